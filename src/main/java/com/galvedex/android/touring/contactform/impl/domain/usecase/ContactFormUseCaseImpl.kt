/*
 * Builds the Intent that opens the contact form, and binds that builder as the app-wide
 * implementation of the contact-form use case. Each of its two overloads passes its arguments
 * unchanged to a top-level builder function. One overload takes a prepared form-data object. The
 * other takes the individual identifiers, flags, variant and location. The builder is imported
 * under an alias because, inside this class, an unqualified call named getContactFormLaunchIntent
 * would resolve to the member itself and recurse.
 */
package com.galvedex.android.touring.contactform.impl.domain.usecase

import android.content.Context
import android.content.Intent

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.touring.contactform.impl.getContactFormLaunchIntent as buildContactFormLaunchIntent
import com.galvedex.android.touring.contactform.pub.models.ContactFormType
import com.galvedex.android.touring.contactform.pub.usecase.ContactFormUseCase
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.ContactFormVariant
import com.galvedex.android.touring.models.LegacyTourFeatureFlags
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.timeselection.ZgTourFormStandardTimeSelectionData
import com.galvedex.android.touring.webview.TourWebViewData
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class ContactFormUseCaseImpl @Inject constructor() : ContactFormUseCase {
    /**
     * This overload is for callers that already hold the form data as one object. The three
     * nullable extras (analytics property type, form type and impression id) and the
     * time-selection data pass through as given, including null.
     */
    override fun getContactFormLaunchIntent(
        context: Context,
        tourFormData: ZgTourFormData,
        propertyTypeForAnalytics: String?,
        formType: ContactFormType?,
        impressionId: String?,
        standardTourTimeSelectionData: ZgTourFormStandardTimeSelectionData?,
    ): Intent =
        buildContactFormLaunchIntent(
            context = context,
            tourFormData = tourFormData,
            propertyTypeForAnalytics = propertyTypeForAnalytics,
            formType = formType,
            impressionId = impressionId,
            standardTourTimeSelectionData = standardTourTimeSelectionData,
        )

    /**
     * This overload is for callers holding separate identifiers. Every argument is forwarded by
     * name to the matching builder parameter, so adding a parameter here also needs a matching
     * parameter on the builder.
     */
    override fun getContactFormLaunchIntent(
        context: Context,
        zpid: Int,
        zuid: String?,
        loginMemento: String?,
        ssid: String?,
        sid: String?,
        email: String?,
        variant: ContactFormVariant,
        backupWebViewData: TourWebViewData?,
        featureFlags: LegacyTourFeatureFlags,
        contactFormLocation: ContactFormLocation,
        referralUrl: String?,
        productType: String?,
        propertyTypeForAnalytics: String?,
        formType: ContactFormType?,
        impressionId: String?,
        standardTourTimeSelectionData: ZgTourFormStandardTimeSelectionData?,
    ): Intent =
        buildContactFormLaunchIntent(
            context = context,
            zpid = zpid,
            zuid = zuid,
            loginMemento = loginMemento,
            ssid = ssid,
            sid = sid,
            email = email,
            variant = variant,
            backupWebViewData = backupWebViewData,
            featureFlags = featureFlags,
            contactFormLocation = contactFormLocation,
            referralUrl = referralUrl,
            productType = productType,
            propertyTypeForAnalytics = propertyTypeForAnalytics,
            formType = formType,
            impressionId = impressionId,
            standardTourTimeSelectionData = standardTourTimeSelectionData,
        )
}
