/*
 * Wraps the ImxComponent.Factory from the application's injector in a ViewModel, so the factory
 * lives as long as this holder.
 */
package com.galvedex.android.di

import android.app.Application
import androidx.lifecycle.ViewModel
import com.galvedex.android.dagger.Injector

class ImxComponentContainer(application: Application) : ViewModel() {
  val component: ImxComponent.Factory =
    Injector.injector(application, ImxComponent.Parent::class.java).imxComponent()
}
