/*
 * Starts an implicit app-favorite home claim whenever a home is favorited. The claim runs as a
 * fire-and-forget coroutine in the application scope on the IO dispatcher. Unfavoriting does
 * nothing, and only error results are logged.
 */
package com.galvedex.android.feature.savehomes.manager

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.data.ClaimedHomeData
import com.galvedex.android.feature.claimhome.usecase.ClaimHomeUseCase
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.util.ZLog
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FavoriteHomesManagerImplicitClaimHomeUseCase @Inject constructor(
    private val claimHomeUseCase: ClaimHomeUseCase,
    private val applicationScope: CoroutineScope,
    private val dispatcherProvider: CoroutineDispatcherProvider,
) {
    fun addAppFavoriteImplicitClaim(mappableItem: MappableItem, isFavorite: Boolean) {
        if (!isFavorite) {
            return
        }
        // Launching in the injected scope lets the method return at once, so the claim's outcome
        // never reaches the caller.
        applicationScope.launch(dispatcherProvider.io) {
            val result = claimHomeUseCase.implicitClaimHome(
                mappableItem,
                ClaimedHomeData.ClaimedHomeSubType.APP_FAVORITE,
            )
            // Only failures are of interest; they are logged.
            if (result is ClaimHomeUseCase.ImplicitClaimHomeResult.Error) {
                ZLog.error(result.exception)
            }
        }
    }
}
