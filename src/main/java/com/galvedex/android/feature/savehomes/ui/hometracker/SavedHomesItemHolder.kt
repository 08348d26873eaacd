/*
 * Binds one saved-home row: home details, flex field info, a horizontal tag strip and a photo
 * carousel. The init block wires the tag adapter, a ViewPager2 with an ImageAdapter and its tab
 * indicator once per holder. bind then refreshes the data and asks the image adapter to load
 * photos for the home's zpid. Page changes record the furthest page seen and log a one-time event
 * on reaching the last page. viewDetached logs the furthest page reached and then resets it.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.galvedex.android.feature.savehomes.databinding.SavedHomesItemBinding
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.mappable.home.FlexFieldFormatter
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.tags.PropertyTagListAdapter
import com.galvedex.android.util.ZLog

import java.lang.ref.WeakReference

import kotlin.math.max

class SavedHomesItemHolder(
    val binding: SavedHomesItemBinding,
    val app: ZillowBaseApplication,
    val listener: SavedHomesWithTagsAdapter.SavedHomesWithTagsAdapterListener
) : SavedHomesAdapterItem<SaveHomeItem>(binding.root) {

    private val adapter: PropertyTagListAdapter = PropertyTagListAdapter(
        PropertyTagListAdapter.ALL_SELECTED_MODE_SMALL_CHIP,
        null
    )

    /**
     * Once set, this stays true for the holder's lifetime, even when it is rebound to another
     * home.
     */
    var hasTrackedPagingToLastPage : Boolean = false;
    var maxPageIndexReached : Int = 0;

    init {
        binding.tagRecyclerView.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        binding.tagRecyclerView.adapter = adapter

        binding.setListener(listener)
        binding.viewPager.adapter =
            ImageAdapter(binding.root.context, WeakReference(binding.viewPager));
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, position ->
            ZLog.debug(position)
        }.attach()

        binding.viewPager.setCurrentItem(0, false);
        binding.viewPager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                maxPageIndexReached = max(maxPageIndexReached, position);
                val itemCount = binding.viewPager.adapter?.itemCount ?: -1;
                // This requires more than one page, so a single-photo carousel never logs; with 5
                // photos, reaching position 4 logs once.
                if(position == itemCount - 1 && hasTrackedPagingToLastPage == false && itemCount > 1) {
                    app.analytics.trackEvent("Saved Homes", "ImageCarouselEnd", null);
                    hasTrackedPagingToLastPage = true;
                }
            }
        })
    }

    override fun viewDetached() {
        trackPhotoCarouselPagingEvent();
    }

    fun trackPhotoCarouselPagingEvent() {
        // Nothing is logged if the user never moved past the first page.
        if(maxPageIndexReached > 0) {
            val itemCount = binding.viewPager.adapter?.itemCount ?: -1;
            // The label wraps maxPageIndexReached + 1 and the page count in braces; a furthest
            // index of 3 out of 5 pages gives {4} | {5}.
            val label = "{${(maxPageIndexReached - 1) + 2}} | ${"{" + itemCount + "}"}";
            app.analytics.trackEvent("Saved Homes", "ImageCarouselScroll", label);
            maxPageIndexReached = 0;
        }
    }

    fun bind(saveHome: SaveHomeItem) {
        binding.item = saveHome.trackedHome
        binding.setFlexFieldInfo(FlexFieldFormatter.getFlexFieldInfo(
                saveHome.trackedHome.home,
                binding.root.context,
                false,
                true,
                null
        ))
        // binding.item is read at click time, so the listener receives the home bound when the tap
        // happens.
        adapter.setTagOnClickListener {
            binding.item?.let {
                listener.onTagsClicked(it)
            }
        }
        adapter.setTags(saveHome.tags)
        binding.tagRecyclerView.visibility = if (saveHome.tags.size > 0) View.VISIBLE else View.GONE
        binding.addTagTextView.visibility = if (saveHome.tags.size == 0) View.VISIBLE else View.GONE

        // A home that is not a HomeMapItem requests photos with -1.
        val homeId = (saveHome.trackedHome.home as? HomeMapItem)?.zpid ?: -1;
        (binding.viewPager.adapter as? ImageAdapter)?.setZpid(homeId);
    }
}
