/*
 * Shows an annotated title followed by a small circular info icon in a wrapping row, and only when
 * the popper data carries a navigation action. Taps on the icon, and actions raised by the
 * annotated text, both go to the same onAction callback. The icon's size follows the body-small
 * font size, so it stays in proportion to the text.
 */
package com.galvedex.android.yourteam.impl.ui.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.common.ui.compose.ZgIlluminateAnnotatedText
import com.galvedex.android.yourteam.impl.R
import com.galvedex.android.yourteam.pub.model.TitleWithPopper

@Composable
internal fun YourTeamPopper(
    modifier: Modifier = Modifier,
    popoverData: TitleWithPopper,
    onAction: (ZgIlluminateHubNavAction) -> Unit,
) {
    val navAction = popoverData.navAction
    // A null action composes nothing, so the title is hidden along with the icon.
    if (navAction != null) {
        val textStyle = Constellation.textStyle.bodySmall
        FlowRow(
            modifier = modifier,
            verticalArrangement = Arrangement.Center,
        ) {
            ZgIlluminateAnnotatedText(
                text = popoverData.title,
                style = textStyle,
                onAction = onAction,
            )
            // The sp font size becomes dp through the current density and font scale. For example,
            // 12sp at font scale 1 gives a 12dp icon, and at font scale 1.5 it gives 18dp.
            val imageSize: Dp = with(LocalDensity.current) {
                textStyle.fontSize.toDp()
            }
            // FlowRow moves the icon to a new line when it does not fit after the title. Padding
            // comes before size, so the gap lies outside the icon. Clipping before clickable keeps
            // the touch feedback circular.
            Image(
                painter = painterResource(id = popoverData.popperIcon.iconRes),
                contentDescription =
                    stringResource(id = R.string.your_team_info_icon_content_description),
                modifier = Modifier
                    .padding(start = ConstellationTheme.dimen.spacingXSmall)
                    .size(imageSize)
                    .clip(CircleShape)
                    .clickable { onAction(navAction) },
            )
        }
    }
}
