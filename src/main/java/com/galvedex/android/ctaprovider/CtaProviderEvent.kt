package com.galvedex.android.ctaprovider

/**
 * Events of the CTA provider buttons, handled by CtaProviderViewModel.handleEvent.
 */
sealed interface CtaProviderEvent {
    data class ButtonClicked(val ctaButton: CtaButton) : CtaProviderEvent

    data class ButtonsDisplayed(val ctasList: List<CtaButton>) : CtaProviderEvent

    data class ButtonsReceived(val ctasList: List<CtaButton>) : CtaProviderEvent

    /** error is an Apollo error, a Throwable or any other value the repository reports. */
    data class ButtonError(val error: Any) : CtaProviderEvent

    data object TourStatusImpression : CtaProviderEvent
}
