/*
 * Builds ShowcaseContactFormSubmitter objects. create wraps a telemetry Provider in a factory.
 * Each get call asks that provider for a value and passes it to newInstance, which only calls the
 * constructor.
 */
package com.galvedex.android.showcase.module.contactform.impl.submission

import com.galvedex.android.showcase.module.contactform.impl.telemetry.ContactFormTelemetry
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Factory for [ShowcaseContactFormSubmitter]. Supplies the telemetry dependency
 * from the given [Provider].
 */
public class ShowcaseContactFormSubmitter_Factory(
  private val contactFormTelemetry: Provider<ContactFormTelemetry>
) : Factory<ShowcaseContactFormSubmitter> {
  /**
   * Resolves the provider on every call and caches nothing, so whether submitters share telemetry
   * depends on that provider.
   */
  public override fun `get`(): ShowcaseContactFormSubmitter =
      newInstance(contactFormTelemetry.`get`())

  public companion object {
    @JvmStatic
    public fun create(contactFormTelemetry: Provider<ContactFormTelemetry>):
        ShowcaseContactFormSubmitter_Factory = ShowcaseContactFormSubmitter_Factory(contactFormTelemetry)

    @JvmStatic
    public fun newInstance(contactFormTelemetry: ContactFormTelemetry): ShowcaseContactFormSubmitter
        = ShowcaseContactFormSubmitter(contactFormTelemetry)
  }
}
