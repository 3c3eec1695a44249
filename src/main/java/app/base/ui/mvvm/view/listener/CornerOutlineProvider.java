package app.base.ui.mvvm.view.listener;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.telveno.rc.databinding.ItemFriendInviteBinding;

/**
 * Gives an invite row's picture a round outline, so its raised shadow follows the round picture.
 */
public final class CornerOutlineProvider extends ViewOutlineProvider {
    public final ItemFriendInviteBinding binding;

    public CornerOutlineProvider(ItemFriendInviteBinding binding) {
        this.binding = binding;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), Math.min(view.getWidth(), view.getHeight()) / 2f);
    }
}
