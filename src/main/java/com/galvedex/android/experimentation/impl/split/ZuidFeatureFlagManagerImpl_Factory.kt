/*
 * Builds ZuidFeatureFlagManagerImpl for Dagger's Factory contract. The four Providers are stored
 * when the factory is constructed and are resolved only when get() runs. get() then hands the
 * resolved values to newInstance, which calls the constructor with them in the same order. create
 * wraps Providers into a factory for lazy construction, while newInstance takes values that are
 * already resolved.
 */
package com.galvedex.android.experimentation.impl.split

import com.galvedex.android.experimentation.impl.split.storage.FeatureFlagOverridesStorage
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.webservices.ZuidProvider
import dagger.internal.Factory
import javax.inject.Provider

public class ZuidFeatureFlagManagerImpl_Factory(
  private val zuidProvider: Provider<ZuidProvider>,
  private val splitFeatureFlagManagerFactory: Provider<SplitFeatureFlagManager.Factory>,
  private val loginManager: Provider<LoginManagerInterface>,
  private val featureFlagOverridesStorageFactory: Provider<FeatureFlagOverridesStorage.Factory>
) : Factory<ZuidFeatureFlagManagerImpl> {
  /**
   * Each call resolves every Provider afresh and builds a new manager, so any reuse of instances
   * depends on how the Providers themselves are scoped.
   */
  override fun get(): ZuidFeatureFlagManagerImpl =
      newInstance(zuidProvider.get(), splitFeatureFlagManagerFactory.get(), loginManager.get(),
      featureFlagOverridesStorageFactory.get())

  public companion object {
    @JvmStatic
    public fun create(
      zuidProvider: Provider<ZuidProvider>,
      splitFeatureFlagManagerFactory: Provider<SplitFeatureFlagManager.Factory>,
      loginManager: Provider<LoginManagerInterface>,
      featureFlagOverridesStorageFactory: Provider<FeatureFlagOverridesStorage.Factory>
    ): ZuidFeatureFlagManagerImpl_Factory =
        ZuidFeatureFlagManagerImpl_Factory(zuidProvider, splitFeatureFlagManagerFactory, loginManager,
        featureFlagOverridesStorageFactory)

    // Argument order must match the ZuidFeatureFlagManagerImpl constructor, since all four values
    // are passed to it by position.
    @JvmStatic
    public fun newInstance(
      zuidProvider: ZuidProvider,
      splitFeatureFlagManagerFactory: SplitFeatureFlagManager.Factory,
      loginManager: LoginManagerInterface,
      featureFlagOverridesStorageFactory: FeatureFlagOverridesStorage.Factory
    ): ZuidFeatureFlagManagerImpl =
        ZuidFeatureFlagManagerImpl(zuidProvider, splitFeatureFlagManagerFactory, loginManager,
        featureFlagOverridesStorageFactory)
  }
}
