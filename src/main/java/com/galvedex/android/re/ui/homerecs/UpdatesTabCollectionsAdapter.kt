/*
 * Drives a vertical list for the updates tab that shows collection rows, section headers and
 * empty-section rows. getItemViewType sorts each item into a view type, and onCreateViewHolder
 * inflates the layout and holder for that type. onBindViewHolder attaches click handlers to
 * collection rows and then calls the base adapter's onBindViewHolder. Each collection row owns a
 * nested horizontal adapter, asks the lazy loader for saved searches that are not yet loaded, and
 * refreshes one cell when the collection's observable index changes. All listeners are held
 * through weak references, so a listener that has been collected simply leaves its click handler
 * uninstalled.
 */
package com.galvedex.android.re.ui.homerecs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.analytics.GoldenPaths
import com.galvedex.android.libs.mvvm.ZAdapter
import com.galvedex.android.libs.mvvm.ZHolderCreator
import com.galvedex.android.libs.mvvm.ZListHolder
import com.galvedex.android.libs.mvvm.ZListItem
import com.galvedex.android.libs.mvvm.ZListItemClickListener
import com.galvedex.android.re.ui.BR
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.REUILibraryApplication
import com.galvedex.android.re.ui.homerecs.data.UpdatesTabCollectionItem
import com.galvedex.android.re.ui.homerecs.data.UpdatesTabEmptySectionItem
import com.galvedex.android.re.ui.homerecs.data.UpdatesTabHeaderItem
import com.galvedex.android.re.ui.homerecs.data.UpdatesTabPropertyItem
import com.galvedex.android.ui.base.bindings.setVisibility
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.ui.controls.HorizontalRecyclerView
import com.zg.android.monitoring.ZGTelemetry
import java.lang.ref.WeakReference

/**
 * Starts with an empty item list; every listener argument may be null or hold a cleared reference,
 * and each use checks for both.
 */
open class UpdatesTabCollectionsAdapter(
    val savedSearchClickListener: WeakReference<ZListItemClickListener>?,
    private val savedSearchCheckedListener: WeakReference<ZListItemClickListener>?,
    val itemClickListener: WeakReference<IndexAwareItemClickListener>?,
    val showAllClickListener: WeakReference<ZListItemClickListener>?,
    private val ctaClickedListener: WeakReference<ZListItemClickListener>?,
    val savedSearchLazyLoader: WeakReference<SavedSearchLazyLoader>?
) : ZAdapter(listOf()) {

    /**
     * Makes sure the telemetry transaction is stopped once per adapter instance, on the first row
     * attached, not on every attach.
     */
    private var firstItemAttached = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZListHolder {
        return when (viewType) {
            // Types 0 and 1 share one layout and holder class; the only difference is the fourth
            // argument, which is showAllClickListener for type 1 and savedSearchClickListener for
            // type 0.
            0, 1 ->
                object : ZHolderCreator {
                    // The creator object is built and used at once, so this id only repeats the
                    // view type as text.
                    override fun getId(): String {
                        return viewType.toString()
                    }

                    override fun makeViewHolder(viewGroup: ViewGroup): ZListHolder {
                        val layout =
                            LayoutInflater.from(viewGroup.context)
                                .inflate(
                                    R.layout.updates_tab_collection_item, viewGroup, false
                                )
                        return UpdatesTabCollectionViewHolder(
                            layout,
                            savedSearchLazyLoader,
                            itemClickListener,
                            if (viewType == 1) showAllClickListener
                            else savedSearchClickListener
                        )
                    }
                }.makeViewHolder(parent)
            // Type 3 rows show an empty-section layout with their own holder and no listeners.
            3 ->
                object : ZHolderCreator {
                    override fun getId(): String {
                        return viewType.toString()
                    }

                    override fun makeViewHolder(viewGroup: ViewGroup): ZListHolder {
                        val layout =
                            LayoutInflater.from(viewGroup.context)
                                .inflate(
                                    R.layout.updates_tab_collections_empty, viewGroup, false
                                )
                        return UpdatesTabEmptySectionViewHolder(
                            layout,
                        )
                    }
                }.makeViewHolder(parent)
            else ->
                object : ZHolderCreator {
                    // This branch covers type 2 and any other value, and always reports "2" as its
                    // id.
                    override fun getId(): String {
                        return "2"
                    }

                    override fun makeViewHolder(viewGroup: ViewGroup): ZListHolder {
                        val layout =
                            LayoutInflater.from(viewGroup.context)
                                .inflate(
                                    R.layout.updates_tab_collections_section_header, viewGroup, false
                                )
                        return UpdatesTabHeaderViewHolder(
                            layout,
                        )
                    }
                }.makeViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: ZListHolder, position: Int) {
        // The safe cast yields null for header and empty rows, and every listener hookup below
        // then does nothing through the null-safe calls.
        val collectionViewHolder = holder as? UpdatesTabCollectionViewHolder
        val item = getItem(position)
        val updatesItem = item as? UpdatesTabCollectionItem

        when (getItemViewType(position)) {
            0 -> {
                // For type 0 rows, the title and the description share one handler that logs the
                // collection id and then forwards the item.
                savedSearchClickListener?.get()?.let { listener ->
                    val clickListener = View.OnClickListener {
                        REUILibraryApplication.getInstance().reuiAnalytics.trackUpdatesTabSavedSearchHeaderClicked(
                            updatesItem?.collectionId
                        )
                        // The item is looked up again when the click happens, using the position
                        // captured when the row was bound.
                        listener.clicked(getItem(position))
                    }
                    collectionViewHolder?.let { holder ->
                        holder.titleView.setOnClickListener(clickListener)
                        holder.descriptionView.setOnClickListener(clickListener)
                    }
                }

                // Only deletable items toggle their selection, but the listener is told about
                // every tap, deletable or not.
                savedSearchCheckedListener?.get()?.let { listener ->
                    collectionViewHolder?.checkBoxLayout?.setOnClickListener {
                        if (updatesItem != null && updatesItem.isDeletable) {
                            // The flag is flipped first (false becomes true) and then copied onto
                            // the checkbox, so the view follows the item's state.
                            updatesItem.isSelectedForDelete = !updatesItem.isSelectedForDelete
                            collectionViewHolder?.checkBox?.isChecked = updatesItem.isSelectedForDelete
                        }
                        listener.clicked(getItem(position))
                    }
                }

                ctaClickedListener?.get()?.let { listener ->
                    collectionViewHolder?.emptySectionCta?.setOnClickListener {
                        listener.clicked(getItem(position))
                    }
                }
            }
            // For type 1 rows, only the title is clickable, and the analytics call logs the title
            // instead of the id.
            1 ->
                showAllClickListener?.get()?.let { listener ->
                    collectionViewHolder?.titleView?.setOnClickListener {
                        REUILibraryApplication.getInstance().reuiAnalytics.trackUpdatesTabCollectionHeaderClicked(
                            updatesItem?.title
                        )
                        listener.clicked(getItem(position))
                    }
                }
        }
        // Listeners are set before the base bind runs, so they are already in place when the row
        // is drawn.
        super.onBindViewHolder(holder, position)
    }

    /**
     * A collection item becomes type 0 only if its id is non-empty, is not "HomeRecCollection",
     * and it has a homeFilter. For example, id "abc" with a filter gives 0, while
     * "HomeRecCollection" with a filter, or an empty id, gives 1.
     */
    override fun getItemViewType(position: Int): Int {
        // The base result is computed but discarded; the type comes only from the item's class and
        // fields.
        super.getItemViewType(position)
        return when (val item = getItem(position)) {
            is UpdatesTabCollectionItem ->
                if (!item.collectionId.isNullOrEmpty() &&
                    item.collectionId != "HomeRecCollection" &&
                    item.homeFilter != null
                )
                    0
                else 1
            is UpdatesTabEmptySectionItem -> 3
            else -> 2
        }
    }

    /**
     * Public access to the base getItem, for callers outside the adapter.
     */
    fun getItemAt(position: Int): ZListItem {
        return super.getItem(position)
    }

    /**
     * The base attach handling runs first, then the one-time telemetry stop follows.
     */
    override fun onViewAttachedToWindow(holder: ZListHolder) {
        super.onViewAttachedToWindow(holder)

        if (!firstItemAttached) {
            firstItemAttached = true
            ZGTelemetry.transactionStop(GoldenPaths.GOLDEN_PATH_UPDATES_TAB_OPEN.name)
        }
    }

    /**
     * One holder class serves both type 0 and type 1 rows; the nested horizontal list, lazy
     * loading and scroll analytics are all set up here.
     */
    class UpdatesTabCollectionViewHolder(
        itemView: View,
        private val savedSearchLazyLoader: WeakReference<SavedSearchLazyLoader>?,
        private val itemClickListener: WeakReference<IndexAwareItemClickListener>?,
        private val showAllClickListener: WeakReference<ZListItemClickListener>?,
    ) : ZListHolder(itemView) {

        /**
         * The non-null assertion requires the inflated layout to be a data-binding layout;
         * otherwise creating the holder throws.
         */
        private val binding = DataBindingUtil.bind<ViewDataBinding>(itemView)!!
        val horizontalRecyclerView =
            itemView.findViewById<HorizontalRecyclerView>(R.id.horizontal_scroll_list)
        val titleView =
            itemView.findViewById<TextView>(R.id.title)
        val descriptionView = itemView.findViewById<TextView>(R.id.subtitle)
        val checkBox =
            itemView.findViewById<CheckBox>(R.id.checkbox_delete)
        val checkBoxLayout = itemView.findViewById<View>(R.id.checkbox_layout)
        val emptySectionCta =
            itemView.findViewById<TextView>(R.id.cta)

        private val emptyStateLayout = itemView.findViewById<View>(R.id.empty_state_layout)

        private val gleam =
            itemView.findViewById<View>(R.id.savedsearches_listitem_notification_gleam)

        private val emptyTitle = itemView.context.getString(R.string.master_saved_search_empty_title)
        private val emptyIcon = R.drawable.ic_cn_community_outline
        private val emptyCta = itemView.context.getString(R.string.master_saved_search_empty_cta)
        /**
         * Each holder keeps one empty-section item, and its description is rewritten on each bind
         * of a collection that has a homeFilter.
         */
        private val emptySection =
            UpdatesTabEmptySectionItem(emptyTitle, "", emptyIcon, emptyCta)
        /**
         * These remember the single callback this holder registered, so a rebind can detach it
         * from the old collection first.
         */
        private var refreshObservable: Observable? = null
        private var refreshCallback: Observable.OnPropertyChangedCallback? = null

        /**
         * The gleam, the empty state and the checkbox area start hidden, and the nested adapter is
         * created once per holder, not once per bind.
         */
        init {
            gleam.setVisibility(false)
            emptyStateLayout.setVisibility(false)
            checkBoxLayout.setVisibility(false)
            horizontalRecyclerView.adapter = UpdatesTabPropertiesAdapter(itemClickListener, showAllClickListener)
        }

        override fun bind(item: ZListItem) {
            val collection = item as? UpdatesTabCollectionItem

            if (collection != null) {
                binding.setVariable(BR.collection, collection)
                binding.setVariable(BR.emptySection, emptySection)

                // Saved searches are requested only while isLoaded is not true and a homeFilter
                // exists; items without a filter never trigger loading.
                if (collection.isLoaded.value != true) {
                    collection.homeFilter?.let { homeFilter ->
                        savedSearchLazyLoader?.get()?.loadSavedSearch(
                            homeFilter
                        )
                    }
                }

                // Without this removal, a recycled holder would keep redrawing cells whenever the
                // index of a collection it no longer shows changed.
                refreshCallback?.let { refreshObservable?.removeOnPropertyChangedCallback(it) }
                refreshObservable = collection.refreshHomeAtIndex
                collection.refreshHomeAtIndex.addOnPropertyChangedCallback(
                    object : Observable.OnPropertyChangedCallback() {
                        override fun onPropertyChanged(
                            observable: Observable?,
                            propertyId: Int,
                        ) {
                            // The index must be below the nested item count: with 5 homes, index 4
                            // refreshes but 5 is ignored, and a missing adapter counts as 0.
                            if (collection.refreshHomeAtIndex.get() < (horizontalRecyclerView.adapter?.itemCount ?: 0)) {
                                horizontalRecyclerView.adapter?.notifyItemChanged(collection.refreshHomeAtIndex.get())
                            }
                        }
                    }.also { refreshCallback = it },
                )

                // Collections without a filter are logged once, along with the ids from their
                // property items; ids that are not HomeMapItemId give null entries.
                if (collection.homeFilter == null && collection.isTracked.not()) {
                    REUILibraryApplication.getInstance().reuiAnalytics.trackUpdatesTabHomeRecsCollectionShown(
                        collection.collectionId,
                        collection.homes.value?.filterIsInstance<UpdatesTabPropertyItem>()?.map {
                            (it.home.getId() as? HomeMapItemId)?.getZpid()
                        }
                    )
                    collection.isTracked = true
                }

                (horizontalRecyclerView.adapter as? UpdatesTabPropertiesAdapter)?.let { adapter ->
                    if (collection.isLoaded.value != true) {
                        // The homes list is submitted only while the collection is not marked
                        // loaded; once it is loaded, this bind leaves the nested list as it is.
                        adapter.submitList(collection.homes.value)
                    }
                }

                collection.homeFilter?.let {
                    // Counts the comma-separated parts of the description: "a,b,c" gives 3, null
                    // gives 0, and an empty string gives 1. The count picks the plural form and
                    // fills it in.
                    val numProperties = collection.description?.split(",")?.size ?: 0
                    emptySection.description = (
                        titleView.context.resources.getQuantityString(
                            R.plurals.master_saved_search_empty_body,
                            numProperties,
                            numProperties
                        )
                    )
                }

                // setOnScrollListener replaces any earlier listener, so a rebound holder reports
                // only for its current collection.
                horizontalRecyclerView.setOnScrollListener(
                    object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(
                            recyclerView: RecyclerView,
                            newState: Int,
                        ) {
                            super.onScrollStateChanged(recyclerView, newState)
                            // Only the first drag per collection item is logged; isScrolled stays
                            // set on the item, so later binds of the same item do not log it
                            // again.
                            if (
                                !collection.isScrolled &&
                                newState == RecyclerView.SCROLL_STATE_DRAGGING
                            ) {
                                REUILibraryApplication.getInstance().reuiAnalytics.trackUpdatesTabCollectionScrolled(
                                    if (collection.homeFilter != null) String.format("SavedSearch | %s", collection.collectionId) else collection.collectionId
                                )
                                collection.isScrolled = true
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * Binds a header item to its layout; any other item type is ignored and leaves the previous
     * binding in place.
     */
    class UpdatesTabHeaderViewHolder(
        itemView: View,
    ) : ZListHolder(itemView) {

        private var binding = DataBindingUtil.bind<ViewDataBinding>(itemView)!!

        override fun bind(item: ZListItem) {
            val header = item as? UpdatesTabHeaderItem

            if (header != null) {
                binding.setVariable(BR.header, header)
            }
        }
    }

    /**
     * Binds an empty-section item the same way; items of any other type leave the view unchanged.
     */
    class UpdatesTabEmptySectionViewHolder(
        itemView: View,
    ) : ZListHolder(itemView) {

        private var binding = DataBindingUtil.bind<ViewDataBinding>(itemView)!!

        override fun bind(item: ZListItem) {
            val section = item as? UpdatesTabEmptySectionItem

            if (section != null) {
                binding.setVariable(BR.section, section)
            }
        }
    }
}
