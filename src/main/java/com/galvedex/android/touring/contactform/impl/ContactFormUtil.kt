/*
 * Builds the start data for the contact form, its standard confirmation screen and tour upgrades,
 * and hands it to the target activity as one intent extra. The two getContactFormLaunchIntent
 * overloads only return an Intent for the caller to start. The two launch functions start their
 * activity on the given context right away. Both launch functions use the same extra key,
 * "tourFormStartData", even though each one carries a different start-data type.
 */
package com.galvedex.android.touring.contactform.impl

import android.content.Context
import android.content.Intent
import com.galvedex.android.touring.contactform.impl.ui.ContactFormActivity
import com.galvedex.android.touring.contactform.impl.ui.standardconfirmation.StandardConfirmationActivity
import com.galvedex.android.touring.contactform.impl.ui.standardconfirmation.StandardConfirmationActivityStartDestinationData
import com.galvedex.android.touring.contactform.pub.models.ContactFormStartData
import com.galvedex.android.touring.contactform.pub.models.ContactFormType
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.ContactFormVariant
import com.galvedex.android.touring.models.LegacyTourFeatureFlags
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.models.form.timeselection.ZgTourFormStandardTimeSelectionData
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadImpressionExperienceName
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData
import com.galvedex.android.touring.models.leadsubmission.ZgTourContactFormImpressionData
import com.galvedex.android.touring.webview.TourWebViewData
import com.callano.android.touring.form.contactagent.ZgFormContactAgentRepo
import com.galvedex.android.touring.contactform.impl.ui.tourupgrades.TourUpgradeStartDestinationData
import com.galvedex.android.touring.contactform.impl.ui.tourupgrades.TourUpgradesActivity

/**
 * Takes every form field from tourFormData, so the form variant, render data, feature flags and
 * location all come from that one object. Only the analytics type, form type, impression id and
 * time selection come from the caller.
 */
fun getContactFormLaunchIntent(
    context: Context,
    tourFormData: ZgTourFormData,
    propertyTypeForAnalytics: String? = null,
    formType: ContactFormType? = null,
    impressionId: String? = null,
    standardTourTimeSelectionData: ZgTourFormStandardTimeSelectionData? = null,
): Intent {
    // Inside with, the parameters propertyTypeForAnalytics, formType and impressionId take
    // precedence over any receiver members with the same names, while unqualified names such as
    // zpid, contactFormLocation and productType resolve to tourFormData.
    val data = with(tourFormData) {
        // The impression always uses the Z_RE_PHONE experience name and its variant comes from
        // tourContactFormRenderData.variant. The impression id falls back to the render data's id
        // only when the caller passes null: with impressionId null and a render data id of "x",
        // the impression carries "x". The placement is always LIGHTBOX.
        ContactFormStartData(
            zpid = zpid,
            buyerZuid = zuid,
            loginMemento = loginMemento,
            ssidCookie = ssid,
            sidCookie = sid,
            buyerEmail = email,
            variant = variant,
            backupWebViewData = backupWebViewData,
            tourContactFormRenderData = tourContactFormRenderData,
            featureFlags = featureFlags,
            contactFormLocation = contactFormLocation,
            referralUrl = referralUrl,
            productType = productType,
            propertyTypeForAnalytics = propertyTypeForAnalytics,
            impressionData = ZgTourContactFormImpressionData(
                experienceName = ZgFormLeadImpressionExperienceName.EXPERIENCE_NAME_Z_RE_PHONE,
                contactFormLocation = contactFormLocation,
                contactFormVariant = tourContactFormRenderData.variant,
                null,
                impressionId = impressionId ?: tourContactFormRenderData.impressionId,
                productType = productType
            ),
            placement = TourFormPlacement.LIGHTBOX,
            formType = formType,
            tourIndicativeTimes = standardTourTimeSelectionData,
        )
    }
    // The intent explicitly targets ContactFormActivity, but it is not started here.
    return Intent(context, ContactFormActivity::class.java).apply {
        putExtra("contactFormStartData", data)
    }
}

/**
 * Field-by-field variant with no render data, so tourContactFormRenderData is always null. The
 * impression variant comes from variant.value. The impressionId is used as given with no fallback,
 * so a null here leaves the impression without an id.
 */
fun getContactFormLaunchIntent(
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
): Intent {
    val data = ContactFormStartData(
        zpid = zpid,
        buyerZuid = zuid,
        loginMemento = loginMemento,
        ssidCookie = ssid,
        sidCookie = sid,
        buyerEmail = email,
        variant = variant,
        backupWebViewData = backupWebViewData,
        tourContactFormRenderData = null,
        featureFlags = featureFlags,
        contactFormLocation = contactFormLocation,
        referralUrl = referralUrl,
        productType = productType,
        propertyTypeForAnalytics = propertyTypeForAnalytics,
        impressionData = ZgTourContactFormImpressionData(
            experienceName = ZgFormLeadImpressionExperienceName.EXPERIENCE_NAME_Z_RE_PHONE,
            contactFormLocation = contactFormLocation,
            contactFormVariant = variant.value,
            null,
            impressionId = impressionId,
            productType = productType
        ),
        placement = TourFormPlacement.LIGHTBOX,
        formType = formType,
        tourIndicativeTimes = standardTourTimeSelectionData,
    )
    return Intent(context, ContactFormActivity::class.java).apply {
        putExtra("contactFormStartData", data)
    }
}

/**
 * Wraps the submitted lead together with the confirmation flags and starts
 * StandardConfirmationActivity immediately from the given context. That activity reads this object
 * back as its start destination data.
 */
fun launchStandardConfirmation(
    context: Context,
    leadSubmissionData: ZgFormLeadSubmissionData,
    contactedPal: Boolean,
    isTourAbcFormShown: Boolean,
    analyticsTourType: ZgTourType?,
    referralUrl: String?,
) {
    val tourFormStartData = StandardConfirmationActivityStartDestinationData(
        leadSubmissionData = leadSubmissionData,
        contactedPal = contactedPal,
        isTourAbcFormShown = isTourAbcFormShown,
        analyticsTourType = analyticsTourType,
        referralUrl = referralUrl
    )

    val intent = Intent(context, StandardConfirmationActivity::class.java)
    intent.putExtra("tourFormStartData", tourFormStartData)
    context.startActivity(intent)
}

/**
 * The start data holds whatever the repo's four properties contain at the moment this runs.
 * postLeadData is passed on under the name agentCommunicationsPreferences.
 */
fun launchTourUpgradesActivity(context: Context, contactAgentRepo: ZgFormContactAgentRepo) {
    val tourFormStartData = TourUpgradeStartDestinationData(
        leadFormSubmissionData = contactAgentRepo.contactAgentFormData,
        contactFormFormData = contactAgentRepo.contactFormData,
        tourUpgradeLeadData = contactAgentRepo.tourUpgradeLeadData,
        agentCommunicationsPreferences = contactAgentRepo.postLeadData,
    )
    val intent = Intent(context, TourUpgradesActivity::class.java)
    intent.putExtra("tourFormStartData", tourFormStartData)
    context.startActivity(intent)
}
