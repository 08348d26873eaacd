/*
 * Declares how callers start the rental screen; zpid defaults to 0 and the account-menu flag to
 * false.
 */
package com.galvedex.android.your.rental

import androidx.fragment.app.FragmentActivity

interface YourRentalLauncher {
    fun launchYourRental(
        activity: FragmentActivity,
        useConstellationToolbar: Boolean,
        zpid: Int = 0,
        isFromAccountMenu: Boolean = false,
    )
}
