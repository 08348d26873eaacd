/*
 * Shows a chat-screen banner for a CopilotServiceError, or nothing. ErrorChatBanner first drops
 * OtherError unless it came from InitialLoad or LoadMoreHistory. getBannerConfig then picks one of
 * three builders by error type, and the resulting BannerConfig supplies Banner's message, style,
 * label and primary event. Dismissing always sends OnBannerDismissed, whatever the error.
 */
package com.galvedex.android.copilot.chatclient.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.compose.m3.banner.Banner
import com.galvedex.android.constellation.lib.compose.m3.banner.BannerType
import com.galvedex.android.copilot.chatclient.model.ErrorSource
import com.galvedex.android.copilot.chatclient.service.CopilotServiceError
import com.galvedex.android.copilot.chatclient.ui.event.ChatScreenUiEvent
import com.galvedex.android.copilot.chatclient.ui.impl.R
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class) 
class ErrorChatBannerProviderImpl @Inject constructor() : ErrorChatBannerProvider {

    @Composable
    override fun ErrorChatBanner(
        error: CopilotServiceError,
        modifier: Modifier,
        onUiEvent: (ChatScreenUiEvent) -> Unit
    ) {
        // Other errors only get a banner when they come from loading the chat or its history
        if (error is CopilotServiceError.OtherError &&
            error.errorSource !in listOf(ErrorSource.InitialLoad, ErrorSource.LoadMoreHistory)
        ) {
            // Returning early emits no composable, so an OtherError from any other source leaves
            // no banner on screen.
            return
        }

        val config = getBannerConfig(error)

        Banner(
            message = stringResource(config.messageResId),
            bannerType = config.type,
            actionLabel = stringResource(config.actionButtonTextResId),
            primaryAction = { onUiEvent(config.event) },
            secondaryAction = { onUiEvent(ChatScreenUiEvent.OnBannerDismissed) },
            modifier = modifier
        )
    }

    /**
     * This when is used as a value with no else branch, so adding another CopilotServiceError
     * subtype fails to compile until it gets a config here.
     */
    private fun getBannerConfig(error: CopilotServiceError) = when (error) {
        is CopilotServiceError.NetworkFailure -> getNetworkFailureConfig(error.errorSource)
        is CopilotServiceError.OtherError -> getOtherErrorConfig(error.errorSource)
        is CopilotServiceError.UnauthenticatedError -> getUnauthenticatedErrorConfig(error.errorSource)
    }

    private fun getNetworkFailureConfig(errorSource: ErrorSource) = BannerConfig(
        messageResId = R.string.banner_error_network_query,
        actionButtonTextResId = R.string.chat_try_again,
        type = BannerType.Warning,
        event = ChatScreenUiEvent.OnTryAgainClicked(errorSource)
    )

    /**
     * Thanks to the early return, only InitialLoad and LoadMoreHistory errors reach this builder,
     * so the history-load message fits both.
     */
    private fun getOtherErrorConfig(errorSource: ErrorSource) = BannerConfig(
        messageResId = R.string.banner_error_history_load,
        actionButtonTextResId = R.string.chat_try_again,
        type = BannerType.Info,
        event = ChatScreenUiEvent.OnTryAgainClicked(errorSource)
    )

    private fun getUnauthenticatedErrorConfig(errorSource: ErrorSource) = BannerConfig(
        messageResId = R.string.banner_error_auth,
        actionButtonTextResId = R.string.chat_sign_in,
        type = BannerType.Warning,
        event = ChatScreenUiEvent.OnSignInClicked(errorSource)
    )

    /**
     * This only holds resource ids and the event; each builder makes a fresh one per call.
     */
    private data class BannerConfig(
        val messageResId: Int,
        val actionButtonTextResId: Int,
        val type: BannerType,
        val event: ChatScreenUiEvent
    )
}
