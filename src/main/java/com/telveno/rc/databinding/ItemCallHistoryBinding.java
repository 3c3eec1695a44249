/*
 * Binds one call-history row, item_call_history. inflate creates the row and passes its root to
 * bind. bind finds six children by id in a fixed order and throws at the first one that is
 * missing. The constructor keeps all six, together with the root, as public final fields. Four of
 * them are TextViews that differ only by position in the constructor call.
 */
package com.telveno.rc.databinding;

import com.telveno.rc.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 通话记录列表项布局。<br />
 * 对应布局文件: {@code item_call_history.xml}
 */
public final class ItemCallHistoryBinding implements ViewBinding {
    /**
     * The row's root, cast from the view passed to bind.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /** 通话类型图标 */
    @NonNull public final ImageView iconImage;
    /** 联系人姓名 */
    @NonNull public final TextView nameText;
    /** 号码文字 */
    @NonNull public final TextView numberText;
    /** 通话时间 */
    @NonNull public final TextView timeText;
    /** 通话时长 */
    @NonNull public final TextView durationText;
    /** 分割线 */
    @NonNull public final View divider;

    /**
     * Assigns every argument. Since the fields are final, a binding stays with the row it was made
     * from.
     */
    public ItemCallHistoryBinding(@NonNull ConstraintLayout root,
                                  @NonNull ImageView iconImage,
                                  @NonNull TextView nameText,
                                  @NonNull TextView numberText,
                                  @NonNull TextView timeText,
                                  @NonNull TextView durationText,
                                  @NonNull View divider) {
        this.rootLayout = root;
        this.iconImage = iconImage;
        this.nameText = nameText;
        this.numberText = numberText;
        this.timeText = timeText;
        this.durationText = durationText;
        this.divider = divider;
    }

    /**
     * Returns the ConstraintLayout given to the constructor.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the row has no container-derived LayoutParams.
     */
    @NonNull
    public static ItemCallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it.
     */
    @NonNull
    public static ItemCallHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that root is the row itself and not the parent, which bind
        // needs for its lookups and cast.
        View root = inflater.inflate(R.layout.item_call_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCallHistoryBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a break out of the labelled block leaves id
        // pointing at the first missing view.
        int id;
        missingId: {
            id = R.id.iconImage;
            ImageView iconImage = rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.nameText;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.numberText;
            TextView numberText = rootView.findViewById(id);
            if (numberText == null) {
                break missingId;
            }

            id = R.id.timeText;
            TextView timeText = rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.durationText;
            TextView durationText = rootView.findViewById(id);
            if (durationText == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded. nameText, numberText, timeText and
            // durationText are all TextViews, so this argument order decides which view each field
            // holds.
            return new ItemCallHistoryBinding((ConstraintLayout) rootView, iconImage, nameText, numberText, timeText, durationText, divider);
        }
        // Reached only through a break. For example, a missing durationText leaves id at
        // R.id.durationText, and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
