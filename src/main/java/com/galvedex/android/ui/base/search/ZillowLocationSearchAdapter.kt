/*
 * Backs a search suggestion list with one RecyclerView adapter over several string lists laid out
 * in a fixed order: current location rows, autocomplete rows, a recent-searches label and rows,
 * then a suggested-searches label and rows. getItemViewType turns a flat position into a section,
 * onCreateViewHolder picks a row or label layout for that section, and getStringAtPosition
 * subtracts the sizes of the earlier sections to index into the right list. Each setter replaces a
 * list and redraws everything, and a row click reports that row's string through searchListener.
 */
package com.galvedex.android.ui.base.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.ui.base.databinding.SearchItemLayoutBinding
import com.galvedex.android.ui.base.databinding.SearchLabelLayoutBinding

class ZillowLocationSearchAdapter(private val context: Context) :
    RecyclerView.Adapter<ZillowLocationSearchAdapter.Item>() {
    /**
     * Common holder type, so onBindViewHolder can fill either a row or a label through setText
     * without checking which one it got.
     */
    abstract class Item(private val view: View) : RecyclerView.ViewHolder(view) {

        abstract fun setText(text: String?)
    }

    inner class SearchItem(private val binding: SearchItemLayoutBinding) : Item(binding.getRoot()) {
        init {
            // The string is looked up at click time from the row's current adapter position, and
            // clicks made before the row is laid out again are ignored.
            itemView.setOnClickListener { view: View ->
                val position = getAdapterPosition()
                if (position != RecyclerView.NO_POSITION) {
                    searchListener?.onItemClick(view, getStringAtPosition(position))
                }
            }
        }

        override fun setText(text: String?) {
            binding.searchItem.setText(text)
        }
    }

    inner class SearchLabel(private val binding: SearchLabelLayoutBinding) : Item(binding.getRoot()) {
        override fun setText(text: String?) {
            binding.searchLabel.setText(text)
        }
    }

    /**
     * Receives the clicked row's view and its string.
     */
    fun interface SearchItemClick {

        fun onItemClick(view: View, currentLocation: String?)
    }

    /**
     * Only the ordinals are used, as the view-type ints passed from getItemViewType to
     * onCreateViewHolder; the two label types inflate the label layout and the others inflate the
     * row layout.
     */
    enum class ViewType {
        CURRENT_LOCATION, AUTOCOMPLETE, RECENT_LABEL, RECENT, SUGGESTED_LABEL, SUGGESTED
    }

    /**
     * When null, row clicks are ignored.
     */
    var searchListener: ZillowLocationSearchAdapter.SearchItemClick? = null
    private var currentLocation: List<String> = mutableListOf()

    private var autocompleteResults: List<String> = mutableListOf()

    private var recentSearchesLabel: String = "Recent Searches"

    private var recentSearches: List<String> = mutableListOf()

    private var suggestedSearchesLabel: String = "Suggested Searches"

    private var suggestedSearches: List<String> = mutableListOf()

    private var regions: List<String> = mutableListOf()

    private var address: List<String> = mutableListOf()

    fun setCurrentLocation(list: List<String>) {
        currentLocation = list
        this.notifyDataSetChanged()
    }

    fun setAutocompleteResults(list: List<String>) {
        autocompleteResults = list
        this.notifyDataSetChanged()
    }

    fun setRecentSearches(list: List<String>) {
        recentSearches = list
        this.notifyDataSetChanged()
    }

    // Keeps at most three regions; autocomplete shows regions followed by addresses
    fun setRegions(list: List<String>) {
        // The first three entries are copied into a new list, so later changes to the caller's
        // list do not reach the kept slice; lists of three or fewer are kept as passed.
        regions = if (list.size > 3) ArrayList(list.subList(0, 3)) else list
        // Rebuilt from both halves on each call, so setting regions keeps the last addresses and
        // the reverse; for example, 2 regions and 3 addresses give 5 autocomplete rows.
        val list1 = ArrayList(regions)
        list1.addAll(address)
        setAutocompleteResults(list1)
    }

    // Keeps at most three addresses; autocomplete shows regions followed by addresses
    fun setAddress(list: List<String>) {
        address = if (list.size > 3) ArrayList(list.subList(0, 3)) else list
        val list1 = ArrayList(regions)
        list1.addAll(address)
        setAutocompleteResults(list1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Item {
        return if (viewType == ViewType.CURRENT_LOCATION.ordinal) {
            val binding = SearchItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
            SearchItem(binding)
        } else if (viewType == ViewType.AUTOCOMPLETE.ordinal) {
            val binding = SearchItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
            SearchItem(binding)
        } else if (viewType == ViewType.RECENT_LABEL.ordinal) {
            val binding = SearchLabelLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
            SearchLabel(binding)
        } else if (viewType == ViewType.RECENT.ordinal) {
            val binding = SearchItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
            SearchItem(binding)
        } else if (viewType == ViewType.SUGGESTED_LABEL.ordinal) {
            val binding = SearchLabelLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
            SearchLabel(binding)
        } else {
            // Any view type not matched above, including SUGGESTED, gets a row holder, so only the
            // two label types produce SearchLabel.
            val binding = SearchItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
            SearchItem(binding)
        }
    }

    /**
     * Each label adds one row only when its list is non-empty; for example, 1 current location, 2
     * autocomplete, 3 recent and 2 suggested entries give 1 + 2 + 1 + 3 + 1 + 2 = 10.
     */
    override fun getItemCount(): Int {
        return currentLocation.size + autocompleteResults.size +
            recentSearches.labelValue + recentSearches.size +
            suggestedSearches.labelValue + suggestedSearches.size
    }

    override fun onBindViewHolder(holder: Item, position: Int) {
        holder.setText(getStringAtPosition(position))
    }

    /**
     * With those sizes, position 0 is the current location, 1 to 2 are autocomplete, 3 is the
     * recent label, 4 to 6 are recent, 7 is the suggested label and 8 to 9 are suggested.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < currentLocation.size) {
            ViewType.CURRENT_LOCATION.ordinal
        } else if (position < currentLocation.size + autocompleteResults.size) {
            ViewType.AUTOCOMPLETE.ordinal
        } else if (position == (currentLocation.size + autocompleteResults.size)) {
            // With no recent searches, the first slot after autocomplete holds the suggested label
            // instead; the RECENT check and the second label check below then cannot match, so
            // later positions fall to SUGGESTED.
            if (recentSearches.isNotEmpty()) {
                ViewType.RECENT_LABEL.ordinal
            } else {
                ViewType.SUGGESTED_LABEL.ordinal
            }
        } else if (position < (currentLocation.size + autocompleteResults.size + recentSearches.size + recentSearches.labelValue)) {
            ViewType.RECENT.ordinal
        } else if (position == (currentLocation.size + autocompleteResults.size + recentSearches.size + recentSearches.labelValue)) {
            ViewType.SUGGESTED_LABEL.ordinal
        } else {
            ViewType.SUGGESTED.ordinal
        }
    }

    /**
     * Each branch recomputes getItemViewType and indexes the chosen list by subtracting the sizes
     * of the sections before it.
     */
    fun getStringAtPosition(position: Int): String? {
        // An empty adapter yields null instead of indexing into an empty list.
        if (itemCount == 0) {
            return null
        }
        return if (getItemViewType(position) == ViewType.CURRENT_LOCATION.ordinal) {
            currentLocation[position]
        } else if (getItemViewType(position) == ViewType.AUTOCOMPLETE.ordinal) {
            autocompleteResults[position - currentLocation.size]
        } else if (getItemViewType(position) == ViewType.RECENT_LABEL.ordinal) {
            recentSearchesLabel
        } else if (getItemViewType(position) == ViewType.RECENT.ordinal) {
            recentSearches[position - currentLocation.size - autocompleteResults.size - recentSearches.labelValue]
        } else if (getItemViewType(position) == ViewType.SUGGESTED_LABEL.ordinal) {
            suggestedSearchesLabel
        } else {
            // For position 8 in the 10-row example: 8 - 1 - 2 - 1 - 3 - 1 = 0, the first
            // suggestion.
            suggestedSearches[
            position - currentLocation.size - autocompleteResults.size - recentSearches.labelValue - recentSearches.size - suggestedSearches.labelValue,
            ]
        }
    }
}

// One row for a section label when the section has entries, none otherwise
val List<Any>.labelValue: Int
    get() = if (this.isEmpty()) {
        0
    } else {
        1
    }
