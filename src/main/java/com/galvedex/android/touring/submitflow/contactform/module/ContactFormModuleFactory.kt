/*
 * Turns contact form module data into a submit flow page. The submit flow calls create with the
 * data and gets back a ContactFormModule that wraps it.
 */
package com.galvedex.android.touring.submitflow.contactform.module

import com.galvedex.android.touring.submitflow.contactform.ContactFormModuleData
import com.galvedex.android.touring.submitflow.ui.module.SubmitFlowModule
import com.galvedex.android.touring.submitflow.ui.module.SubmitFlowModuleFactory
import javax.inject.Inject

/**
 * Builds a new [ContactFormModule] for each contact form module data.
 */
class ContactFormModuleFactory @Inject constructor() : SubmitFlowModuleFactory<ContactFormModuleData> {
    /**
     * Builds a new module on every call and caches nothing, so two calls with equal data give two
     * separate module objects.
     */
    override fun create(data: ContactFormModuleData): SubmitFlowModule = ContactFormModule(data)
}
