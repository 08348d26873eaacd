/*
 * Renders a push-notification opt-in card in Compose: an elevated card holding a column with a
 * heading row above a body row. The only input, optInFromSearchCard, passes unchanged from the
 * public composable through the body to the message row, where it picks between two title strings;
 * the heading ignores it. The heading shows a small brand-coloured badge with a tinted logo,
 * followed by two short labels. The body sets that message against a clipped illustration. All
 * sizes come from shared spacing dimension resources rather than literal dp values.
 */
package com.galvedex.android.onboarding.legacy.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R as KR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.ElevatedNeutralCard
import com.galvedex.android.onboarding.legacy.R

/**
 * Public entry point. The caller's modifier comes first in the chain, and the card then adds its
 * own top spacing and full width after it.
 */
@Composable
fun PushNotificationOnboardingCard(
    optInFromSearchCard: Boolean,
    modifier: Modifier = Modifier
) {
    ElevatedNeutralCard(
        modifier = modifier
            .padding(top = dimensionResource(id = KR.dimen.spacing_small))
            .fillMaxWidth()
    ) {
        // Starts from a fresh Modifier, so the padding insets the content on all four sides inside
        // the card and does not repeat the caller's modifier.
        Column(
            modifier = Modifier.padding(dimensionResource(id = KR.dimen.spacing_small)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The Column lays out its children in call order, so the heading always sits above the
            // body.
            PushNotificationOnboardingCardHeading()
            PushNotificationOnboardingCardBody(optInFromSearchCard)
        }
    }
}

@Composable
private fun PushNotificationOnboardingCardHeading(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The order of the modifiers sets the badge's look. The size fixes a small square, and
        // clip rounds it before background fills it. Because padding comes after background, it
        // shrinks only the area given to the icon and leaves the coloured square its full size.
        Box(
            modifier = Modifier
                .size(dimensionResource(id = KR.dimen.spacing_small))
                .clip(shape = RoundedCornerShape(dimensionResource(id = KR.dimen.spacing_xx_small)))
                .background(Constellation.color.bg.accent.brand.hero)
                .padding(dimensionResource(id = KR.dimen.spacing_xx_small)),
            contentAlignment = Alignment.Center
        ) {
            // The tint replaces the drawable's own colours, so the logo always takes the icon
            // colour meant for use on the hero background.
            Icon(
                painter = painterResource(id = R.drawable.ic_z_logo_white),
                contentDescription = stringResource(R.string.onboarding_content_description_zillow),
                tint = Constellation.color.icon.onHero.neutral
            )
        }
        // Shows the same string resource that the icon uses as its content description.
        Text(
            text = stringResource(R.string.onboarding_content_description_zillow),
            modifier = Modifier.padding(start = dimensionResource(id = KR.dimen.spacing_x_small)),
            style = Constellation.textStyle.bodyXS
        )
        Text(
            text = stringResource(R.string.push_opt_in_search_card_now),
            modifier = Modifier.padding(start = dimensionResource(id = KR.dimen.spacing_x_small)),
            style = Constellation.textStyle.bodyXS
        )
    }
}

@Composable
private fun PushNotificationOnboardingCardBody(
    optInFromSearchCard: Boolean,
    modifier: Modifier = Modifier
) {
    // SpaceBetween keeps the message at the start and pushes the image to the end. The top padding
    // separates this row from the heading.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(id = KR.dimen.spacing_x_small)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        PushNotificationOnboardingCardMessage(optInFromSearchCard)
        // Tests that find the image through this tag need the exact same string, so changing it
        // breaks those lookups.
        Image(
            modifier = Modifier
                .clip(shape = RoundedCornerShape(dimensionResource(id = KR.dimen.spacing_xx_small)))
                .testTag("PUSH_NOTIFICATION_ONBOARDING_IMAGE_TAG"),
            painter = painterResource(id = R.drawable.ic_onboarding_push_notification_saved_house),
            contentDescription = stringResource(R.string.notification_home_content_description)
        )
    }
}

@Composable
private fun PushNotificationOnboardingCardMessage(
    optInFromSearchCard: Boolean,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Image(
            painter = painterResource(id =  R.drawable.ic_onboarding_push_notification_saved_logo),
            contentDescription = stringResource(R.string.notification_icon_content_description),
        )
        // Only the title changes with the flag. For example, true shows
        // push_opt_in_search_card_title and false shows push_opt_in_card_title.
        val stringResId = if (optInFromSearchCard) R.string.push_opt_in_search_card_title
                           else R.string.push_opt_in_card_title
        // Uses the body text style, unlike the bodyXS style of the heading labels.
        Text(
            text = stringResource(id = stringResId),
            modifier = Modifier.padding(start =  dimensionResource(id = KR.dimen.spacing_x_small)),
            style = Constellation.textStyle.body
        )
    }
}
