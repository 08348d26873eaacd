/*
 * Registers AgreementDetailsViewModel with the Tangle view-model scope, so that scope can build it
 * through Dagger. The @Binds entry puts the view model into a map keyed by its class. The
 * companion's @Provides method supplies the concrete instance from a TourAgreementRepository and a
 * ZDocsSigner. The method is unscoped, so each request builds a new view model.
 */
package com.galvedex.android.tourmanagement.touragreement.impl.presentation.screens.details

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.tourmanagement.touragreement.impl.data.repositories.TourAgreementRepository
import com.galvedex.zdocs.document.signer.ZDocsSigner
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

/**
 * An interface containing the provide methods for the ViewModels of this package.
 */
@ContributesTo(TangleViewModelScope::class)
@Module
interface TangleViewModelScope_VMInject_Module {
    /**
     * Without this keyed entry the view model cannot be looked up by class in the scope's
     * ViewModel map.
     */
    @Binds
    @IntoMap
    @ClassKey(AgreementDetailsViewModel::class)
    fun multibind_AgreementDetailsViewModel(viewModel: AgreementDetailsViewModel): ViewModel

    companion object {
        @Provides
        fun provide_AgreementDetailsViewModel(repository: Provider<TourAgreementRepository>, zDocsSigner: Provider<ZDocsSigner>): AgreementDetailsViewModel {
            // Both Providers are read here, at construction time, so each new view model takes
            // whatever instances they return then.
            return AgreementDetailsViewModel(repository.get(), zDocsSigner.get())
        }
    }
}
