package com.galvedex.android.rachelapplication.lib.ui.screens.application.shareapplication

import android.content.Context

import androidx.core.content.edit
import androidx.lifecycle.ViewModel

import com.galvedex.android.rachelapplication.lib.domain.repository.AddressSuggestion
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.RentalApplicationTelemetryEvent
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.RentalApplicationTelemetryHandler
import com.galvedex.android.rachelapplication.lib.utils.ValidationPatternsInterface

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The get and save methods share this file name and key. Renaming either orphans the stored
 * choice, and the report screen shows again.
 */
private const val SHARED_PREFERENCE_NAME = "share_application_shared_preference"

/**
 * Preference key storing whether the report screen is skipped when sharing applications.
 */
private const val WILL_SKIP_REPORT_KEY = "will_skip_report_screen"

/**
 * ViewModel for share application flow.
 *
 * **Features:**
 * - Form state management
 * - Telemetry events for skip functionality
 * - Shared preference management for skip functionality
 */
class ShareApplicationViewModel(
    private val telemetryHandler: RentalApplicationTelemetryHandler?,
    private val validationPatterns: ValidationPatternsInterface,
) : ViewModel() {

    /**
     * Each update copies the current state. Because isValid and propertyAddress are computed in
     * the constructor, every copy re-evaluates them against the new field values.
     */
    private val _uiState = MutableStateFlow(ShareApplicationState())
    val uiState: StateFlow<ShareApplicationState> = _uiState.asStateFlow()


    /**
     * Whether [state] can be shared: the state's own check (a valid manager email and a chosen
     * address).
     */
    fun validateState(state: ShareApplicationState): Boolean = state.isValid

    fun updateManagerEmail(email: String) {
        _uiState.value = _uiState.value.copy(managerEmail = email)
    }

    fun updatePropertyAddress(addressSuggestion: AddressSuggestion) {
        _uiState.value = _uiState.value.copy(addressSuggestion = addressSuggestion)
    }

    fun updateUnit(unit: String) {
        _uiState.value = _uiState.value.copy(unit = unit)
    }

    fun updateMessage(message: String) {
        _uiState.value = _uiState.value.copy(message = message)
    }
    
    /**
     * When nothing has been saved, this returns false, so the report screen shows until the user
     * opts out.
     */
    fun getShouldSkipReportScreen(context: Context): Boolean {
        return context.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE)
            .getBoolean(WILL_SKIP_REPORT_KEY, false)
    }
    
    /**
     * Saves the user's preference to skip the report screen in the future.
     * 
     * @param skip Whether to skip the report screen
     */
    fun skipMessageInTheFuture(context: Context, skip: Boolean) {
        // Log telemetry event based on user choice
        if (skip) {
            // Telemetry is recorded for both choices before the preference is written.
            handleTelemetryEvent(RentalApplicationTelemetryEvent.SkipReportScreenClicked)
        } else {
            handleTelemetryEvent(RentalApplicationTelemetryEvent.SkipReportScreenNotClicked)
        }
        
        val sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE)
        // edit defaults to apply, so the disk write is asynchronous. Later reads in the same
        // process still see the new value.
        sharedPreferences.edit {
            putBoolean(WILL_SKIP_REPORT_KEY, skip)
        }
    }

    /**
     * Handles telemetry events for rental application skip functionality.
     * 
     * @param event The telemetry event to handle
     */
    fun handleTelemetryEvent(event: RentalApplicationTelemetryEvent) {
        // With a null handler, events are dropped without error.
        telemetryHandler?.handleEvent(event)
    }
}
