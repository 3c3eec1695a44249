package app.ui.misc;

import android.view.View;

import com.telveno.rc.databinding.ItemDialogShareBinding;
import com.telveno.rc.mvvm.view.widget.ShareFriendInviteDialog;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

/**
 * Forwards a share-dialog row click to the adapter's item listener with the row's binding, item
 * and position.
 */
public final class ShareFriendItemClickListener implements View.OnClickListener {
    public final ShareFriendInviteDialog.ShareDialogAdapter adapter;
    public final ItemDialogShareBinding binding;
    public final ShareFriendInviteDialog.ShareItem item;
    public final int position;

    @Override
    public final void onClick(View view) {
        BaseRecyclerViewAdapter.OnItemClickListener<ItemDialogShareBinding, ShareFriendInviteDialog.ShareItem> itemClickListener = this.adapter.itemClickListener;
        // The listener is read at click time, so one set after binding still receives clicks.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, this.binding, this.item, this.position);
        }
    }

    public ShareFriendItemClickListener(ShareFriendInviteDialog.ShareDialogAdapter shareDialogAdapter, ItemDialogShareBinding itemDialogShareBinding, ShareFriendInviteDialog.ShareItem shareItem, int i) {
        this.adapter = shareDialogAdapter;
        this.binding = itemDialogShareBinding;
        this.item = shareItem;
        this.position = i;
    }
}
