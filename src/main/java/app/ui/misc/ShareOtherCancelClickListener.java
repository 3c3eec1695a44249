/*
 * Cancel handler for ShareOtherDialog: it logs a share-type event with the cancel value, then
 * dismisses the dialog's inner ConfirmDialog.
 */
package app.ui.misc;

import android.view.View;

import com.melvitix.tools.analytics.Analytics;
import com.melvitix.tools.dialog.ConfirmDialog;
import com.telveno.rc.mvvm.view.widget.ShareOtherDialog;

import java.util.Map;

import org.json.JSONObject;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ShareOtherCancelClickListener implements View.OnClickListener {
    public final ShareOtherDialog dialog;

    @Override
    public final void onClick(View view) {
        Iterable iterable = MapsKt.mapOf(new Pair<>("Share_type", "取消分享")).entrySet();
        JSONObject jsonObject = new JSONObject();
        for (Map.Entry entry : (Iterable<Map.Entry>) iterable) {
            try {
                jsonObject.put((String) entry.getKey(), entry.getValue());
            } catch (Exception e) {}
        }
        Analytics.track("Setting_Share_type_click", jsonObject);
        ConfirmDialog innerDialog = this.dialog.dialog;
        // If the inner dialog was never assigned, the Kotlin runtime throws
        // UninitializedPropertyAccessException naming "dialog", after the event has already been
        // logged. The throw null is never reached, because that call always throws.
        if (innerDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        innerDialog.dismiss();
    }

    public ShareOtherCancelClickListener(ShareOtherDialog shareOtherDialog) {
        this.dialog = shareOtherDialog;
    }
}
