/*
 * Handles the save or unsave tap on a nearby-property card: it asks the favorite-home manager to
 * add or remove the home, and passes a callback that runs when the favorite API call ends. That
 * callback rewrites the repository's cached domain parts so each listed home whose zpid was in the
 * request shows the new favorite flag. The collections domain is updated first, on its own.
 * Successful home carousel and market value parts are then copied and written back together in one
 * batched update. updateIsFavoriteValue is the shared per-list mapping for that second step.
 */
package com.galvedex.android.hdp.nearbyproperties.ui.impl.event

import androidx.fragment.app.FragmentActivity
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.data.FavoriteType
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.collections.domain.CollectionProperty
import com.galvedex.android.hdp.collections.domain.CollectionsDomain
import com.galvedex.android.hdp.eventhandler.DefaultHdpUserEventHandler
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.homecarousel.domain.HomeCarouselDomain
import com.galvedex.android.hdp.marketvalue.domain.MarketValueDomain
import com.galvedex.android.hdp.nearbyproperties.ui.event.OnPropertyCardSavedClick
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi
import javax.inject.Inject

@ContributesMultibinding(AnvilHdpComposeViewModelScope::class)
class DefaultOnPropertyCardSavedClickHandler @Inject constructor(
    private val hdpRepository: HdpRepository,
    private val favoriteHomeManager: FavoriteHomeManagerInterface
) : DefaultHdpUserEventHandler {

    /**
     * Any HdpUserEvent may arrive here; only OnPropertyCardSavedClick is acted on, and other
     * events return without effect.
     */
    override suspend fun handle(event: HdpUserEvent) {
        if (event is OnPropertyCardSavedClick) {
            onPropertySavedCardClick(event.id, event.isSaved, event.activity)
        }
    }

    /**
     * The repository is not touched when the tap happens; it changes only from the callback, after
     * the API call ends.
     */
    private fun onPropertySavedCardClick(id: MappableItemID, isSaved: Boolean, activity: FragmentActivity) {
        val postSavedStateCallback = object : FavoritePropertyApi.IFavoritePropertyApiCallback {

            // Nothing is shown or changed when the call starts.
            override fun onApiCallStart(input: FavoritePropertyApi.FavoritePropertyApiInput?) {}

            override fun onApiCallEnd(
                input: FavoritePropertyApi.FavoritePropertyApiInput?,
                response: ApiResponse<out HashMap<Int, FavoriteType>, out FavoritePropertyApi.FavoritePropertyApiError>?
            ) {
                // The affected ids come from the request input. A null input or null zpids gives
                // an empty set, so no home is changed.
                val updatedZpids = input?.zpids?.toSet() ?: emptySet()
                // The flag is true only for the ADD command; any other command, or a null input,
                // sets homes to not favorite.
                val isFavorite = input?.act == FavoritePropertyApi.FavoritePropertyCommand.ADD

                // update the collections state
                hdpRepository.propertyDomain
                    ?.let { propertyDomain ->
                        when (val result = propertyDomain.domainPartResults[CollectionsDomain::class.defaultIdentifier()]) {
                            is DomainPartResult.Success -> result.domainPart as? CollectionsDomain
                            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
                        }
                    }
                    ?.let { collectionsDomain ->
                        val updatedCollectionsDomain = collectionsDomain.copy(
                            collections = collectionsDomain.collections.map { collection ->
                                collection.copy(
                                    collectionList = collection.collectionList.map { collectionProperty ->
                                        if (updatedZpids.contains(collectionProperty.zpid)) {
                                            // Example: with updatedZpids {12, 34} and ADD, a
                                            // property with zpid 34 becomes favorite and one with
                                            // zpid 56 is kept as is.
                                            collectionProperty.copy(isFavorite = isFavorite)
                                        } else {
                                            collectionProperty
                                        }
                                    }
                                )
                            }
                        )
                        // Reached only when the collections part exists and is a Success; Loading,
                        // Error or an absent entry skips the update.
                        hdpRepository.updateDomainPart(updatedCollectionsDomain)
                    }

                // update any other domain parts which have a list of properties
                hdpRepository.propertyDomain?.domainPartResults?.values?.map { domainPartResult ->
                    when (domainPartResult) {
                        is DomainPartResult.Success -> {
                            // Only successful home carousel and market value parts produce a copy.
                            // Every other result maps to null and is filtered out before the
                            // single updateDomainPart call.
                            when (val domainPart = domainPartResult.domainPart) {
                                is HomeCarouselDomain ->
                                    domainPart.copy(
                                        homes =
                                            updateIsFavoriteValue(
                                                (domainPart as HomeCarouselDomain).homes,
                                                isFavorite,
                                                updatedZpids
                                            )
                                    )
                                is MarketValueDomain ->
                                    if ((domainPart as MarketValueDomain).comparableHomes != null) {
                                        // If comparableHomes has no homes list, the existing
                                        // comparableHomes is kept unchanged in the copy.
                                        domainPart.copy(
                                            comparableHomes =
                                                ((domainPart as MarketValueDomain).comparableHomes)
                                                    ?.homes?.let { homes ->
                                                        updateIsFavoriteValue(
                                                            homes, isFavorite, updatedZpids
                                                        )
                                                    }?.let { updatedHomes ->
                                                        ((domainPart as MarketValueDomain).comparableHomes)?.copy(
                                                            homes = updatedHomes
                                                        )
                                                    } ?: domainPart.comparableHomes
                                        )
                                    } else {
                                        // A market value part without comparable homes is left out
                                        // of the update.
                                        null
                                    }
                                else ->
                                    null
                            }
                        } else ->
                            null
                    }
                }?.filterNotNull()?.let { domainParts ->
                    hdpRepository.updateDomainPart(*domainParts.toTypedArray())
                }
            }
        }

        // isSaved chooses the command: true saves the home and false removes it. Both paths use
        // the same callback.
        if (isSaved) {
            favoriteHomeManager.saveFavoriteHome(id, activity, postSavedStateCallback, null)
        } else {
            favoriteHomeManager.removeFavoriteHome(id, activity, postSavedStateCallback, null)
        }
    }

    /**
     * Returns a new list of the same size and order. Only homes whose zpid is in updatedZpids get
     * the new isFavorite value.
     */
    private fun updateIsFavoriteValue(homes: List<CollectionProperty>, isFavorite: Boolean, updatedZpids: Set<Int>) =
        homes.map { home ->
            if (updatedZpids.contains(home.zpid)) {
                // Example: if zpid 12 is in the set and isFavorite is false, that home's copy is
                // unsaved.
                home.copy(isFavorite = isFavorite)
            } else {
                // Homes whose zpid is not in the set are returned as the same instance.
                home
            }
        }
}
