/*
 * The two screens of the instant-tour flow; ContactInfo carries the zpid and the flags its screen
 * needs.
 */
package com.galvedex.android.instanttour.ui.impl.flow

internal sealed interface InstantTourFlowStep {
    data object Scheduling : InstantTourFlowStep

    data class ContactInfo(
        val zpid: Int,
        val isLandlordConfirm: Boolean,
        val isEliseAIEnabled: Boolean,
    ) : InstantTourFlowStep
}
