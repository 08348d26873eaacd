package com.galvedex.android.settings.licenses

import android.content.Context

/**
 * Opens the open-source licenses screen.
 */
interface LicensesLauncher {
    fun launch(context: Context)
}
