/*
 * Clears the data URI of an activity's launch intent.
 */
package com.galvedex.android.feature.zhl.impl

import android.app.Activity

/**
 * Does nothing when the activity or its intent is null.
 */
internal fun Activity?.clearActivityIntentData() {
    this?.intent?.data = null
}
