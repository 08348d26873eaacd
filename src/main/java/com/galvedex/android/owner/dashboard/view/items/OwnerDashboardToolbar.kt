/*
 * Draws a fixed-height, full-width top bar on a neutral surface, with an optional back icon button
 * followed by a one-line title. The button appears only when an icon resource is given, and its
 * taps go to onBackClick, which does nothing by default.
 */
package com.galvedex.android.owner.dashboard.view.items

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledBareIconButton

@Composable
internal fun OwnerDashboardToolbar(
    modifier: Modifier = Modifier,
    title: String,
    @DrawableRes backIconRes: Int? = null,
    onBackClick: () -> Unit = {}
) {
    // Height comes from the large action size token, so the medium-sized icon and the title sit
    // centred within it.
    Surface (
        modifier = modifier
            .fillMaxWidth()
            .height(Constellation.size.dimension.action.lg),
        color = Constellation.color.bg.neutral
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Without an icon the title starts at the left edge, and the button's content
            // description is the fixed text Back.
            if (backIconRes != null) {
                StyledBareIconButton(
                    state = IconButtonState(backIconRes, "Back"),
                    onClick = onBackClick,
                    modifier = Modifier
                        .size(Constellation.size.dimension.action.md)
                )
            }
            // weight(1f) gives the title all the width the button leaves, and a single line with
            // Ellipsis cuts a long title short instead of wrapping it.
            Text(
                text = title,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = Constellation.size.spacing.tight),
                style = Constellation.textStyle.headingXS,
                color = Constellation.color.text.neutral,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}
