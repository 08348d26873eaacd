/*
 * Maps the saved-search and home-recommendation sections of an UpdatesTabDomain into lists of
 * UpdatesTabCollectionState for the updates tab. Each section is built on its own and yields an
 * empty list while the domain is refreshing or while that section has not loaded. For each
 * collection, the property cards are scanned for attribution or brokerage text, and that branding
 * flag is passed with the collection to UpdatesTabPropertyCardListStateBuilder. Home-rec
 * collections also fetch stored feedback from the repository, and that feedback decides whether
 * the collection is hidden.
 */
package com.galvedex.android.re.ui.updates.viewmodel.statebuilder.collection

import android.app.Application

import com.galvedex.android.home.search.filter.util.FilterSummaryUtil
import com.galvedex.android.re.ui.updates.repository.UpdatesTabRepository
import com.galvedex.android.updatestab.UpdatesTabCollectionState
import com.galvedex.android.updatestab.UpdatesTabCollectionType
import com.galvedex.android.updatestab.UpdatesTabDomain
import com.galvedex.android.updatestab.propertycard.UpdatesTabPropertyCardListStateBuilder
import javax.inject.Inject

/**
 * [UpdatesTabCollectionsListStateBuilder] builds updates [UpdatesTabCollectionState] based on
 * [UpdatesTabDomain]
 */
class UpdatesTabCollectionsListStateBuilder @Inject constructor(
    private val application: Application,
    private val repository: UpdatesTabRepository,
    private val propertyCardListStateBuilder: UpdatesTabPropertyCardListStateBuilder,
) {
    fun buildSavedSearches(updatesTabDomain: UpdatesTabDomain): List<UpdatesTabCollectionState> {
        // Refreshing takes precedence, so even searches that are already loaded are dropped while
        // isRefreshing is true.
        return if (updatesTabDomain.isRefreshing || !updatesTabDomain.areSavedSearchesLoaded) {
            emptyList()
        } else {
            // Only the map's values are read and the keys are ignored, so the output follows the
            // map's iteration order.
            val savedSearches = updatesTabDomain.savedSearchMap.values
            // The capacity is the number of saved searches, because exactly one state is added for
            // each search.
            buildList(savedSearches.size) {
                for (savedSearch in savedSearches) {
                    val summaryString = FilterSummaryUtil(
                        context = application,
                        filter = savedSearch.homeSearchFilter,
                        isForSavedSearch = true,
                    ).summaryString
                    // Filters are counted by the commas in the summary text, so "3+ beds, Under
                    // 500K" gives 2. A summary with no comma, even an empty one, still counts as 1
                    // because split returns one element.
                    val parameterCount = summaryString.split(",").size
                    // True if at least one card has non-empty MLS attribution text or brokerage
                    // text. A card with a null attribution counts as having no attribution text,
                    // and an empty card list gives false.
                    val hasBranding = savedSearch.propertyCards.any {
                        !it.mlsAttribution?.mlsAttributionText.isNullOrEmpty() ||
                            !it.brokerageInfoText.isNullOrEmpty()
                    }

                    // showSeeAllItem is true only past 10 cards here, against 40 for home recs.
                    add(
                        UpdatesTabCollectionState(
                            collectionId = savedSearch.savedSearchId,
                            collectionType = UpdatesTabCollectionType.SAVED_SEARCH,
                            title = savedSearch.homeSearchFilter.description,
                            description = summaryString,
                            filtersCount = parameterCount,
                            notificationCount = if (savedSearch.propertyCards.isEmpty()) {
                                // A search with no cards reports zero notifications even when its
                                // stored count is positive, so an empty row shows no count.
                                0
                            } else {
                                savedSearch.notificationCount
                            },
                            propertyCards = propertyCardListStateBuilder.build(
                                savedSearch,
                                hasBranding,
                            ),
                            showSeeAllItem = savedSearch.propertyCards.size > 10,
                            isScrolled = savedSearch.isScrolled,
                            isLoaded = savedSearch.isLoaded,
                            isTracked = savedSearch.isTracked,
                        ),
                    )
                }
            }
        }
    }

    fun buildHomeRecs(updatesTabDomain: UpdatesTabDomain): List<UpdatesTabCollectionState> {
        return if (updatesTabDomain.isRefreshing || !updatesTabDomain.areHomeRecsLoaded) {
            emptyList()
        } else {
            // Each map key is used as the collection id, as the title and as the key for the
            // feedback lookup.
            val homeRecs = updatesTabDomain.homeRecCollectionMap
            buildList(homeRecs.size) {
                for ((collectionId, homeRecCollection) in homeRecs) {
                    val hasBranding = homeRecCollection.propertyCards.any {
                        !it.mlsAttribution?.mlsAttributionText.isNullOrEmpty() ||
                            !it.brokerageInfoText.isNullOrEmpty()
                    }
                    // Fetches this collection's feedback state from the repository by collection
                    // id, together with its feedback options. The result sets both feedbackState
                    // and isHidden.
                    val feedback = repository.getCollectionFeedback(
                        collectionId,
                        homeRecCollection.feedbackOptions,
                    )
                    // A null caption becomes an empty summary. The collection is hidden only
                    // when likesCollection is explicitly false (null does not count) and step is
                    // exactly 2.
                    add(
                        UpdatesTabCollectionState(
                            collectionId = collectionId,
                            collectionType = UpdatesTabCollectionType.HOME_REC,
                            title = collectionId,
                            description = homeRecCollection.caption ?: "",
                            propertyCards = propertyCardListStateBuilder.build(
                                homeRecCollection,
                                hasBranding,
                            ),
                            showSeeAllItem = homeRecCollection.propertyCards.size > 40,
                            isScrolled = homeRecCollection.isScrolled,
                            isLoaded = homeRecCollection.isLoaded,
                            isTracked = homeRecCollection.isTracked,
                            contentType = homeRecCollection.contentType,
                            collectionTypename = homeRecCollection.typename,
                            moduleRank = homeRecCollection.moduleRank,
                            tracingId = homeRecCollection.tracingId,
                            feedbackOptions = homeRecCollection.feedbackOptions,
                            feedbackState = feedback,
                            isHidden = feedback.likesCollection == false &&
                                feedback.step == 2,
                        ),
                    )
                }
            }
        }
    }
}
