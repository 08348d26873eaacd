/*
 * Bundles a property id, a CTA button and optional contact-form, tour-form and web targets for the
 * photo viewer, and moves them through an Android Parcel. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order. The nullable enum and domain
 * fields are each preceded by a 0/1 presence marker. The button's visibility is derived from which
 * targets are set. equals, hashCode and toString cover all nine constructor fields by value.
 */
package com.galvedex.android.ctaprovider

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.ctaprovider.domain.CtaProviderPropertyDomain
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.ZgFormPropertyTourType
import com.callano.android.touring.form.contactagent.ZgFormContactAgentFormData

@StabilityInferred(parameters = 0)
class PhotoViewerCtaProps(
    val zpid: Int,
    val button: CtaButton,
    val contactAgentFormData: ZgFormContactAgentFormData? = null,
    val tourFormData: ZgTourFormData? = null,
    val tourType: ZgFormPropertyTourType? = null,
    val webUrl: String? = null,
    val externalWebUrl: String? = null,
    val ctaPropertyDomain: CtaProviderPropertyDomain? = null,
    val shouldQueryCtap: Boolean = true
) : Parcelable {
    /**
     * True when at least one of the four targets is non-null; a tourType or ctaPropertyDomain
     * alone leaves the button hidden.
     */
    val ctaButtonShouldBeVisible: Boolean
        get() = contactAgentFormData != null || tourFormData != null || webUrl != null || externalWebUrl != null
    val ctaButtonTitle
        get() = button.title

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(zpid)
            writeParcelable(button, flags)
            writeParcelable(contactAgentFormData, flags)
            writeParcelable(tourFormData, flags)
            // A presence marker of 0 means no tour type. A marker of 1 is followed by the
            // constant's name, which the reader passes to valueOf, so both sides need matching
            // enum constant names.
            if (tourType == null) {
                writeInt(0)
            }
            else {
                writeInt(1)
                writeString(tourType.name)
            }
            writeString(webUrl)
            writeString(externalWebUrl)
            // The domain is written inline through its own writeToParcel rather than
            // writeParcelable, so no class name is stored. For that reason the reader calls
            // CtaProviderPropertyDomain.CREATOR directly after a marker of 1.
            if (ctaPropertyDomain == null) {
                writeInt(0)
            }
            else {
                writeInt(1)
                ctaPropertyDomain.writeToParcel(dest, flags)
            }
            // The flag is stored as an int; the reader treats any nonzero value as true.
            writeInt(if (shouldQueryCtap) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<PhotoViewerCtaProps> {
        /**
         * Arguments are read in exactly the write order above. The button is unwrapped with !!, so
         * a null button in the parcel throws NullPointerException.
         */
        override fun createFromParcel(source: Parcel) = PhotoViewerCtaProps(
            source.readInt(),
            source.readParcelable(PhotoViewerCtaProps::class.java.classLoader)!!,
            source.readParcelable(PhotoViewerCtaProps::class.java.classLoader),
            source.readParcelable(PhotoViewerCtaProps::class.java.classLoader),
            if (source.readInt() == 0) null else ZgFormPropertyTourType.valueOf(source.readString()!!),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else CtaProviderPropertyDomain.CREATOR.createFromParcel(source),
            source.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<PhotoViewerCtaProps>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoViewerCtaProps> = Creator()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhotoViewerCtaProps) return false

        if (zpid != other.zpid) return false
        if (button != other.button) return false
        if (contactAgentFormData != other.contactAgentFormData) return false
        if (tourFormData != other.tourFormData) return false
        if (tourType != other.tourType) return false
        if (webUrl != other.webUrl) return false
        if (externalWebUrl != other.externalWebUrl) return false
        if (ctaPropertyDomain != other.ctaPropertyDomain) return false
        return shouldQueryCtap == other.shouldQueryCtap
    }

    /**
     * Each field is folded in with the usual 31 multiplier, and null fields contribute 0. This
     * keeps equal objects, as judged by equals, at equal hashes.
     */
    override fun hashCode(): Int {
        var result = zpid.hashCode()
        result = 31 * result + button.hashCode()
        result = 31 * result + (contactAgentFormData?.hashCode() ?: 0)
        result = 31 * result + (tourFormData?.hashCode() ?: 0)
        result = 31 * result + (tourType?.hashCode() ?: 0)
        result = 31 * result + (webUrl?.hashCode() ?: 0)
        result = 31 * result + (externalWebUrl?.hashCode() ?: 0)
        result = 31 * result + (ctaPropertyDomain?.hashCode() ?: 0)
        result = 31 * result + shouldQueryCtap.hashCode()
        return result
    }

    override fun toString(): String {
        return "PhotoViewerCtaProps(zpid=$zpid, button=$button, contactAgentFormData=$contactAgentFormData, tourFormData=$tourFormData, tourType=$tourType, webUrl=$webUrl, externalWebUrl=$externalWebUrl, ctaPropertyDomain=$ctaPropertyDomain, shouldQueryCtap=$shouldQueryCtap)"
    }


}
