/*
 * Provides HiddenQuestionHelperImpl to Dagger: create wraps a Context provider, and each get
 * resolves the Context and builds a new helper with it through newInstance.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.views;

import android.content.Context;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HiddenQuestionHelperImpl_Factory implements Factory<HiddenQuestionHelperImpl> {
  private final Provider<Context> contextProvider;

  private HiddenQuestionHelperImpl_Factory(Provider<Context> contextProvider) {
    ReaperInternal.logMethodEntry(4213959234840899484L);
    this.contextProvider = contextProvider;
  }

  @Override
  public HiddenQuestionHelperImpl get() {
    // The Context is looked up on every call, not when the factory is built.
    return newInstance(contextProvider.get());
  }

  public static HiddenQuestionHelperImpl_Factory create(Provider<Context> contextProvider) {
    return new HiddenQuestionHelperImpl_Factory(contextProvider);
  }

  public static HiddenQuestionHelperImpl newInstance(Context context) {
    return new HiddenQuestionHelperImpl(context);
  }
}
