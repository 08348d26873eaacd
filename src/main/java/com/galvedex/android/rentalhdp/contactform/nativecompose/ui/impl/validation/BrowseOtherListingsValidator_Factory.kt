/*
 * Dagger factory for BrowseOtherListingsValidator. Create hands back the shared INSTANCE, and get
 * delegates to newInstance, which calls the no-argument constructor each time.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import dagger.internal.Factory

class BrowseOtherListingsValidator_Factory private constructor() : Factory<BrowseOtherListingsValidator> {
    override fun get(): BrowseOtherListingsValidator {
        return newInstance()
    }

    companion object {
        @JvmField
        val INSTANCE: BrowseOtherListingsValidator_Factory = BrowseOtherListingsValidator_Factory()

        @JvmStatic
        fun create(): BrowseOtherListingsValidator_Factory {
            // INSTANCE is created once with the companion object, so this call never allocates.
            return INSTANCE
        }

        @JvmStatic
        fun newInstance(): BrowseOtherListingsValidator {
            return BrowseOtherListingsValidator()
        }

    }
}
