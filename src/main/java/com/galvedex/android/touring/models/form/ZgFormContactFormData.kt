package com.galvedex.android.touring.models.form

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The data holder for the contact form.
 *
 * @param viewerData The viewer data, nullable
 * @param propertyData The data of the property in question
 * @param leadSubmitFormData The form data
 */
@Parcelize
data class ZgFormContactFormData(
    val viewerData: ZgFormContactFormViewerData?,
    val propertyData: ZgFormPropertyData?,
    val leadSubmitFormData: LeadSubmitFormData?
): Parcelable
