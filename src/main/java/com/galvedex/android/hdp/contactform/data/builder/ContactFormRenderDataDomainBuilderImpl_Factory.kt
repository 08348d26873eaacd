/*
 * Dagger factory for ContactFormRenderDataDomainBuilderImpl. It keeps providers for the legacy
 * render-data builder and the listing-subtype builder. On get() it resolves both and hands them to
 * the constructor through newInstance, so both paths build the object the same way.
 */
package com.galvedex.android.hdp.contactform.data.builder

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.hdp.refiestimate.data.builder.ListingSubTypeDomainBuilder
import dagger.internal.Factory
import javax.inject.Provider

public class ContactFormRenderDataDomainBuilderImpl_Factory(
  private val contactFormRenderDataBuilder: Provider<DefaultLegacyContactFormRenderDataBuilderImpl>,
  private val listingSubTypeDomainBuilder: Provider<ListingSubTypeDomainBuilder>,
) : Factory<ContactFormRenderDataDomainBuilderImpl> {
  init { ReaperInternal.logMethodEntry(2514563254506540634L) }

  override fun `get`(): ContactFormRenderDataDomainBuilderImpl {
    // Resolution happens per call, so two get() calls each query both providers again.
    return newInstance(contactFormRenderDataBuilder.get(), listingSubTypeDomainBuilder.get())
  }

  public companion object {
    init { ReaperInternal.logMethodEntry(-1098325081056568231L) }

    @JvmStatic
    public fun create(
      contactFormRenderDataBuilder: Provider<DefaultLegacyContactFormRenderDataBuilderImpl>,
      listingSubTypeDomainBuilder: Provider<ListingSubTypeDomainBuilder>,
    ): ContactFormRenderDataDomainBuilderImpl_Factory {
      return ContactFormRenderDataDomainBuilderImpl_Factory(contactFormRenderDataBuilder,
          listingSubTypeDomainBuilder)
    }

    /**
     * The argument order must match the constructor: render-data builder first, then the
     * listing-subtype builder.
     */
    @JvmStatic
    public fun newInstance(contactFormRenderDataBuilder: DefaultLegacyContactFormRenderDataBuilderImpl,
        listingSubTypeDomainBuilder: ListingSubTypeDomainBuilder):
        ContactFormRenderDataDomainBuilderImpl {
      return ContactFormRenderDataDomainBuilderImpl(contactFormRenderDataBuilder,
          listingSubTypeDomainBuilder)
    }
  }
}
