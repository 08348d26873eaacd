/*
 * Draws the see-similar content: a padded loading placeholder while loading, or, for loaded homes,
 * an optional bold title above the property card list. Any other state draws nothing.
 */
package com.galvedex.android.propertycard.similarhomes

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.propertycard.CollectionLoadingInternal
import com.galvedex.android.propertycard.PropertyCardCollectionUiEvent

@Composable
fun SeeSimilarHomesCollection(
    state: SeeSimilarContentState,
    eventHandler: (PropertyCardCollectionUiEvent) -> Unit,
    showTitle: Boolean = true
) {
    // Loading is matched by equality, while SeeSimilarHomes is matched by type because it carries
    // data.
    if (state == SeeSimilarContentState.Loading) {
        CollectionLoadingInternal(Modifier.padding(horizontal = Constellation.size.spacing.default))
    } else if (state is SeeSimilarContentState.SeeSimilarHomes) {
        if (showTitle) {
            // Text wraps by default, so the ellipsis only shows when the height is limited.
            Text(
                text = state.similarHomesCollectionState.title,
                modifier = Modifier.padding(
                    horizontal = Constellation.size.spacing.default,
                    vertical = Constellation.size.spacing.tightest
                ),
                overflow = TextOverflow.Ellipsis,
                style = Constellation.textStyle.bodyBold
            )
        }
        // The handler is passed on as given, so card events reach the caller.
        SeeSimilarHomesPropertyCardList(
            state = state.similarHomesCollectionState,
            eventHandler = eventHandler
        )
    }
}
