/*
 * Renders a similar-homes section from its state: a padded loading placeholder while loading,
 * otherwise an optional bold title above the property card list. List events are passed straight
 * to the caller's eventHandler.
 */
package com.galvedex.android.propertycard

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
fun SeeSimilarHomesCollection(
    state: SeeSimilarContentState,
    eventHandler: (PropertyCardCollectionUiEvent) -> Unit,
    showTitle: Boolean = true
) {
    when (state) {
        SeeSimilarContentState.Loading -> {
            CollectionLoadingInternal(Modifier.padding(horizontal = Constellation.size.spacing.default))
        }

        is SeeSimilarContentState.SeeSimilarHomes -> {
            // When showTitle is false, only the card list is drawn, with no header above it.
            if (showTitle) {
                // The title uses the same horizontal spacing as the loading placeholder, so the
                // content stays aligned when the state changes.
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
            // The title and the list both read from one similarHomesCollectionState, so they
            // always describe the same collection.
            SeeSimilarHomesPropertyCardList(
                collectionState = state.similarHomesCollectionState,
                eventHandler = eventHandler
            )
        }
    }
}
