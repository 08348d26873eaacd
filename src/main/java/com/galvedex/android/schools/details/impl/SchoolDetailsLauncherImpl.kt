/*
 * Opens the school details screen for one school; Anvil binds it as the app-scope
 * SchoolDetailsLauncher, so callers inject the interface.
 */
package com.galvedex.android.schools.details.impl

import android.app.Activity
import android.content.Intent
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.SchoolInfo
import com.galvedex.android.re.ui.schooldetailsscreen.SchoolDetailsActivity
import com.galvedex.android.schools.details.SchoolDetailsLauncher
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class SchoolDetailsLauncherImpl @Inject constructor() : SchoolDetailsLauncher {
    override fun launch(activity: Activity?, schoolInfo: SchoolInfo) {
        // A null activity makes launch do nothing; inside apply, this is the activity, used as the
        // intent context and to start the screen.
        activity?.apply {
            val intent = Intent(this, SchoolDetailsActivity::class.java)
            // The details screen must read this same "school_info" key.
            intent.putExtra("school_info", schoolInfo)
            startActivity(intent)
        }
    }
}
