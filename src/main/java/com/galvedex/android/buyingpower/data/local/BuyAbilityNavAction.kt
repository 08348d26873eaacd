/*
 * Models the navigation actions of the buy ability flow as one closed set of data classes, each
 * carrying an analytics tag plus whatever data its destination needs. Because the interface is
 * sealed, a when over these actions can be exhaustive without an else branch. Data class equality
 * makes two actions with the same fields compare equal.
 */
package com.galvedex.android.buyingpower.data.local

import com.galvedex.android.buyingpower.data.BuyingPowerValueLabel
import com.galvedex.android.buyingpower.data.local.boltron.BuyAbilityEnrollmentMode
import com.galvedex.android.buyingpower.pub.analytics.AnalyticsPageNameEnum

sealed interface BuyAbilityNavAction {
    /**
     * Every variant must supply this tag, so callers can read it without matching on the concrete
     * type.
     */
    val analyticsTag: String

    data class InputCollection(
        override val analyticsTag: String,
        val buyAbilityEnrollmentMode: BuyAbilityEnrollmentMode? = null,
    ) : BuyAbilityNavAction

    data class Dismiss(override val analyticsTag: String) : BuyAbilityNavAction

    data class Save(override val analyticsTag: String) : BuyAbilityNavAction

    data class SaveThenOutcome(
        override val analyticsTag: String,
        val showsFirstTimeEnrollment: Boolean,
    ) : BuyAbilityNavAction

    data class SaveAndDetail(
        override val analyticsTag: String,
        val waitsBeforeShowing: Boolean?,
    ) : BuyAbilityNavAction

    data class Detail(
        override val analyticsTag: String,
        val waitsBeforeShowing: Boolean?,
    ) : BuyAbilityNavAction

    data class ZhlTooltip(
        override val analyticsTag: String,
        val buyAbilityTooltip: BuyAbilityTooltip,
    ) : BuyAbilityNavAction

    /**
     * pageNameEnum and analyticsName are var, so they can be reassigned after construction, and
     * equals and hashCode then reflect the new values.
     */
    data class BreakdownTooltip(
        override val analyticsTag: String,
        val tooltip: BuyAbilityTooltip,
        var pageNameEnum: AnalyticsPageNameEnum?,
        var analyticsName: String,
        val breakDownHeaderItems: List<BuyingPowerValueLabel> = emptyList(),
        val disclaimer: String = "",
    ) : BuyAbilityNavAction

    data class Url(
        override val analyticsTag: String,
        val urlExperience: BuyAbilityUrlNavExperience?,
    ) : BuyAbilityNavAction

    data class Outcome(override val analyticsTag: String) : BuyAbilityNavAction

    data class ExperianEnrollment(override val analyticsTag: String) : BuyAbilityNavAction

    /**
     * Unlike the other variants, the tag here is optional and comes after url, so a positional
     * call passes the url first.
     */
    data class MarkdownUrl(
        val url: String?,
        override val analyticsTag: String = "",
    ) : BuyAbilityNavAction
}
