/*
 * Draws an empty-state card from an UpdatesTabEmptySectionState, stacking an optional icon, a
 * title, a description and an optional call-to-action text in one centered column. The caller's
 * onClick only fires through that call-to-action text.
 */
package com.galvedex.android.updatestab.updates.emptySection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.updatestab.UpdatesTabEmptySectionState

@Composable
fun UpdatesTabEmptySection(
    state: UpdatesTabEmptySectionState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // The caller's modifier sizes and places the card only. The inner column always fills the
    // card's width so the centered texts line up.
    NeutralCard(modifier = modifier) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon appears only when iconResId is non-null. Its null contentDescription leaves
            // it out of accessibility, so the title carries the meaning.
            state.iconResId?.let {
                Icon(
                    painter = painterResource(id = it),
                    contentDescription = null,
                    modifier = Modifier.padding(
                        top = Constellation.size.spacing.default,
                        bottom = Constellation.size.spacing.loose
                    ),
                    tint = Constellation.color.icon.link
                )
            }

            Text(
                text = state.title,
                textAlign = TextAlign.Center,
                style = Constellation.textStyle.bodySmallBold
            )

            // A null description becomes an empty string, so this Text still takes its padding and
            // leaves a gap.
            Text(
                text = state.description.orEmpty(),
                modifier = Modifier.padding(all = Constellation.size.spacing.default),
                textAlign = TextAlign.Center,
                style = Constellation.textStyle.bodySmall
            )

            // With no cta, nothing is clickable. Because padding comes before clickable, the
            // bottom spacing is not part of the tap area.
            state.cta?.let {
                Text(
                    text = it,
                    modifier = Modifier
                        .padding(bottom = Constellation.size.spacing.default)
                        .clickable(onClick = onClick),
                    color = Constellation.color.text.link,
                    textAlign = TextAlign.Center,
                    style = Constellation.textStyle.bodySmallBold
                )
            }
        }
    }
}
