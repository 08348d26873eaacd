/*
 * Singleton Dagger Factory for Tangle_TourFormActivityInjector. create() returns this same object,
 * while get() and newInstance() build a new injector on every call.
 */
package com.galvedex.android.newcon.tourform.ui.impl.components

import dagger.internal.Factory

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public object Tangle_TourFormActivityInjector_Factory : Factory<Tangle_TourFormActivityInjector> {
    override public fun get(): Tangle_TourFormActivityInjector = newInstance()

    @JvmStatic
    public fun create(): Tangle_TourFormActivityInjector_Factory = Tangle_TourFormActivityInjector_Factory

    @JvmStatic
    public fun newInstance(): Tangle_TourFormActivityInjector = Tangle_TourFormActivityInjector()
}
