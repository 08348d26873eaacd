/*
 * Shows a photographer credit pill on a photo: an avatar that toggles expansion and, while
 * expanded, the photographer's name, which opens their profile link. The caller owns expansion: it
 * passes isExpanded in and receives the requested new value through onToggle. Nothing is drawn
 * when there is no attribution state or when the photo source is Mls.
 */
package com.galvedex.android.zmv.photos.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.highresphotoui.HighResTogglePhotoSource
import com.galvedex.android.zmv.photo.pager.PillContent

/**
 * Credits the photographer of a high-res photo: their picture, which opens or closes the
 * attribution, and, while open, their name, which opens their page. Shown only for high-res
 * photos that name a photographer; reported as viewed once per photographer shown.
 */
@Composable
internal fun PhotoSourceAttribution(
    photographerAttributionState: PhotographerAttributionState?,
    photoSource: HighResTogglePhotoSource,
    isExpanded: Boolean,
    onToggle: (Boolean) -> Unit,
    onViewed: () -> Unit,
    onImageFailedToLoad: (String) -> Unit,
    onAttributionLinkClicked: (String) -> Unit,
    onAttributionPhotoClicked: (Boolean) -> Unit,
) {
    val photographer = photographerAttributionState ?: return
    if (photoSource is HighResTogglePhotoSource.Mls) return
    // Keyed on the attribution state, so onViewed runs when the state is first shown and again
    // only when a different state arrives, not on every recomposition.
    LaunchedEffect(photographer) { onViewed() }
    PillContent(modifier = Modifier.padding(bottom = Constellation.size.spacing.tighter)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            AsyncImage(
                model = photographer.avatarUrl,
                contentDescription = photographer.name,
                modifier = Modifier
                    .size(24.dp)
                    .clip(CircleShape)
                    .clickable {
                        // Both callbacks get the negation of the current value, which is the state
                        // the tap asks for: tapping a collapsed avatar passes true to each.
                        onToggle(!isExpanded)
                        onAttributionPhotoClicked(!isExpanded)
                    },
                onError = { photographer.avatarUrl?.let(onImageFailedToLoad) },
            )
            if (isExpanded) {
                Text(
                    text = photographer.name,
                    style = Constellation.textStyle.bodySmall,
                    color = Constellation.color.text.neutral,
                    modifier = Modifier
                        .padding(start = Constellation.size.spacing.tightest)
                        .clickable(enabled = photographer.profileUrl != null) {
                            // The click is disabled when there is no profile URL, and the let also
                            // keeps the callback from ever receiving null.
                            photographer.profileUrl?.let(onAttributionLinkClicked)
                        },
                )
            }
        }
    }
}
