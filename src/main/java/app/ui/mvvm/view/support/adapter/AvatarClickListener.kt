package app.ui.mvvm.view.support.adapter

import android.view.View
import com.telveno.rc.databinding.ItemSettingProfileAvatarBinding
import com.telveno.rc.mvvm.view.adapter.SettingProfileAvatarAdapter

/** A tap on a preset avatar, handed to the adapter's onItemClickListener. */
class AvatarClickListener(
    private val adapter: SettingProfileAvatarAdapter,
    private val binding: ItemSettingProfileAvatarBinding,
    private val data: String,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.onItemClickListener?.onItemClick(v, binding, data, position)
    }
}
