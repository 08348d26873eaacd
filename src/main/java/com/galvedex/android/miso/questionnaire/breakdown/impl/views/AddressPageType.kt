/*
 * Closed set of three singleton address page variants, so exhaustive when expressions over it need
 * no else branch.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.views

sealed class AddressPageType {
    data object Default : AddressPageType()
    data object Showcase : AddressPageType()
    data object ShowcaseStickyFooter : AddressPageType()
}
