/*
 * Declares an Anvil subcomponent for the contact-agent form scope, placed under the app scope. The
 * app component obtains it through Parent, then uses it to inject the activity or read the
 * view-model factory.
 */
package com.callano.android.touring.form.contactagent.di

import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.callano.android.touring.form.contactagent.ZgFormContactAgentActivity

@ContributesSubcomponent(
    scope = ContactAgentFormAnvilScope::class,
    parentScope = AppScope::class
)
interface ContactAgentFormComponent {
    val contactAgentFormViewModelFactoryFactory: ContactAgentFormViewModelFactory.Factory

    fun inject(target: ZgFormContactAgentActivity)

    @ContributesTo(AppScope::class)
    interface Parent {
        fun contactAgentFormComponent(): ContactAgentFormComponent
    }
}
