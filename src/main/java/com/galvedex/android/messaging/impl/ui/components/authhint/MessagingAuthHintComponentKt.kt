/*
 * Renders a messaging sign-in prompt. Its subtitle is chosen from the signed-in email in the view
 * model's UI state and from an optional redacted email. A sign-in tap is routed to the view
 * model's state holder along with the current activity, conversation and screen. The state flow is
 * collected as Compose state, so a change in the stored email recomposes the text.
 */
package com.galvedex.android.messaging.impl.ui.components.authhint

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateIcon
import com.galvedex.android.illuminate.common.ui.compose.auth.ZgIlluminateAuthHint
import com.galvedex.android.illuminate.util.ext.activity
import com.galvedex.android.messaging.impl.R
import com.galvedex.android.messaging.impl.telemetry.MessagingScreen
import com.galvedex.android.messaging.pub.model.ConversationId

import tangle.viewmodel.compose.tangleViewModel

@Composable
fun MessagingAuthHintComponent(
    modifier: Modifier = Modifier,
    conversationId: ConversationId?,
    redactedEmail: String?,
    screen: MessagingScreen,
    model: MessagingAuthHintComponentViewModel =
        tangleViewModel<MessagingAuthHintComponentViewModel>(),
) {
    // The safe cast yields null when the resolved activity is not a FragmentActivity, and that
    // null is passed unchanged to the tap handler.
    val activity = LocalContext.current.activity as? FragmentActivity

    val uiState by model.stateHolder.uiState.collectAsState()

    val userEmail = uiState.userEmail

    // Prefer the signed-in user's email, then the redacted email, then the generic text
    val description = userEmail.let {
        // For example, with a user email and a null redacted email, the elvis falls back to the
        // no-redacted-email string, filled with the user email alone.
        if (it != null) {
            redactedEmail?.let { redacted ->
                stringResource(
                    R.string.messaging_auth_hint_user_email_description_with_redacted_email,
                    it,
                    redacted
                )
            }
                ?: stringResource(
                    R.string.messaging_auth_hint_user_email_description_no_redacted_email,
                    it
                )
        } else {
            // When both emails are null, the generic text is used, and it takes no format
            // arguments.
            redactedEmail?.let { redacted ->
                stringResource(
                    R.string.messaging_auth_hint_description_with_redacted_email,
                    redacted,
                )
            }
                ?: stringResource(R.string.messaging_auth_hint_description_no_redacted_email)
        }
    }

    ZgIlluminateAuthHint(
        modifier = modifier
            .padding(Constellation.size.spacing.tighter)
            .fillMaxSize()
            .testTag("AuthHintScreenTag"),
        icon = ZgIlluminateIcon.DETAIL_PROFILE,
        title = stringResource(R.string.messaging_auth_hint_title),
        description = description,
        signInText = stringResource(R.string.messaging_auth_hint_sign_in_button_text),
        onSignInTapped = remember(conversationId, model, activity, screen) {
            {
                // The lambda is remembered with all four captured values as keys. It is rebuilt
                // only when one of them changes, so the handler always receives current values.
                model.stateHolder.onAuthHintSignInTap(activity, conversationId?.value, screen)
            }
        },
    )
}
