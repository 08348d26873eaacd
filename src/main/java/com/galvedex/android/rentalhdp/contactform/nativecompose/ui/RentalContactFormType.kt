package com.galvedex.android.rentalhdp.contactform.nativecompose.ui

/**
 * The page a rental contact form belongs to: a home details page or a building details page.
 * [contactLvl] is the contact level the rentals API takes, [stringValue] the page type name.
 */
enum class RentalContactFormType(val contactLvl: Int, val stringValue: String) {
    HDP(0, "HDP"),
    BDP(3, "BDP"),
}
