/*
 * Turns a floor plan and its lease deposit data into the lease terms section, or null when there
 * is nothing to show. For student housing it first tries one item per lease term entry. Otherwise,
 * or when that list is empty, it joins a lease length bullet and a deposit and fee bullet with a
 * newline. Each bullet is a formatted resource string, and missing or zero amounts fall back to
 * the contact property manager text. Prices lose their fraction before the conversion use case
 * formats them.
 */
package com.galvedex.android.bdp.udp.ui.impl.state.statebuilder

import com.galvedex.android.bdp.floorPlans.domain.BdpFloorPlanDomain
import com.galvedex.android.bdp.floorPlans.domain.UnitLeaseDeposit
import com.galvedex.android.bdp.floorPlans.usecase.BdpUnitNumberConversionUseCase
import com.galvedex.android.bdp.udp.ui.impl.R
import com.galvedex.android.bdp.udp.ui.state.UdpBodyItemState
import com.galvedex.android.bdp.udp.ui.state.UdpBodyState
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.util.toSentenceCase
import javax.inject.Inject

/**
 * Both dependencies are used only for text: the string provider resolves resource templates and
 * the use case formats whole-number prices.
 */
class UdpLeaseTermStateBuilder @Inject constructor(
    private val stringProvider: StringProvider,
    private val unitNumberConversionUseCase: BdpUnitNumberConversionUseCase
) {

    /**
     * The student housing layout is returned only when the flag is true and at least one lease
     * term entry exists. A null floor plan skips it and still yields a lease length bullet with
     * the contact text.
     */
    fun build(floorPlan: BdpFloorPlanDomain?, unitLeaseDeposit: UnitLeaseDeposit?): UdpBodyState? {
        if (floorPlan?.hasStudentHousing == true) {
            val studentHousingLeaseTermState = buildStudentHousingLeaseTermState(floorPlan)
            if (studentHousingLeaseTermState != null) {
                return studentHousingLeaseTermState
            }
        }

        val leaseLength = getLeaseLengthString(floorPlan)
        val depositFee = getDepositFeeString(floorPlan?.depositAndFees, unitLeaseDeposit)

        val sb = StringBuilder()

        if (leaseLength.isNotEmpty()) {
            sb.append(leaseLength)
        }

        // The deposit bullet is always preceded by a newline, so the two bullets sit on separate
        // lines; the result is null only when both strings are empty.
        if (depositFee.isNotEmpty()) {
            sb.append("\n").append(depositFee)
        }

        val bodyText = sb.toString()
        return if (bodyText.isEmpty()) {
            null
        } else {
            UdpBodyState(
                titleId = R.string.bdp_udp_lease_terms,
                disclaimerId = R.string.bdp_udp_lease_terms_disclaimer,
                bodyText = bodyText
            )
        }
    }

    /**
     *  Gets the leaseTerm string. Displays "Contact property manager for details." if empty.
     */
    private fun getLeaseLengthString(buildingModel: BdpFloorPlanDomain?): String {
        val leaseTerm = buildingModel?.leaseTerm
        // Null, empty and the literal placeholder in any letter case all map to the contact text,
        // so "Contact For Details" is never shown as a term; any other value is sentence-cased
        // first.
        return if (leaseTerm.isNullOrEmpty() || leaseTerm.equals(
                "contact for details",
                ignoreCase = true
            )
        ) {
            stringProvider.getString(R.string.bdp_udp_lease_length_bullet_point, getContactManagerString())
        } else {
            stringProvider.getString(R.string.bdp_udp_lease_length_bullet_point, leaseTerm.toSentenceCase())
        }
    }

    /**
     *  Gets the leaseDeposit string. The order of logic:
     *      1. Unit leaseDeposit.
     *      2. Displays either fee or deposit.
     *          a. Amounts below the deposit threshold are displayed as an application fee.
     *      3. Building leaseDeposit.
     *      4. Displays deposit and fees.
     *      5. Displays contact manager for details.
     */
    private fun getDepositFeeString(
        unitDepositAndFees: Double?,
        buildingLeaseDeposit: UnitLeaseDeposit?
    ): String {
        var depositFeeBulletString: String?
        var applicationFeeBulletString: String? = null

        // A unit amount of null or 0.0 counts as absent and moves on to the building values; a
        // valid unit amount wins even when building values also exist.
        if (isValid(unitDepositAndFees)) {
            // Amounts at or above the threshold read as deposit and fees, and lower ones as an
            // application fee: 250.0 gives the deposit and fees bullet, 150.0 the application fee
            // bullet, and 200.0 itself the deposit and fees bullet.
            depositFeeBulletString = if (unitDepositAndFees!! >= MIN_DEPOSIT_AND_FEES) {
                stringProvider.getString(
                    R.string.bdp_udp_lease_deposit_and_fees_bullet_point,
                    unitDepositAndFees.toPriceText()
                )
            } else {
                stringProvider.getString(
                    R.string.bdp_udp_lease_application_fee_bullet_point,
                    unitDepositAndFees.toPriceText()
                )
            }
        } else {
            val min = buildingLeaseDeposit?.depositFeeMin
            val max = buildingLeaseDeposit?.depositFeeMax
            val applicationFee = buildingLeaseDeposit?.applicationFee

            // 3. Building leaseDeposit.
            if (!isValid(min) && !isValid(max) && !isValid(applicationFee)) {
                // 5. Displays contact manager for details.
                depositFeeBulletString =
                    stringProvider.getString(
                        R.string.bdp_udp_lease_deposit_and_fees_bullet_point,
                        getContactManagerString()
                    )
            } else {
                // 4. Displays deposit and fees.
                depositFeeBulletString = getDepositFeeMinMaxString(min, max)
                // Once any building value is valid, both lines are produced and each falls back to
                // its own contact text for a null amount, so min 500.0 with no application fee
                // still yields an application fee line with the contact text.
                applicationFeeBulletString = getApplicationFee(applicationFee)
            }
        }

        val sb = StringBuilder()
        // Every branch above assigns the deposit bullet, so a string is always appended here.
        sb.append(depositFeeBulletString)

        if (applicationFeeBulletString != null) {
            sb.append("\n").append(applicationFeeBulletString)
        }

        return sb.toString()
    }

    /**
     *  a. Displays application fee or contact manager for details if null.
     */
    private fun getApplicationFee(
        applicationFee: Double?
    ): String {
        //    a. Displays application fee.
        return if (applicationFee == null) {
            // Only null triggers the contact text; a zero fee reaches here as 0.0 and is formatted
            // as a price.
            stringProvider.getString(
                R.string.bdp_udp_lease_application_fee_bullet_point,
                getContactManagerString()
            )
        } else {
            stringProvider.getString(
                R.string.bdp_udp_lease_application_fee_bullet_point,
                applicationFee.toPriceText()
            )
        }
    }

    /**
     *  a. Both min and max isn't null display price range otherwise display range or contact manager for details.
     */
    private fun getDepositFeeMinMaxString(
        min: Double?,
        max: Double?
    ): String {
        // a. Both min and max isn't null display price range otherwise display range or contact manager for details.
        val priceText: String
        // Worked values: min 500.0 and max 800.0 give both prices joined by a dash; 500.0 and
        // 500.0 give one price; a single non-null bound gives that bound alone; both null give the
        // contact text. A zero bound is not null, so it is formatted.
        priceText = if (min != null && max != null) {
            // b. If min and max aren't the same displays both otherwise it displays only one price.
            if (min != max) {
                "${min.toPriceText()} - ${max.toPriceText()}"
            } else {
                min.toPriceText()
            }
        } else if (min != null) {
            min.toPriceText()
        } else if (max != null) {
            max.toPriceText()
        } else {
            getContactManagerString()
        }

        return stringProvider.getString(R.string.bdp_udp_lease_deposit_fee_bullet_point, priceText)
    }

    private fun buildStudentHousingLeaseTermState(buildingModel: BdpFloorPlanDomain): UdpBodyState? {
        // Each lease term entry becomes one item titled by its title, with the deposit bullet
        // first and the term text second; entries with neither value still produce an item with no
        // bullets.
        val items = buildingModel.unitLeaseTerms.map { unitLeaseInfo ->
            val subtitle = unitLeaseInfo.title
            val bodyText = buildList {
                // The deposit is cut to an Int here, so 950.75 is shown as 950.
                unitLeaseInfo.deposit?.let { deposit ->
                    add(getDepositFeeStringForRoom(deposit.toInt()))
                }
                unitLeaseInfo.leaseTerm?.let { leaseTerm ->
                    add(leaseTerm)
                }
            }

            UdpBodyItemState(
                title = subtitle,
                bulletPoints = bodyText
            )
        }

        // An empty list returns null, so build falls back to the plain bullet layout.
        if (items.isEmpty()) {
            return null
        }
        
        return UdpBodyState(
            titleId = R.string.bdp_udp_lease_terms,
            disclaimerId = R.string.bdp_udp_lease_terms_disclaimer,
            bodyItemList = items
        )
    }

    private fun getDepositFeeStringForRoom(
        fee: Int
    ): String {
        return stringProvider.getString(
            R.string.bdp_udp_room_lease_deposit_fee,
            fee.toDouble().toPriceText()
        )
    }

    /**
     * Zero is treated the same as missing, which routes a zero unit amount to building data and
     * zero building values to the contact text.
     */
    private fun isValid(value: Double?): Boolean {
        return value != null && value != 0.0
    }

    private fun getContactManagerString(): String {
        return stringProvider.getString(R.string.bdp_udp_lease_contact_property_manager_for_details)
    }

    /**
     * toInt drops the fraction before formatting, so 199.99 is formatted as 199; a null receiver
     * yields the fixed placeholder without calling the use case.
     */
    private fun Double?.toPriceText(): String {
        return this?.let {
            unitNumberConversionUseCase.convertNumberToPriceText(it.toInt())
        } ?: "$-"
    }

    companion object {
        /**
         * Inclusive lower bound for reading a unit amount as deposit and fees rather than as an
         * application fee.
         */
        private const val MIN_DEPOSIT_AND_FEES = 200.0
    }
}
