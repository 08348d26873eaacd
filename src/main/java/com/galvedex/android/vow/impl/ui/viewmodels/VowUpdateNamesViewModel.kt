/*
 * Handles the name-entry screen's submit. It runs the name update use case in viewModelScope,
 * times it with TimeProvider, logs a performance or error event, and then calls exactly one of the
 * two callbacks. The screen gets no result data back, only which callback fired.
 */
package com.galvedex.android.vow.impl.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.time.TimeProvider
import com.galvedex.android.vow.impl.analytics.VowAuthAnalytics
import com.galvedex.android.vow.impl.data.UpdateNameAndLastNameUseCase
import kotlinx.coroutines.launch
import tangle.viewmodel.VMInject

/**
 * The name step of the VOW flow: sends the user's first and last name.
 */
class VowUpdateNamesViewModel @VMInject constructor(
    private val updateNameAndLastNameUseCase: UpdateNameAndLastNameUseCase,
    private val vowAuthAnalytics: VowAuthAnalytics,
    private val timeProvider: TimeProvider,
) : ViewModel() {

    fun updateNameAndLastName(
        firstName: String,
        lastName: String,
        onResult: () -> Unit,
        onError: () -> Unit
    ) {
        viewModelScope.launch {
            // Read before the use case starts, so the logged time covers the whole network call;
            // e.g. start 2000 and end 2600 gives 600 ms.
            val startTime = timeProvider.currentTimeMillis()
            updateNameAndLastNameUseCase(firstName, lastName)
                .onSuccess {
                    vowAuthAnalytics.logVowScreenPerformance(
                        "nameEntryForm", timeProvider.currentTimeMillis() - startTime, true
                    )
                    // Runs after the analytics event; isFirstLoad above is always true.
                    onResult()
                }
                .onFailure { error ->
                    vowAuthAnalytics.logVowError(
                        "network", error.message ?: "VOW failed", "nameEntryForm", "medium",
                        mapOf("operationTimeMs" to (timeProvider.currentTimeMillis() - startTime))
                    )
                    // The screen is not told why the call failed; the message, or "VOW failed"
                    // when there is none, is only sent to analytics.
                    onError()
                }
        }
    }
}
