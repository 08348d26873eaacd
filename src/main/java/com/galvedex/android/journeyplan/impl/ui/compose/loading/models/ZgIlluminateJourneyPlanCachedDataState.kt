/*
 * The three states a cached journey-plan load can be in: loading, idle or failed, each a stateless
 * singleton.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.loading.models

sealed interface ZgIlluminateJourneyPlanCachedDataState {
    object Loading : ZgIlluminateJourneyPlanCachedDataState
    object Idle : ZgIlluminateJourneyPlanCachedDataState
    object Error : ZgIlluminateJourneyPlanCachedDataState
}
