/*
 * Builds HdpAddToCalendarUseCase from a FragmentActivity given by the caller and a WebHost taken
 * from the stored provider. It implements no Factory interface because get needs that runtime
 * argument. HdpAddToCalendarUseCaseFactory_Impl is what calls it.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import androidx.fragment.app.FragmentActivity;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.webservices.di.host.WebHost;

import dagger.internal.Provider;

public final class HdpAddToCalendarUseCase_Factory {
  private final Provider<WebHost> webHostProvider;

  public HdpAddToCalendarUseCase_Factory(Provider<WebHost> webHostProvider) {
    ReaperInternal.logMethodEntry(3934222677847382379L);
    this.webHostProvider = webHostProvider;
  }

  public HdpAddToCalendarUseCase get(FragmentActivity fragmentActivity) {
    // The activity is used as passed, and only the WebHost is resolved, once per call.
    return newInstance(fragmentActivity, webHostProvider.get());
  }

  public static HdpAddToCalendarUseCase_Factory create(Provider<WebHost> webHostProvider) {
    return new HdpAddToCalendarUseCase_Factory(webHostProvider);
  }

  public static HdpAddToCalendarUseCase newInstance(FragmentActivity fragmentActivity,
      WebHost webHost) {
    return new HdpAddToCalendarUseCase(fragmentActivity, webHost);
  }
}
