/*
 * Supplies NetworkLoggingInterceptor instances to Dagger; each get call makes a new instance
 * through newInstance with the no-argument constructor, and the factory itself keeps no instance
 * between calls.
 */
package com.galvedex.zdocs.common.network;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a NetworkLoggingInterceptor; it needs nothing.
 */
public final class NetworkLoggingInterceptor_Factory implements Factory<NetworkLoggingInterceptor> {
  public NetworkLoggingInterceptor_Factory() {
  }

  @Override
  public NetworkLoggingInterceptor get() {
    return newInstance();
  }

  public static NetworkLoggingInterceptor_Factory create() {
    return new NetworkLoggingInterceptor_Factory();
  }

  public static NetworkLoggingInterceptor newInstance() {
    return new NetworkLoggingInterceptor();
  }
}
