/*
 * An activity whose binding is built lazily from ActivityTestBindingInflater through
 * ViewBindingLazy. inflateBinding returns that lazy value, so the first call inflates
 * activity_test and later calls reuse the same binding. The listener, init and click hooks are
 * empty.
 */
package com.telveno.rc.mvvm.view.activity;

import com.melvitix.tools.utils.ViewBindingLazy;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.telveno.rc.databinding.ActivityTestBinding;
import com.melvitix.tools.base.BaseActivity2;

import com.melvitix.tools.utils.LazyDelegates;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class TestActivity extends BaseActivity2 {
    public final Lazy binding;

    public TestActivity() {
        ActivityTestBindingInflater function1 = ActivityTestBindingInflater.INSTANCE;
        Intrinsics.checkNotNullParameter(function1, "inflate");
        // Only the delegate is stored here. Inflation waits until the binding is first read in
        // inflateBinding.
        this.binding = LazyDelegates.lazy(new ViewBindingLazy(this, function1));
    }

    @Override
    public ViewBinding inflateBinding() {
        return (ActivityTestBinding) this.binding.getValue();
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void init() {
    }

    @Override
    public void onClick(View v) {
    }
}
