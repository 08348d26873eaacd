/*
 * Dagger factory that constructs VowPeekGateMediaStreamItemStateBuilder from a Provider of
 * StringProvider.
 */
package com.galvedex.android.vow.impl.media.state

import com.galvedex.android.resource.provider.StringProvider
import dagger.internal.Factory
import javax.inject.Provider

class VowPeekGateMediaStreamItemStateBuilder_Factory(
  private val stringProvider: Provider<StringProvider>
) : Factory<VowPeekGateMediaStreamItemStateBuilder> {
  /**
   * The provider is resolved on each get, so every call returns a new builder.
   */
  override fun get(): VowPeekGateMediaStreamItemStateBuilder = newInstance(stringProvider.get())

  public companion object {
    // create only stores the provider, while newInstance serves callers that already hold a
    // StringProvider.
    @JvmStatic
    public fun create(stringProvider: Provider<StringProvider>):
        VowPeekGateMediaStreamItemStateBuilder_Factory =
        VowPeekGateMediaStreamItemStateBuilder_Factory(stringProvider)

    @JvmStatic
    public fun newInstance(stringProvider: StringProvider):
        VowPeekGateMediaStreamItemStateBuilder = VowPeekGateMediaStreamItemStateBuilder(stringProvider)
  }
}
