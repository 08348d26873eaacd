/*
 * Builds SavedHomeCardTypeImpl instances for Dagger. get() takes a fresh view-model factory from
 * its provider and wraps the tour CTA use-case provider in a Lazy. The static create and
 * newInstance let generated code build either the factory or the instance directly.
 */
package com.galvedex.android.save.homes.card.impl

import com.galvedex.android.feature.savehomes.ui.hometracker.SavedHomeTourCtaUseCase
import dagger.Lazy
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import javax.inject.Provider

public class SavedHomeCardTypeImpl_Factory(
  private val viewModelFactory: Provider<SavedHomeCardViewModel.Factory>,
  private val savedHomeTourCtaUseCase: Provider<SavedHomeTourCtaUseCase>,
) : Factory<SavedHomeCardTypeImpl> {
  override fun get(): SavedHomeCardTypeImpl {
    // DoubleCheck.lazy delays creating the use case until the card type first asks for it, then
    // returns that same instance on later calls. A new Lazy is made on every get().
    return newInstance(viewModelFactory.get(), DoubleCheck.lazy(savedHomeTourCtaUseCase))
  }

  public companion object {
    @JvmStatic
    public fun create(
      viewModelFactory: Provider<SavedHomeCardViewModel.Factory>,
      savedHomeTourCtaUseCase: Provider<SavedHomeTourCtaUseCase>,
    ): SavedHomeCardTypeImpl_Factory {
      return SavedHomeCardTypeImpl_Factory(viewModelFactory, savedHomeTourCtaUseCase)
    }

    @JvmStatic
    public fun newInstance(
      viewModelFactory: SavedHomeCardViewModel.Factory,
      savedHomeTourCtaUseCase: Lazy<SavedHomeTourCtaUseCase>,
    ): SavedHomeCardTypeImpl {
      return SavedHomeCardTypeImpl(viewModelFactory, savedHomeTourCtaUseCase)
    }
  }
}
