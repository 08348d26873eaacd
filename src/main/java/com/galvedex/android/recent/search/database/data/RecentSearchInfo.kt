package com.galvedex.android.recent.search.database.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One recent search, keyed by its query so that searching again replaces the stored row.
 * [name] and [description] are the display name and subtitle (a school's name and place);
 * [regionIds] are the regions the search covered.
 */
@Entity
data class RecentSearchInfo(
    @PrimaryKey val query: String,
    val type: RecentSearchType = RecentSearchType.TEXT,
    val description: String? = null,
    val name: String? = null,
    val timestamp: Long = System.currentTimeMillis(),
    val isSpellCorrected: Boolean = false,
    val regionIds: List<Int> = emptyList(),
)
