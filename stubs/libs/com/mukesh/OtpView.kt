// Stand-in for OtpView (com.mukesh): an EditText that reports the code once all its digits are typed.
package com.mukesh

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText

fun interface OnOtpCompletionListener {
    fun onOtpCompleted(otp: String)
}

class OtpView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : EditText(context, attrs) {
    /** android:maxLength from the layout if set, else 6. */
    private val itemCount = filters.filterIsInstance<InputFilter.LengthFilter>().firstOrNull()?.max ?: 6
    private var listener: OnOtpCompletionListener? = null

    init {
        if (filters.none { it is InputFilter.LengthFilter }) filters = filters + InputFilter.LengthFilter(itemCount)
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length == itemCount) listener?.onOtpCompleted(s.toString())
            }
        })
    }

    fun setOtpCompletionListener(listener: OnOtpCompletionListener?) {
        this.listener = listener
    }
}
