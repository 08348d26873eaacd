/*
 * Builds the ordered list of header modules shown above the saved homes list, each as a
 * SavedHomeListModuleType whose GetComposable renders one row in a lazy list.
 * getSavedHomesCtaRowList is the entry point: it picks which modules to include from the app type
 * and from whether a collection is being viewed, then calls one private factory per module. The
 * Manage Tours, Rentals and Your Home modules hand rendering to injected components. The Your
 * Saves and filter modules create their view models when the list is built, then collect view
 * state while composed.
 */
package com.galvedex.android.save.homes.cta.row.container.impl

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.dialogs.property.sort.SortDialogContent
import com.galvedex.android.feature.claimhome.legacy.pub.ClaimHomeNavigationViewModel
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.renterhub.pub.RenterHubEntryPoint
import com.galvedex.android.save.homes.cta.row.container.SavedRowContainerHomesSavedHomeModuleType
import com.galvedex.android.save.homes.cta.row.container.impl.ui.composable.SavedHomesRowCtaFilteringContainer
import com.galvedex.android.save.homes.cta.row.container.impl.ui.composable.SavedHomesYourSavesContainer
import com.galvedex.android.save.homes.cta.row.container.impl.ui.viewmodel.ClaimHomeSavedHomesRowCtaViewModel
import com.galvedex.android.save.homes.cta.row.container.impl.ui.viewmodel.SavedHomesRowCtaFilteringViewModel
import com.galvedex.android.save.homes.cta.row.container.impl.ui.viewmodel.SavedHomesYourSavesViewModel
import com.galvedex.android.save.homes.cta.row.container.impl.ui.viewmodel.SavedHomesYourSavesViewModelInnerState
import com.galvedex.android.save.homes.cta.row.container.impl.ui.viewmodel.event.ClaimHomeSavedHomesRowCtaEvent
import com.galvedex.android.save.homes.list.screen.SavedHomeListModuleType
import com.galvedex.android.tourmanagement.managetours.pub.ManageToursComponentNavigation
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.your.home.pub.YourHomeTopMenuButtonModule
import javax.inject.Inject

/**
 * Anvil binds this class as the SavedRowContainerHomesSavedHomeModuleType implementation in
 * AppScope, so that graph supplies the injected factories and components.
 */
@ContributesBinding(AppScope::class)
class SavedRowContainerHomesSavedHomeModuleTypeImpl @Inject constructor(
    private val manageTourNavigation: ManageToursComponentNavigation,
    private val renterHubEntryPoint: RenterHubEntryPoint,
    private val yourHomeTopMenuButtonModule: YourHomeTopMenuButtonModule,
    private val claimHomeViewModelFactory: ClaimHomeSavedHomesRowCtaViewModel.Factory,
    private val savedHomesYourSavesViewModelFactory: SavedHomesYourSavesViewModel.Factory,
    private val savedHomesRowCtaFilteringViewModelFactory: SavedHomesRowCtaFilteringViewModel.Factory,
    internal val sortDialogContent: SortDialogContent,
    private val buildInfo: BuildInfo
) : SavedRowContainerHomesSavedHomeModuleType {

    /**
     * List of the modules going from the top to bottom as follows:
     *
     * Manage Tours module
     * Rentals module
     * Your Home module
     * Your Saves module
     * Filter row module (only outside of a collection view)
     */
    override fun getSavedHomesCtaRowList(
        mappableItems: List<MappableItem>,
        isCollectionView: Boolean
    ): List<SavedHomeListModuleType> {
        // The list is built mutably, then copied with toList so callers get a read-only List. Each
        // call builds new module objects and calls the view model factories again.
        return mutableListOf<SavedHomeListModuleType>().apply {
            // Only the REAL_ESTATE app gets the first three modules. For another app outside a
            // collection view, the result is Your Saves, the filter row and a separator, three
            // items.
            if (buildInfo.app == App.REAL_ESTATE) {
                add(getSavedHomesManageToursModuleType())
                add(getSavedHomesRentalsModuleType())
                add(getSavedHomesYourHomeModuleType())
            }
            // Your Saves is always added and receives the item count, for example 12 for twelve
            // mappable items.
            add(getSavedHomesYourSavesModuleType(mappableItems.size, isCollectionView))
            if (!isCollectionView) {
                // addWithSpace appends the filter row and then a separator, so in a collection
                // view the list ends at Your Saves.
                getSavedHomesCtaActionsModuleType(mappableItems).addWithSpace(this@apply)
            }
        }.toList()
    }

    private fun getSavedHomesManageToursModuleType(): SavedHomeListModuleType {
        return object : SavedHomeListModuleType {
            /**
             * Fixed keys identify these modules; the Your Saves and filter modules do not override
             * savedHomeModuleUiKey here.
             */
            override val savedHomeModuleUiKey: String
                get() = "MANAGE_TOURS_MODULE_TYPE"

            @Composable
            override fun LazyItemScope.GetComposable(
                modifier: Modifier
            ) {
                manageTourNavigation.ManageToursComponent()
            }
        }
    }

    private fun getSavedHomesRentalsModuleType(): SavedHomeListModuleType {
        return object : SavedHomeListModuleType {
            override val savedHomeModuleUiKey: String
                get() = "RENTALS_MODULE_TYPE"

            @Composable
            override fun LazyItemScope.GetComposable(
                modifier: Modifier
            ) {
                renterHubEntryPoint.RentersHubComponent()
            }
        }
    }

    private fun getSavedHomesYourHomeModuleType(): SavedHomeListModuleType {
        return object : SavedHomeListModuleType {
            override val savedHomeModuleUiKey: String
                get() = "YOUR_HOME_MODULE_TYPE"

            @Composable
            override fun LazyItemScope.GetComposable(
                modifier: Modifier
            ) {
                // The composition's context must be a ViewModelStoreOwner, normally the activity;
                // otherwise the cast fails with ClassCastException.
                val activity = LocalContext.current
                // ViewModelProvider on the activity returns the activity-scoped
                // ClaimHomeNavigationViewModel, so it is shared with other users of that store.
                val claimHomeNavigationModel = ViewModelProvider(activity as ViewModelStoreOwner)[ClaimHomeNavigationViewModel::class.java]
                val claimHomeSavedHomesRowCtaViewModel = claimHomeViewModelFactory.create(claimHomeNavigationModel)
                // Clicks become OnYourHomeClick events for the row CTA view model, which is built
                // around the shared navigation model.
                yourHomeTopMenuButtonModule.YourHomeComponent(
                    onClick = {
                        claimHomeSavedHomesRowCtaViewModel
                            .onSavedHomesRowCtaEvent(ClaimHomeSavedHomesRowCtaEvent.OnYourHomeClick)
                    }
                )
            }
        }
    }

    private fun getSavedHomesYourSavesModuleType(numberOfHomes: Int, isCollectionView: Boolean): SavedHomeListModuleType {
        // The view model is created when the list is built, not during composition, so it lives as
        // long as this module object and starts from the count and the collection flag.
        val savedHomesYourSavesViewModel = savedHomesYourSavesViewModelFactory.create(
            SavedHomesYourSavesViewModelInnerState(numberOfHomes, isCollectionView)
        )
        return object : SavedHomeListModuleType {
            @Composable
            override fun LazyItemScope.GetComposable(
                modifier: Modifier
            ) {
                // Collection stops while the lifecycle is below STARTED. A null state returns
                // early, so nothing is drawn until a value arrives.
                val savedHomesYourSavesState =
                    savedHomesYourSavesViewModel.viewState.collectAsStateWithLifecycle().value ?: return
                SavedHomesYourSavesContainer(
                    savedHomesYourSavesState,
                    savedHomesOnClick = { savedHomesYourSavesViewModel.shareInvite() }
                )
            }
        }
    }

    private fun getSavedHomesCtaActionsModuleType(listOfHomes: List<MappableItem>): SavedHomeListModuleType {
        // The filtering view model receives the full item list, not just its size.
        val savedHomesRowCtaFilteringViewModel = savedHomesRowCtaFilteringViewModelFactory.create(
            mappableItems = listOfHomes
        )
        return object : SavedHomeListModuleType {
            @Composable
            override fun LazyItemScope.GetComposable(
                modifier: Modifier
            ) {
                val savedHomesRowCtaFilteringViewState =
                    savedHomesRowCtaFilteringViewModel.viewState.collectAsStateWithLifecycle().value
                // Sort dialog content and events pass straight through; onEvent is bound by method
                // reference to this module's view model.
                SavedHomesRowCtaFilteringContainer(
                    state = savedHomesRowCtaFilteringViewState,
                    sortDialogContent = sortDialogContent,
                    onEvent = savedHomesRowCtaFilteringViewModel::onEvent
                )
            }
        }
    }
}
