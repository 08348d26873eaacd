/*
 * A sealed padding choice whose Custom case gives each of the four edges its own dimension
 * resource id.
 */
package com.galvedex.android.hdp.framework.ui.state.snackbar

import androidx.annotation.DimenRes

/**
 * Padding around a listing page snackbar.
 */
sealed interface SnackbarPadding {
    data class Custom(
        @DimenRes val start: Int,
        @DimenRes val top: Int,
        @DimenRes val end: Int,
        @DimenRes val bottom: Int,
    ) : SnackbarPadding
}
