/*
 * Builds BdpFullScreenContactFormContentProvider for Dagger. get() fetches a TimeProvider from the
 * wrapped Provider and constructs a new instance on every call, with no caching. create wraps a
 * Provider, while newInstance builds directly from a ready TimeProvider.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.fullscreen

import com.galvedex.android.time.TimeProvider

import dagger.internal.Factory

import javax.inject.Provider

class BdpFullScreenContactFormContentProvider_Factory(
  private val timeProvider: Provider<TimeProvider>
) : Factory<BdpFullScreenContactFormContentProvider> {
  override fun get(): BdpFullScreenContactFormContentProvider = newInstance(timeProvider.get())

  companion object {
    @JvmStatic
    fun create(timeProvider: Provider<TimeProvider>): BdpFullScreenContactFormContentProvider_Factory
        = BdpFullScreenContactFormContentProvider_Factory(timeProvider)

    @JvmStatic
    fun newInstance(timeProvider: TimeProvider): BdpFullScreenContactFormContentProvider =
        BdpFullScreenContactFormContentProvider(timeProvider)
  }
}
