package com.galvedex.android.floorplan.di

import android.app.Application
import androidx.lifecycle.ViewModel
import com.galvedex.android.dagger.Injector

/**
 * Owning the component factory in a ViewModel keeps it for the ViewModel's lifetime, across
 * configuration changes; each floor plan session creates its own component from it.
 */
class BlueprintComponentContainer(application: Application) : ViewModel() {
    val component =
        Injector.injector(application, BlueprintComponent.Parent::class.java).blueprintComponent()
}
