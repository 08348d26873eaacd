package com.galvedex.android.hdp.webviewdomain

import com.galvedex.android.data.SaleStatus
import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * Home details data used by the web view.
 */
data class WebViewDomain(
    val hdpUrl: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val saleStatus: SaleStatus? = null,
    val timeZone: String? = null,
    val zpid: Int? = null,
) : DomainPart
