/*
 * Draws a fixed-height header strip for the MLS module. It is a neutral-background row whose
 * bottom-aligned content puts a localized title at the start and the state's listingSource text at
 * the end. The state is only read, and all colors, spacing and text styles come from the
 * Constellation theme.
 */
package com.galvedex.android.showcase.module.mlsheader.impl

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Bottom alignment and the bottom-only padding keep both texts resting a tight gap above the row's
 * lower edge, leaving the rest of the 80 dp height empty above them.
 */
@Composable
public fun MlsHeader(state: MlsHeaderState) {
    // with(state) lets listingSource below resolve to the state's property.
    with(state) {
        // The background comes before both padding calls, so it fills the whole padded area rather
        // than just the content.
        Row(
            modifier = Modifier
                .background(Constellation.color.bg.neutral)
                .fillMaxWidth()
                .height(mlsModuleHeight())
                .padding(
                    horizontal = Constellation.size.spacing.default,
                    vertical = 0.dp
                )
                .padding(
                    start = 0.dp,
                    top = 0.dp,
                    end = 0.dp,
                    bottom = Constellation.size.spacing.tighter
                ),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = stringResource(R.string.showcase_hdp_mls_header_title),
                style = Constellation.textStyle.body,
            )
            // The weighted spacer takes all leftover width, which pushes the source text to the
            // far end of the row.
            Spacer(Modifier.weight(1f))
            Text(
                text = listingSource,
                style = Constellation.textStyle.bodyXS
            )
        }
    }
}

@Composable
private fun mlsModuleHeight() = 80.dp
