/*
 * Dagger Factory that builds a new TourFormActivityViewModel on each get() call by passing its
 * three stored Providers to the module's companion provider method. create() is the static way to
 * construct the factory. provide_TourFormActivityViewModel can also be called directly without a
 * factory instance. A null result from the module fails with a NullPointerException.
 */
package com.galvedex.android.newcon.tourform.ui.impl.viewmodel

import com.galvedex.android.newcon.tourform.data.TourContactFormGqlHandler
import com.galvedex.android.newcon.tourform.ui.builders.TourContactFormStateBuilder
import com.galvedex.android.resource.provider.StringProvider

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class TangleViewModelScope_VMInject_Module_Companion_Provide_TourFormActivityViewModelFactory(
  contactTourFormLoader: Provider<TourContactFormGqlHandler>,
  contactFormStateBuilder: Provider<TourContactFormStateBuilder>,
  stringProvider: Provider<StringProvider>
) : Factory<TourFormActivityViewModel> {
  /**
   * Providers are stored unresolved and are only resolved when get() runs.
   */
  private val contactTourFormLoader: Provider<TourContactFormGqlHandler> = contactTourFormLoader

  private val contactFormStateBuilder: Provider<TourContactFormStateBuilder> = contactFormStateBuilder

  private val stringProvider: Provider<StringProvider> = stringProvider

  /**
   * Nothing is cached, so each call yields a fresh instance.
   */
  override fun get(): TourFormActivityViewModel {
    return provide_TourFormActivityViewModel(contactTourFormLoader, contactFormStateBuilder, stringProvider)
  }

  companion object {
    @JvmStatic
    fun create(contactTourFormLoader: Provider<TourContactFormGqlHandler>, contactFormStateBuilder: Provider<TourContactFormStateBuilder>, stringProvider: Provider<StringProvider>): TangleViewModelScope_VMInject_Module_Companion_Provide_TourFormActivityViewModelFactory {
      return TangleViewModelScope_VMInject_Module_Companion_Provide_TourFormActivityViewModelFactory(contactTourFormLoader, contactFormStateBuilder, stringProvider)
    }

    @JvmStatic
    fun provide_TourFormActivityViewModel(contactTourFormLoader: Provider<TourContactFormGqlHandler>, contactFormStateBuilder: Provider<TourContactFormStateBuilder>, stringProvider: Provider<StringProvider>): TourFormActivityViewModel {
      // Providers are forwarded as they are, and the module method resolves each with get().
      val instance = TangleViewModelScope_VMInject_Module.provide_TourFormActivityViewModel(contactTourFormLoader, contactFormStateBuilder, stringProvider)
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method")
      return instance
    }
  }
}
