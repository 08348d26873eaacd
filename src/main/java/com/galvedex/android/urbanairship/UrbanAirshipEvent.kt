/*
 * Names the custom events sent to Urban Airship; UrbanAirshipTracker.track names each CustomEvent
 * by eventId, so editing an id changes what Airship records.
 */
package com.galvedex.android.urbanairship

/**
 * Custom events sent to Urban Airship; [eventId] is the name the Airship console knows.
 */
enum class UrbanAirshipEvent(val eventId: String) {
    /**
     * Every eventId is its constant's name in lower case.
     */
    AGENT_SESSION("agent_session"),
    BUBBLE_OPENED("bubble_opened"),
    CLAIMED_FS_HOME("claimed_fs_home"),
    CLAIMED_HOME("claimed_home"),
    CLAIMED_NFS_HOME("claimed_nfs_home"),
    CREATED_ACCOUNT("created_account"),
    /**
     * The four EMAIL_SUBMIT suffixes match the four PHONE_CONTACT suffixes one to one.
     */
    EMAIL_SUBMIT_FR_BDP("email_submit_fr_bdp"),
    EMAIL_SUBMIT_FR_HDP("email_submit_fr_hdp"),
    EMAIL_SUBMIT_FS_HDP("email_submit_fs_hdp"),
    EMAIL_SUBMIT_NFS_HDP("email_submit_nfs_hdp"),
    FILTER_CHANGED("filter_changed"),
    FOR_SALE_GPS_SEARCH("for_sale_gps_search"),
    FOR_SALE_MANUAL_SEARCH("for_sale_manual_search"),
    PHONE_CONTACT_FR_BDP("phone_contact_fr_bdp"),
    PHONE_CONTACT_FR_HDP("phone_contact_fr_hdp"),
    PHONE_CONTACT_FS_HDP("phone_contact_fs_hdp"),
    PHONE_CONTACT_NFS_HDP("phone_contact_nfs_hdp"),
    SAVED_HOME("saved_home"),
    SAVED_SEARCH("saved_search"),
    SIGN_IN("sign_in"),
    /**
     * The three VIEWED_HDP ids share one prefix and differ only in their last part.
     */
    VIEWED_HDP_FORRENT("viewed_hdp_forrent"),
    VIEWED_HDP_FORSALE("viewed_hdp_forsale"),
    VIEWED_HDP_FSBO("viewed_hdp_fsbo"),
}
