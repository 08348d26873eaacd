package com.galvedex.android.feature.savehomes.ui.hometracker

import com.galvedex.android.feature.savehomes.model.hometracker.TrackedHome

/**
 * Receives the user actions raised from each tracked-home card.
 */
interface SavedHomesWithTagsAdapterListener {
    fun onCardClicked(item: TrackedHome)

    /**
     * The action tells whether the home is being saved or unsaved.
     */
    fun onSaveAction(item: TrackedHome, action: SavedHomesWithTagsAdapter.SaveAction)

    fun onAddTagsClicked(item: TrackedHome)

    fun onTagsClicked(item: TrackedHome)
}
