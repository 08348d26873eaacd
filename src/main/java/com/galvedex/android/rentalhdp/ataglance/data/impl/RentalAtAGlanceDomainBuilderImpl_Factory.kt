/*
 * Dagger factory for RentalAtAGlanceDomainBuilderImpl. The builder needs no dependencies, so get
 * makes a new instance on each call through newInstance, and create returns this single object.
 */
package com.galvedex.android.rentalhdp.ataglance.data.impl

import dagger.internal.Factory

object RentalAtAGlanceDomainBuilderImpl_Factory : Factory<RentalAtAGlanceDomainBuilderImpl> {
    override fun get(): RentalAtAGlanceDomainBuilderImpl {
        return newInstance()
    }

    @JvmStatic
    fun create(): RentalAtAGlanceDomainBuilderImpl_Factory {
        return this
    }

    @JvmStatic
    fun newInstance(): RentalAtAGlanceDomainBuilderImpl {
        return RentalAtAGlanceDomainBuilderImpl()
    }
}
