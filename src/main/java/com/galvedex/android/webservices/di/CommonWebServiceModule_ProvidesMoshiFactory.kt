/*
 * Supplies the Moshi instance by calling the module's providesMoshi on every get, with no inputs
 * besides the module and no caching here.
 */
package com.galvedex.android.webservices.di

import com.squareup.moshi.Moshi
import dagger.internal.Factory
import dagger.internal.Preconditions

public class CommonWebServiceModule_ProvidesMoshiFactory(
  private val module: CommonWebServiceModule,
) : Factory<Moshi> {
  public override fun `get`(): Moshi = providesMoshi(module)

  public companion object {
    @JvmStatic
    public fun create(module: CommonWebServiceModule): CommonWebServiceModule_ProvidesMoshiFactory =
        CommonWebServiceModule_ProvidesMoshiFactory(module)

    // Without @JvmStatic, Java callers reach this through Companion; a null result fails with the
    // given message.
    @JvmStatic
    public fun providesMoshi(module: CommonWebServiceModule): Moshi =
        Preconditions.checkNotNull(module.providesMoshi(),
            "Cannot return null from a non-@Nullable @Provides method")
  }
}
