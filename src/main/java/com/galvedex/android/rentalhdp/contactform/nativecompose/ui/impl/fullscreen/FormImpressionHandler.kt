/*
 * Sends one full-screen form impression analytics event through eventHandler when formInView first
 * becomes true. A remembered flag records that the event has fired. A LaunchedEffect keyed on
 * formInView reruns the check only when that input changes. The event combines the trigger
 * location and object with fields read from state at that moment.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.fullscreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import com.galvedex.android.rentalhdp.contactform.analytics.ContactFormTriggerInfo
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormAnalyticsEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormViewEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.state.RentalContactFormViewState

/**
 * Helper function that handles the logic of firing the standard impression analytics event
 */
@Composable
fun FormImpressionHandler(
    formInView: Boolean,
    eventHandler: (RentalContactFormViewEvent) -> Unit,
    triggerInfo: ContactFormTriggerInfo,
    state: RentalContactFormViewState
) {
    // The flag survives recompositions, but not this composable leaving composition. A fresh call
    // starts with a new flag and can fire another impression.
    var haveFiredImpression by remember { mutableStateOf(false) }

    // Fire impression only once, when the form first comes into view.
    LaunchedEffect(formInView) {
        // For example, if formInView goes false, true, false, true, only the first true fires the
        // event.
        if (formInView && !haveFiredImpression)
        {
            eventHandler(
                RentalContactFormAnalyticsEvent.FullScreenFormImpression(
                    triggerLocation = triggerInfo.triggerLocation,
                    triggerObject = triggerInfo.triggerObject,
                    variant = state.variant,
                    formType = state.formType,
                    buildingLotId = state.buildingLotId,
                    isPaidBuilding = state.isPaid,
                    marketingTreatment = state.marketingTreatment,
                    zpid = state.zpid,
                    providerListingId = state.providerListingId
                )
            )
            haveFiredImpression = true
        }
    }
}
