/*
 * Dagger factory for RenterHubDataAreaOneBuilder: it keeps a Provider of StringProvider and calls
 * it on each get, so each new builder gets the StringProvider that the graph supplies at that
 * moment.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.state.builder.propertycard

import com.galvedex.android.resource.provider.StringProvider
import dagger.internal.Factory
import javax.inject.Provider

public class RenterHubDataAreaOneBuilder_Factory(
    private val stringProvider: Provider<StringProvider>
) : Factory<RenterHubDataAreaOneBuilder> {
    override fun get(): RenterHubDataAreaOneBuilder = newInstance(stringProvider.get())

    public companion object {
        @JvmStatic
        public fun create(stringProvider: Provider<StringProvider>):
                RenterHubDataAreaOneBuilder_Factory = RenterHubDataAreaOneBuilder_Factory(stringProvider)

        @JvmStatic
        public fun newInstance(stringProvider: StringProvider): RenterHubDataAreaOneBuilder =
                RenterHubDataAreaOneBuilder(stringProvider)
    }
}
