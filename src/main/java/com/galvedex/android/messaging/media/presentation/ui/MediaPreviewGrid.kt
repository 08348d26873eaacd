/*
 * Renders a message's media attachments as a grid of square thumbnails, showing at most nine cells
 * in up to three columns. MediaPreviewGrid works out the column count, row count and aspect ratio
 * from the number of items. It asks ClipIndexes for each cell's border shape. Each cell is filled
 * by MediaPreviewGridImageItem, except that MediaPreviewGridOverflowItem takes the ninth cell when
 * more than nine items exist. Cells open MediaPreviewGalleryActivity on click only when
 * remoteCheck is true and every item is remote.
 */
package com.galvedex.android.messaging.media.presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.progressindicator.IndeterminateCircularProgressIndicator
import com.galvedex.android.messaging.media.model.GalleryViewableMedia
import com.galvedex.android.messaging.media.model.MessageMediaItem
import com.galvedex.android.messaging.media.presentation.ui.gallery.MediaPreviewGalleryActivity
import kotlin.math.ceil

@Composable
fun MediaPreviewGrid(
    modifier: Modifier = Modifier,
    media: List<MessageMediaItem>,
    remoteCheck: Boolean,
): Unit = with(media) {
    val size = media.size
    val itemsPerLine = 3
    val maxItems = 9

    // Columns never exceed three, so two items give two columns while five or more give three.
    val columns = size.coerceAtMost(itemsPerLine)
    // Rows come from the item count capped at nine. Five items give ceil(5 / 3.0) = 2 rows, and
    // twenty items give 3. The value stays a Float so it can be used in the ratio below.
    val lines = ceil(size.coerceAtMost(maxItems) / 3.0f)
    // A grid with fewer than three columns takes a matching share of the width. Two items give 2 /
    // 3, so the thumbnails stay the same size as in a full row.
    val rowsFraction = columns.toFloat() / itemsPerLine
    // Width over height in cells keeps every cell square. Three columns and two rows give 1.5,
    // while two columns and one row give 2.
    val ratio = columns / lines

    // With remoteCheck false, nothing is clickable and local-style dimming applies, even if every
    // item is remote.
    val isAllRemote = remoteCheck && all { it is MessageMediaItem.Remote }
    // Remote-only grids are drawn at full opacity. Any local item dims every image and spinner to
    // a quarter of its opacity.
    val pendingImageOverlayAlpha = if (isAllRemote) 1f else 0.25f

    // These are the slot indexes of the first and last cells in the bottom row. With 3 columns and
    // 3 lines they are 6 and 8. With 3 columns and 2 lines they are 3 and 5, even if fewer items
    // exist. The top-right corner is the last cell of the first row.
    val images = ClipIndexes(
        topRightIndex = columns - 1,
        bottomLeftIndex = columns * (lines.toInt() - 1),
        bottomRightIndex = columns * lines.toInt() - 1,
    )

    // The context is read during composition because the click lambda below cannot read
    // composition locals itself.
    val context = LocalContext.current
    LazyVerticalGrid(
        modifier = modifier
            .fillMaxWidth(rowsFraction)
            .aspectRatio(ratio),
        columns = GridCells.Fixed(columns),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
    ) {
        // Only the first nine items are composed. Any further items are represented only by the
        // overflow count.
        itemsIndexed(
            items = media.take(maxItems),
        ) { index, item ->
            val borderColor = when (item) {
                is MessageMediaItem.Local.Failed.NonRetryable -> Constellation.color.border.feedback.critical.strong

                else -> Constellation.color.border.invisible
            }
            // The same per-index shape is used for the border, so each cell's border follows its
            // position in the grid.
            val clipShape = images.getClipShape(index)

            Box(
                modifier = Modifier
                    // Only clickable when all media are remote
                    .let { base ->
                        if (isAllRemote) {
                            base.then(
                                base.clickable {
                                    // The full media list is filtered, not just the nine items
                                    // shown. The cell's index lines up with the gallery page only
                                    // while every item passes this filter.
                                    val remoteItems = media.filterIsInstance<GalleryViewableMedia>()
                                    // If no item is gallery-viewable, the click does nothing.
                                    remoteItems.takeIf { it.isNotEmpty() }?.let {
                                        val intent = MediaPreviewGalleryActivity.createIntentFromMessageThread(
                                            context = context,
                                            previewItems = it,
                                            // Click position matches media gallery page
                                            selectedIndex = index
                                        )

                                        context.startActivity(intent)
                                    }
                                }
                            )
                        } else {
                            base
                        }
                    }
                    .border(
                        width = Constellation.size.border.thick,
                        color = borderColor,
                        // Special shape used depending on location of border
                        shape = clipShape,
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                // Overflow item
                if (index == (maxItems - 1) && media.size > maxItems) {
                    // The label counts the ninth item plus all hidden ones. With twelve items the
                    // last cell shows 12 - 8 = 4, covering items nine to twelve.
                    MediaPreviewGridOverflowItem(
                        index = media.size - (maxItems - 1)
                    )
                } else {
                    MediaPreviewGridImageItem(
                        item = item,
                        index = index,
                        alpha = pendingImageOverlayAlpha,
                    )
                }
            }
        }
    }
}

@Composable
private fun MediaPreviewGridImageItem(
    modifier: Modifier = Modifier,
    item: MessageMediaItem,
    index: Int,
    alpha: Float = 1f,
) {
    // This flag lives in the cell's composition. Once the loader's error callback sets it, the
    // next recomposition swaps the image for a placeholder icon.
    var failed by remember { mutableStateOf(false) }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .background(Constellation.color.bg.softer),
        contentAlignment = Alignment.Center,
    ) {
        if (failed) {
            Icon(
                painter = painterResource(id = R.drawable.ic_cn_photos_outline),
                contentDescription = "Attachment Preview Grid Fallback Image #${index + 1}",
            )
        } else {
            // The URI's value is handed to Coil as the model. Crop fills the square cell, and
            // alpha applies the grid's dimming.
            Image(
                painter = rememberAsyncImagePainter(
                    model = item.uri.value,
                    // Set resource to broken image only if image failed to load
                    onError = { failed = true },
                ),
                contentDescription = "Attachment Preview Grid Image #${index + 1}",
                modifier = Modifier
                    .fillMaxSize()
                    .alpha(alpha),
                contentScale = ContentScale.Crop,
            )
        }


        // Non-retryable failures get a centered error icon drawn over the thumbnail or
        // placeholder. This pairs with the critical border chosen in the grid.
        if (item is MessageMediaItem.Local.Failed.NonRetryable) {
            Icon(
                painter = painterResource(id = R.drawable.ic_cn_error_filled),
                contentDescription = "error",
                tint = Constellation.color.icon.feedback.critical.strong,
            )
        }

        // Pending local items show a small spinner in the top-end corner. It is dimmed by the same
        // alpha as the image.
        if (item is MessageMediaItem.Local.Pending) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .alpha(alpha),
                contentAlignment = Alignment.TopEnd,
            ) {
                IndeterminateCircularProgressIndicator(
                    modifier = Modifier
                        .size(16.dp)
                )
            }
        }
    }
}

@Composable
private fun MediaPreviewGridOverflowItem(
    modifier: Modifier = Modifier,
    index: Int,
) {
    // The overflow cell uses the same square size and background as image cells, so it fits the
    // grid.
    Box(
        modifier = modifier
            .background(Constellation.color.bg.softer)
            .fillMaxWidth()
            .aspectRatio(1f),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = "$index more",
            style = Constellation.textStyle.bodyBold,
        )
    }
}
