/*
 * A RecyclerView adapter that shows one sort and filter header row at position 0, followed by one
 * card per tracked home. Adapter position p maps to home index p - offset. Assigning trackedHomes
 * runs HomeDiff against the previous container, or does a full refresh when the new one is empty.
 * Assigning appliedTags runs TagDiff so that only cards whose tags changed are rebound, and
 * assigning filter rebinds only the header. View holders get listenerToSet rather than listener,
 * so the listener can be replaced or cleared after holders exist.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.data.FIFOHashSet
import com.galvedex.android.data.PropertyTagList
import com.galvedex.android.feature.savehomes.databinding.SavedHomesItemBinding
import com.galvedex.android.feature.savehomes.databinding.SavedHomesSortLabelBinding
import com.galvedex.android.feature.savehomes.di.SavedHomesInjector
import com.galvedex.android.feature.savehomes.model.hometracker.HomeTrackerContainer
import com.galvedex.android.feature.savehomes.model.hometracker.HomeTrackerFilter
import com.galvedex.android.feature.savehomes.model.hometracker.TrackedHome
import com.galvedex.android.feature.savehomes.ui.hometracker.SavedHomesWithTagsAdapter.SaveAction
import com.galvedex.android.feature.savehomes.ui.hometracker.SavedHomesWithTagsAdapter.SavedHomesWithTagsAdapterListener
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.mappable.HomeFormat
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.util.ZLog
import javax.inject.Inject

class SavedHomesListAdapter @Inject constructor(
        private val app: ZillowBaseApplication,
        private val hasFilter: Boolean
) : RecyclerView.Adapter<SavedHomesAdapterItem<*>>() {
    /**
     * Number of header rows before the first home, also passed to HomeDiff and TagDiff; home index
     * 0 sits at position 1.
     */
    private val offset = 1
    /**
     * Holds the zpids already reported as viewed, so each card's event is sent only while its id
     * is absent from this set.
     */
    private var trackMagellanListCardViewed: FIFOHashSet<Int> = FIFOHashSet(1000)

    var listener: SavedHomesWithTagsAdapterListener? = null

    /* Handed to the view holders; forwards every event to the current listener, if any */
    private val listenerToSet = object : SavedHomesWithTagsAdapterListener {
        override fun onCardClicked(item: TrackedHome) {
            listener?.onCardClicked(item)
        }

        override fun onSaveAction(item: TrackedHome, action: SaveAction) {
            listener?.onSaveAction(item, action)
        }

        override fun onTagsClicked(item: TrackedHome) {
            listener?.onTagsClicked(item)
        }

        override fun onAddTagsClicked(item: TrackedHome) {
            listener?.onAddTagsClicked(item)
        }

        override fun onSortClicked() {
            listener?.onSortClicked()
        }

        override fun onFilterChanged(filter: HomeTrackerFilter) {
            listener?.onFilterChanged(filter)
        }

    }

    /**
     * The setter rebinds only row 0; the itemCount guard is there because with no homes there is
     * no header row to notify.
     */
    var filter: HomeTrackerFilter = HomeTrackerFilter(false, SavedHomesInjector.get(app).buildInfo())
        set(value) {
            field = value
            if (itemCount > 0) {
                notifyItemChanged(0)
            }
        }

    var trackedHomes: HomeTrackerContainer = HomeTrackerContainer(ArrayList())
        set(value) {
            if (!value.isEmpty()) {
                // The callback is built before field is replaced, so it compares the old container
                // with the new one.
                val diffCallback = HomeDiff(field, value, offset)
                field = value
                DiffUtil.calculateDiff(diffCallback).dispatchUpdatesTo(this)
            } else {
                // An empty container makes itemCount 0, which removes the header as well, so
                // everything is refreshed.
                field = value
                notifyDataSetChanged()
            }
        }

    var appliedTags: Map<Int, PropertyTagList> = HashMap()
        set(value) {
            //diff old and new tags, then keep a copy of the new ones
            val diff = TagDiff(field, value, trackedHomes, offset)
            field = HashMap(value)
            // TagDiff reports the same size for old and new because it reads the current
            // trackedHomes, so this only yields change notifications, never inserts or removes.
            DiffUtil.calculateDiff(diff).dispatchUpdatesTo(this)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedHomesAdapterItem<*> {
        // The viewType comes from getItemViewType, where row 0 is SORT and every other row gets a
        // home card.
        return if (viewType == SavedHomesWithTagsAdapter.ViewType.SORT.ordinal) {
            val binding = SavedHomesSortLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            SortOrderItemsHolder(binding, listenerToSet, app.analytics, hasFilter)
        } else {
            val binding = SavedHomesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            SavedHomesItemHolder(binding, app, listenerToSet)
        }
    }

    override fun getItemCount(): Int {
        // No homes means no header either; for example, 3 homes give 4 rows.
        return if (trackedHomes.isEmpty()) {
            0
        } else {
            trackedHomes.size + offset
        }
    }

    override fun onBindViewHolder(viewHolder: SavedHomesAdapterItem<*>, position: Int) {
        if (viewHolder is SavedHomesItemHolder) {

            // Position 1 maps to index 0.
            val home = trackedHomes.get(position - offset)
            val tags = getTagsForHome(home)
            // Homes with no tag entry get an empty tag list, so bind always receives a value.
            viewHolder.bind(SaveHomeItem(home, tags?:PropertyTagList(ArrayList(), HashSet())))
            // Homes that are not HomeMapItem use -1, so they all share one entry in the viewed
            // set.
            val zpid = (home.home as? HomeMapItem)?.zpid?:-1
            if (HomeFormat.isMagellanMapEnabled(home.home) && !trackMagellanListCardViewed.contains(zpid)) {
                ZillowBaseApplication.getInstance().let {
                    it.analytics.trackEvent("List",
                            "Zillow owned",
                            "List card viewed",
                            zpid.toLong())
                }
                trackMagellanListCardViewed.add(zpid)
                ZLog.debug("List card viewed set size: " + trackMagellanListCardViewed.size)
            }

        } else if (viewHolder is SortOrderItemsHolder) {
            viewHolder.bind(filter)
        }
    }

    override fun onViewDetachedFromWindow(holder: SavedHomesAdapterItem<*>) {
        holder.viewDetached()
        super.onViewDetachedFromWindow(holder)
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            //first one is just the sort order item holder
            SavedHomesWithTagsAdapter.ViewType.SORT.ordinal
        } else {
            SavedHomesWithTagsAdapter.ViewType.MAPPABLE_ITEM.ordinal
        }
    }

    /**
     * Rebinds each tracked home whose id matches one of the given ints; a null list matches
     * nothing.
     */
    fun onSaveHomeStateChange(list: List<Int>?) {
        val itemIds = list?.map { HomeMapItemId(it) }
        val matchingHomes = trackedHomes.filter {
            itemIds?.contains(it.home.id) ?: false
        }
        for (home in matchingHomes) {
            // Each match comes from trackedHomes itself, so indexOf finds it and the position
            // already includes the header offset.
            notifyItemChanged(getAbsolutePosition(home))
        }
    }

    private fun getAbsolutePosition(home: TrackedHome): Int {
        val index = trackedHomes.indexOf(home)
        // A missing home (-1) is returned unshifted, so it is not mistaken for a row.
        return if (index < 0) {
            index
        } else {
            index + offset
        }

    }

    /**
     * Tags are keyed by zpid, so only HomeMapItem homes can have any; others get null, which
     * onBindViewHolder replaces with an empty list.
     */
    private fun getTagsForHome(home: TrackedHome): PropertyTagList? {
        return if (home.home is HomeMapItem) {
            appliedTags[(home.home as HomeMapItem).zpid]
        } else {
            null
        }
    }
}
