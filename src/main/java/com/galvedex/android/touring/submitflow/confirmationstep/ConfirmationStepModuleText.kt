/*
 * Pairs a confirmation string with its list of parcelable text attributes, possibly empty.
 */
package com.galvedex.android.touring.submitflow.confirmationstep

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfirmationStepModuleText(
    val text: String,
    val textAttributes: List<ConfirmationStepTextAttributeData>
) : Parcelable
