/*
 * Defines the intents the time-selection screen sends its view model: a page-view signal, and a
 * request to advance that carries the chosen tour time string and the virtual-tour choice.
 */
package com.callano.android.touring.form.standard.timeselection

import com.callano.android.gtacore.mvi.GtaCoreMviIntent

sealed class ZgTourFormStandardTimeSelectionIntent : GtaCoreMviIntent {

    /**
     * Triggered on page view
     */
    object PageViewIntent : ZgTourFormStandardTimeSelectionIntent()

    /**
     * Moves the user to the next page
     *
     * @param isWantingVirtualTour If the user has checked off that they want a virtual tour
     * @param tourTime Date and time the user has selected
     *
     */
    data class NextPageIntent(
        val isWantingVirtualTour: Boolean,
        val tourTime: String
    ) : ZgTourFormStandardTimeSelectionIntent()
}
