package com.galvedex.android.saved.search.screen.impl

import android.content.Context
import com.galvedex.android.hiddenhomes.HideHomeSnackbarType
import com.galvedex.android.saved.search.screen.impl.viewmodel.SavedSearchViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Three-argument reference to SavedSearchViewModel.generateSnackbarTextWhenHomeHidden. The
 * receiver must be a SavedSearchViewModel, or invoke throws ClassCastException. The descriptor
 * must match the method's JVM signature.
 */
internal class GenerateSnackbarTextReference(receiver: Any) :
    FunctionReferenceImpl(
        3,
        receiver,
        SavedSearchViewModel::class.java,
        "generateSnackbarTextWhenHomeHidden",
        "generateSnackbarTextWhenHomeHidden(Landroid/content/Context;ILcom/galvedex/android/hiddenhomes/HideHomeSnackbarType;)Ljava/lang/CharSequence;",
        0
    ),
    (Context, Int, HideHomeSnackbarType) -> CharSequence {
    override fun invoke(p1: Context, p2: Int, p3: HideHomeSnackbarType): CharSequence = (receiver as SavedSearchViewModel).generateSnackbarTextWhenHomeHidden(p1, p2, p3)
}
