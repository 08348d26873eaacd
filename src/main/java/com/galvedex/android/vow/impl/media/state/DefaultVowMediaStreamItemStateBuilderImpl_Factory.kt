/*
 * Dagger factory that builds DefaultVowMediaStreamItemStateBuilderImpl from a Provider of
 * StringProvider.
 */
package com.galvedex.android.vow.impl.media.state

import com.galvedex.android.resource.provider.StringProvider
import dagger.internal.Factory
import javax.inject.Provider

class DefaultVowMediaStreamItemStateBuilderImpl_Factory(
  private val stringProvider: Provider<StringProvider>
) : Factory<DefaultVowMediaStreamItemStateBuilderImpl> {
  /**
   * Each get takes a StringProvider from the provider and returns a new builder; nothing is cached
   * here, so each call yields a distinct instance.
   */
  override fun get(): DefaultVowMediaStreamItemStateBuilderImpl =
      newInstance(stringProvider.get())

  public companion object {
    // create only stores the provider without calling it, while newInstance takes a StringProvider
    // that is already resolved.
    @JvmStatic
    public fun create(stringProvider: Provider<StringProvider>):
        DefaultVowMediaStreamItemStateBuilderImpl_Factory =
        DefaultVowMediaStreamItemStateBuilderImpl_Factory(stringProvider)

    @JvmStatic
    public fun newInstance(stringProvider: StringProvider):
        DefaultVowMediaStreamItemStateBuilderImpl = DefaultVowMediaStreamItemStateBuilderImpl(stringProvider)
  }
}
