/*
 * Loads instant-tour form data for one zpid through the repository and exposes the scheduling
 * screen as StateFlows: view state, property summary and two flags. init starts a single fetch,
 * which sets Loading, awaits the repository in viewModelScope, fills the summary and flags, then
 * hands the available times to load. load groups the times by tour type and local date and caches
 * them in dateGroupsByType, so switching tour type needs no refetch. The selection handlers act
 * only while the state is Loaded and copy it. retry clears the guard and repeats the fetch.
 */
package com.galvedex.android.instanttour.ui.impl.scheduling

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.instanttour.data.RentalsInstantTourRepository
import com.galvedex.android.instanttour.domain.InstantTourType
import com.galvedex.android.instanttour.domain.RentalsAvailableTourTime
import com.galvedex.android.instanttour.domain.RentalsInstantTourFormData
import com.galvedex.android.instanttour.ui.impl.scheduling.input.PropertyDisplayData
import com.galvedex.android.instanttour.ui.impl.scheduling.state.SchedulingViewState
import com.galvedex.android.instanttour.ui.impl.scheduling.state.TourDateGroup
import com.galvedex.android.instanttour.ui.impl.scheduling.state.TourTimeSlot
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import tangle.viewmodel.VMInject

// Display order of tour types: in-person, live video, then self-guided last
private val TOUR_TYPE_ORDER =
    listOf(
        InstantTourType.IN_PERSON,
        InstantTourType.LIVE_VIDEO,
        InstantTourType.SELF_GUIDED
    )

class RentalsInstantTourSchedulingViewModel @VMInject constructor(
    private val repository: RentalsInstantTourRepository
) : ViewModel() {

    // Kept so retry can refetch the same listing.
    private var zpid: Int = 0
    // Only the first init call fetches, and later calls are ignored even with another zpid until
    // retry resets this.
    private var initialized = false

    private val _viewState = MutableStateFlow<SchedulingViewState>(SchedulingViewState.Loading)
    val viewState: StateFlow<SchedulingViewState> = _viewState.asStateFlow()

    private val _propertyDisplayData = MutableStateFlow<PropertyDisplayData?>(null)
    val propertyDisplayData: StateFlow<PropertyDisplayData?> = _propertyDisplayData.asStateFlow()

    private val _isLandlordConfirm = MutableStateFlow(false)
    val isLandlordConfirm: StateFlow<Boolean> = _isLandlordConfirm.asStateFlow()

    private val _isEliseAIEnabled = MutableStateFlow(false)
    val isEliseAIEnabled: StateFlow<Boolean> = _isEliseAIEnabled.asStateFlow()

    // The null key holds times whose tour type is null. It is written by load and read when the
    // tour type changes.
    private var dateGroupsByType: Map<InstantTourType?, List<TourDateGroup>> = emptyMap()

    fun init(zpid: Int) {
        if (initialized) return
        initialized = true
        this.zpid = zpid
        fetch()
    }

    fun retry() {
        initialized = false
        init(zpid)
    }

    private fun fetch() {
        _viewState.value = SchedulingViewState.Loading
        viewModelScope.launch {
            // A null form leaves the summary and flags unchanged and shows Error.
            val formData = repository.fetchFormData(zpid) ?: run {
                _viewState.value = SchedulingViewState.Error
                return@launch
            }
            _propertyDisplayData.value = buildPropertyDisplayData(formData)
            _isLandlordConfirm.value = formData.isLandlordConfirm
            _isEliseAIEnabled.value = formData.isEliseAIEnabled
            load(formData.availableTourTimes)
        }
    }

    private fun load(tourTimes: List<RentalsAvailableTourTime>) {
        // Any exception thrown while parsing or grouping becomes the Error state instead of
        // escaping the coroutine.
        runCatching { groupByTypeAndDate(tourTimes) }
            .onFailure { _viewState.value = SchedulingViewState.Error }
            .onSuccess { groups ->
                dateGroupsByType = groups
                // Keeps the fixed order but only types that have slots. For example, groups for
                // SELF_GUIDED and LIVE_VIDEO give [LIVE_VIDEO, SELF_GUIDED].
                val availableTypes = TOUR_TYPE_ORDER.filter { dateGroupsByType[it]?.isNotEmpty() == true }
                val firstType = availableTypes.firstOrNull()
                // When no listed type has slots, firstType is null and the untyped group is shown
                // with no type options.
                val initialGroups = dateGroupsByType[firstType] ?: dateGroupsByType[null] ?: emptyList()
                // Loaded preselects the earliest date and no time.
                _viewState.value = if (initialGroups.isEmpty()) {
                    SchedulingViewState.Empty
                } else {
                    SchedulingViewState.Loaded(
                        dateGroups = initialGroups,
                        selectedDateGroup = initialGroups.first(),
                        selectedTimeSlot = null,
                        tourTypeOptions = availableTypes,
                        selectedTourType = firstType
                    )
                }
            }
    }

    fun onTourTypeSelected(type: InstantTourType) {
        val current = _viewState.value as? SchedulingViewState.Loaded ?: return
        // Picking the current type again keeps the chosen date and time.
        if (current.selectedTourType == type) return
        val groups = dateGroupsByType[type] ?: emptyList()
        _viewState.value = current.copy(
            dateGroups = groups,
            selectedDateGroup = groups.first(),
            selectedTimeSlot = null,
            selectedTourType = type
        )
    }

    fun onDateSelected(group: TourDateGroup) {
        val current = _viewState.value as? SchedulingViewState.Loaded ?: return
        // A new date clears the time, since slots belong to one date.
        _viewState.value = current.copy(selectedDateGroup = group, selectedTimeSlot = null)
    }

    fun onTimeSelected(slot: TourTimeSlot) {
        val current = _viewState.value as? SchedulingViewState.Loaded ?: return
        _viewState.value = current.copy(selectedTimeSlot = slot)
    }

    private fun buildPropertyDisplayData(formData: RentalsInstantTourFormData): PropertyDisplayData {
        val bedrooms = formData.bedrooms?.toInt()
        // Whole counts drop the decimal, so 2.0 gives "2" while 2.5 stays "2.5". A missing value
        // shows "0".
        val bathrooms = formData.bathrooms?.toDouble()?.let {
            if (it % 1 == 0.0) it.toInt().toString() else it.toString()
        } ?: "0"
        // For example, 1234.0 with no unit gives "1,234 sqft". The grouping separator follows the
        // default locale.
        val sqft = formData.livingAreaValue?.let {
            "${"%,d".format(it.toInt())} ${formData.livingAreaUnitsShort ?: "sqft"}"
        } ?: "—"
        // With bedrooms missing the whole line is null, e.g. otherwise "3 bd | 2 ba | 1,234 sqft".
        val body = bedrooms?.let { "$it bd | $bathrooms ba | $sqft" }
        return PropertyDisplayData(
            photoUrl = formData.photoUrl,
            streetAddress = formData.streetAddress,
            detailsLine = body
        )
    }

    private fun groupByTypeAndDate(
        tourTimes: List<RentalsAvailableTourTime>
    ): Map<InstantTourType?, List<TourDateGroup>> {
        // Locale.US fixes English day, month and AM/PM text regardless of device language.
        val dayFmt = DateTimeFormatter.ofPattern("EEE", Locale.US)
        val dateFmt = DateTimeFormatter.ofPattern("MMM d", Locale.US)
        val timeFmt = DateTimeFormatter.ofPattern("h:mm a", Locale.US)

        // Pairs the zoned local time with the original ISO string, which is used for
        // de-duplication and passed on in TourTimeSlot.
        data class ParsedSlot(val tourType: InstantTourType?, val ldt: LocalDateTime, val isoString: String)

        // Flattens all entries, drops repeats of the same type and ISO string, groups by type,
        // then by local date in ascending order with times sorted ascending. Display times are
        // lowercased, e.g. "9:00 am".
        return tourTimes
            .flatMap { tourTime ->
                val zone = runCatching { ZoneId.of(tourTime.zoneId) }.getOrNull() ?: return@flatMap emptyList<ParsedSlot>()
                tourTime.availableTimes.mapNotNull { isoString ->
                    runCatching {
                        // ISO_INSTANT reads the string as a UTC instant. Converting it to the
                        // tour's zone decides the calendar day, so 02:00 UTC in a zone five hours
                        // behind lands at 9:00 pm on the previous day. Strings that fail to parse
                        // are skipped.
                        val ldt = LocalDateTime.ofInstant(Instant.from(DateTimeFormatter.ISO_INSTANT.parse(isoString)), zone)
                        ParsedSlot(tourTime.tourType, ldt, isoString)
                    }.getOrNull()
                }
            }
            .distinctBy { it.tourType to it.isoString }
            .groupBy { it.tourType }
            .mapValues { (_, tourSlots) ->
                tourSlots
                    .groupBy { it.ldt.toLocalDate() }
                    .entries.sortedBy { it.key }
                    .map { (date, slots) ->
                        TourDateGroup(
                            date = date,
                            dayLabel = date.format(dayFmt),
                            dateLabel = date.format(dateFmt),
                            timeSlots = slots.sortedBy { it.ldt }.map { slot ->
                                TourTimeSlot(
                                    dateTime = slot.ldt,
                                    displayTime = slot.ldt.format(timeFmt).lowercase(),
                                    isoTimeString = slot.isoString
                                )
                            }
                        )
                    }
            }
    }
}
