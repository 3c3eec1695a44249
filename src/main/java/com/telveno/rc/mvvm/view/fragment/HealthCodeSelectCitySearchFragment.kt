/*
 * Lets the user search cities by typing. Every text change starts a background CitySearchTask with
 * the current query, results appear in a vertical list through HealthCodeSelectCity1Adapter, and a
 * tapped city is passed to the host through CitySelectListener. initViews must create the adapter
 * before initListeners attaches its click listener. Cancel notifies the host, clears the search
 * and hides the keyboard.
 */
package com.telveno.rc.mvvm.view.fragment

import app.ui.mvvm.view.support.fragment.CitySearchTask

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.recyclerview.widget.LinearLayoutManager

import com.telveno.rc.R
import com.telveno.rc.databinding.FragmentHealthCodeSelectCitySearchBinding
import com.telveno.rc.databinding.ItemHealthCodeSelectCity1Binding
import com.telveno.rc.mvvm.model.bean.CityBean
import com.telveno.rc.mvvm.view.adapter.HealthCodeSelectCity1Adapter
import com.melvitix.tools.base.BaseFragment
import com.melvitix.tools.base.BaseRecyclerViewAdapter

class HealthCodeSelectCitySearchFragment: BaseFragment<FragmentHealthCodeSelectCitySearchBinding>() {
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())
    lateinit var healthCodeSelectCity1Adapter: HealthCodeSelectCity1Adapter
    lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Set by the host; while null, item clicks and cancel are dropped.
     */
    var listener: CitySelectListener? = null

    /**
     * Reads the lateinit adapter, so it throws if initViews has not assigned it yet.
     */
    override fun initListeners() {
        binding.et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A new thread is started for each change with the full text, and earlier threads
                // are not stopped, so several searches can run at once; setText("") in resetSearch
                // also fires this once attached.
                Thread(
                    CitySearchTask(
                        this@HealthCodeSelectCitySearchFragment,
                        s.toString()
                    )
                ).start()
            }
        })
        binding.cancelText.setOnClickListener(this)
        // Relays the clicked row's view, binding, city and index to the host unchanged.
        healthCodeSelectCity1Adapter.onItemClickListener = object : BaseRecyclerViewAdapter.OnItemClickListener<ItemHealthCodeSelectCity1Binding, CityBean> {
            override fun onItemClick(
                view: View,
                binding: ItemHealthCodeSelectCity1Binding,
                data: CityBean,
                index: Int
            ) {
                listener?.onItemClick(
                    view = view,
                    binding = binding,
                    data = data,
                    index = index
                )
            }
        }
    }

    override fun initViews() {
        // With no context it returns early, leaving both lateinit fields unassigned.
        val context = this.context ?: return
        healthCodeSelectCity1Adapter = HealthCodeSelectCity1Adapter(context)
        linearLayoutManager = LinearLayoutManager(context)
        binding.rv.layoutManager = linearLayoutManager
        binding.rv.adapter = healthCodeSelectCity1Adapter

        resetSearch()
    }

    /**
     * Returns to the empty state: blank query, no rows, tvNull hidden and refreshLayout visible.
     */
    fun resetSearch() {
        with(binding) {
            et.setText("")
            healthCodeSelectCity1Adapter.clear()
            tvNull.visibility = View.GONE
            refreshLayout.visibility = View.VISIBLE
        }
    }

    fun showKeyboard() {
        with(binding.et) {
            // The view is made focusable first because requestFocus does nothing on a view that
            // cannot take focus.
            isFocusable = true
            isFocusableInTouchMode = true
            val imn = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            requestFocus()
            imn.showSoftInput(this, 0)
        }
    }

    /**
     * The host hears onCancel before the search is reset, and the keyboard is hidden only if the
     * input method is active.
     */
    override fun onClick(view: View?) {
        when(view?.id) {
            R.id.cancelText -> {
                listener?.onCancel()
                resetSearch()
                with(binding.et) {
                    val imn = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    if (imn.isActive) {
                        imn.hideSoftInputFromWindow(windowToken, 0)
                    }
                }
            }
        }
    }

    override fun inflateBinding(): FragmentHealthCodeSelectCitySearchBinding {
        return FragmentHealthCodeSelectCitySearchBinding.inflate(layoutInflater)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Callbacks the host implements to receive a chosen city or a cancel.
     */
    interface CitySelectListener {
        fun onItemClick(view: View?, binding: ItemHealthCodeSelectCity1Binding, data: CityBean, index: Int)
        fun onCancel()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
