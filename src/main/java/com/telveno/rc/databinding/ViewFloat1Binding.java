/*
 * Binds the view_float_1 layout, whose root is a FrameLayout, and exposes its two text views.
 * inflate inflates the layout detached, looks up six child ids and passes the results directly to
 * the constructor, which stores the root and the two texts.
 */
package com.telveno.rc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.telveno.rc.R;

public final class ViewFloat1Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public ViewFloat1Binding(@NonNull FrameLayout rootView, @NonNull TextView firstText,
      @NonNull ImageView secondImage, @NonNull TextView secondText, @NonNull View view,
      @NonNull View view2) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Inflates view_float_1 with no parent; the returned root is detached. */
  @NonNull
  public static ViewFloat1Binding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.view_float_1, null, false);
    // Each findViewById result takes the type of the parameter it fills, so the secondImage lookup
    // is cast to ImageView and the root to FrameLayout; a view of another type here throws
    // ClassCastException.
    return new ViewFloat1Binding((FrameLayout) root, root.findViewById(R.id.firstText),
        root.findViewById(R.id.secondImage), root.findViewById(R.id.secondText),
        root.findViewById(R.id.view), root.findViewById(R.id.view2));
  }
}
