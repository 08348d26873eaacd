package com.galvedex.android.schools.details

import android.app.Activity
import com.galvedex.android.data.SchoolInfo

/**
 * Opens the details screen of a school.
 */
interface SchoolDetailsLauncher {
    fun launch(activity: Activity?, schoolInfo: SchoolInfo)
}
