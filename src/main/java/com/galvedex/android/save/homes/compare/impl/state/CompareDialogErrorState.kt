package com.galvedex.android.save.homes.compare.impl.state

import androidx.annotation.StringRes
import com.galvedex.android.save.homes.compare.impl.R

/**
 * The error dialog of the comparison picker: its title and message.
 */
enum class CompareDialogErrorState(
    @StringRes val titleResId: Int,
    @StringRes val messageResId: Int,
) {
    MaxHomesReached(R.string.compare_max_reached_title, R.string.compare_max_reached_message),
    RentalPropertySelected(R.string.compare_rental_dialog_title, R.string.compare_rental_dialog_message),
}
