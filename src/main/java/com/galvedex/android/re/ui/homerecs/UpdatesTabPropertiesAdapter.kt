/*
 * Shows a capped list of collection items with two cell kinds: property cards and a single "see
 * all" cell. When the backing list holds more than ten items, only nine positions are exposed and
 * the ninth becomes the see-all cell; otherwise every item shows as a property card. Click
 * listeners are held weakly and resolved at bind time. Property cards wire save and delete buttons
 * to the favorite-home manager, and FavoritePropertyApiCallback refreshes the touched row once a
 * call succeeds. collectionItem should be set before binding so see-all clicks can report and pass
 * it.
 */
package com.galvedex.android.re.ui.homerecs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.galvedex.android.data.FavoriteType
import com.galvedex.android.feature.econsent.util.onClick
import com.galvedex.android.libs.mvvm.ZAdapter
import com.galvedex.android.libs.mvvm.ZHolderCreator
import com.galvedex.android.libs.mvvm.ZListHolder
import com.galvedex.android.libs.mvvm.ZListItem
import com.galvedex.android.libs.mvvm.ZListItemClickListener
import com.galvedex.android.re.ui.BR
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.di.UIRealEstateInjectors
import com.galvedex.android.re.ui.homerecs.data.UpdatesTabCollectionItem
import com.galvedex.android.re.ui.homerecs.data.UpdatesTabPropertyItem
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.util.FeatureUtil
import com.galvedex.android.util.App
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi
import java.lang.ref.WeakReference
import java.util.HashMap

open class UpdatesTabPropertiesAdapter(private val itemClickListener: WeakReference<IndexAwareItemClickListener>?, private val showAllClickListener: WeakReference<ZListItemClickListener>?) : ZAdapter(listOf(homeRecViewHolderCreator)) {

    /**
     * Collection this list belongs to; when null, a see-all click skips the analytics event and
     * passes the item at the clicked position instead.
     */
    var collectionItem: UpdatesTabCollectionItem? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZListHolder {
        // Type 0 uses the shared property-card creator; any other type inflates the see-all layout
        // through a one-off creator built on each call.
        return when (viewType) {
            0 -> homeRecViewHolderCreator.makeViewHolder(parent)
            else -> (object : ZHolderCreator {
                override fun getId(): String {
                    return 1.toString()
                }

                override fun makeViewHolder(parent: ViewGroup): ZListHolder {
                    val itemView: View = LayoutInflater.from(parent.context)
                            .inflate(R.layout.updates_tab_see_all, parent, false)
                    return SeeMoreViewHolder(itemView)
                }
            }).makeViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: ZListHolder, position: Int) {
        if (getItemViewType(position) == 1) {
            // The handler is taken from the weak reference once per bind; if it has been cleared,
            // the cell gets no click handler.
            showAllClickListener?.get()?.let { showAllHandler ->
                holder.itemView.rootView.onClick {
                    collectionItem?.let {
                        UIRealEstateInjectors.get(holder.itemView.context).reuiAnalyticsInterface.trackUpdatesTabSeeAllClicked(it.collectionId)
                    }
                    showAllHandler.clicked(collectionItem ?: getItem(position))
                }
            }
        } else {
            itemClickListener?.get()?.let { onItemClick ->
                holder.itemView.rootView.onClick {
                    // The position is the one captured at bind time, so the click reports whatever
                    // item sits at that index when clicked.
                    val item = getItem(position)
                    onItemClick.clicked(item, position)
                }
            }
            // The same activity is handed to the favorites manager for both save and remove calls.
            val activity = holder.itemView.context as AppCompatActivity
            val rcHolder = holder as UpdatesTabHomeRcViewHolder
            val item = getItem(position) as? UpdatesTabPropertyItem
            // Collection type 1 is the home recommendations collection; anything else is a saved search
            val collectionName = when(item?.collectionType) {
                1 -> "HomeRecCollection"
                else -> "SavedSearchCollection"
            }
            // One callback per bind keeps the collection name for analytics and the position whose
            // row it refreshes.
            val favoritesCallback = FavoritePropertyApiCallback(collectionName, position)
            val favoriteHomesManager = ZillowBaseApplication.getInstance().favoriteHomeManager
            rcHolder.saveButton.setOnClickListener {
                item?.run {
                    favoriteHomesManager.saveFavoriteHome(home.id, activity, favoritesCallback)
                    UIRealEstateInjectors.get(activity).reuiAnalyticsInterface.trackUpdatesTabSaveHomeFromCollection(collectionName)
                }
            }

            rcHolder.deleteButton.setOnClickListener {
                item?.run {
                    favoriteHomesManager.removeFavoriteHome(home.id, activity, favoritesCallback)
                    UIRealEstateInjectors.get(activity).reuiAnalyticsInterface.trackUpdatesTabUnsavedCollectionItem(
                        null, collectionId, null, null, collectionName, home, position)
                }
            }
        }
        // Base binding runs after the handlers are wired and hands the item to the holder's bind.
        super.onBindViewHolder(holder, position)
    }

    /**
     * With 15 items the count is 9, so positions 0 to 7 are properties and 8 is see-all; with
     * exactly 10 items all 10 show and there is no see-all cell.
     */
    override fun getItemCount(): Int = if (super.getItemCount() > 10) 9 else super.getItemCount()

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        return when {
            // Position 8 is the last of the nine exposed slots, matching the cap in getItemCount.
            super.getItemCount() > 10 && position == 8 -> 1
            else -> 0
        }
    }

    // Network callback for save/delete favorites
    inner class FavoritePropertyApiCallback(private val collectionType: String, private val position: Int) : FavoritePropertyApi.IFavoritePropertyApiCallback {
        override fun onApiCallEnd(input: FavoritePropertyApi.FavoritePropertyApiInput?, response: ApiResponse<HashMap<Int, FavoriteType>, FavoritePropertyApi.FavoritePropertyApiError>?) {
            // A null response is ignored, and a response without a body leaves the row untouched
            // as well.
            if (response == null) return

            if (response.response != null) {
                when (input?.act) {
                    FavoritePropertyApi.FavoritePropertyCommand.ADD -> {
                        UIRealEstateInjectors.get(App.application).reuiAnalyticsInterface.trackUpdatesTabSavedHomeFromCollection(collectionType)
                        // Requests a rebind of the row so the card reflects the change.
                        notifyItemChanged(position)
                    }
                    FavoritePropertyApi.FavoritePropertyCommand.DELETE -> {
                        // Removal only refreshes the row; the unsave analytics event is sent from
                        // the button click.
                        notifyItemChanged(position)
                    }
                    else -> ZLog.error("Invalid command: ${input?.act}")
                }
            }
        }
        override fun onApiCallStart(input: FavoritePropertyApi.FavoritePropertyApiInput?) {}
    }

    companion object {
        /**
         * Shared by every instance, given to ZAdapter in the constructor and used for view type 0.
         */
        private val homeRecViewHolderCreator: ZHolderCreator = object : ZHolderCreator {
            override fun getId(): String = ""

            override fun makeViewHolder(parent: ViewGroup): ZListHolder {
                val itemView: View = LayoutInflater.from(parent.context)
                        .inflate(R.layout.updates_tab_property_item, parent, false)
                return UpdatesTabHomeRcViewHolder(itemView)
            }
        }
    }

    class UpdatesTabHomeRcViewHolder(itemView: View) : ZListHolder(itemView) {
        /**
         * The property layout must be a data-binding layout, or the non-null assertion throws when
         * the holder is created.
         */
        private val binding: ViewDataBinding = DataBindingUtil.bind(itemView)!!
        val saveButton: ImageView = itemView.findViewById(R.id.save_favorite_icon_button)
        val deleteButton: ImageView = itemView.findViewById(R.id.delete_favorite_icon_button)
        /**
         * Items that are not property items are ignored; recTag is set only when the insights flag
         * is on and is otherwise left unset by this method.
         */
        override fun bind(item: ZListItem) {
            (item as? UpdatesTabPropertyItem)?.let {
                binding.setVariable(BR.item, it.home)
                binding.setVariable(BR.showLdqAttributes, FeatureUtil.isHomeRecCardShowAttributionEnabled())
                if (FeatureUtil.isUpdatesTabPersonalizedInsightsEnabled()) {
                    binding.setVariable(BR.recTag, it.recTag)
                }
            }
        }
    }

    class SeeMoreViewHolder(itemView: View) : ZListHolder(itemView) {
        init {
            // The see-all layout is bound once here and has nothing to bind per item, so bind
            // below does nothing.
            DataBindingUtil.bind<ViewDataBinding>(itemView)!!
        }

        override fun bind(item: ZListItem) {}
    }
}
