/*
 * Creates AtAGlanceParkingStateBuilder instances for Dagger from a Provider of Application. get()
 * reads the provider on each call and returns a new builder each time, while create and
 * newInstance are the static entry points.
 */
package com.galvedex.android.hdp.ataglance.ui.impl

import android.app.Application
import dagger.internal.Factory
import javax.inject.Provider

@Suppress("ktlint:standard:function-naming")
public class AtAGlanceParkingStateBuilder_Factory(
    private val application: Provider<Application>
) : Factory<AtAGlanceParkingStateBuilder> {
    public override fun `get`(): AtAGlanceParkingStateBuilder =
        newInstance(application.`get`())

    public companion object {
        @JvmStatic
        public fun create(application: Provider<Application>):
            AtAGlanceParkingStateBuilder_Factory =
            AtAGlanceParkingStateBuilder_Factory(application)

        @JvmStatic
        public fun newInstance(application: Application): AtAGlanceParkingStateBuilder =
            AtAGlanceParkingStateBuilder(application)
    }
}
