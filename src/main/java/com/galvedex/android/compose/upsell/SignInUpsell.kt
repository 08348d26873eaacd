/*
 * Renders a sign-in upsell screen from a SignInUpsellState: a decorative image, a centred heading
 * and subheading, a full-width create-account button, and a tappable prompt line at the bottom.
 * The image and the three texts come from the state, while the button label and the link
 * call-to-action come from string resources. Nothing here handles clicks itself: taps go to the
 * two callbacks the caller passes in. The inner column takes all height the subtitle leaves over,
 * so the main content centres in that space and the subtitle sits at the bottom.
 */
package com.galvedex.android.compose.upsell

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galvedex.android.compose.upsell.state.SignInUpsellState
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.ui.base.resources.R

/**
 * Stateless: the caller owns the state and decides what each click does.
 */
@Composable
fun SignInUpsell(
    state: SignInUpsellState,
    modifier: Modifier = Modifier,
    onCreateAnAccountButtonClicked: () -> Unit,
    onSubtitleClicked: () -> Unit,
) {

    // Only horizontal padding is applied, so the weighted inner column and the subtitle together
    // span the full height this column is given.
    Column(modifier = modifier.padding(
        horizontal = Constellation.size.spacing.layout.loose,
        vertical = 0.dp,
    ), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // weight(1f) gives this column every bit of height not used by the subtitle, and widthIn
        // caps its width on wide screens.
        Column(modifier = Modifier
            .widthIn(
                max = dimensionResource(R.dimen.compose_sign_in_upsell_max_width)
            )
            .weight(weight = 1f), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            // A null contentDescription marks the image as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(state.imageRes),
                contentDescription = null,
                modifier = Modifier
                    .width(Constellation.size.dimension.icon.xxl)
                    .height(Constellation.size.dimension.icon.xxl)
            )

            // Shared by the heading and subheading so both get the same vertical spacing.
            val headerModifier = Modifier
                .wrapContentHeight()
                .padding(
                    horizontal = 0.dp,
                    vertical = Constellation.size.spacing.tighter
                )

            // Ellipsis only takes effect if the text runs out of room, since no line limit is set.
            Text(
                modifier = headerModifier,
                text = state.headerText,
                fontWeight = FontWeight.SemiBold,
                style = Constellation.textStyle.headingSmall,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
            )

            Text(
                modifier = headerModifier,
                text = state.subHeaderText,
                style = Constellation.textStyle.body,
                fontSize = 15.sp,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
            )

            // fillMaxWidth fills the capped width of the inner column, so the button is never
            // wider than the max-width dimension.
            SignInUpsellCreateAnAccountButton(
                modifier = Modifier
                    .padding(
                        horizontal = 0.dp,
                        vertical = Constellation.size.spacing.tighter
                    )
                    .fillMaxWidth()
                    .height(Constellation.size.dimension.action.md),
                onClick = { onCreateAnAccountButtonClicked() },
            )
        }

        // It is placed outside the weighted column, which keeps it at the bottom, under the
        // centred block.
        SignInUpsellSubtitle(
            subTitlePrompt = state.subtitleText,
            modifier = Modifier
                .wrapContentHeight()
                .padding(
                    horizontal = 0.dp,
                    vertical = Constellation.size.spacing.default
                )
                .clickable {
                    // The whole text line is the tap target, not only the link-coloured span.
                    onSubtitleClicked()
                }
        )
    }
}

/**
 * Wraps StyledFilledButton with a fixed, localised label. The caller's modifier sets its size and
 * padding.
 */
@Composable
private fun SignInUpsellCreateAnAccountButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    StyledFilledButton(
        ButtonState(
            text = stringResource(R.string.sign_in_upsell_create_an_account),
        ),
        modifier,
        onClick = onClick,
    )
}

@Composable
private fun SignInUpsellSubtitle(subTitlePrompt: String, modifier: Modifier = Modifier) {
    // Joins the prompt, a single space, and the call-to-action in link colour. For example, the
    // prompt "Have an account?" becomes "Have an account? " followed by the coloured
    // call-to-action.
    val subTitleText = buildAnnotatedString {
        append(subTitlePrompt + " ")

        withStyle(
            style = SpanStyle(
                color = Constellation.color.text.link,
            ),
        ) {
            // stringResource can be called here because the builder lambda runs inline during
            // composition.
            append(stringResource(R.string.sign_in_upsell_subtitle_cta))
        }
    }

    // fontSize and fontWeight override the size and weight of bodySmall. Their size matches the
    // 15.sp subheading.
    Text(
        modifier = modifier,
        text = subTitleText,
        style = Constellation.textStyle.bodySmall,
        fontSize = 15.sp,
        fontWeight = FontWeight.SemiBold,
        textAlign = TextAlign.Center,
    )
}
