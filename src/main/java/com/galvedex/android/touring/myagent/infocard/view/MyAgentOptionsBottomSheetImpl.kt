package com.galvedex.android.touring.myagent.infocard.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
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
import com.galvedex.android.constellation.lib.compose.m3.list.StyledListItem
import com.galvedex.android.touring.myagent.infocard.MyAgentBottomSheetData
import com.galvedex.android.touring.myagent.infocard.impl.R

/**
 * Public entry point: draws a modal sheet offering two agent actions; the caller owns sheetState
 * and every callback, so this composable holds no state of its own and only forwards taps and
 * dismissals.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun MyAgentOptionsBottomSheetImpl(
    sheetState: SheetState,
    data: MyAgentBottomSheetData,
    onDismiss: () -> Unit,
    onRemoveAgentClick: () -> Unit,
    onShowAgentProfileClick: () -> Unit
) {
    // onDismiss is wired both to onDismissRequest here and to onCloseClick below, so every way of
    // closing the sheet reaches the same callback; hiding or removing the sheet is left to the
    // caller.
    StyledModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState
    ) {
        // No title is passed, so the sheet shows no heading; empty
        // PaddingValues leaves spacing to the body text's own padding, and navigationBarsPadding
        // keeps the rows above the system navigation bar.
        ModalBottomSheetContent(
            title = null,
            removeHeaderTopPadding = false,
            modifier = Modifier.navigationBarsPadding(),
            onDismiss = onDismiss,
            contentPadding = PaddingValues()
        ) {
            // The body receives no dismiss callback, so tapping a row does not close the sheet
            // unless the caller's handler does so.
            MyAgentOptionsBottomSheetBodyContent(
                data = data,
                onRemoveAgentClick = onRemoveAgentClick,
                onShowAgentProfileClick = onShowAgentProfileClick
            )
        }
    }
}


@Composable
private fun MyAgentOptionsBottomSheetBodyContent(
    data: MyAgentBottomSheetData,
    onRemoveAgentClick: () -> Unit,
    onShowAgentProfileClick: () -> Unit
) {
    // The test tags here and below are the handles for finding these nodes by tag, so changing a
    // string changes what tag-based lookups find.
    Column(modifier = Modifier.testTag("TEST_TAG_MY_AGENT_BOTTOM_SHEET_BODY"), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // This is the only child with its own padding, since the sheet's content padding is zero.
        Text(
            text = stringResource(R.string.my_agent_info_bottom_sheet_body),
            style = Constellation.textStyle.body,
            modifier = Modifier
                .padding(ConstellationTheme.dimen.spacingSmall)
                .testTag("TEST_TAG_MY_AGENT_BOTTOM_SHEET_BODY_TEXT"),
            color = ConstellationTheme.colors.textSecondary
        )
        // data.firstName fills the format argument of the label resource, so a first name of "Sam"
        // puts Sam into the profile label; both slots are given empty lambdas.
        StyledListItem(
            headlineText = stringResource(R.string.my_agent_info_bottom_sheet_see_profile_button, data.firstName),
            modifier = Modifier
                .testTag("TEST_TAG_MY_AGENT_BOTTOM_SHEET_BUTTON_SEE_PROFILE")
                .clickable {
                    onShowAgentProfileClick()
                },
            leadingContent = { },
            trailingContent = { }
        )
        // Uses the same firstName format pattern; unlike the profile row, no trailingContent is
        // passed, so StyledListItem's default applies to that slot.
        StyledListItem(
            headlineText = stringResource(R.string.my_agent_info_bottom_sheet_remove_agent_button, data.firstName),
            modifier = Modifier
                .testTag("TEST_TAG_MY_AGENT_BOTTOM_SHEET_BUTTON_REMOVE_AGENT")
                .clickable {
                    onRemoveAgentClick()
                },
            leadingContent = { }
        )
    }
}
