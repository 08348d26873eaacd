/*
 * Renders a community summary card from a CommunityInfoState: an optional photo, the name, up to
 * two lines of amenity tags with a tag counting the hidden ones, a collapsible description and,
 * when a homes count is present, a section with a starting price and a living area.
 * CommunityInfoHub is the entry point and emits nothing unless the state has a non-blank name;
 * each later section appears only when its own field is present. HomesAvailableSection combines
 * BoldNumberText with one IconTextRow per optional figure, and AmenitiesFlowRow lays out the tags.
 * The only local state is the saveable expanded flag of the description, and eventHandler is
 * handed straight to HubContainer.
 */
package com.galvedex.android.hdp.newconcommunityhub.ui.impl.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ContextualFlowRow
import androidx.compose.foundation.layout.ContextualFlowRowOverflow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.constellation.lib.compose.m3.showhide.ExpansionIconType
import com.galvedex.android.constellation.lib.compose.m3.showhide.ShowHideText
import com.galvedex.android.constellation.lib.compose.m3.tag.MediumTag
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType
import com.galvedex.android.hdp.framework.ui.compose.HubContainer
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.newconcommunityhub.ui.CommunityInfoState
import com.galvedex.android.hdp.newconcommunityhub.ui.impl.R

private val PREVIEW_AMENITIES = listOf(
    "Pool", "Gym", "Playground", "Beach", "Tennis Court", "Golf Course",
    "Clubhouse", "Trails", "Beach", "Court", "Mountains"
)

@Composable
fun CommunityInfoHub(
    state: CommunityInfoState,
    modifier: Modifier = Modifier,
    eventHandler: (HdpUserEvent) -> Unit
) {
    val name = state.name
    // A null or blank name ends composition of the whole hub here, so no container, photo or other
    // section is shown even when those fields are set.
    if (name.isNullOrBlank()) return

    HubContainer(
        modifier,
        null,
        eventHandler,
        header = { }
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(bottom = Constellation.size.spacing.layout.tighter)
                .testTag("COMMUNITY_INFO_HUB_TEST_TAG")
        ) {
            // takeIf drops blank URLs as well as null ones, so a URL of only spaces shows no image
            // and leaves no gap.
            state.firstPhotoUrl?.takeIf { it.isNotBlank() }?.let { photoUrl ->
                val photoContentDescription = stringResource(
                    R.string.new_con_community_photo_content_description,
                    name
                )

                // The 180 dp height from getHubImageHeight includes the vertical padding, so the
                // drawn image is that height minus twice the tighter spacing; clip comes after
                // padding so the rounded corners sit on the image itself rather than on the padded
                // box.
                AsyncImage(
                    model = photoUrl,
                    contentDescription = photoContentDescription,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(getHubImageHeight())
                        .padding(vertical = Constellation.size.spacing.layout.tighter)
                        .clip(RoundedCornerShape(Constellation.size.radius.obj.default)),
                    contentScale = ContentScale.FillWidth
                )
            }

            Text(
                text = name,
                style = Constellation.textStyle.bodyBold,
                modifier = Modifier.padding(vertical = Constellation.size.spacing.layout.tighter)
            )

            // Skipping an empty list avoids a flow row with no tags that would still add its
            // bottom padding.
            if (state.amenities.isNotEmpty()) {
                AmenitiesFlowRow(
                    amenities = state.amenities,
                    modifier = Modifier.padding(bottom = Constellation.size.spacing.layout.tighter)
                )
            }

            // Only an empty string is skipped here; a description made of spaces is still passed
            // on to ShowHideText.
            state.description?.takeIf { it.isNotEmpty() }?.let { desc ->
                var isExpanded by rememberSaveable { mutableStateOf(false) }
                val collapsedText = desc
                val collapsedLines = 3
                val collapsedOverflow = TextOverflow.Ellipsis
                val collapsedTextStyle = Constellation.textStyle.body
                val readMoreContentDescription = stringResource(R.string.new_con_community_show_more)
                val readLessContentDescription = stringResource(R.string.new_con_community_show_less)
                val expandIconLocation = ExpansionIconType.Trailing
                // ShowHideText only reports taps through onExpanded and onContracted, and these
                // lambdas flip the rememberSaveable flag, so the expanded or collapsed choice
                // survives configuration changes and the text returns to three ellipsized lines
                // after onContracted.
                ShowHideText(
                    text = collapsedText,
                    expanded = isExpanded,
                    onExpanded = { isExpanded = true },
                    onContracted = { isExpanded = false },
                    modifier = Modifier.padding(top = Constellation.size.spacing.tightest),
                    maxLines = collapsedLines,
                    overflow = collapsedOverflow,
                    style = collapsedTextStyle,
                    seeMore = readMoreContentDescription,
                    seeLess = readLessContentDescription,
                    type = expandIconLocation
                )
            }

            // The divider and the homes section depend only on numHomesAvailable; a null price or
            // area just drops its column inside the section.
            state.numHomesAvailable?.let {
                HorizontalLineDivider(
                    modifier = Modifier.padding(vertical = Constellation.size.spacing.layout.tightest)
                )
                HomesAvailableSection(
                    homesAvailable = it,
                    minPrice = state.minPrice,
                    livingAreaRange = state.livingAreaRange
                )
            }
        }
    }
}

@Composable
private fun HomesAvailableSection(
    homesAvailable: String,
    minPrice: String?,
    livingAreaRange: String?
) {
    BoldNumberText(
        text = homesAvailable,
        modifier = Modifier.padding(vertical = Constellation.size.spacing.layout.tighter)
    )

    // With SpaceBetween, the price sits at the start and the area at the end when both exist; when
    // only one exists, it sits at the start.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("COMMUNITY_INFO_HOMES_AVAILABLE_TEST_TAG"),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Each figure is paired with a fixed label string, so the bold value is expected to be
        // already formatted text.
        minPrice?.let {
            IconTextRow(
                vector = ImageVector.vectorResource(com.galvedex.android.constellation.lib.R.drawable.ic_cn_tag_dollar_sign_outline),
                boldText = it,
                text = stringResource(R.string.new_con_community_price_from)
            )
        }

        livingAreaRange?.let {
            IconTextRow(
                vector = ImageVector.vectorResource(com.galvedex.android.constellation.lib.R.drawable.ic_cn_square_feet_outline),
                boldText = it,
                text = stringResource(R.string.new_con_community_square_feet)
            )
        }
    }
}

@Composable
fun IconTextRow(
    vector: ImageVector,
    boldText: String,
    text: String
) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = vector,
            contentDescription = null /* decorative icon, text provides the label */,
            modifier = Modifier.size(Constellation.size.dimension.icon.lg),
            tint = Constellation.color.text.neutral
        )
        // The horizontal padding separates the text from the icon and also leaves the same gap
        // after the text.
        Column(
            modifier = Modifier.padding(horizontal = Constellation.size.spacing.layout.tightest),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = boldText,
                style = Constellation.textStyle.bodyBold
            )
            Text(
                text = text,
                style = Constellation.textStyle.body
            )
        }
    }
}

/**
 * Returns a constant 180 dp used as the total photo slot height, vertical padding included.
 */
@Composable
private fun getHubImageHeight(): Dp {
    return 180.dp
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AmenitiesFlowRow(
    amenities: List<String>,
    modifier: Modifier = Modifier
) {
    val tagSpacing = Constellation.size.spacing.layout.tighter
    val horizontalArrangement = Arrangement.spacedBy(tagSpacing)
    val verticalArrangement = Arrangement.spacedBy(tagSpacing)
    // xSpacing holds the number of amenities and is passed as itemCount, so ContextualFlowRow asks
    // for items by index from 0 up to that count.
    val xSpacing = amenities.size

    // maxLines = 2 caps the layout; items that do not fit in two lines are not composed, and the
    // expand indicator takes the last slot of the shown items.
    ContextualFlowRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = horizontalArrangement,
        verticalArrangement = verticalArrangement,
        itemCount = xSpacing,
        maxLines = 2,
        overflow = ContextualFlowRowOverflow.expandIndicator {
            // Example: 11 amenities with 7 fitting in two lines gives a count of 4. The value is
            // recomputed when shownItemCount or the list size changes.
            val remainingCount = remember(shownItemCount, amenities.size) {
                amenities.size - shownItemCount
            }
            // When every amenity fits, the count is zero and no extra tag is drawn, so the row
            // ends with the last amenity.
            if (remainingCount > 0) {
                MediumTag(
                    text = stringResource(R.string.new_con_community_extra_amenities, remainingCount),
                    tagType = TagType.GRAY
                )
            }
        }
    ) { index ->
        val amenity = amenities[index]
        // Each amenity tag is keyed by its own text inside its slot.
        key(amenity) {
            MediumTag(
                text = amenity,
                tagType = TagType.GRAY
            )
        }
    }
}

@Composable
fun BoldNumberText(
    text: String,
    modifier: Modifier = Modifier
) {
    // Splits e.g. "12 homes available" into the bold number and the rest of the label
    val parts = text.split(" ", limit = 2)
    val num = parts.getOrNull(0)
    val label = parts.getOrNull(1)
    // Text with no space, such as "12", splits into one part, so label is null and nothing is
    // drawn, the modifier padding included.
    if (num != null && label != null) {
        // Only the number gets the bold style's color, size and weight; the label falls back to
        // the body style set on Text.
        val boldText = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = Constellation.textStyle.bodyBold.color,
                    fontSize = Constellation.textStyle.bodyBold.fontSize,
                    fontWeight = Constellation.textStyle.bodyBold.fontWeight
                )
            ) {
                append(num)
            }
            // The split consumed the separating space, so it is appended again between the number
            // and the label.
            append(" ")
            append(label)
        }
        Text(
            text = boldText,
            style = Constellation.textStyle.body,
            modifier = modifier
        )
    }
}
