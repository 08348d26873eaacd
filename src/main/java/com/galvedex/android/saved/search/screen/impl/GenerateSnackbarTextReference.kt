package com.galvedex.android.saved.search.screen.impl

import android.content.Context
import com.galvedex.android.hiddenhomes.HideHomeSnackbarType
import com.galvedex.android.saved.search.screen.impl.viewmodel.SavedSearchViewModel

/**
 * Three-argument reference to SavedSearchViewModel.generateSnackbarTextWhenHomeHidden. The
 * receiver must be a SavedSearchViewModel, or invoke throws ClassCastException.
 */
internal class GenerateSnackbarTextReference(private val receiver: Any) :
    (Context, Int, HideHomeSnackbarType) -> CharSequence {
    override fun invoke(p1: Context, p2: Int, p3: HideHomeSnackbarType): CharSequence = (receiver as SavedSearchViewModel).generateSnackbarTextWhenHomeHidden(p1, p2, p3)
}
