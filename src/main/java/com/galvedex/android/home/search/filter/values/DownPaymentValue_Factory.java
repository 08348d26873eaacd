/*
 * Dagger factory that creates a DownPaymentValue from a Context held behind a stored provider.
 * get() reads the provider on each call and always returns a new DownPaymentValue. create() wraps
 * a provider, and newInstance() builds one directly from a Context.
 */
package com.galvedex.android.home.search.filter.values;

import android.content.Context;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DownPaymentValue_Factory implements Factory<DownPaymentValue> {
  private final Provider<Context> contextProvider;

  public DownPaymentValue_Factory(Provider<Context> contextProvider) {
    ReaperInternal.logMethodEntry(3886630877989389454L);
    this.contextProvider = contextProvider;
  }

  @Override
  public DownPaymentValue get() {
    return newInstance(contextProvider.get());
  }

  public static DownPaymentValue_Factory create(Provider<Context> contextProvider) {
    return new DownPaymentValue_Factory(contextProvider);
  }

  public static DownPaymentValue newInstance(Context context) {
    return new DownPaymentValue(context);
  }
}
