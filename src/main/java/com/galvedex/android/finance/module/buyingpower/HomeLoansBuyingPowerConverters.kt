/*
 * Converts GraphQL query fragments for the home-loans buying-power module into app models: prices
 * and price details with optional tooltips, and standard call-to-action buttons with their
 * navigation actions. A button's nav action is chosen by checking fragment variants in a fixed
 * order. URL actions go through two steps: first to BuyingPowerUrlExperience, then to a hub URL
 * experience. When no variant matches, the code throws IllegalStateException instead of returning
 * a default.
 */
package com.galvedex.android.finance.module.buyingpower

import com.galvedex.android.buyingpower.pub.model.Price
import com.galvedex.android.buyingpower.pub.model.PriceDetail
import com.galvedex.android.buyingpower.pub.model.Tooltip
import com.galvedex.android.finance.module.buyingpower.data.BuyingPowerUrlExperience
import com.galvedex.android.finance.module.buyingpower.data.NavInAppBrowserExperience
import com.galvedex.android.finance.module.buyingpower.data.NavSystemBrowserExperience
import com.galvedex.android.finance.module.buyingpower.data.NavWebViewExperience
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateButtonStyle
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubIconType
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubModuleButton
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubUrlNavExperience
import com.galvedex.android.webservices.queries.zggraph.HomeLoansBuyingPowerModuleQuery
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerValueLabelFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.StandardButtonFragment

object HomeLoansBuyingPowerConverters {

    /**
     * Checks the URL, buying-power detail and input-collection variants in that order and returns
     * the first one present. A null analytics tag becomes an empty string. The URL variant reads
     * its tag from the outer fragment, while the other two read it from their own variant. The URL
     * experience passes through both convert steps below. If no variant is present, this throws
     * IllegalStateException.
     */
    fun StandardButtonFragment.NavAction.convert(): ZgIlluminateHubNavAction {
        navActionFragment.onZHLUrlNavAction?.let {
            return ZgIlluminateHubNavAction.ZHLUrlNavAction(
                analyticsTag = navActionFragment.analyticsTag ?: "",
                urlNavExperience = it.urlExperience.convert().convert(),
            )
        }
        navActionFragment.onZHLBuyingPowerDetailNavAction?.let {
            return ZgIlluminateHubNavAction.ZHLBuyingPowerDetailNavAction(it.analyticsTag ?: "")
        }
        val actionToReturn =
            navActionFragment.onZHLBuyingPowerInputCollectionNavAction?.let {
                ZgIlluminateHubNavAction.ZHLBuyingPowerInputCollectionNavAction(
                    it.analyticsTag ?: "",
                )
            }
        return actionToReturn ?: throw IllegalStateException("Unknown NavAction")
    }

    /**
     * Builds each experience only when its variant is present. The web view and in-app browser
     * experiences also need a non-null ctaUrl. The system browser one passes ctaUrl and
     * authAssuranceLevel unchanged. More than one result can be non-null. The result also carries
     * __typename.
     */
    private fun NavActionFragment.UrlExperience.convert(): BuyingPowerUrlExperience {
        val webViewExperience = onZHLUrlNavWebViewExperience?.ctaUrl?.let {
            NavWebViewExperience(it)
        }
        val inAppBrowserExperience = onZHLUrlNavInAppBrowserExperience?.ctaUrl?.let {
            NavInAppBrowserExperience(it)
        }
        val systemBrowserExperience = onZHLUrlNavSystemBrowserExperience?.let {
            NavSystemBrowserExperience(it.ctaUrl, it.authAssuranceLevel)
        }

        return BuyingPowerUrlExperience(
            __typename,
            webViewExperience,
            inAppBrowserExperience,
            systemBrowserExperience,
        )
    }

    /**
     * Picks one experience by priority: in-app browser, then system browser, then web view. For
     * example, if both the in-app and web view experiences are set, the in-app one is returned.
     * The flag is true for the two browser kinds and false for web view. If all three are null,
     * this throws.
     */
    fun BuyingPowerUrlExperience.convert(): ZgIlluminateHubUrlNavExperience {
        navInAppBrowserExperience?.let {
            return ZgIlluminateHubUrlNavExperience.HubUrlNavInAppBrowserExperience(it.ctaUrl, true)
        }
        navSystemBrowserExperience?.let {
            return ZgIlluminateHubUrlNavExperience.HubUrlNavSystemBrowserExperience(it.ctaUrl, true)
        }
        val actionToReturn = navWebViewExperience?.let {
            ZgIlluminateHubUrlNavExperience.HubUrlNavWebViewExperience(it.ctaUrl, false)
        }
        return actionToReturn ?: throw IllegalStateException("Unknown UrlExperience")
    }

    /**
     * Copies title, heading and body one-to-one from the nested tooltip fragment.
     */
    private fun BuyingPowerValueLabelFragment.Tooltip.convert(): Tooltip {
        return Tooltip(
            title = buyingPowerTooltipFragment.title,
            heading = buyingPowerTooltipFragment.heading,
            body = buyingPowerTooltipFragment.body,
        )
    }

    /**
     * Maps the shared value-label fragment to Price. An absent tooltip stays null.
     */
    fun convert(price: HomeLoansBuyingPowerModuleQuery.Price): Price {
        return Price(
            compactValue = price.buyingPowerValueLabelFragment.compactValue,
            fullValue = price.buyingPowerValueLabelFragment.fullValue,
            label = price.buyingPowerValueLabelFragment.label,
            tooltip = price.buyingPowerValueLabelFragment.tooltip?.convert(),
        )
    }

    /**
     * Uses the same mapping as the Price overload, so a max price also yields a Price.
     */
    fun convert(maxPrice: HomeLoansBuyingPowerModuleQuery.MaxPrice): Price {
        return Price(
            compactValue = maxPrice.buyingPowerValueLabelFragment.compactValue,
            fullValue = maxPrice.buyingPowerValueLabelFragment.fullValue,
            label = maxPrice.buyingPowerValueLabelFragment.label,
            tooltip = maxPrice.buyingPowerValueLabelFragment.tooltip?.convert(),
        )
    }

    /**
     * Uses the same field mapping, but the result is a PriceDetail.
     */
    fun convert(priceDetail: HomeLoansBuyingPowerModuleQuery.PriceDetail): PriceDetail {
        return PriceDetail(
            compactValue = priceDetail.buyingPowerValueLabelFragment.compactValue,
            fullValue = priceDetail.buyingPowerValueLabelFragment.fullValue,
            label = priceDetail.buyingPowerValueLabelFragment.label,
            tooltip = priceDetail.buyingPowerValueLabelFragment.tooltip?.convert(),
        )
    }

    /**
     * Style and icon come from enum valueOf on the raw value. A raw value with no constant of the
     * same name throws IllegalArgumentException. A null buttonIcon gives a null iconType.
     * Converting navAction can throw IllegalStateException for an unknown action.
     */
    fun convert(
        fragment: HomeLoansBuyingPowerModuleQuery.CtaButton,
    ): ZgIlluminateHubModuleButton.Standard {
        return ZgIlluminateHubModuleButton.Standard(
            text = fragment.standardButtonFragment.text,
            style = ZgIlluminateButtonStyle.valueOf(
                fragment.standardButtonFragment.buttonType.rawValue,
            ),
            iconType = fragment.standardButtonFragment.buttonIcon?.let {
                ZgIlluminateHubIconType.valueOf(it.rawValue)
            },
            navAction = fragment.standardButtonFragment.navAction.convert(),
        )
    }

    /**
     * Mirrors the CtaButton overload for the CtaButton1 type, with the same failure cases.
     */
    fun convert(
        fragment: HomeLoansBuyingPowerModuleQuery.CtaButton1,
    ): ZgIlluminateHubModuleButton.Standard {
        return ZgIlluminateHubModuleButton.Standard(
            text = fragment.standardButtonFragment.text,
            style = ZgIlluminateButtonStyle.valueOf(
                fragment.standardButtonFragment.buttonType.rawValue,
            ),
            iconType = fragment.standardButtonFragment.buttonIcon?.let {
                ZgIlluminateHubIconType.valueOf(it.rawValue)
            },
            navAction = fragment.standardButtonFragment.navAction.convert(),
        )
    }

    /**
     * Maps an action to a fixed name string. L1NavAction maps to "HubL1NavAction" rather than its
     * own type name. Every other subtype, including the ZHLUrlNavAction built above, throws
     * IllegalStateException.
     */
    fun ZgIlluminateHubNavAction.convert(): String {
        return when (this) {
            is ZgIlluminateHubNavAction.ZHLBuyingPowerDetailNavAction -> "ZHLBuyingPowerDetailNavAction"
            is ZgIlluminateHubNavAction.ZHLBuyingPowerInputCollectionNavAction -> {
                "ZHLBuyingPowerInputCollectionNavAction"
            }
            is ZgIlluminateHubNavAction.L1NavAction -> "HubL1NavAction"
            else -> throw IllegalStateException("No ZHL action found.")
        }
    }
}
