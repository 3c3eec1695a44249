package com.melvitix.tools.base;

/**
 * The test screens' base: the same hooks as BaseActivity.
 */
public abstract class BaseActivity2 extends BaseActivity {
}
