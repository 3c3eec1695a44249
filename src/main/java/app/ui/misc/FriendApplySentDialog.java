/*
 * Shows a centered ConfirmDialog with an add-friend gif and a close text. It inflates the binding
 * and builds the dialog on the first show, then reuses both, so the dialog stays tied to the first
 * activity it receives. A call while the dialog is already showing does nothing, which keeps
 * repeated calls from stacking dialogs.
 */
package app.ui.misc;

import android.view.Gravity;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melvitix.tools.dialog.ConfirmDialog;
import com.telveno.rc.R;
import com.telveno.rc.databinding.DialogFriendApplySentBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FriendApplySentDialog extends ActivityListener {
    public DialogFriendApplySentBinding binding;
    public ConfirmDialog dialog;

    @Override
    public void show(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ConfirmDialog confirmDialog = this.dialog;
        // The dialog field is checked first, so the binding and dialog are each built only once.
        if (confirmDialog == null || !confirmDialog.isShowing()) {
            if (this.dialog == null) {
                // The gif and the close handler are set only when the binding is first inflated.
                if (this.binding == null) {
                    this.binding = DialogFriendApplySentBinding.inflate(LayoutInflater.from(activity));
                    DialogFriendApplySentBinding dialogFriendApplySentBinding = this.binding;
                    if (dialogFriendApplySentBinding != null) {
                        dialogFriendApplySentBinding.gifView.setGifDrawableId(R.drawable.bitmap_add_friend_gif);
                        TextView textView = dialogFriendApplySentBinding.textView11;
                        if (textView != null) {
                            View.OnClickListener closeClickListener = new View.OnClickListener() {
                                @Override
                                public final void onClick(View view) {
                                    // Reads the field at click time, so it dismisses whichever
                                    // dialog is stored at that moment.
                                    ConfirmDialog confirmDialog = FriendApplySentDialog.this.dialog;
                                    if (confirmDialog != null) {
                                        confirmDialog.dismiss();
                                    }
                                }
                            };
                            textView.setOnClickListener(closeClickListener);
                        }
                    }
                }
                DialogFriendApplySentBinding dialogFriendApplySentBinding2 = this.binding;
                if (dialogFriendApplySentBinding2 != null) {
                    FrameLayout frameLayout = dialogFriendApplySentBinding2.rootView;
                    Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.root");
                    ConfirmDialog confirmDialog2 = new ConfirmDialog(activity, frameLayout, Gravity.CENTER);
                    confirmDialog2.setCancelable(true, false);
                    confirmDialog2.create();
                    dialog = confirmDialog2;
                }
            }
            // Reached both right after the first build and on later calls while the dialog is
            // hidden.
            ConfirmDialog confirmDialog3 = this.dialog;
            if (confirmDialog3 != null) {
                confirmDialog3.show();
            }
        }
    }
}
