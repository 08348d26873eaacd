/*
 * Provider-based factory for DefaultLegacyContactFormRenderDataBuilderImpl: create wraps a parser
 * provider, and get resolves that provider and passes the parser to newInstance, which calls the
 * constructor directly.
 */
package com.galvedex.android.hdp.contactform.data.builder

import com.galvedex.android.contactformrenderdata.model.ContactFormRenderInternalData
import com.galvedex.android.webservices.contactform.ContactFormRenderDataParserLegacy
import dagger.internal.Factory
import javax.inject.Provider

public class DefaultLegacyContactFormRenderDataBuilderImpl_Factory(
  private val contactFormRenderDataParser: Provider<ContactFormRenderDataParserLegacy<ContactFormRenderInternalData>>
) : Factory<DefaultLegacyContactFormRenderDataBuilderImpl> {
  /**
   * Asks the provider for a parser on each call, so every get returns a new builder instance.
   */
  override fun `get`(): DefaultLegacyContactFormRenderDataBuilderImpl {
    return newInstance(contactFormRenderDataParser.get())
  }

  public companion object {
    @JvmStatic
    public fun create(contactFormRenderDataParser: Provider<ContactFormRenderDataParserLegacy<ContactFormRenderInternalData>>): DefaultLegacyContactFormRenderDataBuilderImpl_Factory =
        DefaultLegacyContactFormRenderDataBuilderImpl_Factory(contactFormRenderDataParser)

    /**
     * Builds the instance from a parser that is already resolved, for callers that do not go
     * through a provider.
     */
    @JvmStatic
    public fun newInstance(contactFormRenderDataParser: ContactFormRenderDataParserLegacy<ContactFormRenderInternalData>):
        DefaultLegacyContactFormRenderDataBuilderImpl = DefaultLegacyContactFormRenderDataBuilderImpl(contactFormRenderDataParser)
  }
}
