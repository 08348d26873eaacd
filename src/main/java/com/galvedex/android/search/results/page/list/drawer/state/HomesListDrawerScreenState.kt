/*
 * Holds the homes list drawer's screen state with a default for every field, and derives the
 * drawer's visibility flags from expansionState and contentState.
 */
package com.galvedex.android.search.results.page.list.drawer.state

import androidx.compose.material3.TooltipState

import com.galvedex.android.rentals.enhanced.plus.ui.EnhancedPlusListDrawerState

data class HomesListDrawerScreenState(
    // general
    val contentState: HomesListDrawerContentState = HomesListDrawerContentState.Hidden,
    val expansionState: Int = 5,
    val nlsSpellCorrectionState: NlsSpellCorrectionState = NlsSpellCorrectionState(),
    val mapButtonTooltipState: TooltipState = TooltipState(),
    val resultCountState: ResultCountState = ResultCountState(0),
    val isPortrait: Boolean = true,
    val inDrawMode: Boolean = false,
    // fha
    val fhaNonComplianceState: FhaNonComplianceState = FhaNonComplianceState(),
    // enhanceplus
    val enhancedPlusListDrawerState: EnhancedPlusListDrawerState = EnhancedPlusListDrawerState(),
) {
    // 3 is the expanded bottom sheet state
    val expandedWithoutGrabber: Boolean = expansionState == 3

    /**
     * Always the inverse of expandedWithoutGrabber.
     */
    val isDrawerNotExpanded: Boolean = expansionState != 3

    /**
     * The map button requires both the expanded state and homes list content.
     */
    val showMapButton: Boolean =
        (expansionState == 3) && (contentState is HomesListDrawerContentState.HomesList)

    /**
     * Body properties are recomputed by copy but left out of equals and hashCode. The bar shows
     * only when the sheet is not expanded and the content does not force a collapse.
     */
    val showExpansionBar: Boolean =
        !expandedWithoutGrabber && !contentState.forceDrawerCollapse
}
