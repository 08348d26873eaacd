/*
 * Contract to read and record whether the CTA bottom sheet was shown.
 */
package com.galvedex.android.hdp.cta.ui.usecase


interface CtaBottomSheetUseCase {
    fun wasCtaBottomSheetShown(): Boolean

    fun setCtaBottomSheetWasShown(wasShown: Boolean)
}
