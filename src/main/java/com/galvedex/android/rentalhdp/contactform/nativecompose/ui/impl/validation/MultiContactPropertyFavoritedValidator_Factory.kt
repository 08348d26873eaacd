/*
 * Builds MultiContactPropertyFavoritedValidator instances for Dagger from two providers. The
 * factory stores the Provider objects rather than their values, and get() calls each provider once
 * per request. Each validator therefore receives whatever dispatcher provider and favorite manager
 * those providers return at that moment. create() wraps the providers in a new factory, and
 * newInstance() takes ready values and calls the constructor directly.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import dagger.internal.Factory
import javax.inject.Provider

public class MultiContactPropertyFavoritedValidator_Factory(
  private val dispatcherProvider: Provider<CoroutineDispatcherProvider>,
  private val favoriteHomeManagerInterface: Provider<FavoriteHomeManagerInterface>,
) : Factory<MultiContactPropertyFavoritedValidator> {
  override fun `get`(): MultiContactPropertyFavoritedValidator {
    // Both values are passed in constructor order: the dispatcher provider first, then the
    // favorite manager.
    return newInstance(dispatcherProvider.get(), favoriteHomeManagerInterface.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      dispatcherProvider: Provider<CoroutineDispatcherProvider>,
      favoriteHomeManagerInterface: Provider<FavoriteHomeManagerInterface>,
    ): MultiContactPropertyFavoritedValidator_Factory {
      return MultiContactPropertyFavoritedValidator_Factory(dispatcherProvider, favoriteHomeManagerInterface)
    }

    @JvmStatic
    public fun newInstance(
      dispatcherProvider: CoroutineDispatcherProvider,
      favoriteHomeManagerInterface: FavoriteHomeManagerInterface,
    ): MultiContactPropertyFavoritedValidator {
      return MultiContactPropertyFavoritedValidator(dispatcherProvider, favoriteHomeManagerInterface)
    }
  }
}
