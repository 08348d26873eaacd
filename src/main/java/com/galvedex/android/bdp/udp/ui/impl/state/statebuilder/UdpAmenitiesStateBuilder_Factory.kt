/*
 * Dagger factory for UdpAmenitiesStateBuilder. create stores the StringProvider provider, and get
 * resolves it on every call and passes it to newInstance, which invokes the constructor, so
 * nothing is cached here.
 */
package com.galvedex.android.bdp.udp.ui.impl.state.statebuilder

import com.galvedex.android.resource.provider.StringProvider
import dagger.internal.Factory
import javax.inject.Provider

class UdpAmenitiesStateBuilder_Factory(
    private val stringProvider: Provider<StringProvider>
) : Factory<UdpAmenitiesStateBuilder> {
    override fun get(): UdpAmenitiesStateBuilder {
        return newInstance(stringProvider.get())
    }

    companion object {
        @JvmStatic
        fun create(stringProvider: Provider<StringProvider>): UdpAmenitiesStateBuilder_Factory {
            return UdpAmenitiesStateBuilder_Factory(stringProvider)
        }

        @JvmStatic
        fun newInstance(stringProvider: StringProvider): UdpAmenitiesStateBuilder {
            return UdpAmenitiesStateBuilder(stringProvider)
        }
    }
}
