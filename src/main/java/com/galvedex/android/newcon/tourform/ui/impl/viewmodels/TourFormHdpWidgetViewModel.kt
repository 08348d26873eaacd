/*
 * Keeps the HDP widget's latest date, time and tour-type picker selections and turns a "Request a
 * tour" click into an OnTourFormHdpWidgetCtaClick event passed to the handler given at creation.
 * Selections start as a default-constructed TourFormDateTimePickerSelections until
 * onDateTimePickerSelectionsChanged is first called. Instances are built through the assisted
 * Factory, which supplies the event handler.
 */
package com.galvedex.android.newcon.tourform.ui.impl.viewmodels

import androidx.lifecycle.ViewModel
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.newcon.tourform.domain.TourType
import com.galvedex.android.newcon.tourform.ui.events.OnTourFormHdpWidgetCtaClick
import com.galvedex.android.newcon.tourform.ui.states.TourFormDateTimePickerSelections
import com.galvedex.android.newcon.tourform.ui.states.TourFormHdpWidgetState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class TourFormHdpWidgetViewModel @AssistedInject constructor(
    @Assisted private val eventHandler: (HdpUserEvent) -> Unit,
) : ViewModel() {
    /**
     * Plain view-model state, not observable; each onDateTimePickerSelectionsChanged call replaces
     * the whole object rather than merging fields.
     */
    private var currentDateTimePickerSelections = TourFormDateTimePickerSelections()

    /**
     * Updates the current date/time/tour-type picker selection.
     */
    fun onDateTimePickerSelectionsChanged(currentDateTimePickerSelections: TourFormDateTimePickerSelections) {
        this.currentDateTimePickerSelections = currentDateTimePickerSelections
    }

    /**
     * Called when "Request a tour" is clicked from the HDP widget. Emits
     * [OnTourFormHdpWidgetCtaClick] carrying the widget's tour form variant.
     */
    fun onRequestTourClicked(state: TourFormHdpWidgetState) {
        val tourFormVariant = state.tourFormVariant
        val tourTypes = TourType.entries
        val selectedTourTypeIndex = currentDateTimePickerSelections.selectedTourTypeIndex
        val selectedTourType =
            if (selectedTourTypeIndex in tourTypes.indices) {
                tourTypes[selectedTourTypeIndex]
            } else {
                TourType.IN_PERSON
            }
        val tourDatesAndTimes = state.datePickerState.tourDatesAndTimes
        val selectedDateIndex = currentDateTimePickerSelections.selectedDateIndex
        val selectedTimeIndex = currentDateTimePickerSelections.selectedTimeIndex

        // The variant is read from the state passed in at click time, so callers must pass the
        // widget's current state rather than an earlier copy.
        eventHandler.invoke(OnTourFormHdpWidgetCtaClick(tourFormVariant))
    }

    /**
     * Builds the view model with the widget's event handler; the rest comes from the graph.
     */
    @AssistedFactory
    interface Factory {
        /**
         * This handler is the view model's only outlet for clicks, and onRequestTourClicked calls
         * it directly on the caller's thread.
         */
        fun create(eventHandler: (HdpUserEvent) -> Unit): TourFormHdpWidgetViewModel
    }
}
