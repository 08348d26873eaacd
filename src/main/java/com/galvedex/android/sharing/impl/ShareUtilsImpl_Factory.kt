/*
 * Builds ShareUtilsImpl from one Provider per constructor dependency. Each get() reads a value
 * from every provider and constructs a new ShareUtilsImpl, so any sharing of the dependencies
 * comes from the providers passed in. create wraps a set of providers into a factory, while
 * newInstance builds directly from values that are already resolved.
 */
package com.galvedex.android.sharing.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
class ShareUtilsImpl_Factory(
  private val favoriteHomeManagerInterface: Provider<FavoriteHomeManagerInterface>,
  private val reuiAnalyticsInterface: Provider<REUIAnalyticsInterface>,
  private val buildInfo: Provider<BuildInfo>,
  private val loginManager: Provider<LoginManagerInterface>,
) : Factory<ShareUtilsImpl> {
  /**
   * No instance is cached, so each call returns a separate ShareUtilsImpl built from the
   * providers' current values.
   */
  override fun `get`(): ShareUtilsImpl = newInstance(
      favoriteHomeManagerInterface.get(),
      reuiAnalyticsInterface.get(),
      buildInfo.get(),
      loginManager.get()
  )

  companion object {
    @JvmStatic
    fun create(
      favoriteHomeManagerInterface: Provider<FavoriteHomeManagerInterface>,
      reuiAnalyticsInterface: Provider<REUIAnalyticsInterface>,
      buildInfo: Provider<BuildInfo>,
      loginManager: Provider<LoginManagerInterface>,
    ): ShareUtilsImpl_Factory = ShareUtilsImpl_Factory(
        favoriteHomeManagerInterface,
        reuiAnalyticsInterface,
        buildInfo,
        loginManager
    )

    // The arguments are passed in the same order as ShareUtilsImpl's constructor parameters, and
    // get() relies on this method.
    @JvmStatic
    fun newInstance(
      favoriteHomeManagerInterface: FavoriteHomeManagerInterface,
      reuiAnalyticsInterface: REUIAnalyticsInterface,
      buildInfo: BuildInfo,
      loginManager: LoginManagerInterface,
    ): ShareUtilsImpl = ShareUtilsImpl(favoriteHomeManagerInterface, reuiAnalyticsInterface,
        buildInfo, loginManager)
  }
}
