/*
 * Builds the optional lease terms section for the unit detail page as a single body text. It holds
 * a lease-length bullet and a deposit-and-fees bullet separated by a blank line. build first
 * checks the floor plan for a non-empty lease term or a non-zero depositAndFees value, and returns
 * null when neither is present. The deposit text prefers the floor plan's depositAndFees. Only
 * when that is null or zero does it fall back to the building deposit minimum, optionally followed
 * by an application fee line. Prices pass through the unit number conversion use case after
 * truncation to whole numbers.
 */
package com.galvedex.android.bdp.udp.ui.impl.state.statebuilder.v2

import com.galvedex.android.bdp.floorPlans.domain.BdpFloorPlanDomain
import com.galvedex.android.bdp.floorPlans.domain.BdpUnitDomain
import com.galvedex.android.bdp.floorPlans.domain.UnitLeaseDeposit
import com.galvedex.android.bdp.floorPlans.usecase.BdpUnitNumberConversionUseCase
import com.galvedex.android.bdp.udp.ui.state.UdpBodyState
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.util.toSentenceCase
import javax.inject.Inject

/**
 * Generates Lease Terms section for UDP.
 *
 */
class UdpLeaseTermsV2StateBuilder @Inject constructor(
    private val stringProvider: StringProvider,
    private val unitNumberConversionUseCase: BdpUnitNumberConversionUseCase
) {
    /**
     * Generates Lease Term string for given parameters.
     */
    fun build(
        floorPlan: BdpFloorPlanDomain,
        unitDomain: BdpUnitDomain?,
        unitLeaseDeposit: UnitLeaseDeposit?,
    ): UdpBodyState? {
        val unitSpecificLeaseTerm = getUnitSpecificLeaseTerm(floorPlan, unitDomain)
        val unitSpecificDepositAndFees = getUnitSpecificDepositAndFees(floorPlan, unitDomain)

        // The gate looks only at the floor plan. With leaseTerm "" and depositAndFees 0.0, the
        // result is null even if unitLeaseDeposit carries a non-zero depositFeeMin.
        return if (!unitSpecificLeaseTerm.isNullOrEmpty() || isValid(unitSpecificDepositAndFees)) {
            val leaseLengthString: String =
                getLeaseLengthStringForUnit(
                    floorPlan,
                    unitDomain
                )
            val leaseDepositFeesString: String =
                getDepositFeeStringForUnit(
                    floorPlan,
                    unitDomain,
                    unitLeaseDeposit
                )

            val stringBuilder = StringBuilder()
            val hasDepositFees = leaseDepositFeesString.isNotEmpty()
            // Four layouts are possible: both parts joined by a blank line, either part alone, or
            // nothing.
            if (leaseLengthString.isNotEmpty()) {
                stringBuilder.append(leaseLengthString)

                if (hasDepositFees) {
                    stringBuilder.append("\n\n")
                    stringBuilder.append(leaseDepositFeesString)
                }
            } else if (hasDepositFees) {
                stringBuilder.append(leaseDepositFeesString)
            }

            val udpString = stringBuilder.toString()
            // An empty result means neither part produced text, so no section is built.
            return if (udpString.isEmpty()) {
                null
            } else {
                UdpBodyState(
                    titleId = com.galvedex.android.bdp.udp.ui.impl.R.string.bdp_udp_lease_terms,
                    bodyText = udpString
                )
            }
        } else {
            return null
        }
    }

    private fun getLeaseLengthString(floorPlan: BdpFloorPlanDomain?): String {
        val leaseLength = floorPlan?.leaseTerm
        // A null, empty or "Contact for details" term (in any letter case) is replaced by the
        // contact-property-manager text. Any other term is shown in sentence case.
        val formattedResponseString = if (leaseLength.isNullOrEmpty() || leaseLength.equals(CONTACT_FOR_DETAILS, ignoreCase = true)) {
            getContactManagerString()
        } else {
            leaseLength.toSentenceCase()
        }
        return stringProvider.getString(
            com.galvedex.android.bdp.udp.ui.impl.R.string.bdp_udp_lease_length_bullet_point,
            formattedResponseString
        )
    }

    private fun getLeaseLengthStringForUnit(floorPlan: BdpFloorPlanDomain?, unitDomain: BdpUnitDomain?): String = getLeaseLengthString(floorPlan)

    private fun getDepositFeeStringForUnit(
        floorPlan: BdpFloorPlanDomain?,
        unitDomain: BdpUnitDomain?,
        buildingLeaseDeposit: UnitLeaseDeposit?
    ): String {
        val depositAndFees = floorPlan?.depositAndFees
        val depositFeeString =
            when {
                // isValid rejects both null and 0.0, so the !! on the next line cannot meet null.
                isValid(depositAndFees) -> {
                    // At 200 or more the amount is replaced by the contact-manager text; below
                    // that it is shown as a whole-dollar price, e.g. 149.99 becomes $149.
                    if (depositAndFees!! >= 200) {
                        stringProvider.getString(
                            com.galvedex.android.bdp.udp.ui.impl.R.string.bdp_udp_lease_deposit_and_fees_bullet_point,
                            getContactManagerForDetails()
                        )
                    } else {
                        stringProvider.getString(
                            com.galvedex.android.bdp.udp.ui.impl.R.string.bdp_udp_lease_application_fee_bullet_point,
                            toPriceText(depositAndFees)
                        )
                    }
                }
                // This branch is reached only when the floor plan's depositAndFees is null or zero
                // and the building minimum deposit is non-null and non-zero.
                isValid(buildingLeaseDeposit?.depositFeeMin) -> {
                    stringProvider.getString(
                        com.galvedex.android.bdp.udp.ui.impl.R.string.bdp_udp_lease_deposit_fee_bullet_point,
                        getDepositFee(buildingLeaseDeposit!!.depositFeeMin!!)
                    ) +
                        (
                            if (isValid(buildingLeaseDeposit.applicationFee)) {
                                "\n\n${getApplicationFee(buildingLeaseDeposit.applicationFee)}"
                            } else {
                                ""
                            }
                        )
                }
                else -> ""
            }

        return depositFeeString
    }

    private fun getUnitSpecificLeaseTerm(floorPlan: BdpFloorPlanDomain?, unitDomain: BdpUnitDomain?): String? = floorPlan?.leaseTerm

    private fun getUnitSpecificDepositAndFees(floorPlan: BdpFloorPlanDomain?, unitDomain: BdpUnitDomain?): Double? = floorPlan?.depositAndFees

    /**
     * A non-null fee is shown as a price. A null fee falls back to the contact-manager text inside
     * the same application-fee bullet.
     */
    private fun getApplicationFee(applicationFee: Double?): String {
        return applicationFee?.let {
            stringProvider.getString(
                com.galvedex.android.bdp.udp.ui.impl.R.string.bdp_udp_lease_application_fee_bullet_point,
                toPriceText(applicationFee)
            )
        }
            ?: run {
                stringProvider.getString(
                    com.galvedex.android.bdp.udp.ui.impl.R.string.bdp_udp_lease_application_fee_bullet_point,
                    getContactManagerString()
                )
            }
    }

    /**
     * Negative amounts count as valid; only null and exactly 0.0 are rejected.
     */
    private fun isValid(value: Double?): Boolean {
        return value != null && value != 0.0
    }

    private fun getContactManagerString(): String = stringProvider.getString(com.galvedex.android.bdp.udp.ui.impl.R.string.bdp_udp_lease_contact_property_manager_for_details)

    /**
     * toInt truncates toward zero, so 149.99 is passed as 149. A null value skips conversion and
     * yields PRICE_UNKNOWN.
     */
    private fun toPriceText(value: Double?): String {
        return value?.let {
            unitNumberConversionUseCase.convertNumberToPriceText(it.toInt())
        } ?: PRICE_UNKNOWN
    }

    private fun getContactManagerForDetails(): String =
        stringProvider.getString(com.galvedex.android.bdp.udp.ui.impl.R.string.bdp_udp_lease_contact_property_manager_for_details)

    /**
     * Uses the same truncation as toPriceText, so 350.75 is passed as 350, but fee must already be
     * non-null here.
     */
    private fun getDepositFee(fee: Double): String {
        return unitNumberConversionUseCase.convertNumberToPriceText(fee.toInt())
    }

    companion object {
        /**
         * Matched against the floor plan lease term ignoring case, so "CONTACT FOR DETAILS" also
         * triggers the contact-manager text.
         */
        private const val CONTACT_FOR_DETAILS = "Contact for details"
        private const val PRICE_UNKNOWN = "$-"
    }
}
