/*
 * Works out the birth dates the picker may offer: years from 110 to 5 years before the current
 * year, with month and day limits at the two ends of that range. setDate turns a month, a year
 * position or a full calendar into a day list, a month position and a first allowed month, and
 * publishes them as LiveData. init feeds in the profile birthday, or a date five years back.
 */
package com.dornedex.presentation.profile.personaldata.aboutme.birthdate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dornedex.domain.repository.SessionStorage
import com.dornedex.extensions.RU_LOCALE
import com.dornedex.presentation.base.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar

class BirthDateBottomViewModel (private val sessionRepository: SessionStorage) :
    BaseViewModel() {

    /**
     * Cleared and refilled on every setDate call, even when dayItems is left unchanged.
     */
    val days = mutableListOf<Int>()
    private val _dayItems = MutableLiveData<List<Int>>()
    val dayItems: LiveData<List<Int>> = _dayItems
    val years = mutableListOf<Int>()

    private val _monthPosition = MutableLiveData<Int>()
    val monthPosition:LiveData<Int> = _monthPosition

    private val _minMonth = MutableLiveData<Int>()
    val minMonth:LiveData<Int> = _minMonth

    private val _selectedDate = MutableLiveData<Calendar>()
    val selectedDate: LiveData<Calendar> = _selectedDate

    init {
        launchCoroutine {

            val now = Calendar.getInstance()

            // The stored birthday is text in yyyy-MM-dd form.
            val formatter =  SimpleDateFormat("yyyy-MM-dd", RU_LOCALE)

            if (sessionRepository.profile.birthday != null) {
                now.time = formatter.parse(sessionRepository.profile.birthday.toString())
            } else {
                // With no stored birthday, the start date is five years back, which is the latest
                // year the picker lists.
                now.add(Calendar.YEAR, -5)
            }
            setDate(calendar = now)


            // The range is inclusive, so years holds 106 values and position 0 is the earliest
            // year.
            for (i in minYear..maxYear){
                years.add(i)
            }
        }
    }

    // year is a position in years, calendar carries a full date
   fun setDate(month: Int? = null,
               year: Int? = null,
               calendar: Calendar? = null,
               fromUser: Boolean = false,){
        launchCoroutine {
            // Each part is taken from the explicit argument first, then from calendar. The day is
            // 1 when no calendar is given.
            val selectDate = GregorianCalendar(year ?: calendar?.get(Calendar.YEAR)
            ?: 0, month ?: calendar?.get(Calendar.MONTH)?:0, calendar?.get(Calendar.DAY_OF_MONTH)
            ?: 1)
            val dayCalendar = Calendar.getInstance()

            var maxSelectDay = selectDate.getActualMaximum(Calendar.DAY_OF_MONTH)
            val currentDay = dayCalendar.get(Calendar.DAY_OF_MONTH)
            val latestYear = dayCalendar.get(Calendar.YEAR) - 5
            val currentMonth = dayCalendar.get(Calendar.MONTH)

            // Outside the latest year, every month is open and the month position is 0. In the
            // latest year, the day list stops at today when the current month is chosen or the
            // change came from the user, and the position is 11 minus today's month, for example 9
            // in March.
            if (years[year ?: 0] != latestYear &&
                (calendar == null || calendar.get(Calendar.YEAR) != latestYear)
            ) {
                _monthPosition.value = 0
            } else {
                if ((month != null && currentMonth == month || fromUser) && maxSelectDay > currentDay) {
                    maxSelectDay = currentDay
                }
                _monthPosition.value = 11 - dayCalendar.get(Calendar.MONTH)
            }

            // In the earliest year, months start at today's month. When that month or the first
            // month is chosen and today is not the month's last day, days start after today, so 16
            // if today is the 15th.
            val earliestYear = dayCalendar.get(Calendar.YEAR) - 110
            var minDay = 1
            if (year != null && years[year] == earliestYear ||
                calendar != null && calendar.get(Calendar.YEAR) == earliestYear
            ) {
                _minMonth.value = dayCalendar.get(Calendar.MONTH)
                if( ((month !=null &&
                            (currentMonth == month)) || (month != null && month == 0))
                    &&
                    (dayCalendar.getActualMaximum(Calendar.DAY_OF_MONTH))
                    !=
                    (dayCalendar.get(Calendar.DAY_OF_MONTH))){
                        minDay = 1 + dayCalendar.get(Calendar.DAY_OF_MONTH)
                }
            } else {
                _minMonth.value = 0
            }

            val dayList = mutableListOf<Int>()

            for (i in minDay..maxSelectDay){
                dayList.add(i)
            }

            // An empty range, where minDay is above maxSelectDay, leaves the day wheel as it was.
            if (dayList.isNotEmpty()) _dayItems.value = dayList
            days.clear()
            days.addAll(dayList)


            calendar?.let {
                _selectedDate.value = it
            }
        }
    }

    companion object{
        /**
         * Computed once when the class loads.
         */
        val minYear = Calendar.getInstance().get(Calendar.YEAR) - 110
        val maxYear = Calendar.getInstance().get(Calendar.YEAR) - 5
    }
}
