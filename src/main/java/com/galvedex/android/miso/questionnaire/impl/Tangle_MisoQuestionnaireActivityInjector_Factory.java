/*
 * Supplies Tangle_MisoQuestionnaireActivityInjector instances, each wrapping a MembersInjector for
 * MisoQuestionnaireActivity. get resolves the injector provider and passes the result to
 * newInstance. create and the constructor only store that provider.
 */
package com.galvedex.android.miso.questionnaire.impl;

import com.emergetools.reaper.ReaperInternal;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_MisoQuestionnaireActivityInjector_Factory implements Factory<Tangle_MisoQuestionnaireActivityInjector> {
    private final Provider<MembersInjector<MisoQuestionnaireActivity>> injectorProvider;

    public Tangle_MisoQuestionnaireActivityInjector_Factory(Provider<MembersInjector<MisoQuestionnaireActivity>> injectorProvider) {
        ReaperInternal.logMethodEntry(-8991008348057478388L);
        this.injectorProvider = injectorProvider;
    }

    @Override
    public Tangle_MisoQuestionnaireActivityInjector get() {
        // The provider is resolved here rather than passed along, so each call fetches an injector
        // from the graph and wraps it in a new object.
        return newInstance(injectorProvider.get());
    }

    public static Tangle_MisoQuestionnaireActivityInjector_Factory create(Provider<MembersInjector<MisoQuestionnaireActivity>> injectorProvider) {
        return new Tangle_MisoQuestionnaireActivityInjector_Factory(injectorProvider);
    }

    public static Tangle_MisoQuestionnaireActivityInjector newInstance(MembersInjector<MisoQuestionnaireActivity> injector) {
        return new Tangle_MisoQuestionnaireActivityInjector(injector);
    }
}
