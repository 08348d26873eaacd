/*
 * Dagger factory for ContactButtonsBuilder; with no constructor arguments one shared object
 * suffices, and every get() returns a new instance.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import dagger.internal.Factory

public object ContactButtonsBuilder_Factory : Factory<ContactButtonsBuilder> {
    override fun get(): ContactButtonsBuilder = newInstance()

    @JvmStatic
    public fun create(): ContactButtonsBuilder_Factory = this

    @JvmStatic
    public fun newInstance(): ContactButtonsBuilder = ContactButtonsBuilder()
}
