/*
 * Shows the caller's card content inside an elevated card, with a brokerage and MLS info row
 * stacked beneath it in a top-aligned column. When onClickAction is set, the card is clickable and
 * runs that action on click; otherwise it is a plain elevated card. The card is inset on its sides
 * and bottom by shadow padding. The info row uses the same start inset so its text lines up with
 * the card's visible edge.
 */
package com.galvedex.android.constellation.lib.compose.m3.propertycard.internal

import androidx.annotation.IntRange
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter
import com.galvedex.android.constellation.lib.compose.m3.card.ElevatedClickableSurfaceCard
import com.galvedex.android.constellation.lib.compose.m3.card.ElevatedSurfaceCard

/**
 * Container designed to encapsulate functionality from T3 property card.
 * If an onClickAction is not defined, assume that the property card is not clickable.
 */
@Composable
internal fun PropertyCardContainer(
    propertyCardContent: @Composable () -> Unit,
    intrinsicWidth: Boolean,
    topPadding: Dp,
    modifier: Modifier = Modifier,
    brokerage: String? = null,
    mlsInfo: String? = null,
    @IntRange(from = 1) brokerageAndMlsInfoLines: Int = 2,
    onClickAction: (() -> Unit)? = null,
) {
    // Read once so that the card's side inset and the info row's start padding share one value,
    // which keeps the two aligned.
    val cardShadowPadding = Constellation.sizeT3.propertyCard.horizontalShadowPadding
    Column(
        modifier = if (intrinsicWidth) {
            // With intrinsicWidth, the column is as wide as the minimum intrinsic width of its
            // children. The fillMaxWidth calls below then fill that width rather than the
            // parent's.
            modifier.width(IntrinsicSize.Min)
        } else {
            modifier
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Add shadow outside the card for depth
        val modifierWithShadow = Modifier
            .padding(horizontal = cardShadowPadding)
            .padding(bottom = Constellation.sizeT3.propertyCard.bottomShadowPadding)
        // A null action selects the non-clickable card, so no click handling is attached at all.
        if (onClickAction != null) {
            ElevatedClickableSurfaceCard(
                onClick = onClickAction,
                modifier = modifierWithShadow
                    .fillMaxWidth(),
            ) {
                propertyCardContent()
            }
        } else {
            ElevatedSurfaceCard(
                modifier = modifierWithShadow
                    .fillMaxWidth(),
            ) {
                propertyCardContent()
            }
        }

        // topPadding is added after the card's bottom shadow padding. maxLines takes
        // brokerageAndMlsInfoLines, which is annotated as at least 1.
        PropertyCardBrokerageAndMlsInfo(
            modifier = Modifier
                .debugHighlighter()
                .fillMaxWidth()
                .padding(top = topPadding)
                .padding(start = cardShadowPadding),
            brokerage = brokerage,
            mls = mlsInfo,
            maxLines = brokerageAndMlsInfoLines,
        )
    }
}
