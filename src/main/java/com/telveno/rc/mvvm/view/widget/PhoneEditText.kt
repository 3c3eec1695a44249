package com.telveno.rc.mvvm.view.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * A phone number field: it keeps at most 11 digits, shows them as "138 0000 0000", and tells its
 * listener of each change with the digits alone.
 */
class PhoneEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    interface TextChangeListener {
        fun beforeTextChanged(s: String) {}
        fun onTextChanged(s: String)
        fun onTextChangeFinished(s: String) {}
    }

    private var listener: TextChangeListener? = null
    private var formatting = false

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                if (!formatting) listener?.beforeTextChanged(getPhone())
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                if (formatting) return
                val digits = getPhone()
                val shown = digits.chunked(1).mapIndexed { i, c -> if (i == 3 || i == 7) " $c" else c }.joinToString("")
                if (shown != s.toString()) {
                    formatting = true
                    s.replace(0, s.length, shown)
                    formatting = false
                }
                listener?.onTextChanged(digits)
                listener?.onTextChangeFinished(digits)
            }
        })
    }

    fun setOnTextChangeListener(listener: TextChangeListener) {
        this.listener = listener
    }

    /** The digits typed, at most 11, without the spaces shown. */
    fun getPhone(): String = text.toString().filter { it.isDigit() }.take(11)
}
