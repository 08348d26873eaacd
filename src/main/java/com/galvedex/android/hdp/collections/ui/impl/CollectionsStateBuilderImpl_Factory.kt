/*
 * Supplies CollectionsStateBuilderImpl to Dagger: get() asks each of the two providers for its
 * current value and hands both to newInstance, which only calls the constructor. create wraps the
 * providers into a factory without reading them, so nothing is built until get() runs, while
 * newInstance lets callers that already hold both dependencies skip the providers.
 */
package com.galvedex.android.hdp.collections.ui.impl

import com.galvedex.android.hdp.nearbyproperties.ui.DataAreaTwoTextBuilder
import com.galvedex.android.resource.provider.StringProvider
import dagger.internal.Factory
import javax.inject.Provider

public class CollectionsStateBuilderImpl_Factory(
  private val dataAreaTwoTextBuilder: Provider<DataAreaTwoTextBuilder>,
  private val stringProvider: Provider<StringProvider>,
) : Factory<CollectionsStateBuilderImpl> {
  public override fun `get`(): CollectionsStateBuilderImpl =
      newInstance(dataAreaTwoTextBuilder.get(), stringProvider.get())

  public companion object {
    @JvmStatic
    public fun create(dataAreaTwoTextBuilder: Provider<DataAreaTwoTextBuilder>,
        stringProvider: Provider<StringProvider>): CollectionsStateBuilderImpl_Factory =
        CollectionsStateBuilderImpl_Factory(dataAreaTwoTextBuilder, stringProvider)

    @JvmStatic
    public fun newInstance(dataAreaTwoTextBuilder: DataAreaTwoTextBuilder,
        stringProvider: StringProvider): CollectionsStateBuilderImpl =
        CollectionsStateBuilderImpl(dataAreaTwoTextBuilder, stringProvider)
  }
}
