/*
 * Wraps caller content in a neutral card with the hub-and-spoke shape and a thin muted border, so
 * spoke sections share one look; the caller's modifier goes straight to the card.
 */
package com.galvedex.android.hdp.framework.ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.hdp.framework.ui.R

/**
 * HDP Spoke card is a neutral card with the hub-and-spoke shape and a muted border that hosts [content].
 */
@Composable
public fun HdpSpokeCard(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Border width comes from a dimension resource, so it can vary by configuration.
    NeutralCard(
        modifier = modifier,
        shape = hubAndSpokeShape(),
        border = BorderStroke(
            width = dimensionResource(R.dimen.hdp_spoke_card_border_size),
            color = Constellation.color.border.muted
        )
    ) {
        content()
    }
}
