/*
 * Renders the media attachments of one message as a preview inside a rounded, clipped container.
 * MessageMediaPreview decides whether the whole preview reacts to taps for errors. It then sends a
 * single item to SinglePreviewItemWithFallback and two or more items to MediaPreviewGrid. The
 * single-item path dims the image unless it can be tapped, outlines and badges non-retryable
 * failures, shows a spinner for pending uploads and opens the gallery activity when an enabled
 * remote item is tapped.
 */
package com.galvedex.android.messaging.media.presentation.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntSize
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.progressindicator.IndeterminateCircularProgressIndicator
import com.galvedex.android.illuminate.util.NonEmptyList
import com.galvedex.android.messaging.media.model.GalleryViewableMedia
import com.galvedex.android.messaging.media.model.MessageMediaItem
import com.galvedex.android.messaging.media.presentation.ui.gallery.MediaPreviewGalleryActivity

@Suppress("LongMethod", "CyclomaticComplexMethod")
@Composable
internal fun MessageMediaPreview(
    modifier: Modifier = Modifier,
    media: NonEmptyList<MessageMediaItem>,
    enabled: Boolean,
    onErrorClick: () -> Unit,
) {
    val baseModifier = modifier
        .wrapContentSize()
        .clip(RoundedCornerShape(Constellation.size.radius.obj.soft))

    // One non-retryable failure anywhere in the list makes the entire container clickable. For
    // example, in three items where only the second failed, a tap on any of them calls
    // onErrorClick.
    val modifierToApply = if (media.any { it is MessageMediaItem.Local.Failed.NonRetryable }) {
        baseModifier.then(
            Modifier.clickable(onClick = onErrorClick)
        )
    } else {
        baseModifier
    }

    Box(
        modifier = modifierToApply,
        contentAlignment = Alignment.TopStart
    ) {
        // NonEmptyList guarantees a size of at least 1, so this branch and the grid branch cover
        // every input. The enabled flag reaches the grid under the name remoteCheck.
        if (media.size == 1) {
            SinglePreviewItemWithFallback(
                item = media.first(),
                enabled = enabled,
            )
        } else {
            MediaPreviewGrid(
                media = media,
                remoteCheck = enabled,
            )
        }
    }
}

@Composable
private fun SinglePreviewItemWithFallback(
    modifier: Modifier = Modifier,
    item: MessageMediaItem,
    enabled: Boolean,
) {
    val isFailed = item is MessageMediaItem.Local.Failed.NonRetryable
    // Only Remote items can be opened, and only while enabled. For a remote item with enabled
    // false, isClickable is false.
    val isClickable = enabled && item is MessageMediaItem.Remote
    val singleImageBorderColor = if (isFailed) {
        Constellation.color.border.feedback.critical.strong
    } else {
        Constellation.color.border.invisible
    }
    // Anything that cannot be tapped is drawn at a quarter of full opacity. This covers a disabled
    // remote image as well as items that are not Remote.
    val imageAlpha = if (isClickable) 1f else 0.25f
    val context = LocalContext.current
    val softerBgPlaceholder = Constellation.color.bg.softer
    var imageSize by remember { mutableStateOf(IntSize(0, 0)) }

    val borderModifier =
        if (isClickable) {
            modifier.then(
                modifier.clickable(
                    onClick = {
                        (item as? GalleryViewableMedia)?.let {
                            context.startActivity(
                                MediaPreviewGalleryActivity
                                    .createIntentFromMessageThread(context, listOf(it))
                            )
                        }
                    }
                )
            )
        } else {
            modifier
        }

    // The border is applied in every state. Only non-retryable failures give it a visible critical
    // color, and the other states use an invisible color.
    Box(
        modifier = borderModifier.then(
            Modifier.border(
                width = Constellation.size.border.thick,
                color = singleImageBorderColor,
                shape = RoundedCornerShape(Constellation.size.radius.obj.soft)
            )
        ),
        contentAlignment = Alignment.TopEnd
    ) {
        val modifierContent = Modifier
            .alpha(imageAlpha)
            .onSizeChanged {
                imageSize = it
            }
        // The Coil request caps decoding at 1000 pixels per side, which keeps large attachments
        // from loading at full resolution. The fallback painter is shown when the request data is
        // null.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(item.uri.value)
                .size(1000)
                .build(),
            contentDescription = "Image Preview",
            modifier = modifierContent,
            // Fills the image area with the softer background color while loading
            placeholder = object : Painter() {
                // With no intrinsic size, the placeholder takes its dimensions from layout
                // constraints rather than imposing its own.
                override val intrinsicSize: Size = Size.Unspecified

                override fun DrawScope.onDraw() {
                    drawRect(softerBgPlaceholder)
                }
            },
            fallback = painterResource(id = R.drawable.ic_cn_photos_outline),
            contentScale = ContentScale.FillWidth
        )

        // The error badge sits in the top-end corner because of the Box's TopEnd alignment.
        if (isFailed) {
            Icon(
                painter = painterResource(id = R.drawable.ic_cn_error_filled),
                contentDescription = "error",
                tint = Constellation.color.icon.feedback.critical.strong
            )
        }

        // The spinner shares the image's alpha, so it fades together with a non-clickable image.
        if (item is MessageMediaItem.Local.Pending) {
            IndeterminateCircularProgressIndicator(
                modifier = Modifier
                    .size(Constellation.size.dimension.indicator.xl)
                    .alpha(imageAlpha)
            )
        }
    }
}
