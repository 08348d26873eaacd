/*
 * Dagger factory for ClimateDataMapper, which needs no dependencies; create returns this object
 * itself, and get builds a new mapper on each call.
 */
package com.galvedex.android.hdp.climatedata.data.impl

import dagger.internal.Factory

object ClimateDataMapper_Factory : Factory<ClimateDataMapper> {

    override fun get(): ClimateDataMapper {
        return newInstance()
    }

    @JvmStatic
    fun create(): ClimateDataMapper_Factory {
        return this
    }

    @JvmStatic
    fun newInstance(): ClimateDataMapper {
        return ClimateDataMapper()
    }
}
