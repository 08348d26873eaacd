package com.galvedex.android.illuminate.common.model.data.common

/**
 * Used to represent where the form would be navigated
 * when an end user presses on the landing page's CTA button
 *
 * @property [ctaUrl] A web address used to navigate to an external site
 * @property [useInAppBrowser] A flag that indicates whether an in-app browser
 * should be used to open this URL.
 */
public sealed interface ZgIlluminateHubUrlNavExperience {
    public val ctaUrl: String

    /**
     * Each instance sets this flag itself; choosing a subtype does not fix its value.
     */
    public val useInAppBrowser: Boolean

    public data class HubUrlNavWebViewExperience(
        override val ctaUrl: String,
        override val useInAppBrowser: Boolean
    ) : ZgIlluminateHubUrlNavExperience

    public data class HubUrlNavInAppBrowserExperience(
        override val ctaUrl: String,
        override val useInAppBrowser: Boolean
    ) : ZgIlluminateHubUrlNavExperience

    /**
     * Only this variant carries auth settings. Omitted values default to AAL0 and no client type,
     * so callers may pass the URL and flag alone.
     */
    public data class HubUrlNavSystemBrowserExperience(
        override val ctaUrl: String,
        override val useInAppBrowser: Boolean,
        val authAssuranceLevel: AuthAssuranceLevel = AuthAssuranceLevel.AAL0,
        val authClientType: AuthClientType? = null
    ) : ZgIlluminateHubUrlNavExperience
}
