/*
 * Renders one tour list entry as a fixed-height clickable card with a square photo slot on the
 * left, optional stacked text lines and a tag in the middle, and a trailing chevron. The public
 * composable emits nothing when the item has no navigation action. Otherwise a click hands that
 * action to the caller's callback, and the card reports the item's impression event through the
 * supplied impression state. The private image composable loads the first photo format with Coil,
 * with SVG decoding enabled, and overlays a tinted placeholder icon until a load succeeds.
 */
package com.galvedex.android.tourmanagement.managetours.impl.ui.compose.component

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.svg.SvgDecoder
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.constellation.lib.compose.m3.tag.SmallTag
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.analytics.getKey
import com.galvedex.android.illuminate.common.R as CommonR
import com.galvedex.android.illuminate.common.ui.compose.ZgIlluminateAnnotatedText
import com.galvedex.android.illuminate.impression.impressionTracker
import com.galvedex.android.illuminate.impression.state.ImpressionState
import com.galvedex.android.tourmanagement.managetours.pub.data.models.TourListPhoto
import com.galvedex.android.tourmanagement.managetours.pub.data.models.domain.TourListItem
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction

/**
 * This value sets both the card height and the image box's width and height, so the photo slot is
 * always a square as tall as the card.
 */
private val MANAGE_TOUR_PROPERTY_CARD_HEIGHT = 100.dp

/**
 * Navigation is owned by the caller; this composable only forwards the item's action and never
 * acts on it itself.
 */
@Composable
fun ManageTourListPropertyCard(
    modifier: Modifier = Modifier,
    tourListCard: TourListItem.TourListCardModuleItem,
    impressionState: ImpressionState<ZgIlluminateAnalyticsModel, ZgIlluminateAnalyticsModel>,
    onPropertyCardClick: (ZgIlluminateHubNavAction) -> Unit
) {
    // A card without an action would have no click target, so nothing at all is emitted for this
    // item, not even the modifier's size or padding.
    val navAction = tourListCard.action ?: return
    // Every step of this chain may be null. The result serves both as the tracking key and as the
    // payload, and getKey is called without a safe call, so it must accept a nullable receiver.
    val accessibilityProps = tourListCard.metadata?.events?.impressionEvent

    NeutralCard(
        modifier =
        modifier
            .height(MANAGE_TOUR_PROPERTY_CARD_HEIGHT)
            .clickable {
                // The click captures navAction, which the early return has already proved
                // non-null.
                onPropertyCardClick(navAction)
            }.impressionTracker(
                accessibilityProps.getKey(),
                impressionState,
                impressionState.shouldTrack(accessibilityProps)
            ) {
                // The impression callback fires only when an event exists; shouldTrack, given the
                // same possibly null event, supplies the tracker's third argument.
                accessibilityProps?.let { impressionState.onImpression.invoke(it) }
            }
    ) {
        // The image keeps its fixed width, the middle column takes all remaining width through
        // weight(1f), and the chevron keeps its natural size at the end.
        Row(
            modifier = Modifier.Companion
                .testTag("tour_list_property_card")
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The photo may be null; the image composable then shows only its placeholder.
            ManageTourListCardImage(tourListCard.propertyPhoto)

            /** Middle - Text Content **/
            Column(
                modifier =
                Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .padding(horizontal = Constellation.size.spacing.tighter),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // Heading, title and subtitle are each skipped when null and clipped to one line
                // with an ellipsis, so the stacked text fits within the 100 dp height.
                tourListCard.heading?.also {
                    // Overline
                    ZgIlluminateAnnotatedText(
                        Modifier.testTag(TourListPropertyCardTestTag.HEADING.tag),
                        it,
                        style = Constellation.textStyle.finePrint,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        onAction = null
                    )
                }

                // The tag appears only when both its text and a mappable appearance exist; if
                // toConstellationTagType returns null, the tag is dropped even though its text is
                // present.
                tourListCard.tag?.let { tag ->
                    tag.content?.text?.let { text ->
                        tag.appearance?.toConstellationTagType()?.let { type ->
                            SmallTag(
                                text = text,
                                tagType = type,
                                modifier = Modifier.testTag(TourListPropertyCardTestTag.CONFIRMATION_TAG.tag)
                            )
                        }
                    }
                }

                // Spacer
                Spacer(modifier = Modifier.padding(Constellation.size.spacing.tightest))

                tourListCard.title?.also {
                    ZgIlluminateAnnotatedText(
                        Modifier
                            .testTag(TourListPropertyCardTestTag.TITLE.tag),
                        it,
                        style = Constellation.textStyle.bodyBold,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        onAction = null
                    )
                }

                tourListCard.subtitle?.also {
                    ZgIlluminateAnnotatedText(
                        Modifier
                            .testTag(TourListPropertyCardTestTag.SUBTITLE.tag),
                        it,
                        style = Constellation.textStyle.bodyXS,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        onAction = null
                    )
                }
            }

            // Icon Component
            Icon(
                painter = painterResource(R.drawable.ic_cn_chevron_right_outline),
                contentDescription =
                stringResource(
                    CommonR.string.zg_illuminate_right_chevron_icon_content_description
                ),
                modifier =
                Modifier.padding(
                    end = Constellation.size.spacing.tightest
                )
            )
        }
    }
}

/**
 * The photo and the placeholder are both centered in the same square box, so the placeholder can
 * sit over an unloaded image.
 */
@Composable
private fun ManageTourListCardImage(photo: TourListPhoto?) {
    Box(modifier = Modifier.size(MANAGE_TOUR_PROPERTY_CARD_HEIGHT), contentAlignment = Alignment.Center) {
        // This flag starts false so the placeholder shows while loading, on failure and for null
        // data; only onSuccess ever sets it to true.
        var isImageLoaded by remember { mutableStateOf(false) }
        // The tint follows the system dark setting and picks a different gray for each mode.
        val placeholderColor =
            if (isSystemInDarkTheme()) {
                ConstellationTheme.colors.gray500
            } else {
                ConstellationTheme.colors.gray300
            }
        val context: Context = LocalContext.current
        // The secondary background fills the slot behind the image, and fillMaxHeight with
        // ContentScale.FillHeight scales the photo to the card height while its width follows the
        // aspect ratio.
        val imageModifier =
            Modifier
                .testTag(TourListPropertyCardTestTag.PROPERTY_IMAGE.tag)
                .background(ConstellationTheme.colors.backgroundSecondary)
                .fillMaxHeight()

        // Only the first format's URL is loaded. A null photo, null formats or an empty formats
        // list gives null data.
        val imageRequest =
            ImageRequest
                .Builder(context)
                .data(photo?.formats?.firstOrNull()?.url)
                .decoderFactory(SvgDecoder.Factory())
                .crossfade(true)
                .build()

        // In Coil, a request with null data ends in an error rather than a success, so a missing
        // URL leaves the placeholder visible.
        AsyncImage(
            model = imageRequest,
            modifier = imageModifier,
            onSuccess = {
                isImageLoaded = true
            },
            contentScale = ContentScale.FillHeight,
            contentDescription = photo?.label
        )

        if (!isImageLoaded) {
            // Because this is drawn after AsyncImage inside the Box, the 36 dp icon sits centered
            // on top of the image area until isImageLoaded turns true.
            Image(
                modifier =
                Modifier
                    .size(36.dp),
                painter = painterResource(id = R.drawable.ic_cn_home_type_outline),
                contentDescription = null,
                contentScale = ContentScale.FillHeight,
                colorFilter = ColorFilter.tint(color = placeholderColor)
            )
        }
    }
}
