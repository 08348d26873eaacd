/*
 * Converts generated query-response fragments for the buying-power screens into the app's local
 * models, and adds two small helpers: one for reading Bundle arguments and one for deriving
 * outcome metadata. Navigation actions are converted by testing each inline fragment in a fixed
 * order. Tooltip conversion nests: a button's nav action holds a tooltip, a breakdown tooltip
 * holds lists of value labels, and each label may carry its own tooltip. Missing optional pieces
 * become null or empty values, except a missing nav-action tooltip, which throws.
 */
package com.galvedex.android.buyingpower.resolver

import android.os.Bundle
import com.galvedex.android.buyingpower.data.BuyAbilityTooltipButton
import com.galvedex.android.buyingpower.data.BuyingPowerMetadata
import com.galvedex.android.buyingpower.data.BuyingPowerTooltip
import com.galvedex.android.buyingpower.data.BuyingPowerValueLabel
import com.galvedex.android.buyingpower.data.local.BuyAbilityAuthAssuranceLevel
import com.galvedex.android.buyingpower.data.local.BuyAbilityNavAction
import com.galvedex.android.buyingpower.data.local.BuyAbilityTooltip
import com.galvedex.android.buyingpower.data.local.BuyAbilityUrlNavExperience
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerBreakdownTooltipFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerCurrencyPromptFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerSingleChoicePromptFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerValueLabelFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.TooltipNavActionFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ZHLTooltipButtonFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ZHLTooltipFragment
import com.galvedex.android.webservices.queries.zggraph.type.ZHLAuthAssuranceLevel

/**
 * Returns null when the button itself or its inner button fragment is absent. A null title becomes
 * an empty string, while the icon's raw value and the nav action are taken as given.
 */
fun BuyingPowerCurrencyPromptFragment.TooltipButton?.convert(): BuyAbilityTooltipButton? {
    return this?.zhlTooltipButtonFragment?.let { zhlTooltipButtonFragment ->
        BuyAbilityTooltipButton(
            icon = zhlTooltipButtonFragment.icon.rawValue,
            title = zhlTooltipButtonFragment.title ?: "",
            buyAbilityNavAction = zhlTooltipButtonFragment.navAction.convert()
        )
    }
}

/**
 * Mirrors the currency-prompt converter for the single-choice prompt's button type. It produces
 * the same model and follows the same null rules.
 */
fun BuyingPowerSingleChoicePromptFragment.TooltipButton?.convert(): BuyAbilityTooltipButton? {
    return this?.zHLTooltipButtonFragment?.let { zhlTooltipButtonFragment ->
        BuyAbilityTooltipButton(
            icon = zhlTooltipButtonFragment.icon.rawValue,
            title = zhlTooltipButtonFragment.title ?: "",
            buyAbilityNavAction = zhlTooltipButtonFragment.navAction.convert()
        )
    }
}

/**
 * Always yields a BreakdownTooltip action, whichever tooltip kind is inside. The third argument is
 * passed positionally as null and analyticsName is blank. Any exception from the tooltip
 * conversion propagates to the caller.
 */
fun ZHLTooltipButtonFragment.NavAction.convert(): BuyAbilityNavAction.BreakdownTooltip {
    return BuyAbilityNavAction.BreakdownTooltip(
        analyticsTag = analyticsTag,
        tooltip = tooltipNavActionFragment.tooltip.convert(),
        null,
        analyticsName = ""
    )
}

// Prefers the breakdown tooltip, falls back to the standard one
fun TooltipNavActionFragment.Tooltip?.convert(): BuyAbilityTooltip {
    // A null receiver, or a fragment that matches neither tooltip type, throws instead of
    // returning null. Callers therefore never receive a nav action that lacks a tooltip.
    return this?.zhlTooltipFragment?.onBuyingPowerBreakdownTooltip?.convert() ?:
           this?.zhlTooltipFragment?.onZHLStandardTooltip?.convert() ?:
           throw IllegalStateException("No suitable tooltip found")
}

/**
 * Null in, null out. Title, body and heading are copied from the inner standard-tooltip fragment
 * without defaults.
 */
fun ZHLTooltipFragment.OnZHLStandardTooltip?.convert(): BuyAbilityTooltip.BuyAbilityStandardTooltip? {
    return this?.let { onZHLStandardTooltip ->
        BuyAbilityTooltip.BuyAbilityStandardTooltip(
            title = onZHLStandardTooltip.zhlStandardTooltipFragment.title,
            body = onZHLStandardTooltip.zhlStandardTooltipFragment.body,
            heading = onZHLStandardTooltip.zhlStandardTooltipFragment.heading
        )
    }
}

/**
 * Null in, null out. Both item lists pass through converters that turn null or empty lists into
 * emptyList, so the model's lists are never null.
 */
fun ZHLTooltipFragment.OnBuyingPowerBreakdownTooltip?.convert(): BuyAbilityTooltip.BuyingPowerBreakdownTooltip? {
    return this?.let { onBuyingPowerBreakdownTooltip ->
        BuyAbilityTooltip.BuyingPowerBreakdownTooltip(
            title = onBuyingPowerBreakdownTooltip.buyingPowerBreakdownTooltipFragment.title,
            body = onBuyingPowerBreakdownTooltip.buyingPowerBreakdownTooltipFragment.body,
            breakdownItems = onBuyingPowerBreakdownTooltip.buyingPowerBreakdownTooltipFragment.breakdownItems
                .convertBreakdownItems(),
            breakdownHeaderItems = onBuyingPowerBreakdownTooltip.buyingPowerBreakdownTooltipFragment.breakdownHeaderItems
                .convertBreakdownHeaderItems(),
            disclaimer = onBuyingPowerBreakdownTooltip.buyingPowerBreakdownTooltipFragment.disclaimer
        )
    }
}

/**
 * Null entries are dropped before mapping, so the output can be shorter than the input. For
 * example, [a, null, b] gives two labels. Each label's tooltip is converted separately and may be
 * null.
 */
fun List<BuyingPowerBreakdownTooltipFragment.BreakdownItem?>?.convertBreakdownItems(): List<BuyingPowerValueLabel> {
    if (this == null || this.isEmpty()) {
        return emptyList()
    }
    return this.filterNotNull().map { breakdownItem ->
        BuyingPowerValueLabel(
            typeName = breakdownItem.__typename,
            fullValue = breakdownItem.buyingPowerValueLabelFragment.fullValue,
            compactValue = breakdownItem.buyingPowerValueLabelFragment.compactValue,
            label = breakdownItem.buyingPowerValueLabelFragment.label,
            sublabel = breakdownItem.buyingPowerValueLabelFragment.sublabel,
            tooltip = breakdownItem.buyingPowerValueLabelFragment.tooltip.convert()
        )
    }
}

/**
 * Same mapping as the body items, applied to the header items. The two functions must be kept in
 * step if the label model changes.
 */
fun List<BuyingPowerBreakdownTooltipFragment.BreakdownHeaderItem?>?.convertBreakdownHeaderItems(): List<BuyingPowerValueLabel> {
    if (this == null || this.isEmpty()) {
        return emptyList()
    }
    return this.filterNotNull().map { breakdownHeaderItem ->
        BuyingPowerValueLabel(
            typeName = breakdownHeaderItem.__typename,
            fullValue = breakdownHeaderItem.buyingPowerValueLabelFragment.fullValue,
            compactValue = breakdownHeaderItem.buyingPowerValueLabelFragment.compactValue,
            label = breakdownHeaderItem.buyingPowerValueLabelFragment.label,
            sublabel = breakdownHeaderItem.buyingPowerValueLabelFragment.sublabel,
            tooltip = breakdownHeaderItem.buyingPowerValueLabelFragment.tooltip.convert()
        )
    }
}

/**
 * Returns null when the value label has no tooltip, so each breakdown label can carry its own
 * optional tooltip.
 */
fun BuyingPowerValueLabelFragment.Tooltip?.convert(): BuyingPowerTooltip? {
    return this?.let { tooltip ->
        BuyingPowerTooltip(
            __typename = tooltip.__typename,
            title = tooltip.buyingPowerTooltipFragment.title,
            heading = tooltip.buyingPowerTooltipFragment.heading,
            body = tooltip.buyingPowerTooltipFragment.body
        )
    }
}

/**
 * The first non-null inline fragment in this order decides the action, and an unrecognised action
 * type yields null. A missing analyticsTag always becomes an empty string.
 */
fun NavActionFragment.convertNavAction(): BuyAbilityNavAction? =
    when {
        onZHLUrlNavAction != null ->
            BuyAbilityNavAction.Url(
                analyticsTag = analyticsTag.orEmpty(),
                urlExperience = onZHLUrlNavAction?.urlExperience?.toBuyAbilityUrlNavExperience()
            )

        onZHLBuyingPowerSaveNavAction != null ->
            BuyAbilityNavAction.Save(analyticsTag = analyticsTag.orEmpty())

        onZHLBuyingPowerSaveAndDetailNavAction != null ->
            BuyAbilityNavAction.SaveAndDetail(
                analyticsTag = analyticsTag.orEmpty(),
                waitsBeforeShowing = onZHLBuyingPowerSaveAndDetailNavAction?.waitsBeforeShowing
            )

        onZHLBuyingPowerInputCollectionNavAction != null ->
            BuyAbilityNavAction.InputCollection(analyticsTag = analyticsTag.orEmpty())

        onZHLBuyingPowerDetailNavAction != null ->
            BuyAbilityNavAction.Detail(
                analyticsTag = analyticsTag.orEmpty(),
                waitsBeforeShowing = onZHLBuyingPowerDetailNavAction?.waitsBeforeShowing
            )

        onZHLTooltipNavAction != null -> {
            // The tooltip may be null here. The convert call then throws, so a tooltip action
            // without a tooltip aborts the whole conversion.
            val tooltip = onZHLTooltipNavAction?.tooltipNavActionFragment?.tooltip
            BuyAbilityNavAction.ZhlTooltip(
                analyticsTag = analyticsTag.orEmpty(),
                buyAbilityTooltip = tooltip.convert()
            )
        }

        onZHLBuyingPowerOutcomeNavAction != null ->
            BuyAbilityNavAction.Outcome(analyticsTag = analyticsTag.orEmpty())

        onZHLBuyingPowerSaveThenOutcomeNavAction != null ->
            BuyAbilityNavAction.SaveThenOutcome(
                analyticsTag = analyticsTag.orEmpty(),
                showsFirstTimeEnrollment = onZHLBuyingPowerSaveThenOutcomeNavAction!!.showsFirstTimeEnrollment
            )

        onZHLBuyAbilityEnrollmentNavAction != null ->
            BuyAbilityNavAction.ExperianEnrollment(analyticsTag = analyticsTag.orEmpty())

        onZHLDismissNavAction != null ->
            BuyAbilityNavAction.Dismiss(analyticsTag = analyticsTag.orEmpty())

        else -> null
    }

/**
 * As with nav actions, the first non-null variant wins and an unknown variant gives null. Only the
 * system-browser variant carries an auth assurance level.
 */
internal fun NavActionFragment.UrlExperience.toBuyAbilityUrlNavExperience(): BuyAbilityUrlNavExperience? =
    when {
        onZHLUrlNavWebViewExperience != null -> {
            onZHLUrlNavWebViewExperience?.let { webViewExperience ->
                BuyAbilityUrlNavExperience.BuyAbilityUrlNavWebViewExperience(
                    ctaUrl = webViewExperience.ctaUrl
                )
            }
        }

        onZHLUrlNavSystemBrowserExperience != null -> {
            onZHLUrlNavSystemBrowserExperience?.let { systemBrowserExperience ->
                BuyAbilityUrlNavExperience.BuyAbilityUrlNavSystemBrowserExperience(
                    ctaUrl = systemBrowserExperience.ctaUrl,
                    authAssuranceLevel = systemBrowserExperience.authAssuranceLevel.convert()
                )
            }
        }

        onZHLUrlNavInAppBrowserExperience != null -> {
            onZHLUrlNavInAppBrowserExperience?.let { inAppBrowserExperience ->
                BuyAbilityUrlNavExperience.BuyAbilityUrlNavInAppBrowserExperience(
                    ctaUrl = inAppBrowserExperience.ctaUrl
                )
            }
        }

        else -> null
    }

/**
 * A one-to-one mapping between the two enums. Because this `when` is an exhaustive expression, a
 * new constant in the generated enum stops compilation until a branch is added here.
 */
internal fun ZHLAuthAssuranceLevel.convert(): BuyAbilityAuthAssuranceLevel =
    when (this) {
        ZHLAuthAssuranceLevel.AAL0 -> BuyAbilityAuthAssuranceLevel.AAL0
        ZHLAuthAssuranceLevel.AAL1 -> BuyAbilityAuthAssuranceLevel.AAL1
        ZHLAuthAssuranceLevel.AAL2 -> BuyAbilityAuthAssuranceLevel.AAL2
        ZHLAuthAssuranceLevel.AAL3 -> BuyAbilityAuthAssuranceLevel.AAL3
        ZHLAuthAssuranceLevel.UNKNOWN__ -> BuyAbilityAuthAssuranceLevel.UNKNOWN__
    }

internal fun Bundle?.popStringArg(key: String): String? {
    // A null bundle returns null and is left untouched. A missing key returns null, and the remove
    // call then has no effect.
    return this?.let { bundle ->
        val string = bundle.getString(key)
        // Remove the argument so that it is not handled more than once
        bundle.remove(key)
        string
    }
}

/**
 * Null flags count as false. The constructor's first two arguments receive hasNegativeOutcome and
 * then isEnrolled, in that order.
 */
fun BuyingPowerDetailsViewFragment.BuyAbilityMetadata.convert() =
    BuyingPowerMetadata(this.hasNegativeOutcome == true, this.isEnrolled == true)

/**
 * True only for enrolled metadata without a negative outcome. For example, enrolled and not
 * negative gives true, and enrolled and negative gives false. Null metadata gives false.
 */
fun BuyingPowerMetadata?.hasPositiveOutcome() = this?.run { isEnrolled && !hasNegativeOutcome } == true
