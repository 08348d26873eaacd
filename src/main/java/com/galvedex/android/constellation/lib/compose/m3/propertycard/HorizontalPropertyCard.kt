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
    dataAreaFourMaxLines: Int? = null,
    dataAreaThreeContent: (@Composable () -> Unit)? = null,
    badgeContent: (@Composable() () -> Unit)? = null
) {
    // The card content is the container's first parameter, so it is passed positionally.
    PropertyCardContainer(
        {
            // Intrinsic min height makes the row as tall as its tallest child's minimum intrinsic
            // height. A child that fills the row's height then stretches to match its sibling
            // instead of taking the whole incoming height constraint.
            Row(
                modifier = Modifier.height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The photo region comes first, so with Start arrangement it sits at the leading
                // edge, top-aligned with the text. Its heart and badge values come from state,
                // while the callbacks are passed through as given, including null.
                HorizontalPropertyCardPhotoRegion(
                    showHeartIcon = state.showHeartIcon,
                    isHeartIconSelected = state.isHeartIconSelected,
                    badgeState = state.badgeState,
                    propertyCardImageResId = state.propertyCardImageResId,
                    onHeartClick = onHeartClick,
                    badgeContent = badgeContent
                )

                // Data areas two and three take their max lines from state, but area four takes it
                // from this function's parameter. Changing state alone will not limit area four.
                HorizontalPropertyCardTextRegion(
                    showMoreMenuIcon = state.showMoreMenuIcon,
                    dataAreaOneText = state.dataAreaOneText,
                    dataAreaOneSuffixAnnotated = state.dataAreaOneSuffixAnnotated,
                    dataAreaOneSuffixContent = dataAreaOneSuffixContent,
                    dataAreaTwoText = state.dataAreaTwoText,
                    dataAreaTwoBoldingType = state.dataAreaTwoBoldingType,
                    dataAreaTwoMaxLines = state.dataAreaTwoMaxLines,
                    dataAreaThreeText = state.dataAreaThreeText,
                    dataAreaThreeMaxLines = state.dataAreaThreeMaxLines,
                    dataAreaFourText = state.dataAreaFourText,
                    onMoreMenuClick = onMoreMenuClick,
                    dataAreaFourContent = dataAreaFourContent,
                    dataAreaFourMaxLines = dataAreaFourMaxLines,
                    dataAreaThreeContent = dataAreaThreeContent
                )
            }
        },
        enabled = enabled,
        gapToDataArea = Constellation.sizeT3.propertyCard.horizontal.gapToDataArea5,
        modifier = modifier.defaultMinSize(minWidth = Constellation.sizeT3.propertyCard.horizontal.minWidth),
        brokerageInfoText = state.brokerageInfoText,
        mlsAttributionText = state.mlsAttributionText,
        brokerageAndMlsMaxLines = state.brokerageAndMlsMaxLines,
        onClick = onClick
    )
}
