/*
 * Lays out a property card as a row: a photo region at the start and a text region beside it, both
 * filled from a PropertyCardState, all inside a shared card container that adds the brokerage and
 * MLS attribution lines and handles the card click. The state is only read here, and callbacks and
 * optional composable slots pass straight through to the regions. When enabled is false, only the
 * whole-card click is dropped, by passing null to the container. The heart and more-menu callbacks
 * still reach their regions. The card gets a minimum width from the design tokens and does not
 * size itself to its intrinsic width.
 */
package com.galvedex.android.constellation.lib.compose.m3.propertycard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.propertycard.internal.PropertyCardContainer
import com.galvedex.android.constellation.lib.compose.m3.propertycard.internal.HorizontalPropertyCardPhotoRegion
import com.galvedex.android.constellation.lib.compose.m3.propertycard.internal.HorizontalPropertyCardTextRegion

/**
 * Present basic property information in a horizontal layout
 */
@Composable
fun HorizontalPropertyCard(
    state: PropertyCardState,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null,
    onHeartClick: ((newHeartIconSelectedValue: Boolean) -> Unit)? = null,
    onMoreMenuClick: (() -> Unit)? = null,
    dataAreaFourContent: (@Composable () -> Unit)? = null,
    dataAreaOneSuffixContent: (@Composable () -> Unit)? = null,
    mlsLogoRes: Int? = null,
    imageContent: (@Composable () -> Unit)? = null
) {
    // The card content is the container's first parameter, so it is passed positionally.
    PropertyCardContainer(
        {
            // Setting the height to IntrinsicSize.Min gives the row a bounded height equal to the
            // tallest child's minimum intrinsic height, so the photo and text regions are measured
            // against one shared height. Children are top aligned and packed from the start edge.
            Row(
                modifier = Modifier.height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Declared first, so it sits at the start of the row. Heart visibility, heart
                // selection, badge and image resource all come from state, and imageContent is
                // forwarded unchanged.
                HorizontalPropertyCardPhotoRegion(
                    showHeart = state.showHeartIcon,
                    isFavorite = state.isHeartIconSelected,
                    badgeState = state.badgeState,
                    imageRes = state.propertyCardImageResId,
                    onHeartClick = onHeartClick,
                    imageContent = imageContent
                )

                // Data areas two and three take their max lines from state. Area four is the logo
                // caption, with the MLS logo (or its fallback content) beside it.
                HorizontalPropertyCardTextRegion(
                    showMoreMenuIcon = state.showMoreMenuIcon,
                    heading = state.dataAreaOneText,
                    dataAreaOneText = state.dataAreaOneSuffixAnnotated,
                    dataAreaOneIcon = dataAreaOneSuffixContent,
                    dataAreaTwoFirst = state.dataAreaTwoText,
                    dataAreaTwoBoldingType = state.dataAreaTwoBoldingType,
                    dataAreaTwoMaxLines = state.dataAreaTwoMaxLines,
                    dataAreaThree = state.dataAreaThreeText,
                    dataAreaThreeMaxLines = state.dataAreaThreeMaxLines,
                    logoCaption = state.dataAreaFourText,
                    onMoreMenuClick = onMoreMenuClick,
                    moreMenuTrailing = null,
                    mlsLogoResId = mlsLogoRes,
                    mlsLogoFallback = dataAreaFourContent
                )
            }
        },
        intrinsicWidth = false,
        topPadding = Constellation.sizeT3.propertyCard.horizontal.gapToDataArea,
        modifier = modifier.defaultMinSize(minWidth = Constellation.sizeT3.propertyCard.horizontal.minWidth),
        brokerage = state.brokerageInfoText,
        mlsInfo = state.mlsAttributionText,
        brokerageAndMlsInfoLines = state.brokerageAndMlsMaxLines,
        onClickAction = if (enabled) onClick else null
    )
}
