/*
 * Supplies EnhancedPlusCtaStateBuilderImpl to Dagger, holding a Provider of ContactButtonProvider
 * that is resolved on each get().
 */
package com.galvedex.android.rentals.enhanced.plus.ui

import dagger.internal.Factory
import javax.inject.Provider

public class EnhancedPlusCtaStateBuilderImpl_Factory(
  private val contactButtonProvider: Provider<ContactButtonProvider>,
) : Factory<EnhancedPlusCtaStateBuilderImpl> {
  /**
   * Each call builds a new builder; whether its ContactButtonProvider is new depends on that
   * provider's scope.
   */
  override fun get(): EnhancedPlusCtaStateBuilderImpl =
      newInstance(contactButtonProvider.get())

  public companion object {
    @JvmStatic
    public fun create(contactButtonProvider: Provider<ContactButtonProvider>):
        EnhancedPlusCtaStateBuilderImpl_Factory =
        EnhancedPlusCtaStateBuilderImpl_Factory(contactButtonProvider)

    // Takes an already-resolved dependency, bypassing the Provider.
    @JvmStatic
    public fun newInstance(contactButtonProvider: ContactButtonProvider):
        EnhancedPlusCtaStateBuilderImpl = EnhancedPlusCtaStateBuilderImpl(contactButtonProvider)
  }
}
