/*
 * Draws one highlighted pre-approval detail as an outlined card with a muted border. Inside, a
 * padded column stacks the label in small subtle text above the value in heading style. Both texts
 * are optional, and the card reports only the detail's id to the caller.
 */
package com.galvedex.android.zhl.mortgage.impl.landing.vpa.compose.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.zhl.mortgage.impl.landing.vpa.data.VpaDetail

/** One highlighted detail of the pre-approval, value under label; a click passes the detail's id. */
@Composable
fun HighlightedDetailCard(
    highlightedDetail: VpaDetail,
    modifier: Modifier = Modifier,
    onClick: (String) -> Unit,
) {
    // The whole card is clickable, so a click on the label, the value or the empty padding passes
    // the same id.
    OutlinedCard(
        modifier = modifier.clickable { onClick(highlightedDetail.id) },
        border = BorderStroke(Constellation.size.border.default, Constellation.color.border.muted),
    ) {
        Column(
            modifier = Modifier.padding(Constellation.size.spacing.default),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tight),
        ) {
            // When both label and value are null, the card still draws, holds only its padding and
            // stays clickable.
            highlightedDetail.label?.let { label ->
                Text(
                    text = label.text,
                    style = Constellation.textStyle.bodyXS,
                    color = Constellation.color.text.subtle,
                )
            }
            highlightedDetail.value?.let { value ->
                Text(text = value.text, style = Constellation.textStyle.headingSmall)
            }
        }
    }
}
