package com.galvedex.android.re.ui.savedsearchesscreen

import android.app.Activity

/**
 * The save-search view model as an activity sees it: it tells the user whether a search was saved.
 */
interface SaveNewSearchViewModelInterface {
    fun showSaveSearchResultSnackbar(success: Boolean, activity: Activity)
}
