/*
 * Shows a bottom sheet after an assistance invitation got no answer or was rejected, offering
 * phone, WeChat and SMS reminders, and reports the sheet and its taps to analytics. The
 * constructor snapshots the user's phone, the share switch and the call phase from AppFlags. show
 * later reads those snapshots: it builds the sheet, fills a three-column adapter with three
 * options, and picks the status text and show event from the phase. reportHangupClick turns a
 * tapped option index plus the saved phase into a click event. The listener objects created in
 * show receive this dialog and the activity.
 */
package com.telveno.rc.mvvm.view.widget;

import android.text.Spanned;
import android.view.Gravity;
import app.ui.misc.ActivityListener;
import app.ui.misc.SessionShareItemClickListener;
import app.ui.misc.SessionShareCancelClickListener;
import app.ui.misc.SessionShareOptionClickListener;
import com.telveno.rc.app.data.AppFlags;
import com.melvitix.tools.dialog.ConfirmDialog;
import com.bumptech.glide.Glide;
import com.melvitix.tools.analytics.Analytics;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;
import com.telveno.rc.app.room.entity.UserBean;
import com.telveno.rc.databinding.DialogSessionShareBinding;
import com.telveno.rc.databinding.ItemDialogSessionShareBinding;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 分享弹窗给对方弹窗
 */
public final class SessionShareDialog extends ActivityListener {
    /**
     * Assigned in show. It stays null before the first show, and also for any instance whose share
     * switch was off.
     */
    public DialogSessionShareBinding binding;
    /**
     * Holds the sheet that show creates and displays. It is null until show runs with sharing
     * enabled.
     */
    public ConfirmDialog dialog;
    /**
     * Copied from AppFlags.shareEnabled once, at construction. When it is false, show does
     * nothing, and later changes to the flag are not seen by this instance.
     */
    public boolean enabled;
    /**
     * The current user's phone at construction, or null when AppFlags.currentUser is null.
     */
    public String phone;
    public ShareSessionDialogAdapter shareSessionDialogAdapter;
    /**
     * The phase captured at construction. Both show and reportHangupClick branch on its ordinal (4
     * and 6), so reordering the CallPhase constants would change which branch runs.
     */
    public AppFlags.CallPhase callState;

    /**
     * Grid adapter for the reminder options. Its hooks give each item the share item layout, and
     * show binds a ShareSessionOption into it.
     */
    public class ShareSessionDialogAdapter extends BaseRecyclerViewAdapter {
        public ShareSessionDialogAdapter(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
            // The item view is inflated detached so that bind receives the item root. When
            // attachToRoot is true, the view is added to parent by hand. A plain inflate call with
            // attachToRoot true would return the parent instead of the item.
            View itemView = inflater.inflate(R.layout.item_dialog_session_share, parent, false);
            if (attachToRoot) {
                parent.addView(itemView);
            }
            ViewBinding bind = ItemDialogSessionShareBinding.bind(itemView);
            Intrinsics.checkNotNullExpressionValue(bind, "ItemDialogSessionShareBi…er, parent, attachToRoot)");
            return bind;
        }

        @Override
        public ViewBinding getBinding(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            ViewBinding bind = ItemDialogSessionShareBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(bind, "ItemDialogSessionShareBinding.bind(view)");
            return bind;
        }

        @Override
        public void show(ViewBinding viewBinding, Object obj, int position) {
            ItemDialogSessionShareBinding itemBinding = (ItemDialogSessionShareBinding) viewBinding;
            ShareSessionOption shareSessionOption = (ShareSessionOption) obj;
			Intrinsics.checkNotNullParameter(itemBinding, "binding");
			Intrinsics.checkNotNullParameter(shareSessionOption, "data");

            // The drawable id is boxed as an Integer, which Glide loads as an Android resource
            // into the item icon.
            Glide.with(context).load(Integer.valueOf(shareSessionOption.iconRes)).into(itemBinding.icon);
            TextView textView = itemBinding.tv;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tv");
            textView.setText(shareSessionOption.title);
            // Every bind creates a fresh listener that carries the adapter, the item binding, the
            // option and the position. A recycled row therefore never keeps the previous option.
            itemBinding.container.setOnClickListener(new SessionShareItemClickListener(this, itemBinding, shareSessionOption, position));
        }
    }

    /**
     * One grid entry: a drawable id, a label and a type code. show creates types 0 phone, 1 WeChat
     * and 2 SMS, which are the same indexes that reportHangupClick handles.
     */
    public final class ShareSessionOption {
        public int iconRes;
        public String title;
        public int type;

        public ShareSessionOption(int iconRes, String title, int type) {
            Intrinsics.checkNotNullParameter(title, "title");
            this.iconRes = iconRes;
            this.title = title;
            this.type = type;
        }
    }

    /**
     * Reads global state once. If no user is set, phone stays null and no exception is raised.
     * callState may also be null if AppFlags.callPhase is null.
     */
    public SessionShareDialog() {
        UserBean userBean;
        AppFlags.CallPhase callState;
        userBean = AppFlags.currentUser;
        String phone = null;
        if(userBean != null) {
        	phone = userBean.getPhone();
        }
        this.phone = phone;
        this.enabled = AppFlags.shareEnabled;
        callState = AppFlags.callPhase;
        this.callState = callState;
    }

    /**
     * Logs which reminder was tapped, where i2 is 0 for phone, 1 for WeChat and 2 for SMS; any
     * other i2 logs nothing. Saved phase ordinal 4 sends noanswer_hangup_pop_click, ordinal 6
     * sends reject_hangup_pop_click, and every other phase sends nothing. For example, ordinal 6
     * with i2 = 1 tracks reject_hangup_pop_click with the params {wechat_remind: 微信提醒}. A null
     * saved phase throws NullPointerException at the switch.
     */
    public static final void reportHangupClick(SessionShareDialog sessionShareDialog, int i2) {
    	AppFlags.CallPhase callPhase;
        callPhase = sessionShareDialog.callState;
		switch (callPhase.ordinal()) {
			case 4:
				if (i2 != 0) {
					if (i2 != 1) {
						if (i2 == 2) {
							Intrinsics.checkNotNullParameter("SMS_remind", "key");
							Intrinsics.checkNotNullParameter("短信提醒", "value");
							// Each branch builds a one-entry map and copies it into a JSONObject.
							// A put that throws is skipped, so the event is still sent, possibly
							// with empty params.
							Map map = MapsKt.mapOf(new Pair<>("SMS_remind", "短信提醒"));
							Intrinsics.checkNotNullParameter(map, "map");
							Set<Map.Entry> set = map.entrySet();
							JSONObject params = new JSONObject();
							for (Map.Entry entry : set) {
								try {
									params.put((String) entry.getKey(), entry.getValue());
								} catch (Exception ignored) {
									continue;
								}
							}
							Analytics.track("noanswer_hangup_pop_click", params);
						}
					} else {
						Intrinsics.checkNotNullParameter("wechat_remind", "key");
						Intrinsics.checkNotNullParameter("微信提醒", "value");
						Map map2 = MapsKt.mapOf(new Pair<>("wechat_remind", "微信提醒"));
						Intrinsics.checkNotNullParameter(map2, "map");
						Set<Map.Entry> set2 = map2.entrySet();
						JSONObject params2 = new JSONObject();
						for (Map.Entry entry2 : set2) {
							try {
								params2.put((String) entry2.getKey(), entry2.getValue());
							} catch (Exception ignored2) {
								continue;
							}
						}
						Analytics.track("noanswer_hangup_pop_click", params2);
					}
				} else {
					Intrinsics.checkNotNullParameter("phone_remind", "key");
					Intrinsics.checkNotNullParameter("电话提醒", "value");
					Map map3 = MapsKt.mapOf(new Pair<>("phone_remind", "电话提醒"));
					Intrinsics.checkNotNullParameter(map3, "map");
					Set<Map.Entry> set3 = map3.entrySet();
					JSONObject params3 = new JSONObject();
					for (Map.Entry entry3 : set3) {
						try {
							params3.put((String) entry3.getKey(), entry3.getValue());
						} catch (Exception ignored3) {
							continue;
						}
					}
					Analytics.track("noanswer_hangup_pop_click", params3);
				}
				break;
			// Same three indexes and the same params as the no-answer case; only the event name
			// differs.
			case 6:
				if (i2 != 0) {
					if (i2 != 1) {
						if (i2 == 2) {
							Intrinsics.checkNotNullParameter("SMS_remind", "key");
							Intrinsics.checkNotNullParameter("短信提醒", "value");
							Map map4 = MapsKt.mapOf(new Pair<>("SMS_remind", "短信提醒"));
							Intrinsics.checkNotNullParameter(map4, "map");
							Set<Map.Entry> set4 = map4.entrySet();
							JSONObject params4 = new JSONObject();
							for (Map.Entry entry4 : set4) {
								try {
									params4.put((String) entry4.getKey(), entry4.getValue());
								} catch (Exception ignored4) {
									continue;
								}
							}
							Analytics.track("reject_hangup_pop_click", params4);
						}
					} else {
						Intrinsics.checkNotNullParameter("wechat_remind", "key");
						Intrinsics.checkNotNullParameter("微信提醒", "value");
						Map map5 = MapsKt.mapOf(new Pair<>("wechat_remind", "微信提醒"));
						Intrinsics.checkNotNullParameter(map5, "map");
						Set<Map.Entry> set5 = map5.entrySet();
						JSONObject params5 = new JSONObject();
						for (Map.Entry entry5 : set5) {
							try {
								params5.put((String) entry5.getKey(), entry5.getValue());
							} catch (Exception ignored5) {
								continue;
							}
						}
						Analytics.track("reject_hangup_pop_click", params5);
					}
				} else {
					Intrinsics.checkNotNullParameter("phone_remind", "key");
					Intrinsics.checkNotNullParameter("电话提醒", "value");
					Map map6 = MapsKt.mapOf(new Pair<>("phone_remind", "电话提醒"));
					Intrinsics.checkNotNullParameter(map6, "map");
					Set<Map.Entry> set6 = map6.entrySet();
					JSONObject params6 = new JSONObject();
					for (Map.Entry entry6 : set6) {
						try {
							params6.put((String) entry6.getKey(), entry6.getValue());
						} catch (Exception ignored6) {
							continue;
						}
					}
					Analytics.track("reject_hangup_pop_click", params6);
				}
				break;
		}
        return ;
    }

    @Override
    public void show(Activity activity) {
        DialogSessionShareBinding binding;
        AppFlags.CallPhase callState;
        Intrinsics.checkNotNullParameter(activity, "activity");
        if(this.enabled) {
        	Intrinsics.checkNotNullParameter(activity, "activity");
			LayoutInflater inflater = LayoutInflater.from(activity);
			// The layout is inflated detached. Children are checked in the order rv, tv, tv2, tvd,
			// tvc, viewa, and the first missing one throws a NullPointerException naming it,
			// before any dialog is created.
			View view = inflater.inflate(R.layout.dialog_session_share, (ViewGroup)null, false);
			RecyclerView recyclerView = view.findViewById(R.id.rv);

			if(recyclerView != null) {
				TextView textView = view.findViewById(R.id.tv);
				if(textView != null) {
					TextView textView2 = view.findViewById(R.id.tv2);
					if(textView2 != null) {
						TextView textView3 = view.findViewById(R.id.tvd);
						if(textView3 != null) {
							TextView textView4 = view.findViewById(R.id.tvc);
							if(textView4 != null) {
								View view3 = view.findViewById(R.id.viewa);
								if(view3 != null) {
									// The root is cast to FrameLayout, so the top element of the
									// dialog layout must be one.
									this.binding = new DialogSessionShareBinding((FrameLayout) view, recyclerView, textView, textView2, textView3, textView4, view3);
									Intrinsics.checkNotNullExpressionValue(view, "binding.root");
									// The sheet is anchored at the bottom of the screen and shown
									// here, before the grid, the text and the options are filled
									// in. The phase branches below call show on the same dialog
									// again.
									ConfirmDialog confirmDialog = new ConfirmDialog(activity, view, Gravity.BOTTOM);
									confirmDialog.setCancelable(true, false);
									confirmDialog.show();
									this.dialog = confirmDialog;

									this.shareSessionDialogAdapter = new ShareSessionDialogAdapter(activity);
									// Three columns, so the three options fill exactly one row.
									GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
									RecyclerView recyclerView1 = this.binding.rv;
									Intrinsics.checkNotNullExpressionValue(recyclerView1, "binding.rv");
									recyclerView1.setLayoutManager(gridLayoutManager);
									binding = this.binding;
									RecyclerView recyclerView2 = binding.rv;
									Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.rv");
									recyclerView2.setAdapter(this.shareSessionDialogAdapter);

									// The span covers the quoted app name, including its quote
									// marks: the start is the index of the opening quote, and the
									// end adds the full quoted length. When the text lacks that
									// substring, indexOf returns -1 and no span is applied.
									SpannableString  finalSpannableString = new SpannableString("温馨提示：让对方打开\"晨星APP\"接听率更高哦~");
									// getColor returns an int, which is boxed into a Number here.
									Number color = ContextCompat.getColor(activity, R.color.color_ffffd644);
									// 给应用名着色
									int appNameIndex = StringsKt.indexOf(finalSpannableString, "\"晨星APP\"", 0, false);
									if(appNameIndex >= 0 && color != null) {
										(finalSpannableString).setSpan(new ForegroundColorSpan(color.intValue()), appNameIndex, appNameIndex + "\"晨星APP\"".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
									}

									TextView textView5 = this.binding.tv;
									Intrinsics.checkNotNullExpressionValue(textView5, "binding.tv");
									textView5.setText(finalSpannableString);

									// The cancel text gets its own listener holding this dialog
									// and the activity.
									this.binding.cancelText.setOnClickListener(new SessionShareCancelClickListener(this, activity));
									// List order sets each option's grid position, and that
									// position equals its type here: phone 0, WeChat 1, SMS 2.
									// This matches the i2 numbering in reportHangupClick.
									String title = "电话";
									ShareSessionOption shareSessionOption = new ShareSessionOption(
											R.drawable.icon_session_share_op_call, title, 0);
									title = "微信";
									ShareSessionOption shareSessionOption1 = new ShareSessionOption(
											R.drawable.icon_session_share_op_wx, title, 1);
									title = "短信";
									ShareSessionOption shareSessionOption2 = new ShareSessionOption(
											R.drawable.icon_session_share_op_sms, title, 2);
									List list = new ArrayList();
									list.add(shareSessionOption);
									list.add(shareSessionOption1);
									list.add(shareSessionOption2);

									BaseRecyclerViewAdapter shareSessionDialogAdapter = this.shareSessionDialogAdapter;
									if(shareSessionDialogAdapter != null) {
										shareSessionDialogAdapter.setData(list);
									}
									shareSessionDialogAdapter = this.shareSessionDialogAdapter;
									if(shareSessionDialogAdapter != null) {
										// Installs one adapter-wide item listener that holds this
										// dialog and the activity.
										shareSessionDialogAdapter.onItemClickListener = new SessionShareOptionClickListener(this, activity);
									}

									// Ordinal 4 sets the no-answer text and tracks
									// noanswer_hangup_pop_show; ordinal 6 sets the rejection text
									// and tracks reject_hangup_pop_show. For any other phase, the
									// sheet stays up with the layout's own status text and no show
									// event is tracked.
									callState = this.callState;
									int ordinal = callState.ordinal();
									if(ordinal != 4) {
										if(ordinal == 6) {
											Analytics.track("reject_hangup_pop_show");

											TextView tvShare = this.binding.statusText;
											if(tvShare != null) {
												tvShare.setText("对方拒绝了协助邀请");
											}
											ConfirmDialog confirmDialog0 = this.dialog;
											if(confirmDialog0 != null) {
												confirmDialog0.show();
											}
										}
									}
									else {
										Analytics.track("noanswer_hangup_pop_show");

										TextView tvShare = this.binding.statusText;
										if(tvShare != null) {
											tvShare.setText("对方暂无应答");
										}
										ConfirmDialog confirmDialog1 = this.dialog;
										if(confirmDialog1 != null) {
											confirmDialog1.show();
										}
									}
									return;
								}
								throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.viewa)));
							}
							throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvc)));
						}
						throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvd)));
					}
					throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv2)));
				}
				throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv)));
			}
			throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rv)));
        }
    }

}
