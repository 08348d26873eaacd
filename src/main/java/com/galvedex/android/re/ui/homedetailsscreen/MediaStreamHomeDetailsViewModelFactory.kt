/*
 * Builds MediaStreamHomeDetailsViewModel for a ViewModelProvider, passing on the dependencies
 * given to this constructor plus the application from App and the LoginManager singleton, both
 * fetched each time create runs. Any other requested class is rejected with an exception.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.hiddenhomes.HiddenHomesInterface
import com.galvedex.android.hiddenhomes.HiddenHomesUtil
import com.galvedex.android.re.ui.homedetailsscreen.usecase.AffordabilityEstimateBasedMortgageChipUseCase
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.util.App

class MediaStreamHomeDetailsViewModelFactory(
    private val mappableItemId: MappableItemID,
    private val errorReporter: ErrorReporter,
    private val affordabilityEstimateBasedMortgageChipUseCase: AffordabilityEstimateBasedMortgageChipUseCase,
    private val favoriteHomeManagerInterface: FavoriteHomeManagerInterface,
    private val zillowAnalyticsInterface: ZillowAnalyticsInterface,
    private val hiddenHomesManager: HiddenHomesInterface,
    private val hiddenHomesUtil: HiddenHomesUtil
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check passes when modelClass is MediaStreamHomeDetailsViewModel or one of its
        // supertypes, so the cast to T below holds for every class that gets through.
        if (modelClass.isAssignableFrom(MediaStreamHomeDetailsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return MediaStreamHomeDetailsViewModel(
                App.getApplication(),
                favoriteHomeManagerInterface,
                mappableItemId,
                zillowAnalyticsInterface,
                hiddenHomesManager,
                hiddenHomesUtil,
                LoginManager.getInstance(),
                affordabilityEstimateBasedMortgageChipUseCase,
                errorReporter
            ) as T
        }
        // Reached for any class this factory cannot build, such as an unrelated view model, so the
        // provider fails instead of handing back an object of the wrong type.
        throw IllegalArgumentException("Illegal class : $modelClass")
    }
}
