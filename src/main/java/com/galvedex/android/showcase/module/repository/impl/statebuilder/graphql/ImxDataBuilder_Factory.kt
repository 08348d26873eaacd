/*
 * Dagger factory for ImxDataBuilder; create() returns the object itself, and get() builds a new
 * instance each time.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import dagger.internal.Factory

public object ImxDataBuilder_Factory : Factory<ImxDataBuilder> {
    override fun get(): ImxDataBuilder = newInstance()

    @JvmStatic
    public fun create(): ImxDataBuilder_Factory = this

    @JvmStatic
    public fun newInstance(): ImxDataBuilder = ImxDataBuilder()
}
