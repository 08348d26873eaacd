/*
 * Dagger factory for AcceptSeniorOrStudentHousingValidator. Create returns one shared factory
 * INSTANCE, while get and newInstance construct a new validator on every call because the
 * constructor takes no arguments.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import dagger.internal.Factory

class AcceptSeniorOrStudentHousingValidator_Factory private constructor() : Factory<AcceptSeniorOrStudentHousingValidator> {
    /**
     * Nothing is cached, so two get calls return two distinct validators.
     */
    override fun get(): AcceptSeniorOrStudentHousingValidator {
        return newInstance()
    }

    companion object {
        @JvmField
        val INSTANCE: AcceptSeniorOrStudentHousingValidator_Factory = AcceptSeniorOrStudentHousingValidator_Factory()

        @JvmStatic
        fun create(): AcceptSeniorOrStudentHousingValidator_Factory {
            return INSTANCE
        }

        @JvmStatic
        fun newInstance(): AcceptSeniorOrStudentHousingValidator {
            return AcceptSeniorOrStudentHousingValidator()
        }

    }
}
