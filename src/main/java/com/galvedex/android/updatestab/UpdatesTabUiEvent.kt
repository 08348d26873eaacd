/*
 * Each user action and list signal of the Updates tab is one subclass of a single sealed type, so
 * a handler can match them all exhaustively in one when. Events without a payload are data
 * objects, and the rest are data classes compared by value. Card events locate a card by
 * collection type, collection id and index, adding the nullable zpid where the property is needed.
 * Toolbar, sign-in upsell and saved-search editor events are wrapped rather than flattened.
 */
package com.galvedex.android.updatestab

import androidx.compose.foundation.lazy.LazyListState
import com.galvedex.android.compose.upsell.event.SignInUpsellEvent
import com.galvedex.android.propertycard.PropertyCardPropertyType
import com.galvedex.android.updatestab.collection.feedback.CollectionFeedbackState
import com.galvedex.android.updatestab.searcheditor.EditSavedSearchEvent

/**
 * What happened on the Updates tab screen. Collections are named by their collection id, property
 * cards by their collection and index in it.
 */
sealed class UpdatesTabUiEvent {
    /**
     * Wraps toolbar actions, of which UpdatesTabToolbarEvent declares only OnAccountSettings.
     */
    data class OnToolbarEvent(val toolbarEvent: UpdatesTabToolbarEvent) : UpdatesTabUiEvent()

    data class OnSignInUpsellEvent(val upsellEvent: SignInUpsellEvent) : UpdatesTabUiEvent()

    data object OnPullToRefresh : UpdatesTabUiEvent()

    data object OnSavedSearchesLoaded : UpdatesTabUiEvent()

    data object OnMenuOptionsLoaded : UpdatesTabUiEvent()

    data object OnFirstCollectionLoaded : UpdatesTabUiEvent()

    data object OnCollectionsListInitiallyScrolled : UpdatesTabUiEvent()

    data object OnCollectionsListFullyViewed : UpdatesTabUiEvent()

    data object OnMarkAllAsViewedClicked : UpdatesTabUiEvent()

    data object OnRecommendationsInfoIconClicked : UpdatesTabUiEvent()

    data object OnPropertyCardImageLoaded : UpdatesTabUiEvent()

    data class OnLazyListStateChanged(val lazyListState: LazyListState) : UpdatesTabUiEvent()

    data class OnErrorMessageDismissed(val reloadOnDismiss: Boolean) : UpdatesTabUiEvent()

    data class OnUnloadedSavedSearchShown(val collectionId: String) : UpdatesTabUiEvent()

    data class OnLoadedSavedSearchShown(val collectionId: String) : UpdatesTabUiEvent()

    data class OnSavedSearchHeaderClicked(val collectionId: String) : UpdatesTabUiEvent()

    /**
     * Carries the saved search's name and filter description along with its id.
     */
    data class OnSavedSearchSubtitleClicked(
        val collectionId: String,
        val savedSearchName: String,
        val filterDescription: String,
    ) : UpdatesTabUiEvent()

    data class OnSavedSearchSeeAllClicked(val collectionId: String) : UpdatesTabUiEvent()

    data class OnEmptySavedSearchCtaClicked(val collectionId: String) : UpdatesTabUiEvent()

    data class OnSavedSearchDeleteConfirmed(val collectionId: String, val deletionConfirmed: Boolean) : UpdatesTabUiEvent()

    data class OnEditSavedSearchEvent(val editSavedSearchEvent: EditSavedSearchEvent) : UpdatesTabUiEvent()

    data class OnHomeRecInitiallyShown(val collectionId: String) : UpdatesTabUiEvent()

    /**
     * contentType is nullable, matching HomeRecCollectionDomain.contentType, which defaults to
     * null.
     */
    data class OnHomeRecHeaderClicked(val collectionId: String, val contentType: String?) : UpdatesTabUiEvent()

    data class OnHomeRecsSeeAllClicked(val collectionId: String, val contentType: String?) : UpdatesTabUiEvent()

    data class OnCollectionInitiallyScrolled(val collectionId: String) : UpdatesTabUiEvent()

    /**
     * This is the value type of HomeRecCollectionDomain.propertyCardsImpressionEvents, whose keys
     * are non-null Int zpids. An impression with a null zpid therefore has no key to be stored
     * under there.
     */
    data class OnPropertyCardImpression(
        val collectionType: UpdatesTabCollectionType,
        val collectionId: String,
        val cardIndex: Int,
        val propertyType: PropertyCardPropertyType,
        val zpid: Int?,
        val imageUrl: String?,
        val flexType: String?,
        val flexValue: String?,
    ) : UpdatesTabUiEvent()

    /**
     * Identifies the card the same way as an impression, but without image or flex data.
     */
    data class OnPropertyCardClicked(
        val collectionType: UpdatesTabCollectionType,
        val collectionId: String,
        val cardIndex: Int,
        val propertyType: PropertyCardPropertyType,
        val zpid: Int?,
    ) : UpdatesTabUiEvent()

    /**
     * Names no zpid. The card is found by collection type, collection id and index alone.
     */
    data class OnPropertySavedStateChanged(
        val collectionType: UpdatesTabCollectionType,
        val collectionId: String,
        val cardIndex: Int,
        val isSaved: Boolean,
    ) : UpdatesTabUiEvent()

    /**
     * Unlike OnFeedbackProvided, it also carries the collection's feedback state.
     */
    data class OnInlineFeedbackProvided(
        val collectionId: String,
        val likesCollection: Boolean?,
        val state: CollectionFeedbackState,
    ) : UpdatesTabUiEvent()

    data class OnFeedbackProvided(val collectionId: String, val likesCollection: Boolean?) : UpdatesTabUiEvent()

    /**
     * Both the like flag and the reason index may be null.
     */
    data class OnFeedbackReasonProvided(
        val collectionId: String,
        val liked: Boolean?,
        val reasonIndex: Int?,
    ) : UpdatesTabUiEvent()

    /**
     * These thumbs events carry no collection id, unlike the collection-scoped feedback events
     * above.
     */
    data object CollectionFeedbackThumbsUpClicked : UpdatesTabUiEvent()

    data object CollectionFeedbackThumbsDownClicked : UpdatesTabUiEvent()

    data class CollectionFeedbackDislikeReasonSelected(val reason: String?) : UpdatesTabUiEvent()
}
