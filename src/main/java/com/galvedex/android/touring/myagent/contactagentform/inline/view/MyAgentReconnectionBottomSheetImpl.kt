/*
 * Shows a modal bottom sheet that asks the user to continue with their previous agent or to
 * request a new one. The public composable builds the sheet frame, the agent info card and a
 * display name. It then passes the name, both click callbacks, the optional error and both
 * progress flags to a private content composable. Both dismiss paths animate the sheet closed
 * before telling the caller. The caller owns all state: it sets the progress flags and the error,
 * and this code only renders them on each recomposition.
 */
package com.galvedex.android.touring.myagent.contactagentform.inline.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.ModalBottomSheetContent
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlert
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlertType
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.myagent.contactagentform.impl.R
import com.galvedex.android.touring.myagent.infocard.MyAgentInfoCardUi

import kotlinx.coroutines.launch

/**
 * Bottom sheet to let the user reconnect with their previous agent or choose a new one.
 *
 * @param sheetState The sheet state.
 * @param onDismissRequest Callback for the user to close the sheet.
 * @param myAgentCardUi The [MyAgentInfoCardUi] instance.
 * @param tourCfrd The [TourContactFormRenderData] for the current home.
 * @param onRequestNewAgentClick Callback for initiating the request for a new agent.
 * @param onContinueClick Callback for initiating the submit to reconnect to their previous agent.
 * @param inlineError Inline error message.
 */
@Composable
internal fun MyAgentReconnectionBottomSheetImpl(
    sheetState: SheetState,
    myAgentCardUi: MyAgentInfoCardUi,
    tourCfrd: TourContactFormRenderData,
    onDismissRequest: () -> Unit,
    onRequestNewAgentClick: () -> Unit,
    onContinueClick: () -> Unit,
    isContinueInProgress: Boolean,
    isRequestNewAgentInProgress: Boolean,
    inlineError: String? = null,
) {
    // Composition-bound scope that runs the suspending hide animation from the plain dismiss and
    // close callbacks. It is cancelled when this composable leaves the composition.
    val coroutineScope = rememberCoroutineScope()

    // Waits for sheetState.hide() to finish before calling onDismissRequest, so the sheet animates
    // out instead of vanishing. invokeOnCompletion also fires when the hide job is cancelled, so
    // the caller is still told of the dismissal.
    StyledModalBottomSheet(
        onDismissRequest = {
            coroutineScope.launch { sheetState.hide() }.invokeOnCompletion { onDismissRequest.invoke() }
        },
        sheetState = sheetState
    ) {
        // The close button uses the same hide-then-notify sequence as a swipe or an outside tap,
        // so both paths end the same way. Empty content padding lets the card and the column below
        // set their own spacing.
        ModalBottomSheetContent(
            title = stringResource(id = R.string.my_agent_confirmation_bottom_sheet_title),
            removeHeaderTopPadding = false,
            modifier = Modifier.navigationBarsPadding().testTag("TEST_TAG_MY_AGENT_RECONNECTION_BOTTOM_SHEET"),
            onDismiss = {
                coroutineScope.launch { sheetState.hide() }.invokeOnCompletion { onDismissRequest.invoke() }
            },
            contentPadding = PaddingValues()
        ) {
            // The small horizontal and top padding here matches the content column's small
            // padding, which keeps the card and the text aligned.
            myAgentCardUi.MyAgentNeutralCardView(
                tourCfrd = tourCfrd,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = ConstellationTheme.dimen.spacingSmall)
                        .padding(top = ConstellationTheme.dimen.spacingSmall)
            )

            // Falls back to a generic localized name when myAgentData or its displayName is null,
            // so the body string always gets a name to format.
            val agentName = tourCfrd.myAgentData?.displayName
                ?: stringResource(R.string.my_agent_confirmation_bottom_sheet_default_agent_name)
            MyAgentReconnectionBottomSheetContent(
                agentName = agentName,
                onContinueClick = onContinueClick,
                onRequestNewAgentClick = onRequestNewAgentClick,
                inlineError = inlineError,
                isContinueInProgress = isContinueInProgress,
                isRequestNewAgentInProgress = isRequestNewAgentInProgress
            )
        }
    }
}

/**
 * Renders the body text, the optional error and the two actions. The defaults mean no error and no
 * request in progress.
 */
@Composable
private fun MyAgentReconnectionBottomSheetContent(
    agentName: String,
    onContinueClick: () -> Unit,
    onRequestNewAgentClick: () -> Unit,
    inlineError: String? = null,
    isContinueInProgress: Boolean = false,
    isRequestNewAgentInProgress: Boolean = false
) {
    Column(
        modifier = Modifier.padding(ConstellationTheme.dimen.spacingSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.my_agent_confirmation_bottom_sheet_body, agentName),
            color = ConstellationTheme.colors.textPrimary,
            style = Constellation.textStyle.body
        )

        // The critical alert is composed only for a non-null message. Null leaves no space for it.
        inlineError?.let {
            InlineAlert(
                message = it,
                inlineAlertType = InlineAlertType.Critical,
                modifier = Modifier.padding(top = Constellation.size.spacing.default)
                    .fillMaxWidth()
                    .testTag("TEST_TAG_MY_AGENT_RECONNECTION_BOTTOM_SHEET_ERROR")
            )
        }

        // Each button is enabled only while neither flag is set. For example, with
        // isContinueInProgress true and isRequestNewAgentInProgress false, this button shows
        // progress and neither button accepts taps.
        StyledFilledButton(
            state = ButtonState(
                text = stringResource(id = R.string.my_agent_confirmation_bottom_sheet_cta_button),
                inProgress = isContinueInProgress,
                enabled = isContinueInProgress.not() && isRequestNewAgentInProgress.not()
            ),
            modifier = Modifier.fillMaxWidth()
                .padding(top = Constellation.size.spacing.default)
                .testTag("TEST_TAG_MY_AGENT_RECONNECTION_BOTTOM_SHEET_CONTINUE_CTA"),
            onClick = onContinueClick
        )

        // Applies the same enable rule with the flags swapped. A tighter top gap than the Continue
        // button's default gap groups the two actions together.
        StyledOutlinedButton(
            state = ButtonState(
                text = stringResource(id = R.string.my_agent_confirmation_bottom_sheet_new_agent_button),
                inProgress = isRequestNewAgentInProgress,
                enabled = isRequestNewAgentInProgress.not() && isContinueInProgress.not()
            ),
            modifier = Modifier.fillMaxWidth()
                .padding(top = Constellation.size.spacing.tighter)
                .testTag("TEST_TAG_MY_AGENT_RECONNECTION_BOTTOM_SHEET_NEW_AGENT_CTA"),
            onClick = onRequestNewAgentClick
        )
    }
}
