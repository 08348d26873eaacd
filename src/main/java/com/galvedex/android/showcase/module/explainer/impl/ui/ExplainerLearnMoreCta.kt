/*
 * Renders a "learn more" block: a row with a sparkle icon beside a heading-styled description,
 * then a full-width primary call-to-action button below it, separated by the default spacing.
 * Pressing the button calls onClick, which defaults to a no-op, so callers that omit it get a
 * button that does nothing. The icon's size comes from learnMoreCtaIconSize.
 */
package com.galvedex.android.showcase.module.explainer.impl.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.ctaprovider.CtaButtonStyle
import com.galvedex.android.ctaprovider.CtaButtonWithSubtitle
import com.galvedex.android.showcase.module.explainer.impl.R

@Composable
internal fun ExplainerLearnMoreCta(
    onClick: () -> Unit = {}
) {
    // Children are stacked with the default spacing between them and aligned to the start edge
    // unless a child overrides it, as the button does.
    Column(
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is tinted with the link colour and sized by the helper at the end of the
            // file.
            Icon(
                painter = painterResource(com.galvedex.android.constellation.lib.R.drawable.ic_cn_sparkle_filled),
                contentDescription = "",
                modifier = Modifier.size(learnMoreCtaIconSize()),
                tint = Constellation.color.icon.link,
            )
            // The description takes the XS heading style and sits to the right of the icon, with
            // both centred vertically in the row.
            Text(
                text = stringResource(R.string.explainer_listing_showcase_learn_more_description),
                style = Constellation.textStyle.headingXS,
            )
        }
        // Passing a null subtitle shows only the title, and TextOverflow.Ellipsis truncates a
        // title too long for the button.
        CtaButtonWithSubtitle(
            title = stringResource(R.string.explainer_listing_showcase_learn_more_cta),
            subtitle = null,
            style = CtaButtonStyle.PRIMARY,
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * Returns a fixed 52.dp for the icon, so changing this value resizes only the learn-more icon.
 */
@Composable
private fun learnMoreCtaIconSize() = 52.dp
