package com.galvedex.android.vow.analytics

/** The VOW gate an analytics event comes from; [value] is the trigger source the event reports. */
enum class VowHdpAnalyticsEventTriggerSource(val value: String) {
    /** The upsell card among the page's modules. */
    VOW_UPSELL("vow_upsell_card"),

    /** The CTA bar's verify button. */
    VOW_CTA("vow_cta_button"),

    /** The verify button over the gated photos. */
    VOW_MEDIA_CTA("vow_media_cta"),
}
