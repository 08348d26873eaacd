/*
 * Pairs a disclaimer type with optional custom text, used by PropertyData.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.model

data class IrDisclaimer(
        val customText: String?,
        val disclaimerType: String,
)
