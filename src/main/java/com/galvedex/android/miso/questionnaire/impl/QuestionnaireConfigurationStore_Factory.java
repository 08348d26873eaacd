/*
 * A Dagger factory for QuestionnaireConfigurationStore, which takes no dependencies. create
 * returns one shared factory, but get constructs a new store on every call.
 */
package com.galvedex.android.miso.questionnaire.impl;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QuestionnaireConfigurationStore_Factory implements Factory<QuestionnaireConfigurationStore> {
  public QuestionnaireConfigurationStore_Factory() {
    ReaperInternal.logMethodEntry(6692286038423470236L);
  }

  @Override
  public QuestionnaireConfigurationStore get() {
    return newInstance();
  }

  public static QuestionnaireConfigurationStore_Factory create() {
    // The nested holder class defers building the singleton factory until create first runs. Class
    // initialisation makes that creation thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static QuestionnaireConfigurationStore newInstance() {
    return new QuestionnaireConfigurationStore();
  }

  private static final class InstanceHolder {
    static final QuestionnaireConfigurationStore_Factory INSTANCE;

    static {
      ReaperInternal.logMethodEntry(-7982974763400294592L);
      INSTANCE = new QuestionnaireConfigurationStore_Factory();
    }
  }
}
