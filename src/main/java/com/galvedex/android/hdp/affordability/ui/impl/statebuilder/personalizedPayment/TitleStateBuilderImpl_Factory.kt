/*
 * Dagger factory object for the dependency-free TitleStateBuilderImpl. create returns this
 * singleton, while every get builds a new instance.
 */
package com.galvedex.android.hdp.affordability.ui.impl.statebuilder.personalizedPayment

import dagger.internal.Factory

object TitleStateBuilderImpl_Factory : Factory<TitleStateBuilderImpl> {
    override fun get(): TitleStateBuilderImpl =
        newInstance()

    @JvmStatic
    fun create(): TitleStateBuilderImpl_Factory = this

    @JvmStatic
    fun newInstance(): TitleStateBuilderImpl =
        TitleStateBuilderImpl()
}
