/*
 * Draws the hero banner as a full-width column on the softest background, with the overline and
 * headline spaced tightly. The start, end and top padding are always the tight layout size. Only
 * the bottom padding depends on useAssignedScreen.
 */
package com.galvedex.android.zhl.mortgage.impl.landing.vpa.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.zhl.mortgage.impl.landing.vpa.data.VpaHeroBlock

/**
 * The page's hero banner: overline over headline. With useAssignedScreen the loan officer card is
 * drawn shifted up into the banner, so the banner keeps room for it at its bottom.
 */
@Composable
fun VpaHeroBanner(
    heroData: VpaHeroBlock,
    useAssignedScreen: Boolean,
    modifier: Modifier = Modifier,
) {
    // Only the bottom padding changes, so toggling the flag changes the banner's height but not
    // where its texts start.
    val bottomPadding = if (useAssignedScreen) {
        Constellation.size.spacing.layout.loosest
    } else {
        Constellation.size.spacing.layout.tight
    }
    // The background comes before the padding, so the softest colour fills the padded edges as
    // well.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Constellation.color.bg.softest)
            .padding(
                start = Constellation.size.spacing.layout.tight,
                end = Constellation.size.spacing.layout.tight,
                top = Constellation.size.spacing.layout.tight,
                bottom = bottomPadding,
            ),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tight),
    ) {
        // Either text may be null. When both are null, the banner is only its background and
        // padding.
        heroData.overline?.let { overline ->
            Text(
                text = overline.text,
                style = Constellation.textStyle.bodySmallBold,
                color = Constellation.color.text.neutral,
            )
        }
        heroData.headline?.let { headline ->
            Text(
                text = headline.text,
                style = Constellation.textStyle.headingSmall,
                color = Constellation.color.text.neutral,
            )
        }
    }
}
