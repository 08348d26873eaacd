package com.galvedex.android.rachelapplication.lib.ui.screens.application.shareapplication

import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.domain.repository.AddressSuggestion

/**
 * Coroutine handler for share application operations.
 *
 * **Features:**
 * - Authentication validation
 * - Loading state emission
 * - API call handling
 * - Error state emission
 * - Success state emission
 */
internal class ShareApplicationCoroutine(
    private val onActiveAuthCheckCallback: suspend () -> Boolean,
    private val viewModel: ShareApplicationReportsViewModel,
    private val managerEmail: String,
    private val addressSuggestion: AddressSuggestion,
    private val unit: String,
    private val message: String,
) {
    /**
     * Events go out in a fixed order: an auth failure emits only AuthError. Otherwise Loading
     * comes first, then exactly one of Error or Loaded.
     */
    suspend fun shareApplication() {
        // Pre-flight authentication check
        if (!onActiveAuthCheckCallback.invoke()) {
            // Returning here skips both the Loading event and the use case call, so no request is
            // made without an active session.
            viewModel._shareApplicationEvents.tryEmit(ShareApplicationEvents.AuthError)
            return
        }
        
        // Emit loading state
        viewModel._shareApplicationEvents.tryEmit(ShareApplicationEvents.Loading)
        
        // Execute share application use case
        when (val result = viewModel.sharedApplicationUseCase.shareApplication(
            renterEmailId = managerEmail,
            addressSuggestion = addressSuggestion,
            unitNumber = unit,
            message = message
        )) {
            is Result.ApiError -> {
                // Handle business logic errors
                viewModel._shareApplicationEvents.tryEmit(ShareApplicationEvents.Error)
            }
            // Network failures map to the same Error event as API errors, so observers cannot tell
            // the two apart.
            Result.NetworkError -> {
                // Handle network connectivity issues
                viewModel._shareApplicationEvents.tryEmit(ShareApplicationEvents.Error)
            }
            is Result.Success -> {
                // Handle successful share operation
                viewModel._shareApplicationEvents.tryEmit(
                    ShareApplicationEvents.Loaded(result.data.shareApplicationId)
                )
            }
        }
    }
}
