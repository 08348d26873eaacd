/*
 * Adapts YourRentalJavascriptObject_Factory to the YourRentalJavascriptObject.Factory interface:
 * create passes the fragment to the delegate's get. createFactoryProvider wraps one such adapter in
 * an InstanceFactory, so that provider always returns the same adapter.
 */
package com.galvedex.android.your.rental.ui;

import com.galvedex.android.ui.base.ZillowWebViewFragment;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Implementation of the Factory
 */
public final class YourRentalJavascriptObject_Factory_Impl implements YourRentalJavascriptObject.Factory {
  private final YourRentalJavascriptObject_Factory delegateFactory;

  YourRentalJavascriptObject_Factory_Impl(YourRentalJavascriptObject_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public YourRentalJavascriptObject create(ZillowWebViewFragment zillowWebViewFragment) {
    return delegateFactory.get(zillowWebViewFragment);
  }

  public static Provider<YourRentalJavascriptObject.Factory> createFactoryProvider(
      YourRentalJavascriptObject_Factory delegateFactory) {
    return InstanceFactory.create(new YourRentalJavascriptObject_Factory_Impl(delegateFactory));
  }
}
