/*
 * Maps each icon choice to a drawable id from the Constellation library's R class; callers read
 * the icon field and hand it to painterResource, as SimplifiedBuyingPowerIcon does.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.simplified.actionablenegativeoutcome

import androidx.annotation.DrawableRes
import com.galvedex.android.constellation.lib.R

/**
 * The Constellation icons an actionable negative outcome card may show, each with its drawable:
 * the plain name is the filled icon, an _OUTLINE name the outlined one.
 */
enum class BuyAbilityIcon(@DrawableRes val icon: Int) {
    BANK(R.drawable.ic_cn_bank_filled),
    BANK_OUTLINE(R.drawable.ic_cn_bank_outline),
    CALCULATOR(R.drawable.ic_cn_calculator_filled),
    CALCULATOR_OUTLINE(R.drawable.ic_cn_calculator_outline),
    CHECKLIST(R.drawable.ic_cn_checklist_filled),
    CHECKLIST_OUTLINE(R.drawable.ic_cn_checklist_outline),
    /**
     * CHECKMARK has no outlined twin; only the circled checkmark below comes in both forms.
     */
    CHECKMARK(R.drawable.ic_cn_checkmark_filled),
    CHECKMARK_CIRCLE(R.drawable.ic_cn_checkmark_circle_filled),
    CHECKMARK_CIRCLE_OUTLINE(R.drawable.ic_cn_checkmark_circle_outline),
    CREDIT_SCORE(R.drawable.ic_cn_credit_score_filled),
    CREDIT_SCORE_OUTLINE(R.drawable.ic_cn_credit_score_outline),
    DOLLAR_SIGN_CIRCLE(R.drawable.ic_cn_dollar_sign_circle_filled),
    DOLLAR_SIGN_CIRCLE_OUTLINE(R.drawable.ic_cn_dollar_sign_circle_outline),
    FILE(R.drawable.ic_cn_file_filled),
    FILE_OUTLINE(R.drawable.ic_cn_file_outline),
    INFO(R.drawable.ic_cn_info_filled),
    /**
     * SimplifiedBuyingPowerIcon always draws this entry.
     */
    INFO_OUTLINE(R.drawable.ic_cn_info_outline),
    /**
     * LOCK, SORT_ASCENDING and WARNING also exist only in the filled form; LOCK points at the
     * closed-lock drawable.
     */
    LOCK(R.drawable.ic_cn_lock_closed_filled),
    /**
     * The MY_HOME pair reads the homes drawables, so the enum name and the resource name differ
     * here.
     */
    MY_HOME(R.drawable.ic_cn_homes_filled),
    MY_HOME_OUTLINE(R.drawable.ic_cn_homes_outline),
    /**
     * PIGGY and PIGGY_OUTLINE likewise read the piggy_bank drawables.
     */
    PIGGY(R.drawable.ic_cn_piggy_bank_filled),
    PIGGY_OUTLINE(R.drawable.ic_cn_piggy_bank_outline),
    SORT_ASCENDING(R.drawable.ic_cn_sort_ascending_filled),
    TRENDING(R.drawable.ic_cn_trending_filled),
    TRENDING_OUTLINE(R.drawable.ic_cn_trending_outline),
    USER(R.drawable.ic_cn_user_filled),
    USER_OUTLINE(R.drawable.ic_cn_user_outline),
    WARNING(R.drawable.ic_cn_warning_filled),
}
