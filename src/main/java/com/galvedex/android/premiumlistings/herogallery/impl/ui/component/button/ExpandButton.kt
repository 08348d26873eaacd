/*
 * Draws the expand icon as its own tap target instead of wrapping it in a button. The clickable
 * modifier adds the button role and the click action label for accessibility. The caller must pass
 * a modifier, which is applied first, and the icon tint assumes it sits on hero imagery.
 */
package com.galvedex.android.premiumlistings.herogallery.impl.ui.component.button

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.premiumlistings.herogallery.impl.R

@Composable
fun ExpandButton(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    val icon = painterResource(id = ConstellationR.drawable.ic_cn_expand_outline)
    // clickable comes before size, so the tappable area matches the small icon size.
    Icon(
        modifier =
            modifier
                .clickable(
                    onClickLabel = stringResource(R.string.hg_carousel_expand_video_action),
                    role = Role.Button,
                ) {
                    onClick()
                }.size(Constellation.size.dimension.icon.sm),
        painter = icon,
        contentDescription = stringResource(R.string.hg_carousel_expand_video_content_description),
        tint = Constellation.color.icon.onHero.neutralFixed,
    )
}
