/*
 * Dagger factory that builds SendToApptentiveUtil from an ApptentiveEventTrackerInterface and a
 * Moshi instance. It keeps two providers and reads them only when get() runs, so each call asks
 * both providers again and builds a fresh SendToApptentiveUtil through newInstance. The static
 * create() wraps given providers in a new factory, and newInstance is the direct path when both
 * dependencies are already at hand.
 */
package com.galvedex.android.home.search.filter.util;

import com.emergetools.reaper.ReaperInternal;
import com.squareup.moshi.Moshi;
import com.galvedex.android.apptentive.ApptentiveEventTrackerInterface;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SendToApptentiveUtil_Factory implements Factory<SendToApptentiveUtil> {
  private final Provider<ApptentiveEventTrackerInterface> apptentiveEventTrackerInterfaceProvider;

  private final Provider<Moshi> moshiProvider;

  public SendToApptentiveUtil_Factory(
      Provider<ApptentiveEventTrackerInterface> apptentiveEventTrackerInterfaceProvider,
      Provider<Moshi> moshiProvider) {
    ReaperInternal.logMethodEntry(-5696822812635480948L);
    this.apptentiveEventTrackerInterfaceProvider = apptentiveEventTrackerInterfaceProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public SendToApptentiveUtil get() {
    // Java evaluates the arguments left to right, so the tracker provider is read before the Moshi
    // provider.
    return newInstance(apptentiveEventTrackerInterfaceProvider.get(), moshiProvider.get());
  }

  public static SendToApptentiveUtil_Factory create(
      Provider<ApptentiveEventTrackerInterface> apptentiveEventTrackerInterfaceProvider,
      Provider<Moshi> moshiProvider) {
    return new SendToApptentiveUtil_Factory(apptentiveEventTrackerInterfaceProvider, moshiProvider);
  }

  public static SendToApptentiveUtil newInstance(
      ApptentiveEventTrackerInterface apptentiveEventTrackerInterface, Moshi moshi) {
    return new SendToApptentiveUtil(apptentiveEventTrackerInterface, moshi);
  }
}
