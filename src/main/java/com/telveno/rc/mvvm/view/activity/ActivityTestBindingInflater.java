/*
 * A one-argument function object that inflates the activity_test layout and wraps its root in an
 * ActivityTestBinding. The constructor passes FunctionReferenceImpl an arity of 1 and the
 * signature of ActivityTestBinding.inflate, so the object reports itself as a reference to that
 * method. TestActivity hands INSTANCE to its lazy binding.
 */
package com.telveno.rc.mvvm.view.activity;

import com.telveno.rc.R;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telveno.rc.databinding.ActivityTestBinding;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityTestBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final ActivityTestBindingInflater INSTANCE = new ActivityTestBindingInflater();

    public ActivityTestBindingInflater() {
        super(1, ActivityTestBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/telveno/rc/databinding/ActivityTestBinding;", 0);
    }

    @Override
    public Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p1");
        // The layout is inflated without a parent and left unattached, and its root must be a
        // ConstraintLayout for the cast below to succeed.
        View inflate = layoutInflater.inflate(R.layout.activity_test, null, false);
        Objects.requireNonNull(inflate, "rootView");
        return new ActivityTestBinding((ConstraintLayout) inflate);
    }
}
