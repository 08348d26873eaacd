/*
 * Draws a one-row header with an icon picked from the component type, a bold header, and a small
 * sub-header pushed to the far end. A trailing chevron appears only when a click handler is given.
 * The nullability of onClick decides both whether the row reacts to taps and whether the chevron
 * shows, so the two always stay in step.
 */
package com.galvedex.android.property.condition.impl.ui.shared

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.property.condition.impl.ui.items.overview.state.ComponentType

@Composable
public fun ComponentHeader(
    componentType: ComponentType,
    header: String,
    subHeader: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
): Unit {
    // The clickable modifier is always attached, but it is enabled only when onClick is non-null,
    // so with a null handler the row does not react to taps; the safe call inside the lambda
    // covers that same case.
    Row(
        modifier = modifier.then(
            Modifier.clickable(
                enabled = onClick != null,
                onClick = { onClick?.invoke() }
            )
        ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Icon(
            painter = painterResource(id = componentType.toDrawableResId()),
            contentDescription = null,
            modifier = Modifier.padding(end = Constellation.size.spacing.default)
        )
        Text(
            text = header,
            style = Constellation.textStyle.bodyBold,
            overflow = TextOverflow.Ellipsis,
        )
        // Weight 1f makes this spacer take all leftover width, which pushes the sub-header and the
        // optional chevron to the trailing edge whatever the header's length.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = subHeader,
            style = Constellation.textStyle.bodyXS,
            overflow = TextOverflow.Ellipsis,
        )
        if (onClick != null) {
            Icon(
                painter = painterResource(id = R.drawable.ic_cn_chevron_right_outline),
                contentDescription = null,
                modifier = Modifier.size(Constellation.size.dimension.icon.sm)
                    .padding(start = Constellation.size.spacing.tightest),
            )
        }
    }
}
