/*
 * Supplies the app-wide LicensesLauncher binding, which opens the licenses screen by delegating
 * straight to RealEstateLicensesActivity.launch.
 */
package com.galvedex.android.settings.licenses.impl

import android.content.Context
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.settings.licenses.LicensesLauncher
import javax.inject.Inject

@ContributesBinding(AppScope::class)
internal class DefaultLicensesLauncher @Inject constructor() : LicensesLauncher {
    override fun launch(context: Context) = RealEstateLicensesActivity.launch(context)
}
