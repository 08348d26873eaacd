package com.galvedex.android.re.ui.homedetailsscreen.usecase

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.SaleStatus

/**
 * Works out the monthly mortgage payment of a home.
 */
interface MortgageDataUseCase {
    fun getMortgageData(price: Int, zestimate: Int?, saleStatusForHDP: SaleStatus): MortgageData

    fun getMortgageData(homeInfo: HomeInfo): MortgageData

    /**
     * Monthly principal and interest for a 30-year loan at 80% of the home price, at the current
     * interest rate.
     */
    fun getCanonicalMonthlyPNI(homePrice: Int): Int
}
