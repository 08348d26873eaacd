/*
 * Hands out QuestionnaireChromeTabLauncherImpl objects, which need no dependencies. create returns
 * one shared factory, while each get builds a new launcher.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;

public final class QuestionnaireChromeTabLauncherImpl_Factory implements Factory<QuestionnaireChromeTabLauncherImpl> {
  public QuestionnaireChromeTabLauncherImpl_Factory() {
    ReaperInternal.logMethodEntry(-15519367442804254L);
  }

  @Override
  public QuestionnaireChromeTabLauncherImpl get() {
    return newInstance();
  }

  public static QuestionnaireChromeTabLauncherImpl_Factory create() {
    // The JVM initialises InstanceHolder on the first access to it. INSTANCE is therefore built
    // once, on the first create call, and class initialisation makes that build thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static QuestionnaireChromeTabLauncherImpl newInstance() {
    return new QuestionnaireChromeTabLauncherImpl();
  }

  /**
   * Holder idiom: the nested class is loaded lazily, which defers the ReaperInternal call and the
   * construction until they are needed.
   */
  private static final class InstanceHolder {
    static final QuestionnaireChromeTabLauncherImpl_Factory INSTANCE;

    static {
      ReaperInternal.logMethodEntry(-3783191983411018393L);
      INSTANCE = new QuestionnaireChromeTabLauncherImpl_Factory();
    }
  }
}
