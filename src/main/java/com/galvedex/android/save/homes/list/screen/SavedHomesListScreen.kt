package com.galvedex.android.save.homes.list.screen

import androidx.fragment.app.Fragment

/**
 * Builds the saved homes list screen that the saved homes tab's container shows.
 */
interface SavedHomesListScreen {
    fun createSavedHomesListFragment(): Fragment
}
