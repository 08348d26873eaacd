package com.galvedex.android.tourmanagement.touragreement.impl.presentation.screens.details

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.tourmanagement.touragreement.impl.data.repositories.TourAgreementRepository
import com.galvedex.zdocs.document.signer.ZDocsSigner
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

/**
 * An interface containing the provide methods for the ViewModels of this package.
 */
@ContributesTo(TangleViewModelScope::class)
interface TangleViewModelScope_VMInject_Module {
    companion object {
        /**
         * Both providers are resolved with get() on every call, so each call builds a new view
         * model from whatever instances the providers return at that moment.
         */
        fun provide_AgreementDetailsViewModel(repository: Provider<TourAgreementRepository>, zDocsSigner: Provider<ZDocsSigner>): AgreementDetailsViewModel {
            return AgreementDetailsViewModel(repository.get(), zDocsSigner.get())
        }
    }
}
