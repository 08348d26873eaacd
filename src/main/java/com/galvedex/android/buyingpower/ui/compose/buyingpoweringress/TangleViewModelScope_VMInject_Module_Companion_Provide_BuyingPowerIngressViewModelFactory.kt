/*
 * Wraps the module's companion provider function as a Dagger Factory for
 * BuyingPowerIngressViewModel, the way its neighbours' module twins do: get() hands the stored
 * providers, unresolved, to the companion of TangleViewModelScope_VMInject_Module, which resolves
 * them and builds the view model.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpoweringress

import com.galvedex.android.buyingpower.cache.CacheManager
import com.galvedex.android.buyingpower.data.local.boltron.BuyAbilityNavActionsAdapter
import com.galvedex.android.buyingpower.repository.BuyingPowerRepository
import com.galvedex.android.experimentation.FeatureFlagManager
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * The four providers come in through the primary constructor and stay unresolved until get();
 * suppressing cast and deprecation warnings changes no runtime behaviour.
 */
@Suppress("cast", "deprecation")
public class TangleViewModelScope_VMInject_Module_Companion_Provide_BuyingPowerIngressViewModelFactory(
    private val buyingPowerRepository: Provider<BuyingPowerRepository>,
    private val cacheManager: Provider<CacheManager>,
    private val buyAbilityNavActionsAdapter: Provider<BuyAbilityNavActionsAdapter>,
    private val featureFlagManager: Provider<FeatureFlagManager>,
) : Factory<BuyingPowerIngressViewModel> {
  /**
   * Each call builds a new view model through the static function below; the factory keeps no
   * instance.
   */
  override fun `get`(): BuyingPowerIngressViewModel =
      provide_BuyingPowerIngressViewModel(buyingPowerRepository, cacheManager,
      buyAbilityNavActionsAdapter, featureFlagManager)

  /**
   * JvmStatic lets Java code call these as static methods of the factory class instead of through
   * its Companion.
   */
  public companion object {
    // Only wraps the providers in a new factory; it resolves none and builds no view model.
    @JvmStatic
    public fun create(
      buyingPowerRepository: Provider<BuyingPowerRepository>,
      cacheManager: Provider<CacheManager>,
      buyAbilityNavActionsAdapter: Provider<BuyAbilityNavActionsAdapter>,
      featureFlagManager: Provider<FeatureFlagManager>,
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_BuyingPowerIngressViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_BuyingPowerIngressViewModelFactory(buyingPowerRepository,
        cacheManager, buyAbilityNavActionsAdapter, featureFlagManager)

    // checkNotNull throws NullPointerException with the given message if the module yields null
    // and otherwise returns the view model as is; being static, it also serves callers that hold
    // no factory instance.
    @JvmStatic
    public fun provide_BuyingPowerIngressViewModel(
      buyingPowerRepository: Provider<BuyingPowerRepository>,
      cacheManager: Provider<CacheManager>,
      buyAbilityNavActionsAdapter: Provider<BuyAbilityNavActionsAdapter>,
      featureFlagManager: Provider<FeatureFlagManager>,
    ): BuyingPowerIngressViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_BuyingPowerIngressViewModel(buyingPowerRepository,
        cacheManager, buyAbilityNavActionsAdapter, featureFlagManager),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
