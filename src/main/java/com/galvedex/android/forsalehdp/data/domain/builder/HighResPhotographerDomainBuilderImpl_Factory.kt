/*
 * Singleton Dagger factory for the photographer builder, which has no dependencies.
 */
package com.galvedex.android.forsalehdp.data.domain.builder

import dagger.internal.Factory

object HighResPhotographerDomainBuilderImpl_Factory :
    Factory<HighResPhotographerDomainBuilderImpl> {
    override fun get(): HighResPhotographerDomainBuilderImpl = newInstance()

    /**
     * create returns the object itself, while get and newInstance each build a fresh builder.
     */
    @JvmStatic
    fun create(): HighResPhotographerDomainBuilderImpl_Factory = this

    @JvmStatic
    fun newInstance(): HighResPhotographerDomainBuilderImpl = HighResPhotographerDomainBuilderImpl()
}
