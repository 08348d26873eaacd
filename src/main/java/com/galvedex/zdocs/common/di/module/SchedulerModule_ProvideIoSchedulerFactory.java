/*
 * Supplies the io Scheduler binding with no inputs: get() and the static provideIoScheduler both
 * reach SchedulerModule.provideIoScheduler, which returns RxJava's shared io scheduler; a null
 * result would throw NullPointerException.
 */
package com.galvedex.zdocs.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.rxjava3.core.Scheduler;
import javax.inject.Provider;

/**
 * Supplies the io scheduler.
 */
public final class SchedulerModule_ProvideIoSchedulerFactory implements Factory<Scheduler> {
  public SchedulerModule_ProvideIoSchedulerFactory() {
  }

  @Override
  public Scheduler get() {
    return provideIoScheduler();
  }

  public static SchedulerModule_ProvideIoSchedulerFactory create() {
    return new SchedulerModule_ProvideIoSchedulerFactory();
  }

  public static Scheduler provideIoScheduler() {
    return Preconditions.checkNotNullFromProvides(SchedulerModule.provideIoScheduler());
  }
}
