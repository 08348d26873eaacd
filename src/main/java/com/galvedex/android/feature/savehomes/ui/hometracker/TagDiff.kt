/*
 * A DiffUtil callback that compares two tag maps over one unchanged list of homes. Both sizes come
 * from the same container, so the resulting diff holds only change events for cards whose zpid
 * maps to different tags. Positions below offset (the header) match only themselves.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker

import androidx.recyclerview.widget.DiffUtil
import com.galvedex.android.data.PropertyTagList
import com.galvedex.android.feature.savehomes.model.hometracker.HomeTrackerContainer
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

class TagDiff(private val oldTags: Map<Int, PropertyTagList>,
              private val newTags: Map<Int, PropertyTagList>,
              private val homes: HomeTrackerContainer,
              private val offset: Int): DiffUtil.Callback() {
    /**
     * Any two home positions count as the same item; with equal sizes, DiffUtil therefore sees no
     * moves.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return if(oldItemPosition >= offset && newItemPosition >= offset) {
            true
        } else {
            return oldItemPosition == newItemPosition
        }
    }

    /**
     * This is identical to getNewListSize, since homes do not change during a tag update.
     */
    override fun getOldListSize(): Int = if(homes.isEmpty()) {
        0
    } else {
        homes.size + offset
    }

    override fun getNewListSize(): Int = if(homes.isEmpty()) {
        0
    } else {
        homes.size + offset
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return if(oldItemPosition >= offset && newItemPosition >= offset) {
            // With offset 1, position 2 reads homes[1]; the old position is enough because the
            // list is the same on both sides.
            val home = homes.get(oldItemPosition - offset).home
            when (home) {
                is HomeMapItem -> {
                    oldTags[home.zpid] == newTags[home.zpid]
                }
                else -> {
                    // Homes that are not HomeMapItem have no tags, so they never count as changed.
                    true
                }
            }
        } else {
            return oldItemPosition == newItemPosition
        }
    }
}
