/*
 * Holds the listing and web form details that both tour form module states carry.
 */
package com.galvedex.android.re.ui.compose.hdp.forms

import com.galvedex.android.data.SaleStatus
import com.galvedex.android.touring.models.TourContactFormRenderData

/**
 * Only the web form URL is non-null; tourType defaults to null when omitted.
 */
data class TourFormEntryState(
    val zpid: Int?,
    val tourContactFormRenderData: TourContactFormRenderData?,
    val webTourFormUrl: String,
    val webTourFormTitle: String?,
    val saleStatus: SaleStatus?,
    val tourType: String? = null,
)
