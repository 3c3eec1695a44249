package com.telveno.rc.mvvm.view.fragment

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.shortcut.item.ShortcutAddFriendItem
import com.google.gson.reflect.TypeToken
import com.melvitix.tools.base.BaseBindingItem
import com.melvitix.tools.base.BaseFragment
import com.melvitix.tools.base.BaseRichRecyclerViewAdapter
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.utils.ToastUtil
import com.telveno.rc.R
import com.telveno.rc.app.room.entity.UserBean
import com.telveno.rc.databinding.FragmentShortcutAddFriendBinding
import com.telveno.rc.mvvm.model.ShortcutModel
import com.telveno.rc.mvvm.view.adapter.ShortcutAddInstallAdapter
import com.telveno.rc.mvvm.view.widget.SideView
import lib.remote.client.base.http.RequestUtils

/**
 * The friend picker of the shortcut screens' bottom drawer: the user's friends from the backend with an
 * index bar of their names' first characters, and a search by name or phone. The drawer tells it when
 * it is dragged (isDragging), let go (isSettling), slides, opens and closes.
 */
class ShortcutAddFriendFragment : BaseFragment<FragmentShortcutAddFriendBinding>() {
    interface OnUserSelectedListener {
        fun onUserSelected(user: UserBean)
        fun onCancel()
    }

    var listener: OnUserSelectedListener? = null

    /** The lists the drawer must let scroll before it is dragged itself. */
    val scrollableViews = mutableListOf<View>()
    var isDragging = false
    var isSettling = false

    private var friends: List<UserBean> = emptyList()
    private lateinit var friendAdapter: ShortcutAddInstallAdapter
    private lateinit var searchAdapter: ShortcutAddInstallAdapter

    override fun inflateBinding() = FragmentShortcutAddFriendBinding.inflate(layoutInflater)

    override fun initViews() {
        friendAdapter = ShortcutAddInstallAdapter(requireContext())
        searchAdapter = ShortcutAddInstallAdapter(requireContext())
        binding.recentList.layoutManager = LinearLayoutManager(requireContext())
        binding.recentList.adapter = friendAdapter
        binding.searchList.layoutManager = LinearLayoutManager(requireContext())
        binding.searchList.adapter = searchAdapter
        scrollableViews += listOf(binding.recentList, binding.searchList)
        RequestUtils.request(requireContext(), ShortcutModel().friends(), object : RequestUtils.Callback<Bean<List<UserBean>>> {
            override fun onSuccess(t: Bean<List<UserBean>>) {
                if (t.code != 0) return ToastUtil.show(t.message)
                friends = t.data.orEmpty().sortedBy { it.getName() }
                friendAdapter.replaceItems(friends.map { ShortcutAddFriendItem(it) })
                binding.sideBar.setText(initials())
            }

            override fun onError(e: Throwable) {}
        }, object : TypeToken<List<UserBean>>() {})
    }

    override fun initListeners() {
        binding.subtitleText.setOnClickListener(this)
        val select = object : BaseRichRecyclerViewAdapter.ItemClickListener {
            override fun onItemClick(view: View, item: BaseBindingItem<*, *>) {
                (item.data as? UserBean)?.let { listener?.onUserSelected(it) }
            }
        }
        friendAdapter.clickListener = select
        searchAdapter.clickListener = select
        binding.sideBar.setOnScrollListener(object : SideView.OnScrollListener {
            override fun onPositionChanged(position: Int) {
                val initial = initials().getOrNull(position) ?: return
                val index = friends.indexOfFirst { it.getName()?.firstOrNull()?.uppercaseChar() == initial }
                (binding.recentList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
            }

            override fun onTouchEnd() {}
        })
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                search(s?.toString().orEmpty())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun initials() = friends.mapNotNull { it.getName()?.firstOrNull()?.uppercaseChar() }.distinct().joinToString("")

    private fun search(keyword: String) {
        val searching = keyword.isNotEmpty()
        binding.friendGroup.visibility = if (searching) View.GONE else View.VISIBLE
        binding.bottomLayout.visibility = if (searching) View.VISIBLE else View.GONE
        if (!searching) return
        val found = friends.filter { it.getName()?.contains(keyword) == true || it.phone?.contains(keyword) == true }
        searchAdapter.keyword = keyword
        searchAdapter.replaceItems(found.map { ShortcutAddFriendItem(it) })
        binding.emptyText.visibility = if (found.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.subtitleText) listener?.onCancel()
    }

    fun onOpened() {
        isDragging = false
        isSettling = false
    }

    /** While the drawer moves, the keyboard goes away. */
    fun onSlide() {
        if (isAdded && (isDragging || isSettling) && binding.searchInput.isFocused) hideKeyboard()
    }

    /** A closed drawer opens again on the whole list. */
    fun onClosed() {
        isDragging = false
        isSettling = false
        if (!isAdded) return
        hideKeyboard()
        binding.searchInput.setText("")
    }

    private fun hideKeyboard() {
        binding.searchInput.clearFocus()
        (binding.searchInput.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(binding.searchInput.windowToken, 0)
    }
}
