/*
 * Renders attachments inside conversation bubbles with Compose. It draws a single image thumbnail
 * that opens a preview sheet, a shimmering placeholder for attachments still processing, a stacked
 * list of file rows with download buttons, an error tile, a removed-file bubble and a generic
 * tappable action row. Each attachment's expired and deleted flags decide what is drawn. Deleted
 * files fall back to FileRemovedItem. File rows and removed items share the private FileBubble
 * row, and bubbleRoundedCorner supplies the rounded shape used for borders and clipping. User
 * actions such as delete, download and the preview sheet's actions are handed out through the
 * onAction callback rather than handled here.
 */
package com.galvedex.satellite.ui.conversation

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.placeholder

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledBareIconButton
import com.galvedex.android.constellation.lib.compose.m3.chip.StyledAssistChip
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingRectangle
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.loadingShimmer
import com.galvedex.satellite.R
import com.galvedex.satellite.data.local.Attachment
import com.galvedex.satellite.ui.attachment.SingleImagePreviewBottomSheet

/**
 * Width given to a removed-file bubble. FileRemovedItem applies wrapContentWidth after it, so the
 * bubble takes this width and its content is measured at its own size inside that width.
 */
val RIGHT_BUBBLE_WIDTH = 262.dp

val MULTI_IMAGE_CELL_SIZE = 90.dp

/**
 * Expiry is checked before deletion, so an attachment that is both expired and deleted shows the
 * expired tile, not the removed bubble. A thumbnail is drawn only when the attachment is not
 * deleted. Tapping it sets previewIndex to 0, which the preview sheet receives as its value, and
 * dismissing the sheet resets it to null.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SingleImageAttachment(
    attachment: Attachment,
    showDelete: Boolean,
    onAction: (ConversationItemAction) -> Unit,
) {
    // With skipPartiallyExpanded set to true, the sheet opens straight to its full height with no
    // half-expanded stop.
    val modalBottomSheetState =
        rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // rememberSaveable keeps the requested preview across configuration changes such as rotation.
    // Null means no preview has been requested.
    var previewIndex by rememberSaveable { mutableStateOf<Int?>(null) }

    when {
        attachment.isAttachmentExpired -> {
            // A null fileName is passed to the format as an empty string, so the resource is
            // always given one argument.
            val message = stringResource(R.string.file_has_expired, attachment.fileName ?: "")
            AttachmentImageErrorItem(
                modifier = Modifier.size(Constellation.size.dimension.obj.xxl),
                message = message,
            )
        }

        attachment.isAttachmentDeleted.not() -> {
            Column {
                val context = LocalContext.current
                // previewUrl serves as both the memory and the disk cache key, so cached images
                // are looked up by that URL. The same broken-image drawable shows while loading
                // and when the load fails.
                val model =
                    ImageRequest.Builder(context)
                        .data(attachment.previewUrl)
                        .placeholder(R.drawable.broken_image_with_background)
                        .error(R.drawable.broken_image_with_background)
                        .memoryCacheKey(attachment.previewUrl)
                        .diskCacheKey(attachment.previewUrl)
                        .build()

                AsyncImage(
                    model = model,
                    contentDescription = stringResource(R.string.send_attachments_single_image_content_desc),
                    modifier =
                        Modifier
                            .size(Constellation.size.dimension.obj.xxl)
                            .border(
                                Constellation.size.border.default,
                                Constellation.color.border.muted,
                                bubbleRoundedCorner(),
                            )
                            .clip(bubbleRoundedCorner())
                            .clickable {
                                // Index 0 is the only image this composable shows, and the sheet
                                // below reads this index as its value.
                                previewIndex = 0
                            },
                    contentScale = ContentScale.Crop,
                )

                // The delete chip appears only when the caller asks for it. Tapping it sends
                // OnDelete carrying this attachment.
                if (showDelete) {
                    StyledAssistChip(
                        label = stringResource(id = R.string.delete),
                        onClick = {
                            onAction(ConversationItemAction.OnDelete(attachment))
                        },
                    )
                }
            }
        }

        else -> FileRemovedItem(attachment)
    }

    // The sheet is composed after the when, so it is present whichever branch ran, including the
    // expired and removed ones. Only the thumbnail's click ever sets previewIndex to a non-null
    // value.
    SingleImagePreviewBottomSheet(
        value = previewIndex,
        modalBottomSheetState = modalBottomSheetState,
        attachment = attachment,
        onDismissRequest = {
            previewIndex = null
        },
        onAction = onAction,
    )
}

/** A removed or expired file's bubble is drawn faded; a live one at full opacity. */
val Attachment.fileBubbleAlpha: Float
    get() = if (isAttachmentDeleted || isAttachmentExpired) 0.5f else 1f

/** True while the attachment has no preview yet and its metadata is still incomplete. */
fun Attachment.underProcessing() =
    previewUrl.isNullOrBlank() &&
        attachmentMetadataStatus.equals("Incomplete", true) &&
        isAttachmentDeleted.not()

/**
 * Placeholder with the same xxl size as an image thumbnail. A loading rectangle fills the box and
 * a processing label is centered over it.
 */
@Composable
fun EmptyPreviewUrlAttachment() {
    Box(
        modifier =
            Modifier
                .size(Constellation.size.dimension.obj.xxl)
                .loadingShimmer()
                .clip(bubbleRoundedCorner()),
        contentAlignment = Alignment.TopStart,
    ) {
        // The rectangle is declared before the Text, so the label is drawn on top of it.
        LoadingRectangle(modifier = Modifier.fillMaxSize())

        Text(
            modifier =
                Modifier
                    .align(Alignment.Center)
                    .padding(Constellation.size.spacing.default),
            text = stringResource(R.string.processing_attachment),
            style = Constellation.textStyle.bodyXS,
        )
    }
}

/**
 * Shows one entry per attachment in a column, with the tightest layout spacing between entries.
 * Each entry is wrapped in a Box faded by fileBubbleAlpha. The caller's modifier is reused on each
 * Box, on FileBubble and on the unsupported-type label, so a modifier such as padding takes effect
 * at each of those levels.
 */
@Composable
fun FileAttachments(
    modifier: Modifier = Modifier,
    attachments: List<Attachment>,
    onAction: (ConversationItemAction) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.layout.tightest),
        horizontalAlignment = Alignment.Start,
    ) {
        attachments.forEach { attachment ->
            Box(
                modifier = modifier.alpha(attachment.fileBubbleAlpha),
                contentAlignment = Alignment.TopStart,
            ) {
                // Branch order matters. An attachment with a fileType takes the bubble branch
                // unless it is deleted and not expired. FileRemovedItem is reached for the
                // remaining deleted attachments, and other attachments with no fileType render
                // nothing.
                when {
                    attachment.fileType != null &&
                        (attachment.isAttachmentExpired || !attachment.isAttachmentDeleted) -> {
                        // Every bubble starts with a file icon. The rest of the content depends on
                        // the type check and the expired state below.
                        FileBubble(
                            modifier = modifier,
                            content = {
                                Icon(
                                    painter =
                                        painterResource(
                                            id = com.galvedex.android.constellation.lib.R.drawable.ic_cn_file_outline,
                                        ),
                                    contentDescription = attachment.fileName,
                                    modifier =
                                        Modifier.padding(
                                            start =
                                                Constellation.size.spacing.tighter,
                                        ),
                                    tint = Constellation.color.icon.neutral,
                                )
                                if (!allowedTypes().contains(attachment.fileType)) {
                                    // A type outside allowedTypes() shows only the icon and a
                                    // not-supported label. For example, an expired file of such a
                                    // type gets this label instead of the expiry message.
                                    Text(
                                        text = stringResource(R.string.file_not_supported),
                                        modifier =
                                            modifier
                                                .padding(horizontal = Constellation.size.spacing.tighter)
                                                .fillMaxWidth(),
                                        style = Constellation.textStyle.bodyXS,
                                    )
                                    // Returning from the content lambda skips the when below, so
                                    // no name, size, download button or expiry text is added.
                                    return@FileBubble
                                }

                                when {
                                    // The outer branch admits only attachments that are expired or
                                    // not deleted. So exactly one of these two branches always
                                    // matches: live files land here and expired files land in the
                                    // next one.
                                    !attachment.isAttachmentExpired &&
                                        !attachment.isAttachmentDeleted -> {
                                        // weight(1f) gives the name column the space left over
                                        // after the icon and the download button. A long name is
                                        // therefore ellipsized on one line instead of pushing the
                                        // button out of the bubble.
                                        Column(
                                            modifier =
                                                Modifier
                                                    .weight(1f)
                                                    .padding(
                                                        horizontal =
                                                            Constellation.size
                                                                .spacing.tighter,
                                                    ),
                                        ) {
                                            Text(
                                                text =
                                                    attachment.fileName
                                                        ?: stringResource(R.string.file_name_unavailable),
                                                overflow =
                                                    TextOverflow.Ellipsis,
                                                style = Constellation.textStyle.bodyXSBold,
                                                maxLines = 1,
                                            )
                                            if (allowedTypes().contains(
                                                    attachment.fileType,
                                                )
                                            ) {
                                                Text(
                                                    text = attachment.getSizeStr(),
                                                    style = Constellation.textStyle.bodyXS,
                                                )
                                            } else {
                                                Text(
                                                    text = stringResource(R.string.no_preview),
                                                    style = Constellation.textStyle.bodyXS,
                                                )
                                            }
                                        }

                                        // A null downloadUrl or fileName is sent as an empty
                                        // string, so whoever handles OnFileDownload receives
                                        // non-null values that may be empty.
                                        StyledBareIconButton(
                                            IconButtonState(
                                                iconResId =
                                                    com.galvedex.android.constellation.lib.R.drawable.ic_cn_download_outline,
                                                iconContentDescription =
                                                    stringResource(
                                                        R.string.download_attachment_file_content_desc,
                                                    ),
                                            ),
                                            onClick = {
                                                onAction(
                                                    ConversationItemAction.OnFileDownload(
                                                        downloadUrl = attachment.downloadUrl ?: "",
                                                        fileName = attachment.fileName ?: "",
                                                    ),
                                                )
                                            },
                                        )
                                    }

                                    // An expired file gets no download button. The message names
                                    // the file, or uses the generic attachment word when fileName
                                    // is null.
                                    attachment.isAttachmentExpired -> {
                                        val message =
                                            stringResource(
                                                R.string.attachment_expired_description,
                                                attachment.fileName ?: stringResource(R.string.attachment),
                                            )

                                        Text(
                                            text = message,
                                            modifier =
                                                Modifier.padding(
                                                    horizontal =
                                                        Constellation.size.spacing.tighter,
                                                ),
                                            style = Constellation.textStyle.bodyXS,
                                        )
                                    }
                                }
                            },
                        )
                    }

                    // Deleted attachments that are not expired, or that have no fileType, reach
                    // this branch.
                    attachment.isAttachmentDeleted -> FileRemovedItem(attachment)

                    else -> Unit
                }
            }
        }
    }
}

/**
 * Square xxl tile with a muted rounded border, split into two halves of equal weight. The top half
 * shows a delete icon on a soft background, and the bottom half shows the message. The caller's
 * modifier is applied to the top box only. The outer column always uses its own fixed size and
 * border.
 */
@Composable
fun AttachmentImageErrorItem(
    modifier: Modifier = Modifier,
    message: String,
) {
    Column(
        modifier =
            Modifier
                .size(Constellation.size.dimension.obj.xxl)
                .border(
                    Constellation.size.border.default,
                    Constellation.color.border.muted,
                    bubbleRoundedCorner(),
                ),
    ) {
        // Clipping comes before the background, so the fill follows the rounded top corners. Both
        // boxes use weight(1f), so each takes half of the tile's height.
        Box(
            modifier =
                modifier
                    .clip(
                        RoundedCornerShape(
                            topStart = Constellation.size.radius.sheet.default,
                            topEnd = Constellation.size.radius.sheet.default,
                        ),
                    )
                    .background(Constellation.color.bg.softest)
                    .weight(1f),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(id = com.galvedex.android.constellation.lib.R.drawable.ic_cn_delete_outline),
                contentDescription = message,
                tint = Constellation.color.text.neutral,
            )
        }
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .weight(1f),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = message,
                modifier =
                    Modifier
                        .padding(Constellation.size.spacing.tighter),
                style = Constellation.textStyle.bodyXS,
            )
        }
    }
}

/**
 * Full-width row whose height comes from attachmentChooserItemHeight, holding an optional icon and
 * a label. When enabled is false, clickable is not attached at all, so taps are ignored and the
 * icon and text switch to the disabled color.
 */
@Composable
fun ActionItem(
    modifier: Modifier = Modifier,
    text: String,
    @DrawableRes icon: Int? = null,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .height(
                    height = dimensionResource(id = R.dimen.attachmentChooserItemHeight),
                ).let {
                    // let picks between the clickable and plain modifier while keeping the chain
                    // in a single expression.
                    if (enabled) {
                        it.clickable(onClick = onClick)
                    } else {
                        it
                    }
                },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When icon is null, no Icon is composed and the label starts after the spacer alone.
        icon?.let {
            Icon(
                painter = painterResource(id = it),
                contentDescription = text,
                modifier = Modifier.padding(start = Constellation.size.spacing.default),
                tint = if (enabled) Constellation.color.icon.neutral else Constellation.color.bg.action.disabledAlt,
            )
        }
        // The spacer is always present, so the label is indented by the default spacing even
        // without an icon.
        Spacer(modifier = Modifier.width(Constellation.size.spacing.default))
        Text(
            text = text,
            color = if (enabled) Constellation.color.text.neutral else Constellation.color.bg.action.disabledAlt,
            style = Constellation.textStyle.body,
        )
    }
}

/**
 * Bordered row with a fixed height of icon.xxl that centers its content vertically. The border is
 * applied before the padding, so the padding falls inside the border. Content runs in RowScope,
 * which is what lets callers use weight on their children.
 */
@Composable
private fun FileBubble(
    modifier: Modifier,
    content: @Composable RowScope.() -> Unit,
) {
    Row(
        modifier =
            modifier
                .border(
                    Constellation.size.border.default,
                    Constellation.color.border.muted,
                    bubbleRoundedCorner(),
                )
                .height(Constellation.size.dimension.icon.xxl)
                .padding(Constellation.size.spacing.tighter),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        content()
    }
}

/**
 * Shape shared by bubble borders and clips, using the default sheet radius. A new
 * RoundedCornerShape is built on each call.
 */
@Composable
fun bubbleRoundedCorner(): RoundedCornerShape = RoundedCornerShape(Constellation.size.radius.sheet.default)

/**
 * Bubble showing a delete icon and a removed label, faded by fileBubbleAlpha. Inside
 * FileAttachments the surrounding Box already applies that alpha. A deleted attachment there is
 * therefore drawn at 0.5 × 0.5 = 0.25 opacity, while from SingleImageAttachment it is drawn at
 * 0.5.
 */
@Composable
private fun FileRemovedItem(attachment: Attachment) {
    FileBubble(
        modifier =
            Modifier
                .width(RIGHT_BUBBLE_WIDTH)
                .wrapContentWidth()
                .alpha(attachment.fileBubbleAlpha),
    ) {
        Icon(
            painter = painterResource(id = com.galvedex.android.constellation.lib.R.drawable.ic_cn_delete_outline),
            contentDescription = attachment.fileName,
            modifier =
                Modifier.padding(
                    start = Constellation.size.spacing.tighter,
                ),
            tint = Constellation.color.icon.neutral,
        )
        // The label is a fixed removed-attachment string. The file's name appears only as the
        // icon's content description.
        Text(
            text = stringResource(R.string.attachments_removed),
            modifier =
                Modifier.padding(
                    horizontal = Constellation.size.spacing.tighter,
                ),
            style = Constellation.textStyle.bodyXS,
        )
    }
}
