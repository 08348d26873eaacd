package com.galvedex.android.hdp.listingattribution.ui.impl

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.semantics
import coil3.compose.AsyncImage
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.listingattribution.domain.ListedByElementActionDomain
import com.galvedex.android.hdp.listingattribution.ui.ListingAttributionHubState

/**
 * Compose the hub UI element for the attribution section given the contents
 * within [state]. UI actions can be specified by [onListedByClicked]
 * ([ListedByLine] action dispatch) and [onAdditionalMlsClicked] (Additional Source line action
 * dispatch).
 */
@Composable
fun ListingAttributionHub(
    state: ListingAttributionHubState,
    modifier: Modifier = Modifier,
    onListedByClicked: (ListedByElementActionDomain) -> Unit,
    onAdditionalMlsClicked: (String) -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(Constellation.size.spacing.default)
            // Merge all semantics such that TalkBack focuses the container as a single unit.
            // TODO: Since it is focused as a single unit, concatenate the text and send it with this semantics node
            .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null list or an empty list renders no listed-by lines. Every line dispatches through
        // the same onListedByClicked.
        state.listedByLines?.forEach { listedByLine ->
            ListedByLine(
                annotatedStringStates = listedByLine.annotatedStrings,
                style = listedByLine.textStyle,
                onListedByClicked = onListedByClicked,
            )
        }
        // The spacer is always emitted, even when no listed-by lines or source content exist.
        Spacer(modifier = Modifier.height(Constellation.size.spacing.tighter))
        // FlowRow lets the icon wrap below the source text when both do not fit on one row.
        FlowRow(modifier = Modifier.fillMaxWidth()) {
            // Text and icon are independent, so a null value drops only that one item.
            state.sourceText?.let { text ->
                Text(
                    text = text,
                    style = Constellation.textStyle.body,
                )
            }
            // The null contentDescription keeps the icon out of TalkBack output. FillHeight scales
            // the image to the md icon height and keeps its aspect ratio.
            state.sourceIconUrl?.let { sourceIconUrl ->
                AsyncImage(
                    model = sourceIconUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .height(Constellation.size.dimension.icon.md)
                        .padding(start = Constellation.size.spacing.tighter),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.FillHeight,
                )
            }
        }

        // Additional source lines always come after the source row, each dispatching through
        // onAdditionalMlsClicked.
        state.additionalSourceLines?.forEach { additionalLine ->
            AdditionalSourceLine(
                annotatedStringStates = additionalLine.annotatedStrings,
                onAdditionalMlsClicked = onAdditionalMlsClicked
            )
        }
    }
}
