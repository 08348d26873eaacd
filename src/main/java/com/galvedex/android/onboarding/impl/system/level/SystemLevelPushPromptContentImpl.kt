/*
 * Draws a full-screen prompt that asks the user to turn on notifications, and binds it into the
 * app scope so callers reach it through SystemLevelPushPromptContent. Content builds a Scaffold
 * with a scrolling upper region (illustration, heading, two benefit rows and a mock notification
 * card) and a fixed footer with the two buttons. The footer sits outside the scrolling region, so
 * the buttons stay on screen however far the content runs. The screen keeps no state besides the
 * scroll position, and its only outputs are the two callbacks, which go straight to the footer
 * buttons.
 */
package com.galvedex.android.onboarding.impl.system.level

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.constellation.lib.compose.m3.card.SoftCard
import com.galvedex.android.constellation.lib.compose.m3.image.ConstellationIllustration
import com.galvedex.android.onboarding.impl.R
import com.galvedex.android.onboarding.system.level.SystemLevelPushPromptContent
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class SystemLevelPushPromptContentImpl @Inject constructor() : SystemLevelPushPromptContent {
    /**
     * onMaybeLater is wired to the outlined button and onConfirm to the filled button; neither is
     * called anywhere else, so what each choice does is decided by the caller.
     */
    @Composable
    override fun Content(
        onMaybeLater: () -> Unit,
        onConfirm: () -> Unit
    ) {
        // The scroll state is remembered outside the Scaffold lambda so the scroll position
        // survives recompositions of the content.
        val scrollState = rememberScrollState()
        // Padding is applied before background, so the neutral background is drawn only inside the
        // area left by the Scaffold insets.
        Scaffold { scaffoldPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(scaffoldPadding)
                    .background(Constellation.color.bg.neutral),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A Column measures its children without weight first, so the footer takes its
                // natural height and this weighted Box gets all the height left over. Without the
                // weight, the fillMaxSize scrolling column below would claim the whole screen and
                // push the footer out of view.
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.TopStart
                ) {
                    // fillMaxSize comes before verticalScroll, so the viewport is the Box's bounds
                    // while the content inside it may grow taller and scroll.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(scrollState),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Spacer(modifier = Modifier.height(Constellation.size.spacing.looser))
                        // Coil loads the illustration from its URL. height(160.dp) fixes the
                        // height and sizeIn then only caps the width at 160dp, so the box is at
                        // most 160 by 160, and Crop fills that box without letterboxing.
                        AsyncImage(
                            model = ConstellationIllustration.Spot.NotificationHomes.imageUrl160(),
                            contentDescription = stringResource(R.string.push_level_prompt_notifications_homes_image_content_description),
                            modifier = Modifier
                                .padding(start = Constellation.size.spacing.default)
                                .height(160.dp)
                                .sizeIn(maxWidth = 160.dp, maxHeight = 160.dp),
                            contentScale = ContentScale.Crop
                        )
                        Spacer(modifier = Modifier.height(Constellation.size.spacing.looser))
                        Text(
                            text = stringResource(R.string.push_level_prompt_header),
                            modifier = Modifier.padding(horizontal = Constellation.size.spacing.default),
                            style = Constellation.textStyle.headingSmall
                        )
                        // Sections are separated by the looser spacing, while the two benefit rows
                        // below are kept closer together with the default spacing.
                        Spacer(modifier = Modifier.height(Constellation.size.spacing.looser))
                        BenefitRow(
                            iconResId = ConstellationR.drawable.ic_cn_tag_dollar_sign_filled,
                            text = stringResource(R.string.push_level_prompt_first_homes_benefit)
                        )
                        Spacer(modifier = Modifier.height(Constellation.size.spacing.default))
                        BenefitRow(
                            iconResId = ConstellationR.drawable.ic_cn_clock_filled,
                            text = stringResource(R.string.push_level_prompt_price_drop_benefit)
                        )
                        Spacer(modifier = Modifier.height(Constellation.size.spacing.looser))
                        // The card gets the same horizontal inset (default spacing) that
                        // BenefitRow and the heading apply, so all the blocks line up on the left.
                        NotificationCard(Modifier.fillMaxWidth().padding(horizontal = Constellation.size.spacing.default))
                    }
                }

                // This is placed after the weighted Box, so it is measured first and stays pinned
                // to the bottom of the screen.
                SystemLevelPushPromptFooterCTA(
                    onMaybeLater,
                    onConfirm
                )
            }
        }
    }

    /**
     * The icon has a null contentDescription, so accessibility services read only the text and
     * skip the decoration. The icon is sized with the loose spacing token, and the caller's
     * modifier is applied before the row's own horizontal padding.
     */
    @Composable
    private fun BenefitRow(
        @DrawableRes iconResId: Int,
        text: String,
        modifier: Modifier = Modifier
    ) = Row(
        modifier = modifier.padding(horizontal = Constellation.size.spacing.default),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            painter = painterResource(id = iconResId),
            contentDescription = null,
            modifier = Modifier.size(Constellation.size.spacing.loose),
            colorFilter = ColorFilter.tint(Constellation.color.icon.neutral)
        )
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = Constellation.size.spacing.tight),
            style = Constellation.textStyle.body
        )
    }

    /**
     * Puts a centred explanation above two buttons that sit side by side. Each button has
     * weight(1f), so they split the row width equally after the tighter gap from spacedBy, and the
     * click lambdas are passed through unchanged.
     */
    @Composable
    fun SystemLevelPushPromptFooterCTA(
        onMaybeLaterClicked: () -> Unit,
        onConfirmClicked: () -> Unit
    ) = Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.push_level_prompt_footer_description),
            modifier = Modifier.padding(horizontal = Constellation.size.spacing.tight),
            style = Constellation.textStyle.body,
            textAlign = TextAlign.Center
        )
        // The bottom padding uses loose while the top uses default, which leaves more room below
        // the buttons than between them and the description.
        Row(
            modifier = Modifier.padding(
                bottom = Constellation.size.spacing.loose,
                start = Constellation.size.spacing.default,
                end = Constellation.size.spacing.default,
                top = Constellation.size.spacing.default
            ),
            horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
            verticalAlignment = Alignment.Top
        ) {
            StyledOutlinedButton(
                state = ButtonState(
                    text = stringResource(R.string.push_level_prompt_skip_button)
                ),
                modifier = Modifier.weight(1f),
                onClick = onMaybeLaterClicked
            )
            StyledFilledButton(
                state = ButtonState(
                    text = stringResource(R.string.push_level_prompt_confirm_button)
                ),
                modifier = Modifier.weight(1f),
                onClick = onConfirmClicked
            )
        }
    }

    /**
     * A static mock of a push notification, built to show the user what an alert looks like;
     * nothing in it is interactive. The zero-width border with the invisible colour replaces any
     * outline SoftCard might otherwise draw.
     */
    @Composable
    private fun NotificationCard(
        modifier: Modifier = Modifier
    ) = SoftCard(
        modifier = modifier,
        border = BorderStroke(
            width = 0.dp,
            color = Constellation.color.border.invisible
        )
    ) {
        Column(
            modifier = Modifier.padding(Constellation.size.spacing.tighter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Header row: brand symbol, app name and time text in sequence, then a weighted Spacer
            // that takes all the free width and pushes the chevron to the far end.
            Row(
                modifier = Modifier.padding(horizontal = Constellation.size.spacing.tightest),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Icon(
                    painter = painterResource(id = ConstellationR.drawable.logo_cn_zillow_symbol),
                    contentDescription = stringResource(R.string.push_level_prompt_zillow_logo_content_description),
                    modifier = Modifier.size(16.dp),
                    tint = Constellation.color.text.link
                )
                // The brand name uses the same link colour as the icon beside it, so the two read
                // as one label, while the time text next to it is shown in the subtle colour.
                Text(
                    text = stringResource(R.string.zillow_name),
                    modifier = Modifier.padding(horizontal = Constellation.size.spacing.tighter),
                    color = Constellation.color.text.link,
                    style = Constellation.textStyle.bodySmall,
                    textAlign = TextAlign.Center
                )
                Text(
                    text = stringResource(R.string.push_level_prompt_notification_time),
                    color = Constellation.color.text.subtle,
                    style = Constellation.textStyle.bodySmall,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.weight(1f))
                Icon(
                    painter = painterResource(id = ConstellationR.drawable.ic_cn_chevron_up_filled),
                    contentDescription = stringResource(R.string.push_level_prompt_chevron_icon),
                    modifier = Modifier.size(Constellation.size.spacing.tight),
                    tint = Constellation.color.text.subtle
                )
            }
            // Body row: the text column has weight(1f), so it gets only the width left after the
            // fixed 38dp thumbnail, and long title or detail text wraps instead of pushing the
            // image off the card.
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.push_level_prompt_notification_title),
                        style = Constellation.textStyle.bodyBold
                    )
                    Text(
                        text = stringResource(R.string.push_level_prompt_notification_details),
                        style = Constellation.textStyle.body
                    )
                }
                // The model here is a local drawable resource id rather than a URL. sizeIn caps
                // the image at 38dp, and height and width then fix it to exactly 38 by 38, with
                // Crop filling that square.
                AsyncImage(
                    model = R.drawable.notification_home_preview,
                    contentDescription = stringResource(R.string.push_level_prompt_home_preview_content_description),
                    modifier = Modifier
                        .sizeIn(maxWidth = 38.dp, maxHeight = 38.dp)
                        .height(38.dp)
                        .width(38.dp),
                    contentScale = ContentScale.Crop
                )
            }
        }
    }
}
