/*
 * Supplies PropertyDescriptionStateBuilderImpl instances for Dagger: a single factory object whose
 * get and newInstance each construct a new builder, which needs no dependencies.
 */
package com.galvedex.android.hdp.description.ui

import dagger.internal.Factory

object PropertyDescriptionStateBuilderImpl_Factory : Factory<PropertyDescriptionStateBuilderImpl> {
    override fun get(): PropertyDescriptionStateBuilderImpl = newInstance()

    @JvmStatic
    fun create(): PropertyDescriptionStateBuilderImpl_Factory = PropertyDescriptionStateBuilderImpl_Factory

    @JvmStatic
    fun newInstance(): PropertyDescriptionStateBuilderImpl = PropertyDescriptionStateBuilderImpl()
}
