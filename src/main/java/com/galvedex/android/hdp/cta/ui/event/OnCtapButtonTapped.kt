package com.galvedex.android.hdp.cta.ui.event

import android.app.Activity
import com.galvedex.android.ctaprovider.CtaButton
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.touring.models.TourContactFormRenderData

/**
 * A button of the CTA provider bar was tapped on the listing with this zpid; the variant's CTA
 * event handler decides where it leads and returns whether it handled the tap.
 */
data class OnCtapButtonTapped(
    val activity: Activity?,
    val button: CtaButton,
    val zpid: Int,
    val saleStatus: SaleStatus,
    val tourContactFormRenderData: TourContactFormRenderData?,
)
