/*
 * Collects a name and phone number for a shortcut contact. Text watchers copy each field into
 * nameText and phoneText and restyle the confirm button, while FocusChangeHandler keeps
 * focusedEditText pointing at the field last focused. Confirm submits only when both fields are
 * non-empty and then cancels, while the title cancels directly; both clear focus and hide the
 * keyboard first.
 */
package com.telveno.rc.mvvm.view.fragment

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import com.telveno.rc.R
import com.telveno.rc.databinding.FragmentShortcutAddContactsBinding
import com.melvitix.tools.base.BaseFragment

class ShortcutAddContactsFragment: BaseFragment<FragmentShortcutAddContactsBinding>() {
    /**
     * Becomes true only once initViews runs with an activity present.
     */
    var isAttached = false
    var nameText: String? = null
    var phoneText: String? = null
    /**
     * Starts as etName in initViews and is updated by FocusChangeHandler.
     */
    var focusedEditText: EditText? = null
    var isFocused = false
    var isEnabled = false

    var listener: ContactsListener? = null

    override fun initListeners() {
        binding.titleText.setOnClickListener(this)
        binding.etName.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Stored on every keystroke so confirm and the button style always see the current
                // text.
                nameText = p0.toString()
                updateButtonBackground()
            }
            override fun afterTextChanged(p0: Editable?) {
            }
        })
        binding.etPhone.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                phoneText = p0.toString()
                updateButtonBackground()
            }
            override fun afterTextChanged(p0: Editable?) {
            }
        })
        // Flags 0 and 1 are the only values FocusChangeHandler accepts.
        binding.etName.onFocusChangeListener = FocusChangeHandler(0, this)
        binding.etPhone.onFocusChangeListener = FocusChangeHandler(1, this)
        binding.confirmText.setOnClickListener(this)
    }

    override fun initViews() {
        // Without an activity the fields stay unfocused and no keyboard is requested.
        if (activity == null) return
        isAttached = true
        focusedEditText = binding.etName
        val view = binding.etName ?: return
        val imn = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        view.requestFocus()
        imn.showSoftInput(view, 0)
    }

    fun clearFocusAndHideKeyboard() {
        binding.etName?.run {
            // Inside run, isFocused is the EditText's own focus state, not the fragment's
            // isFocused field.
            if (isFocused) {
                clearFocus()
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (imm.isActive) imm.hideSoftInputFromWindow(windowToken, 0)
            }
        }
        binding.etPhone?.run {
            if (isFocused) {
                clearFocus()
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (imm.isActive) imm.hideSoftInputFromWindow(windowToken, 0)
            }
        }
    }

    override fun onClick(view: View?) {
        when(view?.id) {
            R.id.confirmText -> {
                // Blocks submission when either field is null or empty, which is what allows the
                // casts to String below.
                if (nameText.isNullOrEmpty() || phoneText.isNullOrEmpty())
                    return
                clearFocusAndHideKeyboard()
                listener?.onSubmit(nameText as String, phoneText as String)
                // onCancel follows onSubmit so the host closes the screen after receiving the
                // contact.
                listener?.onCancel()
            }
            // Tapping the title acts as cancel and submits nothing.
            R.id.titleText -> {
                clearFocusAndHideKeyboard()
                listener?.onCancel()
            }
        }
    }

    /**
     * Either field empty selects bg_shape_3, both filled select bg_shape_20; for example name "A"
     * with phone "" gives bg_shape_3.
     */
    private fun updateButtonBackground() {
        binding.confirmText.setBackgroundResource(
            if (nameText.isNullOrEmpty() || phoneText.isNullOrEmpty()) R.drawable.bg_shape_3 else R.drawable.bg_shape_20
        )
    }

    override fun inflateBinding(): FragmentShortcutAddContactsBinding {
        return FragmentShortcutAddContactsBinding.inflate(layoutInflater)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Host callbacks; onSubmit always receives two non-empty strings.
     */
    interface ContactsListener {
        fun onCancel()
        fun onSubmit(name: String, phoneNumber: String)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
