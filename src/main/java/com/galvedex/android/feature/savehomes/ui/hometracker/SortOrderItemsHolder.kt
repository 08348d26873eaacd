/*
 * A view holder for the header row that binds a HomeTrackerFilter into the layout and wires its
 * controls. The filter item toggles the expanded panel. The checkbox and the remove button set
 * justMine on the bound filter in place and pass it to listener.onFilterChanged. Both sort
 * controls close the panel before calling onSortClicked.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker

import android.view.View
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.feature.savehomes.databinding.SavedHomesSortLabelBinding
import com.galvedex.android.feature.savehomes.model.hometracker.HomeTrackerFilter

class SortOrderItemsHolder(val binding: SavedHomesSortLabelBinding, val listener: SavedHomesWithTagsAdapter.SavedHomesWithTagsAdapterListener, private val analytics: ZillowAnalyticsInterface, hasFilter: Boolean) :
        SavedHomesAdapterItem<HomeTrackerFilter>(binding.root) {

    init {
        // The filter controls appear only when the adapter was built with hasFilter.
        binding.filterHolder.visibility = if (hasFilter) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.filterItem.setOnClickListener {
            binding.expandedFilter.toggleVisibility()
        }

        // Removing the filter works the same as unchecking mine-only.
        binding.removeFilterItem.setOnClickListener {
            setMineOnlyChecked(false)
        }

        binding.mineOnlyCheckbox.setOnClickListener {
            setMineOnlyChecked(binding.mineOnlyCheckbox.isChecked)
            // The panel closes only when mine-only was turned on; unchecking leaves it open.
            if(binding.filter?.justMine == true){
                // close filter UI after it is applied
                binding.expandedFilter.visibility = View.GONE
            }
        }

        binding.savedHomesListSortByText.setOnClickListener {
            binding.expandedFilter.visibility = View.GONE
            listener.onSortClicked()
        }

        binding.savedHomesListSortLabelButton.setOnClickListener {
            binding.expandedFilter.visibility = View.GONE
            listener.onSortClicked()
        }
    }

    private fun View.toggleVisibility() {
        visibility = if (visibility == View.GONE) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun bind(item: HomeTrackerFilter) {
        binding.filter = item
    }

    /**
     * This mutates the bound object rather than building a new filter. If nothing is bound yet, no
     * change is made and no callback fires. Analytics is sent only when turning the filter on.
     */
    private fun setMineOnlyChecked(checked: Boolean) {
        if (checked) {
            analytics.trackEvent("toggle", "refresh", "filterMySavedOnly")
        }
        binding.filter?.justMine = checked

        binding.filter?.let {
            listener.onFilterChanged(it)
        }
    }
}
