/*
 * Drives the push opt-in prompt by choosing which layout the UI shows and reporting prompt events.
 * configureUi moves uiState through Loading to the visual-refresh or legacy view, based on a
 * feature flag. Two value stores hold enum names, which are exposed as state flows. Each user
 * action reads the click source from the store afresh, then sends telemetry and then analytics.
 */
package com.galvedex.android.pushoptin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.illuminate.util.ext.stateInDefault
import com.galvedex.android.pushoptin.clickstream.PushOptInAnalytics
import com.galvedex.android.pushoptin.experimentation.PushOptInFeatureFlagProvider
import com.galvedex.android.pushoptin.telemetry.PushOptInTelemetry
import com.galvedex.android.pushoptin.ui.PushOptInViewState
import com.galvedex.android.store.ValueStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tangle.viewmodel.VMInject

class PushOptInViewModel @VMInject constructor(
    private val treatmentValueStore: ValueStore<String>,
    private val clickSourceValueStore: ValueStore<String>,
    private val pushOptInFeatureFlagProvider: PushOptInFeatureFlagProvider,
    private val pushOptInAnalytics: PushOptInAnalytics,
    private val pushOptInTelemetry: PushOptInTelemetry
) : ViewModel() {

    /**
     * Starts as Loading, so collectors see a loading state before configureUi has run.
     */
    private val _uiState = MutableStateFlow<PushOptInViewState>(PushOptInViewState.Loading)
    internal val uiState: StateFlow<PushOptInViewState> = _uiState.asStateFlow()

    /**
     * A stored string must match a constant name exactly, or valueOf throws; VERSION_OFF is held
     * until the store emits.
     */
    val treatmentVersion: StateFlow<PushOptInTreatmentVersion> = treatmentValueStore.values.map {
        PushOptInTreatmentVersion.valueOf(it)
    }.stateInDefault(
        scope = viewModelScope,
        initialValue = PushOptInTreatmentVersion.VERSION_OFF
    )

    /**
     * SAVE is the value until the store first emits.
     */
    val clickSource: StateFlow<PushOptInSource> = clickSourceValueStore.values.map {
        PushOptInSource.valueOf(it)
    }.stateInDefault(
        scope = viewModelScope,
        initialValue = PushOptInSource.SAVE
    )

    // Falls back to the legacy view when the flag lookup fails
    fun configureUi() = viewModelScope.launch {
        // Resetting to Loading first means a repeated call shows loading again while the flag is
        // re-read.
        _uiState.update {
            PushOptInViewState.Loading
        }
        val newState = runCatching {
            pushOptInFeatureFlagProvider.isUsingVRShareSave()
        }.takeIf {
            // getOrThrow cannot throw here because isSuccess is checked first; a successful false
            // also falls through to LegacyView.
            it.isSuccess && it.getOrThrow()
        }?.run {
            PushOptInViewState.VisualRefreshView
        } ?: PushOptInViewState.LegacyView
        _uiState.update {
            newState
        }
    }

    internal fun onDialogCreated() {
        viewModelScope.launch {
            val source = getPushOptInSource()
            pushOptInTelemetry.trackBottomSheetDisplayed(source)
            pushOptInAnalytics.trackViewEvent(source)
        }
    }

    internal fun onTurnOnClick() {
        viewModelScope.launch {
            pushOptInTelemetry.trackTurnedOnInteraction(getPushOptInSource())
            pushOptInAnalytics.trackEnableNotificationsEvent()
        }
    }

    internal fun onNotNowClick() {
        viewModelScope.launch {
            pushOptInTelemetry.trackNotNowInteraction(getPushOptInSource())
            pushOptInAnalytics.trackRejectNotificationsEvent()
        }
    }

    internal fun onCloseClick() {
        viewModelScope.launch {
            pushOptInTelemetry.trackCloseInteraction(getPushOptInSource())
            pushOptInAnalytics.trackCloseEvent()
        }
    }

    /**
     * Reads the store at call time instead of using the clickSource flow, which may still hold its
     * initial SAVE; an unknown name throws, and the calling handler then tracks nothing.
     */
    private suspend fun getPushOptInSource(): PushOptInSource {
        return PushOptInSource.valueOf(clickSourceValueStore.get())
    }
}
