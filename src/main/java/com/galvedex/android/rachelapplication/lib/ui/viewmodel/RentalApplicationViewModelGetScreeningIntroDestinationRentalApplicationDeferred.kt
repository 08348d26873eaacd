/*
 * Loads the rental application for the screening intro, using the same repository call as the
 * plain lookup.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

suspend fun RentalApplicationViewModel.getScreeningIntroDestinationRentalApplicationDeferred(
    listingAlias: String,
    applicationId: String
) = rentalApplicationRepository.getRentalApplication(listingAlias, applicationId)
