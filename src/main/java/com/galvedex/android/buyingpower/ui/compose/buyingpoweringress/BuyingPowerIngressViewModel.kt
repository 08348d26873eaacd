/*
 * Drives the first step of the buying-power flow: fetchIngressView loads the ingress view in
 * viewModelScope and reports through three StateFlows the screen observes, an error, a short-lived
 * navigation action and the refresh flag. A details view is handed to the nav-actions adapter
 * along with navigateTo as its callback; an input collection view is cached and then navigated to
 * here. Nothing is fetched at construction, so the screen must call fetchIngressView.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpoweringress

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.buyingpower.cache.CacheManager
import com.galvedex.android.buyingpower.data.BuyingPowerException
import com.galvedex.android.buyingpower.data.BuyingPowerIngressView
import com.galvedex.android.buyingpower.data.BuyingPowerResult
import com.galvedex.android.buyingpower.data.local.boltron.BuyAbilityNavActionsAdapter
import com.galvedex.android.buyingpower.navigation.BuyingPowerNavigationAction
import com.galvedex.android.buyingpower.repository.BuyingPowerRepository
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.featureflags.ZHLFeatureFlags
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Fetches the ingress view and hands it on: a details view goes to the details screen, an input
 * collection view to the input collection screen. The fetched view is cached under its
 * [IngressView] so the next screen pops it instead of fetching again.
 */
class BuyingPowerIngressViewModel(
    private val buyingPowerRepository: BuyingPowerRepository,
    private val cacheManager: CacheManager,
    private val buyAbilityNavActionsAdapter: BuyAbilityNavActionsAdapter,
    private val featureFlagManager: FeatureFlagManager,
) : ViewModel() {

    /**
     * Null means no error; it is cleared at the start of each fetch and set only when the
     * repository returns an Error.
     */
    private val _buyingPowerException = MutableStateFlow<BuyingPowerException?>(null)
    val buyingPowerException: StateFlow<BuyingPowerException?> = _buyingPowerException.asStateFlow()

    private val _navigation: MutableStateFlow<BuyingPowerNavigationAction?> = MutableStateFlow(null)
    /**
     * Non-null only within navigateTo's 100 ms window, so observers should skip null.
     */
    val navigation: StateFlow<BuyingPowerNavigationAction?> = _navigation

    private val _visualRefresh = MutableStateFlow(false)
    /**
     * False until the first fetch reads the core-refresh flag.
     */
    val visualRefresh: StateFlow<Boolean> = _visualRefresh.asStateFlow()

    fun fetchIngressView() {
        viewModelScope.launch {
            // Set before the repository call, so it is current even when the fetch fails.
            _visualRefresh.value =
                featureFlagManager.getFeatureFlag(ZHLFeatureFlags.ANDROID_BUYABILITY_CORE_REFRESH)
            _buyingPowerException.value = null
            when (val result = buyingPowerRepository.getBuyingPowerIngressView()) {
                is BuyingPowerResult.Success -> onIngressView(result.data)
                is BuyingPowerResult.Error -> _buyingPowerException.value =
                    BuyingPowerException(result.exception.message, result.exception)
            }
        }
    }

    private fun onIngressView(view: BuyingPowerIngressView) {
        when (view) {
            is BuyingPowerIngressView.DetailsView ->
                buyAbilityNavActionsAdapter.onDetailView(view.view, ::navigateTo)

            is BuyingPowerIngressView.InputCollectionView -> {
                // Cached before navigating so the input collection screen finds the view when it
                // pops it.
                cacheManager.putIngressView(IngressView.INPUT_COLLECTION, view)
                navigateTo(BuyingPowerNavigationAction.OnIngressView(IngressView.INPUT_COLLECTION))
            }
        }
    }

    /**
     * Each navigation value is held for 100 ms and then cleared, so an equal later action is
     * forwarded again.
     */
    private fun navigateTo(buyingPowerNavigationAction: BuyingPowerNavigationAction) {
        // Every call launches its own coroutine; if two run within 100 ms, the earlier one's reset
        // can null the later action before its own window ends.
        viewModelScope.launch {
            _navigation.value = buyingPowerNavigationAction
            delay(100)
            _navigation.value = null
        }
    }
}
