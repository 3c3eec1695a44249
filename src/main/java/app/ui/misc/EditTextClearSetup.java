/*
 * Runnable that gives an EditTextContainer a clear button. It creates a 48 dp ImageView, stores it
 * in the container's clearIcon field, pins it to the container's top, end and bottom, and adds it
 * as a child. When the container's first child is an EditText, the icon is hidden while that field
 * is empty, a TextWatcher toggles it as the text changes, and tapping it empties the field through
 * ClearTextOnClick.
 */
package app.ui.misc;

import com.telveno.rc.R;
import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telveno.rc.mvvm.view.widget.EditTextContainer;

import kotlin.jvm.internal.Intrinsics;

public final class EditTextClearSetup implements Runnable {
    public final EditTextContainer container;

    @Override
    public final void run() {
        this.container.clearIcon = new ImageView(this.container.getContext());
        Context context = this.container.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        Intrinsics.checkNotNullParameter(context, "context");
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        // Converts 48 dp to pixels by display density and truncates the result; at density 2.75
        // this gives 132.
        int i = (int) (resources.getDisplayMetrics().density * ((float) 48));
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(i, i);
        // 0 is ConstraintLayout's parent id, so the icon hugs the parent's top, end and bottom,
        // which centers it vertically.
        layoutParams.topToTop = 0;
        layoutParams.endToEnd = 0;
        layoutParams.bottomToBottom = 0;
        EditTextContainer.getClearIcon(this.container).setLayoutParams(layoutParams);
        context = this.container.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        Intrinsics.checkNotNullParameter(context, "context");
        resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        // 16 dp of padding on every side leaves a 16 dp image area inside the 48 dp touch target.
        i = (int) (resources.getDisplayMetrics().density * ((float) 16));
        EditTextContainer.getClearIcon(this.container).setPadding(i, i, i, i);
        EditTextContainer.getClearIcon(this.container).setImageResource(R.mipmap.icon_shortcut_clear);
        EditTextContainer editTextContainer = this.container;
        // The icon is appended after the existing children, so the field checked below stays at
        // index 0.
        editTextContainer.addView(EditTextContainer.getClearIcon(editTextContainer));
        View childAt = this.container.getChildAt(0);
        if (childAt != null) {
            Class cls = childAt.getClass();
            int visibility = 0;
            // Only an EditText, or a subclass, at index 0 gets the visibility logic and the clear
            // click; otherwise the icon stays visible and does nothing when tapped.
            if (EditText.class.isAssignableFrom(cls)) {
                ImageView clearIcon = EditTextContainer.getClearIcon(this.container);
                // the clear icon is only shown while there is text
                if (((EditText) childAt).getText().toString().length() == 0) {
                    // 8 is View.GONE and 0 is View.VISIBLE.
                    visibility = 8;
                }
                clearIcon.setVisibility(visibility);
                ((EditText) childAt).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Runs on every edit, including the empty text set by the clear click,
                        // which hides the icon again.
                        EditTextContainer.getClearIcon(container).setVisibility(String.valueOf(s).length() > 0 ? 0 : 8);
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {}

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                });
                EditTextContainer.getClearIcon(this.container).setOnClickListener(new ClearTextOnClick(childAt));
            }
        }
    }

    public EditTextClearSetup(EditTextContainer editTextContainer) {
        super();
        this.container = editTextContainer;
    }
}
