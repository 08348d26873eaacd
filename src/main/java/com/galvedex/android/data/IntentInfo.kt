/*
 * Holds an activity name, two package names, a drawable image and a label.
 */
package com.galvedex.android.data

import android.graphics.drawable.Drawable

data class IntentInfo(
        val activityInfoName: String,
        val packageName: String,
        val appPackageName: String,
        val image: Drawable,
        val label: String)
