package com.telveno.rc.mvvm.view.activity;

import app.tools.core.base.ViewBindingLazy;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.telveno.rc.databinding.ActivityTestBinding;
import com.melvitix.tools.base.BaseActivity2;

import common.util.delegate.LazyDelegates;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binding is inflated lazily on first use via provideBinding, not in the constructor.
 */
public final class TestActivity extends BaseActivity2 {
    public final Lazy binding;

    public TestActivity() {
        ActivityTestBindingInflater function1 = ActivityTestBindingInflater.INSTANCE;
        Intrinsics.checkNotNullParameter(function1, "inflate");
        // The inflater is a shared stateless function object, so one instance serves every
        // activity.
        this.binding = LazyDelegates.lazy(new ViewBindingLazy(this, function1));
    }

    @Override
    public ViewBinding provideBinding() {
        return (ActivityTestBinding) this.binding.getValue();
    }

    @Override
    public void setListeners() {
    }

    @Override
    public void init() {
    }

    @Override
    public void onClick(View v) {
    }
}
