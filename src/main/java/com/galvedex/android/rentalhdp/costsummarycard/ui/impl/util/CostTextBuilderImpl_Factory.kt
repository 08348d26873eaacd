/*
 * Builds CostTextBuilderImpl instances for Dagger. Each get() call reads a StringProvider from the
 * wrapped Provider and creates a new builder. create wraps a provider into a factory, and
 * newInstance builds directly from a ready StringProvider.
 */
package com.galvedex.android.rentalhdp.costsummarycard.ui.impl.util

import com.galvedex.android.resource.provider.StringProvider

import dagger.internal.Factory

import javax.inject.Provider

class CostTextBuilderImpl_Factory(
    private val stringProvider: Provider<StringProvider>
) : Factory<CostTextBuilderImpl> {
    override fun `get`(): CostTextBuilderImpl {
        return newInstance(stringProvider.get())
    }

    companion object {
        @JvmStatic
        fun create(stringProvider: Provider<StringProvider>): CostTextBuilderImpl_Factory =
            CostTextBuilderImpl_Factory(stringProvider)

        @JvmStatic
        fun newInstance(stringProvider: StringProvider): CostTextBuilderImpl =
            CostTextBuilderImpl(stringProvider)
    }
}
