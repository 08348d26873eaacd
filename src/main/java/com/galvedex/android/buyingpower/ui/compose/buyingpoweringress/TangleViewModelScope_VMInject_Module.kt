/*
 * Supplies BuyingPowerIngressViewModel to Tangle's view-model scope. The companion function takes
 * one Provider per constructor argument and resolves the providers itself.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpoweringress

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.buyingpower.cache.CacheManager
import com.galvedex.android.buyingpower.data.local.boltron.BuyAbilityNavActionsAdapter
import com.galvedex.android.buyingpower.repository.BuyingPowerRepository
import com.galvedex.android.experimentation.FeatureFlagManager
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

/**
 * Anvil merges this module into the component for TangleViewModelScope, adding its two bindings to
 * that graph.
 */
@ContributesTo(scope = TangleViewModelScope::class)
@Module
interface TangleViewModelScope_VMInject_Module {
    /**
     * Puts the view model into the ViewModel map under its class key; Dagger implements this
     * abstract method, so it needs no body.
     */
    @Binds
    @IntoMap
    @ClassKey(BuyingPowerIngressViewModel::class)
    fun multibind_BuyingPowerIngressViewModel(viewModel: BuyingPowerIngressViewModel): ViewModel

    /**
     * Provides functions live in the companion because the module is an interface whose Binds
     * method must stay abstract.
     */
    public companion object {
        /**
         * No scope annotation, so each request builds a new view model.
         */
        @Provides
        public fun provide_BuyingPowerIngressViewModel(buyingPowerRepository: Provider<BuyingPowerRepository>,
                cacheManager: Provider<CacheManager>,
                buyAbilityNavActionsAdapter: Provider<BuyAbilityNavActionsAdapter>,
                featureFlagManager: Provider<FeatureFlagManager>): BuyingPowerIngressViewModel {
            // Named arguments tie each resolved provider to its parameter, so reordering the
            // constructor's parameters does not change this wiring.
            return BuyingPowerIngressViewModel(buyingPowerRepository = buyingPowerRepository.get(),
    cacheManager = cacheManager.get(),
    buyAbilityNavActionsAdapter = buyAbilityNavActionsAdapter.get(),
    featureFlagManager = featureFlagManager.get())
        }
    }
}
