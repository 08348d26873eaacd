/*
 * Draws a YourTeamCard.Empty as a tinted soft card, with header and description text on the left
 * of a 64dp remote image and two buttons stacked below. Every text and button passes taps to the
 * same onAction callback, so the caller decides what each nav action does. The private
 * SpacedButton extension puts a spacer above each button, which is how the call-to-action and
 * benefits buttons get their different gaps.
 */
package com.galvedex.android.yourteam.impl.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.svg.SvgDecoder

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.card.SoftCard
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubModuleButton
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.common.ui.compose.ZgIlluminateAnnotatedText
import com.galvedex.android.illuminate.common.ui.compose.ZgIlluminateHubStandardModuleButton
import com.galvedex.android.illuminate.util.ext.asConstellationColor
import com.galvedex.android.yourteam.impl.R
import com.galvedex.android.yourteam.pub.model.YourTeamCard

/**
 * Stateless: everything shown comes from data, and user actions go out through onAction only.
 */
@Composable
fun YourTeamEmptyCard(
    modifier: Modifier = Modifier,
    data: YourTeamCard.Empty,
    onAction: (ZgIlluminateHubNavAction) -> Unit
) {
    // A null backgroundColor in data falls back to the theme's secondary background, so the card
    // always has a container color.
    val backgroundColor = data.backgroundColor?.asConstellationColor() ?: ConstellationTheme.colors.backgroundSecondary

    // The member type is appended to the tag, so a member type of X gives
    // YOUR_TEAM_EMPTY_CARD_TAG_X and tests can tell cards for different member types apart.
    SoftCard(
        modifier = modifier.testTag("YOUR_TEAM_EMPTY_CARD_TAG_" + data.teamMemberType),
        containerColor = backgroundColor
    ) {
        Column(
            modifier = Modifier.padding(ConstellationTheme.dimen.spacingSmall)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Weight 1f gives the text column all width left after the spacer and the fixed
                // 64dp image, so long text wraps instead of pushing the image out of the row.
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    ZgIlluminateAnnotatedText(
                        modifier = Modifier.testTag("EMPTY_YOUR_TEAM_TEST_TAG_HEADER_TEXT"),
                        text = data.headerText,
                        style = Constellation.textStyle.bodyBold,
                        onAction = onAction
                    )
                    ZgIlluminateAnnotatedText(
                        modifier = Modifier.testTag("EMPTY_YOUR_TEAM_TEST_TAG_DESCRIPTION_TEXT"),
                        text = data.description,
                        style = Constellation.textStyle.bodySmall,
                        onAction = onAction
                    )
                }
                Spacer(modifier = Modifier.width(ConstellationTheme.dimen.spacingXSmall))
                val context = LocalContext.current
                // The SVG decoder factory is set so the image at imageUrl can be decoded as SVG,
                // and crossfade fades it in once it has loaded.
                val imageRequest = ImageRequest.Builder(context)
                    .data(data.imageUrl)
                    .decoderFactory(SvgDecoder.Factory())
                    .crossfade(true)
                    .build()
                // Placeholder and error use the same drawable, so a failed load looks the same as
                // one still loading.
                AsyncImage(
                    model = imageRequest,
                    contentDescription = stringResource(id = R.string.empty_state_card_image_content_description),
                    modifier = Modifier
                        .size(64.dp)
                        .testTag("EMPTY_YOUR_TEAM_TEST_TAG_IMAGE"),
                    placeholder = painterResource(id = R.drawable.your_team_empty_loading_avatar),
                    error = painterResource(id = R.drawable.your_team_empty_loading_avatar)
                )
            }
            // The call-to-action button comes first, with a larger gap above it than the benefits
            // button gets; both must be Standard buttons to use SpacedButton.
            data.ctaInfo.SpacedButton(
                padding = ConstellationTheme.dimen.spacingSmall,
                tag = "EMPTY_YOUR_TEAM_TEST_TAG_CTA_BUTTON",
                onAction = onAction
            )
            data.benefitsButton.SpacedButton(
                padding = ConstellationTheme.dimen.spacingXXSmall,
                tag = "EMPTY_YOUR_TEAM_TEST_TAG_BENEFITS_BUTTON",
                onAction = onAction
            )
        }
    }
}

/**
 * Emits the spacer before the button, so the gap always sits above it and the last button has no
 * trailing space.
 */
@Composable
private fun ZgIlluminateHubModuleButton.Standard.SpacedButton(
    padding: Dp,
    tag: String,
    onAction: (ZgIlluminateHubNavAction) -> Unit
) {
    Spacer(modifier = Modifier.height(padding))
    ZgIlluminateHubStandardModuleButton(
        modifier = Modifier.testTag(tag),
        button = this,
        onAction = onAction
    )
}
