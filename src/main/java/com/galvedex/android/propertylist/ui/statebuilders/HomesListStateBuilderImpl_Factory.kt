/*
 * Dagger factory that creates HomesListStateBuilderImpl from four providers, one per constructor
 * argument. The providers are only stored when the factory is made and are resolved each time get
 * runs, so every get call builds a new instance from the values the providers return at that
 * moment.
 */
package com.galvedex.android.propertylist.ui.statebuilders

import android.app.Application

import com.galvedex.android.propertycard.PropertyCardStateBuilder
import com.galvedex.android.rentals.enhanced.plus.ui.EnhancedPlusCtaStateBuilder

import dagger.internal.Factory

import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
/**
 * The Provider for webHostUri supplies the string that the constructor receives under the
 * ZgWebHost qualifier.
 */
public class HomesListStateBuilderImpl_Factory(
  private val application: Provider<Application>,
  private val webHostUri: Provider<String>,
  private val propertyCardStateBuilder: Provider<PropertyCardStateBuilder>,
  private val enhancedPlusCtaStateBuilder: Provider<EnhancedPlusCtaStateBuilder>,
) : Factory<HomesListStateBuilderImpl> {
  override fun `get`(): HomesListStateBuilderImpl = newInstance(application.get(), webHostUri.get(),
      propertyCardStateBuilder.get(), enhancedPlusCtaStateBuilder.get())

  public companion object {
    @JvmStatic
    public fun create(
      application: Provider<Application>,
      webHostUri: Provider<String>,
      propertyCardStateBuilder: Provider<PropertyCardStateBuilder>,
      enhancedPlusCtaStateBuilder: Provider<EnhancedPlusCtaStateBuilder>,
    ): HomesListStateBuilderImpl_Factory = HomesListStateBuilderImpl_Factory(application,
        webHostUri, propertyCardStateBuilder, enhancedPlusCtaStateBuilder)

    @JvmStatic
    public fun newInstance(
      application: Application,
      webHostUri: String,
      propertyCardStateBuilder: PropertyCardStateBuilder,
      enhancedPlusCtaStateBuilder: EnhancedPlusCtaStateBuilder,
    ): HomesListStateBuilderImpl = HomesListStateBuilderImpl(application, webHostUri,
        propertyCardStateBuilder, enhancedPlusCtaStateBuilder)
  }
}
