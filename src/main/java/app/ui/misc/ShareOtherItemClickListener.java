/*
 * Forwards a click on a ShareOtherDialog row to the adapter's item listener. It passes the row
 * binding, share option and position captured when this listener was built.
 */
package app.ui.misc;

import android.view.View;

import com.telveno.rc.databinding.ItemDialogShareBinding;
import com.telveno.rc.mvvm.view.widget.ShareOtherDialog;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

public final class ShareOtherItemClickListener implements View.OnClickListener {
    public final ShareOtherDialog.ShareDialogAdapter adapter;
    public final ItemDialogShareBinding binding;
    public final ShareOtherDialog.ShareOption item;
    public final int position;

    @Override
    public final void onClick(View view) {
        // The listener is read at click time, so one set after the row was bound still receives
        // clicks; with none set, the click is ignored. The position passed is the value captured
        // at construction.
        BaseRecyclerViewAdapter.OnItemClickListener<ItemDialogShareBinding, ShareOtherDialog.ShareOption> itemClickListener = this.adapter.onItemClickListener;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, this.binding, this.item, this.position);
        }
    }

    public ShareOtherItemClickListener(ShareOtherDialog.ShareDialogAdapter shareDialogAdapter, ItemDialogShareBinding itemDialogShareBinding, ShareOtherDialog.ShareOption shareOption, int i) {
        this.adapter = shareDialogAdapter;
        this.binding = itemDialogShareBinding;
        this.item = shareOption;
        this.position = i;
    }
}
