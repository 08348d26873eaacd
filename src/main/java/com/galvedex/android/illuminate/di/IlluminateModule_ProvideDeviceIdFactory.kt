/*
 * Produces the device id on demand: it pulls the web services from their provider and passes them
 * to IlluminateModule.provideDeviceId through a static helper that refuses a null result.
 */
package com.galvedex.android.illuminate.di

import com.galvedex.android.illuminate.network.IlluminateWebServices
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class IlluminateModule_ProvideDeviceIdFactory(private val illuminateWebServices: Provider<IlluminateWebServices>) : Factory<String> {
    override fun get(): String = provideDeviceId(illuminateWebServices.get())

    companion object {
        @JvmStatic
        fun create(illuminateWebServices: Provider<IlluminateWebServices>): IlluminateModule_ProvideDeviceIdFactory =
            IlluminateModule_ProvideDeviceIdFactory(illuminateWebServices)

        // checkNotNull throws with this message if the module returns null, which keeps the
        // non-null String contract.
        @JvmStatic
        fun provideDeviceId(illuminateWebServices: IlluminateWebServices): String =
            Preconditions.checkNotNull(IlluminateModule.provideDeviceId(illuminateWebServices), "Cannot return null from a non-@Nullable @Provides method")
    }
}
