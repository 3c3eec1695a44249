/*
 * Hosts the session preview layout as this frame's one child, after checking that each required
 * child view exists. Once the layout is attached, the constructor posts an init task to the layout
 * root. It then gives the share, answer and third image buttons their own click listeners, built
 * with tags 0, 1 and 2 and this view. Callers reach the remote video surface through getRemoteView
 * and send its touches through setOnTouchListener. Both of these read the binding field, which the
 * constructor assigns before it returns.
 */
package com.telveno.rc.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.misc.SessionPreviewInitRunnable;

import com.telveno.rc.R;
import com.telveno.rc.databinding.ViewSessionPreviewBinding;

import org.webrtc.SurfaceViewRenderer;

import unnamed.SessionPreviewClickListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * 远端画面的预览视图,带三个可点击的按钮
 */
public final class SessionPreview extends FrameLayout {
    public boolean dragging;
    public float downX;
    public float downY;
    public float offset;
    /**
     * Assigned once in the constructor, before any listener or posted task is created. A
     * constructor that throws never hands out an instance with this field unset.
     */
    public ViewSessionPreviewBinding binding;

    public SessionPreview(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        ViewSessionPreviewBinding binding;
		Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater inflater = LayoutInflater.from(getContext());
		// The layout is inflated with no parent and not attached, so the root is added explicitly
		// by addView below.
		View view = inflater.inflate(R.layout.view_session_preview, (ViewGroup)null, false);
    	// Required children are looked up one by one in this order: the third button, then answer,
    	// then share, then the screen, then the inner ConstraintLayout. The first one missing
    	// throws a NullPointerException that names its resource, so a binding is built only when
    	// all five are found.
    	ImageView imageView = view.findViewById(R.id.four);
    	if(imageView != null) {
    		ImageView imageView1 = view.findViewById(R.id.ivAnswer);
    		if(imageView1 != null) {
    			ImageView imageView2 = view.findViewById(R.id.ivShare);
    			if(imageView2 != null) {
					SessionScreen screen = view.findViewById(R.id.v1);
                    if(screen != null) {
                        ConstraintLayout constraintLayout = view.findViewById(R.id.view);
                        if(constraintLayout != null) {
                            // The root is cast to ConstraintLayout, so the top element of the
                            // layout must be one, or this cast throws.
                            binding =  new ViewSessionPreviewBinding((ConstraintLayout) view, imageView, imageView1, imageView2, screen, constraintLayout);
                            Intrinsics.checkNotNullExpressionValue(binding, "ViewSessionPreviewBindin…utInflater.from(context))");
                            this.binding = binding;

                            addView(this.binding.getRoot());

                            // Posting defers the task to a later turn of the UI message queue,
                            // instead of running it inside the constructor while the view is still
                            // being set up.
                            this.binding.getRoot().post(new SessionPreviewInitRunnable(this));
                            // Each button gets its own listener instance. The distinct integer (0
                            // for share, 1 for answer, 2 for the third button) is the only
                            // difference between the three.
                            this.binding.ivShare.setOnClickListener(new SessionPreviewClickListener(0, this));
                            this.binding.ivAnswer.setOnClickListener(new SessionPreviewClickListener(1, this));
                            this.binding.four.setOnClickListener(new SessionPreviewClickListener(2, this));
                            
                            return;
                        } else {
                             throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.view)));
                        }
                    } else {
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.v1)));
                    }
				} else {
                	throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ivShare)));
                }
            } else {
            	throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ivAnswer)));
            }
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.four)));
        }
    }

    /**
     * Static accessor for code that holds a preview. It returns the binding, or raises Kotlin's
     * uninitialized-property exception when the binding is null.
     */
    public static final ViewSessionPreviewBinding getBinding(SessionPreview sessionPreview) {
        ViewSessionPreviewBinding viewSessionPreviewBinding = sessionPreview.binding;
        if (viewSessionPreviewBinding != null) {
            return viewSessionPreviewBinding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Returns the SessionScreen typed as a SurfaceViewRenderer. It reads the binding directly,
     * without the null check that getBinding performs.
     */
    public final SurfaceViewRenderer getRemoteView() {
        SessionScreen sessionScreen = this.binding.v1;
        Intrinsics.checkNotNullExpressionValue(sessionScreen, "binding.v1");
        return sessionScreen;
    }

    /**
     * This overload takes a SessionScreen.TouchListener and installs it on the remote surface, not
     * on this frame. Touches on the buttons or on the frame itself do not reach it.
     */
    public final void setOnTouchListener(SessionScreen.TouchListener onTouchListener) {
        Intrinsics.checkNotNullParameter(onTouchListener, "onTouchListener");
        this.binding.v1.setOnTouchListener(onTouchListener);
    }
}
