/*
 * Opens a different add-shortcut activity depending on the type of the tapped shortcut item. Types
 * 1, 2, 3 and 4 open the install, contacts, message and Wi-Fi screens. Clicks on any other type,
 * or on an item that is not a ShortcutItem such as the header, do nothing.
 */
package com.telveno.rc.mvvm.view.activity;

import app.shortcut.item.ShortcutItem;
import com.melvitix.tools.base.BaseBindingItem;
import com.melvitix.tools.utils.ActivityNavigator;

import android.view.View;

import com.melvitix.tools.base.BaseRichRecyclerViewAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ShortcutAddItemClickListener implements BaseRichRecyclerViewAdapter.ItemClickListener
{
    @Override
    public void onItemClick(final View view, final BaseBindingItem<?, ?> baseBindingItem) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(baseBindingItem, "viewHolder");
        if (baseBindingItem instanceof ShortcutItem) {
            // The type comes from the item itself, so the items given to the adapter decide which
            // screen each one opens.
            final int itemType = ((ShortcutItem) baseBindingItem).getItemType();
            if (itemType != 1) {
                if (itemType != 2) {
                    if (itemType != 3) {
                        if (itemType == 4) {
                            ActivityNavigator.INSTANCE.startActivity(ShortcutAddWifiActivity.class);
                        }
                    }
                    else {
                        ActivityNavigator.INSTANCE.startActivity(ShortcutAddMessageActivity.class);
                    }
                }
                else {
                    ActivityNavigator.INSTANCE.startActivity(ShortcutAddContactsActivity.class);
                }
            }
            else {
                ActivityNavigator.INSTANCE.startActivity(ShortcutAddInstallActivity.class);
            }
        }
    }
}
