/*
 * Fills the activity's two injected fields from providers. injectMembers calls get() on each
 * provider and hands the result to a static setter, which writes the activity's lateinit field.
 * create builds an injector from the two providers.
 */
package com.galvedex.android.compare.homes.selection.screen.impl

import com.galvedex.android.homecomparison.ui.HomeComparisonLauncher
import com.galvedex.android.propertycard.PropertyCard
import dagger.MembersInjector
import javax.inject.Provider

class CompareHomesSelectionActivity_MembersInjector(
    private val propertyCard: Provider<PropertyCard>,
    private val homeComparisonLauncher: Provider<HomeComparisonLauncher>,
) : MembersInjector<CompareHomesSelectionActivity> {
    override fun injectMembers(instance: CompareHomesSelectionActivity): Unit {
        // Each call asks the provider again, so whether later calls return the same object depends
        // on how the provider is scoped.
        injectPropertyCard(instance, propertyCard.get())
        injectHomeComparisonLauncher(instance, homeComparisonLauncher.get())
    }

    companion object {
        @JvmStatic
        fun create(
            propertyCard: Provider<PropertyCard>,
            homeComparisonLauncher: Provider<HomeComparisonLauncher>,
        ): MembersInjector<CompareHomesSelectionActivity> =
            CompareHomesSelectionActivity_MembersInjector(propertyCard, homeComparisonLauncher)

        @JvmStatic
        fun injectPropertyCard(instance: CompareHomesSelectionActivity, propertyCard: PropertyCard):
            Unit {
            // Writes the field directly, so it must stay non-private and mutable.
            instance.propertyCard = propertyCard
        }

        @JvmStatic
        fun injectHomeComparisonLauncher(
            instance: CompareHomesSelectionActivity,
            homeComparisonLauncher: HomeComparisonLauncher,
        ): Unit {
            instance.homeComparisonLauncher = homeComparisonLauncher
        }
    }
}
