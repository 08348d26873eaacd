/*
 * Draws the bottom overlay of a photo viewer inside a Box: a pager indicator for the current
 * photo, with a column above its end that holds the source attribution, a source badge and the
 * high-res toggle. The photographer attribution's expanded state lives here, and every other event
 * goes out through the callbacks.
 */
package com.galvedex.android.zmv.photos.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.galvedex.android.highresphotoui.HighResTogglePhotoSource
import com.galvedex.android.zmv.photo.pager.PhotoPagerIndicator
import com.galvedex.android.zmv.ui.ZmvAnimatedVisibility

@Composable
fun BoxScope.PhotoInfo(
	isFullWidth: Boolean,
	extraComponentPadding: PaddingValues,
	photoCount: Int,
	currentPhotoIndex: Int,
	showHighResToggle: Boolean,
	photoSource: HighResTogglePhotoSource,
	photographerAttributionState: PhotographerAttributionState?,
	onPhotographerAttributionExpanded: (Boolean) -> Unit,
	onPhotographerAttributionClicked: (String) -> Unit,
	onPhotographerAttributionImageFailedToLoad: (String) -> Unit,
	onPhotographerAttributionViewed: () -> Unit,
	onHighResToggleClicked: () -> Unit,
) {
	// Keyed on currentPhotoIndex, so paging to another photo drops this state and the attribution
	// starts collapsed again; expanding it on index 2 and then swiping to index 3 gives false.
	var isPhotographerAttributionExpanded by remember(currentPhotoIndex) {
		mutableStateOf(false)
	}
	/** Center the pager indicator when no high-res toggle is shown and the photo comes from
	 * the MLS */
	val centerPagerIndicator = !showHighResToggle && photoSource is HighResTogglePhotoSource.Mls
	// Width is the whole Box when isFullWidth, otherwise 65% of it. Bottom padding is the
	// dimension resource plus the caller's extra bottom padding; with 16dp extra, the layout sits
	// resource + 16dp above the bottom.
	ConstraintLayout(
		modifier = Modifier
			.fillMaxWidth(if (isFullWidth) 1f else 0.65f)
			.align(Alignment.BottomStart)
			.padding(
				start = 20.dp,
				end = 20.dp,
				bottom = dimensionResource(id = R.dimen.nimx_photo_pager_indicator_bottom_padding) +
					extraComponentPadding.calculateBottomPadding(),
			)
			.align(Alignment.BottomCenter)
	) {
		// The column is placed relative to the indicator, so both need refs.
		val (pagerIndicator, toggleContainerRef) = createRefs()

		PhotoPagerIndicator(
			pagerPosition = currentPhotoIndex,
			pageCount = photoCount,
			modifier = Modifier.constrainAs(pagerIndicator) {
				// Centered only when there is no toggle and the source is Mls; otherwise it is
				// pinned to the start, which leaves the end side for the column.
				if (centerPagerIndicator) {
					centerHorizontallyTo(parent)
				} else {
					start.linkTo(parent.start)
				}
			},
		)

		Column(
			modifier = Modifier.constrainAs(toggleContainerRef) {
				end.linkTo(parent.end)
				// Tying the column's bottom to the indicator's top stacks it above the indicator
				// at the right edge, so it grows upward as items appear.
				bottom.linkTo(pagerIndicator.top)
			},
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.End,
		) {
			// Expansion is written only to the local state through onToggle; the caller hears of
			// photo clicks through onAttributionPhotoClicked.
			PhotoSourceAttribution(
				photographerAttributionState = photographerAttributionState,
				photoSource = photoSource,
				isPhotographerAttributionExpanded,
				onToggle = { isPhotographerAttributionExpanded = it },
				onViewed = onPhotographerAttributionViewed,
				onImageFailedToLoad = onPhotographerAttributionImageFailedToLoad,
				onAttributionLinkClicked = onPhotographerAttributionClicked,
				onAttributionPhotoClicked = onPhotographerAttributionExpanded,
			)

			// The badge animates in only for this one source variant.
			ZmvAnimatedVisibility(
				isVisible = photoSource is HighResTogglePhotoSource.Zillow,
				label = "SourcedByZillow visibility",
			) {
				SourcedByZillow()
			}
			// The same showHighResToggle flag also decides whether the indicator is centered.
			AnimatedHighResPhotoToggle(
				photoSource = photoSource,
				visible = showHighResToggle,
				onClick = onHighResToggleClicked,
			)
		}
	}
}
