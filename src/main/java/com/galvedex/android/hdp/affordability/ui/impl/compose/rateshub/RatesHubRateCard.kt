/*
 * Draws one rate card from a RatesHubState.RateCardState. The card shows an optional badge, then a
 * row with a rate column and an APR column, then an optional tappable sample-terms link.
 * RatesHubRateCard is the only public entry, and each private helper draws one of those parts. The
 * card keeps no state of its own: a tap only calls the caller's onSampleTermsTapped, and the badge
 * colour comes from mapping its BadgeStyle through toColor.
 */
package com.galvedex.android.hdp.affordability.ui.impl.compose.rateshub

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.affordability.ui.RatesHubState

/**
 * The caller supplies all content and decides what a tap on the sample-terms link does; the outer
 * modifier is applied before the card's own width, background and padding.
 */
@Composable
fun RatesHubRateCard(
    state: RatesHubState.RateCardState,
    onSampleTermsTapped: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = Constellation.color.bg.softest,
                shape = RoundedCornerShape(Constellation.size.radius.obj.default),
            )
            .padding(Constellation.size.spacing.default),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Badge
        state.badgeText?.let { badgeText ->
            BadgeTag(
                text = badgeText,
                style = state.badgeStyle,
            )

            // This gap sits inside the let block, so it appears only with the badge; when
            // badgeText is null the rate row starts right at the card's top padding.
            Spacer(modifier = Modifier.height(Constellation.size.spacing.tight))
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Both columns and the trailing spacer have weight 1f, so the width left after the
            // fixed gap is split into three equal shares. Each column gets one third, and the last
            // third stays empty, which keeps the two values close together instead of spread
            // across the whole card.
            RateColumn(
                label = state.rateLabel,
                value = state.rateValue,
                modifier = Modifier.weight(1f),
            )

            Spacer(modifier = Modifier.width(Constellation.size.spacing.tightest))

            RateColumn(
                label = state.aprLabel,
                value = state.aprValue,
                modifier = Modifier.weight(1f),
            )

            // This empty weighted share is the third one that stops the columns from stretching to
            // fill the row.
            Spacer(modifier = Modifier.weight(1f))
        }

        // Only buttonText is read from sampleLoanTerms, and the click passes nothing back, so the
        // caller must already know which terms to show. A null value hides both the link and the
        // gap above it.
        state.sampleLoanTerms?.let {
            Spacer(modifier = Modifier.height(Constellation.size.spacing.tight))
            SampleTermsButton(
                text = it.buttonText,
                onClick = onSampleTermsTapped,
            )
        }
    }
}

@Composable
private fun RateColumn(
    label: String,
    value: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The label uses the body style and the value uses the larger headingSmall style, both in
        // the same neutral colour.
        Text(
            text = label,
            style = Constellation.textStyle.body,
            color = Constellation.color.text.neutral,
        )

        Text(
            text = value,
            style = Constellation.textStyle.headingSmall,
            color = Constellation.color.text.neutral,
        )
    }
}

@Composable
private fun SampleTermsButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The click handler is on the whole row, so taps on either the icon or the text both trigger
    // it.
    Row(
        modifier = modifier.clickable(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a null contentDescription, accessibility services skip the icon, and the underlined
        // text alone carries the meaning.
        Icon(
            painter = painterResource(id = R.drawable.ic_cn_info_filled),
            contentDescription = null,
            modifier = Modifier.size(Constellation.size.dimension.icon.sm),
        )
        Text(
            text = text,
            style = Constellation.textStyle.bodySmall.copy(
                textDecoration = TextDecoration.Underline,
            ),
        )
    }
}

@Composable
private fun BadgeTag(
    text: String,
    style: RatesHubState.BadgeStyle,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(Constellation.size.radius.obj.soft),
        color = style.toColor(),
    ) {
        // An explicit fontWeight on Text overrides the weight set in the bodySmallBold style, so
        // this badge always renders at W700.
        Text(
            modifier = Modifier.padding(
                horizontal = Constellation.size.spacing.tighter,
                vertical = Constellation.size.spacing.tightest,
            ),
            text = text,
            style = Constellation.textStyle.bodySmallBold,
            fontWeight = FontWeight.W700,
            color = Constellation.color.text.neutral,
        )
    }
}

/**
 * Because the when expression has no else branch, it must cover every BadgeStyle. Adding a new
 * style will not compile until it is mapped here. DEFAULT uses the plain softer background rather
 * than a feedback colour.
 */
@Composable
private fun RatesHubState.BadgeStyle.toColor(): Color =
    when (this) {
        RatesHubState.BadgeStyle.SUCCESS -> Constellation.color.bg.feedback.success.soft
        RatesHubState.BadgeStyle.INFO -> Constellation.color.bg.feedback.info.soft
        RatesHubState.BadgeStyle.WARNING -> Constellation.color.bg.feedback.warning.soft
        RatesHubState.BadgeStyle.DEFAULT -> Constellation.color.bg.softer
    }
