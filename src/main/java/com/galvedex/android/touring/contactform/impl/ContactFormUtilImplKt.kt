/*
 * Builds the intents that open the tour contact form, and launches the standard confirmation and
 * tour upgrade screens. The two getContactFormLaunchIntent overloads assemble impression data and
 * a ContactFormStartData, then return an intent for ContactFormActivity that carries the start
 * data under the key contactFormStartData; the caller starts it. One overload takes each field
 * separately, and the other reads the fields from ZgTourFormData. The two launch functions instead
 * pack their inputs into a start object for their screen, store it under tourFormStartData and
 * start the activity at once through the given context. The JvmName keeps the generated class name
 * fixed for Java callers.
 */
@file:JvmName("ContactFormUtilImplKt")

package com.galvedex.android.touring.contactform.impl

import android.content.Context
import android.content.Intent

import com.galvedex.android.touring.contactform.impl.ui.ContactFormActivity
import com.galvedex.android.touring.contactform.impl.ui.standardconfirmation.StandardConfirmationActivity
import com.galvedex.android.touring.contactform.impl.ui.standardconfirmation.StandardConfirmationActivityStartDestinationData
import com.galvedex.android.touring.contactform.impl.ui.tourupgrades.TourUpgradeStartDestinationData
import com.galvedex.android.touring.contactform.impl.ui.tourupgrades.TourUpgradesActivity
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

/**
 * Builds the intent that launches the tour contact form lightbox.
 *
 * @param context - Context used to create the intent
 * @param zpid - Zpid for home where lead originated
 * @param impressionId - Impression id reported with the lead impression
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
): Intent  {
    // Both overloads use the same experience name constant and leave the contact subtype null;
    // this one stores the variant as its value.
    val impData = ZgTourContactFormImpressionData(
        experienceName = ZgFormLeadImpressionExperienceName.EXPERIENCE_NAME_Z_RE_PHONE,
        contactFormLocation = contactFormLocation,
        contactFormVariant = variant.value,
        contactSubType = null,
        impressionId = impressionId,
        productType = productType,
    )
    // There is no render data to draw from here, so that field stays null, and the placement is
    // LIGHTBOX in every case.
    val startData = ContactFormStartData(
        zpid = zpid,
        zuid = zuid,
        loginMemento = loginMemento,
        ssid = ssid,
        sid = sid,
        email = email,
        variant = variant,
        backupWebViewData = backupWebViewData,
        tourContactFormRenderData = null,
        featureFlags = featureFlags,
        contactFormLocation = contactFormLocation,
        referralUrl = referralUrl,
        productType = productType,
        propertyTypeForAnalytics = propertyTypeForAnalytics,
        impressionData = impData,
        placement = TourFormPlacement.LIGHTBOX,
        formType = formType,
        standardTourTimeSelectionData = standardTourTimeSelectionData
    )
    val intent = Intent(context, ContactFormActivity::class.java)
    // The activity gets its start data only through this extra, so its reader must use the same
    // key string; putExtra takes the object only because its type is Parcelable or Serializable.
    intent.putExtra("contactFormStartData", startData)
    return intent
}

fun getContactFormLaunchIntent(
    context: Context,
    tourFormData: ZgTourFormData,
    propertyTypeForAnalytics: String?,
    formType: ContactFormType?,
    impressionId: String?,
    standardTourTimeSelectionData: ZgTourFormStandardTimeSelectionData?,
): Intent {
    // Inside with, unqualified names such as zpid, zuid, email and productType resolve to
    // tourFormData members, while the function's own parameters take precedence over any members
    // with the same names.
    with (tourFormData) {
        // An explicit impressionId wins, and a null one falls back to the render data's id, so
        // null with a render id of "abc" gives "abc". The variant here comes from the render data,
        // unlike the ContactFormVariant given to the start data below.
        val impData = ZgTourContactFormImpressionData(
            experienceName = ZgFormLeadImpressionExperienceName.EXPERIENCE_NAME_Z_RE_PHONE,
            contactFormLocation = tourFormData.contactFormLocation,
            contactFormVariant = tourFormData.tourContactFormRenderData.variant,
            contactSubType = null,
            impressionId = impressionId ?: tourFormData.tourContactFormRenderData.impressionId,
            productType = productType,
        )
        // Unlike the other overload, this one carries the render data from tourFormData through to
        // the form.
        val startData = ContactFormStartData(
            zpid = zpid,
            zuid = zuid,
            loginMemento = loginMemento,
            ssid = ssid,
            sid = sid,
            email = email,
            variant = variant,
            backupWebViewData = backupWebViewData,
            tourContactFormRenderData = tourContactFormRenderData,
            featureFlags = featureFlags,
            contactFormLocation = contactFormLocation,
            referralUrl = referralUrl,
            productType = productType,
            propertyTypeForAnalytics = propertyTypeForAnalytics,
            impressionData = impData,
            placement = TourFormPlacement.LIGHTBOX,
            formType = formType,
            standardTourTimeSelectionData = standardTourTimeSelectionData
        )
        val intent = Intent(context, ContactFormActivity::class.java)
        intent.putExtra("contactFormStartData", startData)
        return intent
    }
}

fun launchStandardConfirmation(
    context: Context,
    leadSubmissionData: ZgFormLeadSubmissionData,
    contactedPal: Boolean,
    isTourAbcFormShown: Boolean,
    analyticsTourType: ZgTourType?,
    referralUrl: String?,
) {
    // Bundles the lead submission and the analytics inputs that the confirmation screen needs.
    val startData = StandardConfirmationActivityStartDestinationData(
        leadSubmissionData = leadSubmissionData,
        contactedPal = contactedPal,
        isTourAbcFormShown = isTourAbcFormShown,
        analyticsTourType = analyticsTourType,
        referralUrl = referralUrl,
    )
    val intent = Intent(context, StandardConfirmationActivity::class.java)
    intent.putExtra("tourFormStartData", startData)
    // Starts the screen here instead of returning the intent, so the caller cannot change the
    // intent before launch.
    context.startActivity(intent)
}

fun launchTourUpgradesActivity(
    context: Context,
    contactAgentRepo: ZgFormContactAgentRepo
) {
    // Takes the repo's four form and lead properties as they stand at call time and hands them to
    // the upgrades screen inside the start object.
    val startData = TourUpgradeStartDestinationData(
        contactAgentFormData = contactAgentRepo.contactAgentFormData,
        contactFormData = contactAgentRepo.contactFormData,
        tourUpgradeLeadData = contactAgentRepo.tourUpgradeLeadData,
        postLeadData = contactAgentRepo.postLeadData
    )
    val intent = Intent(context, TourUpgradesActivity::class.java)
    // Uses the same tourFormStartData key as the confirmation launcher, but with a different start
    // object type.
    intent.putExtra("tourFormStartData", startData)
    context.startActivity(intent)
}
