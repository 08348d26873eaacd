package com.galvedex.android.schools.details

import android.app.Activity
import com.galvedex.android.data.SchoolInfo

/**
 * Opens the details screen of a school from [activity]; a null activity opens nothing.
 */
interface SchoolDetailsLauncher {
    fun launch(activity: Activity?, schoolInfo: SchoolInfo)
}
