/*
 * Dagger factory for KeyFeatureItemStateBuilderImpl: create stores a provider of the
 * class-to-builder map, and get reads it on every call to construct a new instance.
 */
package com.galvedex.android.hdp.rentals.ui.keyfeatures.impl

import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemType
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemTypeStateBuilder
import dagger.internal.Factory
import javax.inject.Provider

public class KeyFeatureItemStateBuilderImpl_Factory(
  private val itemStateBuilders: Provider<Map<Class<out KeyFeatureItemType>,
      KeyFeatureItemTypeStateBuilder>>,
) : Factory<KeyFeatureItemStateBuilderImpl> {
  override fun `get`(): KeyFeatureItemStateBuilderImpl = newInstance(itemStateBuilders.get())

  public companion object {
    @JvmStatic
    public fun create(itemStateBuilders: Provider<Map<Class<out KeyFeatureItemType>,
        KeyFeatureItemTypeStateBuilder>>): KeyFeatureItemStateBuilderImpl_Factory =
        KeyFeatureItemStateBuilderImpl_Factory(itemStateBuilders)

    // Builds the instance directly from an already resolved map; an empty map gives an instance
    // whose build always returns null.
    @JvmStatic
    public fun newInstance(itemStateBuilders: Map<Class<out KeyFeatureItemType>,
        KeyFeatureItemTypeStateBuilder>): KeyFeatureItemStateBuilderImpl =
        KeyFeatureItemStateBuilderImpl(itemStateBuilders)
  }
}
