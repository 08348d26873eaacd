/*
 * Declares how a property's favorite state is changed from a FragmentActivity and how favorite
 * changes are observed. Changes can be observed as a Flow of Booleans, or through callbacks run
 * with a caller-supplied CoroutineScope that return a rebuilt PropertyDomain. onCleared is the
 * teardown hook.
 */
package com.galvedex.android.hdp.favorites

import androidx.fragment.app.FragmentActivity
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface FavoriteStateManager {
  /**
   * Sets the favorite state
   */
  suspend fun setFavoriteState(
    isFavorite: Boolean,
    fragmentActivity: FragmentActivity,
    favoriteTriggerLocation: FavoriteTriggerLocation = FavoriteTriggerLocation.Hdp
  ): Boolean

  /**
   * Subscribe / observe for favorite state updates
   */
  fun subscribeToFavoriteUpdates(): Flow<Boolean>

  /**
   * Nothing is returned. Results reach the caller only through refreshPropertyDomain, which gets a
   * PropertyDomain and a Boolean and returns the domain to use.
   */
  fun subscribeToFavoriteUpdates(
    scope: CoroutineScope,
    refreshPropertyDomain: suspend (PropertyDomain, Boolean) -> PropertyDomain
  )

  /**
   * Subscribe / observe for favorite state & tag updates
   */
  suspend fun subscribeToFavoriteAndTagUpdates(
    scope: CoroutineScope,
    refreshPropertyDomain: suspend (PropertyDomain, Boolean, List<String>) -> PropertyDomain?
  )

  fun onCleared()
}
