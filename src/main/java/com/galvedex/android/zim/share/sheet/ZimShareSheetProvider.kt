package com.galvedex.android.zim.share.sheet

import androidx.fragment.app.FragmentActivity
import com.galvedex.android.data.HomeInfo

/**
 * Opens the in-app share sheet for a home when the user and the home qualify; otherwise, or when
 * the sheet asks for the legacy share sheet, notEnabledCallback runs instead.
 */
interface ZimShareSheetProvider {
    fun executeShareSheetFragmentIfEnabled(
        activity: FragmentActivity,
        homeInfo: HomeInfo,
        isMultiUnit: Boolean,
        requestCode: Int,
        notEnabledCallback: (() -> Unit),
    )
}
