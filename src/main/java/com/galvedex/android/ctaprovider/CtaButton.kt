package com.galvedex.android.ctaprovider

import android.os.Parcelable
import com.galvedex.android.ctaprovider.bottomsheet.CtaBottomSheetData
import com.galvedex.android.ctaprovider.enum_.OtherButtonVariant
import com.galvedex.android.hdp.marketingtreatment.domain.MarketingTreatmentType
import com.galvedex.android.touring.models.ContactFormVariant
import kotlinx.parcelize.Parcelize

/**
 * One contact button offered for a property: its label, optional bottom sheet and the target
 * (URL path or phone number) that a click opens.
 */
sealed class CtaButton : Parcelable {
    abstract val title: String
    abstract val shortTitle: String?
    abstract val bottomSheetData: CtaBottomSheetData?

    /** Contact form facts of a button; the form variant picks between the native and web forms. */
    @Parcelize
    data class CtaMetadata(
        val contactFormVariant: ContactFormVariant = ContactFormVariant.UNKNOWN
    ) : Parcelable

    @Parcelize
    data class CallContactButton(
        override val title: String,
        override val shortTitle: String?,
        override val bottomSheetData: CtaBottomSheetData?,
        val phoneNumber: String,
        val variant: String? = null
    ) : CtaButton()

    @Parcelize
    data class MessageContactButton(
        override val title: String,
        override val shortTitle: String?,
        override val bottomSheetData: CtaBottomSheetData?,
        val contactUrl: String,
        override val zpid: String? = null,
        val variant: String? = null,
        val ctaMetadata: CtaMetadata = CtaMetadata(),
        val marketingTreatments: List<MarketingTreatmentType> = emptyList()
    ) : CtaButton(), ZpidCtaButton {
        val url: String get() = contactUrl

        /** The property's tour type, which the API sends as the buttons' variant. */
        val tourType: String? get() = variant
    }

    @Parcelize
    data class TourContactButton(
        override val title: String,
        override val shortTitle: String?,
        override val bottomSheetData: CtaBottomSheetData?,
        val tourTiming: String?,
        val contactUrl: String,
        override val zpid: String? = null,
        val variant: String? = null,
        val ctaMetadata: CtaMetadata = CtaMetadata()
    ) : CtaButton(), ZpidCtaButton {
        val url: String get() = contactUrl
        val nextAvailableTourTime: String? get() = tourTiming

        /** The property's tour type, which the API sends as the buttons' variant. */
        val tourType: String? get() = variant
    }

    @Parcelize
    data class TourDetailsButton(
        override val title: String,
        override val shortTitle: String?,
        override val bottomSheetData: CtaBottomSheetData?,
        val tourTiming: String?,
        val contactUrl: String?,
        val appointmentHash: String?
    ) : CtaButton() {
        val url: String? get() = contactUrl

        /** The formatted status of the booked tour, shown above the buttons. */
        val tourStatus: String? get() = tourTiming
    }

    @Parcelize
    data class OtherContactButton(
        override val title: String,
        override val shortTitle: String?,
        override val bottomSheetData: CtaBottomSheetData?,
        val contactUrl: String,
        val variant: OtherButtonVariant?
    ) : CtaButton() {
        val url: String get() = contactUrl
    }
}

/** True for an "other" button that opens the auction details form. */
fun CtaButton.isOtherButtonForGetAuctionDetails(): Boolean =
    this is CtaButton.OtherContactButton && variant == OtherButtonVariant.AUCTION_FORM_VARIANT
