/*
 * Draws a translucent filled button with a photos icon and a one-line label, and picks the label
 * text from the window width. AllPhotosButton reads the window container width and converts it
 * from pixels to Dp. It passes that width to AllPhotosButtonContent, which chooses between a
 * longer and a shorter string resource. The button is allowed to grow wider than its parent's
 * width limit so the label is not clipped.
 */
package com.galvedex.android.premiumlistings.herogallery.impl.ui.component.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ConfigurableFilledButton
import com.galvedex.android.util.compose.pxToDp
import com.galvedex.android.premiumlistings.herogallery.impl.R

@Composable
fun AllPhotosButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val shape = MaterialTheme.shapes.extraSmall
    // containerSize is in pixels, so pxToDp converts it before it is compared with the 320.dp
    // threshold in the content.
    val screenWidth = LocalWindowInfo.current.containerSize.width.pxToDp()
    // A 0.5f alpha makes the fixed impact background half transparent over the gallery image.
    val buttonColor = Constellation.color.bg.transparentImpactFixed.copy(alpha = 0.5f)
    val contentColor = Constellation.color.text.onImpact.neutralFixed
    val paddingValues = PaddingValues(horizontal = Constellation.size.spacing.tighter)

    ConfigurableFilledButton(
        modifier = modifier
            .wrapContentWidth(unbounded = true)
            .testTag("ALL_PHOTOS_BUTTON_TEST_TAG"),
        onClick = onClick,
        content = { AllPhotosButtonContent(screenWidth) },
        containerColor = buttonColor,
        contentColor = contentColor,
        shape = shape,
        contentPadding = paddingValues,
    )
}

@Composable
private fun AllPhotosButtonContent(screenWidth: Dp) {
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
    ) {
        // A null contentDescription marks the icon as decorative, because the adjacent Text
        // already gives screen readers the label.
        Icon(
            modifier = Modifier.size(Constellation.size.dimension.icon.sm),
            painter = painterResource(ConstellationR.drawable.ic_cn_photos_outline),
            tint = Constellation.color.icon.onHero.neutralFixed,
            contentDescription = null,
        )
        Text(
            // Narrow screens get the shorter label
            text =
                if (screenWidth > 320.dp) {
                    stringResource(R.string.hg_all_photos)
                } else {
                    stringResource(R.string.hg_photos)
                },
            style = Constellation.textStyle.bodyXSBold,
            color = Constellation.color.text.onHero.neutralFixed,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
        )
    }
}
