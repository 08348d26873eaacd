/*
 * Draws the photos part of a condition form as a grid of square tiles, taking rows of at most
 * maxPerRow entries from the given PhotoUi list in order. A PhotoUrl entry loads its image through
 * Coil and shows a close icon that passes that same entry to onRemovePhoto. The AddPhoto entry
 * shows an empty clickable card that calls onAddPhoto. The composable keeps no state, so a tile
 * only appears or disappears when the caller passes in a changed list.
 */
package com.galvedex.android.property.condition.impl.ui.items.markcondition

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.placeholder

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.R as CoreR
import com.galvedex.android.property.condition.impl.R
import com.galvedex.android.property.condition.impl.ui.shared.PhotoUi
import com.galvedex.android.property.condition.impl.ui.shared.RequiredText

/**
 * Edge length of every tile, so photos and the add card line up as equal squares.
 */
private val PHOTO_SIZE: Dp = 103.dp

@Composable
fun PhotosSection(
    photos: List<PhotoUi>,
    isRequired: Boolean,
    modifier: Modifier = Modifier,
    maxPerRow: Int = 3,
    onAddPhoto: () -> Unit,
    onRemovePhoto: (PhotoUi.PhotoUrl) -> Unit,
) {
    Column(modifier = modifier) {
        RequiredText(
            text = stringResource(R.string.pcr_photos),
            required = isRequired,
        )

        // chunked splits the list into groups in order, so 7 entries with maxPerRow 3 give rows of
        // 3, 3 and 1, and the short last row starts at the left. An empty list draws only the
        // heading. A maxPerRow of zero or less makes chunked throw IllegalArgumentException.
        for (rowPhotos in photos.chunked(maxPerRow)) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Constellation.size.spacing.tightest, bottom = Constellation.size.spacing.tighter),
                horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
                verticalAlignment = Alignment.Top,
            ) {
                for (photo in rowPhotos) {
                    // Clipping the box rounds the corners of whatever fills it, including the
                    // cropped image beneath the close icon.
                    Box(
                        modifier = Modifier
                            .size(PHOTO_SIZE)
                            .clip(RoundedCornerShape(Constellation.size.radius.obj.default)),
                        contentAlignment = Alignment.TopStart
                    ) {
                        when (photo) {
                            is PhotoUi.PhotoUrl -> {
                                // Crop fills the square and trims the longer side of a non-square
                                // image. The same drawable is shown while loading and when loading
                                // fails, so a broken URL still leaves a tile the user can remove.
                                // A null contentDescription leaves the image unannounced by
                                // accessibility services.
                                AsyncImage(
                                    model = ImageRequest.Builder(LocalContext.current)
                                        .placeholder(R.drawable.placeholder_image)
                                        .error(R.drawable.placeholder_image)
                                        .data(photo.url)
                                        .build(),
                                    contentDescription = null,
                                    modifier = Modifier.fillMaxSize(),
                                    contentScale = ContentScale.Crop
                                )

                                // Padding is applied before background, so the filled circle sits
                                // inset from the tile corner rather than touching it. The click
                                // handler captures this tile's PhotoUrl, which lets the caller
                                // tell which photo to remove.
                                Icon(painter = painterResource(CoreR.drawable.ic_cn_close_circle_filled), contentDescription = stringResource(R.string.pcr_content_description_close), modifier = Modifier
                                        .align(Alignment.TopEnd)
                                        .padding(
                                            top = Constellation.size.spacing.tightest,
                                            end = Constellation.size.spacing.tightest)
                                        .background(Constellation.color.text.neutral, CircleShape)
                                        .clickable(
                                            onClickLabel = stringResource(R.string.pcr_remove_space_item_photo_label),
                                            role = Role.Button
                                        ) { onRemovePhoto(photo) }
                                        .shadow(4.dp, CircleShape), tint = Constellation.color.icon.onImpact.neutral
                                )
                            }
                            // Without `is`, this branch matches by equality against the single
                            // AddPhoto value rather than by type.
                            PhotoUi.AddPhoto -> {
                                // fillMaxSize stretches the card to the full tile, so it matches
                                // the photo tiles beside it.
                                AddPhotoButton(
                                    onClick = { onAddPhoto() },
                                    modifier = Modifier.fillMaxSize()
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun AddPhotoButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The card has no content, so it shows only its fill colour and muted border as an empty slot.
    // The click modifier is added after the caller's modifier, so the caller's sizing applies to
    // the clickable area too.
    Card(
        colors = CardDefaults.cardColors(
            containerColor = Constellation.color.bg.neutral
        ),
        border = BorderStroke(Constellation.size.border.default,  Constellation.color.border.muted),
        modifier = modifier.clickable { onClick() }
    ) {

    }
}
