/*
 * Holds one constant drawable resource for the toolbar up button, which the claim-your-home view
 * binder reads.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import androidx.annotation.DrawableRes
import com.galvedex.android.ui.base.R

/**
 * Provides the drawable resource used when displaying the toolbar up navigation button.
 */
object ClaimYourHomeNavigationIcon {

    @DrawableRes
    val resId = R.drawable.tint_setter_ic_action_up_blue
}
