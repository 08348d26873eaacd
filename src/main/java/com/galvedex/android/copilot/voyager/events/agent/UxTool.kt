package com.galvedex.android.copilot.voyager.events.agent

/**
 * A screen action the copilot agent may take on the user's behalf, sent with each prompt;
 * [value] is the action's label in the service's execute events.
 */
enum class UxTool(val value: String) {
    UPDATE_FILTERS("update_filters"),
    NAV_SEARCH_PAGE("nav_search_page"),
    NAV_DETAIL_PAGE("nav_detail_page"),
}
