/*
 * Supplies IneligibilityHelper instances to Dagger, reading the Context provider on each get call.
 */
package com.galvedex.android.miso.questionnaire.domain.impl.schema

import android.content.Context
import dagger.internal.Factory
import javax.inject.Provider

internal class IneligibilityHelper_Factory(
    private val context: Provider<Context>
) : Factory<IneligibilityHelper> {
    /**
     * Each call builds a new helper, and nothing is cached.
     */
    override fun get(): IneligibilityHelper = newInstance(context.get())

    public companion object {
        @JvmStatic
        public fun create(context: Provider<Context>): IneligibilityHelper_Factory =
            IneligibilityHelper_Factory(context)

        @JvmStatic
        public fun newInstance(context: Context): IneligibilityHelper = IneligibilityHelper(context)
    }
}
