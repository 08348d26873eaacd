/*
 * Dagger Factory that builds PropertyBulkLookupDataSourceImpl from providers for Telemetry and
 * ZillowApolloClient. create wraps the providers in a factory. Each get call pulls values from
 * both providers and passes them to newInstance, which calls the constructor.
 */
package com.galvedex.android.propertylookup

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.webservices.gql.ZillowApolloClient
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "RedundantVisibilityModifier"
)
public class PropertyBulkLookupDataSourceImpl_Factory : Factory<PropertyBulkLookupDataSourceImpl> {
    private val telemetry: Provider<Telemetry>

    private val zillowApolloClient: Provider<ZillowApolloClient>

    public constructor(telemetry: Provider<Telemetry>, zillowApolloClient: Provider<ZillowApolloClient>) {
        this.telemetry = telemetry
        this.zillowApolloClient = zillowApolloClient
    }

    /**
     * Providers are resolved on every call, so whether dependencies are shared depends on the
     * scopes of their bindings.
     */
    override fun get(): PropertyBulkLookupDataSourceImpl = newInstance(telemetry.get(), zillowApolloClient.get())

    public companion object {
        @JvmStatic
        public fun create(telemetry: Provider<Telemetry>, zillowApolloClient: Provider<ZillowApolloClient>):
                PropertyBulkLookupDataSourceImpl_Factory = PropertyBulkLookupDataSourceImpl_Factory(telemetry,
                zillowApolloClient)

        // Lets callers construct the class directly when they already hold both dependencies.
        @JvmStatic
        public fun newInstance(telemetry: Telemetry, zillowApolloClient: ZillowApolloClient):
                PropertyBulkLookupDataSourceImpl = PropertyBulkLookupDataSourceImpl(telemetry, zillowApolloClient)
    }
}
