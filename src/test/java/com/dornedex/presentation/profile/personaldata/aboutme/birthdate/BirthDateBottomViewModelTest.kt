/*
 * Saves a Profile, with or without a birthday, into a SessionStorageImpl backed by the
 * application's preferences, then builds BirthDateBottomViewModel over that storage and checks the
 * date it first selects and the years it offers.
 */
package com.dornedex.presentation.profile.personaldata.aboutme.birthdate

import android.os.Looper
import com.dornedex.data.livedata.UnitLiveEvent
import com.dornedex.data.model.DateOnly
import com.dornedex.data.model.profile.Profile
import com.dornedex.data.preferences.PreferencesStorage
import com.dornedex.domain.repository.SessionStorageImpl
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import java.util.GregorianCalendar

/** The birth-date picker opens on the stored birthday, or five years back when there is none. */
@RunWith(RobolectricTestRunner::class)
class BirthDateBottomViewModelTest {

    /**
     * The profile is saved before the view model exists, so anything the view model reads at start
     * already sees it. Idling lets posted work fill selectedDate before a test reads it.
     */
    private fun opened(birthday: DateOnly?): BirthDateBottomViewModel {
        val session = SessionStorageImpl(PreferencesStorage(RuntimeEnvironment.getApplication(), Json), UnitLiveEvent())
        session.saveProfile(Profile(birthday = birthday))
        return BirthDateBottomViewModel(session).also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun opensOnTheStoredBirthday() {
        val selected = opened(DateOnly(GregorianCalendar(1990, Calendar.MARCH, 15).time)).selectedDate.value!!
        // Months are compared as Calendar.MARCH because Calendar counts months from zero.
        assertEquals(listOf(1990, Calendar.MARCH, 15), listOf(selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH)))
    }

    @Test
    fun withoutABirthdayOpensFiveYearsBackAndOffersTheLast110To5Years() {
        val viewModel = opened(null)
        val thisYear = Calendar.getInstance().get(Calendar.YEAR)
        assertEquals(thisYear - 5, viewModel.selectedDate.value!!.get(Calendar.YEAR))
        // For a current year Y the list runs ascending from Y-110 to Y-5 inclusive, which is 106
        // years.
        assertEquals((thisYear - 110..thisYear - 5).toList(), viewModel.years)
    }
}
