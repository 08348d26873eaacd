/*
 * Supplies the main-thread Scheduler binding with no inputs: each get() reaches
 * SchedulerModule.provideUiScheduler, which wraps a new Scheduler around posting to one lazily
 * created main-looper Handler; a null result would throw NullPointerException.
 */
package com.galvedex.zdocs.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.rxjava3.core.Scheduler;
import javax.inject.Provider;

/**
 * Supplies the main-thread scheduler.
 */
public final class SchedulerModule_ProvideUiSchedulerFactory implements Factory<Scheduler> {
  public SchedulerModule_ProvideUiSchedulerFactory() {
  }

  @Override
  public Scheduler get() {
    return provideUiScheduler();
  }

  public static SchedulerModule_ProvideUiSchedulerFactory create() {
    return new SchedulerModule_ProvideUiSchedulerFactory();
  }

  public static Scheduler provideUiScheduler() {
    return Preconditions.checkNotNullFromProvides(SchedulerModule.provideUiScheduler());
  }
}
