/*
 * Declares a factory for the intent that opens the contact form from tour form data; every
 * argument after the tour form data defaults to null, so callers pass only what they have.
 */
package com.galvedex.android.touring.contactform

import android.content.Context
import android.content.Intent

import com.galvedex.android.touring.contactform.pub.models.ContactFormType
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.timeselection.ZgTourFormStandardTimeSelectionData

interface ContactFormUtil {
    fun getContactFormLaunchIntent(
        context: Context,
        tourFormData: ZgTourFormData,
        propertyTypeForAnalytics: String? = null,
        formType: ContactFormType? = null,
        impressionId: String? = null,
        standardTourTimeSelectionData: ZgTourFormStandardTimeSelectionData? = null,
    ): Intent
}
