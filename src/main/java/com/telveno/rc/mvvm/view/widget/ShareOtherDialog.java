/*
 * Shows a bottom sheet for sending a prepared help message by WeChat, SMS or dial, then records a
 * show event. showShareDialog inflates the layout and wires a three-column grid adapter holding
 * three options. It then stores the message chosen by the result code, plus the phone number, on
 * public fields before showing the sheet. The item and cancel listeners receive this object, so
 * message, phone and dialog are all reachable from them.
 */
package com.telveno.rc.mvvm.view.widget;

import android.view.Gravity;
import app.ui.misc.ShareOtherItemClickListener;
import app.ui.misc.ShareOtherCancelClickListener;
import app.ui.misc.ShareOtherOptionClickListener;
import com.melvitix.tools.dialog.ConfirmDialog;
import com.bumptech.glide.Glide;
import com.melvitix.tools.analytics.Analytics;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;
import com.telveno.rc.databinding.DialogShareBinding;
import com.telveno.rc.databinding.ItemDialogShareBinding;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * 关于分享的弹框
 */
public final class ShareOtherDialog {
	public DialogShareBinding binding;
	public ConfirmDialog dialog;
	public ShareDialogAdapter shareDialogAdapter;
	/**
	 * Empty until showShareDialog runs. It stays empty for any code other than 1001 or 1002.
	 */
	public String message = "";
	/**
	 * Overwritten with the phone argument on each showShareDialog call.
	 */
	public String phone = "";


	public final void showShareDialog(Activity activity, int code, String phone) {
		DialogShareBinding binding;
	    Intrinsics.checkNotNullParameter(activity, "activity");
	    Intrinsics.checkNotNullParameter(phone, "phone");
	    Intrinsics.checkNotNullExpressionValue(activity.getResources().getString(R.string.app_name), "activity.resources.getString(R.string.app_name)");
		binding = DialogShareBinding.inflate(LayoutInflater.from(activity));
		Intrinsics.checkNotNullExpressionValue(binding, "DialogShareBinding.infla…tInflater.from(activity))");
		this.binding = binding;
		FrameLayout frameLayout = binding.getRoot();
		Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.root");
		// The dialog is created here but shown only at the end, after the adapter, listeners,
		// message and phone are all set.
		ConfirmDialog confirmDialog = new ConfirmDialog(activity, frameLayout, Gravity.BOTTOM);
		confirmDialog.setCancelable(true, false);
		confirmDialog.create();
		this.dialog = confirmDialog;

	    this.shareDialogAdapter = new ShareDialogAdapter(activity);
	    GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
	    RecyclerView recyclerView = this.binding.rv;
		Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rv");
	    recyclerView.setLayoutManager(gridLayoutManager);

	    binding = this.binding;
	    RecyclerView recyclerView2 = binding.rv;
	    Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.rv");
	    ShareDialogAdapter shareDialogAdapter = this.shareDialogAdapter;
	    recyclerView2.setAdapter(shareDialogAdapter);

	    // The cancel listener is attached to the title text, and it holds this object.
	    binding.titleText.setOnClickListener(new ShareOtherCancelClickListener(this));
        // List order gives grid positions and types 0 WeChat, 1 SMS and 2 dial. This differs from
        // the session share sheet, where 0 is phone.
        ShareOption shareOption = new ShareOption(R.drawable.icon_sms_share_send_msg, "微信", 0);
	    ShareOption shareOption2 = new ShareOption(R.drawable.icon_sms_share_send_phone, "短信", 1);
	    ShareOption shareOption3 = new ShareOption(R.drawable.icon_session_share_op_call, "拨号", 2);
		ArrayList list = new ArrayList();
	    list.add(shareOption);
	    list.add(shareOption2);
	    list.add(shareOption3);

		BaseRecyclerViewAdapter baseRecyclerViewAdapter = this.shareDialogAdapter;
		baseRecyclerViewAdapter.setData(list);
		baseRecyclerViewAdapter = this.shareDialogAdapter;
		baseRecyclerViewAdapter.onItemClickListener = new ShareOtherOptionClickListener(this, activity);

	    // Code 1001 picks the not-VIP message, code 1002 picks the face-recognition message, and
	    // any other code stores an empty string. For example, code 1002 stores the text that asks
	    // the helper to run face recognition under the account security settings.
	    this.message = code != 1001 ? code != 1002 ? "" : "我正在向您发起求助，由于您目前还未进行人脸检测暂时无法远程协助我，您可以打开晨星APP进入首页，点击\"设置—账户安全—人脸识别\"进行识别！" : "我正在向您发起求助，由于您目前不是VIP暂时无法远程协助我，快打开晨星APP一键开通VIP吧！";
	    // Both fields are set before show, so a tap on an option can only arrive after message and
	    // phone hold this call's values.
	    this.phone = phone;
	    ConfirmDialog confirmDialog2 = this.dialog;
		confirmDialog2.show();

	    // Tracked once per call, after the sheet is shown.
	    Analytics.track("share_bottom_pop_show");
	}

	/**
	 * One grid entry: a drawable id, a label and a type code matching its list position.
	 */
	public final class ShareOption {
		public int iconRes;
		public String title;
		public int type;

		public ShareOption(int iconRes, String title, int type) {
			Intrinsics.checkNotNullParameter(title, "title");
			this.iconRes = iconRes;
			this.title = title;
			this.type = type;
		}
	}

	public class ShareDialogAdapter extends BaseRecyclerViewAdapter {
		public ShareDialogAdapter(Context context) {
			// The adapter starts empty until setData is called.
			super(context);
			Intrinsics.checkNotNullParameter(context, "context");
		}
		
		@Override
		public ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
			ItemDialogShareBinding itemBinding = null;
			Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
			Intrinsics.checkNotNullParameter(viewGroup, "parent");
		    // The generated inflate receives attachToRoot as given. This adapter does not inflate
		    // detached and add the view by hand.
		    itemBinding = ItemDialogShareBinding.inflate(layoutInflater, viewGroup, attachToRoot);
		    Intrinsics.checkNotNullExpressionValue(itemBinding, "ItemDialogShareBinding.i…er, parent, attachToRoot)");
		    return itemBinding;
		}

		@Override
		public ViewBinding getBinding(View view) {
			Intrinsics.checkNotNullParameter(view, "view");
			ItemDialogShareBinding bind = ItemDialogShareBinding.bind(view);
			Intrinsics.checkNotNullExpressionValue(bind, "ItemDialogShareBinding.bind(view)");
			return bind;
		}
		
		@Override
        public void show(ViewBinding viewBinding, Object obj, int position) {
        	ItemDialogShareBinding itemBinding = (ItemDialogShareBinding) viewBinding;
			ShareOption shareOption = (ShareOption)obj;
	    	Intrinsics.checkNotNullParameter(itemBinding, "binding");
	    	Intrinsics.checkNotNullParameter(shareOption, "data");

	    	// The drawable id is boxed as an Integer, so Glide loads it as a resource.
	    	Glide.with(context).load(Integer.valueOf(shareOption.iconRes)).into(itemBinding.icon);
            TextView textView = itemBinding.tv;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tv");
            textView.setText(shareOption.title);
            // Every bind creates a new listener that carries the adapter, the item binding, the
            // option and the position.
            itemBinding.container.setOnClickListener(new ShareOtherItemClickListener
            		(this, itemBinding, shareOption, position));
		}
	}
}
