package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.fullscreen

import androidx.compose.runtime.Composable

import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormViewEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.state.RentalContactFormViewState
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedInfoProvider
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedState

/**
 * This interface is responsible for generating the sticky CTA and Contact form UI for full screen.
 */
interface FullScreenContactFormContentProvider {

    /**
     * Used internally to generate contact form UI.
     */
    @Composable
    fun FullScreenContactFormContent(
        state: RentalContactFormViewState,
        eventHandler: (RentalContactFormViewEvent) -> Unit,
        triggerObject: String,
        incomeRestrictedInfoProvider: IncomeRestrictedInfoProvider,
        incomeRestrictedState: IncomeRestrictedState?
    )

    /**
     * Used internally to generate the sticky CTA.
     */
    @Composable
    fun FullScreenContactFormCtaContent(
        state: RentalContactFormViewState,
        triggerObject: String,
        eventHandler: (RentalContactFormViewEvent) -> Unit,
    )
}
