/*
 * Shows room details and housemate details as a column of bold-titled text blocks that share one
 * expanded or collapsed mode. Each of the two expandable blocks reports after layout whether it
 * needs an expansion button. The column stores these reports in a remembered two-slot array and
 * forwards whether any slot is set. The extra housemate info items appear only in expanded mode.
 */
package com.galvedex.android.rentalhdp.whatsspecial.ui.impl

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.TitledTextState
import com.galvedex.android.rentalhdp.whatsspecial.ui.RoomForRentHousemateDetailsState

private val state = RoomForRentHousemateDetailsState(
    "title",
    "Roommate description",
    listOf(
        TitledTextState("title", "desc"),
        TitledTextState("title", "desc"),
        TitledTextState("title", "desc")
    )
)

@Composable
fun RoomForRentDetails(
    roomDetails: String?,
    state: RoomForRentHousemateDetailsState?,
    isExpanded: Boolean,
    onExpansionButtonNeeded: (showButton: Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
        horizontalAlignment = Alignment.Start
    ) {
        // Room and housemate items share isExpanded; the button is needed while either overflows.
        val needed = remember { BooleanArray(2) }
        // Each item writes only its own slot and then reports the OR of both slots. This way a
        // room text that fits cannot hide a button the housemate text needs: slots [false, true]
        // report true.
        if (roomDetails != null) {
            ExpandableHousemateDetailsItem(
                title = stringResource(id = R.string.ws_room_details),
                description = roomDetails,
                isExpanded = isExpanded,
                onExpansionButtonNeeded = { needed[0] = it; onExpansionButtonNeeded(needed.any { b -> b }) }
            )
        }

        state?.description?.let { description ->
            ExpandableHousemateDetailsItem(
                title = stringResource(id = R.string.ws_housemate_details),
                description = description,
                isExpanded = isExpanded,
                onExpansionButtonNeeded = { needed[1] = it; onExpansionButtonNeeded(needed.any { b -> b }) }
            )
        }

        // In collapsed mode only the two truncated blocks are shown, so the per-detail items never
        // add to the height being measured for overflow.
        if (isExpanded) {
            state?.housemateDetailsInfo?.forEach { detail ->
                HousemateDetailItem(title = detail.title, description = detail.description)
            }
        }
    }
}

@Composable
private fun ExpandableHousemateDetailsItem(
    title: String,
    description: String,
    isExpanded: Boolean,
    onExpansionButtonNeeded: (showButton: Boolean) -> Unit
) {
    // When collapsed, the text is cut to 3 lines with an ellipsis. When expanded, it has
    // Int.MAX_VALUE lines and cannot overflow, so the report adds isExpanded to keep the button
    // available for collapsing again.
    Text(
        text = buildAnnotatedString {
            withStyle(Constellation.textStyle.bodyBold.toSpanStyle()) {
                // The newline puts the description on the next line, which means the title uses
                // one of the 3 collapsed lines.
                append("$title\n")
            }
            append(description)
        },
        style = Constellation.textStyle.body,
        maxLines = if (isExpanded) Int.MAX_VALUE else 3,
        overflow = TextOverflow.Ellipsis,
        onTextLayout = { result ->
            onExpansionButtonNeeded.invoke(result.didOverflowHeight || isExpanded)
        }
    )
}

@Composable
private fun HousemateDetailItem(
    title: String,
    description: String
) {
    // Uses the small text styles and has no line limit, so each detail is always shown in full.
    Text(
        text = buildAnnotatedString {
            withStyle(Constellation.textStyle.bodySmallBold.toSpanStyle()) {
                append("$title\n")
            }
            append(description)
        },
        style = Constellation.textStyle.bodySmall
    )
}
