/*
 * Dagger Factory that supplies ContentValidationUseCase from a provider of the relaxed-validation
 * treatment.
 */
package com.galvedex.android.showcase.module.contactform.impl.event.handler.impl

import com.galvedex.android.showcase.module.contactform.impl.experimentation.RelaxedFormValidationTreatmentUseCase

import dagger.internal.Factory

import javax.inject.Provider

public class ContentValidationUseCase_Factory(
  private val validationTreatmentUseCase: Provider<RelaxedFormValidationTreatmentUseCase>,
) : Factory<ContentValidationUseCase> {
  /**
   * Resolves the provider on every call, and each call constructs a new ContentValidationUseCase.
   */
  override fun `get`(): ContentValidationUseCase =
      newInstance(validationTreatmentUseCase.`get`())

  public companion object {
    // create only wraps the provider, and nothing is resolved until get is called.
    @JvmStatic
    public fun create(validationTreatmentUseCase: Provider<RelaxedFormValidationTreatmentUseCase>):
        ContentValidationUseCase_Factory = ContentValidationUseCase_Factory(validationTreatmentUseCase)

    @JvmStatic
    public fun newInstance(validationTreatmentUseCase: RelaxedFormValidationTreatmentUseCase):
        ContentValidationUseCase = ContentValidationUseCase(validationTreatmentUseCase)
  }
}
