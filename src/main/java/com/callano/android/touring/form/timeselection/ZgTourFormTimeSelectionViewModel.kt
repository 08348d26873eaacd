/*
 * Drives the tour time-selection screen as an MVI view model. A prepare intent builds a picker
 * adapter from the availability data and picks a starting selection, either the given initial
 * date-time or the first available one, then emits a prepared state. Later selection intents
 * replace the held picker data, and a submit intent emits a navigation action carrying the
 * selected ISO 8601 date-time. Page views and submits are reported to the optional analytics
 * tracker.
 */
package com.callano.android.touring.form.timeselection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.callano.android.gtacore.mvi.GtaCoreMviViewModel
import com.callano.android.touring.analyticstracker.ZgTourFormTimeSelectionAnalyticsTracker
import com.callano.android.touring.components.datetimepicker.ZgTourDateTimePickerAdapter
import com.callano.android.touring.components.datetimepicker.compose.models.ZgTourDateTimePickerData

class ZgTourFormTimeSelectionViewModel(
    private val analyticsTracker: ZgTourFormTimeSelectionAnalyticsTracker? = null
) : GtaCoreMviViewModel<ZgTourFormTimeSelectionState, ZgTourFormTimeSelectionAction, ZgTourFormTimeSelectionIntent>(
    initialState = ZgTourFormTimeSelectionState.InitialState
) {

    /**
     * Ignores the requested model class and always builds this view model, so it should only be
     * used to request this type.
     */
    internal class Factory(
        private val analyticsTracker: ZgTourFormTimeSelectionAnalyticsTracker?
    ): ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ZgTourFormTimeSelectionViewModel(analyticsTracker = analyticsTracker) as T
        }
    }

    /**
     * Holds the current picker selection. It is written by prepare and selection intents and read
     * on submit and by the prepared state.
     */
    private var data: ZgTourDateTimePickerData = ZgTourDateTimePickerData()

    override fun submitIntent(intent: ZgTourFormTimeSelectionIntent) {
        when (intent) {
            is ZgTourFormTimeSelectionIntent.PageViewIntent -> {
                analyticsTracker?.trackTourFormTimeSelectionPageView()
            }
            is ZgTourFormTimeSelectionIntent.PrepareIntent -> {
                prepareDateTimeData(dateTimeIntent = intent)
            }
            is ZgTourFormTimeSelectionIntent.DateTimeSelectedIntent -> {
                // Only the stored data changes here; no new state is emitted for a selection.
                data = intent.data
            }
            is ZgTourFormTimeSelectionIntent.SubmitDateTimeIntent -> {
                // A submit needs a selected date-time. If prepare found no available time and the
                // user picked nothing, requireNotNull throws IllegalArgumentException.
                analyticsTracker?.trackDateTimeSelectionSubmitEvent()
                internalActionData.tryEmit(
                    ZgTourFormTimeSelectionAction.NavigateToTimeManagementPageAction(
                        iso8601DateTimeSelection = requireNotNull(data.selectedDateTime)
                    )
                )
            }
        }
    }

    private fun prepareDateTimeData(dateTimeIntent: ZgTourFormTimeSelectionIntent.PrepareIntent) {
        val adapter = ZgTourFormTimeSelectionPickerAdapter(
            propertyTourAvailabilityList = dateTimeIntent.availabilityList,
            excludedDateTimes = dateTimeIntent.excludedDateTimes
        )

        // An initial date-time, when given, wins over the first-available search.
        data = dateTimeIntent.iso8601InitialDateTime?.let {
            getPickerDataForInitialDateTime(adapter = adapter, initialIso8601DateTime = it)
        } ?: getPickerDataForFirstAvailableDateTime(adapter = adapter)

        // The state gets a lambda rather than the current value, so it reads whatever data the
        // later selection intents store.
        internalStateData.tryEmit(ZgTourFormTimeSelectionState.PreparedState(adapter = adapter) { data })
    }

    /**
     * The given string is kept as the selection and marked as user-chosen even when the adapter
     * cannot find it. In that case both positions are -1.
     */
    private fun getPickerDataForInitialDateTime(
        adapter: ZgTourDateTimePickerAdapter,
        initialIso8601DateTime: String
    ): ZgTourDateTimePickerData {
        val initialPositions = adapter.findValuePositions(value = initialIso8601DateTime)
        val initialDatePosition = initialPositions.first
        val initialDateTimePosition = initialPositions.second
        return ZgTourDateTimePickerData(
            selectedDatePosition = initialDatePosition,
            selectedTimePosition = initialDateTimePosition,
            selectedDateTime = initialIso8601DateTime,
            userHasSelectedDateTime = true
        )
    }

    private fun getPickerDataForFirstAvailableDateTime(adapter: ZgTourDateTimePickerAdapter): ZgTourDateTimePickerData {
        val firstAvailablePositions = adapter.getFirstAvailablePositions()
        val firstAvailableDatePosition: Int = firstAvailablePositions.first
        val firstAvailableTimePosition: Int = firstAvailablePositions.second

        // The first-available search returns -1 for both positions when it finds nothing, and
        // checking either one is enough to detect that.
        return if (firstAvailableDatePosition == -1 || firstAvailableTimePosition == -1) {
            // no dates are available; do not specify default selected date values
            ZgTourDateTimePickerData()
        } else {
            // at least one date is available; return the first available selected date values
            val firstAvailableDateTime = adapter.getValue(
                datePosition = firstAvailableDatePosition,
                timePosition = firstAvailableTimePosition
            )
            // The selection is marked as not user-chosen because it is only a default.
            ZgTourDateTimePickerData(
                selectedDatePosition = firstAvailableDatePosition,
                selectedTimePosition = firstAvailableTimePosition,
                selectedDateTime = firstAvailableDateTime,
                userHasSelectedDateTime = false
            )
        }
    }
}
