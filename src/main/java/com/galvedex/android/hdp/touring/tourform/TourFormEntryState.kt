package com.galvedex.android.hdp.touring.tourform

import com.galvedex.android.data.SaleStatus
import com.galvedex.android.touring.models.TourContactFormRenderData

/** Stores parameters required for rendering a Contact Form for Tours. */
data class TourFormEntryState(
    val zpid: Int?,
    val tourContactFormRenderData: TourContactFormRenderData?,
    val webTourFormUrl: String,
    val webTourFormTitle: String?,
    val saleStatus: SaleStatus?,
    val tourType: String? = null,
)
