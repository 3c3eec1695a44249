package com.telveno.rc.mvvm.view.adapter

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.melvitix.tools.base.BaseBindingItem
import com.telveno.rc.R
import com.telveno.rc.app.room.entity.UserBean
import com.telveno.rc.databinding.ItemFriend3Binding
import com.telveno.rc.databinding.ItemFriendAdd3Binding
import com.telveno.rc.databinding.ItemFriendRequest3Binding
import com.telveno.rc.databinding.ItemFriendTitle3Binding
import com.telveno.rc.databinding.ViewFriendRequest3Binding
import com.telveno.rc.mvvm.model.bean.MessageBean

// The rows of the remote-help hub (Friend3Activity); a tap on a row goes to its adapter's click listener.

/** The friend requests the user has received, as cards in a looping banner: a card opens, its button accepts. */
class FriendRequestBannerItem(
    data: List<MessageBean>,
    private val onOpen: (MessageBean) -> Unit,
    private val onAccept: (MessageBean) -> Unit
) : BaseBindingItem<List<MessageBean>, ViewFriendRequest3Binding>(data) {
    override val layoutRes: Int get() = R.layout.view_friend_request3

    override fun createBinding(view: View): ViewFriendRequest3Binding = ViewFriendRequest3Binding.bind(view)

    override fun bind(context: Context, binding: ViewFriendRequest3Binding, item: Any?, index: Int) {
        binding.banner.onItemClicked = { _, request, _ -> onOpen((request as FriendRequestItem).data!!) }
        binding.banner.setItems(data.orEmpty().map { FriendRequestItem(it, onAccept) })
    }
}

/** One friend request: who sent it, the phone, the reason, and a button that accepts it. */
class FriendRequestItem(data: MessageBean, private val onAccept: (MessageBean) -> Unit) :
    BaseBindingItem<MessageBean, ItemFriendRequest3Binding>(data) {
    override val layoutRes: Int get() = R.layout.item_friend_request3

    override fun createBinding(view: View): ItemFriendRequest3Binding = ItemFriendRequest3Binding.bind(view)

    override fun bind(context: Context, binding: ItemFriendRequest3Binding, item: Any?, index: Int) {
        val request = item as MessageBean
        val user = request.userInfo
        Glide.with(context).load(user?.avatar).placeholder(R.mipmap.icon_head_placeholder).into(binding.icon)
        binding.name.text = user?.nickName
        binding.detail.text = user?.phone
        binding.description.text = request.content?.reason
        binding.action.setOnClickListener { onAccept(request) }
        bindRoot(binding.root)
    }
}

/** The title over the friends. */
class FriendTitleItem : BaseBindingItem<Any, ItemFriendTitle3Binding>(null) {
    override val layoutRes: Int get() = R.layout.item_friend_title3

    override fun createBinding(view: View): ItemFriendTitle3Binding = ItemFriendTitle3Binding.bind(view)

    override fun bind(context: Context, binding: ItemFriendTitle3Binding, item: Any?, index: Int) {}
}

/** One friend: avatar, name (the note name if any) and phone. */
class FriendItem(data: UserBean) : BaseBindingItem<UserBean, ItemFriend3Binding>(data) {
    override val layoutRes: Int get() = R.layout.item_friend3

    override fun createBinding(view: View): ItemFriend3Binding = ItemFriend3Binding.bind(view)

    override fun bind(context: Context, binding: ItemFriend3Binding, item: Any?, index: Int) {
        val user = item as UserBean
        Glide.with(context).load(user.avatar).placeholder(R.mipmap.icon_head_placeholder).into(binding.avatar)
        binding.name.text = user.getName()
        binding.description.text = user.phone
        bindRoot(binding.root)
    }
}

/** The row that adds a friend. */
class FriendAddItem : BaseBindingItem<Any, ItemFriendAdd3Binding>(null) {
    override val layoutRes: Int get() = R.layout.item_friend_add3

    override fun createBinding(view: View): ItemFriendAdd3Binding = ItemFriendAdd3Binding.bind(view)

    override fun bind(context: Context, binding: ItemFriendAdd3Binding, item: Any?, index: Int) {
        bindRoot(binding.root)
    }
}
