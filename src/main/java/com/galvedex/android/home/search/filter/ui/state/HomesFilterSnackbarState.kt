/*
 * Describes one snackbar for the homes filter screen.
 */
package com.galvedex.android.home.search.filter.ui.state

import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType

/**
 * Callbacks take part in equals by reference, so rebuilt lambdas make states unequal.
 */
data class HomesFilterSnackbarState(
    val snackbarMessage: Int,
    val snackbarType: SnackbarType,
    val actionLabel: Int? = null,
    val onActionClick: (() -> Unit)? = null,
    val onSnackbarDismissed: (() -> Unit)? = null,
)
