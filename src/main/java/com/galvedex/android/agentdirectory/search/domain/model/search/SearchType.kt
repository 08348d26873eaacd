/*
 * What an agent search looks for: a location or an agent's name.
 */
package com.galvedex.android.agentdirectory.search.domain.model.search

enum class SearchType {
    LOCATION,
    NAME,
}
