/*
 * Handles the terms-acceptance screen's actions. It forwards the terms-link click to analytics and
 * runs the attestation use case in viewModelScope, timing it with TimeProvider. The screen learns
 * the outcome only through the two callbacks, each invoked after the matching analytics event is
 * logged.
 */
package com.galvedex.android.vow.impl.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.time.TimeProvider
import com.galvedex.android.vow.impl.analytics.VowAuthAnalytics
import com.galvedex.android.vow.impl.data.UpdateAttestationUseCase
import kotlinx.coroutines.launch
import tangle.viewmodel.VMInject

/**
 * The terms step of the VOW flow: records that the user accepted the terms of use.
 */
class VowUpdateAttestationViewModel @VMInject constructor(
    private val updateAttestationUseCase: UpdateAttestationUseCase,
    private val vowAuthAnalytics: VowAuthAnalytics,
    private val timeProvider: TimeProvider,
) : ViewModel() {

    fun onTermsOfUseLinkClicked() {
        vowAuthAnalytics.trackTermsOfUseLinkClicked()
    }

    fun updateAttestation(onResult: () -> Unit, onError: () -> Unit) {
        viewModelScope.launch {
            // Taken before the use case runs, so both the success load time and the failure
            // operationTimeMs cover the whole call; e.g. start 1000 and end 1350 logs 350.
            val startTime = timeProvider.currentTimeMillis()
            updateAttestationUseCase()
                .onSuccess {
                    vowAuthAnalytics.logVowScreenPerformance(
                        "acceptTermsScreen", timeProvider.currentTimeMillis() - startTime, true
                    )
                    // isFirstLoad is always reported as true, whatever attempt this is.
                    onResult()
                }
                .onFailure { error ->
                    vowAuthAnalytics.logVowError(
                        "network", error.message ?: "VOW failed", "acceptTermsScreen", "medium",
                        mapOf("operationTimeMs" to (timeProvider.currentTimeMillis() - startTime))
                    )
                    // onError receives no error detail; the message, or "VOW failed" when the
                    // throwable has none, goes only to analytics.
                    onError()
                }
        }
    }
}
