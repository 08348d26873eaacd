/*
 * Dagger factory for the event mapper; the factory is one shared object, which create() returns.
 */
package com.galvedex.android.showcase.module.professionalprofile.impl

import dagger.internal.Factory

object ShowcaseProfessionalProfileSheetEventMapper_Factory :
    Factory<ShowcaseProfessionalProfileSheetEventMapper> {
    /**
     * Builds a new mapper on each call.
     */
    override fun get(): ShowcaseProfessionalProfileSheetEventMapper = newInstance()

    @JvmStatic
    fun create(): ShowcaseProfessionalProfileSheetEventMapper_Factory = this

    @JvmStatic
    fun newInstance(): ShowcaseProfessionalProfileSheetEventMapper = ShowcaseProfessionalProfileSheetEventMapper()
}
