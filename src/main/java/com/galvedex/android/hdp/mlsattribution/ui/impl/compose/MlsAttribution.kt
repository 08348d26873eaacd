/*
 * Renders a full-width, left-aligned attribution block that stacks an optional provider logo, an
 * optional trimmed disclaimer from the state, and a fixed disclaimer from string resources. Links
 * in both disclaimers are handled the same way: a tap sends OnMlsAttributionUrlClick with the URL
 * to onEvent.
 */
package com.galvedex.android.hdp.mlsattribution.ui.impl.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import coil3.compose.AsyncImage
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.mlsattribution.ui.MlsAttributionHubState
import com.galvedex.android.hdp.mlsattribution.ui.event.OnMlsAttributionUrlClick
import com.galvedex.android.hdp.mlsattribution.ui.impl.R

/**
 * The default onEvent does nothing, so link taps are dropped unless the caller passes a handler.
 */
@Composable
public fun MlsAttribution(
    state: MlsAttributionHubState,
    modifier: Modifier = Modifier,
    onEvent: (HdpUserEvent) -> Unit = {},
) {
    Column(
        modifier =
            modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The logo is drawn only when the URL is non-null. Its height is fixed to the medium icon
        // size and FillHeight scales the width to match. A null content description keeps screen
        // readers from announcing it.
        state.providerLogoUrl?.let { logoUrl ->
            AsyncImage(
                model = logoUrl,
                contentDescription = null,
                modifier = Modifier.height(Constellation.size.dimension.icon.md),
                alignment = Alignment.CenterStart,
                contentScale = ContentScale.FillHeight,
            )
            // This spacer sits inside the let block, so no gap is left when there is no logo.
            Spacer(modifier = Modifier.height(Constellation.size.spacing.default))
        }
        // The disclaimer is trimmed so surrounding whitespace is not rendered. It is also marked
        // as a heading for accessibility navigation.
        state.mlsDisclaimer?.let { disclaimer ->
            MarkdownLinkText(
                text = disclaimer.trim(),
                style = Constellation.textStyle.bodySmall,
                modifier = Modifier.semantics { heading() },
                onClick = { url -> onEvent(OnMlsAttributionUrlClick(url)) },
            )
            // This spacer appears only when the state disclaimer is shown.
            Spacer(modifier = Modifier.height(Constellation.size.spacing.default))
        }
        // Zillow’s disclaimer.
        MarkdownLinkText(
            text = stringResource(R.string.zillow_disclaimer_md),
            style = Constellation.textStyle.bodySmall,
            onClick = { url -> onEvent(OnMlsAttributionUrlClick(url)) },
        )
    }
}
