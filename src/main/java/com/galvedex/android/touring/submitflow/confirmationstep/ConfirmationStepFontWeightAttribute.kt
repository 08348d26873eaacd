/*
 * Parcelable text attribute holding a start and an end token index.
 */
package com.galvedex.android.touring.submitflow.confirmationstep

import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfirmationStepFontWeightAttribute(
    val tokenStartIndex: Int,
    val tokenEndIndex: Int
): ConfirmationStepTextAttributeData
