/*
 * Defines an Anvil-contributed Dagger subcomponent for ImxAnvilScope under ZmvAnvilScope: the
 * parent graph exposes its Factory, and create binds an ImxSession before zmvViewModelFactory is
 * read.
 */
package com.galvedex.android.di

import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.imx.ImxSession
import com.galvedex.android.zmv.di.ZmvAnvilScope
import com.galvedex.android.zmv.di.ZmvViewModelFactory
import dagger.BindsInstance

@ContributesSubcomponent(scope = ImxAnvilScope::class, parentScope = ZmvAnvilScope::class)
public interface ImxComponent {

    public val zmvViewModelFactory: ZmvViewModelFactory

    @ContributesSubcomponent.Factory
    public interface Factory {

        /**
         * The session passed here can be injected anywhere in this child graph.
         */
        public fun create(@BindsInstance imxSession: ImxSession): ImxComponent
    }

    @ContributesTo(scope = ZmvAnvilScope::class)
    public interface Parent {

        public fun imxComponent(): Factory
    }
}
