/*
 * Shows a modal bottom sheet that asks the user to confirm removing their agent, with a remove
 * button and a keep button. MyAgentRemovalBottomSheetImpl wraps the styled sheet and its titled
 * container, then passes the loading flag and click callbacks to
 * MyAgentRemovalBottomSheetBodyContent, which lays out the body text and both buttons. The caller
 * owns the sheet state and the loading flag. The sheet and the container both receive the same
 * onDismissRequest.
 */
package com.galvedex.android.touring.myagent.agentcard.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.ModalBottomSheetContent
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.touring.myagent.agentcard.impl.R

@Composable
internal fun MyAgentRemovalBottomSheetImpl(
    sheetState: SheetState,
    isLoading: Boolean,
    onDismissRequest: () -> Unit,
    onRemoveAgentClick: () -> Unit,
    onContinueClick: () -> Unit,
) {
    StyledModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        dragHandle = null,
    ) {
        // The top app bar is hidden and the container padding is empty, so spacing comes only from
        // the body Column's padding. navigationBarsPadding keeps the content above the system
        // navigation bar.
        ModalBottomSheetContent(
            modifier = Modifier.navigationBarsPadding(),
            title = stringResource(R.string.my_agent_removal_bottom_sheet_title),
            showTopAppBar = false,
            onDismissRequest = onDismissRequest,
            contentPadding = PaddingValues(),
        ) {
            MyAgentRemovalBottomSheetBodyContent(
                isLoading = isLoading,
                onRemoveAgentClicked = onRemoveAgentClick,
                onContinueClicked = onContinueClick,
            )
        }
    }
}

@Composable
internal fun MyAgentRemovalBottomSheetBodyContent(
    isLoading: Boolean,
    onRemoveAgentClicked: () -> Unit,
    onContinueClicked: () -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(Constellation.size.spacing.default),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Compose UI tests can find the text and both buttons by these testTag strings, so
        // renaming a tag breaks any lookup that uses it.
        Text(
            text = stringResource(R.string.my_agent_removal_bottom_sheet_body),
            style = Constellation.textStyle.body,
            color = Constellation.color.text.neutral,
            modifier = Modifier.testTag("TEST_TAG_MY_AGENT_REMOVAL_BOTTOM_SHEET_TEXT"),
        )
        // isLoading drives both inProgress and enabled. While a removal is pending, this button
        // shows progress and ignores further taps.
        StyledFilledButton(
            modifier = Modifier
                .testTag("TEST_TAG_MY_AGENT_REMOVAL_BOTTOM_SHEET_BUTTON_REMOVE_AGENT")
                .fillMaxWidth()
                .padding(top = Constellation.size.spacing.loose),
            state = ButtonState(
                text = stringResource(R.string.my_agent_removal_bottom_sheet_remove_button),
                inProgress = isLoading,
                enabled = !isLoading,
            ),
            onClick = remember(onRemoveAgentClicked) {
                {
                    // The remember is keyed on onRemoveAgentClicked, so this lambda is rebuilt
                    // only when the caller passes a different callback. Otherwise the same
                    // instance is reused across recompositions.
                    onRemoveAgentClicked()
                }
            },
        )
        // isLoading is not passed to this button's state, and its callback is handed over directly
        // without remember.
        StyledOutlinedButton(
            modifier = Modifier
                .testTag("TEST_TAG_MY_AGENT_REMOVAL_BOTTOM_SHEET_BUTTON_KEEP_AGENT")
                .fillMaxWidth(),
            state = ButtonState(
                text = stringResource(R.string.my_agent_removal_bottom_sheet_continue_button),
            ),
            onClick = onContinueClicked,
        )
    }
}
