/*
 * Dagger module contributed to the app scope. Wherever a SubmitFlowModuleFactory for contact form
 * module data is requested, it supplies ContactFormModuleFactory.
 */
package com.galvedex.android.touring.submitflow.contactform.module

import com.galvedex.android.anvil.AppScope
import com.galvedex.android.touring.submitflow.contactform.ContactFormModuleData
import com.galvedex.android.touring.submitflow.ui.module.SubmitFlowModuleFactory
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module

/**
 * Hands the submit flow the factory of the contact form module.
 */
@Module
@ContributesTo(AppScope::class)
interface ContactFormModuleFactoryModule {
    @Binds
    fun bindContactFormModuleFactory(factory: ContactFormModuleFactory): SubmitFlowModuleFactory<ContactFormModuleData>
}
