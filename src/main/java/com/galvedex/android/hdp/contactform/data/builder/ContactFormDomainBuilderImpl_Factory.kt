/*
 * Dagger factory for ContactFormDomainBuilderImpl. It holds providers for the property, user and
 * viewer builders and the lead-submit converter. Each get() pulls one object from every provider
 * and passes them to the constructor. create() only wraps providers. newInstance() builds from
 * objects the caller already has.
 */
package com.galvedex.android.hdp.contactform.data.builder

import com.emergetools.reaper.ReaperInternal
import dagger.internal.Factory
import javax.inject.Provider

public class ContactFormDomainBuilderImpl_Factory(
  private val propertyInfoDomainBuilder: Provider<PropertyInfoDomainBuilder>,
  private val userInfoDomainBuilder: Provider<UserInfoDomainBuilder>,
  private val viewerInfoDomainBuilder: Provider<ViewerInfoDomainBuilder>,
  private val leadSubmitFormDataConverter: Provider<LeadSubmitFormDomainBuilderImpl>,
) : Factory<ContactFormDomainBuilderImpl> {
  /**
   * Reports to ReaperInternal each time a factory instance is created.
   */
  init { ReaperInternal.logMethodEntry(-2820975067742694474L) }

  override fun `get`(): ContactFormDomainBuilderImpl {
    // Providers are asked in constructor order on every call; whether they return shared or new
    // objects depends on their scoping.
    return newInstance(propertyInfoDomainBuilder.get(), userInfoDomainBuilder.get(), viewerInfoDomainBuilder.get(), leadSubmitFormDataConverter.get())
  }

  public companion object {
    /**
     * Runs once, when the companion object is first initialized.
     */
    init { ReaperInternal.logMethodEntry(-8825186035713305212L) }

    @JvmStatic
    public fun create(
      propertyInfoDomainBuilder: Provider<PropertyInfoDomainBuilder>,
      userInfoDomainBuilder: Provider<UserInfoDomainBuilder>,
      viewerInfoDomainBuilder: Provider<ViewerInfoDomainBuilder>,
      leadSubmitFormDataConverter: Provider<LeadSubmitFormDomainBuilderImpl>,
    ): ContactFormDomainBuilderImpl_Factory {
      return ContactFormDomainBuilderImpl_Factory(propertyInfoDomainBuilder, userInfoDomainBuilder,
          viewerInfoDomainBuilder, leadSubmitFormDataConverter)
    }

    /**
     * Bypasses providers entirely, so no resolution or scoping applies here.
     */
    @JvmStatic
    public fun newInstance(
      propertyInfoDomainBuilder: PropertyInfoDomainBuilder,
      userInfoDomainBuilder: UserInfoDomainBuilder,
      viewerInfoDomainBuilder: ViewerInfoDomainBuilder,
      leadSubmitFormDataConverter: LeadSubmitFormDomainBuilderImpl,
    ): ContactFormDomainBuilderImpl {
      return ContactFormDomainBuilderImpl(propertyInfoDomainBuilder, userInfoDomainBuilder,
          viewerInfoDomainBuilder, leadSubmitFormDataConverter)
    }
  }
}
