package com.galvedex.android.feature.econsent.base

import com.galvedex.android.feature.econsent.R

/**
 * This class is to be used for fragments whose UI must scroll.
 */
abstract class EconsentAbadScrollableFragment : EconsentAbadBaseFragment() {
    /**
     * Uses the scrolling flipper layout; subclasses only supply layoutResId.
     */
    override val viewFlipperLayoutResId = R.layout.fragment_layout_econsent_scrollable

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
