/*
 * A Dagger factory for QuestionnaireChromeTabLauncher, which needs no dependencies. One shared
 * factory instance is kept, while every get builds a new launcher.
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
public final class QuestionnaireChromeTabLauncher_Factory implements Factory<QuestionnaireChromeTabLauncher> {
  public QuestionnaireChromeTabLauncher_Factory() {
    ReaperInternal.logMethodEntry(860578557402934897L);
  }

  @Override
  public QuestionnaireChromeTabLauncher get() {
    return newInstance();
  }

  public static QuestionnaireChromeTabLauncher_Factory create() {
    // The holder class is loaded only on first use, which gives a lazily created, thread-safe
    // singleton factory without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static QuestionnaireChromeTabLauncher newInstance() {
    return new QuestionnaireChromeTabLauncher();
  }

  private static final class InstanceHolder {
    static final QuestionnaireChromeTabLauncher_Factory INSTANCE;

    static {
      ReaperInternal.logMethodEntry(-2966127240780590774L);
      INSTANCE = new QuestionnaireChromeTabLauncher_Factory();
    }
  }
}
