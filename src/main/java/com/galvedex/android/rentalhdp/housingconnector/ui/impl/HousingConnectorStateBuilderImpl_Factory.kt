/*
 * Supplies HousingConnectorStateBuilderImpl instances to Dagger. get resolves the Application from
 * the held provider on every call and passes it to newInstance, so each call yields a new builder.
 * create only wraps a provider into a factory.
 */
package com.galvedex.android.rentalhdp.housingconnector.ui.impl

import android.app.Application
import dagger.internal.Factory
import javax.inject.Provider

class HousingConnectorStateBuilderImpl_Factory(
    private val application: Provider<Application>,
) : Factory<HousingConnectorStateBuilderImpl> {
    override fun get(): HousingConnectorStateBuilderImpl {
        return newInstance(application.get())
    }

    companion object {
        @JvmStatic
        fun create(application: Provider<Application>): HousingConnectorStateBuilderImpl_Factory {
            return HousingConnectorStateBuilderImpl_Factory(application)
        }

        @JvmStatic
        fun newInstance(application: Application): HousingConnectorStateBuilderImpl {
            return HousingConnectorStateBuilderImpl(application)
        }
    }
}
