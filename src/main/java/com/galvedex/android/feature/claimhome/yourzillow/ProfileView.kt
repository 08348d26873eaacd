/*
 * Draws a rounded card for a signed-out user, with a heading, a short message and a row holding a
 * filled sign-in button and a bare options button. The composable keeps no state of its own. Each
 * button click is passed to the caller's eventHandler as a ClaimHomeViewUIEvent, so what sign-in
 * or options does is decided outside this view.
 */
package com.galvedex.android.feature.claimhome.yourzillow

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.ConfigurableBareButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.feature.claimhome.legacy.android.pub.R
import com.galvedex.android.feature.claimhome.yourzillow.event.ClaimHomeViewUIEvent

@Composable
internal fun ProfileView(
    modifier: Modifier = Modifier,
    eventHandler: (ClaimHomeViewUIEvent) -> Unit
) {
    // Clip comes before background, so the soft fill is painted only inside the rounded shape.
    // Swapping the two calls would paint square corners behind the clip.
    Column(
        modifier = modifier.clip(RoundedCornerShape(dimensionResource(R.dimen.profile_view_rounded_corner_radius)))
            .background(Constellation.color.bg.softest),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Both texts share this modifier. It pads start, top and end but not bottom, so each gap
        // below a text comes from the top padding of the next element.
        val textModifier =
            Modifier.padding(
                PaddingValues(
                    start = Constellation.size.spacing.default,
                    top = Constellation.size.spacing.default,
                    end = Constellation.size.spacing.default
                )
            ).fillMaxWidth()

        // The test tag lets UI tests find the heading. The sign-in button below reuses this same
        // header string as its label.
        Text(
            modifier = textModifier.testTag("Sign in header"),
            text = stringResource(R.string.profile_view_signed_out_header),
            style = Constellation.textStyle.headingSmall
        )

        Text(
            modifier = textModifier,
            text = stringResource(R.string.profile_view_signed_out),
            style = Constellation.textStyle.bodySmall
        )

        // The row has no end padding; the options button's own end padding gives the card its
        // right margin.
        Row(
            modifier = Modifier.padding(
                start = Constellation.size.spacing.default,
                top = Constellation.size.spacing.default,
                bottom = Constellation.size.spacing.default,
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the sign-in button all the row width left after the options button
            // takes its natural size.
            StyledFilledButton(
                modifier = Modifier.weight(1f).testTag("Sign in button"),
                state = ButtonState(text = stringResource(R.string.profile_view_signed_out_header)),
                onClick = {
                    eventHandler.invoke(ClaimHomeViewUIEvent.OnSignInClicked)
                },
            )

            ConfigurableBareButton(
                modifier = Modifier.padding(
                    start = Constellation.size.spacing.tighter,
                    end = Constellation.size.spacing.tight
                ),
                state = ButtonState(text = stringResource(R.string.profile_view_signed_out_options)),
                contentColor = Constellation.color.text.link,
                onClick = {
                    eventHandler.invoke(ClaimHomeViewUIEvent.OnOptionsClicked)
                }
            )

        }
    }
}
