package com.galvedex.android.buyingpower.ui.compose.buyingpoweroutcome

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.buyingpower.impl.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.tag.SmallTag
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType

@Composable
internal fun ColumnScope.buyingPowerOutcomeHeroContent() {
    // The image sets its own BottomCenter alignment, so TopStart here only applies to children
    // that set no alignment of their own.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Constellation.color.icon.onImpact.feedback.notify.strong),
        contentAlignment = Alignment.TopStart
    ) {
        // Decorative image, so no content description. Padding comes after height, so the top
        // spacing is taken out of IMAGE_HEIGHT rather than added to it.
        Image(
            painter = painterResource(id = R.drawable.ic_for_sale_home),
            contentDescription = null,
            modifier = Modifier
                .height(IMAGE_HEIGHT)
                .padding(top = Constellation.size.spacing.tight)
                .align(Alignment.BottomCenter)
        )
    }
    SmallTag(
        text = stringResource(id = R.string.within_buyability),
        tagType = TagType.TEAL,
        modifier = Modifier.padding(
            start = Constellation.size.spacing.default,
            top = Constellation.size.spacing.default
        ),
        false
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = Constellation.size.spacing.default,
                top = Constellation.size.spacing.default,
                end = Constellation.size.spacing.default
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The "$" takes 8% of the row width and sits left of the bar, both centred vertically.
        Text(
            text = "$",
            modifier = Modifier
                .fillMaxWidth(0.08f),
            color = Constellation.color.icon.action.disabledMuted,
            style = Constellation.textStyle.headingXS
        )
        Box(
            modifier = Modifier
                .fillMaxWidth(0.6f)
                .background(
                    color = Constellation.color.text.linkDisabled,
                    shape = CircleShape
                )
                .height(Constellation.size.dimension.icon.xs)
        )
    }
    // Padding comes before height and background, so the pill is icon.xs tall and painted only
    // inside the padding, leaving the padded area transparent.
    Box(
        modifier = Modifier
            .fillMaxWidth(0.8f)
            .padding(
                start = Constellation.size.spacing.tight,
                top = Constellation.size.spacing.tightest,
                end = Constellation.size.spacing.tight,
                bottom = Constellation.size.spacing.tight
            )
            .height(Constellation.size.dimension.icon.xs)
            .background(
                color = Constellation.color.text.linkDisabled,
                shape = CircleShape
            )
    )
}
