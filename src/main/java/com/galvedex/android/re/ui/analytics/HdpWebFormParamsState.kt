/*
 * Holds a clickstream location and object, each as a string pair.
 */
package com.galvedex.android.re.ui.analytics

data class HdpWebFormParamsState(
    val clickstreamLocation: Pair<String, String>,
    val clickstreamObject: Pair<String, String>
)
