/*
 * Builds the UI state for the for-sale price and payment filters from a HomeSearchFilter. When
 * only the monthly mortgage range is set, build first fills in the sale price range from it,
 * writing the result into the filter it was given. Only then does it read that range through
 * getSalePrice, so the slider shows the converted values. The monthly-cost section is added only
 * on the for-sale tab, and the HOA section is always added. The injected DownPaymentValue supplies
 * the down-payment menu index, while the other menus use static value lookups.
 */
package com.galvedex.android.home.search.filter.forsale.statebuilder

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.home.search.filter.common.state.BuyAbilityState
import com.galvedex.android.home.search.filter.common.state.EditTextFilterState
import com.galvedex.android.home.search.filter.common.state.MenuFilterState
import com.galvedex.android.home.search.filter.common.state.PriceHistogramState
import com.galvedex.android.home.search.filter.common.state.PriceType
import com.galvedex.android.home.search.filter.common.state.SliderPriceFilterState
import com.galvedex.android.home.search.filter.common.tabs.ListingTypeTabValue
import com.galvedex.android.home.search.filter.forsale.ui.hoafees.state.HoaFeesFilterState
import com.galvedex.android.home.search.filter.forsale.ui.monthlycost.state.MonthlyCostFiltersState
import com.galvedex.android.home.search.filter.forsale.ui.payment.state.ForSalePaymentFiltersState
import com.galvedex.android.home.search.filter.forsale.values.CreditScoreValue
import com.galvedex.android.home.search.filter.forsale.values.LoanTermValue
import com.galvedex.android.home.search.filter.price.convertRentalPriceToListingPrice
import com.galvedex.android.home.search.filter.values.DownPaymentValue
import com.galvedex.android.home.search.filter.values.HoaFeeValue
import com.galvedex.android.util.IntegerRange
import javax.inject.Inject

@StabilityInferred(parameters = 0)
public class ForSalePaymentFiltersStateBuilder @Inject constructor(private val downPaymentValue: DownPaymentValue) {

    /**
     * Changes filter.priceRange on the caller's own object when the conversion below applies, so
     * the caller sees the new range after this returns.
     */
    public fun build(
        filter: HomeSearchFilter,
        listingTypeTab: ListingTypeTabValue,
        priceHistogramState: PriceHistogramState,
        showInBottomSheet: Boolean,
        buyAbilityState: BuyAbilityState
    ): ForSalePaymentFiltersState {
        val salePriceMin = filter.priceRange.min
        val salePriceMax = filter.priceRange.max
        val monthlyMin = filter.monthlyMortgagePriceRange.min
        val monthlyMax = filter.monthlyMortgagePriceRange.max

        // if using monthly price filter but no sale price filter set, convert monthly price
        // filter into a sale price filter value
        if ((salePriceMin == 0 && monthlyMin != 0) || (salePriceMax == 0 && monthlyMax != 0)) {
            val salePriceMinConverted = convertRentalPriceToListingPrice(monthlyMin)
            val salePriceMaxConverted = convertRentalPriceToListingPrice(monthlyMax)
            filter.priceRange = IntegerRange(salePriceMinConverted, salePriceMaxConverted)
        }

        // Must run after the conversion, because getSalePrice reads filter.priceRange and not the
        // local copies taken above.
        val salePriceFilterState = getSalePrice(filter)

        // Only the for-sale tab gets this state; every other tab gets null.
        val forSaleMonthlyFilterState =
            if (listingTypeTab == ListingTypeTabValue.FOR_SALE) {
                // Down payment is matched to its closest option through the injected value, while
                // credit score and loan term use exact-value index lookups; a null interest rate
                // gives the text field null.
                MonthlyCostFiltersState(
                    isMonthlyPaymentTabSelected = filter.isUsingMonthlyMortgageFilter,
                    monthlyPaymentPriceRange = getMonthlyMortgagePrice(filter),
                    downPaymentMenu = MenuFilterState(
                        selectedIndex = downPaymentValue.indexOfClosestPrice(filter.downPaymentAmount)
                    ),
                    creditScoreMenu = MenuFilterState(
                        selectedIndex = CreditScoreValue.indexOfValue(filter.creditScore)
                    ),
                    loanTermMenu = MenuFilterState(selectedIndex = LoanTermValue.indexOfValue(filter.loanTerm)),
                    interestRate = EditTextFilterState(filter.interestRate?.toString())
                )
            } else {
                null
            }

        val hoaFilterState =
            HoaFeesFilterState(
                isIncludeNoHoaFeesChecked = filter.includeNoHoaData,
                selectedIndex = HoaFeeValue.indexOfValue(filter.maxHoaFee),
                showInBottomSheet = showInBottomSheet
            )

        return ForSalePaymentFiltersState(
            listingPriceRange = salePriceFilterState,
            monthlyCostFilters = forSaleMonthlyFilterState,
            hoaFees = hoaFilterState,
            showInBottomSheet = showInBottomSheet,
            priceHistogramState = priceHistogramState,
            buyAbilityState = buyAbilityState
        )
    }

    /**
     * Copies the range into list-price slider state; a maximum of Int.MAX_VALUE is kept unchanged.
     */
    private fun getSalePrice(filter: HomeSearchFilter): SliderPriceFilterState {
        val salePriceMin = filter.priceRange.min
        val salePriceMax = filter.priceRange.max

        return SliderPriceFilterState(
            priceType = PriceType.LIST_PRICE,
            minPrice = salePriceMin,
            maxPrice = if (salePriceMax == Int.MAX_VALUE) Int.MAX_VALUE else salePriceMax
        )
    }

    /**
     * Reads filter.priceRange, not monthlyMortgagePriceRange, and tags it as a monthly price, so
     * it sees the same range as the list-price slider.
     */
    private fun getMonthlyMortgagePrice(filter: HomeSearchFilter): SliderPriceFilterState {
        val salePriceMin = filter.priceRange.min
        val salePriceMax = filter.priceRange.max
        return SliderPriceFilterState(
            priceType = PriceType.MONTHLY_PRICE,
            minPrice = salePriceMin,
            maxPrice = if (salePriceMax == Int.MAX_VALUE) Int.MAX_VALUE else salePriceMax
        )
    }
}
