/*
 * Dagger Factory for SavedHomesListAdapter. It pulls the application, image loader and item
 * formatter on each get call, but wraps the tour CTA use case Provider in DoubleCheck.lazy. The
 * adapter therefore receives a Lazy, the use case is built only when the adapter first calls get
 * on it, and that Lazy returns the same instance afterwards.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker

import android.app.Application

import com.galvedex.android.feature.savehomes.ui.SaveHomesItemFormatter
import com.galvedex.android.image.loading.ZillowImageLoader

import dagger.Lazy
import dagger.internal.DoubleCheck
import dagger.internal.Factory

import javax.inject.Provider

public class SavedHomesListAdapter_Factory(
  private val app: Provider<Application>,
  private val savedHomeTourCtaUseCase: Provider<SavedHomeTourCtaUseCase>,
  private val zillowImageLoader: Provider<ZillowImageLoader>,
  private val saveHomesItemFormatter: Provider<SaveHomesItemFormatter>,
) : Factory<SavedHomesListAdapter> {
  /**
   * A new Lazy is made on each call, so two adapters each build their own use case unless the
   * underlying Provider is scoped.
   */
  override fun `get`(): SavedHomesListAdapter = newInstance(app.get(),
      DoubleCheck.lazy(savedHomeTourCtaUseCase), zillowImageLoader.get(),
      saveHomesItemFormatter.get())

  public companion object {
    @JvmStatic
    public fun create(
      app: Provider<Application>,
      savedHomeTourCtaUseCase: Provider<SavedHomeTourCtaUseCase>,
      zillowImageLoader: Provider<ZillowImageLoader>,
      saveHomesItemFormatter: Provider<SaveHomesItemFormatter>,
    ): SavedHomesListAdapter_Factory = SavedHomesListAdapter_Factory(app, savedHomeTourCtaUseCase,
        zillowImageLoader, saveHomesItemFormatter)

    // Takes a Lazy rather than a Provider, so callers outside get must wrap the use case
    // themselves.
    @JvmStatic
    public fun newInstance(
      app: Application,
      savedHomeTourCtaUseCase: Lazy<SavedHomeTourCtaUseCase>,
      zillowImageLoader: ZillowImageLoader,
      saveHomesItemFormatter: SaveHomesItemFormatter,
    ): SavedHomesListAdapter = SavedHomesListAdapter(app, savedHomeTourCtaUseCase,
        zillowImageLoader, saveHomesItemFormatter)
  }
}
