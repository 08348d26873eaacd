/*
 * Declares the contract for turning formatted values, home, address and price-change data into the
 * UI state records that a data chip displays. Seven of its eleven methods return nullable results,
 * so callers must handle a missing state. Defaults turn abbreviated suffixes on, leave the
 * formatted address unprioritized and use a fixed drawable as the map marker.
 */
package com.galvedex.android.hdp.datachip.ui.builder

import com.galvedex.android.hdp.datachip.domain.DataChipDomain
import com.galvedex.android.hdp.datachip.domain.PriceChangeInfo
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.datachip.AddressInfo
import com.galvedex.android.hdp.framework.domain.datachip.BathroomInfo
import com.galvedex.android.hdp.framework.ui.MapImageState
import com.galvedex.android.hdp.framework.ui.datachip.state.AddressState
import com.galvedex.android.hdp.framework.ui.datachip.state.PriceAndUnitState
import com.galvedex.android.hdp.framework.ui.datachip.state.PriceChangeAndAddressState
import com.galvedex.android.hdp.framework.ui.datachip.state.PriceChangeState
import com.galvedex.android.hdp.framework.ui.datachip.state.PriceInfoState
import com.galvedex.android.hdp.framework.ui.datachip.state.TextWithSuffix
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.hdp.responsive.domain.FormattedData
import com.galvedex.android.ui.base.resources.R

interface DefaultDataChipStateBuilder {
    /**
     * Both the input and the result are nullable, so a caller must be ready to receive no price
     * state.
     */
    fun createPriceInfoState(data: FormattedData?): PriceInfoState?
    fun createUnitInfoString(homeDomain: HomeDomain?, abbreviatedSuffixes: Boolean = true): String?
    fun createTextWithSuffix(formattedData: FormattedData?, abbreviatedSuffix: Boolean = true, tooltipText: String? = null): TextWithSuffix
    /**
     * A null BathroomInfo is accepted, and the tooltip text itself may come back null.
     */
    fun createBathroomTooltip(bathroomInfo: BathroomInfo?): String?
    fun createAddressState(formattedAddress: List<String>? = null, address: AddressInfo?, prioritizeFormattedAddress: Boolean = false): AddressState?
    fun createMapImageState(address: AddressInfo?, markerImageResId: Int = R.drawable.home_zestimate): MapImageState?
    fun createCityStateZipText(address: AddressInfo): String
    /**
     * Unlike most builders here, this one requires a non-null domain and returns a non-null state,
     * and abbreviatedSuffixes has no default.
     */
    fun createPriceAndUnitState(domain: DataChipDomain, abbreviatedSuffixes: Boolean): PriceAndUnitState
    /**
     * Here prioritizeFormattedAddress must be passed explicitly, whereas createAddressState
     * defaults it to false, and the combined state may be null.
     */
    fun createPriceChangeAndAddressState(domain: DataChipDomain, prioritizeFormattedAddress: Boolean): PriceChangeAndAddressState?
    fun createPriceChangeState(priceChangeInfo: PriceChangeInfo?): PriceChangeState?
    fun isZillowOwned(domain: PropertyDomain): Boolean
}
