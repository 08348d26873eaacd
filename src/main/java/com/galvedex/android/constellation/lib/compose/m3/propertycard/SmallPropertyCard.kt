package com.galvedex.android.constellation.lib.compose.m3.propertycard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.propertycard.internal.PropertyCardContainer
import com.galvedex.android.constellation.lib.compose.m3.propertycard.internal.SmallPropertyCardPhotoRegion
import com.galvedex.android.constellation.lib.compose.m3.propertycard.internal.SmallPropertyCardTextRegion

/**
 * Composable for the small property card.
 *
 * See [PropertyCardState] for descriptions of these parameters
 *
 * @param onMoreMenuClick called when more menu icon is clicked
 * @param moreMenuIcon icon for the more menu
 */
@Composable
fun SmallPropertyCard(
    state: PropertyCardState,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    onClick: (() -> Unit)? = null,
    onHeartIconClick: ((markedAsFavorite: Boolean) -> Unit)? = null,
    onMoreMenuClick: (() -> Unit)? = null,
    moreMenuIcon: @Composable (() -> Unit)? = null,
    dataAreaOneSlot: (@Composable () -> Unit)? = null,
    mlsLogoRes: Int? = null,
    mlsLogoContent: @Composable (() -> Unit)? = null,
    imageContent: @Composable (() -> Unit)? = null
) {
    // Size tokens come from the Constellation theme.
    val gapToDataArea = Constellation.sizeT3.propertyCard.small.gapToDataArea
    val minWidth = Constellation.sizeT3.propertyCard.small.minWidth
    val maxWidth = Constellation.sizeT3.propertyCard.small.maxWidth
    // The caller's modifier comes first and the small-card min/max width tokens are appended after
    // it.
    val modifierWithWidthConstraints = modifier.widthIn(min = minWidth, max = maxWidth)

    // The container is also called positionally. It takes the content first, then the intrinsic
    // width flag, gap, width-limited modifier, brokerage/MLS text and the click handler, which a
    // disabled card leaves out.
    PropertyCardContainer(
        {
            // Photo region is stacked above the text region, both aligned top-start.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The photo region's leading modifier parameter keeps its default
                SmallPropertyCardPhotoRegion(
                    showHeart = state.showHeartIcon,
                    isFavorite = state.isHeartIconSelected,
                    badgeState = state.badgeState,
                    mlsLogoRes = mlsLogoRes,
                    imageRes = state.propertyCardImageResId,
                    onHeartClick = onHeartIconClick,
                    mlsLogoContent = mlsLogoContent,
                    imageContent = imageContent
                )
                // Arguments are positional, so their order must match the text region's parameter
                // list. Adjacent values of the same type, such as the max-line counts, would still
                // compile if swapped.
                SmallPropertyCardTextRegion(
                    state.showMoreMenuIcon,
                    state.dataAreaOneText,
                    state.dataAreaOneSuffixAnnotated,
                    dataAreaOneSlot,
                    state.dataAreaTwoText,
                    state.dataAreaTwoBoldingType,
                    state.dataAreaTwoMaxLines,
                    state.dataAreaThreeText,
                    state.dataAreaThreeMaxLines,
                    state.dataAreaFourText,
                    onMoreMenuClick,
                    moreMenuIcon
                )
            }
        },
        false,
        gapToDataArea,
        modifierWithWidthConstraints,
        state.brokerageInfoText,
        state.mlsAttributionText,
        state.brokerageAndMlsMaxLines,
        if (isEnabled) onClick else null
    )
}
