package com.galvedex.android.buyingpower.data.local

/**
 * Where a BuyAbility URL action opens [ctaUrl]: the app's web view, the system browser (after the
 * required sign-in level) or an in-app browser tab.
 */
sealed interface BuyAbilityUrlNavExperience {
    val ctaUrl: String

    data class BuyAbilityUrlNavWebViewExperience(
        override val ctaUrl: String
    ) : BuyAbilityUrlNavExperience

    data class BuyAbilityUrlNavSystemBrowserExperience(
        override val ctaUrl: String,
        val authAssuranceLevel: BuyAbilityAuthAssuranceLevel
    ) : BuyAbilityUrlNavExperience

    data class BuyAbilityUrlNavInAppBrowserExperience(
        override val ctaUrl: String
    ) : BuyAbilityUrlNavExperience
}
