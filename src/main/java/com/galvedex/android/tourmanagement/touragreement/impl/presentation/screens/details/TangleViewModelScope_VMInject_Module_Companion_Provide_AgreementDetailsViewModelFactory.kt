/*
 * Wraps the module's companion provider in a Dagger Factory, so the graph can build
 * AgreementDetailsViewModel on demand. create only stores the two Providers and resolves nothing.
 * Each get call then goes through the static provide method, which passes both Providers unchanged
 * to the module and checks the result for null.
 */
package com.galvedex.android.tourmanagement.touragreement.impl.presentation.screens.details

import com.galvedex.android.tourmanagement.touragreement.impl.data.repositories.TourAgreementRepository
import com.galvedex.zdocs.document.signer.ZDocsSigner
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class TangleViewModelScope_VMInject_Module_Companion_Provide_AgreementDetailsViewModelFactory(
  private val repository: Provider<TourAgreementRepository>,
  private val zDocsSigner: Provider<ZDocsSigner>,
) : Factory<AgreementDetailsViewModel> {
  /**
   * Nothing is cached, so every call returns a fresh view model.
   */
  public override fun `get`(): AgreementDetailsViewModel =
      provide_AgreementDetailsViewModel(repository, zDocsSigner)

  public companion object {
    @JvmStatic
    public fun create(repository: Provider<TourAgreementRepository>, zDocsSigner:
        Provider<ZDocsSigner>): TangleViewModelScope_VMInject_Module_Companion_Provide_AgreementDetailsViewModelFactory
        = TangleViewModelScope_VMInject_Module_Companion_Provide_AgreementDetailsViewModelFactory(repository, zDocsSigner)

    // checkNotNull throws NullPointerException with the given message if the module's method ever
    // returns null.
    @JvmStatic
    public fun provide_AgreementDetailsViewModel(repository: Provider<TourAgreementRepository>,
        zDocsSigner: Provider<ZDocsSigner>): AgreementDetailsViewModel = Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_AgreementDetailsViewModel(repository,
        zDocsSigner), "Cannot return null from a non-@Nullable @Provides method")
  }
}
