/*
 * Describes one snackbar as a view-model event: its message, optional clickable-span, action-label
 * and icon resource ids, and callbacks, with the type defaulting to SUCCESS and the duration to
 * Long.
 */
package com.galvedex.android.hdp.framework.ui.state.snackbar

import androidx.compose.material3.SnackbarDuration
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.hdp.framework.ui.HdpViewModelEventState

/**
 * The action and dismissal callbacks are suspend functions, so they can only be invoked from a
 * coroutine.
 */
data class HdpSnackbarEventState(
    val snackbarMessage: HdpSnackbarMessageType,
    val clickableSpanResId: Int? = null,
    val onWrapperClick: (() -> Unit)? = null,
    val snackbarType: SnackbarType = SnackbarType.SUCCESS,
    val snackbarDuration: SnackbarDuration = SnackbarDuration.Long,
    val actionLabelResId: Int? = null,
    val actionIconResId: Int? = null,
    private val actionIconContentDescription: String? = null,
    val onActionClick: (suspend () -> Unit)? = null,
    val onSnackbarDismissed: (suspend () -> Unit)? = null,
) : HdpViewModelEventState()
