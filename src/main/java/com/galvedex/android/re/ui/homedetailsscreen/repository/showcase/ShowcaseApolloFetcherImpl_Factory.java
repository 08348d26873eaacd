/*
 * Hands out ShowcaseApolloFetcherImpl objects through Dagger's Factory interface. create() returns
 * one shared factory, and each get() or newInstance() call builds a fresh fetcher, since its
 * constructor needs no arguments.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository.showcase;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;

public final class ShowcaseApolloFetcherImpl_Factory implements Factory<ShowcaseApolloFetcherImpl> {
  public ShowcaseApolloFetcherImpl_Factory() {
    ReaperInternal.logMethodEntry(-3306959281547862381L);
  }

  @Override
  public ShowcaseApolloFetcherImpl get() {
    return newInstance();
  }

  public static ShowcaseApolloFetcherImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShowcaseApolloFetcherImpl newInstance() {
    return new ShowcaseApolloFetcherImpl();
  }

  /**
   * The JVM initializes this holder only when create() first reads INSTANCE. It runs the static
   * block and then the field initializer, once.
   */
  private static final class InstanceHolder {
    static {
      ReaperInternal.logMethodEntry(7586592834601974661L);
    }

    static final ShowcaseApolloFetcherImpl_Factory INSTANCE = new ShowcaseApolloFetcherImpl_Factory();
  }
}
