/*
 * Dagger factory that builds LeadSubmitFormDomainBuilderImpl from a single FormDataBuilder
 * provider. Each get() resolves the provider again and constructs through newInstance.
 */
package com.galvedex.android.hdp.contactform.data.builder

import com.emergetools.reaper.ReaperInternal
import com.callano.android.touring.form.models.FormDataBuilder
import dagger.internal.Factory
import javax.inject.Provider

public class LeadSubmitFormDomainBuilderImpl_Factory(
  private val formDataBuilder: Provider<FormDataBuilder>,
) : Factory<LeadSubmitFormDomainBuilderImpl> {
  init { ReaperInternal.logMethodEntry(-2511612612149722785L) }

  override fun `get`(): LeadSubmitFormDomainBuilderImpl {
    // No caching here; every call returns a new builder around whatever the provider yields.
    return newInstance(formDataBuilder.get())
  }

  public companion object {
    init { ReaperInternal.logMethodEntry(-7450158978097539413L) }

    @JvmStatic
    public fun create(formDataBuilder: Provider<FormDataBuilder>):
        LeadSubmitFormDomainBuilderImpl_Factory {
      return LeadSubmitFormDomainBuilderImpl_Factory(formDataBuilder)
    }

    @JvmStatic
    public fun newInstance(formDataBuilder: FormDataBuilder): LeadSubmitFormDomainBuilderImpl {
      return LeadSubmitFormDomainBuilderImpl(formDataBuilder)
    }
  }
}
