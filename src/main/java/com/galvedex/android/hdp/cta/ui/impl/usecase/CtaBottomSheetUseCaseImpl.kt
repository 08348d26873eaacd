/*
 * Stores and reads one boolean preference recording whether the CTA bottom sheet was shown.
 * Reading returns false until a value has been written.
 */
package com.galvedex.android.hdp.cta.ui.impl.usecase

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.cta.ui.usecase.CtaBottomSheetUseCase
import com.galvedex.android.ui.R
import com.galvedex.android.util.PreferenceUtil
import javax.inject.Inject

@ContributesBinding(AppScope::class)
public class CtaBottomSheetUseCaseImpl @Inject constructor() : CtaBottomSheetUseCase {
    /**
     * A missing preference reads as false, so a fresh install reports that the sheet has not been
     * shown.
     */
    override fun wasCtaBottomSheetShown(): Boolean {
        return PreferenceUtil.getBoolean(R.string.pref_key_cta_bottom_sheet_shown, false)
    }

    /**
     * Writes whatever is passed, so passing false clears the flag.
     */
    override fun setCtaBottomSheetWasShown(wasShown: Boolean) {
        PreferenceUtil.setBoolean(R.string.pref_key_cta_bottom_sheet_shown, wasShown)
    }
}
