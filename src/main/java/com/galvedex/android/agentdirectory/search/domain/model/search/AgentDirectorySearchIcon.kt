package com.galvedex.android.agentdirectory.search.domain.model.search

import androidx.annotation.DrawableRes
import com.galvedex.android.constellation.lib.R

/**
 * The icon drawn at the start of a search bar field: a pin for the location field, a person for the
 * agent-name field and a magnifier for a plain search.
 */
enum class AgentDirectorySearchIcon(@DrawableRes val icon: Int) {
    LOCATION(R.drawable.ic_cn_location_outline),
    NAME(R.drawable.ic_cn_user_outline),
    SEARCH(R.drawable.ic_cn_search_outline),
}
