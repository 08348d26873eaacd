/*
 * Implements dagger's Factory for ShowcaseToolbarStateBuilder by holding a Provider for each
 * constructor dependency. get resolves both providers and hands the values to newInstance. create
 * wraps providers into a factory, and newInstance calls the constructor directly.
 */
package com.galvedex.android.showcase.module.toolbar.impl

import com.galvedex.android.hdp.framework.ui.toolbar.state.DefaultToolbarStateBuilder
import com.galvedex.android.showcase.module.professionalprofile.ShowcaseProfessionalProfileSheetProvider

import dagger.internal.Factory

import javax.inject.Provider

class ShowcaseToolbarStateBuilder_Factory(
    private val defaultToolbarStateBuilder: Provider<DefaultToolbarStateBuilder>,
    private val showcaseProfessionalProfileSheetProvider: Provider<ShowcaseProfessionalProfileSheetProvider>,
) : Factory<ShowcaseToolbarStateBuilder> {
    /**
     * Resolves both providers on every call and returns a new builder each time, with no caching.
     */
    override fun get(): ShowcaseToolbarStateBuilder =
        newInstance(defaultToolbarStateBuilder.get(), showcaseProfessionalProfileSheetProvider.get())

    companion object {
        // Only stores the two providers; nothing is resolved until get is called.
        @JvmStatic
        fun create(
            defaultToolbarStateBuilder: Provider<DefaultToolbarStateBuilder>,
            showcaseProfessionalProfileSheetProvider: Provider<ShowcaseProfessionalProfileSheetProvider>,
        ): ShowcaseToolbarStateBuilder_Factory = ShowcaseToolbarStateBuilder_Factory(
            defaultToolbarStateBuilder,
            showcaseProfessionalProfileSheetProvider,
        )

        // Passes the arguments to the constructor in its declared order.
        @JvmStatic
        fun newInstance(
            defaultToolbarStateBuilder: DefaultToolbarStateBuilder,
            showcaseProfessionalProfileSheetProvider: ShowcaseProfessionalProfileSheetProvider,
        ): ShowcaseToolbarStateBuilder = ShowcaseToolbarStateBuilder(
            defaultToolbarStateBuilder,
            showcaseProfessionalProfileSheetProvider,
        )
    }
}
