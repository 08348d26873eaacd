/*
 * Creates MarketValueModuleFactoryImpl objects for Dagger from one Provider per constructor
 * dependency. get() resolves each provider in parameter order and passes the values to
 * newInstance, which calls the constructor directly. create only wraps the four providers and
 * resolves none of them. Since providers are resolved on every get(), whether a dependency
 * instance is shared or fresh depends on how each provider's binding is scoped.
 */
package com.galvedex.android.hdp.marketvalue.ui.impl

import com.galvedex.android.hdp.nearbyproperties.ui.NearbyPropertiesHdpModuleFactory
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forms.ContactFormModuleTypeBuilder
import dagger.internal.Factory
import javax.inject.Provider

public class MarketValueModuleFactoryImpl_Factory(
        private val marketValueHubModuleFactoryImpl: Provider<MarketValueHubModuleFactoryImpl>,
        private val contactFormModuleTypeBuilder: Provider<ContactFormModuleTypeBuilder>,
        private val zestimateSpokeModuleFactory: Provider<ZestimateSpokeModuleFactoryImpl>,
        private val nearbyPropertiesHdpModuleFactory: Provider<NearbyPropertiesHdpModuleFactory>) :
        Factory<MarketValueModuleFactoryImpl> {
    /**
     * Each call resolves all four providers and builds a new MarketValueModuleFactoryImpl, because
     * this factory keeps no cached instance.
     */
    override fun `get`(): MarketValueModuleFactoryImpl = newInstance(marketValueHubModuleFactoryImpl.
        get(), contactFormModuleTypeBuilder.get(), zestimateSpokeModuleFactory.get(),
        nearbyPropertiesHdpModuleFactory.get())

    public companion object {
        // @JvmStatic lets Java callers invoke create and newInstance as static methods on the
        // class instead of going through Companion.
        @JvmStatic
        public fun create(marketValueHubModuleFactoryImpl: Provider<MarketValueHubModuleFactoryImpl>,
            contactFormModuleTypeBuilder: Provider<ContactFormModuleTypeBuilder>,
            zestimateSpokeModuleFactory: Provider<ZestimateSpokeModuleFactoryImpl>,
            nearbyPropertiesHdpModuleFactory: Provider<NearbyPropertiesHdpModuleFactory>):
                MarketValueModuleFactoryImpl_Factory =
                MarketValueModuleFactoryImpl_Factory(marketValueHubModuleFactoryImpl,
                contactFormModuleTypeBuilder, zestimateSpokeModuleFactory,
                nearbyPropertiesHdpModuleFactory)

        // Takes already resolved values, so callers that hold the dependencies can build the
        // object without any Provider.
        @JvmStatic
        public fun newInstance(marketValueHubModuleFactoryImpl: MarketValueHubModuleFactoryImpl,
            contactFormModuleTypeBuilder: ContactFormModuleTypeBuilder,
            zestimateSpokeModuleFactory: ZestimateSpokeModuleFactoryImpl,
            nearbyPropertiesHdpModuleFactory: NearbyPropertiesHdpModuleFactory):
                MarketValueModuleFactoryImpl = MarketValueModuleFactoryImpl(marketValueHubModuleFactoryImpl,
            contactFormModuleTypeBuilder, zestimateSpokeModuleFactory, nearbyPropertiesHdpModuleFactory)
    }
}
