/*
 * Adds an entry to a Dagger map contributed to TangleAppScope, keyed by MisoQuestionnaireActivity,
 * whose value is the AppScope class.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(TangleAppScope::class)
object TangleAppScope_Tangle_MisoQuestionnaireActivityInjector_Scope_Module {

    @Provides
    @IntoMap
    @ClassKey(MisoQuestionnaireActivity::class)
    fun provideMisoQuestionnaireActivityScope(): Class<*> {
        return AppScope::class.java
    }
}
