package com.galvedex.android.rachelapplication.lib.ui.common.usecase

/** Picks where opening one section of an application leads. */
interface SectionLandingDestinationUseCase {
    suspend fun getDestination(
        listingAlias: String,
        applicationId: String,
        section: Section,
    ): SectionLandingDestination
}
