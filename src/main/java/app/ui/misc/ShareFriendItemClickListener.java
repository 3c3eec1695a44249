package app.ui.misc;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.base.BaseRecyclerViewAdapter;

/**
 * Forwards a share-dialog row click to the adapter's item listener with the row's binding, item
 * and position; the share dialogs' adapters all use it.
 */
public final class ShareFriendItemClickListener<B extends ViewBinding, T> implements View.OnClickListener {
    public final BaseRecyclerViewAdapter<B, T> adapter;
    public final B binding;
    public final T item;
    public final int position;

    @Override
    public final void onClick(View view) {
        BaseRecyclerViewAdapter.OnItemClickListener<B, T> itemClickListener = this.adapter.onItemClickListener;
        // The listener is read at click time, so one set after binding still receives clicks.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, this.binding, this.item, this.position);
        }
    }

    public ShareFriendItemClickListener(BaseRecyclerViewAdapter<B, T> shareDialogAdapter, B itemDialogShareBinding, T shareItem, int i) {
        this.adapter = shareDialogAdapter;
        this.binding = itemDialogShareBinding;
        this.item = shareItem;
        this.position = i;
    }
}
