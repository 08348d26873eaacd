package com.galvedex.android.hdp.commuter.ui.impl.state

import androidx.annotation.StringRes
import com.galvedex.android.hdp.commuter.ui.impl.R

/**
 * Commuter failures, each with the message shown for it.
 */
enum class ErrorState(@StringRes val errorResId: Int) {
    DESTINATION_ALREADY_ADDED(R.string.commuter_error_destination_already_added),
    COMMUTER_UPDATE_ERROR(R.string.commuter_error_update),
    COMMUTER_REMOVE_ERROR(R.string.commuter_error_remove),
}
