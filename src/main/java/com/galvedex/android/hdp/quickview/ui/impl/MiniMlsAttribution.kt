package com.galvedex.android.hdp.quickview.ui.impl

import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.listingattribution.ui.ListingAttributionHubState

/**
 * The quick view's short listing attribution: the listing's source text followed by the source's
 * icon (each only when present), wrapping the icon below the text when both do not fit.
 */
@Composable
internal fun MiniMlsAttribution(
    state: ListingAttributionHubState,
    modifier: Modifier = Modifier,
) {
    FlowRow(modifier = modifier.fillMaxWidth()) {
        state.sourceText?.takeIf { it.isNotBlank() }?.let { text ->
            Text(
                text = text,
                style = Constellation.textStyle.body,
                color = Constellation.color.text.neutral,
            )
        }
        // The icon is decorative: the text names the source.
        state.sourceIconUrl?.takeIf { it.isNotBlank() }?.let { url ->
            AsyncImage(
                model = url,
                contentDescription = null,
                modifier = Modifier
                    .height(Constellation.size.dimension.icon.md)
                    .padding(start = Constellation.size.spacing.tighter),
                alignment = Alignment.Center,
                contentScale = ContentScale.FillHeight,
            )
        }
    }
}
