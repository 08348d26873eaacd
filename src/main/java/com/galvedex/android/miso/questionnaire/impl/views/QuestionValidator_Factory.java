/*
 * Builds QuestionValidator objects for injection. The constructor keeps a Context provider, get()
 * resolves it and passes it to newInstance, and the static create builds the factory itself.
 */
package com.galvedex.android.miso.questionnaire.impl.views;

import android.content.Context;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QuestionValidator_Factory implements Factory<QuestionValidator> {
  private final Provider<Context> contextProvider;

  public QuestionValidator_Factory(Provider<Context> contextProvider) {
    ReaperInternal.logMethodEntry(9000184803296397824L);
    this.contextProvider = contextProvider;
  }

  @Override
  public QuestionValidator get() {
    // A new validator is constructed on each call. The Context comes from whatever scope backs
    // contextProvider.
    return newInstance(contextProvider.get());
  }


    public static QuestionValidator_Factory create(Provider<Context> contextProvider) {
    return new QuestionValidator_Factory(contextProvider);
  }


    public static QuestionValidator newInstance(Context context) {
    return new QuestionValidator(context);
  }
}
