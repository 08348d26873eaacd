/*
 * Renders the agent reconnection screen as a stateless Compose layout: an agent card followed by a
 * column with body text, an optional error alert and two full-width action buttons. All data,
 * texts, loading flags and click handlers come from the caller, and nothing here keeps state. Null
 * text parameters fall back to string resources, so server-provided copy can override the
 * defaults. The two loading flags together decide both buttons' enabled state.
 */
package com.galvedex.android.touring.myagent.reconnections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlert
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlertType
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.myagent.agentcard.MyAgentCardUi
import com.galvedex.android.touring.myagent.reconnections.impl.R

/**
 * Emits the card and the column as two sibling nodes with no wrapping container, so how they stack
 * depends on the layout the caller places this in.
 */
@Composable
fun MyAgentReconnectionsContentImpl(
    cardUi: MyAgentCardUi,
    tourCfrd: TourContactFormRenderData,
    onContinueClicked: () -> Unit,
    onRequestNewAgentClicked: () -> Unit,
    bodyText: String? = null,
    continueText: String? = null,
    requestNewAgentText: String? = null,
    continueLoading: Boolean = false,
    requestNewAgentLoading: Boolean = false,
    showError: Boolean = false,
) {
    // My agent card View
    val agentCardModifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = Constellation.size.spacing.default)
        .padding(top = Constellation.size.spacing.default)

    // The card gets horizontal and top spacing but no bottom padding; the column's own padding
    // supplies the gap below it.
    cardUi.MyAgentCardView(tourCfrd = tourCfrd, modifier = agentCardModifier)

    // Body text and CTAs
    Column(
        modifier = Modifier.padding(Constellation.size.spacing.default),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Body text
        val bodyTextString = bodyText
            ?: stringResource(
                id = R.string.my_agent_reconnections_body,
                tourCfrd.myAgentData?.displayName ?: stringResource(id = R.string.my_agent_reconnections_default_agent_name)
            )
        // A non-null bodyText is shown as is, even when empty. Otherwise the resource is formatted
        // with the agent's display name, falling back to the default name when myAgentData or
        // displayName is null.
        Text(
            text = bodyTextString,
            color = Constellation.color.text.neutral,
            style = Constellation.textStyle.body,
        )

        // Error display
        if (showError) {
            // The alert sits between the body text and the continue button and always shows a
            // fixed generic message; callers only choose whether it appears.
            InlineAlert(
                message = stringResource(id = R.string.my_agent_confirmations_generic_error),
                inlineAlertType = InlineAlertType.Critical,
                modifier = Modifier
                    .padding(top = Constellation.size.spacing.default)
                    .fillMaxWidth()
                    .testTag("TEST_TAG_MY_AGENT_RECONNECTIONS_SCREEN_ERROR")
            )
        }

        // Continue button
        val continueButtonModifier = Modifier
            .fillMaxWidth()
            .padding(top = Constellation.size.spacing.default)
            .testTag("TEST_TAG_MY_AGENT_RECONNECTIONS_SCREEN_CONTINUE_CTA")
        // Either loading flag disables this button, so only one action can run at a time. For
        // example, with continueLoading true this button shows progress and both buttons are
        // disabled.
        StyledFilledButton(
            state = ButtonState(
                text = continueText ?: stringResource(id = R.string.my_agent_reconnections_continue_button),
                inProgress = continueLoading,
                enabled = !continueLoading && !requestNewAgentLoading
            ),
            modifier = continueButtonModifier,
            onClick = onContinueClicked
        )

        // Request New Agent button
        val requestNewAgentModifier = Modifier
            .fillMaxWidth()
            .padding(top = Constellation.size.spacing.tighter)
            .testTag("TEST_TAG_MY_AGENT_RECONNECTIONS_SCREEN_NEW_AGENT_CTA")
        // Mirrors the continue button: it shows progress only for its own flag, while either flag
        // disables it.
        StyledOutlinedButton(
            state = ButtonState(
                text = requestNewAgentText ?: stringResource(id = R.string.my_agent_reconnections_request_new_agent_button),
                inProgress = requestNewAgentLoading,
                enabled = !requestNewAgentLoading && !continueLoading
            ),
            modifier = requestNewAgentModifier,
            onClick = onRequestNewAgentClicked
        )
    }
}
