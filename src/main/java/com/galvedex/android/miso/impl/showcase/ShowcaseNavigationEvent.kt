package com.galvedex.android.miso.impl.showcase

import com.galvedex.android.util.placement.AppSurfaceId

/**
 * Sealed, so the navigator's when over event types must cover every subtype; adding one without a
 * branch there fails to compile.
 */
public sealed class ShowcaseNavigationEvent {
    /**
     * Requests to navigate to an Showcase questionnaire - either the native questionnaire experience (native) or the web questionnaire (webview)
     */
    public data class LaunchShowcaseQuestionnaire(
        public val url: String,
        public val zpid: Int,
        public val productSuite: String,
        public val productComponents: List<String>,
        public val buyboxType: String,
        public val appSurfaceId: AppSurfaceId?,
    ) : ShowcaseNavigationEvent()

    /**
     * Requests to navigate to an Showcase tooltip (web)
     */
    public data class LaunchShowcaseTooltip(
        public val url: String,
    ) : ShowcaseNavigationEvent()
}
