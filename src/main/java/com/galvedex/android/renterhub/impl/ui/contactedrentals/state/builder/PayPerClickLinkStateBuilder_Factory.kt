/*
 * Supplies PayPerClickLinkStateBuilder instances to Dagger. The factory holds a StringProvider
 * provider, and get() resolves it and constructs a new builder through newInstance.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.state.builder

import com.galvedex.android.resource.provider.StringProvider
import dagger.internal.Factory
import javax.inject.Provider

class PayPerClickLinkStateBuilder_Factory(
  private val stringProvider: Provider<StringProvider>,
) : Factory<PayPerClickLinkStateBuilder> {

  override fun get(): PayPerClickLinkStateBuilder {
    return newInstance(stringProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(
      stringProvider: Provider<StringProvider>,
    ): PayPerClickLinkStateBuilder_Factory {
      // Stores the provider without resolving it; the StringProvider is first requested when get()
      // runs.
      return PayPerClickLinkStateBuilder_Factory(stringProvider)
    }

    @JvmStatic
    fun newInstance(stringProvider: StringProvider): PayPerClickLinkStateBuilder {
      return PayPerClickLinkStateBuilder(stringProvider)
    }
  }
}
