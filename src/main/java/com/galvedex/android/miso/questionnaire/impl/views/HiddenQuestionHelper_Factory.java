/*
 * Builds HiddenQuestionHelper objects for injection. The constructor keeps a Context provider, and
 * get() resolves it and passes it to newInstance. The static create builds the factory itself.
 */
package com.galvedex.android.miso.questionnaire.impl.views;

import android.content.Context;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HiddenQuestionHelper_Factory implements Factory<HiddenQuestionHelper> {
  private final Provider<Context> contextProvider;

  public HiddenQuestionHelper_Factory(Provider<Context> contextProvider) {
    ReaperInternal.logMethodEntry(-8598812683431170078L);
    this.contextProvider = contextProvider;
  }

  @Override
  public HiddenQuestionHelper get() {
    // The Context is fetched on each call, and newInstance always constructs a new helper, so two
    // get() calls never return the same object.
    return newInstance(contextProvider.get());
  }


    public static HiddenQuestionHelper_Factory create(Provider<Context> contextProvider) {
    return new HiddenQuestionHelper_Factory(contextProvider);
  }


    public static HiddenQuestionHelper newInstance(Context context) {
    return new HiddenQuestionHelper(context);
  }
}
