/*
 * Pairs the user's data with the listing's PropertyData in one value.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.model

data class RcfsData(
        val userData: UserData,
        val propertyData: PropertyData,
)
