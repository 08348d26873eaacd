/*
 * Opens the compare-homes selection activity with the chosen home passed in its intent.
 */
package com.galvedex.android.compare.homes.selection.screen.impl

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.compare.homes.selection.screen.CompareHomesSelectionScreenLauncher
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Starts [CompareHomesSelectionActivity]; its view model reads the home from the intent extras
 * through its SavedStateHandle.
 */
@ContributesBinding(AppScope::class)
class CompareHomesSelectionScreenLauncherImpl @Inject constructor() : CompareHomesSelectionScreenLauncher {
    override fun launch(activity: Activity, mappableItemID: MappableItemID) {
        // The cast selects the Parcelable overload of putExtra and throws ClassCastException if
        // the given MappableItemID is not Parcelable; the key is the view model's own constant, so
        // the writer and the reader cannot drift apart.
        val intent = Intent(activity, CompareHomesSelectionActivity::class.java)
            .putExtra(CompareHomesSelectionViewModel.MAPPABLE_ITEM_ID, mappableItemID as Parcelable)
        // The activity is started from the calling activity, so the new screen joins that
        // activity's task.
        activity.startActivity(intent)
    }
}
