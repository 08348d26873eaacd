/*
 * Renders the homes list's empty state as a centered column with a heading, a fixed gap and, for
 * the Default and ZoomedOut types only, a description below it. For those two types both texts
 * come from string resources. For any other type, the heading uses the title carried in
 * HomesListEmptyState and no description is drawn.
 */
package com.galvedex.android.propertylist.ui.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.propertylist.EmptyStateType
import com.galvedex.android.propertylist.impl.R
import com.galvedex.android.propertylist.ui.list.state.HomesListEmptyState

/**
 * Composable for the empty state of the homes list.
 * Shows a title and, for the default and zoomed-out states, a description.
 */
@Composable
fun HomesListEmpty(state: HomesListEmptyState, modifier: Modifier = Modifier) {
    // The caller's modifier is applied first, then the default padding. Centering on both axes
    // keeps the message in the middle of whatever space the caller gives.
    Column(
        modifier = modifier
            .padding(Constellation.size.spacing.default),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The state's own title is used only for types other than ZoomedOut and Default, because
        // those two map to fixed resource strings.
        val title = when (state.emptyStateType) {
            EmptyStateType.ZoomedOut -> stringResource(R.string.homes_list_nodata_zoomed_out_title)
            EmptyStateType.Default -> stringResource(R.string.homes_list_nodata_title)
            else -> state.title
        }

        Text(
            text = title,
            textAlign = TextAlign.Center,
            style = Constellation.textStyle.headingXS.copy(
                color = Constellation.color.text.neutral,
                fontWeight = FontWeight.SemiBold
            )
        )

        Spacer(
            modifier = Modifier.height(
                Constellation.size.spacing.layout.tightest
            )
        )

        // For any other type the column holds just the heading and the spacer, so the spacer ends
        // up as trailing space under the title.
        if (state.emptyStateType == EmptyStateType.Default || state.emptyStateType == EmptyStateType.ZoomedOut) {
            val description = when (state.emptyStateType) {
                EmptyStateType.ZoomedOut -> stringResource(R.string.homes_list_nodata_zoomed_out_text)
                EmptyStateType.Default -> stringResource(R.string.homes_list_nodata_no_match_text)
                else -> state.description
            }
            // The bottom padding adds default spacing under the description inside the already
            // padded column.
            Text(
                text = description,
                modifier = Modifier.padding(bottom = Constellation.size.spacing.default),
                textAlign = TextAlign.Center,
                style = Constellation.textStyle.body.copy(
                    color = Constellation.color.text.neutral
                )
            )
        }
    }
}
