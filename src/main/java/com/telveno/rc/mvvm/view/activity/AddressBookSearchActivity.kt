/*
 * Searches an address-book list handed in through the intent and shows the matches as the user
 * types. Matching runs in memory over a copy kept in allContacts. Tapping a registered contact
 * opens its detail screen through AppCache.user; tapping an unregistered one asks the view model
 * to look up its phone, and the answer comes back through onUserResult. That answer opens a detail
 * screen, an invite screen or a toast, and an event-bus message can later mark the tapped row as
 * sent. initListeners reads the lateinit adapter, so init must run first.
 */
package com.telveno.rc.mvvm.view.activity

import app.main.module.contract.friend.FriendSearchViewModel
import app.main.module.contract.friend.FriendSearchView
import com.telveno.rc.app.data.AppCache
import com.melvitix.tools.utils.ToastUtil
import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.utils.ActivityNavigator
import com.melvitix.tools.analytics.Analytics

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.telveno.rc.app.room.entity.UserBean
import com.telveno.rc.databinding.ActivityAddressBookSearchBinding
import com.telveno.rc.databinding.ItemAddressBookBinding
import com.telveno.rc.mvvm.model.bean.AddressBookBean
import com.telveno.rc.mvvm.view.adapter.AddressBookSearchAdapter
import com.telveno.rc.mvvm.viewmodel.FriendAddFindViewModel
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.melvitix.tools.bean.Bean

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class AddressBookSearchActivity() : BaseActivity(), FriendSearchView {
    private lateinit var  viewModel: FriendSearchViewModel
    private lateinit var  adapter: AddressBookSearchAdapter
    /**
     * Full, unfiltered contact list taken from the "list" extra; filterContacts only reads it and
     * builds a fresh result list each time.
     */
    private val allContacts = ArrayList<AddressBookBean>()
    /**
     * Index of the last tapped row in the adapter's current data, or -1 before any tap; onEvent
     * uses it to update that row.
     */
    private var clickedPosition = -1
    /**
     * Phone of the last unregistered contact looked up, kept so onUserResult can forward it to the
     * invite screen.
     */
    private var phoneNumber: String? = null


    override fun inflateBinding() = ActivityAddressBookSearchBinding.inflate(layoutInflater)

    /**
     * Errors reported by the view model are ignored here.
     */
    override fun onError(e: Throwable) = Unit

    override fun init() {
        setImmersive(true)
        with(getBinding() as ActivityAddressBookSearchBinding) {
            // Push the content below the status bar
            val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
            // getIdentifier returns 0 when the resource is missing, so the top padding is the
            // status bar height when found and -1 otherwise.
            fl.setPadding(0, if (identifier > 0) resources.getDimensionPixelSize(identifier) else -1, 0, 0)

            // The view model is scoped to this activity and attached to it as the view that
            // receives its results, such as onUserResult.
            viewModel = ViewModelProvider(
                this@AddressBookSearchActivity
            ).get(FriendAddFindViewModel::class.java).also { it.attachView(this@AddressBookSearchActivity) }

            // A missing extra leaves allContacts empty, so every search then shows the no-match
            // message.
            intent?.extras?.getParcelableArrayList<AddressBookBean>("list")?.let {
                allContacts.addAll(it)
            }
            adapter = AddressBookSearchAdapter(this@AddressBookSearchActivity)
            val layoutManager = LinearLayoutManager(this@AddressBookSearchActivity)
            rv.layoutManager = layoutManager
            rv.adapter = adapter
            // An empty keyword clears the list and hides both the clear button and the empty hint,
            // so the screen starts blank until the user types.
            filterContacts("")
            // Focusing the field and showing the keyboard run 200 ms later from the field's
            // message queue rather than inside init.
            etSearch.postDelayed({
                val manager = etSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                etSearch.requestFocus()
                manager.showSoftInput(etSearch, 0)
            }, 200)

            mutableMapOf(
                "contact_view_type" to "contact_search"
            ).json().let {
                Analytics.track("contact_book_view", it)
            }
        }
    }

    override fun initListeners() {
        with(getBinding() as ActivityAddressBookSearchBinding) {
            tvCancel.setOnClickListener(this@AddressBookSearchActivity)
            ivClear.setOnClickListener(this@AddressBookSearchActivity)
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) = Unit

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Every keystroke refilters the whole list from scratch.
                    filterContacts(s.toString())
                }
            })

            adapter.onItemClickListener = object : BaseRecyclerViewAdapter.OnItemClickListener<ItemAddressBookBinding, AddressBookBean> {
                override fun onItemClick(
                    view: View,
                    binding: ItemAddressBookBinding,
                    data: AddressBookBean,
                    position: Int
                ) {
                    // Remembered so a later event can flag this row.
                    clickedPosition = position
                    val user = data.user
                    // A contact with no linked user is unregistered; it is searched by phone, and
                    // if the phone is also null no search runs but the click is still tracked.
                    if (user == null) {
                        data.phone?.let {
                            phoneNumber = it
                            viewModel.searchUser(it)
                        }
                        mutableMapOf(
                            "add_friend" to "unregistered"
                        ).json().let {
                            Analytics.track("contact_book_click", it)
                        }
                    } else {
                        // The detail screen reads the selected user from AppCache.user rather than
                        // from intent extras.
                        AppCache.user = user
                        ActivityNavigator.startActivity(FriendDetailActivity::class.java)
                        mutableMapOf(
                            "add_friend" to "registered"
                        ).json().let {
                            Analytics.track("contact_book_click", it)
                        }
                    }
                    // Block repeated clicks for a second
                    view?.let {
                        // The runnable is queued before the view is disabled, but it only runs
                        // 1000 ms later, so the view ends up enabled again.
                        it.postDelayed({ it.isEnabled = true }, 1000)

                        it.isEnabled = false
                    }
                }
            }
        }
    }

    fun filterContacts(keyword: String) {
        // The adapter gets the keyword before its data changes, including when the keyword is
        // empty.
        adapter.keyword = keyword
        with(getBinding() as ActivityAddressBookSearchBinding) {
            if (keyword.isNotEmpty()) {
                ivClear.visibility = View.VISIBLE
                val filteredList = ArrayList<AddressBookBean>()

                allContacts.forEach {
                    // Case-sensitive substring match on contact name, registered user name or
                    // phone; a null field counts as no match. Keyword "138" matches phone
                    // "13800001111" but not name "Ann".
                    if ((it.name?.contains(keyword) ?: false)
                        || (it.user?.getName()?.contains(keyword) ?: false)
                        || (it.phone?.contains(keyword) ?: false)
                    ) {
                        filteredList.add(it)
                    }
                }

                // Each keystroke that leaves at least one match tracks a view event, and each
                // keystroke with none tracks the "none" event.
                if (filteredList.isNotEmpty()) {
                    tvNull.visibility = View.GONE
                    adapter.setData(filteredList)
                    mutableMapOf(
                        "contact_view_type" to "contact_search_have"
                    ).json().let {
                        Analytics.track("contact_book_view", it)
                    }
                } else {
                    // The hint text includes the keyword that found nothing.
                    val text = "没有找到与\"$keyword\"相关的联系人"
                    tvNull.text = text
                    tvNull.visibility = View.VISIBLE
                    adapter.clear()
                    mutableMapOf(
                        "contact_view_type" to "contact_search_none"
                    ).json().let {
                        Analytics.track("contact_book_view", it)
                    }
                }

            } else {
                ivClear.visibility = View.GONE
                tvNull.visibility = View.GONE
                adapter.clear()
            }
        }
    }

    /**
     * Each map entry is put into a new JSONObject; an entry whose put throws is skipped silently,
     * and the rest are kept.
     */
    private fun Map<String, Any?>.json(): JSONObject {
        val json = JSONObject()
        for ((key, value) in this) {
            try {
                json.put(key, value)
            } catch (e: Exception) {
            }
        }
        return json
    }

    override fun onClick(v: View) {
        when (v.id) {
            com.telveno.rc.R.id.tv_cancel -> finish()
            // Setting empty text fires the TextWatcher, which calls filterContacts("") to reset
            // the list and hide this button.
            com.telveno.rc.R.id.iv_clear -> (getBinding() as ActivityAddressBookSearchBinding).etSearch.setText("")
        }
    }

    override fun onUserResult(bean: Bean<UserBean>) {
        // Code 0 is success. The tracked value is the found user's id, or a fixed placeholder
        // string when there is no id.
        if (bean.code == 0) {
            if (bean.data?.id == null) {
                mutableMapOf(
                    "user_id" to "无结果"
                ).json().let {
                    Analytics.track("AddFamilySearch_click", it)
                }
            } else {
                bean.data?.id?.let { id ->
                    mutableMapOf(
                        "user_id" to id
                    ).json().let {
                        Analytics.track("AddFamilySearch_click", it)
                    }
                }
            }

            bean.data?.let {
                // friend == 1 opens the friend detail screen; any other value opens the add-friend
                // screen. Both read the user from AppCache.user.
                if (it.friend == 1) {
                    AppCache.user = it
                    ActivityNavigator.startActivity(FriendDetailActivity::class.java)
                } else {
                    AppCache.user = it
                    ActivityNavigator.startActivity(FriendAddDetailActivity::class.java)
                }
            }

        } else if (bean.code == 11103 || bean.code == 11104) {
            // For codes 11103 or 11104, the invite screen is opened with the stored phone, started
            // from whatever activity ActivityNavigator reports as current.
            val bundle = Bundle()

            bundle.putString("phone", phoneNumber)

            ActivityNavigator.currentActivity()?.let {
                it.startActivity(Intent(it, FriendInviteActivity::class.java).apply {
                    putExtras(bundle)
                })
            }
        } else {
            // Any other code shows the server message as a toast.
            ToastUtil.show(bean.message)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage<*>) {
        when (event.code) {
            112 -> {
                // Event 112 marks the tapped row as sent; the bounds check skips the update when
                // nothing was tapped or the filtered list has since shrunk.
                if (clickedPosition >= 0 && adapter.dataList.size > clickedPosition) {
                    adapter.dataList[clickedPosition].sended = true
                    adapter.notifyItemChanged(clickedPosition)
                }
            }
        }
    }
}
