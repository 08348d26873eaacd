/*
 * Accepts an application invitation and exposes the outcome as a `StateFlow` of
 * `ApplicationInviteToApplyState`. `acceptInvitation` sets `Loading` synchronously and then calls
 * the use case in `viewModelScope`. It maps the API result to exactly one terminal state:
 * `Success` with the application id, `NetworkError`, `GeneralError`, or one of two
 * message-carrying error states.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galvedex.android.rachelapplication.lib.data.model.enums.ErrorCode
import com.galvedex.android.rachelapplication.lib.data.model.response.AcceptApplicationInvitationResponse
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.domain.usecase.AcceptApplicationInvitationUseCase
import com.galvedex.android.rentalsapplications.common.pub.util.buildCoroutineException

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ApplicationInviteToApplyViewModel(
    private val applicationInvitationUseCase: AcceptApplicationInvitationUseCase,
) : ViewModel() {

    /**
     * Starts at Init until the first acceptInvitation call.
     */
    private val _state =
        MutableStateFlow<ApplicationInviteToApplyState>(ApplicationInviteToApplyState.Init)
    val state = _state.asStateFlow()

    fun acceptInvitation(
        listingAlias: String,
        inviteId: String,
        utmCampaign: String?,
        utmMedium: String?,
        utmSource: String?,
        onActiveAuthCheckCallback: suspend () -> Boolean
    ) {
        // tryEmit on a MutableStateFlow always succeeds, so Loading is visible before the
        // coroutine starts.
        _state.tryEmit(ApplicationInviteToApplyState.Loading)
        // Exceptions thrown inside the launched coroutine are reported as NetworkError rather than
        // left unhandled.
        val coroutineExceptionHandler = buildCoroutineException {
            _state.tryEmit(ApplicationInviteToApplyState.NetworkError)
        }
        viewModelScope.launch(coroutineExceptionHandler) {
            // Null UTM values are passed as empty strings.
            when (val result = applicationInvitationUseCase.acceptApplicationInvitation(
                listingAlias,
                inviteId,
                utmCampaign = utmCampaign.orEmpty(),
                utmMedium = utmMedium.orEmpty(),
                utmSource = utmSource.orEmpty(),
            )) {
                is Result.ApiError -> {
                    if (result.error?.code == ErrorCode.UNAUTHENTICATED) {
                        // The callback's Boolean result is ignored and handling continues; an
                        // UNAUTHENTICATED code matches neither check below, so it ends in
                        // GeneralError.
                        onActiveAuthCheckCallback()
                    }
                    if (result.error?.code == ErrorCode.WRONG_ZILLOW_ACCOUNT) {
                        // The code comparison succeeding implies error is non-null, which is why
                        // message is read without a safe call.
                        _state.emit(ApplicationInviteToApplyState.WrongZillowAccount(result.error.message))
                    } else if (result.error?.code == ErrorCode.INVITE_DELETED) {
                        _state.emit(ApplicationInviteToApplyState.InviteDeleted(result.error.message))
                    } else {
                        _state.emit(ApplicationInviteToApplyState.GeneralError)
                    }
                }
                Result.NetworkError -> {
                    _state.emit(ApplicationInviteToApplyState.NetworkError)
                }
                is Result.Success -> {
                    val response: AcceptApplicationInvitationResponse = result.data
                    val applicationId = response.acceptApplicationInvitation?.id
                    // A successful response without an invitation id is treated as GeneralError
                    // rather than Success.
                    if (applicationId == null) {
                        _state.emit(ApplicationInviteToApplyState.GeneralError)
                    } else {
                        _state.emit(ApplicationInviteToApplyState.Success(applicationId))
                    }
                }
            }
        }
    }
}
