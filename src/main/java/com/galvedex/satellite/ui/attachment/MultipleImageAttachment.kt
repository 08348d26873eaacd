/*
 * Renders a message's image attachments as a grid of at most six tiles, three per row, and opens
 * one of two bottom sheets on tap. A tap on an ordinary tile stores its index in
 * selectedImageIndex, which drives SingleImagePreviewBottomSheet. When there are more than six
 * attachments, the sixth tile carries a "+x" tag, and tapping it sets showBottomSheet, which opens
 * a sheet listing the overflow images with a download-all chip. Both sheets share one sheet state,
 * and containExtra is the single rule that decides which sheet a tap opens.
 */
package com.galvedex.satellite.ui.attachment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.placeholder
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.ModalBottomSheetContent
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.constellation.lib.compose.m3.chip.StyledElevatedFilterChip
import com.galvedex.android.constellation.lib.compose.m3.tag.MediumTag
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType
import com.galvedex.satellite.R
import com.galvedex.satellite.data.local.Attachment
import com.galvedex.satellite.ui.conversation.ConversationItemAction
import com.galvedex.satellite.ui.conversation.MULTI_IMAGE_CELL_SIZE
import com.galvedex.satellite.ui.conversation.bubbleRoundedCorner

/** Displays message with multiple images (only visible up to six). */
@Composable
fun MultipleImageAttachment(
    attachments: List<Attachment>,
    onAction: (ConversationItemAction) -> Unit,
) {
    // One sheet state is shared by the single-image preview and the overflow sheet, with partial
    // expansion skipped so each opens fully.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Null means no image is selected; rememberSaveable keeps the selection across configuration
    // changes.
    val selectedImageIndex = rememberSaveable { mutableStateOf<Int?>(null) }
    // Only null and true are ever written, so null means hidden and any non-null value means
    // shown.
    val showBottomSheet = rememberSaveable { mutableStateOf<Boolean?>(null) }
    val imagesUpToSix = attachments.take(6)

    // The preview is composed on every pass, so the index falls back to 0 to always have an
    // attachment to pass while value is still null.
    SingleImagePreviewBottomSheet(
        value = selectedImageIndex.value,
        modalBottomSheetState = sheetState,
        attachment = attachments[selectedImageIndex.value ?: 0],
        onDismissRequest = { selectedImageIndex.value = null },
        onAction = onAction,
    )

    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
    ) {
        // This is the overflow sheet, reached only by tapping the tagged sixth tile.
        if (showBottomSheet.value != null) {
            StyledModalBottomSheet(
                onDismissRequest = { showBottomSheet.value = null },
                sheetState = sheetState,
                modifier = Modifier.statusBarsPadding(),
            ) {
                ModalBottomSheetContent(
                    stringResource(R.string.image_attachments_preview),
                    removeHeaderTopPadding = true,
                    modifier = Modifier.navigationBarsPadding(),
                    onDismiss = { showBottomSheet.value = null },
                    contentPadding = PaddingValues(),
                ) {
                    Box(contentAlignment = Alignment.TopStart) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // Everything from the sixth tile (the one with the "+x" tag) onwards
                            val imagesToShow = attachments.size - 5
                            // With 9 attachments, imagesToShow is 9 - 5 = 4, and takeLast(4)
                            // yields indices 5 to 8: the tile under the tag plus the three hidden
                            // images.
                            val lastImages = attachments.takeLast(imagesToShow)
                            // The request uses the same previewUrl-based memory and disk cache
                            // keys as the grid, so images already shown in the grid can come from
                            // cache.
                            lastImages.forEach { image ->
                                AsyncImage(
                                    model =
                                        ImageRequest.Builder(LocalContext.current)
                                            .data(image.previewUrl)
                                            .placeholder(R.drawable.broken_image_with_background)
                                            .error(R.drawable.broken_image_with_background)
                                            .memoryCacheKey(image.previewUrl)
                                            .diskCacheKey(image.previewUrl)
                                            .build(),
                                    contentDescription = stringResource(R.string.send_attachments_single_image_content_desc),
                                    modifier = Modifier.fillMaxSize(),
                                    contentScale = ContentScale.Crop,
                                )
                            }
                        }
                        // The chip is a later child of the Box, so it draws over the image column
                        // at the top end. It requests a download of every attachment, not just the
                        // overflow ones.
                        StyledElevatedFilterChip(
                            selected = false,
                            modifier =
                                Modifier
                                    .padding(Constellation.size.spacing.tighter)
                                    .align(Alignment.TopEnd),
                            onClick = { onAction(ConversationItemAction.OnImagesDownload(attachments)) },
                            label = stringResource(R.string.download_all),
                        )
                    }
                }
            }
        }

        // With at most six items and three per row, the grid has at most two rows.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
            maxItemsInEachRow = 3,
        ) {
            // Indexes here come from the first six attachments, so each index also points at the
            // same attachment in the full list.
            imagesUpToSix.forEachIndexed { index, image ->
                Box(
                    modifier =
                        Modifier
                            .size(MULTI_IMAGE_CELL_SIZE)
                            .padding(top = Constellation.size.spacing.tightest),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Clipping the image modifier to the bubble shape gives each tile the same
                    // rounded corners as a message bubble.
                    val shape = bubbleRoundedCorner()
                    var modifier = Modifier
                        .fillMaxSize()
                        .clip(shape)

                    // Expired or deleted tiles get no click handler, so they cannot open either
                    // sheet, but they still render.
                    if (!image.isAttachmentExpired && !image.isAttachmentDeleted) {
                        modifier = modifier
                            .clickable {
                                // With exactly six attachments, containExtra is false for index 5,
                                // so that tile opens the single-image preview like the others.
                                if (containExtra(index, attachments)) {
                                    showBottomSheet.value = true
                                } else {
                                    selectedImageIndex.value = index
                                }
                            }
                    }

                    // The placeholder and error drawables are the same, so a failed or missing
                    // preview looks like one still loading.
                    AsyncImage(
                        model =
                            ImageRequest.Builder(LocalContext.current)
                                .data(image.previewUrl)
                                .placeholder(R.drawable.broken_image_with_background)
                                .error(R.drawable.broken_image_with_background)
                                .memoryCacheKey(image.previewUrl)
                                .diskCacheKey(image.previewUrl)
                                .build(),
                        contentDescription = stringResource(R.string.send_attachments_multiple_image_content_desc),
                        modifier = modifier,
                        contentScale = ContentScale.Crop,
                    )

                    // The tag shows the count of hidden images: with 9 attachments, 9 - 6 gives
                    // "+3" at the bottom end of the sixth tile.
                    if (containExtra(index, attachments)) {
                        MediumTag(
                            text = stringResource(R.string.plus_x, attachments.size - imagesUpToSix.size),
                            tagType = TagType.INFO,
                            modifier =
                                Modifier
                                    .align(Alignment.BottomEnd)
                                    .padding(
                                        end = Constellation.size.spacing.tightest,
                                        bottom = Constellation.size.spacing.tightest,
                                    ),
                        )
                    }
                }
            }
        }

        // The check covers all attachments, including those beyond the sixth that are not shown in
        // the grid.
        if (attachments.any { it.isAttachmentExpired || it.isAttachmentDeleted }) {
            Text(
                text = stringResource(R.string.one_or_more_attachments_not_available),
                style = Constellation.textStyle.bodyXS,
                modifier =
                    Modifier
                        .align(Alignment.CenterHorizontally),
            )
        }
    }
}

/**
 * Returns true only for the sixth tile, index 5, and only when the list holds more than six
 * attachments. For example, index 5 with 7 attachments gives true, while index 5 with 6
 * attachments, or index 4 with 7, gives false.
 */
private fun containExtra(
    index: Int,
    attachments: List<Attachment>,
): Boolean = (attachments.size) > 6 && index == 5
