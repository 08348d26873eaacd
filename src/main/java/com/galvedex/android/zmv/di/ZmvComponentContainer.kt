/*
 * Holds one ZmvComponent per ViewModel instance, created through ZmvComponent.Parent from the
 * Application's injector when the container is constructed.
 */
package com.galvedex.android.zmv.di

import android.app.Application
import androidx.lifecycle.ViewModel
import com.galvedex.android.dagger.Injector

class ZmvComponentContainer(application: Application) : ViewModel() {
    val component =
        Injector.injector(application, ZmvComponent.Parent::class.java).zmvComponent().create()
}
