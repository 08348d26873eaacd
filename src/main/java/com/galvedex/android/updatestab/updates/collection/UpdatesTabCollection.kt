/*
 * Renders one collection row on the updates tab and reports when that row is first seen in a list.
 * The row shows the collection content when state.isLoaded is true and the injected loading
 * placeholder otherwise, inside an animated container that collapses after negative feedback.
 * Visibility is kept in remembered state: its first value comes from feedbackState at first
 * composition, and the LaunchedEffect recomputes it whenever likesCollection changes. Impression
 * events reach eventHandler only while the collection is not yet tracked and a LazyListState is
 * supplied. The private example values build a sample loaded saved-search collection.
 */
package com.galvedex.android.updatestab.updates.collection

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.galvedex.android.compose.list.LazyItemImpression
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardBadgeState
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardBadgeType
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardState
import com.galvedex.android.propertycard.CollectionContentLoading
import com.galvedex.android.propertycard.PropertyCardPropertyType
import com.galvedex.android.updatestab.UpdatesTabCollectionState
import com.galvedex.android.updatestab.UpdatesTabCollectionType
import com.galvedex.android.updatestab.UpdatesTabPropertyCardState
import com.galvedex.android.updatestab.UpdatesTabUiEvent

/**
 * Sample card content with an unselected heart icon and a notification badge, shared by every
 * example card below.
 */
private val examplePropertyCardContent = PropertyCardState(
    showHeartIcon = true,
    isHeartIconSelected = false,
    badgeState = PropertyCardBadgeState(
        badgeText = "New Listing",
        badgeType = PropertyCardBadgeType.NOTIFICATION
    ),
    dataAreaOneText = "$440,000",
    dataAreaTwoText = "5 bds, 2 ba, 2,350 sqft",
    dataAreaThreeText = "1234 Zillow St, Crossbridge, ZG",
    dataAreaFourText = "available now"
)

/**
 * Sample card wrapper; its zpid of 0 is replaced per card when the collection is built.
 */
private val examplePropertyCardState = UpdatesTabPropertyCardState(
    content = examplePropertyCardContent,
    collectionId = "collection-id",
    collectionType = UpdatesTabCollectionType.SAVED_SEARCH,
    propertyType = PropertyCardPropertyType.HOME,
    zpid = 0
)

/**
 * Sample loaded saved-search collection whose three cards get zpid 0, 1 and 2 from copy(zpid =
 * index).
 */
private val exampleState = UpdatesTabCollectionState(
    collectionId = "collection-id",
    collectionType = UpdatesTabCollectionType.SAVED_SEARCH,
    title = "My Collection Title",
    contentType = "For Rent",
    notificationCount = 11,
    propertyCards = MutableList(3) { index ->
        examplePropertyCardState.copy(zpid = index)
    },
    isLoaded = true,
)

/**
 * Passing a null listState turns off impression reporting, while loading and feedback handling
 * still apply.
 */
@Composable
public fun UpdatesTabCollection(
    state: UpdatesTabCollectionState,
    eventHandler: (UpdatesTabUiEvent) -> Unit,
    modifier: Modifier = Modifier,
    listState: LazyListState? = null,
    collectionContentLoading: CollectionContentLoading
) {
    // Hidden once the user has answered step 2 of the feedback with a dislike
    val isVisible = remember { mutableStateOf(
        !(state.feedbackState?.step?.equals(2) == true && state.feedbackState?.likesCollection == false))
    }
    // Showing and hiding both run over 1000 ms, and the row's height expands or shrinks vertically
    // during the animation.
    AnimatedVisibility(visible = isVisible.value, enter = expandVertically(animationSpec = tween(1000)), exit = shrinkVertically(animationSpec = tween(1000))) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = modifier
        ) {
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // The loaded flag is read on each recomposition, so the placeholder is swapped for
                // the content as soon as loading finishes.
                if (state.isLoaded) {
                    UpdatesTabCollectionContent(
                        state = state,
                        eventHandler = { ev -> eventHandler(ev) },
                        modifier = Modifier
                            .testTag("updates_tab_collection_content")
                    )
                } else {
                    // The placeholder gets horizontal padding of the default spacing, and the
                    // content branch does not.
                    collectionContentLoading.CollectionLoading(
                        Modifier.padding(
                            horizontal = Constellation.size.spacing.default,
                        )
                    )
                }
            }
        }
    }
    // Both conditions must hold before any impression callback is registered.
    if (!state.isTracked) {
        if (listState != null) {
            // Fires once at least 20% of the item is visible; isLoaded is passed as
            // trigger, tied to the loading state.
            LazyItemImpression(
                key = state.collectionId,
                lazyListState = listState,
                threshold = 0.2f,
                trigger = state.isLoaded) {
                // Home recommendations send the same event whether or not they are loaded, and
                // saved searches are split by load state; for example, an unloaded SAVED_SEARCH
                // sends OnUnloadedSavedSearchShown.
                if (state.collectionType == UpdatesTabCollectionType.HOME_REC) {
                    eventHandler(
                        UpdatesTabUiEvent.OnHomeRecInitiallyShown(
                            state.collectionId
                        )
                    )
                }
                else if (!state.isLoaded) {
                    eventHandler(
                        UpdatesTabUiEvent.OnUnloadedSavedSearchShown(
                            state.collectionId
                        )
                    )
                } else {
                    eventHandler(
                        UpdatesTabUiEvent.OnLoadedSavedSearchShown(
                            state.collectionId
                        )
                    )
                }
            }
        }
    }

    // The effect is keyed only on likesCollection, so a change to step alone does not re-run it;
    // for example, step 2 with likesCollection false sets isVisible to false and starts the 1000
    // ms shrink.
    LaunchedEffect(state.feedbackState?.likesCollection) {
        isVisible.value =
            !(state.feedbackState?.step?.equals(2) == true && state.feedbackState?.likesCollection == false)
    }
}
