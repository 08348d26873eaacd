/*
 * Shows a modal bottom sheet that asks the user to confirm removing their agent, offering a remove
 * button and a continue button. The outer composable supplies the sheet frame and dismiss
 * handling, then hands the body to the second composable, passing its callbacks through unchanged.
 * The caller owns all state: sheetState and isRemovingAgent come in, and taps and dismissals go
 * out only as callbacks.
 */
package com.galvedex.android.touring.myagent.infocard.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import com.galvedex.android.touring.myagent.infocard.impl.R

/**
 * Never hides the sheet or resets isRemovingAgent itself, so the caller must react to the three
 * callbacks and feed new state back in.
 */
@Composable
fun MyAgentRemovalBottomSheetImpl(
    sheetState: SheetState,
    isRemovingAgent: Boolean,
    onDismissRequest: () -> Unit,
    onRemoveAgentClick: () -> Unit,
    onContinueClick: () -> Unit
) {
    // The sheet has no drag handle. The one onDismissRequest is given to both the sheet and its
    // content, so every dismissal path reaches the same caller handler.
    StyledModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        dragHandle = null,
        content = {
            ModalBottomSheetContent(
                stringResource(R.string.my_agent_removal_bottom_sheet_title),
                false,
                Modifier.navigationBarsPadding(),
                onDismissRequest,
                PaddingValues(),
                bodyContent = {
                    MyAgentRemovalBottomSheetBodyContent(
                        isRemovingAgent = isRemovingAgent,
                        onRemoveAgentClicked = onRemoveAgentClick,
                        onContinueClicked = onContinueClick
                    )
                }
            )
        }
    )
}
@Composable
@Suppress("LongMethod")
fun MyAgentRemovalBottomSheetBodyContent(
    isRemovingAgent: Boolean,
    onRemoveAgentClicked: () -> Unit,
    onContinueClicked: () -> Unit
) {
    // Stacks the body text and the two buttons top to bottom, left-aligned, with small padding on
    // every side.
    Column(
        modifier = Modifier.padding(ConstellationTheme.dimen.spacingSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The test tag lets UI tests find this text without depending on the translated string.
        Text(
            text = stringResource(R.string.my_agent_removal_bottom_sheet_body),
            modifier = Modifier
                .testTag("TEST_TAG_MY_AGENT_REMOVAL_BOTTOM_SHEET_TEXT"),
            style = Constellation.textStyle.body,
            color = ConstellationTheme.colors.textPrimary,
        )
        // While isRemovingAgent is true the button shows a loading state and is disabled, so
        // repeated taps can't start a second removal. The top padding is the gap between the
        // button and the body text.
        StyledFilledButton(
            modifier = Modifier
                .testTag("TEST_TAG_MY_AGENT_REMOVAL_BOTTOM_SHEET_BUTTON_REMOVE_AGENT")
                .fillMaxWidth()
                .padding(
                    top = ConstellationTheme.dimen.spacingMedium
                ),
            state = ButtonState(
                text = stringResource(R.string.my_agent_removal_bottom_sheet_remove_button),
                inProgress = isRemovingAgent,
                enabled = !isRemovingAgent,
            ),
            onClick = { onRemoveAgentClicked() }
        )
        // Its state ignores isRemovingAgent, and its callback is passed through directly instead
        // of being wrapped in a lambda.
        StyledOutlinedButton(
            modifier = Modifier
                .testTag("TEST_TAG_MY_AGENT_REMOVAL_BOTTOM_SHEET_BUTTON_KEEP_AGENT")
                .fillMaxWidth(),
            state = ButtonState(
                text = stringResource(R.string.my_agent_removal_bottom_sheet_continue_button)
            ),
            onClick = onContinueClicked
        )
    }
}
