/*
 * Bundles a listing's personalized payment data into one immutable value: optional content
 * sections, identifiers, coordinates and display flags. It implements Serializable and DomainPart,
 * so it can be passed wherever a DomainPart is expected.
 */
package com.galvedex.android.hdp.personalizedpayment.domain

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.datachip.AddressInfo
import java.io.Serializable

/**
 * Every property has a default, either null or a fixed flag (shouldShowRefiEstimate is true and
 * the other flags are false), so a no-argument call yields an empty instance.
 */
data class PersonalizedPaymentDomain(
    val headerSection: HeaderSection? = null,
    val heroSection: HeroSection? = null,
    val hubHeroSection: HeroSection? = null,
    val creditSection: CreditSection? = null,
    val creditRanges: CreditRanges? = null,
    val downPaymentSection: DownPaymentSection? = null,
    val privacyPolicySection: PrivacyPolicySection? = null,
    val ctaSection: CTASection? = null,
    val saveSection: SaveButtonSection? = null,
    val outputSection: OutputSection? = null,
    val zpid: String? = null,
    val lotId: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val isNAState: Boolean = false,
    val shouldShowRefiEstimate: Boolean = true,
    val showMortgageChip: Boolean = false,
    val mortgageChipSection: MortgageChipSection? = null,
    val usedInputs: UsedInputs? = null,
    val getPrequalLink: String? = null,
    val addressInfo: AddressInfo? = null
)  : Serializable, DomainPart {
    companion object {
        /**
         * A pinned serialVersionUID keeps Java serialization from deriving one from the class
         * shape. Serializing succeeds only when every non-null property value is itself
         * serializable.
         */
        private const val serialVersionUID = 79031124697263557L
    }
}
