/*
 * Dagger factory for MLSPhotoBuilder; as a singleton object it needs no setup, and each get()
 * returns a newly constructed builder.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import dagger.internal.Factory

public object MLSPhotoBuilder_Factory : Factory<MLSPhotoBuilder> {
    override fun get(): MLSPhotoBuilder = newInstance()

    @JvmStatic
    public fun create(): MLSPhotoBuilder_Factory = this

    @JvmStatic
    public fun newInstance(): MLSPhotoBuilder = MLSPhotoBuilder()
}
