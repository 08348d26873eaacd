package com.galvedex.android.tourmanagement.standalonetouritinerariescard.presentation.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * A composable function that displays a stack of up to two images with a border.
 * The images are overlapped with a 1/3 offset.
 *
 * @param imageUrls The list of image URLs to display. Only the first two will be shown.
 * @param borderColor The color of the border around each image.
 */
@Composable
fun TourItineraryStackedImages(
    imageUrls: List<String>,
    borderColor: Color = Constellation.color.bg.neutral
) {
    val imageSize = Constellation.size.dimension.action.lg
    val borderWidth = Constellation.size.border.selected
    val imageShape = RoundedCornerShape(size = 12.dp)
    val padding = Constellation.size.spacing.tightest

    // Only the first two URLs are used. An empty list produces no children and a zero-width
    // layout.
    val displayUrls = imageUrls.take(2)
    val imageCount = displayUrls.size
    // A single image gets no offset. With two images, the second starts a third of the way across
    // the first.
    val offsetFactor = if (imageCount <= 1) {
        0.0f
    } else {
        1f / 3f
    }
    val modifier = Modifier.padding(all = padding)
    // Keyed on both values the policy captures, so a size change or a switch between one and two
    // images rebuilds it.
    val measurePolicy = remember(imageSize, offsetFactor) {
        MeasurePolicy { measurables, _ ->
            val imagePx = imageSize.roundToPx()
            // toInt truncates. For example, a 50px image gives a 16px offset.
            val offsetPx = (imagePx * offsetFactor).toInt()

            // Measure each child with fixed size
            val placeables = measurables.map {
                // Fixed constraints make every image exactly imagePx square, whatever constraints
                // the parent passes.
                measurable -> measurable.measure(Constraints.fixed(imagePx, imagePx))
            }

            val numberOfItems = placeables.size
            // Width is one full image plus one offset per extra image. For example, with a 48px
            // image and two images: 16 * 1 + 48 = 64.
            val totalWidth = if (placeables.isEmpty()) 0 else offsetPx * (placeables.size - 1) + imagePx
            val totalHeight = imagePx

            // Height is one image, since all images share the same top edge.
            layout(totalWidth, totalHeight) {
                placeables.forEachIndexed { index, placeable ->
                    val xOffset = index * offsetPx
                    // Z-index decreases with index to ensure correct stacking
                    // The first item (index 0) has the highest z-index
                    placeable.placeRelative(
                        x = xOffset,
                        y = 0,
                        zIndex = (numberOfItems - index).toFloat()
                    )
                }
            }
        }
    }
    Layout(
        modifier = modifier,
        measurePolicy = measurePolicy,
        content = {
            displayUrls.forEach { imageUrl ->
                AsyncImage(
                    model = imageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .border(
                            width = borderWidth,
                            color = borderColor,
                            shape = imageShape
                        ).clip(imageShape),
                    placeholder = painterResource(id = R.drawable.property_card_image_small_default),
                    error = painterResource(id = R.drawable.property_card_image_small_default),
                    fallback = painterResource(id = R.drawable.property_card_image_small_default),
                    contentScale = ContentScale.Crop
                )
            }
        }
    )
}
