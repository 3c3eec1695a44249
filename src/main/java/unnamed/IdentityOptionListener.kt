package unnamed

import android.view.View
import com.telveno.rc.R
import com.telveno.rc.databinding.DialogSettingProfileIdentityBinding
import kotlin.jvm.internal.Ref

/**
 * One option of the identity dialog: option 0 chooses 长辈 (1), option 1 chooses 晚辈 (2); the
 * chosen option is highlighted.
 */
class IdentityOptionListener(
    private val index: Int,
    private val holder: Ref.IntRef,
    private val binding: DialogSettingProfileIdentityBinding
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.element = index + 1
        binding.nameText.setBackgroundResource(if (holder.element == 1) R.drawable.bg_identity_selected else R.color.identity_unselected)
        binding.titleText.setBackgroundResource(if (holder.element == 2) R.drawable.bg_identity_selected else R.color.identity_unselected)
    }
}
