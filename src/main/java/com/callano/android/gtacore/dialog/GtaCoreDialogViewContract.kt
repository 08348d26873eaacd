package com.callano.android.gtacore.dialog

import androidx.annotation.StringRes
import com.callano.android.gtacore.R

/**
 * A screen that can show a confirm dialog from string resources. The tag is handed back to the
 * confirm and decline listeners.
 */
interface GtaCoreDialogViewContract {

    fun showDialog(
        @StringRes title: Int,
        @StringRes message: Int,
        @StringRes positiveButtonString: Int = R.string.gta_core_ok,
        @StringRes negativeButtonString: Int = R.string.gta_core_cancel,
        showCancel: Boolean = false,
        tag: String = "confirm_dialog"
    )
}
