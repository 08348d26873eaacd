/*
 * Dagger factory that builds ClimateDataDomainBuilderImpl, pulling a ClimateDataMapper from its
 * provider each time get is called.
 */
package com.galvedex.android.hdp.climatedata.data.impl

import dagger.internal.Factory

import javax.inject.Provider

class ClimateDataDomainBuilderImpl_Factory(
    private val mapper: Provider<ClimateDataMapper>
) : Factory<ClimateDataDomainBuilderImpl> {

    override fun get(): ClimateDataDomainBuilderImpl {
        // The mapper is fetched from the provider on every call, so whether instances are shared
        // depends on the provider passed to create.
        return newInstance(mapper.get())
    }

    companion object {
        @JvmStatic
        fun create(mapper: Provider<ClimateDataMapper>): ClimateDataDomainBuilderImpl_Factory {
            return ClimateDataDomainBuilderImpl_Factory(mapper)
        }

        @JvmStatic
        fun newInstance(mapper: ClimateDataMapper): ClimateDataDomainBuilderImpl {
            return ClimateDataDomainBuilderImpl(mapper)
        }
    }
}
