/*
 * Renders a modal bottom sheet with a short explanation and two actions concerning an agent:
 * seeing the profile and removing the agent. The public composable sets up the styled sheet and
 * its titled content container, then passes the data and click callbacks to a private body
 * composable. The caller owns the sheet state and every callback, so this code only draws rows and
 * forwards clicks.
 */
package com.galvedex.android.touring.myagent.agentcard.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.ModalBottomSheetContent
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.constellation.lib.compose.m3.list.StyledListItem
import com.galvedex.android.touring.myagent.infocard.MyAgentBottomSheetData
import com.galvedex.android.touring.myagent.agentcard.impl.R

/**
 * Because the caller supplies sheetState, it decides when the sheet is shown or hidden.
 */
@Composable
internal fun MyAgentOptionsBottomSheetImpl(
    sheetState: SheetState,
    data: MyAgentBottomSheetData,
    onDismiss: () -> Unit,
    onRemoveAgentClick: () -> Unit,
    onShowAgentProfileClick: () -> Unit
) {
    // The same onDismiss goes to both the sheet and its content container, so the caller handles
    // either dismissal path in one place.
    StyledModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        // The empty PaddingValues removes the container's padding, which is why the body text adds
        // its own spacing. navigationBarsPadding keeps the content above the system navigation
        // bar.
        ModalBottomSheetContent(
            title = stringResource(com.galvedex.android.touring.myagent.agentcard.impl.R.string.my_agent_info_bottom_sheet_title),
            false,
            modifier = Modifier.navigationBarsPadding(),
            onDismiss = onDismiss,
            contentPadding = PaddingValues()
        ) {
            MyAgentOptionsBottomSheetBodyContent(
                data = data,
                onRemoveAgentClick = onRemoveAgentClick,
                onShowAgentProfileClick = onShowAgentProfileClick
            )
        }
    }
}

/**
 * Stacks the text and rows from the top, aligned to the start edge. Each element carries a test
 * tag so UI tests can locate it.
 */
@Composable
private fun MyAgentOptionsBottomSheetBodyContent(
    data: MyAgentBottomSheetData,
    onRemoveAgentClick: () -> Unit,
    onShowAgentProfileClick: () -> Unit
) {
    Column(
        modifier = Modifier.testTag("TEST_TAG_MY_AGENT_BOTTOM_SHEET_BODY"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = androidx.compose.ui.Alignment.Start
    ) {
        // The padding here stands in for the container padding that was zeroed above.
        Text(
            text = stringResource(com.galvedex.android.touring.myagent.agentcard.impl.R.string.my_agent_info_bottom_sheet_body),
            modifier = Modifier.padding(Constellation.size.spacing.default).testTag("TEST_TAG_MY_AGENT_BOTTOM_SHEET_BODY_TEXT"),
            color = Constellation.color.text.subtle,
            style = Constellation.textStyle.body
        )

        // data.firstName is formatted into the string resource's placeholder, so a firstName of
        // "Ana" appears inside the headline. The clickable modifier makes the whole row trigger
        // onShowAgentProfileClick.
        StyledListItem(
            headlineText = stringResource(
                id = com.galvedex.android.touring.myagent.agentcard.impl.R.string.my_agent_info_bottom_sheet_see_profile_button,
                data.firstName
            ),
            modifier = Modifier
                .testTag("TEST_TAG_MY_AGENT_BOTTOM_SHEET_BUTTON_SEE_PROFILE")
                .clickable(onClick = onShowAgentProfileClick),
            leadingContent = { Icon(painter = painterResource(id = R.drawable.ic_interface_circle_arrow_right), contentDescription = "") },
            trailingContent = { Icon(painter = painterResource(id = R.drawable.ic_interface_01_chevron_right), contentDescription = "") }
        )

        // Unlike the profile row, this row has no trailing chevron. A tap calls onRemoveAgentClick
        // directly, with no confirmation step in this code.
        StyledListItem(
            headlineText = stringResource(
                id = com.galvedex.android.touring.myagent.agentcard.impl.R.string.my_agent_info_bottom_sheet_remove_agent_button,
                data.firstName
            ),
            modifier = Modifier
                .testTag(
                    "TEST_TAG_MY_AGENT_BOTTOM_SHEET_BUTTON_REMOVE_AGENT"
                )
                .clickable(onClick = onRemoveAgentClick),
            leadingContent = { Icon(painter = painterResource(id = R.drawable.ic_interface_switch_horizontal), contentDescription = "") }
        )
    }
}
