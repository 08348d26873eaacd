/*
 * Supplies the app-wide ContactFormUtil binding by handing intent creation to the package-level
 * function of the same name.
 */
package com.galvedex.android.touring.contactform.impl

import android.content.Context
import android.content.Intent

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.touring.contactform.ContactFormUtil
import com.galvedex.android.touring.contactform.pub.models.ContactFormType
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.timeselection.ZgTourFormStandardTimeSelectionData
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class ContactFormUtilImpl @Inject constructor() : ContactFormUtil {
    /**
     * Defaults for the nullable arguments come from the interface declaration, because an override
     * cannot declare its own defaults.
     */
    override fun getContactFormLaunchIntent(
        context: Context,
        tourFormData: ZgTourFormData,
        propertyTypeForAnalytics: String?,
        formType: ContactFormType?,
        impressionId: String?,
        standardTourTimeSelectionData: ZgTourFormStandardTimeSelectionData?,
    ): Intent {
        // The fully qualified name selects the package-level function; an unqualified call would
        // resolve to this member and recurse without end.
        return com.galvedex.android.touring.contactform.impl.getContactFormLaunchIntent(
            context,
            tourFormData,
            propertyTypeForAnalytics,
            formType,
            impressionId,
            standardTourTimeSelectionData,
        )
    }
}
