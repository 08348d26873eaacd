/*
 * Dagger factory that builds SavedHomesContentModuleImpl through its no-argument constructor, as a
 * stateless singleton object.
 */
package com.galvedex.android.feature.savehomes.impl.ui

import dagger.internal.Factory

public object SavedHomesContentModuleImpl_Factory : Factory<SavedHomesContentModuleImpl> {
    /**
     * Each call returns a new instance.
     */
    override fun get(): SavedHomesContentModuleImpl = newInstance()

    @JvmStatic
    public fun create(): SavedHomesContentModuleImpl_Factory = this

    @JvmStatic
    public fun newInstance(): SavedHomesContentModuleImpl = SavedHomesContentModuleImpl()
}
