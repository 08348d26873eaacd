/*
 * Converts the header-eligibility fetch stream into header UI states and forwards each one to the
 * wrapped collector. Loading maps to the loading state, a failed fetch maps to Ineligible, and a
 * successful fetch maps to Eligible only when the result passes all its checks.
 */
package com.galvedex.android.tourmanagement.managetours.impl.ui

import com.galvedex.android.tourmanagement.managetours.impl.ui.model.FetchStatus
import com.galvedex.android.tourmanagement.managetours.impl.ui.model.ManageTourHeaderUiState
import com.galvedex.android.tourmanagement.managetours.pub.data.models.TourListHeaderEligibility
import kotlinx.coroutines.flow.FlowCollector

class ManageTourHeaderStateCollector<T>(
    private val collector: FlowCollector<ManageTourHeaderUiState>
) : FlowCollector<T> {
    /**
     * Expects each value to be a FetchStatus whose successful result is a
     * TourListHeaderEligibility. These unchecked casts throw on any other type.
     */
    override suspend fun emit(value: T) {
        collector.emit(
            when (val status = value as FetchStatus<*>) {
                is FetchStatus.Complete<*> -> {
                    status.result.fold(
                        onSuccess = { result ->
                            val eligibility = result as TourListHeaderEligibility
                            val headerText = eligibility.headerText
                            if (eligibility.isTourListPageEligible && headerText != null && headerText.text.isNotEmpty()) {
                                ManageTourHeaderUiState.Eligible(headerText)
                            } else {
                                ManageTourHeaderUiState.Ineligible
                            }
                        },
                        onFailure = {
                            ManageTourHeaderUiState.Ineligible
                        }
                    )
                }
                is FetchStatus.Loading<*> -> ManageTourHeaderUiState.Loading
            }
        )
    }
}
