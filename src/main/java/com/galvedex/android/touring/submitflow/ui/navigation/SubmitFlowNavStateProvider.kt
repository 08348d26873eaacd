package com.galvedex.android.touring.submitflow.ui.navigation

import androidx.compose.runtime.compositionLocalOf

/**
 * CompositionLocal used by nested modules to access the NavState
 */
val LocalSubmitFlowNavState = compositionLocalOf {
    // This is the fallback when nothing above provides a value. It has null input and property
    // data and an empty module list.
    SubmitFlowNavState()
}
