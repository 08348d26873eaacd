/*
 * Dagger factory that builds the contact form converter. It holds one provider per constructor
 * dependency, and each get call pulls a value from every provider and passes them to newInstance.
 * The companion's create wraps providers into a factory, while newInstance calls the constructor
 * directly with ready values. Both are static so Java callers can reach them.
 */
package com.galvedex.android.touring.submitflow.contactform.converters

import com.galvedex.android.submitflow.repo.converters.SubmitFlowClickstreamDataConverter
import com.galvedex.android.submitflow.repo.converters.SubmitFlowModuleErrorConverter
import com.callano.android.touring.form.models.converters.SubmitFormDataConverter
import dagger.internal.Factory
import javax.inject.Provider

public class ContactFormFragmentConverter_Factory(
  private val submitFormConverter: Provider<SubmitFormDataConverter>,
  private val clickstreamConverter: Provider<SubmitFlowClickstreamDataConverter>,
  private val errorConverter: Provider<SubmitFlowModuleErrorConverter>,
) : Factory<ContactFormFragmentConverter> {
  /**
   * Each call asks all three providers again, so whether instances are shared depends on how those
   * providers are scoped.
   */
  public override fun `get`(): ContactFormFragmentConverter = newInstance(
      submitFormConverter.`get`(),
      clickstreamConverter.`get`(),
      errorConverter.`get`(),
  )

  public companion object {
    @JvmStatic
    public fun create(
      submitFormConverter: Provider<SubmitFormDataConverter>,
      clickstreamConverter: Provider<SubmitFlowClickstreamDataConverter>,
      errorConverter: Provider<SubmitFlowModuleErrorConverter>,
    ): ContactFormFragmentConverter_Factory = ContactFormFragmentConverter_Factory(submitFormConverter,
        clickstreamConverter, errorConverter)

    @JvmStatic
    public fun newInstance(
      submitFormConverter: SubmitFormDataConverter,
      clickstreamConverter: SubmitFlowClickstreamDataConverter,
      errorConverter: SubmitFlowModuleErrorConverter,
    ): ContactFormFragmentConverter = ContactFormFragmentConverter(submitFormConverter,
        clickstreamConverter, errorConverter)
  }
}
