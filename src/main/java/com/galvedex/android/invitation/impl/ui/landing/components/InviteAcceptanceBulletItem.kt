/*
 * Draws one bullet line of the invite acceptance list as a full-width row: an optional icon tinted
 * with the given colour, a fixed gap, then the bullet text filling the remaining width.
 */
package com.galvedex.android.invitation.impl.ui.landing.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.illuminate.common.model.data.common.getContentDescription
import com.galvedex.android.invitation.impl.ui.model.container.InviteAcceptanceBulletPoint

/**
 * The color parameter tints only the icon; the text always uses the neutral text colour.
 */
@Composable
fun InviteAcceptanceBulletItem(
    modifier: Modifier = Modifier,
    item: InviteAcceptanceBulletPoint,
    color: Color = Constellation.color.icon.neutral
) {
    // The bottom padding spaces consecutive bullet rows apart.
    Row(
        modifier = modifier.fillMaxWidth().padding(bottom = Constellation.size.spacing.tighter),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When the item has no icon, nothing is drawn here, but the spacer below still indents the
        // text.
        item.icon?.let {
            Icon(
                painter = painterResource(it.imageResource.id),
                contentDescription = it.getContentDescription(),
                tint = color
            )
        }
        // A Spacer has no content of its own, so its width comes only from the padding: the
        // tighter spacing on each side, giving twice that value.
        Spacer(modifier = Modifier.padding(horizontal = Constellation.size.spacing.tighter))
        Text(
            text = item.text,
            modifier = Modifier.weight(1f),
            color = Constellation.color.text.neutral,
            style = Constellation.textStyle.body
        )
    }
}
