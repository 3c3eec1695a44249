package app.ui.misc;

import android.view.View;

import com.telveno.rc.mvvm.view.widget.ShareOtherDialog;

import java.util.Map;

import org.json.JSONObject;

import a.b.a.a.oO;
import y.i.b.Intrinsics;

/**
 * Logs a cancel-share event, then closes the share dialog.
 */
public final class ShareOtherCancelClickListener implements View.OnClickListener {
    public final ShareOtherDialog dialog;

    @Override
    public final void onClick(View view) {
        Iterable iterable = a.d.a.a.o.p("取消分享", "Share_type", "Share_type", "取消分享", "map");
        JSONObject jsonObject = new JSONObject();
        for (Map.Entry entry : (Iterable<Map.Entry>) iterable) {
            try {
                jsonObject.put((String) entry.getKey(), entry.getValue());
            } catch (Exception e) {}
        }
        a.f.a.o.o.o("Setting_Share_type_click", jsonObject);
        oO innerDialog = this.dialog.dialog;
        // The inner dialog must exist by the time cancel is clicked; if it does not, this throws
        // instead of closing.
        if (innerDialog == null) {
            Intrinsics.oo00("dialog");
            throw null;
        }
        innerDialog.O();
    }

    public ShareOtherCancelClickListener(ShareOtherDialog shareOtherDialog) {
        this.dialog = shareOtherDialog;
    }
}
