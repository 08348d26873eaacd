package com.galvedex.android.owner.dashboard.analytics.impl.data

import com.galvedex.android.zganalytics.schema.v2.Envelope

/**
 * Envelope blocks of the owner dashboard's clickstream events. Their template and type ids are
 * unknown, so each block goes out with them left out, as the shared envelopes without
 * ids do.
 */
enum class EnvelopeInfo {
    EDIT_HOME_FACTS,
    OWNER_DASHBOARD_FIND_SELLER_AGENT,
    OWNER_DASHBOARD_LIST_FOR_RENT,
    OWNER_DASHBOARD_LIST_FOR_SALE_BY_OWNER,
    OWNER_DASHBOARD_VIEW,
    YOUR_ZILLOW_AVATAR_CLICK;

    fun getBlock(): Envelope = Envelope.Builder().build()
}
