/*
 * Turns a chat error item into an inline error message with an optional action button. InlineError
 * matches on the item's CopilotServiceError subtype and picks the icon, colors, message text,
 * button label, button icon and the event to emit. It then passes these to the private
 * InlineErrorMessage, which lays out the message row and the button. The caller's click callback
 * travels inside ErrorButtonState and is called with the chosen event only when the button is
 * visible and pressed.
 */
package com.galvedex.android.copilot.chatclient.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonIconLocation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonSize
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.OutlinedButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.copilot.chatclient.model.ErrorChatItem
import com.galvedex.android.copilot.chatclient.model.ErrorSource
import com.galvedex.android.copilot.chatclient.service.CopilotServiceError
import com.galvedex.android.copilot.chatclient.ui.event.ChatScreenUiEvent
import com.galvedex.android.copilot.chatclient.ui.impl.R
import com.galvedex.android.copilot.chatclient.ui.model.ErrorButtonState
import javax.inject.Inject

/**
 * Anvil binds this stateless implementation to InlineErrorProvider in AppScope, so consumers
 * inject the interface and never build this class directly.
 */
@ContributesBinding(AppScope::class)
class InlineErrorProviderImpl @Inject constructor() : InlineErrorProvider {
    @Composable
    override fun InlineError(
        modifier: Modifier,
        error: ErrorChatItem,
        onButtonClick: (ChatScreenUiEvent) -> Unit,
    ) {
        // These defaults give the neutral info look. Only the NetworkFailure branch replaces the
        // icon, the text color and the tint, so OtherError and UnauthenticatedError keep these
        // values.
        var icon = ConstellationR.drawable.ic_cn_info_filled
        // This has no initial value because each of the three branches below assigns it. The
        // compiler only accepts its later use in ErrorButtonState because every branch does so.
        var buttonText: String
        var buttonTextColor = Constellation.color.text.subtle
        var buttonIcon: Int? = null
        var iconTint = Constellation.color.icon.neutral
        // By default the button asks for a retry and carries the error's source. Only
        // UnauthenticatedError swaps this for a sign-in event.
        var action: ChatScreenUiEvent = ChatScreenUiEvent.OnTryAgainClicked(error.error.errorSource)
        // The when expression produces the message string. Each branch also reassigns the vars
        // above, so the button and styling are settled by the time the result is used.
        val messageText =
            when (error.error) {
                is CopilotServiceError.NetworkFailure -> {
                    icon = ConstellationR.drawable.ic_cn_error_filled
                    buttonTextColor = Constellation.color.text.accent.red.hero
                    iconTint = Constellation.color.icon.feedback.critical.heroAlt
                    buttonIcon = ConstellationR.drawable.ic_cn_reload_filled
                    buttonText = stringResource(R.string.chat_try_again)
                    stringResource(R.string.inline_error_network_query)
                }
                is CopilotServiceError.OtherError -> {
                    buttonIcon = ConstellationR.drawable.ic_cn_reload_filled
                    buttonText = stringResource(R.string.chat_try_again)
                    // A null or blank service message falls back to the generic text. For example,
                    // a message of "   " shows inline_error_other_query instead of an empty line.
                    if (error.error.message.isNullOrBlank()) {
                        stringResource(R.string.inline_error_other_query)
                    } else {
                        // The non-null assertion depends on the isNullOrBlank check on the line
                        // above having already handled the null case.
                        error.error.message!!
                    }
                }
                is CopilotServiceError.UnauthenticatedError -> {
                    buttonText = stringResource(R.string.chat_sign_in)
                    action = ChatScreenUiEvent.OnSignInClicked(error.error.errorSource)
                    // Only a StartInteraction source gets the start-interaction wording. Every
                    // other source falls through to the polling message.
                    when (error.error.errorSource) {
                        is ErrorSource.StartInteraction -> {
                            stringResource(R.string.inline_error_auth_start_interaction)
                        }

                        else -> {
                            stringResource(R.string.inline_error_auth_polling_query)
                        }
                    }
                }
            }

        // The event is passed next to the button state rather than inside it, so the same callback
        // can carry a retry event or a sign-in event.
        InlineErrorMessage(
            modifier = modifier,
            messageText = messageText,
            iconRes = icon,
            textColor = buttonTextColor,
            iconColor = iconTint,
            state =
                ErrorButtonState(
                    text = buttonText,
                    isVisible = error.isButtonVisible,
                    icon = buttonIcon,
                    action = onButtonClick,
                ),
            event = action,
        )
    }

    @Composable
    private fun InlineErrorMessage(
        messageText: String,
        modifier: Modifier,
        iconRes: Int,
        textColor: Color,
        iconColor: Color,
        state: ErrorButtonState,
        event: ChatScreenUiEvent,
    ) {
        // End alignment places the button at the trailing edge beneath the message row. The row
        // itself starts at the leading edge.
        Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.End) {
            Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                // The content description is the same inline_error string for every error type,
                // and the message text follows it.
                Icon(
                    painter = painterResource(id = iconRes),
                    contentDescription = stringResource(R.string.inline_error),
                    modifier = Modifier.size(Constellation.size.dimension.icon.sm),
                    tint = iconColor,
                )
                Text(
                    text = messageText,
                    modifier =
                        Modifier
                            .padding(start = Constellation.size.spacing.tightest),
                    color = textColor,
                )
            }
            // When error.isButtonVisible is false, neither the spacer nor the button is composed,
            // and only the icon-and-text row remains.
            if (state.isVisible) {
                Spacer(modifier = Modifier.height(Constellation.size.spacing.default))
                // The button label is also used as the icon's content description. The remember
                // call is keyed on state and event, so the click lambda is reused across
                // recompositions until either key changes, and it simply forwards event to the
                // caller's callback.
                StyledOutlinedButton(
                    state =
                        ButtonState(
                            text = state.text,
                            iconResId = state.icon,
                            iconContentDescription = state.text,
                            iconLocation = ButtonIconLocation.LEADING,
                        ),
                    type = OutlinedButtonColorType.Neutral,
                    size = ButtonSize.Medium,
                    modifier =
                        Modifier
                            .height(Constellation.size.dimension.action.md),
                    onClick = remember(state, event) { { state.action(event) } },
                )
            }
        }
    }
}
