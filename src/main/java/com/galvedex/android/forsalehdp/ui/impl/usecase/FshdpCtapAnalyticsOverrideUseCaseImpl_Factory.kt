/*
 * Dagger factory that creates FshdpCtapAnalyticsOverrideUseCaseImpl from providers of its two
 * dependencies.
 */
package com.galvedex.android.forsalehdp.ui.impl.usecase

import com.galvedex.android.hdp.usertags.domain.usecase.PropertyTagsUseCase
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface

import dagger.internal.Factory

import javax.inject.Provider

class FshdpCtapAnalyticsOverrideUseCaseImpl_Factory(
  private val propertyTagsUseCase: Provider<PropertyTagsUseCase>,
  private val reUiAnalytics: Provider<REUIAnalyticsInterface>
) : Factory<FshdpCtapAnalyticsOverrideUseCaseImpl> {

  /**
   * Calls get() on both providers each time it runs, so every call yields a new instance.
   */
  override fun get(): FshdpCtapAnalyticsOverrideUseCaseImpl =
    newInstance(propertyTagsUseCase.get(), reUiAnalytics.get())

  companion object {
    // Wraps the providers without resolving them; no dependency is fetched until get() runs.
    @JvmStatic
    fun create(
      propertyTagsUseCase: Provider<PropertyTagsUseCase>,
      reUiAnalytics: Provider<REUIAnalyticsInterface>
    ): FshdpCtapAnalyticsOverrideUseCaseImpl_Factory =
      FshdpCtapAnalyticsOverrideUseCaseImpl_Factory(propertyTagsUseCase, reUiAnalytics)

    // Calls the constructor directly with dependencies that are already resolved, bypassing the
    // providers.
    @JvmStatic
    fun newInstance(
      propertyTagsUseCase: PropertyTagsUseCase,
      reUiAnalytics: REUIAnalyticsInterface
    ): FshdpCtapAnalyticsOverrideUseCaseImpl =
      FshdpCtapAnalyticsOverrideUseCaseImpl(propertyTagsUseCase, reUiAnalytics)
  }
}
