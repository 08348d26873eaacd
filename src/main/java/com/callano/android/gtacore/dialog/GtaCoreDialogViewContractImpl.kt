package com.callano.android.gtacore.dialog

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager

/**
 * Shows the confirm dialogs of a screen through the fragment manager handed to
 * setupDialogViewContract. Without a cancel button the negative text is left empty, so the dialog
 * shows only the positive button.
 */
class GtaCoreDialogViewContractImpl : GtaCoreDialogViewContract {

    private lateinit var fragmentManager: FragmentManager

    fun setupDialogViewContract(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
    }

    override fun showDialog(
        @StringRes title: Int,
        @StringRes message: Int,
        @StringRes positiveButtonString: Int,
        @StringRes negativeButtonString: Int,
        showCancel: Boolean,
        tag: String
    ) {
        GtaCoreConfirmDialogFragment.show(
            fm = fragmentManager,
            messageRes = message,
            titleRes = title,
            okRes = positiveButtonString,
            cancelRes = if (showCancel) negativeButtonString else 0,
            tag = tag
        )
    }
}
