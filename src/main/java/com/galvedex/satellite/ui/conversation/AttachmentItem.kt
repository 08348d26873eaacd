package com.galvedex.satellite.ui.conversation

import android.content.Context
import android.net.Uri
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.card.SoftCard
import com.galvedex.android.constellation.lib.compose.m3.dialog.StyledAlertDialog
import com.galvedex.satellite.R
import com.galvedex.satellite.ui.compose.BrandIconButton
import com.galvedex.satellite.ui.compose.brandProgressColor

/**
 * Composable function to display a list of attachment items.
 * Attachments are displayed in a horizontal scrollable row (LazyRow).
 * Each item within the list is handled with AnimateItem.
 *
 * @param attachmentUris A mutable list of attachments (uris) to be displayed.
 * @param disabled When true, the remove buttons will be disabled.
 * @param progress Upload progress (0f - 1f) of the attachment items.
 */
@Composable
internal fun AttachmentItems(
    attachmentUris: MutableList<Uri>,
    disabled: Boolean,
    progress: Float
) {
    // Holds the position of the attachment awaiting confirmation. Null means no dialog is shown.
    // It stores an index rather than the Uri, so the dialog acts on whatever sits at that position
    // when Yes is pressed.
    var showDeleteDialogIndex by remember { mutableStateOf<Int?>(null) }
    // The dialog is composed only while an index is pending. Dismissing it by tapping outside or
    // pressing back just clears the index and leaves the list unchanged.
    showDeleteDialogIndex?.let { index ->
        StyledAlertDialog(
            onDismissRequest = {
                showDeleteDialogIndex = null
            },
            confirmButton = {
                // Handle the confirmation action
                val onYesClick = remember(attachmentUris, index) {
                    {
                        // The index must still be within the list, or removeAt throws. Later items
                        // shift left by one; for example, removing index 1 from [a, b, c] leaves
                        // [a, c].
                        attachmentUris.removeAt(index) // Delete the item
                        // Cleared after the removal so the dialog closes and the old index is not
                        // applied again on a later confirmation.
                        showDeleteDialogIndex = null // Close the dialog
                    }
                }
                StyledBareButton(
                    state = ButtonState(text = stringResource(R.string.yes)),
                    onClick = onYesClick
                )
            },
            dismissButton = {
                // Handle the dismissal action
                val onCancelClick = remember {
                    {
                        // Cancel only clears the pending index. The attachment list is left as it
                        // was.
                        showDeleteDialogIndex = null // Close the dialog without deleting
                    }
                }
                StyledBareButton(
                    state = ButtonState(text = stringResource(R.string.cancel)),
                    onClick = onCancelClick
                )
            },
            text = {
                // Display the deletion text in the dialog
                deleteConfirmationText()
            }
        )
    }

    // Column for vertical layout, aligning content to the start
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Display a progress indicator when upload progress is in progress
        if (progress != 0f) {
            // Shown for any non-zero value, including 1f, and hidden only when progress is exactly
            // 0f. The lambda form hands the value to the indicator instead of passing it directly.
            LinearProgressIndicator(
                progress = { progress },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Constellation.size.spacing.tighter),
                color = brandProgressColor()
            )
        }

        // LazyRow for horizontal scrolling of attachment items
        LazyRow(
            modifier = Modifier.padding(vertical = Constellation.size.spacing.tighter).fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = Constellation.size.spacing.tighter),
            horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.layout.tightest),
        ) {
            // The item count is read from the list size on each composition, and items are
            // identified by position. Fades are disabled (null), so only position changes are
            // animated, using a medium-low stiffness spring.
            items(attachmentUris.size) { index ->
                AttachmentItem(
                    modifier = Modifier.animateItem(
                        fadeInSpec = null,
                        fadeOutSpec = null,
                        placementSpec = spring(
                            stiffness = Spring.StiffnessMediumLow,
                            visibilityThreshold = IntOffset.VisibilityThreshold
                        )
                    ),
                    attachmentUri = attachmentUris[index],
                    disabled = disabled,
                    onRemoveClick = remember(index) {
                        {
                            // Set dialog index for confirmation
                            showDeleteDialogIndex = index
                        }
                    }
                )
            }
        }
    }
}

/**
 * Composable function for individual attachment item UI, showing the uri of the attachment
 * as well as the close button to remove attachment.
 *
 * @param modifier Applies UI modifiers to the attachment item.
 * @param attachmentUri uri of the attachment to display.
 * @param disabled When true, the input will be disabled.
 * @param onRemoveClick When invoked, will trigger the removal of the [AttachmentItem].
 */
@Composable
fun AttachmentItem(
    modifier: Modifier = Modifier,
    attachmentUri: Uri,
    disabled: Boolean,
    onRemoveClick: () -> Unit
) {
    // SoftCard composable from the Constellation library to provide a card-like UI
    SoftCard(
        modifier = modifier
            .height(height = dimensionResource(id = R.dimen.attachmentItemHeight))
            .width(width = dimensionResource(id = R.dimen.attachmentItemWidth)),
    ) {
        // Row layout for horizontal arrangement of icon and close button
        Row(
            modifier = Modifier.padding(Constellation.size.spacing.tighter),
            horizontalArrangement = Arrangement.spacedBy(
                Constellation.size.spacing.layout.tight
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Image with a Coil async painter to load the file asynchronously
            Image(
                painter = rememberAsyncImagePainter(
                    model = ImageRequest
                        .Builder(LocalContext.current)
                        .data(attachmentUri)
                        .build(),
                    error = painterResource(
                        id = com.galvedex.android.constellation.lib.R.drawable.ic_cn_file_outline
                    ),
                ),
                contentDescription = stringResource(id = R.string.attachment),
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.attachmentIconSize))
                    .clip(RoundedCornerShape(dimensionResource(id = R.dimen.attachmentItemRoundedCorner))),
                contentScale = ContentScale.Fit
            )

            // BrandIconButton for removing the attachment
            BrandIconButton(
                buttonState = IconButtonState(
                    iconResId = com.galvedex.android.constellation.lib.R.drawable.ic_cn_close_circle_filled,
                    iconContentDescription = stringResource(id = R.string.remove),
                    enabled = !disabled
                ),
                onClick = remember(onRemoveClick) {
                    {
                        // The remember is keyed on onRemoveClick, so the button receives the same
                        // lambda instance across recompositions until a different callback is
                        // passed in.
                        onRemoveClick()
                    }
                }
            )
        }
    }
}


/**
 * Converts a list of drawable resource IDs into a list of [Uri] and returns it as a [SnapshotStateList].
 *
 * This function is designed to help with generating a list of URIs from drawable resources in the app,
 * which can be used for testing or displaying purposes in Compose UI.
 *
 * @param context The context is required to generate the URIs.
 * @param drawableIds Variable number of drawable resource IDs that will be converted into URIs.
 * @return A [SnapshotStateList] containing the URIs for the provided drawable resources.
 */
internal fun getTestUri(
    context: Context,
    vararg drawableIds: Int
): SnapshotStateList<Uri> {
    // Initialize an empty mutable state list to hold the resulting URIs.
    val result = mutableStateListOf<Uri>()

    // Loop through each provided drawable resource ID.
    drawableIds.forEach { drawableId ->
        // Create a URI using the app package name and drawable resource ID.
        val uri = Uri.parse("android.resource://${context.packageName}/$drawableId")

        // Add this URI to the result list.
        result.add(uri)
    }

    // Return the list of URIs.
    return result
}

/**
 * Body text of the dialog that confirms removing an attachment.
 */
@Composable
private fun deleteConfirmationText() {
    Text(
        stringResource(R.string.send_attachments_dialog_text),
        style = Constellation.textStyle.body,
    )
}
