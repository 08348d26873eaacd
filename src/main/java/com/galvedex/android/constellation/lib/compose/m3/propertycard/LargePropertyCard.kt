package com.galvedex.android.constellation.lib.compose.m3.propertycard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.propertycard.internal.PropertyCardContainer
import com.galvedex.android.constellation.lib.compose.m3.propertycard.internal.LargePropertyCardPhotoRegion
import com.galvedex.android.constellation.lib.compose.m3.propertycard.internal.LargePropertyCardTextRegion

/**
 * Internal function to create an Large Property Card. [LargePropertyCard] which has a landscape shape of image area,
 * with 5 areas of data area under image area as per the [PropertyCard] spec.
 *
 * @param state property card state of the card.
 * @param modifier the modifier to be applied to the card
 * @param enabled the boolean to indicate the card is enabled or not
 * @param onClick Called when user clicks on the card. If it's null, then card will not respond to click event.
 * @param onHeartClick Called when user clicks on the heart button. If it's null, then heart button will not respond
 * to click event.
 * @param onMoreClick Called when user clicks on the "more menu" button. If null, the button click event is ignored.
 * @param brokerageLogoContent slot for brokerage logo.
 * @param dataAreaOneSuffixContent A composable function to allow you to add additional content after the text in
 * DataAreaOneText Text composable. Could be an Icon, Button or other elements.
 * @param imageContent slot for the photo area.
 * @param mlsLogoContent slot for mls logo.
 */
@Composable
internal fun LargePropertyCard(
    state: PropertyCardState,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null,
    onHeartClick: ((Boolean) -> Unit)? = null,
    onMoreClick: (() -> Unit)? = null,
    brokerageLogoContent: @Composable (() -> Unit)? = null,
    dataAreaOneSuffixContent: @Composable (() -> Unit)? = null,
    imageContent: @Composable (() -> Unit)? = null,
    mlsLogoContent: @Composable (() -> Unit)? = null
) {
    // All sizing for this card comes from the large property card token set. Reading it once keeps
    // the minimum width and the gap above data area five from the same set, so changing to another
    // size needs only this line.
    val largeCardDimens = Constellation.sizeT3.propertyCard.large
    // defaultMinSize is chained after the caller's modifier, so the caller's size modifiers come
    // first. A width the caller fixes there takes precedence, and the large minimum width applies
    // only when nothing earlier sets a minimum. The card content is passed as the first positional
    // argument, ahead of the named ones. Inside it, the Column draws the photo region first and
    // the text region below it. The heart callback goes only to the photo region and the more-menu
    // callback only to the text region; a disabled card gives the container no click action.
    PropertyCardContainer(
        {
            // Main content of the card. Note we don't use constraint layout but a simple column
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Top part is the image with the heart icon, the badge and the optional
                // top end and bottom start photo slots.
                LargePropertyCardPhotoRegion(
                    showHeart = state.showHeartIcon,
                    isFavorite = state.isHeartIconSelected,
                    badgeState = state.badgeState,
                    imageRes = state.propertyCardImageResId,
                    onHeartClick = onHeartClick,
                    mlsLogoContent = mlsLogoContent,
                    imageContent = imageContent
                )

                // Bottom part is the data section
                LargePropertyCardTextRegion(
                    showMoreMenuIcon = state.showMoreMenuIcon,
                    heading = state.dataAreaOneText,
                    dataAreaOneText = state.dataAreaOneSuffixAnnotated,
                    dataAreaOneIcon = dataAreaOneSuffixContent,
                    dataAreaTwoFirst = state.dataAreaTwoText,
                    dataAreaTwoSecond = null,
                    dataAreaTwoBoldingType = state.dataAreaTwoBoldingType,
                    dataAreaTwoMaxLines = state.dataAreaTwoMaxLines,
                    dataAreaThree = state.dataAreaThreeText,
                    dataAreaThreeMaxLines = state.dataAreaThreeMaxLines,
                    brokerageName = state.brokerageInfoText,
                    mlsId = state.mlsAttributionText,
                    infoMaxLines = state.brokerageAndMlsMaxLines,
                    onMoreMenuClick = onMoreClick,
                    moreMenuTrailing = null,
                    flexArea = brokerageLogoContent
                )
            }
        },
        intrinsicWidth = false,
        topPadding = largeCardDimens.gapToDataArea,
        modifier = modifier.defaultMinSize(minWidth = largeCardDimens.minWidth),
        onClickAction = if (enabled) onClick else null
    )
}
