/*
 * Converts GraphQL fragment and input types from the webservices query package into the
 * buying-power module's data models and back, and adds small helpers for navigation, hint text,
 * prompt lookup and digit parsing. Converters nest: a button converts its nav action fragment,
 * which converts its URL experience, so a change to one model reaches every caller above it.
 * Prompt lookup picks a search by the runtime type of the view data and checks prompt groups in a
 * fixed order. Currency amounts change number type at the boundary: the query-side input carries a
 * Double that becomes an Int here, and the reverse converters widen it back. The functions share
 * no state; only navigateUpTo and getHintText touch anything beyond their arguments.
 */
package com.galvedex.android.buyingpower.extensions

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.galvedex.android.buyingpower.data.BuyingPowerBounds
import com.galvedex.android.buyingpower.data.BuyingPowerChoice
import com.galvedex.android.buyingpower.data.BuyingPowerCtaButton
import com.galvedex.android.buyingpower.data.BuyingPowerCurrencyInput
import com.galvedex.android.buyingpower.data.BuyingPowerCurrencyPrompt
import com.galvedex.android.buyingpower.data.BuyingPowerDetailsViewData
import com.galvedex.android.buyingpower.data.BuyingPowerInputCollectionViewData
import com.galvedex.android.buyingpower.data.BuyingPowerNavAction
import com.galvedex.android.buyingpower.data.BuyingPowerNavActionFragment
import com.galvedex.android.buyingpower.data.BuyingPowerPrompt
import com.galvedex.android.buyingpower.data.BuyingPowerSingleChoiceInput
import com.galvedex.android.buyingpower.data.BuyingPowerSingleChoicePrompt
import com.galvedex.android.buyingpower.data.BuyingPowerTooltip
import com.galvedex.android.finance.module.buyingpower.data.BuyingPowerUrlExperience
import com.galvedex.android.buyingpower.data.BuyingPowerValueLabel
import com.galvedex.android.finance.module.buyingpower.data.NavInAppBrowserExperience
import com.galvedex.android.finance.module.buyingpower.data.NavSystemBrowserExperience
import com.galvedex.android.finance.module.buyingpower.data.NavWebViewExperience
import com.galvedex.android.buyingpower.data.local.boltron.BuyAbilityEnrollmentMode
import com.galvedex.android.buyingpower.impl.R
import com.galvedex.android.buyingpower.resolver.convert
import com.galvedex.android.buyingpower.resolver.convertNavAction
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerLocationPromptFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerPromptGroupFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerSingleChoicePromptFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerTooltipFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerValueLabelFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.StandardButtonFragment
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityEnrollmentMode as ApolloBuyAbilityEnrollmentMode
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerCurrencyInput as ApolloBuyingPowerCurrencyInput
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputType
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerSingleChoiceInput as ApolloBuyingPowerSingleChoiceInput

/**
 * An absent branch leaves its field null. The web view and in-app browser entries also need a
 * non-null ctaUrl, while the system browser entry is built whenever its branch exists and also
 * carries its auth assurance level.
 */
fun NavActionFragment.UrlExperience.convert(): BuyingPowerUrlExperience {
    return BuyingPowerUrlExperience(
        typename = __typename,
        navWebViewExperience = onZHLUrlNavWebViewExperience?.ctaUrl?.let { NavWebViewExperience(it) },
        navInAppBrowserExperience = onZHLUrlNavInAppBrowserExperience?.ctaUrl?.let {
            NavInAppBrowserExperience(it)
        },
        navSystemBrowserExperience = onZHLUrlNavSystemBrowserExperience?.let {
            NavSystemBrowserExperience(ctaUrl = it.ctaUrl, authAssuranceLevel = it.authAssuranceLevel)
        }
    )
}

/**
 * Choice mapping is left to processChoices, so the caller decides how state choices become
 * BuyingPowerChoice items. The tooltip button is always null here, and the type comes from the
 * fragment itself.
 */
fun BuyingPowerPromptGroupFragment.OnBuyingPowerLocationPrompt.convert(
    processChoices: (List<BuyingPowerLocationPromptFragment.StateChoice>) -> List<BuyingPowerChoice>
): BuyingPowerSingleChoicePrompt {
    return BuyingPowerSingleChoicePrompt(
        __typename = __typename,
        type = buyingPowerLocationPromptFragment.type,
        placeholder = buyingPowerLocationPromptFragment.placeholder,
        explanation = buyingPowerLocationPromptFragment.explanation,
        choices = processChoices(buyingPowerLocationPromptFragment.stateChoices),
        isOptional = buyingPowerLocationPromptFragment.isOptional,
        tooltipButton = null,
        selectedChoice = buyingPowerLocationPromptFragment.stateSelectedChoice?.let {
            BuyingPowerChoice(
                typename = it.__typename,
                label = it.buyingPowerChoiceFragment.label,
                value = it.buyingPowerChoiceFragment.value
            )
        }
    )
}

/**
 * Unlike the location variant, the prompt type comes from the caller rather than the fragment. The
 * tooltip button is converted only when the fragment has one.
 */
fun BuyingPowerPromptGroupFragment.OnBuyingPowerSingleChoicePrompt.convert(
    buyingPowerInputType: BuyingPowerInputType,
    processChoices: (List<BuyingPowerSingleChoicePromptFragment.Choice>) -> List<BuyingPowerChoice>
): BuyingPowerSingleChoicePrompt {
    return BuyingPowerSingleChoicePrompt(
        __typename = __typename,
        type = buyingPowerInputType,
        placeholder = buyingPowerSingleChoicePromptFragment.placeholder,
        explanation = buyingPowerSingleChoicePromptFragment.explanation,
        choices = processChoices(buyingPowerSingleChoicePromptFragment.choices),
        isOptional = buyingPowerSingleChoicePromptFragment.isOptional,
        tooltipButton = buyingPowerSingleChoicePromptFragment.tooltipButton?.convert(),
        selectedChoice = buyingPowerSingleChoicePromptFragment.selectedChoice?.let {
            BuyingPowerChoice(
                typename = it.__typename,
                label = it.buyingPowerChoiceFragment.label,
                value = it.buyingPowerChoiceFragment.value
            )
        }
    )
}

/**
 * A null tooltip, tooltip button or bounds stays null. The value goes through toInt, so any
 * fractional part of a non-integer amount is dropped.
 */
fun BuyingPowerPromptGroupFragment.OnBuyingPowerCurrencyPrompt.convert(): BuyingPowerCurrencyPrompt {
    return BuyingPowerCurrencyPrompt(
        __typename = __typename,
        type = buyingPowerCurrencyPromptFragment.type,
        prompt = buyingPowerCurrencyPromptFragment.prompt,
        explanation = buyingPowerCurrencyPromptFragment.explanation,
        isOptional = buyingPowerCurrencyPromptFragment.isOptional,
        tooltip = buyingPowerCurrencyPromptFragment.tooltip?.let {
            // The tooltip arguments are positional (typename, title, heading, body). Reordering
            // same-typed constructor parameters would silently swap the texts, here and in the two
            // other tooltip builders below.
            BuyingPowerTooltip(
                it.__typename,
                it.buyingPowerTooltipFragment.title,
                it.buyingPowerTooltipFragment.heading,
                it.buyingPowerTooltipFragment.body
            )
        },
        tooltipButton = buyingPowerCurrencyPromptFragment.tooltipButton?.convert(),
        value = buyingPowerCurrencyPromptFragment.value?.toInt(),
        bounds = buyingPowerCurrencyPromptFragment.bounds?.let {
            BuyingPowerBounds(
                lowerBound = it.lowerBound,
                upperBound = it.upperBound,
                error = it.error,
                icon = it.icon
            )
        }
    )
}

/**
 * When onZHLUrlNavAction or its urlExperience is null, only the typename and analytics tag carry
 * over, and urlExperience is null.
 */
fun NavActionFragment.convert(): BuyingPowerNavActionFragment {
    return BuyingPowerNavActionFragment(
        __typename = __typename,
        analyticsTag = analyticsTag,
        urlExperience = onZHLUrlNavAction?.urlExperience?.convert()
    )
}

/**
 * The typename is supplied by the caller rather than taken from the fragment. buyAbilityNavAction
 * is derived separately from the same nav action fragment.
 */
fun StandardButtonFragment.convert(typename: String): BuyingPowerCtaButton {
    return BuyingPowerCtaButton(
        typename = typename,
        text = text,
        buttonType = buttonType,
        buttonIcon = buttonIcon,
        navAction = BuyingPowerNavAction(
            __typename = navAction.__typename,
            buyingPowerNavActionFragment = navAction.navActionFragment.convert()
        ),
        buyAbilityNavAction = navAction.navActionFragment.convertNavAction()
    )
}

/**
 * The typename may be null and is stored as given. The tooltip is built inline instead of through
 * BuyingPowerTooltipFragment.convert because it is nested one level deeper.
 */
fun BuyingPowerValueLabelFragment.convert(typename: String?): BuyingPowerValueLabel {
    return BuyingPowerValueLabel(
        typeName = typename,
        fullValue = fullValue,
        compactValue = compactValue,
        label = label,
        tooltip = tooltip?.let {
            BuyingPowerTooltip(
                it.__typename,
                it.buyingPowerTooltipFragment.title,
                it.buyingPowerTooltipFragment.heading,
                it.buyingPowerTooltipFragment.body
            )
        }
    )
}

/**
 * The typename comes from the caller because this fragment has no __typename of its own to copy.
 */
fun BuyingPowerTooltipFragment.convert(typename: String): BuyingPowerTooltip {
    return BuyingPowerTooltip(
        typename,
        title,
        heading,
        body
    )
}

/**
 * Navigates to a route that can carry an action. With appendAction on, the route "details" and the
 * action "edit" become "details=edit". With it off, the action is ignored.
 */
fun NavHostController.navigateUpTo(
    route: String,
    action: String? = null,
    clearBackStack: Boolean = true,
    appendAction: Boolean = true
) {
    navigate(
        if (appendAction) {
            "$route=$action"
        } else {
            route
        }
    ) {
        // popUpTo with destination id 0 runs only when clearBackStack is set. Otherwise the new
        // destination is pushed on top of the existing stack.
        if (clearBackStack) {
            popUpTo(0)
        }
    }
}

/**
 * Both a null receiver and text that does not parse give the fallback. For example, "12a" yields
 * value, while "42" yields 42.
 */
fun String?.toIntOrDefaultToIfNull(
    value: Int
) = this?.toIntOrNull() ?: value

/**
 * A null Int gives the fallback, which is an empty string unless one is passed.
 */
fun Int?.toStringOrDefaultToIfNull(
    value: String = ""
) = this?.toString() ?: value

/** The hint of [type], in its simplified wording when [showHints] is on. */
@JvmName("getHintTextShowingHints")
fun getHintText(context: Context, type: BuyingPowerInputType, showHints: Boolean = false): String =
    context.getHintText(type, isSimplified = showHints)

/**
 * Both monthly types share the month strings, and the simplified wording is chosen by
 * isSimplified. Every other input type gets an empty string, not an error.
 */
fun Context.getHintText(
    type: BuyingPowerInputType,
    isSimplified: Boolean = false
) : String {
    return when (type) {
        BuyingPowerInputType.MONTHLY_PAYMENT,
        BuyingPowerInputType.MONTHLY_DEBTS -> {
            if (isSimplified) {
                getString(R.string.month_simplified)
            } else {
                getString(R.string.month)
            }
        }
        BuyingPowerInputType.ANNUAL_INCOME -> {
            if (isSimplified) {
                getString(R.string.year_simplified)
            } else {
                getString(R.string.year)
            }
        }
        else -> ""
    }
}

/**
 * D is unconstrained, so the search is chosen by the runtime type. Any other data, including null,
 * yields null.
 */
fun <D> getPrompt(type: BuyingPowerInputType, data: D): BuyingPowerPrompt? {
    return when (data) {
        is BuyingPowerInputCollectionViewData -> getPromptFrom(type, data)
        is BuyingPowerDetailsViewData -> getPromptFrom(type, data)
        else -> null
    }
}

/** The prompt of this input type in the given view data, as [getPrompt] finds it. */
@JvmName("getPromptOfType")
fun <D> BuyingPowerInputType.getPrompt(data: D): BuyingPowerPrompt? = getPrompt(this, data)

fun getPromptFrom(
    type: BuyingPowerInputType,
    inputCollectionViewData: BuyingPowerInputCollectionViewData
): BuyingPowerPrompt? {
    // The future-home group is searched first. The finances group is tried only when that group is
    // null or has no prompt of this type, so a type present in both resolves to the future-home
    // prompt.
    return inputCollectionViewData.futureHomePromptGroup?.prompts?.firstOrNull { it.type == type }
        ?: inputCollectionViewData.financesPromptGroup?.prompts?.firstOrNull { it.type == type }
}

fun getPromptFrom(
    type: BuyingPowerInputType,
    viewDetailsData: BuyingPowerDetailsViewData
): BuyingPowerPrompt? {
    // Each budget item becomes a full BuyingPowerPrompt before the first with a matching type is
    // taken. The outer prompt holds the prompt text and an empty typename, while the inner
    // currency prompt has empty texts. Missing bounds become 0.0 to 0.0 with an empty error, yet
    // the inner error field stays null in that case.
    return viewDetailsData.onBuyingPowerDetailsView?.budget?.budgetItems?.map {
        it.buyingPowerCurrencyPromptFragment
    }?.map { fragment ->
        BuyingPowerPrompt(
            "",
            fragment.type,
            fragment.prompt,
            null,
            BuyingPowerCurrencyPrompt(
                __typename = "",
                type = fragment.type,
                prompt = "",
                explanation = null,
                error = fragment.bounds?.error,
                isOptional = fragment.isOptional,
                tooltip = null,
                tooltipButton = null,
                value = fragment.value,
                bounds = BuyingPowerBounds(
                    lowerBound = fragment.bounds?.lowerBound ?: 0.0,
                    upperBound = fragment.bounds?.upperBound ?: 0.0,
                    error = fragment.bounds?.error ?: "",
                    icon = null
                )
            )
        )
    }?.firstOrNull { it.type == type }
}

/**
 * Every non-digit character is dropped before parsing. "$1,250" gives 1250, "-5" gives 5 because
 * the sign is lost, "1.5" gives 15, and "abc" gives null. A run of digits beyond the Int range
 * also gives null.
 */
fun String.digitsFromStringOrNull(): Int? {
    return filter { it.isDigit() }.toIntOrNull()
}

/**
 * Both a null receiver and a string with no usable digits fall back to defaultValue, which is 0
 * unless another value is passed.
 */
fun String?.digitsFromString(defaultValue: Int = 0): Int {
    return this?.digitsFromStringOrNull() ?: defaultValue
}

/**
 * The plus operator builds a new list, so the receiver is never changed. When condition is false,
 * the same list instance is returned.
 */
fun List<@Composable () -> Unit>.addIf(
    condition: Boolean,
    element: @Composable () -> Unit
) = if (condition) this + element else this

/**
 * The typename is set to an empty string because the input type has none. The value goes through
 * toInt, so 1500.75 becomes 1500.
 */
fun ApolloBuyingPowerCurrencyInput.toBuyingPowerCurrencyInput(): BuyingPowerCurrencyInput {
    return BuyingPowerCurrencyInput(
        __typename = "",
        type = type,
        value = value.toInt()
    )
}

/**
 * The typename is set to an empty string. The type and value are copied unchanged.
 */
fun ApolloBuyingPowerSingleChoiceInput.toBuyingPowerSingleChoiceInput(): BuyingPowerSingleChoiceInput {
    return BuyingPowerSingleChoiceInput(
        __typename = "",
        type = type,
        value = value
    )
}

/**
 * A null list stays null rather than becoming empty, and the order of items is kept.
 */
fun List<ApolloBuyingPowerCurrencyInput>?.toBuyingPowerCurrencyInputList(): List<BuyingPowerCurrencyInput>? {
    return this?.map { it.toBuyingPowerCurrencyInput() }
}

/**
 * A null list stays null, and each input is converted in order.
 */
fun List<ApolloBuyingPowerSingleChoiceInput>?.toBuyingPowerSingleChoiceInputList(): List<BuyingPowerSingleChoiceInput>? {
    return this?.map { it.toBuyingPowerSingleChoiceInput() }
}

/**
 * The typename is dropped. The Int value is widened to a Double, so no amount is lost in this
 * direction.
 */
fun BuyingPowerCurrencyInput.toApolloBuyingPowerCurrencyInput(): ApolloBuyingPowerCurrencyInput {
    return ApolloBuyingPowerCurrencyInput(
        type = type,
        value = value.toDouble()
    )
}

/**
 * The typename is dropped. The type and value are passed through as they are.
 */
fun BuyingPowerSingleChoiceInput.toApolloBuyingPowerSingleChoiceInput(): ApolloBuyingPowerSingleChoiceInput {
    return ApolloBuyingPowerSingleChoiceInput(
        type = type,
        value = value
    )
}

/**
 * A null list stays null, and items keep their order.
 */
fun List<BuyingPowerCurrencyInput>?.toApolloBuyingPowerCurrencyInputList(): List<ApolloBuyingPowerCurrencyInput>? {
    return this?.map { it.toApolloBuyingPowerCurrencyInput() }
}

/**
 * A null list stays null, and items keep their order.
 */
fun List<BuyingPowerSingleChoiceInput>?.toApolloBuyingPowerSingleChoiceInputList(): List<ApolloBuyingPowerSingleChoiceInput>? {
    return this?.map { it.toApolloBuyingPowerSingleChoiceInput() }
}

/**
 * The two enums are matched by constant name. A local constant with no same-named query constant
 * makes valueOf throw, and the catch turns that into null.
 */
fun BuyAbilityEnrollmentMode.toApolloBuyAbilityEnrollmentMode(): ApolloBuyAbilityEnrollmentMode? {
    return try {
        ApolloBuyAbilityEnrollmentMode.valueOf(this.name)
    } catch (e: Throwable) {
        null
    }
}
