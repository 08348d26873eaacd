/*
 * Dagger Factory for SavedHomesCollectionModuleTypeImpl, kept as a single object because the class
 * needs no inputs. create returns that object, and each get builds a fresh instance through
 * newInstance.
 */
package com.galvedex.android.saved.homes.collection.impl.screen

import com.emergetools.reaper.ReaperInternal

import dagger.internal.Factory

public object SavedHomesCollectionModuleTypeImpl_Factory : Factory<SavedHomesCollectionModuleTypeImpl> {
    init {
        ReaperInternal.logMethodEntry(66224922115946633L)
    }

    override fun get(): SavedHomesCollectionModuleTypeImpl {
        return newInstance()
    }

    @JvmStatic
    public fun create(): SavedHomesCollectionModuleTypeImpl_Factory {
        return this
    }

    @JvmStatic
    public fun newInstance(): SavedHomesCollectionModuleTypeImpl {
        return SavedHomesCollectionModuleTypeImpl()
    }
}
