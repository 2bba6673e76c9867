/*
 * Builds a birth date from the year, month and day wheels of the birth date sheet, returns it to
 * the listening screen as a fragment result, then asks the view model to navigate. The year and
 * day wheel positions index into the view model's lists, while the month is worked out separately.
 */
package com.dornedex.presentation.profile.personaldata.aboutme.birthdate

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.dornedex.R
import com.dornedex.databinding.FragmentBottomBirthDateBinding
import java.util.Calendar

class BirthDateConfirmClickListener(
    private val calendar: Calendar,
    private val viewModel: BirthDateBottomViewModel,
    private val binding: FragmentBottomBirthDateBinding,
    private val fragment: BirthDateBottomFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val thirdWheel = binding.wheelYear
        val secondWheel = binding.wheelMonth

        val year: Int = viewModel.years[thirdWheel.currentItem]

        // The first year only offers part of the months, so map the shown label back to its month index
        val month: Int = if (thirdWheel.currentItem == 0) {
            val months = fragment.resources.getStringArray(R.array.months_array)
            months.indexOf(fragment.months[secondWheel.currentItem])
        } else secondWheel.currentItem

        val day: Int = viewModel.days[binding.wheelDay.currentItem]

        // Hour and minute are forced to zero; seconds and milliseconds keep whatever the shared
        // calendar already held.
        calendar.set(year, month, day, 0, 0)
        val date = calendar.time

        fragment.setFragmentResult(
            requestKey = "selected_birthday_user_request",
            result = bundleOf("extra_selected_birthday_user" to date),
        )

        viewModel.navigateWith()
    }
}
