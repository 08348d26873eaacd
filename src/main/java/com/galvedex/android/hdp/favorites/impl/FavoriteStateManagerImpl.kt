package com.galvedex.android.hdp.favorites.impl

import androidx.fragment.app.FragmentActivity
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.data.UserTagsRepository
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.anvil.SingleInHdpComposeViewModel
import com.galvedex.android.hdp.favorites.FavoriteStateManager
import com.galvedex.android.hdp.favorites.FavoriteTriggerLocation
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.usertags.domain.usecase.PropertyTagsUseCase
import com.galvedex.android.re.ui.homedetailsscreen.repository.FavoriteHomeRepository
import com.galvedex.android.re.ui.homedetailsscreen.usecase.OnDeleteFavoriteHomeUseCaseFactory
import com.galvedex.android.re.ui.homedetailsscreen.usecase.OnFavoriteHomeUseCaseFactory
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@ContributesBinding(AnvilHdpComposeViewModelScope::class)
@SingleInHdpComposeViewModel
class FavoriteStateManagerImpl @Inject constructor(
    private val hdpRepository: HdpRepository,
    private val mappableItemRepository: MappableItemRepository,
    private val favoriteHomeRepository: FavoriteHomeRepository,
    private val userTagsRepository: UserTagsRepository,
    private val onFavoriteHomeUseCaseFactory: OnFavoriteHomeUseCaseFactory,
    private val onDeleteFavoriteHomeUseCaseFactory: OnDeleteFavoriteHomeUseCaseFactory,
    private val propertyTagsUseCase: PropertyTagsUseCase,
) : FavoriteStateManager {

    /**
     * Null until a status differing from the property domain is published; StateFlow drops a value
     * equal to the current one.
     */
    private val _updatedFavoriteStatus: MutableStateFlow<Boolean?> = MutableStateFlow(null)

    /**
     * Sets the favorite state by favoriting or deleting the favorite home based on the provided parameters.
     * Takes the fragment activity and the trigger location passed on to the use case.
     * Returns false when the current mappable item is not a home, otherwise the use case's result.
     */
    override suspend fun setFavoriteState(
        isFavorite: Boolean,
        fragmentActivity: FragmentActivity,
        favoriteTriggerLocation: FavoriteTriggerLocation,
    ): Boolean {
        // A non-home item returns false without calling either use case.
        val homeMapItem = mappableItemRepository.mappableItem as? HomeMapItem ?: return false

        return if (isFavorite) {
            onFavoriteHomeUseCaseFactory.create(fragmentActivity).favoriteHome(
                homeMapItem = homeMapItem,
                propertyDomain = hdpRepository.propertyDomain,
                propertyTags = propertyTagsUseCase.getPropertyTags(mappableItem = homeMapItem),
                favoriteTriggerLocation = favoriteTriggerLocation,
            )
        } else {
            onDeleteFavoriteHomeUseCaseFactory.create(fragmentActivity).deleteFavorite(
                homeMapItem = homeMapItem,
                propertyDomain = hdpRepository.propertyDomain,
                propertyTags = propertyTagsUseCase.getPropertyTags(mappableItem = homeMapItem),
                favoriteTriggerLocation = favoriteTriggerLocation,
            )
        }
    }

    /**
     * Returns a flow tracking changes to the favorite status of the home.
     */
    override fun subscribeToFavoriteUpdates(): Flow<Boolean> {
        // StateFlow hands each new collector the latest published value at once; nothing is
        // emitted until a status is published.
        return _updatedFavoriteStatus.filterNotNull()
    }

    override fun subscribeToFavoriteUpdates(
        scope: CoroutineScope,
        refreshPropertyDomain: suspend (propertyDomain: PropertyDomain, isFavorite: Boolean) -> PropertyDomain
    ) {
        // With no mappable item, nothing is initialized or launched.
        val zpid = mappableItemRepository.mappableItem?.id ?: return

        favoriteHomeRepository.initialize(zpid)
        scope.launch {
            // A null flow ends the coroutine without collecting; the repository stays initialized.
            val favoriteFlow = favoriteHomeRepository.observeFavoriteHomeStatus() ?: return@launch
            favoriteFlow.collect { isFavorite ->
                val propertyDomain = hdpRepository.propertyDomain
                // Only publish and refresh when the status differs from the current property domain
                if (propertyDomain == null || isFavorite != propertyDomain.isFavorite) {
                    // The status is published before the domain is refreshed, so subscribers see
                    // the new value first.
                    _updatedFavoriteStatus.value = isFavorite

                    hdpRepository.propertyDomain?.let {
                        hdpRepository.updatePropertyDomain(refreshPropertyDomain(it, isFavorite))
                    }
                }
            }
        }
    }

    /**
     *
     * Subscribe to both favorite and tag updates and update the property domain accordingly.
     * Observe changes in both the "isFavorite" status of a home and its associated tags.
     * Handle cases where the home is no longer a favorite but has tags that need to be removed.
     * Handle cases where the home status changes, triggering property domain updates.
     */
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    override suspend fun subscribeToFavoriteAndTagUpdates(
        scope: CoroutineScope,
        refreshPropertyDomain: suspend (propertyDomain: PropertyDomain, isFavorite: Boolean, updatedTag: List<String>) -> PropertyDomain?
    ) {
        // Tags are keyed by zpid and favorites by id; either being absent stops the subscription
        // before any repository is initialized.
        val zpid = mappableItemRepository.homeMapItem?.zpid ?: return
        val id = mappableItemRepository.homeMapItem?.id ?: return
        favoriteHomeRepository.initialize(id)
        userTagsRepository.initialize(zpid)
        scope.launch {
            val favoriteFlow = favoriteHomeRepository.observeFavoriteHomeStatus() ?: return@launch
            val tagFlow = userTagsRepository.observeUserTagsStatus() ?: return@launch

            // Combine the flows
            val combinedFlow = favoriteFlow.combine(tagFlow) { isFavorite, tags -> Pair(isFavorite, tags) }

            combinedFlow.collect { (favoriteStatus, tags) ->
                val currentPropertyDomain = hdpRepository.propertyDomain

                // Publish the favorite status when it differs from the current property domain
                if (currentPropertyDomain == null || favoriteStatus != currentPropertyDomain.isFavorite) {
                    _updatedFavoriteStatus.value = favoriteStatus
                }

                // If the home is no longer saved as favorite but the property domain still is,
                // refresh the favorite icon in home card and remove the tag from the tag drawer.
                if (!favoriteStatus && hdpRepository.propertyDomain?.isFavorite == true) {
                    hdpRepository.propertyDomain?.let {
                        hdpRepository.updatePropertyDomain(refreshPropertyDomain(it, false, emptyList()))
                    }
                } else if (favoriteStatus) {
                    // Update the property domain with the current tags
                    hdpRepository.propertyDomain?.let {
                        hdpRepository.updatePropertyDomain(refreshPropertyDomain(it, true, tags.map { tag -> tag.tag }))
                    }
                }
            }
        }
    }

    /**
     * Both repositories are cleared even if only the favorite-only subscription was started.
     */
    override fun onCleared() {
        favoriteHomeRepository.onCleared()
        userTagsRepository.onCleared()
    }
}
