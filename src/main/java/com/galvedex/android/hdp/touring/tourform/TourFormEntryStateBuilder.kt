/*
 * Declares the contract for building a TourFormEntryState, the data a tour contact form is
 * rendered from. One overload derives everything from a PropertyDomain. The other takes each piece
 * already resolved, and every piece but the web form params state may be null.
 */
package com.galvedex.android.hdp.touring.tourform

import com.galvedex.android.data.SaleStatus
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.re.ui.analytics.HdpWebFormParamsState
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.webview.TourWebViewData

/**
 * Both create overloads return a non-null TourFormEntryState, so implementations must fill
 * webTourFormUrl even when the web view data or property parts are missing.
 */
interface TourFormEntryStateBuilder {
    /** Creates a [TourFormEntryState] instance using a [PropertyDomain]. */
    fun create(
        propertyDomain: PropertyDomain,
        tourFormWebParamsState: HdpWebFormParamsState
    ): TourFormEntryState

    /** Creates a [TourFormEntryState] instance from data required in [TourFormEntryState]. */
    fun create(
        zpid: Int?,
        saleStatus: SaleStatus?,
        tourContactFormRenderData: TourContactFormRenderData?,
        tourFormWebViewData: TourWebViewData?,
        tourFormWebParamsState: HdpWebFormParamsState,
        tourType: String?
    ): TourFormEntryState
}
