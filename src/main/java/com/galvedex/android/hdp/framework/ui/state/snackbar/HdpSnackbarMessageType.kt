package com.galvedex.android.hdp.framework.ui.state.snackbar

import androidx.annotation.StringRes

/**
 * A snackbar's message, as a string resource or as ready text.
 */
sealed interface HdpSnackbarMessageType {
    data class StringResMessage(@StringRes val messageResId: Int) : HdpSnackbarMessageType

    data class StringMessage(val message: String) : HdpSnackbarMessageType
}
