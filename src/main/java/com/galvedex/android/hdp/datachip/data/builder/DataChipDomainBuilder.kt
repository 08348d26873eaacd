/*
 * Converts a data chip module fragment into its domain model; the result is never null.
 */
package com.galvedex.android.hdp.datachip.data.builder

import com.galvedex.android.hdp.datachip.domain.DataChipDomain
import com.galvedex.android.hdp.datachip.zggraph.fragment.HdpDataChipModuleFragment

interface DataChipDomainBuilder {
    fun convertToDomain(data: HdpDataChipModuleFragment): DataChipDomain
}
