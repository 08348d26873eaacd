package com.galvedex.android.zo.acquisitionupsells.upsellviews

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.galvedex.android.data.OfferUpsellTreatment
import com.galvedex.android.feature.claimhome.zestoffersupsell.ZestOffersUpsellModuleFragment

/**
 * The standing-offer upsell in a slot that takes a view: a frame that shows the upsell module
 * fragment (the money requested and the upsell treatment it offers) once the frame is attached.
 */
class ZestOfferUpsellView private constructor(
    context: Context,
    private val fragmentManager: FragmentManager,
    private val moneyRequested: Int?,
    private val treatment: OfferUpsellTreatment?,
) : FrameLayout(context) {

    init {
        id = View.generateViewId()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (fragmentManager.findFragmentById(id) == null && !fragmentManager.isStateSaved) {
            fragmentManager.beginTransaction()
                .replace(id, ZestOffersUpsellModuleFragment.newInstance(moneyRequested, treatment))
                .commit()
        }
    }

    companion object {
        @JvmStatic
        fun create(
            context: Context,
            fragmentManager: FragmentManager,
            moneyRequested: Int?,
            treatment: OfferUpsellTreatment?,
        ): View = ZestOfferUpsellView(context, fragmentManager, moneyRequested, treatment)
    }
}
