/*
 * Keeps one persisted flag, read and written through PreferenceUtil under a single preference key,
 * that records whether the CTA bottom sheet has been shown.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase.touring

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.cta.ui.usecase.CtaBottomSheetUseCase
import com.galvedex.android.ui.R
import com.galvedex.android.util.PreferenceUtil
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class CtaBottomSheetUseCaseImpl @Inject constructor() : CtaBottomSheetUseCase {
    /**
     * Defaults to false when the key was never written, so a fresh install treats the sheet as not
     * yet shown.
     */
    override fun wasCtaBottomSheetShown(): Boolean =
        PreferenceUtil.getBoolean(R.string.pref_key_cta_bottom_sheet_shown, false)

    override fun setCtaBottomSheetWasShown(wasShown: Boolean) {
        PreferenceUtil.setBoolean(R.string.pref_key_cta_bottom_sheet_shown, wasShown)
    }
}
