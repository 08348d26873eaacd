/*
 * Exposes MoshiModule's Moshi provider as a Dagger Factory whose get calls the module and checks
 * the result for null; no instance is cached, so each get builds a new Moshi.
 */
package com.galvedex.android.data.di

import com.squareup.moshi.Moshi
import dagger.internal.Factory
import dagger.internal.Preconditions

/**
 * A [dagger.internal.Factory] for [MoshiModule.providesMoshi].
 */
@Suppress(
  names = ["KotlinInternal", "KotlinInternalInJava", "RedundantVisibilityModifier", "PrivatePropertyName", "FunctionName"],
)
public object MoshiModule_ProvidesMoshiFactory : Factory<Moshi> {
  public override fun get(): Moshi = providesMoshi()

  /**
   * Returns the object itself, since this factory holds no providers or state.
   */
  @JvmStatic
  public fun create(): MoshiModule_ProvidesMoshiFactory = this

  @JvmStatic
  public fun providesMoshi(): Moshi = Preconditions.checkNotNull(MoshiModule.providesMoshi(), "Cannot return null from a non-@Nullable @Provides method")
}
