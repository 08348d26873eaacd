package com.galvedex.android.rachelapplication.lib.ui.common.usecase

/** Where opening a section leads. */
sealed interface SectionLandingDestination {
    /** The progress could not be fetched; the section offers a retry. */
    data object Retry : SectionLandingDestination

    /** The section was already touched; its summary is shown. */
    data object ShowSummary : SectionLandingDestination

    /** The section's intro is skipped. */
    data object Skip : SectionLandingDestination

    /** The section's flow starts from its intro. */
    data object StartFlow : SectionLandingDestination
}
