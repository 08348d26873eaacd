/*
 * Draws one attached-media thumbnail as a 79dp square. The image loads asynchronously from the
 * medium's URI through Coil, showing the given placeholder painter until it loads, and is cropped
 * into a 72dp rounded square anchored bottom-start. A 24dp circular remove icon is overlaid at the
 * top-end corner. Tapping the image calls onClick and tapping the icon calls onDeselectClick.
 */
package com.galvedex.android.messaging.media.presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import coil3.compose.rememberAsyncImagePainter

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.illuminate.util.debugPlaceholder
import com.galvedex.android.messaging.media.model.GalleryViewableMedia

/**
 * The 7dp gap between item and image size lets the top-end icon overhang the image: the image
 * spans x 0..72 and y 7..79, while the icon spans x 55..79 and y 0..24.
 */
private val ITEM_SIZE = 79.dp
private val IMAGE_SIZE = 72.dp
private val X_SIZE = 24.dp

private val ITEM_CLIP_SHAPE = RoundedCornerShape(12.dp)

/**
 * Composable that represents the data of a single media preview
 * @param medium Media to show the preview for
 * @param painter Placeholder painter shown while loading
 * @param onDeselectClick Callback when the deselect icon is clicked
 * @param onClick Callback when the image preview is clicked
 */
@Composable
fun MediaPreviewRowItem(
    modifier: Modifier = Modifier,
    medium: GalleryViewableMedia,
    painter: Painter? = debugPlaceholder(R.drawable.ic_cn_detail_painter),
    onDeselectClick: () -> Unit,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier.size(ITEM_SIZE),
        contentAlignment = Alignment.BottomStart
    ) {
        // Clipping before clickable keeps the touch ripple inside the rounded corners.
        Image(
            painter = rememberAsyncImagePainter(
                model = medium.uri.value,
                placeholder = painter,
                contentScale = ContentScale.Crop
            ),
            contentDescription = "Attached image $medium",
            modifier = Modifier
                .size(IMAGE_SIZE)
                .clip(ITEM_CLIP_SHAPE)
                .clickable { onClick() },
            contentScale = ContentScale.Crop
        )

        // This full-size inner box overrides the outer BottomStart alignment for the icon only.
        // Because it is drawn after the image, the icon sits on top and gets taps where the two
        // overlap.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopEnd) {
            // The background is applied after the circular clip, so the theme colour fills just
            // the circle and keeps the outline icon readable over any image.
            Icon(
                painter = painterResource(
                    id = R.drawable.ic_cn_close_circle_outline
                ),
                contentDescription = "Remove attachment $medium",
                modifier = Modifier
                    .size(X_SIZE)
                    .clip(CircleShape)
                    .background(ConstellationTheme.colors.backgroundPrimary)
                    .clickable { onDeselectClick() },
            )
        }
    }
}
