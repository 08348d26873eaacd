/*
 * Dagger Factory for EducationBannerStateBuilderImpl that holds a Provider instead of a
 * TimeProvider. Each get call asks the Provider for a TimeProvider and builds a fresh builder with
 * it.
 */
package com.galvedex.android.newconhdp.educationbanner.impl

import com.galvedex.android.time.TimeProvider
import dagger.internal.Factory
import javax.inject.Provider

class EducationBannerStateBuilderImpl_Factory(
  private val timeProvider: Provider<TimeProvider>,
) : Factory<EducationBannerStateBuilderImpl> {
  override fun get(): EducationBannerStateBuilderImpl = newInstance(timeProvider.get())

  public companion object {
    @JvmStatic
    public fun create(timeProvider: Provider<TimeProvider>):
        EducationBannerStateBuilderImpl_Factory = EducationBannerStateBuilderImpl_Factory(timeProvider)

    // Builds directly from a TimeProvider that is already resolved, without going through a
    // Provider.
    @JvmStatic
    public fun newInstance(timeProvider: TimeProvider): EducationBannerStateBuilderImpl =
        EducationBannerStateBuilderImpl(timeProvider)
  }
}
