/*
 * Renders one collection on the updates tab as a header followed by either its property cards
 * (plus optional inline feedback) or an empty-state section when it has no cards. The private
 * sample values above the composable build a filled saved-search collection from one card repeated
 * three times. The composable keeps no state of its own. It redraws from the
 * UpdatesTabCollectionState it is given, and every action it passes on goes out through the one
 * eventHandler callback.
 */
package com.galvedex.android.updatestab.updates.collection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardBadgeState
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardBadgeType
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardState
import com.galvedex.android.propertycard.PropertyCardPropertyType
import com.galvedex.android.ui.R
import com.galvedex.android.updatestab.UpdatesTabCollectionState
import com.galvedex.android.updatestab.UpdatesTabCollectionType
import com.galvedex.android.updatestab.UpdatesTabEmptySectionState
import com.galvedex.android.updatestab.UpdatesTabPropertyCardState
import com.galvedex.android.updatestab.UpdatesTabUiEvent
import com.galvedex.android.updatestab.collection.feedback.CollectionFeedbackState
import com.galvedex.android.updatestab.updates.InlineCollectionFeedbackThumbsUpDownContent
import com.galvedex.android.updatestab.updates.emptySection.UpdatesTabEmptySection
import com.galvedex.android.updatestab.updates.propertyCard.UpdatesTabPropertyCardList

/**
 * Sample card content with the heart shown as selected and a NOTIFICATION-type badge, shared by
 * every sample card below.
 */
private val examplePropertyCardContent =
    PropertyCardState(
        isHeartIconSelected = true,
        dataAreaThreeText = "1234 Zillow St, Crossbridge, ZG",
        dataAreaOneText = "$440,000",
        dataAreaTwoText = "5 bds, 2 ba, 2,350 sqft",
        dataAreaFourText = "available now",
        badgeState =
            PropertyCardBadgeState(
                badgeText = "New Listing",
                badgeType = PropertyCardBadgeType.NOTIFICATION
            )
    )

/**
 * Wraps the sample content as a SAVED_SEARCH card; its collectionId differs from the one in
 * exampleState, so sample card ids do not match their parent collection.
 */
private val examplePropertyCardState =
    UpdatesTabPropertyCardState(
        content = examplePropertyCardContent,
        collectionId = "collection-id",
        collectionType = UpdatesTabCollectionType.SAVED_SEARCH,
        propertyType = PropertyCardPropertyType.HOME,
        zpid = 0
    )

/**
 * Sample collection with an overlong title and description; filtersCount is 11, matching the
 * eleven filter names listed in description. Its feedbackState has no options and its own
 * collectionId.
 */
private val exampleState =
    UpdatesTabCollectionState(
        collectionId = "saved-search-collection-id",
        collectionType = UpdatesTabCollectionType.SAVED_SEARCH,
        title = "My Collection Title is the longest title you've ever seen.",
        description =
            "For Sale, By Agent, By Owner, New Homes, Foreclosure, Coming Soon, Auctions," +
                " Foreclosed, Pre-Foreclosure, 3D Tours, Single Story",
        filtersCount = 11,
        propertyCards =
            ArrayList<UpdatesTabPropertyCardState>(3).apply {
                // Each copy gets zpid 0, 1 or 2, so the three sample cards differ only by
                // zpid.
                repeat(3) {
                    add(
                        examplePropertyCardState.copy(
                            zpid = it
                        )
                    )
                }
            },
        contentType = "FOR_SALE",
        moduleRank = 1,
        tracingId = "tracing-id",
        feedbackState =
            CollectionFeedbackState(
                collectionId = "test",
                feedbackOptions = emptyList()
            )
    )

/**
 * The caller's modifier applies only to the outer Column; each child builds its own Modifier for
 * padding, so caller padding wraps the whole block rather than each section.
 */
@Composable
fun UpdatesTabCollectionContent(
    state: UpdatesTabCollectionState,
    eventHandler: (UpdatesTabUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Spacing tokens are read once here. The default value insets content horizontally, and the
    // tighter value sets the gap between the header and whichever body follows it.
    val tighterSpacing = Constellation.size.spacing.tighter
    val defaultSpacing = Constellation.size.spacing.default
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header is drawn for both filled and empty collections and receives the same
        // eventHandler unchanged.
        UpdatesTabCollectionHeader(
            modifier = Modifier.padding(horizontal = defaultSpacing),
            state = state,
            onEvent = eventHandler
        )
        // Inline feedback lives inside this branch, so a collection with no cards never shows
        // feedback, even when feedbackState is set.
        if (state.propertyCards.isNotEmpty()) {
            UpdatesTabPropertyCardList(
                modifier = Modifier.padding(top = tighterSpacing),
                state = state,
                eventHandler = eventHandler
            )
            // Inline feedback isn't offered for the Recently Viewed collection
            if (state.feedbackState != null && state.title != "Recently Viewed") {
                // let binds a non-null local that the lambda below captures. If the callback
                // passes a null state, the displayed feedbackState is used instead.
                // likesCollection is true only for CollectionFeedbackThumbsUpClicked, so any other
                // event reports false. closeAction does nothing.
                state.feedbackState?.let { feedbackState ->
                    InlineCollectionFeedbackThumbsUpDownContent(
                        state = feedbackState,
                        eventHandler = { event, collectionFeedbackState ->
                            val feedback = collectionFeedbackState ?: feedbackState
                            eventHandler(
                                UpdatesTabUiEvent.OnInlineFeedbackProvided(
                                    collectionId = feedback.collectionId,
                                    likesCollection = event == UpdatesTabUiEvent.CollectionFeedbackThumbsUpClicked,
                                    state = feedback
                                )
                            )
                        },
                        closeAction = { }
                    )
                }
            }
        } else {
            // getQuantityString uses filtersCount both to pick the plural form and as the format
            // argument, so with filtersCount 11 the plural form for 11 is chosen and 11 is filled
            // in.
            val emptySectionState =
                UpdatesTabEmptySectionState(
                    title = stringResource(id = R.string.master_saved_search_empty_title),
                    description =
                        LocalContext.current.resources.getQuantityString(
                            R.plurals.master_saved_search_empty_body,
                            state.filtersCount,
                            state.filtersCount
                        ),
                    iconResId = com.galvedex.android.constellation.lib.R.drawable.ic_cn_homes_outline,
                )

            // The test tag lets UI tests find this section. Unlike the card list, it gets
            // horizontal padding on both sides, and the click reports only the collection's id.
            UpdatesTabEmptySection(
                modifier =
                    Modifier
                        .testTag("updates_tab_empty_homes_list_section")
                        .padding(
                            start = defaultSpacing,
                            top = tighterSpacing,
                            end = defaultSpacing
                        ),
                state = emptySectionState,
                onClick = {
                    eventHandler(UpdatesTabUiEvent.OnEmptySavedSearchCtaClicked(state.collectionId))
                }
            )
        }
    }
}
