/*
 * Dagger factory for AcceptIncomeRestrictedInfoValidator. Create hands out one shared INSTANCE,
 * and every get call builds a fresh validator through newInstance because the validator has no
 * dependencies.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import dagger.internal.Factory

class AcceptIncomeRestrictedInfoValidator_Factory private constructor() : Factory<AcceptIncomeRestrictedInfoValidator> {
    override fun get(): AcceptIncomeRestrictedInfoValidator {
        return newInstance()
    }

    companion object {
        @JvmField
        val INSTANCE: AcceptIncomeRestrictedInfoValidator_Factory = AcceptIncomeRestrictedInfoValidator_Factory()

        @JvmStatic
        fun create(): AcceptIncomeRestrictedInfoValidator_Factory {
            // Returns the same object on every call.
            return INSTANCE
        }

        @JvmStatic
        fun newInstance(): AcceptIncomeRestrictedInfoValidator {
            return AcceptIncomeRestrictedInfoValidator()
        }

    }
}
