/*
 * Shows an image attachment in a modal bottom sheet where the user can pinch-zoom, pan and rotate
 * it, with a chip that asks for a download. SingleImagePreviewBottomSheet sets the title from the
 * file name, falling back to a string resource, and passes the preview URL to ZoomableAsyncImage.
 * That composable keeps scale, offset and rotation in remembered state, updates them from gestures
 * and draws them through graphicsLayer. Download clicks go out through onAction, so the caller
 * decides how to handle them.
 */
package com.galvedex.satellite.ui.attachment

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import coil3.compose.AsyncImage
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.ModalBottomSheetContent
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.constellation.lib.compose.m3.chip.StyledElevatedFilterChip
import com.galvedex.satellite.R
import com.galvedex.satellite.data.local.Attachment
import com.galvedex.satellite.ui.conversation.ConversationItemAction

@Composable
fun ZoomableAsyncImage(
    imageUrl: String,
    modifier: Modifier = Modifier,
) {
    // Scale 1 means no zoom. The three values survive recomposition through remember but reset
    // when the composable leaves composition.
    var scale by remember { mutableFloatStateOf(1f) }
    var offset by remember { mutableStateOf(Offset.Zero) }
    var rotation by remember { mutableFloatStateOf(0f) }

    // This transformable state and the pointerInput detector below write the same three variables,
    // so either gesture path moves the image.
    val state = rememberTransformableState { zoomChange, offsetChange, rotationChange ->
        scale = (scale * zoomChange).coerceIn(0.5f, 3f)
        // Pan accumulates with no limit, so the image can be dragged past the edges of the Box.
        offset += offsetChange
        rotation += rotationChange
    }

    // graphicsLayer comes after pointerInput in the chain, so the gesture detector works in the
    // Box's untransformed bounds while the content is drawn scaled, moved and rotated.
    Box(
        modifier = modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                // The gesture centroid is ignored, so zoom and rotation act about the layer's
                // default pivot, not about the fingers.
                detectTransformGestures { _, pan, zoom, rotationChange ->
                    scale = (scale * zoom).coerceIn(0.5f, 3f)
                    offset += pan
                    rotation += rotationChange
                }
            }
            .graphicsLayer(
                scaleX = scale,
                scaleY = scale,
                translationX = offset.x,
                translationY = offset.y,
                rotationZ = rotation,
            )
            .transformable(state),
        contentAlignment = Alignment.TopStart,
    ) {
        // A null contentDescription means accessibility services do not describe the image.
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize(),
        )
    }
}

@Composable
fun SingleImagePreviewBottomSheet(
    value: Int?,
    modalBottomSheetState: SheetState,
    attachment: Attachment,
    onDismissRequest: () -> Unit,
    onAction: (ConversationItemAction) -> Unit,
) {
    // The sheet is only shown while a value is present
    value?.let {
        // statusBarsPadding keeps the sheet from rising under the status bar.
        StyledModalBottomSheet(
            onDismissRequest = onDismissRequest,
            modifier = Modifier.statusBarsPadding(),
            sheetState = modalBottomSheetState,
        ) {
            val title = attachment.fileName ?: stringResource(R.string.image_attachment_preview)
            ModalBottomSheetContent(
                title = title,
                removeHeaderTopPadding = false,
                onDismiss = onDismissRequest,
                contentPadding = PaddingValues(),
            ) {
                Box(
                    contentAlignment = Alignment.TopStart,
                ) {
                    // When previewUrl is null, neither the image nor the download chip is shown,
                    // and the sheet holds only its title.
                    attachment.previewUrl?.let {
                        ZoomableAsyncImage(
                            it,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(Constellation.size.spacing.tighter),
                        )
                    }

                    if (attachment.previewUrl != null) {
                        // The chip is declared after the image, so it draws on top of it in the
                        // top-end corner. A null file name is sent as an empty string.
                        StyledElevatedFilterChip(
                            selected = false,
                            onClick = {
                                onAction(
                                    ConversationItemAction.OnImageDownload(
                                        attachment.previewUrl ?: "",
                                        attachment.fileName ?: "",
                                    ),
                                )
                            },
                            label = stringResource(R.string.download),
                            modifier = Modifier
                                .padding(Constellation.size.spacing.tighter)
                                .align(Alignment.TopEnd),
                        )
                    }
                }
            }
        }
    }
}
