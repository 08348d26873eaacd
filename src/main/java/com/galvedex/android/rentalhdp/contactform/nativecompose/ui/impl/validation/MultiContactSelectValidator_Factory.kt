/*
 * Supplies MultiContactSelectValidator, which has no dependencies, so a single object serves as
 * its own factory.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import dagger.internal.Factory

public object MultiContactSelectValidator_Factory : Factory<MultiContactSelectValidator> {
    /**
     * Returns a new validator on each call.
     */
    override fun get(): MultiContactSelectValidator = newInstance()

    @JvmStatic
    public fun create(): MultiContactSelectValidator_Factory =
        MultiContactSelectValidator_Factory

    @JvmStatic
    public fun newInstance(): MultiContactSelectValidator = MultiContactSelectValidator()
}
