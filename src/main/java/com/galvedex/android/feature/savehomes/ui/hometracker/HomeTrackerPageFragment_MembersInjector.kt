/*
 * Dagger members injector for HomeTrackerPageFragment. It assigns four dependencies into the
 * fragment's settable properties after the fragment has been built, because fragments are created
 * by the framework rather than through constructor injection. injectMembers reads each provider
 * and hands the value to a static inject method, which can also be called on its own.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.image.loading.ZillowImageLoader
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import dagger.MembersInjector
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class HomeTrackerPageFragment_MembersInjector constructor(
    private val zillowImageLoader: Provider<ZillowImageLoader>,
    private val featureFlagManager: Provider<FeatureFlagManager>,
    private val favoriteHomeManagerInterface: Provider<FavoriteHomeManagerInterface>,
    private val analytics: Provider<ZillowAnalyticsInterface>,
) : MembersInjector<HomeTrackerPageFragment> {
  /**
   * Each provider's get is called once per injection, in this order: image loader, feature flags,
   * favorite manager, analytics.
   */
  override fun injectMembers(instance: HomeTrackerPageFragment) {
    injectZillowImageLoader(instance, zillowImageLoader.get())
    injectFeatureFlagManager(instance, featureFlagManager.get())
    injectFavoriteHomeManagerInterface(instance, favoriteHomeManagerInterface.get())
    injectAnalytics(instance, analytics.get())
  }

  public companion object {
    /**
     * The parameters arrive in a different order from the constructor's. They are passed on by
     * name into the constructor's order: image loader, feature flags, favorite manager, analytics.
     */
    @JvmStatic
    public fun create(
      analytics: Provider<ZillowAnalyticsInterface>,
      favoriteHomeManagerInterface: Provider<FavoriteHomeManagerInterface>,
      zillowImageLoader: Provider<ZillowImageLoader>,
      featureFlagManager: Provider<FeatureFlagManager>,
    ): MembersInjector<HomeTrackerPageFragment> = HomeTrackerPageFragment_MembersInjector(
        zillowImageLoader, featureFlagManager, favoriteHomeManagerInterface, analytics)

    /**
     * Each inject method writes one property without any checks, so calling it again overwrites
     * the earlier value.
     */
    @JvmStatic
    public fun injectZillowImageLoader(instance: HomeTrackerPageFragment,
        zillowImageLoader: ZillowImageLoader) {
      instance.zillowImageLoader = zillowImageLoader
    }

    @JvmStatic
    public fun injectFeatureFlagManager(instance: HomeTrackerPageFragment,
        featureFlagManager: FeatureFlagManager) {
      instance.featureFlagManager = featureFlagManager
    }

    public
        @JvmStatic
        fun injectFavoriteHomeManagerInterface(instance: HomeTrackerPageFragment,
        favoriteHomeManagerInterface: FavoriteHomeManagerInterface) {
      instance.favoriteHomeManagerInterface = favoriteHomeManagerInterface
    }

    @JvmStatic
    public fun injectAnalytics(instance: HomeTrackerPageFragment,
        analytics: ZillowAnalyticsInterface) {
      instance.analytics = analytics
    }
  }
}
