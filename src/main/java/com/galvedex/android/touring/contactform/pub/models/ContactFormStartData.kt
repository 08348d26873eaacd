/*
 * Carries the inputs for starting a contact form for a listing and moves them between Android
 * components as a Parcelable. writeToParcel writes each field in constructor order, and
 * Creator.createFromParcel reads them back in that same order, so the two must change together.
 * Enums travel by name and are rebuilt with valueOf, nullable parcelables are written directly,
 * and the optional form type uses an int presence marker. A top-level function copies the leading
 * fields into ZgTourFormData, leaving out the analytics, impression, placement, form type, time
 * selection and visual refresh fields, and it throws if the render data is null.
 */
package com.galvedex.android.touring.contactform.pub.models

import android.os.Parcel
import android.os.Parcelable

import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.ContactFormVariant
import com.galvedex.android.touring.models.LegacyTourFeatureFlags
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.models.form.timeselection.ZgTourFormStandardTimeSelectionData
import com.galvedex.android.touring.models.leadsubmission.ZgTourContactFormImpressionData
import com.galvedex.android.touring.webview.TourWebViewData

/**
 * featureFlags, contactFormLocation and impressionData have no default and are non-null, and the
 * reader asserts them with !!, so a parcel must always hold values for them.
 */
data class ContactFormStartData(
    val zpid: Int,
    val zuid: String?,
    val loginMemento: String?,
    val ssid: String?,
    val sid: String?,
    val email: String?,
    val variant: ContactFormVariant = ContactFormVariant.OPAQUE,
    val backupWebViewData: TourWebViewData? = null,
    val tourContactFormRenderData: TourContactFormRenderData? = null,
    val featureFlags: LegacyTourFeatureFlags,
    val contactFormLocation: ContactFormLocation,
    val referralUrl: String? = null,
    val productType: String? = null,
    val propertyTypeForAnalytics: String? = null,
    val impressionData: ZgTourContactFormImpressionData,
    val placement: TourFormPlacement = TourFormPlacement.LIGHTBOX,
    val formType: ContactFormType? = null,
    val standardTourTimeSelectionData: ZgTourFormStandardTimeSelectionData? = null,
    val isVisualRefreshEnabled: Boolean = false,
) : Parcelable {

    /**
     * True only when formType is ContactFormType.OPAQUE, and a null formType yields false; variant
     * is not consulted even though it defaults to OPAQUE.
     */
    val isContactAgentForm: Boolean
        get() = formType == ContactFormType.OPAQUE

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(zpid)
        dest.writeString(zuid)
        dest.writeString(loginMemento)
        dest.writeString(ssid)
        dest.writeString(sid)
        dest.writeString(email)
        // Written by enum name, so renaming a constant makes valueOf in the reader throw for
        // parcels that carry the old name.
        dest.writeString(variant.name)
        // writeParcelable accepts null here and readParcelable returns null for it, so these
        // optional fields need no marker of their own.
        dest.writeParcelable(backupWebViewData, flags)
        dest.writeParcelable(tourContactFormRenderData, flags)
        dest.writeParcelable(featureFlags, flags)
        dest.writeString(contactFormLocation.name)
        dest.writeString(referralUrl)
        dest.writeString(productType)
        dest.writeString(propertyTypeForAnalytics)
        dest.writeParcelable(impressionData, flags)
        dest.writeString(placement.name)
        // The optional form type is preceded by a presence marker
        dest.writeInt(if (formType == null) 0 else 1)
        // For a null formType only the 0 is written, and the reader checks that int before reading
        // a name, e.g. null gives [0] and a set type gives [1, name].
        if (formType != null) {
            dest.writeString(formType.name)
        }
        dest.writeParcelable(standardTourTimeSelectionData, flags)
        // The Boolean is written as an int, 1 for true and 0 for false, and the reader treats any
        // non-zero value as true.
        dest.writeInt(if (isVisualRefreshEnabled) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ContactFormStartData> {
        override fun createFromParcel(parcel: Parcel): ContactFormStartData {
            // This class's loader is passed to every readParcelable call so that the nested
            // parcelable types can be instantiated.
            val classLoader = ContactFormStartData::class.java.classLoader
            // The arguments are positional and must follow writeToParcel's order exactly, since
            // one mismatch shifts every later read. Each !! throws a NullPointerException if the
            // parcel held null in that slot.
            return ContactFormStartData(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                ContactFormVariant.valueOf(parcel.readString()!!),
                parcel.readParcelable<TourWebViewData>(classLoader),
                parcel.readParcelable<TourContactFormRenderData>(classLoader),
                parcel.readParcelable<LegacyTourFeatureFlags>(classLoader)!!,
                ContactFormLocation.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable<ZgTourContactFormImpressionData>(classLoader)!!,
                TourFormPlacement.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else ContactFormType.valueOf(parcel.readString()!!),
                parcel.readParcelable<ZgTourFormStandardTimeSelectionData>(classLoader),
                parcel.readInt() != 0,
            )
        }

        /**
         * The array starts with null entries, which the Parcelable.Creator contract allows.
         */
        override fun newArray(size: Int): Array<ContactFormStartData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactFormStartData> = Creator()
    }
}

/**
 * The tour library's form data for a contact form started with [startData]; the form's render data
 * must be present.
 */
fun zgTourFormData(startData: ContactFormStartData): ZgTourFormData = ZgTourFormData(
    zpid = startData.zpid,
    zuid = startData.zuid,
    loginMemento = startData.loginMemento,
    ssid = startData.ssid,
    sid = startData.sid,
    email = startData.email,
    variant = startData.variant,
    backupWebViewData = startData.backupWebViewData,
    tourContactFormRenderData = requireNotNull(startData.tourContactFormRenderData),
    featureFlags = startData.featureFlags,
    contactFormLocation = startData.contactFormLocation,
    referralUrl = startData.referralUrl,
    productType = startData.productType,
)
