package com.galvedex.android.sharing

import androidx.fragment.app.FragmentActivity
import com.galvedex.android.data.HomeInfo

/**
 * Tracks the app a home was shared with, once the share sheet reports its choice to the activity.
 */
interface ShareApplicationListener {
    fun shareApplicationListener(
        activity: FragmentActivity?,
        homeInfo: HomeInfo?,
        isMultiUnit: Boolean
    )
}
