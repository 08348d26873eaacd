/*
 * Declares the ZMV subcomponent under AppScope with its own ZmvAnvilScope, exposing
 * ZmvViewModelFactory. Parent is contributed to AppScope so the app component offers the Factory,
 * whose create builds a new ZmvComponent.
 */
package com.galvedex.android.zmv.di

import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope

/**
 * DI component for the root of ZMV module.
 */
@ContributesSubcomponent(
    parentScope = AppScope::class,
    scope = ZmvAnvilScope::class
)
interface ZmvComponent {
    val zmvViewModelFactory: ZmvViewModelFactory

    @ContributesSubcomponent.Factory
    interface Factory {
        fun create(): ZmvComponent
    }

    @ContributesTo(AppScope::class)
    interface Parent {
        fun zmvComponent(): Factory
    }
}
