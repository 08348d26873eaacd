/*
 * Binds a MappableItem into a HomeInfoView list card and reports clicks to the adapter listener.
 * The init block attaches a click handler to the whole view that uses the last item passed to
 * bind. It also builds a CardListener that forwards card clicks the same way, while its other
 * callbacks do nothing. bind records the item before filling the view through one
 * HomeInfoViewAdapter that every holder shares.
 */
package com.galvedex.android.ui.base.homeslistscreen

import android.view.View

import com.galvedex.android.ui.base.extensions.toFragmentActivity
import com.galvedex.android.ui.base.homeslistscreen.MappableItemAdapterWithPagination.AdapterListener
import com.galvedex.android.ui.base.mappable.CardListener
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.adapter.HomeInfoView
import com.galvedex.android.ui.base.mappable.adapter.HomeInfoViewAdapter

class HomeCardViewHolder(homeInfoView: HomeInfoView, val listener: AdapterListener) :
    BindingViewHolder<MappableItem>(homeInfoView) {
    private val homeInfoView: HomeInfoView
    private val cardListener: CardListener
    /**
     * Exposed for reading but set only by bind, so the click handler always sees the last bound
     * item.
     */
    var item: MappableItem? = null
        private set
    fun bind(item: MappableItem) {
        this.item = item
        HomeInfoViewAdapter.getView(
            item, homeInfoView, cardListener, homeInfoView.context.toFragmentActivity(), -1,
            MappableItem.CardViewType.LIST, false
        )
    }

    companion object {
        private val HomeInfoViewAdapter = HomeInfoViewAdapter()
    }

    init {
        this.homeInfoView = homeInfoView
        homeInfoView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // A click that comes before the first bind finds item null and is ignored.
                val currentItem = item
                if (currentItem != null) {
                    listener.onHomeClicked(currentItem)
                }
            }
        })
        cardListener = object : CardListener {
            override fun onCardClicked(item: MappableItem?) {
                if (item != null) {
                    listener.onHomeClicked(item)
                }
            }

            override fun onAttendanceZoneButtonClicked(position: Int) {}
            override fun onHomeFavorited(item: MappableItem?) {}
        }
    }
}
