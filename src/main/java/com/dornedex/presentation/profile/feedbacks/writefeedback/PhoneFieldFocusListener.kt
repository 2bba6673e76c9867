/*
 * Prefills the empty phone field with the phone code when it gains focus, then moves the cursor
 * past that prefix.
 */
package com.dornedex.presentation.profile.feedbacks.writefeedback

import android.os.Handler
import android.os.Looper
import android.view.View
import com.dornedex.R
import com.dornedex.databinding.FragmentWriteCompanyFeedbackBinding

class PhoneFieldFocusListener(
    private val binding: FragmentWriteCompanyFeedbackBinding,
    private val fragment: WriteCompanyFeedbackFragment,
) : View.OnFocusChangeListener{
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val phoneField = binding.secondEdit
        if (hasFocus && phoneField.text.isEmpty()) {
            phoneField.setText(fragment.getString(R.string.phone_code))
            // Posted 100 ms later on the main looper, the cursor move rereads the field's length
            // at that time.
            Handler(Looper.getMainLooper()).postDelayed(
                { binding.secondEdit.setSelection(binding.secondEdit.text.length) }, 100
            )

        }
    }
}
