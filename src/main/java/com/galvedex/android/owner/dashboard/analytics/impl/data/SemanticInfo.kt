package com.galvedex.android.owner.dashboard.analytics.impl.data

import com.galvedex.android.zganalytics.schema.v2.Semantic

/**
 * Semantic blocks of the owner dashboard's clickstream events. The page view is the shared
 * view_content event; the other events go out without a name.
 */
enum class SemanticInfo(private val semanticEventNm: String? = null) {
    EDIT_HOME_FACTS,
    OWNER_DASHBOARD_FIND_SELLER_AGENT,
    OWNER_DASHBOARD_LIST_FOR_RENT,
    OWNER_DASHBOARD_LIST_FOR_SALE_BY_OWNER,
    VIEW_CONTENT("view_content"),
    YOUR_ZILLOW_AVATAR_CLICK;

    fun getBlock(): Semantic = Semantic.Builder().semanticEventNm(semanticEventNm).build()
}
