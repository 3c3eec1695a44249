/*
 * Binds the view_float_0 layout, whose root is a FrameLayout, and keeps its two text views.
 * inflate looks each child up once and passes each findViewById result straight to the
 * constructor.
 */
package com.telveno.rc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.telveno.rc.R;

public final class ViewFloat0Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public ViewFloat0Binding(@NonNull FrameLayout rootView, @NonNull TextView firstText,
      @NonNull LinearLayout secondImage, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Inflates view_float_0 with no parent; the returned root is detached. */
  @NonNull
  public static ViewFloat0Binding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.view_float_0, null, false);
    // The root is cast to FrameLayout, so the layout's root element must be one or this throws
    // ClassCastException; the secondImage lookup is typed by the LinearLayout parameter it fills.
    return new ViewFloat0Binding((FrameLayout) root, root.findViewById(R.id.firstText),
        root.findViewById(R.id.secondImage), root.findViewById(R.id.secondText));
  }
}
