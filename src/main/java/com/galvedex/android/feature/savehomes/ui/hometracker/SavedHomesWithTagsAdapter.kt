package com.galvedex.android.feature.savehomes.ui.hometracker

import com.galvedex.android.feature.savehomes.model.hometracker.HomeTrackerFilter
import com.galvedex.android.feature.savehomes.model.hometracker.TrackedHome

/**
 * The row types, save actions and card listener of the saved-homes list (SavedHomesListAdapter).
 */
object SavedHomesWithTagsAdapter {
    /**
     * Row view types of the list; the adapter uses their ordinals as view type ids.
     */
    enum class ViewType {
        SORT,
        MAPPABLE_ITEM
    }

    enum class SaveAction {
        SAVE,
        UNSAVE
    }

    /**
     * Receives the user actions raised from each tracked-home card.
     */
    interface SavedHomesWithTagsAdapterListener {
        fun onCardClicked(item: TrackedHome)

        /**
         * The action tells whether the home is being saved or unsaved.
         */
        fun onSaveAction(item: TrackedHome, action: SaveAction)

        fun onAddTagsClicked(item: TrackedHome)

        fun onTagsClicked(item: TrackedHome)

        /**
         * From the list header; the card-only screens leave both as no-ops.
         */
        fun onSortClicked() {}

        fun onFilterChanged(filter: HomeTrackerFilter) {}
    }
}
