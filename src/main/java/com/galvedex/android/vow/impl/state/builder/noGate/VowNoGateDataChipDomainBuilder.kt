/*
 * Converts a data chip fragment into a DataChipDomain through the shared DataChipDomainBuilder,
 * then masks otherFormattedData for the no-gate case.
 */
package com.galvedex.android.vow.impl.state.builder.noGate

import com.galvedex.android.hdp.datachip.data.builder.DataChipDomainBuilder
import com.galvedex.android.hdp.datachip.domain.DataChipDomain
import com.galvedex.android.hdp.datachip.zggraph.fragment.HdpDataChipModuleFragment
import com.galvedex.android.hdp.responsive.domain.FormattedData
import com.galvedex.android.hdp.responsive.domain.ResponsiveData
import javax.inject.Inject

class VowNoGateDataChipDomainBuilder @Inject constructor(
    private val dataChipDomainBuilder: DataChipDomainBuilder
) {

    fun convertToDomain(data: HdpDataChipModuleFragment): DataChipDomain {

        // Every field except the price comes from the shared builder unchanged.
        val dataChipDomain = dataChipDomainBuilder.convertToDomain(data)

        // Both responsive values of the price become the literal "$----" whatever the fragment
        // holds, so any formatted price the base builder produced is discarded.
        return dataChipDomain.copy(
            priceData = FormattedData(
                value = ResponsiveData("$----", "$----")
            )
        )
    }
}
