package com.galvedex.android.dagger

import android.content.Context
import tangle.inject.TangleGraph

/**
 * Hands out the app's Dagger component as one of the injector interfaces it extends, for classes
 * that Dagger does not create (workers, receivers, static helpers).
 */
object Injector {

    /**
     * The application (when it implements [injectorClass] itself) or the component registered
     * with [TangleGraph] that implements [injectorClass].
     */
    @JvmStatic
    fun <T> injector(context: Context, injectorClass: Class<T>): T {
        val application = context.applicationContext ?: context
        if (injectorClass.isInstance(application)) {
            return injectorClass.cast(application)
        }
        val component = TangleGraph.components.firstOrNull { injectorClass.isInstance(it) }
            ?: throw IllegalStateException(
                "No registered component implements ${injectorClass.name}; the application must add its " +
                    "component to TangleGraph before injecting."
            )
        return injectorClass.cast(component)
    }
}
