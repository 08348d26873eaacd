/*
 * Dagger factory for AnswersMapToJsonConverter, which has no dependencies. create always returns
 * one shared factory, but get still constructs a new converter on every call.
 */
package com.galvedex.android.miso.questionnaire.data.repository;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;

public final class AnswersMapToJsonConverter_Factory implements Factory<AnswersMapToJsonConverter> {
  public AnswersMapToJsonConverter_Factory() {
    ReaperInternal.logMethodEntry(7121083558370549691L);
  }

  @Override
  public AnswersMapToJsonConverter get() {
    return newInstance();
  }

  public static AnswersMapToJsonConverter_Factory create() {
    // The holder class is initialised only when INSTANCE is first read, so the shared factory is
    // created lazily, once, under the language's class-initialisation rules.
    return InstanceHolder.INSTANCE;
  }

  public static AnswersMapToJsonConverter newInstance() {
    return new AnswersMapToJsonConverter();
  }

  private static final class InstanceHolder {
    static final AnswersMapToJsonConverter_Factory INSTANCE;

    static {
      ReaperInternal.logMethodEntry(-4349884871589979956L);
      INSTANCE = new AnswersMapToJsonConverter_Factory();
    }
  }
}
