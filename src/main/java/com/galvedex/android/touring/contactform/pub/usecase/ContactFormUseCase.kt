/*
 * Declares the contract for building the Intent that opens the tour contact form, in two
 * overloads. One takes the listing id, user and session values, flags and location one by one, and
 * always returns an Intent. The other takes them bundled in a ZgTourFormData and may return null,
 * so its callers must handle a missing Intent. Both end with the same four optional parameters.
 */
package com.galvedex.android.touring.contactform.pub.usecase

import android.content.Context
import android.content.Intent

import com.galvedex.android.touring.contactform.pub.models.ContactFormType
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.ContactFormVariant
import com.galvedex.android.touring.models.LegacyTourFeatureFlags
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.timeselection.ZgTourFormStandardTimeSelectionData
import com.galvedex.android.touring.webview.TourWebViewData

/**
 * Encapsulates the logic for the (possibly multiple steps) required to launch contact form.
 */
interface ContactFormUseCase {
    /**
     * zuid, loginMemento, ssid, sid and email are nullable but have no default, so callers must
     * pass them, even as null. variant defaults to ContactFormVariant.OPAQUE and the remaining
     * optional parameters default to null.
     */
    fun getContactFormLaunchIntent(
        context: Context,
        zpid: Int,
        zuid: String?,
        loginMemento: String?,
        ssid: String?,
        sid: String?,
        email: String?,
        variant: ContactFormVariant = ContactFormVariant.OPAQUE,
        backupWebViewData: TourWebViewData? = null,
        featureFlags: LegacyTourFeatureFlags,
        contactFormLocation: ContactFormLocation,
        referralUrl: String? = null,
        productType: String? = null,
        propertyTypeForAnalytics: String? = null,
        formType: ContactFormType? = null,
        impressionId: String? = null,
        standardTourTimeSelectionData: ZgTourFormStandardTimeSelectionData? = null,
    ): Intent

    /**
     * Constructs an [Intent] that may be used to route the user to the Tour Contact Form.
     */
    fun getContactFormLaunchIntent(
        context: Context,
        tourFormData: ZgTourFormData,
        propertyTypeForAnalytics: String? = null,
        formType: ContactFormType? = null,
        impressionId: String? = null,
        standardTourTimeSelectionData: ZgTourFormStandardTimeSelectionData? = null,
    ): Intent?
}
