/*
 * Builds the photo area of a property card in three layouts: large, small and horizontal. Each
 * public variant is a thin wrapper that picks a fallback drawable, a size set and a bounding
 * modifier, then hands everything to one private layout. That layout stacks these children in a
 * top-start Box: the image (custom content, then a drawable, then a placeholder), an optional
 * badge, an optional heart toggle pinned top-end, and the MLS logo pinned bottom-end. Later
 * children draw over earlier ones, so the overlays always sit above the image. The heart's
 * touch-target size also widens the badge's end padding, which keeps the badge clear of the heart.
 */
package com.galvedex.android.constellation.lib.compose.m3.propertycard.internal

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardBadgeState
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardBadgeType
import com.galvedex.android.constellation.lib.compose.style.brand.ConstellationBrand
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Sizes

/**
 * Serves two roles: it sets the heart icon's size, and it is the extra end padding added to the
 * badge when the heart is shown.
 */
private val HEART_ICON_TOUCH_TARGET_SIZE = 36.dp

private val EXAMPLE_BADGE_STATE = PropertyCardBadgeState(
    badgeText = "New",
    badgeType = PropertyCardBadgeType.STANDARD,
    badgeDrawableResId = R.drawable.ic_cn_tag_outline,
)

/**
 * Large variant. It fills the available width and keeps a 2:1 aspect ratio (360f / 180f), so a
 * card 360dp wide gets a photo 180dp high.
 */
@Composable
fun LargePropertyCardPhotoRegion(
    modifier: Modifier = Modifier,
    showHeart: Boolean = false,
    isFavorite: Boolean = false,
    badgeState: PropertyCardBadgeState? = null,
    @DrawableRes mlsLogoRes: Int? = null,
    @DrawableRes imageRes: Int? = null,
    onHeartClick: ((isFavorite: Boolean) -> Unit)? = null,
    mlsLogoContent: (@Composable () -> Unit)? = null,
    imageContent: (@Composable () -> Unit)? = null,
) {
    PropertyCardPhotoRegion(
        imageRes = imageRes ?: when (ConstellationTheme.theme) {
            ConstellationBrand.Legacy -> R.drawable.property_card_image_large_default
            else -> null
        },
        sizes = Constellation.sizeT3.propertyCard.large,
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(360f / 180f),
        showHeart = showHeart,
        isFavorite = isFavorite,
        badgeState = badgeState,
        mlsLogoRes = mlsLogoRes,
        onHeartClick = onHeartClick,
        mlsLogoContent = mlsLogoContent,
        imageContent = imageContent,
    )
}

/**
 * Small variant. It fills the width but takes a fixed height from the theme's small image-area
 * height instead of an aspect ratio. Under Legacy it reuses the large default drawable.
 */
@Composable
fun SmallPropertyCardPhotoRegion(
    modifier: Modifier = Modifier,
    showHeart: Boolean = false,
    isFavorite: Boolean = false,
    badgeState: PropertyCardBadgeState? = null,
    @DrawableRes mlsLogoRes: Int? = null,
    @DrawableRes imageRes: Int? = null,
    onHeartClick: ((isFavorite: Boolean) -> Unit)? = null,
    mlsLogoContent: (@Composable () -> Unit)? = null,
    imageContent: (@Composable () -> Unit)? = null,
) {
    PropertyCardPhotoRegion(
        imageRes = imageRes ?: when (ConstellationTheme.theme) {
            ConstellationBrand.Legacy -> R.drawable.property_card_image_large_default
            else -> null
        },
        sizes = Constellation.sizeT3.propertyCard.small,
        modifier = modifier
            .fillMaxWidth()
            .height(Constellation.sizeT3.propertyCard.smallImageAreaHeight),
        showHeart = showHeart,
        isFavorite = isFavorite,
        badgeState = badgeState,
        mlsLogoRes = mlsLogoRes,
        onHeartClick = onHeartClick,
        mlsLogoContent = mlsLogoContent,
        imageContent = imageContent,
    )
}

/**
 * Horizontal variant. It has a fixed theme width and fills the height of its parent. It takes no
 * MLS logo parameters and passes null for both the resource and the content. Under Legacy it falls
 * back to the small default drawable.
 */
@Composable
fun HorizontalPropertyCardPhotoRegion(
    modifier: Modifier = Modifier,
    showHeart: Boolean = false,
    isFavorite: Boolean = false,
    badgeState: PropertyCardBadgeState? = null,
    @DrawableRes imageRes: Int? = null,
    onHeartClick: ((isFavorite: Boolean) -> Unit)? = null,
    imageContent: (@Composable () -> Unit)? = null,
) {
    PropertyCardPhotoRegion(
        imageRes = imageRes ?: when (ConstellationTheme.theme) {
            ConstellationBrand.Legacy -> R.drawable.property_card_image_small_default
            else -> null
        },
        sizes = Constellation.sizeT3.propertyCard.horizontal,
        modifier = modifier
            .fillMaxHeight()
            .width(Constellation.sizeT3.propertyCard.horizontalImageAreaWidth),
        showHeart = showHeart,
        isFavorite = isFavorite,
        badgeState = badgeState,
        mlsLogoRes = null,
        onHeartClick = onHeartClick,
        mlsLogoContent = null,
        imageContent = imageContent,
    )
}

/**
 * The sizes value supplies the placeholder icon size and the MLS logo's shape, bounds and padding
 * for the chosen variant. The wrappers above already sized the box through modifier.
 */
@Composable
private fun PropertyCardPhotoRegion(
    @DrawableRes imageRes: Int?,
    sizes: ConstellationT3Sizes.PropertyCardSizes.PropertyCardTypeSizes,
    modifier: Modifier = Modifier,
    showHeart: Boolean = false,
    isFavorite: Boolean = false,
    badgeState: PropertyCardBadgeState? = null,
    @DrawableRes mlsLogoRes: Int? = null,
    onHeartClick: ((isFavorite: Boolean) -> Unit)? = null,
    mlsLogoContent: (@Composable () -> Unit)? = null,
    imageContent: (@Composable () -> Unit)? = null,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Image source priority runs imageContent, then imageRes, then the placeholder. For
        // example, when both imageContent and imageRes are set, the drawable is never loaded.
        if (imageContent != null) {
            imageContent.invoke()
        } else if (imageRes != null) {
            // Crop scales the image until it covers the whole box and trims any overflow, so every
            // variant's box is filled regardless of the image's own proportions.
            Image(
                painter = painterResource(id = imageRes),
                contentDescription = stringResource(id = R.string.property_card_image),
                modifier = Modifier
                    .fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        } else {
            DefaultImagePlaceholder(
                sizes = sizes,
                modifier = Modifier.fillMaxSize()
            )
        }
        // The badge carries no align modifier, so it takes the Box's TopStart alignment.
        if (badgeState != null) {
            val badgeGapHorz = Constellation.sizeT3.propertyCard.badge.gapHorz

            // Worked example of the end padding: with showHeart true it is gapHorz + 36dp, and
            // with showHeart false it is only gapHorz. The badge can therefore extend nearer the
            // right edge when there is no heart.
            PropertyCardBadge(
                state = badgeState,
                modifier = Modifier.padding(
                    start = badgeGapHorz,
                    top = Constellation.sizeT3.propertyCard.badge.gapToTop,
                    // Keep the badge clear of the heart icon when it is shown
                    end = badgeGapHorz + (HEART_ICON_TOUCH_TARGET_SIZE.takeIf { showHeart } ?: 0.dp),
                ),
            )
        }
        // The heart is composed after the badge, so it draws above it. onHeartClick is passed
        // through as given, including null.
        if (showHeart) {
            PropertyCardHeartIcon(
                isSaved = isFavorite,
                size = HEART_ICON_TOUCH_TARGET_SIZE,
                modifier = Modifier
                    .padding(end = Constellation.sizeT3.propertyCard.gapSaveButtonHorz)
                    .padding(vertical = Constellation.sizeT3.propertyCard.gapSaveButtonVert)
                    .align(Alignment.TopEnd),
                onToggle = onHeartClick
            )
        }
        // The logo composable is called unconditionally, even when both logoResId and content are
        // null. What it renders in that case is decided inside PropertyCardMlsLogo. The two
        // padding calls inset it from the bottom-end corner.
        PropertyCardMlsLogo(
            shape = sizes.mlsLogo.shape,
            height = sizes.mlsLogo.maxHeight,
            width = sizes.mlsLogo.maxWidth,
            modifier = Modifier
                .padding(horizontal = sizes.mlsLogo.paddingHorz)
                .padding(vertical = sizes.mlsLogo.paddingVert)
                .align(Alignment.BottomEnd),
            logoResId = mlsLogoRes,
            content = mlsLogoContent,
        )
    }
}

/**
 * Placeholder: the theme's placeholder colour fills the whole area, with a tinted home icon
 * centred in it.
 */
@Composable
private fun DefaultImagePlaceholder(
    sizes: ConstellationT3Sizes.PropertyCardSizes.PropertyCardTypeSizes,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .background(Constellation.colorT3.propertyCard.bgImagePlaceholder),
        contentAlignment = Alignment.Center,
    ) {
        // The padding comes before size, so the loose spacing surrounds the icon. The icon keeps
        // exactly imagePlaceholderIconSize and occupies that size plus twice the spacing.
        Icon(
            modifier = Modifier
                .padding(Constellation.size.spacing.loose)
                .size(sizes.imagePlaceholderIconSize),
            painter = painterResource(id = R.drawable.ic_cn_home_type_filled),
            contentDescription = stringResource(id = R.string.property_card_image),
            tint = Constellation.colorT3.propertyCard.iconImagePlaceholder
        )
    }
}
