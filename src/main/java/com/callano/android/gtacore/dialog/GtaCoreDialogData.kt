package com.callano.android.gtacore.dialog

import androidx.annotation.StringRes

/**
 * A dialog a view model asks its screen to show: a title and a message, as string resources.
 */
data class GtaCoreDialogData(
    @StringRes val title: Int,
    @StringRes val message: Int,
)
