package com.galvedex.android.feature.econsent.base

import com.galvedex.android.feature.econsent.R

/**
 * This class is to be used for fragments whose UI do not scroll.
 */
abstract class EconsentAbadFragment : EconsentAbadBaseFragment() {
    /**
     * Uses the non-scrolling flipper layout; subclasses only supply layoutResId.
     */
    override val viewFlipperLayoutResId = R.layout.fragment_layout_econsent

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
