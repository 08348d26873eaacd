/*
 * Merges groups that share a title into one group, concatenating their zettingz and sorting them
 * by title, then sorts the merged groups by title.
 */
package com.galvedex.android.debug

import com.galvedex.android.zettingz.Zetting
import com.galvedex.android.zettingz.ZettingGroup

public fun Collection<ZettingGroup>.groupAndSortByTitles(): List<ZettingGroup> =
    groupBy { it.title }
        .mapValues { (_, zettingGroups) ->
            buildList {
                zettingGroups.forEach { addAll(it.zettingz) }
            }.sortedWith(compareBy<Zetting> { it.title })
        }
        .map { (title, zettingz) -> ZettingGroup(title = title, zettingz = zettingz) }
        .sortedWith(compareBy<ZettingGroup> { it.title })
