/*
 * Dagger factory that builds BulkLookupPropertiesUseCaseImpl from Providers of its two
 * dependencies. Each get() asks both Providers for a value and passes them to newInstance, so
 * every call constructs a fresh instance. create only wraps the Providers in a factory without
 * resolving them; newInstance calls the constructor directly with values already in hand.
 */
package com.galvedex.android.copilot.richobject.propertycarousel.usecase

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.propertylookup.PropertyBulkLookupDataSource
import dagger.internal.Factory
import javax.inject.Provider

public class BulkLookupPropertiesUseCaseImpl_Factory(
  private val dispatcherProvider: Provider<CoroutineDispatcherProvider>,
  private val propertyBulkLookupDataSource: Provider<PropertyBulkLookupDataSource>,
) : Factory<BulkLookupPropertiesUseCaseImpl> {
  public override fun `get`(): BulkLookupPropertiesUseCaseImpl =
      newInstance(dispatcherProvider.`get`(), propertyBulkLookupDataSource.`get`())

  public companion object {
    @JvmStatic
    public fun create(dispatcherProvider: Provider<CoroutineDispatcherProvider>,
        propertyBulkLookupDataSource: Provider<PropertyBulkLookupDataSource>):
        BulkLookupPropertiesUseCaseImpl_Factory = BulkLookupPropertiesUseCaseImpl_Factory(dispatcherProvider, propertyBulkLookupDataSource)

    @JvmStatic
    public fun newInstance(dispatcherProvider: CoroutineDispatcherProvider,
        propertyBulkLookupDataSource: PropertyBulkLookupDataSource):
        BulkLookupPropertiesUseCaseImpl = BulkLookupPropertiesUseCaseImpl(dispatcherProvider, propertyBulkLookupDataSource)
  }
}
