/*
 * Supplies JsonHeaderInterceptor instances to Dagger; the interceptor's constructor takes no
 * arguments, so get and the static newInstance each build a new one, and create builds a new
 * factory.
 */
package com.galvedex.zdocs.common.network;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a JsonHeaderInterceptor; it needs nothing.
 */
public final class JsonHeaderInterceptor_Factory implements Factory<JsonHeaderInterceptor> {
  public JsonHeaderInterceptor_Factory() {
  }

  @Override
  public JsonHeaderInterceptor get() {
    return newInstance();
  }

  public static JsonHeaderInterceptor_Factory create() {
    return new JsonHeaderInterceptor_Factory();
  }

  public static JsonHeaderInterceptor newInstance() {
    return new JsonHeaderInterceptor();
  }
}
