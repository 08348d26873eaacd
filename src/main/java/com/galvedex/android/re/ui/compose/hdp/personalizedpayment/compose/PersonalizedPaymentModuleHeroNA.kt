/*
 * Renders the payment module's hero card for when no personalized payment can be shown. A header
 * row holds a one-line "not available" title and a "learn more" link. Below it, a second row pairs
 * a calculator image with a rationale whose wording depends on isTechnicalError. The link and the
 * optional tooltip bottom sheet both report taps through the same onCtaClick callback. The
 * component keeps no state of its own, and the sheet is composed only when isCtaShown is true and
 * a provider is supplied.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.hdp.personalizedpayment.ui.PersonalizedPaymentTooltipBottomSheetProvider
import com.galvedex.android.re.ui.R

/**
 * The caller owns every input, and the flags are read again on each recomposition; a null
 * tooltipBottomSheetProvider means no sheet is ever composed.
 */
@Composable
fun PersonalizedPaymentModuleHeroNA(
    onCtaClick: () -> Unit,
    isCtaShown: Boolean,
    isTechnicalError: Boolean,
    tooltipBottomSheetProvider: PersonalizedPaymentTooltipBottomSheetProvider?,
) {
    // The card lays out its content as a column, so the two rows and the optional sheet stack top
    // to bottom in the order written.
    ElevatedCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = ConstellationTheme.dimen.spacingSmall,
                vertical = ConstellationTheme.dimen.spacingSmall,
            ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = dimensionResource(id = R.dimen.pp_elevation_height),
        ),
        shape = RoundedCornerShape(
            ConstellationTheme.dimen.spacingXXSmall,
        ),
        colors = CardDefaults.cardColors(
            containerColor = ConstellationTheme.colors.backgroundPrimary,
        ),
    ) {
        // SpaceBetween pushes the title to the start and the link group to the end; the title is
        // capped at one line, so a long translation ellipsizes rather than wrapping under the
        // link.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(ConstellationTheme.dimen.spacingSmall),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = stringResource(id = R.string.pp_not_available),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Constellation.textStyle.headingXS,
            )
            // The whole text-plus-chevron group is the tap target, and it stays clickable whatever
            // isCtaShown is, since that flag only gates the sheet below.
            Row(
                modifier = Modifier.clickable {
                    onCtaClick()
                },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(id = R.string.pp_learn_more),
                    color = ConstellationTheme.colors.textLink,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = Constellation.textStyle.bodySmall,
                )
                // With a null content description the chevron is treated as decorative, and the
                // adjacent text carries the link's meaning for accessibility services.
                Icon(
                    painter = painterResource(
                        id = com.galvedex.android.constellation.lib.R.drawable.ic_cn_chevron_right_filled,
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(horizontal = ConstellationTheme.dimen.spacingXXSmall)
                        .size(ConstellationTheme.dimen.spacingSmall),
                    tint = ConstellationTheme.colors.textLink,
                )
            }
        }
        Row(
            modifier = Modifier.padding(
                start = ConstellationTheme.dimen.spacingSmall,
                end = ConstellationTheme.dimen.spacingSmall,
                bottom = ConstellationTheme.dimen.spacingSmall,
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Image(
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.pp_data_viz_size)),
                painter = painterResource(id = R.drawable.ic_calculator_light),
                contentDescription = null,
            )
            // Horizontal padding separates the text from the image and keeps it off the row's end
            // edge; up to three lines show before it ellipsizes.
            Text(
                modifier = Modifier.padding(
                    horizontal = ConstellationTheme.dimen.spacingSmall,
                ),
                text = if (isTechnicalError) {
                    stringResource(id = R.string.pp_hero_na_technical_rationale)
                } else {
                    stringResource(id = R.string.pp_hero_na_rationale)
                },
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = Constellation.textStyle.body,
            )
        }

        // Both conditions must hold: with isCtaShown true but a null provider, the ?. call skips
        // the sheet and nothing is composed.
        if (isCtaShown) {
            // Only the title, the summary and the callback are passed, and every optional section
            // is null; the lambda forwards to onCtaClick, so the sheet and the link share one
            // handler.
            tooltipBottomSheetProvider?.BuildTooltipBottomSheet(
                tooltipTitle = stringResource(id = R.string.pp_why_calculations_didn_t_work),
                tooltipText = stringResource(id = R.string.pp_unable_to_calculate_rational),
                iconRes = null,
                onClick = null,
                onDismissTooltip = { onCtaClick() },
                onSecondaryClick = null,
                state = null,
            )
        }
    }
}
