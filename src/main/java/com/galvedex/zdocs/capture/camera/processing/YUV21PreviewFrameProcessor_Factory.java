/*
 * Dependency-injection factory for YUV21PreviewFrameProcessor. get() asks the stored Provider for
 * a Context and passes it to newInstance, which calls the constructor. create() builds the factory
 * from a provider, and newInstance lets callers construct the processor directly without a
 * factory.
 */
package com.galvedex.zdocs.capture.camera.processing;

import android.content.Context;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YUV21PreviewFrameProcessor_Factory implements Factory<YUV21PreviewFrameProcessor> {
  private final Provider<Context> contextProvider;

  public YUV21PreviewFrameProcessor_Factory(Provider<Context> contextProvider) {
    ReaperInternal.logMethodEntry(3652698685815899123L);

    this.contextProvider = contextProvider;
  }

  @Override
  public YUV21PreviewFrameProcessor get() {
    // Nothing is cached, so each call fetches a Context and returns a new processor.
    return newInstance(contextProvider.get());
  }

  public static YUV21PreviewFrameProcessor_Factory create(Provider<Context> contextProvider) {
    return new YUV21PreviewFrameProcessor_Factory(contextProvider);
  }

  public static YUV21PreviewFrameProcessor newInstance(Context context) {
    return new YUV21PreviewFrameProcessor(context);
  }
}
