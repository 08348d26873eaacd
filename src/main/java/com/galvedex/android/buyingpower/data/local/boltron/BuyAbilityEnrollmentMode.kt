package com.galvedex.android.buyingpower.data.local.boltron

/**
 * How the BuyAbility enrollment form is opened; EDIT_ENROLLMENT edits an existing enrollment. Read
 * from a nav action by name, and sent to the server under the same name.
 */
enum class BuyAbilityEnrollmentMode {
    EDIT_ENROLLMENT
}
