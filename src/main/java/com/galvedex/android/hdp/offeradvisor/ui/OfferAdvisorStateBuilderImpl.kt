/*
 * Maps an offer advisor domain result to OfferAdvisorState by branching on the info variant.
 * Enrolled info yields list price, buying power, market type, median days, strategy items checked
 * against buying power, and a market insight sentence. Unenrolled info yields only list price,
 * market type and strategy items, and missing info yields a default state. Use cases classify the
 * raw offer and market data, and the private helpers turn their results into display strings
 * through StringProvider and FormattedPriceUseCase. Every price goes through one formatter that
 * rounds it and returns an empty string for null.
 */
package com.galvedex.android.hdp.offeradvisor.ui

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.buyingpower.pub.BuyingPowerScreenNavigation
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.formatting.FormattedPriceUseCase
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.framework.ui.state.toHdpUiStateResult
import com.galvedex.android.hdp.offeradvisor.domain.OfferAdvisorDomain
import com.galvedex.android.hdp.offeradvisor.domain.OfferAdvisorInfo
import com.galvedex.android.hdp.offeradvisor.domain.usecase.DaysOnMarketStatus.FEWER_DAYS
import com.galvedex.android.hdp.offeradvisor.domain.usecase.DaysOnMarketStatus.MORE_DAYS
import com.galvedex.android.hdp.offeradvisor.domain.usecase.MarketBalanceType
import com.galvedex.android.hdp.offeradvisor.domain.usecase.MarketBalanceUseCase
import com.galvedex.android.hdp.offeradvisor.domain.usecase.MarketInsightsUseCase
import com.galvedex.android.hdp.offeradvisor.domain.usecase.MarketInsightsUseCase.MarketInsightType.BALANCED_MARKET_FEWER_DAYS
import com.galvedex.android.hdp.offeradvisor.domain.usecase.MarketInsightsUseCase.MarketInsightType.BALANCED_MARKET_MORE_DAYS
import com.galvedex.android.hdp.offeradvisor.domain.usecase.MarketInsightsUseCase.MarketInsightType.BUYERS_MARKET_FEWER_DAYS
import com.galvedex.android.hdp.offeradvisor.domain.usecase.MarketInsightsUseCase.MarketInsightType.BUYERS_MARKET_MORE_DAYS
import com.galvedex.android.hdp.offeradvisor.domain.usecase.MarketInsightsUseCase.MarketInsightType.SELLERS_MARKET_FEWER_DAYS
import com.galvedex.android.hdp.offeradvisor.domain.usecase.MarketInsightsUseCase.MarketInsightType.SELLERS_MARKET_MORE_DAYS
import com.galvedex.android.hdp.offeradvisor.domain.usecase.OfferStrategyUseCase
import com.galvedex.android.hdp.offeradvisor.domain.usecase.OfferStrategyUseCase.OfferStrategy.OfferType.STRONG
import com.galvedex.android.hdp.offeradvisor.domain.usecase.OfferStrategyUseCase.OfferStrategy.OfferType.WEAK
import com.galvedex.android.hdp.offeradvisor.ui.impl.R
import com.galvedex.android.hdp.offeradvisor.ui.state.OfferAdvisorState
import com.galvedex.android.hdp.offeradvisor.ui.state.OfferStrategyType
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Holds only injected collaborators and no mutable state, so repeated build calls do not affect
 * each other.
 */
@ContributesBinding(AppScope::class)
class OfferAdvisorStateBuilderImpl @Inject constructor(
    private val offerStrategyUseCase: OfferStrategyUseCase,
    private val marketBalanceUseCase: MarketBalanceUseCase,
    private val marketInsightsUseCase: MarketInsightsUseCase,
    private val formattedPriceUseCase: FormattedPriceUseCase,
    private val stringProvider: StringProvider,
    private val buyingPowerScreenNavigation: BuyingPowerScreenNavigation
) : OfferAdvisorStateBuilder {

    /**
     * A null domain is handled like InfoNotAvailable, so it maps to a default OfferAdvisorState
     * instead of failing inside the mapping lambda.
     */
    override fun build(domainPartResult: DomainPartResult<OfferAdvisorDomain?>): HdpUiStateResult<OfferAdvisorState> {
        return domainPartResult.toHdpUiStateResult { domain ->
            when (val info = domain?.info ?: OfferAdvisorInfo.InfoNotAvailable) {
                is OfferAdvisorInfo.EnrolledInfo -> {
                    // A missing price formats to an empty string rather than null.
                    val formattedListingPrice = formatPrice(info.offerStrength?.listPrice)
                    val formattedBuyingPower = formatPrice(info.buyabilityMaxPrice)
                    // NO_DATA from the balance use case becomes null, which leaves marketType
                    // unset.
                    val marketTypeString = marketBalanceUseCase.execute(info.marketTemperature).toLocalizedString()
                    // Null whenever medianDaysOnMarket or its medianDaysToPending is null;
                    // otherwise toInt drops any fraction before the value becomes text.
                    val markerDays =
                        info.medianDaysOnMarket?.medianDaysToPending?.toInt()?.toString()
                    // Passing buying power lets each item report whether the user can reach its
                    // lower bound.
                    val strategyItems =
                        createStrategyItems(
                            offerStrategyUseCase.execute(info.offerStrength),
                            info.buyabilityMaxPrice
                        )
                    // The region name from the median days data is passed as the insight's area
                    // name.
                    val marketInsightText =
                        createMarketInsightText(
                            marketInsightsUseCase.execute(
                                marketTemperature = info.marketTemperature,
                                medianDaysOnMarket = info.medianDaysOnMarket,
                                areaName = info.medianDaysOnMarket?.regionName
                            )
                        )
                    OfferAdvisorState(
                        isEnrolled = true,
                        isInfoAvailable = true,
                        listPrice = formattedListingPrice,
                        buyabilityMaxPrice = formattedBuyingPower,
                        marketType = marketTypeString,
                        medianDaysOnMarket = markerDays,
                        strategyItems = strategyItems,
                        marketInsightText = marketInsightText,
                        buyingPowerScreenNavigation = buyingPowerScreenNavigation,
                        nmlsNumber = info.nmlsId
                    )
                }
                is OfferAdvisorInfo.UnEnrolledInfo -> {
                    val formattedListingPrice = formatPrice(info.offerStrength?.listPrice)
                    val marketTypeString = marketBalanceUseCase.execute(info.marketTemperature).toLocalizedString()
                    // Null buying power makes isWithinBuyability null for every item because there
                    // is nothing to compare against.
                    val strategyItems =
                        createStrategyItems(offerStrategyUseCase.execute(info.offerStrength), null)

                    // Buying power, median days, insight text and nmlsNumber are not passed here
                    // and keep the constructor defaults.
                    OfferAdvisorState(
                        isEnrolled = false,
                        isInfoAvailable = true,
                        listPrice = formattedListingPrice,
                        marketType = marketTypeString,
                        strategyItems = strategyItems,
                        buyingPowerScreenNavigation = buyingPowerScreenNavigation
                    )
                }
                is OfferAdvisorInfo.InfoNotAvailable -> {
                    // Every field keeps its constructor default.
                    OfferAdvisorState()
                }
            }
        }
    }

    /**
     * Maps the three market classifications to localized labels; NO_DATA returns null so the
     * caller's marketType stays null.
     */
    private fun MarketBalanceType.toLocalizedString(): String? = when (this) {
        MarketBalanceType.SELLERS_MARKET -> stringProvider.getString(R.string.market_type_sellers)
        MarketBalanceType.BUYERS_MARKET -> stringProvider.getString(R.string.market_type_buyers)
        MarketBalanceType.BALANCED_MARKET -> stringProvider.getString(R.string.market_type_balanced)
        MarketBalanceType.NO_DATA -> null
    }

    /**
     * roundToInt rounds to the nearest whole unit with halves going up, so 349999.5 becomes
     * 350000; a null price gives an empty string, which callers either keep or replace with a
     * placeholder.
     */
    private fun formatPrice(price: Double?): String = price?.let {
        formattedPriceUseCase.getShortPrice(
            price = it.roundToInt(),
            shouldDisplayPriceFull = true,
            forceShowDecimalForAngleUnit = true
        )
    } ?: ""

    /**
     * Builds one display item per strategy, in input order, with a price range label and a
     * three-state buyability flag.
     */
    private fun createStrategyItems(
        strategies: List<OfferStrategyUseCase.OfferStrategy>,
        buyAbilityMaxPrice: Double?
    ): List<OfferAdvisorState.StrategyItem> = strategies.map { strategy ->
        val formattedLowerBound = formatPrice(strategy.lowerBound).ifEmpty { "--" }
        // Missing bounds show as "--" because formatPrice returns an empty string for null, so a
        // strong strategy with no lower bound renders as "--+".
        val formattedUpperBound = formatPrice(strategy.upperBound).ifEmpty { "--" }
        // Strong strategies are open-ended upward. Weak ones show a bounded range when
        // hasDiscreteRange is true, or a less-than phrase built from the upper bound when it is
        // false. Any other type shows lower–upper joined with an en dash.
        val range = when (strategy.type) {
            STRONG -> "$formattedLowerBound+"
            WEAK -> if (strategy.hasDiscreteRange) {
                "$formattedLowerBound–$formattedUpperBound"
            } else {
                stringProvider.getString(R.string.price_format_less_than, formattedUpperBound)
            }
            else -> "$formattedLowerBound–$formattedUpperBound"
        }
        // Buyability compares against the lower bound only, which is the cheapest price in the
        // strategy's range.
        val minimumPriceToBuy = strategy.lowerBound
        // True when buying power reaches the lower bound: 500000 against 500000 is true, and
        // 480000 against 500000 is false. The result is null if either value is missing, which
        // keeps "unknown" distinct from false.
        val isAbleToBuy = if (minimumPriceToBuy != null && buyAbilityMaxPrice != null) {
            buyAbilityMaxPrice >= minimumPriceToBuy
        } else {
            null
        }
        // valueOf requires OfferStrategyType to have a constant with the same name as the domain
        // type; otherwise it throws IllegalArgumentException.
        OfferAdvisorState.StrategyItem(
            type = OfferStrategyType.valueOf(strategy.type.name),
            priceRange = range,
            isWithinBuyability = isAbleToBuy
        )
    }

    /**
     * Builds one sentence from the days comparison, the region and advice chosen by insight type.
     * Returns null when there is no insight or when the days status is neither fewer nor more.
     */
    private fun createMarketInsightText(marketInsight: MarketInsightsUseCase.MarketInsight?): String? {
        // This is looked up on every call, even when the insight is null or carries its own region
        // name.
        val defaultAreaName = stringProvider.getString(R.string.generic_area_name)
        val marketInsightText = if (marketInsight != null) {
            // The else branch returns null from the whole function, not just from this when, so
            // any other status yields no insight text at all.
            val days = when (marketInsight.daysOnMarketStatus) {
                FEWER_DAYS -> stringProvider.getString(R.string.days_fewer)
                MORE_DAYS -> stringProvider.getString(R.string.days_more)
                else -> return null
            }

            // With no else branch, this when must cover every insight type, so adding a type needs
            // a matching advice string here.
            val marketAdvice = when (marketInsight.insightType) {
                SELLERS_MARKET_FEWER_DAYS -> stringProvider.getString(R.string.advice_sellers_fewer)
                SELLERS_MARKET_MORE_DAYS -> stringProvider.getString(R.string.advice_sellers_more)
                BALANCED_MARKET_FEWER_DAYS -> stringProvider.getString(R.string.advice_balanced_fewer)
                BALANCED_MARKET_MORE_DAYS -> stringProvider.getString(R.string.advice_balanced_more)
                BUYERS_MARKET_FEWER_DAYS -> stringProvider.getString(R.string.advice_buyers_fewer)
                BUYERS_MARKET_MORE_DAYS -> stringProvider.getString(R.string.advice_buyers_more)
            }
            // A missing region falls back to the generic area name, and the three values fill the
            // market_insight format arguments in this order.
            stringProvider.getString(
                R.string.market_insight,
                days,
                marketInsight.regionName ?: defaultAreaName,
                marketAdvice
            )
        } else {
            null
        }
        return marketInsightText
    }
}
