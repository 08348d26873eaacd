/*
 * Supplies the String-typed ZhlPostMessageJavascriptInterface for Dagger by calling the factory's
 * ZhlSingletonModule with an Application resolved from the provider. get fetches the Application
 * and passes it with the module to the static method. That method can also be called directly when
 * the module and the Application are already in hand.
 */
package com.galvedex.android.ui.base.di;

import android.app.Application;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.ui.base.javascript.ZhlPostMessageJavascriptInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ZhlSingletonModule_ProvideZhlPostMessageJavascriptInterfaceFactory implements Factory<ZhlPostMessageJavascriptInterface<String>> {
  private final ZhlSingletonModule module;

  private final Provider<Application> applicationProvider;

  public ZhlSingletonModule_ProvideZhlPostMessageJavascriptInterfaceFactory(
      ZhlSingletonModule module, Provider<Application> applicationProvider) {
    ReaperInternal.logMethodEntry(5066554551050922618L);
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ZhlPostMessageJavascriptInterface<String> get() {
    // The Application is fetched from its provider on each call, and the factory stores no result,
    // so repeated calls reach the module method every time.
    return provideZhlPostMessageJavascriptInterface(module, applicationProvider.get());
  }

  public static ZhlSingletonModule_ProvideZhlPostMessageJavascriptInterfaceFactory create(
      ZhlSingletonModule module, Provider<Application> applicationProvider) {
    return new ZhlSingletonModule_ProvideZhlPostMessageJavascriptInterfaceFactory(module, applicationProvider);
  }

  public static ZhlPostMessageJavascriptInterface<String> provideZhlPostMessageJavascriptInterface(
      ZhlSingletonModule instance, Application app) {
    // A null interface from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideZhlPostMessageJavascriptInterface(app));
  }
}
