package com.callano.android.touring.form.contactagent.di

import android.app.Application
import androidx.lifecycle.ViewModel
import com.galvedex.android.dagger.Injector

/**
 * Owning the component in a ViewModel keeps one contact-agent form subcomponent for the
 * ViewModel's lifetime, across configuration changes.
 */
class ContactAgentFormComponentContainer(application: Application) : ViewModel() {
    val component =
        Injector.injector(application, ContactAgentFormComponent.Parent::class.java).contactAgentFormComponent()
}
