/*
 * Builds one YourHomesModel per create call from its arguments and the injected dependencies, and
 * Anvil binds it as YourHomesModel.Factory in the app scope. Dependencies held as Provider are
 * resolved on each call with get(). The repository, analytics, dispatcher provider and favorite
 * homes manager are passed as the same instances to every model made.
 */
package com.galvedex.android.feature.claim.home.view.impl.viewmodel

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.claim.home.analytics.ClaimHomeAnalytics
import com.galvedex.android.claim.home.domain.SaveHomeUseCase
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.feature.claim.home.view.ClaimHomeLoginNavigator
import com.galvedex.android.feature.claim.home.view.impl.models.shared.YourHomesDisplayMode
import com.galvedex.android.feature.claim.home.view.impl.statebuilders.searchhometoclaim.SearchHomeToClaimScreenStateBuilder
import com.galvedex.android.feature.claim.home.view.impl.statebuilders.yourhomes.ClaimedHomesScreenStateBuilder
import com.galvedex.android.feature.claim.home.view.impl.sync.ClaimHomeFavoritesSyncManager
import com.galvedex.android.feature.claimhome.pub.repository.ClaimedHomeInfoRepository
import com.galvedex.android.feature.claimhome.usecase.ClaimHomeUseCase
import com.galvedex.android.feature.claimhome.usecase.HomesToClaimUseCase
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * Makes the your-homes models of the claim-home screens, each working in a scope of its own on the main
 * dispatcher.
 */
@ContributesBinding(AppScope::class)
class YourHomesModelFactory @Inject constructor(
    private val claimedHomeInfoRepository: ClaimedHomeInfoRepository,
    private val homesToClaimUseCase: Provider<HomesToClaimUseCase>,
    private val claimHomeAnalytics: ClaimHomeAnalytics,
    private val claimHomeUseCase: Provider<ClaimHomeUseCase>,
    private val claimHomeLoginNavigator: Provider<ClaimHomeLoginNavigator>,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val claimedHomesScreenStateBuilder: Provider<ClaimedHomesScreenStateBuilder>,
    private val searchHomeToClaimScreenStateBuilder: Provider<SearchHomeToClaimScreenStateBuilder>,
    private val saveHomeUseCase: Provider<SaveHomeUseCase>,
    private val favoritesSyncManager: Provider<ClaimHomeFavoritesSyncManager>,
    private val favoriteHomeManager: FavoriteHomeManagerInterface,
) : YourHomesModel.Factory {

    /**
     * Each model gets a new CoroutineScope on the main dispatcher with its own SupervisorJob, so a
     * child coroutine that fails doesn't cancel its siblings or the scope, and cancelling one
     * model's scope leaves other models' coroutines running. Whether a Provider's get() returns a
     * fresh builder, use case or sync manager depends on how that type is bound; with an unscoped
     * binding, two models don't share one ClaimHomeFavoritesSyncManager and its listener.
     */
    override fun create(
        displayModeArg: YourHomesDisplayMode?,
        searchAddress: String?,
        hasActiveRental: Boolean,
    ): YourHomesModel =
        YourHomesModel(
            displayModeArg = displayModeArg,
            searchAddress = searchAddress,
            hasActiveRental = hasActiveRental,
            claimedHomeInfoContainerRepository = claimedHomeInfoRepository,
            homesToClaimUseCase = homesToClaimUseCase.get(),
            claimHomeAnalytics = claimHomeAnalytics,
            claimHomeUseCase = claimHomeUseCase.get(),
            claimHomeLoginNavigator = claimHomeLoginNavigator.get(),
            scope = CoroutineScope(SupervisorJob() + dispatcherProvider.main),
            dispatcherProvider = dispatcherProvider,
            claimedHomesScreenStateBuilder = claimedHomesScreenStateBuilder.get(),
            searchHomeToClaimScreenStateBuilder = searchHomeToClaimScreenStateBuilder.get(),
            saveHomeUseCase = saveHomeUseCase.get(),
            favoritesSyncManager = favoritesSyncManager.get(),
            favoriteHomeManager = favoriteHomeManager,
        )
}
