/*
 * Dagger factory for SearchMapProviderImpl; being an object, create hands back this single
 * factory.
 */
package com.galvedex.android.compose.search.map.impl

import dagger.internal.Factory

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public object SearchMapProviderImpl_Factory : Factory<SearchMapProviderImpl> {
  /**
   * Delegates to newInstance, so each call builds a new instance with no caching.
   */
  override public fun `get`(): SearchMapProviderImpl = newInstance()

  @JvmStatic
  public fun create(): SearchMapProviderImpl_Factory = this

  @JvmStatic
  public fun newInstance(): SearchMapProviderImpl = SearchMapProviderImpl()
}
