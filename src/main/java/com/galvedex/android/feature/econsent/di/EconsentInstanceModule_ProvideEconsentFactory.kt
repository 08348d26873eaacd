/*
 * Dagger factory of EconsentInstanceModule.provideEconsent: hands the application to the module on
 * each get().
 */
package com.galvedex.android.feature.econsent.di

import android.app.Application
import com.galvedex.android.feature.econsent.Econsent
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class EconsentInstanceModule_ProvideEconsentFactory(
    private val application: Provider<Application>,
) : Factory<Econsent> {
    /**
     * There is no caching here, so each get() calls the module again with the application from the
     * provider.
     */
    override fun get(): Econsent = provideEconsent(application.get())

    companion object {
        // JvmStatic lets Java component code call these as plain static methods.
        @JvmStatic
        fun create(application: Provider<Application>): EconsentInstanceModule_ProvideEconsentFactory =
            EconsentInstanceModule_ProvideEconsentFactory(application)

        // Rejects a null result from the module with an exception.
        @JvmStatic
        fun provideEconsent(application: Application): Econsent =
            Preconditions.checkNotNullFromProvides(EconsentInstanceModule.provideEconsent(application))
    }
}
