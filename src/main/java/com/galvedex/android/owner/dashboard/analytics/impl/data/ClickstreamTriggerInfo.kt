package com.galvedex.android.owner.dashboard.analytics.impl.data

import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger

/**
 * Trigger blocks of the owner dashboard's clickstream events. Each block goes out with its trigger
 * type, location, source and object names left out, as the shared triggers without names do.
 */
enum class ClickstreamTriggerInfo {
    OWNER_DASHBOARD_EDIT_HOME_FACTS,
    OWNER_DASHBOARD_FIND_SELLER_AGENT,
    OWNER_DASHBOARD_LIST_FOR_RENT,
    OWNER_DASHBOARD_LIST_FOR_SALE_BY_OWNER,
    OWNER_DASHBOARD_VIEW,
    YOUR_ZILLOW_AVATAR_CLICK;

    fun getBlock(): ClickstreamTrigger = ClickstreamTrigger.Builder().build()
}
