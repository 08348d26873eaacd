/*
 * Lays out gallery images in a grid with one column on compact-width windows and three otherwise,
 * padding the last row with empty cells. Each cell stacks a loading placeholder, the image and an
 * optional button provider's overlay. Click and load-failure events from each image go to the
 * caller's handler.
 */
package com.galvedex.android.showcase.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.galvedex.android.compose.common.LocalSafeM3WindowSizeClass
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.re.ui.compose.hdp.gallery.MediaImage

@Composable
fun ImageGallery(
    state: ImageGalleryState,
    eventHandler: (HdpUserEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val safeM3WindowSizeClass = LocalSafeM3WindowSizeClass.current
    // A null window size class counts as not compact, so the grid falls back to three columns.
    val isSmallScreen = safeM3WindowSizeClass?.widthSizeClass == WindowWidthSizeClass.Compact
    val numColumns = if (isSmallScreen) { 1 } else { 3 }

    // Build full list of images with elements padded with null for empty space to not mess up the grid
    val nullsNeeded = (numColumns - (state.imageStates.size % numColumns)) % numColumns
    // For 7 images in 3 columns, (3 - 1) % 3 = 2 nulls give 9 cells in three full rows. For 6
    // images no nulls are added.
    val imagesWithNulls = state.imageStates + List(nullsNeeded) { null }
    // On compact windows the default tag is always used. On wider windows the single-column tag is
    // used when set, otherwise the default.
    val testTag = if (isSmallScreen) {
        state.defaultTestTag
    } else {
        state.singleColumnTestTag ?: state.defaultTestTag
    }
    Column(
        modifier = modifier
            .testTag(testTag)
            .wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
        horizontalAlignment = Alignment.Start
    ) {
        // Use Chunked to has a list of sublists, with each sublist representing a grid row
        for (rowImageStates in imagesWithNulls.chunked(numColumns)) {
            // Max intrinsic height makes every cell in a row as tall as its tallest image.
            Row(modifier = Modifier.height(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
                verticalAlignment = Alignment.Top
            ) {
                for (imageState in rowImageStates) {
                    // Equal weights give each cell the same width, so the null padding cells keep
                    // images in a short last row from stretching.
                    Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                        // Null cells render an empty box that only holds space.
                        imageState?.let {
                            // These flags are remembered per cell, so each image tracks its own
                            // loading outcome across recompositions.
                            var imageFinishedLoading by remember { mutableStateOf(false) }
                            var imageFailedToLoad by remember { mutableStateOf(false) }
                            // The placeholder is composed before the image, so the image draws
                            // over it inside the box.
                            ImagePlaceholder(imageFinishedLoading, imageFailedToLoad)
                            // A click is forwarded only when the image has a click event. A load
                            // error reports the failure event if present and marks the image both
                            // failed and finished.
                            MediaImage(
                                it.mediaImageState,
                                onMediaImageClick = { imageState.onMediaImageClickEvent?.let(eventHandler) },
                                modifier = Modifier
                                    .testTag(imageState.testTag),
                                containerHeight = Constellation.size.spacing.none,
                                onSuccess = { _, _ -> imageFinishedLoading = true },
                                onError = {
                                    imageState.onFailedToLoadEvent?.let(eventHandler)
                                    imageFailedToLoad = true
                                    imageFinishedLoading = true
                                }
                            )
                            // Composed last, the button overlay sits above the image, padded in
                            // from the top-end corner.
                            imageState.buttonProvider?.let {
                                it.GetComposable(
                                    eventHandler = eventHandler,
                                    modifier = Modifier
                                        .padding(Constellation.size.spacing.tighter)
                                        .align(alignment = Alignment.TopEnd)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
