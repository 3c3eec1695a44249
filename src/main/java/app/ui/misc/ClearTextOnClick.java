/*
 * Click listener that empties the text of the view passed to its constructor; that view must be an
 * EditText, or the cast throws.
 */
package app.ui.misc;

import android.view.View;
import android.widget.EditText;

public final class ClearTextOnClick implements View.OnClickListener {
    public final View target;

    @Override
    public final void onClick(View view) {
        ((EditText) this.target).setText("");
    }

    public ClearTextOnClick(View view) {
        super();
        this.target = view;
    }
}
