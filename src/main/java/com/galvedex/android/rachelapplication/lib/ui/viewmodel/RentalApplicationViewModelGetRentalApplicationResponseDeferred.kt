/*
 * Loads one rental application by listing alias and application id through the view model's rental
 * application repository.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

suspend fun RentalApplicationViewModel.getRentalApplicationResponseDeferred(
    listingAlias: String,
    applicationId: String,
) = rentalApplicationRepository.getRentalApplication(listingAlias, applicationId)
