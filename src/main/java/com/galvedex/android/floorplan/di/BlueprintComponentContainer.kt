package com.galvedex.android.floorplan.di

import android.app.Application
import androidx.lifecycle.ViewModel
import com.galvedex.android.dagger.Injector
import tangle.viewmodel.VMInject

/**
 * Owning the component factory in a ViewModel keeps it for the ViewModel's lifetime, across
 * configuration changes; each floor plan session creates its own component from it.
 */
class BlueprintComponentContainer @VMInject constructor(application: Application) : ViewModel() {
    val component =
        Injector.injector(application, BlueprintComponent.Parent::class.java).blueprintComponent()
}
