package com.galvedex.android.claim.home.domain

import com.galvedex.android.feature.savehomes.manager.HomeTrackerSaveHomesInterface
import com.galvedex.android.ui.base.mappable.MappableItem
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Saves a home the user found while looking for the home to claim; returns whether the save succeeded.
 */
class SaveHomeUseCase @Inject constructor(
    private val saveHomes: HomeTrackerSaveHomesInterface,
) {
    suspend fun saveHome(mappableItem: MappableItem): Boolean =
        suspendCancellableCoroutine { continuation ->
            saveHomes.saveProperty(mappableItem.id) { saved -> continuation.resume(saved) }
        }
}
