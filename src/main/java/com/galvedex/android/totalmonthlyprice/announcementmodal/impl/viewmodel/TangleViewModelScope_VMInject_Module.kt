/*
 * Lets Tangle create AnnouncementModalViewModel in its view-model scope. The companion's provider
 * builds the view model from five dependencies. The binding files that instance in the ViewModel
 * map under its class, which is the key a view-model factory uses to look it up. The value store
 * is the named one from the data store module and holds whether the announcement modal was shown.
 */
package com.galvedex.android.totalmonthlyprice.announcementmodal.impl.viewmodel

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.re.ui.homes.HomeUpdateManager
import com.galvedex.android.store.ValueStore
import com.galvedex.android.totalmonthlyprice.analytics.srp.SrpTotalMonthlyPriceAnalyticsHandler
import com.galvedex.android.totalmonthlyprice.announcementmodal.impl.di.AnnouncementModalDataStoreModule
import com.galvedex.android.totalmonthlyprice.common.usecase.LaunchLearnMoreLinkUseCase
import com.galvedex.android.totalmonthlyprice.common.usecase.ShowAnnouncementUseCase
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Named
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

// This Module interface is generated via code generation.
@ContributesTo(TangleViewModelScope::class)
@Module
public interface TangleViewModelScope_VMInject_Module {
    /**
     * Entries are keyed by class, so a second binding under the same key would make the Dagger
     * graph fail.
     */
    @Binds
    @IntoMap
    @ClassKey(AnnouncementModalViewModel::class)
    fun multibind_AnnouncementModalViewModel(viewModel: AnnouncementModalViewModel): ViewModel

    companion object {
        /**
         * Each Provider is read once with get() at creation time, and the values are passed in
         * constructor order.
         */
        @Provides
        public fun provide_AnnouncementModalViewModel(
            showAnnouncementUseCase: Provider<ShowAnnouncementUseCase>,
            @Named(AnnouncementModalDataStoreModule.ANNOUNCEMENT_MODAL_SHOWN) announcementModalShownValueStore: Provider<ValueStore<Boolean>>,
            homeUpdateManager: Provider<HomeUpdateManager>,
            launchLearnMoreLinkUseCase: Provider<LaunchLearnMoreLinkUseCase>,
            analyticsHandler: Provider<SrpTotalMonthlyPriceAnalyticsHandler>,
        ): AnnouncementModalViewModel = AnnouncementModalViewModel(
            showAnnouncementUseCase.get(),
            announcementModalShownValueStore.get(),
            homeUpdateManager.get(),
            launchLearnMoreLinkUseCase.get(),
            analyticsHandler.get(),
        )
    }
}
