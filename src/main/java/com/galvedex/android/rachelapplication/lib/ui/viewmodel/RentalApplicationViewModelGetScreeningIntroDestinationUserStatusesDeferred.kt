/*
 * Fetches the user statuses for the screening intro from the all-applications repository.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

suspend fun RentalApplicationViewModel.getScreeningIntroDestinationUserStatusesDeferred() =
    allApplicationsRepository.getUserStatuses()
