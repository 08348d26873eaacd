/*
 * Maps the server's icon enum onto the app's BuyAbilityIcon, matching each constant to the icon of
 * the same name. The one exception is the unknown placeholder, which maps to null. The result is
 * therefore a nullable BuyAbilityIcon, and any caller has to cope with a missing icon, for example
 * when the server sends a value this client build does not know.
 */
package com.galvedex.android.buyingpower.resolver

import com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.simplified.actionablenegativeoutcome.BuyAbilityIcon
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceAndroidConstellation8Icon

/**
 * This when is used as an expression over an enum, so Kotlin requires it to be exhaustive. A new
 * constant added to the generated enum will stop compilation here until it gets its own branch,
 * which keeps the two enums matched.
 */
internal fun ZHLExperienceAndroidConstellation8Icon.resolve() =
    when (this) {
        ZHLExperienceAndroidConstellation8Icon.BANK -> BuyAbilityIcon.BANK
        ZHLExperienceAndroidConstellation8Icon.BANK_OUTLINE -> BuyAbilityIcon.BANK_OUTLINE
        ZHLExperienceAndroidConstellation8Icon.CALCULATOR -> BuyAbilityIcon.CALCULATOR
        ZHLExperienceAndroidConstellation8Icon.CALCULATOR_OUTLINE -> BuyAbilityIcon.CALCULATOR_OUTLINE
        ZHLExperienceAndroidConstellation8Icon.CHECKLIST -> BuyAbilityIcon.CHECKLIST
        ZHLExperienceAndroidConstellation8Icon.CHECKLIST_OUTLINE -> BuyAbilityIcon.CHECKLIST_OUTLINE
        ZHLExperienceAndroidConstellation8Icon.CHECKMARK -> BuyAbilityIcon.CHECKMARK
        ZHLExperienceAndroidConstellation8Icon.CHECKMARK_CIRCLE -> BuyAbilityIcon.CHECKMARK_CIRCLE
        ZHLExperienceAndroidConstellation8Icon.CHECKMARK_CIRCLE_OUTLINE -> BuyAbilityIcon.CHECKMARK_CIRCLE_OUTLINE
        ZHLExperienceAndroidConstellation8Icon.CREDIT_SCORE -> BuyAbilityIcon.CREDIT_SCORE
        ZHLExperienceAndroidConstellation8Icon.CREDIT_SCORE_OUTLINE -> BuyAbilityIcon.CREDIT_SCORE_OUTLINE
        ZHLExperienceAndroidConstellation8Icon.DOLLAR_SIGN_CIRCLE -> BuyAbilityIcon.DOLLAR_SIGN_CIRCLE
        ZHLExperienceAndroidConstellation8Icon.DOLLAR_SIGN_CIRCLE_OUTLINE -> BuyAbilityIcon.DOLLAR_SIGN_CIRCLE_OUTLINE
        ZHLExperienceAndroidConstellation8Icon.FILE -> BuyAbilityIcon.FILE
        ZHLExperienceAndroidConstellation8Icon.FILE_OUTLINE -> BuyAbilityIcon.FILE_OUTLINE
        ZHLExperienceAndroidConstellation8Icon.INFO -> BuyAbilityIcon.INFO
        ZHLExperienceAndroidConstellation8Icon.INFO_OUTLINE -> BuyAbilityIcon.INFO_OUTLINE
        // LOCK, SORT_ASCENDING and WARNING map only to their plain form, since neither enum has an
        // outline version of them.
        ZHLExperienceAndroidConstellation8Icon.LOCK -> BuyAbilityIcon.LOCK
        ZHLExperienceAndroidConstellation8Icon.MY_HOME -> BuyAbilityIcon.MY_HOME
        ZHLExperienceAndroidConstellation8Icon.MY_HOME_OUTLINE -> BuyAbilityIcon.MY_HOME_OUTLINE
        ZHLExperienceAndroidConstellation8Icon.PIGGY -> BuyAbilityIcon.PIGGY
        ZHLExperienceAndroidConstellation8Icon.PIGGY_OUTLINE -> BuyAbilityIcon.PIGGY_OUTLINE
        ZHLExperienceAndroidConstellation8Icon.SORT_ASCENDING -> BuyAbilityIcon.SORT_ASCENDING
        ZHLExperienceAndroidConstellation8Icon.TRENDING -> BuyAbilityIcon.TRENDING
        ZHLExperienceAndroidConstellation8Icon.TRENDING_OUTLINE -> BuyAbilityIcon.TRENDING_OUTLINE
        ZHLExperienceAndroidConstellation8Icon.USER -> BuyAbilityIcon.USER
        ZHLExperienceAndroidConstellation8Icon.USER_OUTLINE -> BuyAbilityIcon.USER_OUTLINE
        ZHLExperienceAndroidConstellation8Icon.WARNING -> BuyAbilityIcon.WARNING
        // The unknown value maps to null rather than throwing, unlike the form id mapper. An
        // unrecognised icon therefore leaves the icon empty instead of failing the conversion.
        ZHLExperienceAndroidConstellation8Icon.UNKNOWN__ -> null
    }
