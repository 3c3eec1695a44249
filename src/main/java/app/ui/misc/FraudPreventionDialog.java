/*
 * Decides whether to show a fraud warning dialog before the action named by type, and tells the
 * caller through the return value: true when no dialog is needed, false when one was shown. Two
 * SharedPreferences files hold the state: one named by type holds a do-not-show-again flag, and
 * one named by type plus "time" holds the last agree time. The confirm button stays locked through
 * a five-second countdown drawn by updateCountdownText. "Later" finishes the activity, while
 * confirm saves the flag and the time. The display and each button press are logged with
 * Analytics.
 */
package app.ui.misc;

import android.text.Spanned;
import android.view.Gravity;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melvitix.tools.analytics.Analytics;
import com.melvitix.tools.dialog.ConfirmDialog;
import com.telveno.rc.R;
import com.telveno.rc.databinding.DialogFraudPreventionBinding;

import java.util.Map;

import org.json.JSONObject;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FraudPreventionDialog {
    public static final boolean showFraudPreventionDialog(final Activity activity, final String type) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(type, "title");
        // The flag lives in a preferences file named after type, under the same key, so each type
        // is tracked separately; a missing flag reads as false.
        boolean dontShowAgain = activity.getSharedPreferences(type, Context.MODE_PRIVATE).getBoolean(type, false);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(type);
        stringBuilder.append("time");
        String timeKey = stringBuilder.toString();
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(timeKey, "title");
        // A missing time reads as 0, so a type never agreed to passes the check below on any
        // realistic clock.
        long lastAgreeTime = activity.getSharedPreferences(timeKey, Context.MODE_PRIVATE).getLong(timeKey, 0);
        // 86400000 ms is 24 hours: after agreeing at time T, the dialog stays hidden until the
        // clock passes T plus that amount. The same now value is reused by the confirm handler as
        // the saved agree time.
        long currentTimeMillis = System.currentTimeMillis();
        // shown at most once a day unless the user ticked the checkbox
        if (!dontShowAgain && currentTimeMillis - 86400000 > lastAgreeTime) {
            final DialogFraudPreventionBinding binding = DialogFraudPreventionBinding.inflate(activity.getLayoutInflater());
            Intrinsics.checkNotNullExpressionValue(binding, "DialogFraudPreventionBin\u2026(activity.layoutInflater)");
            FrameLayout frameLayout = binding.rootView;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.root");
            ConfirmDialog confirmDialog = new ConfirmDialog(activity, frameLayout, Gravity.CENTER);
            confirmDialog.setCancelable(true, false);
            confirmDialog.setCancelable(false);
            confirmDialog.setCanceledOnTouchOutside(false);
            confirmDialog.create();
            // Only the exact strings "apply" and "add" replace the heading and body text, because
            // the hash test is always followed by equals; any other type keeps the layout's
            // default texts.
            int hashCode = type.hashCode();
            if (hashCode != 96417) {
                if (hashCode == 93029230 && type.equals("apply")) {
                    TextView tv0 = binding.tv0;
                    Intrinsics.checkNotNullExpressionValue(tv0, "binding.tv0");
                    tv0.setText("通过家人前");
                    TextView tv1 = binding.tv1;
                    Intrinsics.checkNotNullExpressionValue(tv1, "binding.tv1");
                    tv1.setText("请务必核实对方身份，注意财产安全、谨防上当受骗。");
                }
            } else if (type.equals("add")) {
                TextView tv0 = binding.tv0;
                Intrinsics.checkNotNullExpressionValue(tv0, "binding.tv0");
                tv0.setText("添加家人前");
                TextView tv1 = binding.tv1;
                Intrinsics.checkNotNullExpressionValue(tv1, "binding.tv1");
                tv1.setText("请务必核实对方身份，注意财产安全、谨防上当受骗。");
            }
            TextView textView = binding.tvRight;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvRight");
            // Confirm stays disabled until the timer's onFinish, so the warning is on screen for
            // about five seconds before it can be accepted.
            textView.setEnabled(false);
            // Runs 5000 ms in total, with a tick every 1000 ms.
            final CountDownTimer countDownTimer = new CountDownTimer(5000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    TextView textView = binding.tvRight;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.tvRight");
                    // Adding 500 ms rounds the seconds shown: a first tick at 4990 ms becomes 5490
                    // and shows (5), where plain truncation would already show (4).
                    FraudPreventionDialog.updateCountdownText(activity, textView, millisUntilFinished + 500);
                }

                @Override
                public void onFinish() {
                    TextView textView = binding.tvRight;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.tvRight");
                    // Zero selects the plain bold label without a count.
                    FraudPreventionDialog.updateCountdownText(activity, textView, 0);
                    textView = binding.tvRight;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.tvRight");
                    textView.setEnabled(true);
                }
            };
            countDownTimer.start();
            View leftView = binding.tvLeft;
            final ConfirmDialog confirmDialog2 = confirmDialog;
            final DialogFraudPreventionBinding dialogFraudPreventionBinding = binding;
            // Declining finishes the activity and cancels the timer, so its callbacks stop
            // touching the binding once the dialog is gone. No preference is written, so the
            // dialog appears again next time.
            View.OnClickListener laterClickListener = new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    activity.finish();
                    countDownTimer.cancel();
                    confirmDialog2.dismiss();
                    Map map = MapsKt.mapOf(new Pair<>("click_type", "notice_later"));
                    JSONObject jsonObject = new JSONObject();
                    for (Map.Entry entry : (Iterable<Map.Entry>) map.entrySet()) {
                        try {
                            // JSONObject.put can throw; a failed entry is skipped, so logging
                            // never interrupts the click.
                            jsonObject.put((String) entry.getKey(), entry.getValue());
                        } catch (Exception e) {}
                    }
                    Analytics.track("remote_page_click", jsonObject);
                }
            };
            leftView.setOnClickListener(laterClickListener);
            View rightView = binding.tvRight;
            final String str = type;
            final long j2 = currentTimeMillis;
            View.OnClickListener agreeClickListener = new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    CheckBox checkBox = dialogFraudPreventionBinding.cb;
                    Intrinsics.checkNotNullExpressionValue(checkBox, "binding.cb");
                    boolean isChecked = checkBox.isChecked();
                    // The flag is written only when the box is ticked; it is never reset to false
                    // here.
                    if (isChecked) {
                        Context context = activity;
                        String key = str;
                        Intrinsics.checkNotNullParameter(context, "context");
                        Intrinsics.checkNotNullParameter(key, "title");
                        SharedPreferences.Editor edit = context.getSharedPreferences(key, Context.MODE_PRIVATE).edit();
                        edit.putBoolean(key, isChecked);
                        edit.apply();
                    }
                    countDownTimer.cancel();
                    confirmDialog2.dismiss();
                    Context context = activity;
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(str);
                    stringBuilder.append("time");
                    String timeKey = stringBuilder.toString();
                    // The saved agree time is j2, the moment the dialog was opened, not the moment
                    // of the click, so the 24-hour window counts from the display.
                    long j = j2;
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(timeKey, "title");
                    SharedPreferences.Editor edit2 = context.getSharedPreferences(timeKey, Context.MODE_PRIVATE).edit();
                    edit2.putLong(timeKey, j);
                    edit2.apply();
                    Iterable iterable = MapsKt.mapOf(new Pair<>("click_type", "notice_agree")).entrySet();
                    JSONObject jsonObject = new JSONObject();
                    for (Map.Entry entry : (Iterable<Map.Entry>) iterable) {
                        try {
                            jsonObject.put((String) entry.getKey(), entry.getValue());
                        } catch (Exception e) {}
                    }
                    Analytics.track("remote_page_click", jsonObject);
                }
            };
            rightView.setOnClickListener(agreeClickListener);
            confirmDialog.show();
            Map map = MapsKt.mapOf(new Pair<>("pop_type", "agree_notice_pop"));
            JSONObject jsonObject = new JSONObject();
            for (Map.Entry entry : (Iterable<Map.Entry>) map.entrySet()) {
                try {
                    jsonObject.put((String) entry.getKey(), entry.getValue());
                } catch (Exception e) {}
            }
            Analytics.track("remote_page_pop", jsonObject);
            // false tells the caller the dialog is up and the action now waits on the user's
            // choice.
            return false;
        }
        return true;
    }

    /**
     * A positive millis draws gray normal text with a red "(n)" suffix, where n is whole seconds.
     * For example, 3500 gives "(3)", the text becomes 确认(3), and the red span covers indices 2 to
     * 5.
     */
    public static final void updateCountdownText(Activity activity, TextView textView, long millis) {
        if (millis > 0) {
            textView.setTextColor(ContextCompat.getColor(activity, R.color.gray_0a));
            textView.setTypeface(Typeface.defaultFromStyle(0));
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append('(');
            stringBuilder.append(millis / 1000);
            stringBuilder.append(')');
            String countText = stringBuilder.toString();
            SpannableString spannableString = new SpannableString(Intrinsics.stringPlus("确认", countText));
            String text = spannableString.toString();
            Intrinsics.checkNotNullExpressionValue(text, "ss.toString()");
            int length = countText.length() + StringsKt.indexOf(text, countText, 0, false);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.red_12)), StringsKt.indexOf(text, countText, 0, false), length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
            return;
        }
        // Zero or less shows the bare label in bold red.
        textView.setTextColor(ContextCompat.getColor(activity, R.color.red_12));
        textView.setTypeface(Typeface.defaultFromStyle(1));
        textView.setText("确认");
    }
}
