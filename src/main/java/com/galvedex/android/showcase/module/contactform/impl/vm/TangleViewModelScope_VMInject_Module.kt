/*
 * Registers ContactFormViewModel for the Tangle view-model scope. A provider method builds it from
 * the telemetry and every ContactFormEventHandler contributed to that scope, FormStateHandler
 * among them. A binding then puts it in the ViewModel map under its class.
 */
package com.galvedex.android.showcase.module.contactform.impl.vm

import androidx.lifecycle.ViewModel
import com.galvedex.android.showcase.module.contactform.impl.event.handler.ContactFormEventHandler
import com.galvedex.android.showcase.module.contactform.impl.telemetry.ContactFormTelemetry
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

/**
 * Anvil merges this module into the component for TangleViewModelScope, so Tangle builds
 * ContactFormViewModel there, with the event handlers contributed to that scope.
 */
@ContributesTo(TangleViewModelScope::class)
@Module
interface TangleViewModelScope_VMInject_Module {
    /**
     * The class key lets a map lookup by ContactFormViewModel::class find this instance.
     */
    @Binds
    @IntoMap
    @ClassKey(ContactFormViewModel::class)
    fun multibind_ContactFormViewModel(viewModel: ContactFormViewModel): ViewModel

    companion object {
        @Provides
        fun provide_ContactFormViewModel(
            eventHandlers: Provider<Set<@JvmSuppressWildcards ContactFormEventHandler>>,
            contactFormTelemetry: Provider<ContactFormTelemetry>,
        ): ContactFormViewModel = ContactFormViewModel(eventHandlers.get(), contactFormTelemetry.get())
    }
}
