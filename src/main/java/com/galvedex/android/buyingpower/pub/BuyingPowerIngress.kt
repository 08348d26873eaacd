/*
 * Defines the closed set of entry points into the buying-power flow. Each is a data class with a
 * default name string, the BuyingPowerInputs it was opened with, and fields specific to that entry
 * point, such as enrollment state, a nav action string or rental BuyingPowerInfo. Callers branch
 * on the concrete type, as the V2 navigation handler does with HLT. Five variants override equals
 * and hashCode by hand over every constructor property. HLT and InlineEnrollment use the
 * data-class versions, and only InlineEnrollment is Java-serializable.
 */
package com.galvedex.android.buyingpower.pub

import com.galvedex.android.buyingpower.pub.analytics.datablocks.BuyingPowerInfo
import com.galvedex.android.domain.ZhlIngress
import java.io.Serializable

/**
 * Sealed, so the compiler knows every implementation and a when over the type can be checked for
 * exhaustiveness.
 */
sealed interface BuyingPowerIngress : ZhlIngress {

    /**
     * HLT has no hand-written equals, so the generated one compares name, navAction and inputs.
     */
    data class HLT(
        override val name: String = "hlt",
        val navAction: String? = null,
        override val inputs: BuyingPowerInputs = BuyingPowerInputs.Empty,
    ) : BuyingPowerIngress

    /**
     * isUserEnrolled and hasNegativeOutcome have no defaults and must be supplied, while
     * propertyType and inputs default to null and Empty.
     */
    data class HdpSpoke(
        override val name: String = "hdp",
        val isUserEnrolled: Boolean,
        val hasNegativeOutcome: Boolean,
        override val propertyType: String? = null,
        override val inputs: BuyingPowerInputs = BuyingPowerInputs.Empty,
    ) : BuyingPowerIngress, PropertyTypeIngress {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            // The type check comes first, so an HdpSpoke never equals an InlineEnrollment even
            // though both default their name to hdp.
            if (other !is HdpSpoke) return false

            return name == other.name &&
                isUserEnrolled == other.isUserEnrolled &&
                hasNegativeOutcome == other.hasNegativeOutcome &&
                propertyType == other.propertyType &&
                inputs == other.inputs
        }

        /**
         * Folds each property in constructor order with multiplier 31, so any two values equal
         * under equals above also hash alike.
         */
        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + isUserEnrolled.hashCode()
            result = 31 * result + hasNegativeOutcome.hashCode()
            // A null propertyType contributes 0 instead of throwing.
            result = 31 * result + (propertyType?.hashCode() ?: 0)
            result = 31 * result + inputs.hashCode()
            return result
        }
    }

    data class HdpChip(
        override val name: String = "hdp_chip",
        val navAction: String? = null,
        override val propertyType: String? = null,
        override val inputs: BuyingPowerInputs = BuyingPowerInputs.Empty,
    ) : BuyingPowerIngress, PropertyTypeIngress {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is HdpChip) return false

            return name == other.name &&
                navAction == other.navAction &&
                propertyType == other.propertyType &&
                inputs == other.inputs
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            // A null navAction contributes 0, the same as in the propertyType step below.
            result = 31 * result + (navAction?.hashCode() ?: 0)
            result = 31 * result + (propertyType?.hashCode() ?: 0)
            result = 31 * result + inputs.hashCode()
            return result
        }
    }

    data class HdpOfferAdvisorHub(
        override val name: String = "hdp_hub_offer_adviser",
        override val inputs: BuyingPowerInputs = BuyingPowerInputs.Empty,
    ) : BuyingPowerIngress {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is HdpOfferAdvisorHub) return false

            // With only two properties, equality reduces to matching name and inputs.
            return name == other.name &&
                inputs == other.inputs
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + inputs.hashCode()
            return result
        }
    }

    data class Search(
        override val name: String = "search",
        override val inputs: BuyingPowerInputs = BuyingPowerInputs.Empty
    ) : BuyingPowerIngress {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Search) return false

            return name == other.name &&
                inputs == other.inputs
        }

        /**
         * With two properties the result is 31 * name.hashCode() + inputs.hashCode().
         */
        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + inputs.hashCode()
            return result
        }
    }

    /**
     * Here inputs has no default, so every caller must supply it.
     */
    data class InlineEnrollment(
        override val name: String = "hdp",
        override val propertyType: String? = null,
        override val inputs: BuyingPowerInputs
    ) : BuyingPowerIngress, PropertyTypeIngress, Serializable {
        companion object {
            /**
             * Java serialization checks this fixed version id when reading an object back. If the
             * id changes, instances serialized earlier fail to load with InvalidClassException.
             */
            private const val serialVersionUID = 222222L
        }
    }

    /**
     * Both buyingPowerInfo and inputs are required, because neither has a default.
     */
    data class RentalApplication(
        override val name: String = "rental_applications_confirmation",
        val buyingPowerInfo: BuyingPowerInfo,
        override val inputs: BuyingPowerInputs,
    ) : BuyingPowerIngress {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is RentalApplication) return false

            // buyingPowerInfo takes part in equality, so two rental ingresses with the same inputs
            // but different info are unequal.
            return name == other.name &&
                buyingPowerInfo == other.buyingPowerInfo &&
                inputs == other.inputs
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + buyingPowerInfo.hashCode()
            result = 31 * result + inputs.hashCode()
            return result
        }
    }

    /**
     * Each variant overrides this. All but InlineEnrollment and RentalApplication default it to
     * BuyingPowerInputs.Empty.
     */
    val inputs: BuyingPowerInputs
}
