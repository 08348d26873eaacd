/*
 * Supplies RecyclerView diffing for a list whose first offset rows are not homes and whose
 * remaining rows are homes from a container. Home rows are matched by home id and compared by full
 * equality, after shifting positions back by offset to index the containers; leading rows match
 * only by position.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker

import androidx.recyclerview.widget.DiffUtil

import com.galvedex.android.feature.savehomes.model.hometracker.HomeTrackerContainer

class HomeDiff(
    private val oldHomes: HomeTrackerContainer,
    private val newHomes: HomeTrackerContainer,
    private val offset: Int
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        // An empty container reports zero rows, so the leading rows disappear too; with 3 homes
        // and offset 1 the list has 4 rows.
        return if (oldHomes.isEmpty()) 0 else oldHomes.size + offset
    }

    override fun getNewListSize(): Int {
        return if (newHomes.isEmpty()) 0 else newHomes.size + offset
    }

    // Positions before the offset are not homes and only match by position.
    override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        return if (oldPosition >= offset && newPosition >= offset) {
            oldHomes[oldPosition - offset].home.id == newHomes[newPosition - offset].home.id
        } else {
            oldPosition == newPosition
        }
    }

    override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        return if (oldPosition >= offset && newPosition >= offset) {
            oldHomes[oldPosition - offset] == newHomes[newPosition - offset]
        } else {
            oldPosition == newPosition
        }
    }
}
