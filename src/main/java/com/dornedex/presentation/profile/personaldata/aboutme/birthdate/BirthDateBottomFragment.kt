/*
 * Shows a non-draggable bottom sheet with day, month and year wheels for choosing a birth date.
 * Month and year wheel changes go to the view model's setDate. The view model answers through
 * LiveData with a new day list, a month position and a first allowed month, and the fragment
 * rebuilds the matching wheels from these. The chosen day number is kept in pendingSelection so
 * that it survives each rebuild of the day list.
 */
package com.dornedex.presentation.profile.personaldata.aboutme.birthdate

import com.contrarywind.adapter.ArrayWheelAdapter
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dornedex.R
import com.dornedex.databinding.FragmentBottomBirthDateBinding
import com.dornedex.extensions.themeColor
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

class BirthDateBottomFragment : BirthDateBaseBottomSheet(R.layout.fragment_bottom_birth_date) {
    override val destinationId: Int
        get() = containerId

    private val viewModel: BirthDateBottomViewModel by viewModels()

    val binding: FragmentBottomBirthDateBinding by viewBinding(FragmentBottomBirthDateBinding::bind)
    /**
     * Holds a day-of-month number, not a wheel index. It starts at 0, which matches no day, so the
     * first day list selects its last day until a date or a user pick sets this value.
     */
    var pendingSelection: Int = 0
    override fun onSetup() {
    }

    override fun setupObservers() {
        with(viewModel) {
            observeNavigationCommands()
            // The view model sets selectedDate only when it is given a full calendar, so this runs
            // for the loaded start date and not on each wheel turn.
            observeLiveData(selectedDate) { date ->
                if (date != null) {
                    initData(date.time)
                }
            }
            observeLiveData(dayItems) { days ->
                val wheelDays = days.map { it.toString() }
                val wheelView = binding.wheelDay
                wheelView.adapter = ArrayWheelAdapter(wheelDays)
                // Selection matches by text, so the same day number stays selected when a new
                // month's list is shorter or longer. If that number is no longer in the list, the
                // last day is selected instead.
                wheelView.currentItem = wheelDays.indexOf("$pendingSelection")
                    .let { if (it >= 0) it else wheelDays.lastIndex.coerceAtLeast(0) }
            }
            observeLiveData(monthPosition){ pos->
                val wheelView = binding.wheelMonth
                if (wheelView.currentItem!=pos) wheelView.currentItem = pos
            }
            // Drops the months before pos from the month wheel; for example, pos 3 makes the list
            // start at the fourth name in months_array. From then on, month wheel indices count
            // from pos, not from the first month.
            observeLiveData(minMonth){ pos->
                val wheelView = binding.wheelMonth
                wheelView.adapter = ArrayWheelAdapter(
                    months.toList().subList(pos,months.count()))
            }
        }
    }

    /**
     * Moves the wheels to a loaded date. The day goes into pendingSelection for the next rebuild
     * of the day list. The year wheel goes to that year's position in viewModel.years, or to -1 if
     * the year is not listed.
     */
    private fun initData(selectedDate: Date) {
        val date = GregorianCalendar()
        date.time = selectedDate
        val currentMonth = date.get(Calendar.MONTH)

        pendingSelection = date.get(Calendar.DAY_OF_MONTH)

        val monthsList = months.toList().subList(currentMonth, months.count())

        val secondWheelView = binding.wheelMonth
        val year = date.get(Calendar.YEAR)
        secondWheelView.currentItem = monthsList.indexOf(months[currentMonth])

        val thirdWheelView = binding.wheelYear
        thirdWheelView.currentItem = viewModel.years.indexOf(year)
    }

    var months = emptyList<String>()
    override fun initViews(bundle: Bundle?) {
        val dialog = requireDialog()
        val bottomSheet =
            dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
        // Turns off dragging, so the sheet is not pulled down while the wheels are being scrolled.
        BottomSheetBehavior.from(bottomSheet).isDraggable = false



        binding.imageViewClose.setOnClickListener {
            viewModel.navigateWith()
        }
        // The sheet's confirm button hands the picked date to the about-me screen.
        binding.root.findViewById<View>(R.id.confirmButton)
            .setOnClickListener(BirthDateConfirmClickListener(Calendar.getInstance(), viewModel, binding, this))

        months = resources.getStringArray(R.array.months_array).toList()
        val wheelViews = arrayOf(
            binding.wheelDay,
            binding.wheelMonth,
            binding.wheelYear
        )
        // Gives all three wheels the same look. The centre text colour is set only when
        // colorOnSurface resolves; otherwise the wheel keeps its own default.
        wheelViews.forEach { wheelView ->
            wheelView.setCyclic(false)
            val textColor = themeColor(R.attr.colorOnSurface, context)
            textColor?.let {
                wheelView.setTextColorCenter(it)
            }

            wheelView.setTextColorOut(ContextCompat.getColor(requireContext(), R.color.on_surface_60))
            wheelView.setItemsVisibleCount(5)
            wheelView.setTextSize(20f)
            wheelView.setTypeface(
                ResourcesCompat.getFont(requireContext(), R.font._vogue_highline_sans_regular))
        }

        // The day wheel starts empty and is filled by the first dayItems emission.
        binding.wheelDay.adapter = ArrayWheelAdapter(listOf<String>())
        binding.wheelMonth.adapter = ArrayWheelAdapter(months)
        // Positions on this wheel line up with viewModel.years, so the year listener passes a
        // position in years, as setDate expects.
        binding.wheelYear.adapter = ArrayWheelAdapter(viewModel.years)

        // Stores the picked day's number rather than its index; if the item text does not parse,
        // the previous value is kept.
        binding.wheelDay.setOnItemSelectedListener { index ->
            pendingSelection =
                binding.wheelDay.adapter.getItem(index).toString().toIntOrNull() ?: pendingSelection
        }

        // Both month and year changes send the current positions of the two wheels, so setDate
        // recomputes the day range for the new pair.
        binding.wheelMonth.setOnItemSelectedListener { month->
            viewModel.setDate(month = month, year = binding.wheelYear.currentItem, fromUser = true)
        }
       binding.wheelYear.setOnItemSelectedListener { year->
           viewModel.setDate(month = binding.wheelMonth.currentItem, year = year, fromUser = true)
       }


    }

    /**
     * containerId gives the value of destinationId.
     */
    companion object {
        private val containerId = R.id.birthDateBottomFragment
    }

}
