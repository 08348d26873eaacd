/*
 * Holds inbox feature flags for the UI, starting from the all-off default state and then taking
 * one value read from InboxVRFeature.
 */
package com.galvedex.android.inbox.featureflag

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.illuminate.util.ext.stateInDefault
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

class InboxFeatureFlagViewModel(private val inboxVRFeature: InboxVRFeature) : ViewModel() {
    val features: StateFlow<InboxFeatureState> =
        flow {
            // Emits once and completes, so later flag changes are not seen.
            emit(
                InboxFeatureState(
                    inboxVRFeature.isEnabled(),
                ),
            )
        }.stateInDefault(viewModelScope, InboxFeatureState())
}
