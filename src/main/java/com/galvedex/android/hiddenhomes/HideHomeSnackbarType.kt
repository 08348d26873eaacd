package com.galvedex.android.hiddenhomes

/**
 * Which snackbar follows hiding a home: the home was only hidden, or it was also a saved home.
 */
enum class HideHomeSnackbarType {
    ONLY_HIDDEN,
    HIDDEN_AND_SAVED_HOME,
}
