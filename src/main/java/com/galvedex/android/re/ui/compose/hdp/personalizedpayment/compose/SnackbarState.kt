package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.compose

/**
 * Outcome of saving the personalized payment inputs, which picks the snackbar shown
 */
enum class SnackbarState {
    SUCCESS,
    ERROR,
}
