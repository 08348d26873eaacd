/*
 * Renders a one-screen enrollment prompt as a stateless composable that receives the rent text and
 * three click callbacks. A Column stacks its content from top to bottom: a right-aligned close
 * icon, a centered illustration, a headline with the rent value inserted, body copy, then a filled
 * button and a bare button, both full width. No state is held here. Each of the three taps goes
 * straight to the caller's lambda, and every lambda defaults to a no-op, so callers may leave any
 * of them out. Sizes, spacing, colors and text styles all come from Constellation tokens.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.buyability

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.rentalsapplications.pub.R as PubR

/**
 * BuyAbility enrollment interstitial: a dismiss icon, an image, a headline
 * with the rent amount, body text and two action buttons.
 */
@Composable
fun BuyAbilityEnrollmentInterstitial(
    modifier: Modifier = Modifier,
    rentAmountText: String,
    onWhatYouCanAffordClick: () -> Unit = { },
    onShowNextTimeClick: () -> Unit = { },
    onDismissClick: () -> Unit = { },
) {
    // The caller's modifier is applied only to this outer Column, while each child builds its own
    // modifier from a fresh Modifier, so caller padding or width wraps the whole card.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        // fillMaxWidth together with Arrangement.End pushes the icon to the right edge; without
        // full width this Row would shrink to the icon and sit at the left under the Column's
        // Alignment.Start.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.End,
        ) {
            // clickable comes before size, so the tap area is exactly the icon's lg token bounds.
            Icon(
                painter = painterResource(id = R.drawable.ic_cn_close_circle_filled),
                contentDescription = stringResource(R.string.cn_dismiss_text),
                modifier = Modifier
                    .clickable(onClick = onDismissClick)
                    .size(Constellation.size.dimension.icon.lg),
                tint = Constellation.color.icon.subtle,
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Center,
        ) {
            // ContentScale.Fit scales the drawable to fit wholly inside the xxl box while keeping
            // its aspect ratio.
            Image(
                painterResource(
                    id = PubR.drawable.ic_device_finance
                ),
                contentDescription = stringResource(PubR.string.rental_buy_ability_enrollment_interstitial_image_description),
                modifier = Modifier.size(Constellation.size.dimension.obj.xxl),
                contentScale = ContentScale.Fit,
            )
        }
        // rentAmountText is passed as a format argument and inserted as given at the headline
        // resource's placeholder; it is not reformatted here.
        Text(
            text = stringResource(
                PubR.string.rental_buy_ability_enrollment_interstitial_headline,
                rentAmountText
            ),
            modifier = Modifier
                .padding(top = Constellation.size.spacing.default),
            style = Constellation.textStyle.headingSmall
        )
        // The tightest top spacing keeps the body close to the headline, and its default bottom
        // padding adds to the next button's own top padding, so the gap before the actions is
        // larger.
        Text(
            text = stringResource(PubR.string.rental_buy_ability_enrollment_interstitial_body),
            modifier = Modifier
                .padding(
                    top = Constellation.size.spacing.tightest,
                    bottom = Constellation.size.spacing.default
                ),
            style = Constellation.textStyle.body
        )
        // This is the primary action. fillMaxWidth spans the Column's width, and the top padding
        // adds space above the button.
        StyledFilledButton(
            state = ButtonState(
                text = stringResource(PubR.string.rental_buy_ability_enrollment_what_you_can_afford),
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Constellation.size.spacing.default),
            onClick = onWhatYouCanAffordClick,
        )
        // This secondary action uses the same width and spacing as the filled button, so the two
        // buttons line up.
        StyledBareButton(
            state = ButtonState(
                text = stringResource(PubR.string.rental_buy_ability_enrollment_show_next_time),
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Constellation.size.spacing.default),
            onClick = onShowNextTimeClick,
        )
    }
}
