/*
 * Renders a body section from a UdpBodyState: an optional title, disclaimer and free text, then a
 * list of items, each drawn by UdpBodyItem as an optional bold heading over indented bullet lines.
 * When there are more items than CONTRACTED_BODY_ITEM_COUNT, the list sits inside ShowHideContent,
 * and one saveable expansion state both picks how many items to show and drives the toggle.
 * Shorter lists are drawn in full with no toggle.
 */
package com.galvedex.android.bdp.udp.ui.impl.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.bdp.udp.ui.state.UdpBodyItemState
import com.galvedex.android.bdp.udp.ui.state.UdpBodyState
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.showhide.ExpansionIconType
import com.galvedex.android.constellation.lib.compose.m3.showhide.ShowHideContent
import com.galvedex.android.constellation.lib.compose.m3.showhide.ShowHideContentState

@Composable
fun UdpBody(
    state: UdpBodyState,
    modifier: Modifier = Modifier
) {
    // rememberSaveable keeps the chosen expansion across recompositions instead of resetting it;
    // it starts contracted.
    val showMoreState = rememberSaveable {
        mutableStateOf(ShowHideContentState.CONTRACTED)
    }
    // Number of body items shown while the list is collapsed vs. expanded
    val displayBodyItemLimit = when (showMoreState.value) {
        // With five items, contracted gives a limit of 3 and expanded gives 5; this limit is only
        // read inside the toggle branch below.
        ShowHideContentState.CONTRACTED -> CONTRACTED_BODY_ITEM_COUNT
        else -> state.bodyItemList.size
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        state.titleId?.let {
            Text(
                text = stringResource(id = it),
                style = state.titleTextStyle ?: Constellation.textStyle.headingXS
            )
        }

        state.disclaimerId?.let {
            Text(
                text = stringResource(id = it),
                style = Constellation.textStyle.bodyXS
            )
        }

        // This spacer is always emitted, even when the title, disclaimer and body text are all
        // absent.
        Spacer(modifier = Modifier.height(Constellation.size.spacing.default))

        state.bodyText?.let {
            Text(
                text = it,
                style = Constellation.textStyle.body
            )
        }

        // The size check alone requires at least four items; exactly three items take the plain
        // branch and show without a toggle.
        if (state.bodyItemList.isNotEmpty() &&
            CONTRACTED_BODY_ITEM_COUNT < state.bodyItemList.size
        ) {
            ShowHideContent(
                showHideContentState = showMoreState.value,
                onExpanded = remember(showMoreState) {
                    { showMoreState.value = ShowHideContentState.EXPANDED }
                },
                onContracted = remember(showMoreState) {
                    { showMoreState.value = ShowHideContentState.CONTRACTED }
                },
                expansionIconType = ExpansionIconType.Trailing
            ) {
                state.bodyItemList
                    .take(displayBodyItemLimit)
                    .forEachIndexed { index, item ->
                        UdpBodyItem(item)
                        // Spacers go only between shown items, so with a limit of 3 they follow
                        // indexes 0 and 1 but not the last visible item.
                        if (index < displayBodyItemLimit - 1) {
                            Spacer(modifier = Modifier.height(Constellation.size.spacing.default))
                        }
                    }
            }
        } else {
            state.bodyItemList.forEachIndexed { index, item ->
                UdpBodyItem(item)
                // Same rule as above, using the full list, so no spacer follows the final item.
                if (index < state.bodyItemList.lastIndex) {
                    Spacer(modifier = Modifier.height(Constellation.size.spacing.default))
                }
            }
        }
    }
}

@Composable
private fun UdpBodyItem(state: UdpBodyItemState) {
    state.title?.let {
        Text(
            text = it,
            style = Constellation.textStyle.bodyBold
        )
    }

    state.bulletPoints.forEach {
        Row(
            modifier = Modifier.padding(start = Constellation.size.spacing.tighter),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The bullet glyph is a separate Text in the row, padded from the line text and
            // aligned to the top beside it.
            Text(
                text = "\u2022",
                modifier = Modifier.padding(end = Constellation.size.spacing.tighter),
                style = Constellation.textStyle.bodySmall
            )

            Text(
                text = it,
                style = Constellation.textStyle.bodySmall
            )
        }
    }
}

private const val CONTRACTED_BODY_ITEM_COUNT = 3
