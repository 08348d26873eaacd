/*
 * Fetches one application's income history, by listing alias and application id, through the view
 * model's repository.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

suspend fun IncomeHistoryViewModel.getIncomeHistoryResponseDeferred(
    listingAlias: String,
    applicationId: String,
) = incomeHistoryRepository.getApplicationIncomeHistory(listingAlias, applicationId)
