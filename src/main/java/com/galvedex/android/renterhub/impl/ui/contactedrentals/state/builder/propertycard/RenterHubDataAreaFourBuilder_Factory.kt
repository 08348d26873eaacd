/*
 * Dagger factory for RenterHubDataAreaFourBuilder: it keeps a Provider of StringProvider and calls
 * it on each get, so each new builder gets the StringProvider that the graph supplies at that
 * moment.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.state.builder.propertycard

import com.galvedex.android.resource.provider.StringProvider
import dagger.internal.Factory
import javax.inject.Provider

public class RenterHubDataAreaFourBuilder_Factory(
    private val stringProvider: Provider<StringProvider>
) : Factory<RenterHubDataAreaFourBuilder> {
    override fun get(): RenterHubDataAreaFourBuilder = newInstance(stringProvider.get())

    public companion object {
        @JvmStatic
        public fun create(stringProvider: Provider<StringProvider>): RenterHubDataAreaFourBuilder_Factory
                = RenterHubDataAreaFourBuilder_Factory(stringProvider)

        @JvmStatic
        public fun newInstance(stringProvider: StringProvider): RenterHubDataAreaFourBuilder
                = RenterHubDataAreaFourBuilder(stringProvider)
    }
}
