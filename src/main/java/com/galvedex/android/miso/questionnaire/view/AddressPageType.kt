package com.galvedex.android.miso.questionnaire.view

/***
 * Sealed class which specifies the type of AddressPage to render
 */
sealed class AddressPageType {
    /**
     * The only subtype, so a when over AddressPageType needs one branch.
     */
    data object Default: AddressPageType()
}
