/*
 * Dagger factory for PriceInfoBuilderImpl. create() returns this object, and get() and
 * newInstance() build a new builder on each call.
 */
package com.galvedex.android.hdp.personalizedpayment.ui.impl

import dagger.internal.Factory

public object PriceInfoBuilderImpl_Factory : Factory<PriceInfoBuilderImpl> {
    override public fun get(): PriceInfoBuilderImpl = newInstance()

    @JvmStatic
    public fun create(): PriceInfoBuilderImpl_Factory = this

    @JvmStatic
    public fun newInstance(): PriceInfoBuilderImpl = PriceInfoBuilderImpl()
}
