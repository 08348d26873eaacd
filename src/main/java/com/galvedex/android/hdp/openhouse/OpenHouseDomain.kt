/*
 * Domain part carrying an open house schedule, address and hdpUrl, all optional and null by
 * default.
 */
package com.galvedex.android.hdp.openhouse

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.datachip.AddressInfo

data class OpenHouseDomain(
    val schedule: List<OpenHouse>? = null,
    val address: AddressInfo? = null,
    val hdpUrl: String? = null,
) : DomainPart
