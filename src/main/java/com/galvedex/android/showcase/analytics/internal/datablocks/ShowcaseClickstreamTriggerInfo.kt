package com.galvedex.android.showcase.analytics.internal.datablocks

/**
 * The clickstream trigger names of a showcase event, read by the showcase analytics recorder.
 */
interface ShowcaseClickstreamTriggerInfo {
    val triggerSourceNm: String
    val triggerTypeNm: String
    val triggerLocationNm: String
    val triggerObjectNm: String
}
