/*
 * Shows a modal bottom sheet that tells the user whether contacting a listing agent succeeded,
 * using a success or error icon, a heading and body text. The public composable hosts the sheet
 * and reports every dismissal through sendEvent, passing back the same model. The private
 * composables build the body from the model's isContactSuccessful flag and agentFirstName. The
 * sheet state and coroutine scope are remembered across recompositions, so the close button can
 * animate the sheet away before the event is sent.
 */
package com.galvedex.android.listing.agent.shopping.impl.ui.contactConfirmation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.ModalBottomSheetContent
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.listing.agent.shopping.impl.R
import com.galvedex.android.listing.agent.shopping.impl.ui.model.AgentContactConfirmationUiModel
import com.galvedex.android.listing.agent.shopping.impl.ui.state.ListingAgentShoppingViewEvent

import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AgentContactConfirmationBottomSheet(
    model: AgentContactConfirmationUiModel = AgentContactConfirmationUiModel(),
    sendEvent: (ListingAgentShoppingViewEvent) -> Unit
) {
    // Skipping the partially expanded state makes the sheet open and hide in one step, with no
    // half-height stop in between.
    val currentSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val currentCoroutineScope = rememberCoroutineScope()
    // This callback covers swipe-down and outside-tap dismissals, where the sheet is already
    // closing on its own, so the event is sent right away without calling hide.
    StyledModalBottomSheet(
        onDismissRequest = {
            sendEvent(ListingAgentShoppingViewEvent.OnAgentContactConfirmationDismissed(model))
        },
        sheetState = currentSheetState
    ) {
        // When agentFirstName is null the title falls back to an empty string instead of the
        // formatted greeting.
        ModalBottomSheetContent(
            modifier = Modifier.testTag("AgentContactConfirmationBottomSheet"),
            title = model.agentFirstName?.let { agentFirstName ->
                stringResource(R.string.listing_agent_shopping_contact_dialog_title, agentFirstName)
            } ?: "",
            showBackButton = false,
            contentPadding = PaddingValues(
                top = Constellation.size.spacing.default,
                start = Constellation.size.spacing.default,
                end = Constellation.size.spacing.default,
                bottom = Constellation.size.spacing.default
            ),
            onDismissClick = {
                // Hide the sheet first, then report the dismissal once the animation finishes
                currentCoroutineScope
                    .launch {
                        currentSheetState.hide()
                    }.invokeOnCompletion {
                        // invokeOnCompletion also runs if the hide coroutine is cancelled, so the
                        // dismissal event is still sent when the animation does not finish
                        // normally.
                        sendEvent(ListingAgentShoppingViewEvent.OnAgentContactConfirmationDismissed(model))
                    }
            }
        ) {
            AgentContactConfirmationBodyContent(
                model = model
            )
        }
    }
}

@Composable
private fun AgentContactConfirmationBodyContent(
    model: AgentContactConfirmationUiModel = AgentContactConfirmationUiModel()
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(
            space = Constellation.size.spacing.default,
            alignment = Alignment.Top
        )
    ) {
        // The icon, heading and body all branch on the same isContactSuccessful flag, so they
        // always show the same outcome.
        AgentContactConfirmationIcon(contactSuccessful = model.isContactSuccessful)
        Text(
            text = when (model.isContactSuccessful) {
                true -> stringResource(R.string.listing_agent_shopping_contact_confirmation_success_title)
                else -> stringResource(R.string.listing_agent_shopping_contact_confirmation_error_title)
            },
            color = Constellation.color.text.neutral,
            style = Constellation.textStyle.headingSmallAlt
        )
        // On success with a null agentFirstName the body is empty while the success heading still
        // shows; the error body never uses the name.
        Text(
            text = when (model.isContactSuccessful) {
                true -> model.agentFirstName?.let { agentFirstName ->
                    stringResource(R.string.listing_agent_shopping_contact_confirmation_success_body, agentFirstName)
                } ?: ""
                else -> stringResource(R.string.listing_agent_shopping_contact_confirmation_error_body)
            },
            color = Constellation.color.text.neutral,
            style = Constellation.textStyle.body
        )
    }
}

@Composable
private fun AgentContactConfirmationIcon(
    contactSuccessful: Boolean = true
) {
    // Both vals are left unassigned here and are set exactly once in each branch below, which
    // Kotlin's definite-assignment check enforces.
    val iconRes: Int
    val iconTintColor: Color

    if (contactSuccessful) {
        iconRes = ConstellationR.drawable.ic_cn_checkmark_circle_filled
        iconTintColor = Constellation.color.icon.onImpact.feedback.success.hero
    } else {
        iconRes = ConstellationR.drawable.ic_cn_close_circle_filled
        iconTintColor = Constellation.color.icon.onImpact.feedback.critical.hero
    }

    // The same content description is used for both outcomes, and the tint replaces the drawable's
    // own colours with the success or critical feedback colour.
    Icon(
        painter = painterResource(iconRes),
        contentDescription = stringResource(R.string.listing_agent_shopping_contact_confirmation_logo_description),
        modifier = Modifier.size(Constellation.size.dimension.icon.lg),
        tint = iconTintColor
    )
}
