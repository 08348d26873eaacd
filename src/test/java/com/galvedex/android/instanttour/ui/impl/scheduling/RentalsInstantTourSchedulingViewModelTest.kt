/*
 * Drives the rentals instant tour scheduling view model from a fake repository and reads the first
 * settled view state. The view model is started with init and loads the form data. It then exposes
 * Loaded, Empty or Error, and later calls to onTimeSelected and onTourTypeSelected update that
 * state.
 */
package com.galvedex.android.instanttour.ui.impl.scheduling

import android.app.Application
import com.galvedex.android.instanttour.data.RentalsInstantTourRepository
import com.galvedex.android.instanttour.domain.InstantTourType
import com.galvedex.android.instanttour.domain.RentalsAvailableTourTime
import com.galvedex.android.instanttour.domain.RentalsInstantTourFormData
import com.galvedex.android.instanttour.ui.impl.scheduling.state.SchedulingViewState
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The scheduling view model turns the repository's tour times into per-type, per-day slot groups.
 * Robolectric gives viewModelScope its main dispatcher.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RentalsInstantTourSchedulingViewModelTest {

    /**
     * Property details are fixed and only the tour times vary; the details line asserted below
     * comes from these numbers.
     */
    private fun formData(vararg times: RentalsAvailableTourTime) = RentalsInstantTourFormData(
        streetAddress = "1 Main St", photoUrl = null, bedrooms = 2.0, bathrooms = 1.5,
        livingAreaValue = 1200.0, livingAreaUnitsShort = null, isLandlordConfirm = true,
        isEliseAIEnabled = false, availableTourTimes = times.toList(),
    )

    /**
     * Answers every zpid with the given data, calls init, then blocks until the first state that
     * is not Loading, failing if none comes within 5,000 ms.
     */
    private fun loadedState(data: RentalsInstantTourFormData?): Pair<RentalsInstantTourSchedulingViewModel, SchedulingViewState> {
        val viewModel = RentalsInstantTourSchedulingViewModel(object : RentalsInstantTourRepository {
            override suspend fun fetchFormData(zpid: Int) = data
        })
        viewModel.init(42)
        val state = runBlocking { withTimeout(5_000) { viewModel.viewState.first { it !is SchedulingViewState.Loading } } }
        return viewModel to state
    }

    @Test
    fun timesAreGroupedByListingDayAndTypesFollowTheDisplayOrder() {
        val (viewModel, state) = loadedState(
            formData(
                // 01:30Z is still the previous day in Los Angeles; the duplicate and the bad
                // instant are dropped.
                RentalsAvailableTourTime(InstantTourType.SELF_GUIDED, "America/Los_Angeles",
                    listOf("2025-06-11T01:30:00Z", "2025-06-10T17:00:00Z", "2025-06-10T17:00:00Z", "bad")),
                RentalsAvailableTourTime(InstantTourType.IN_PERSON, "America/Los_Angeles", listOf("2025-06-12T16:00:00Z")),
            ),
        )
        val loaded = state as SchedulingViewState.Loaded
        // IN_PERSON is offered first although it is given second, and it is the type selected at
        // load.
        assertEquals(listOf(InstantTourType.IN_PERSON, InstantTourType.SELF_GUIDED), loaded.tourTypeOptions)
        assertEquals(InstantTourType.IN_PERSON, loaded.selectedTourType)
        // 16:00Z is 9:00 am in Los Angeles in June (UTC-7), so the slot stays on June 12.
        assertEquals(LocalDate.of(2025, 6, 12), loaded.selectedDateGroup.date)
        assertEquals("9:00 am", loaded.selectedDateGroup.timeSlots.single().displayTime)
        // 2.0 bedrooms show as 2, 1.5 baths stay 1.5, and 1200.0 square feet get a thousands
        // comma.
        assertEquals("2 bd | 1.5 ba | 1,200 sqft", viewModel.propertyDisplayData.value?.detailsLine)

        viewModel.onTimeSelected(loaded.selectedDateGroup.timeSlots.single())
        // Switching the tour type clears the time that was picked under the other type.
        viewModel.onTourTypeSelected(InstantTourType.SELF_GUIDED)
        val selfGuided = viewModel.viewState.value as SchedulingViewState.Loaded
        assertNull(selfGuided.selectedTimeSlot)
        // 17:00Z is 10:00 am, and 01:30Z on June 11 is 6:30 pm on June 10, a Tuesday. Both fall in
        // one day group, ordered by time rather than by input order.
        assertEquals(listOf("Tue" to listOf("10:00 am", "6:30 pm")),
            selfGuided.dateGroups.map { group -> group.dayLabel to group.timeSlots.map { it.displayTime } })
    }

    @Test
    fun noTimesGivesEmptyAndAFailedLoadGivesError() {
        // An empty time list gives Empty, and a null answer from the repository gives Error.
        assertEquals(SchedulingViewState.Empty, loadedState(formData()).second)
        assertEquals(SchedulingViewState.Error, loadedState(null).second)
    }
}
