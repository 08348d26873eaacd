/*
 * Dagger Factory that supplies the TourFormActivity scope class by delegating to the module's
 * provide method. get() and the static method share one path, so a null from the module throws
 * rather than being returned.
 */
package com.galvedex.android.newcon.tourform.ui.impl.components

import dagger.internal.Factory
import dagger.internal.Preconditions

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public object TangleAppScope_Tangle_TourFormActivityInjector_Scope_Module_ProvideTourFormActivityScopeFactory : Factory<Class<*>> {
    override public fun get(): Class<*> =
        provideTourFormActivityScope()

    /**
     * JvmStatic lets Java call this on the object directly. checkNotNull throws
     * NullPointerException carrying the given message.
     */
    @JvmStatic
    public fun provideTourFormActivityScope(): Class<*> =
        Preconditions.checkNotNull(
            TangleAppScope_Tangle_TourFormActivityInjector_Scope_Module.provideTourFormActivityScope(),
            "Cannot return null from a non-@Nullable @Provides method"
        )
}
