package com.galvedex.android.save.homes.list.screen

import androidx.fragment.app.Fragment
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import javax.inject.Inject

/**
 * The saved homes list is the Compose list fragment.
 */
@ContributesBinding(AppScope::class)
class SavedHomesListScreenImpl @Inject constructor() : SavedHomesListScreen {
    override fun createSavedHomesListFragment(): Fragment = SavedHomesListComposeFragment()
}
