/*
 * Creates FileChooserUploadOption objects through a Factory without inputs, since the option's
 * constructor takes none.
 */
package com.galvedex.zdocs.upload.plugins;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a FileChooserUploadOption; it needs nothing.
 */
public final class FileChooserUploadOption_Factory implements Factory<FileChooserUploadOption> {
  public FileChooserUploadOption_Factory() {
  }

  @Override
  public FileChooserUploadOption get() {
    // A new option per call.
    return newInstance();
  }

  public static FileChooserUploadOption_Factory create() {
    return new FileChooserUploadOption_Factory();
  }

  public static FileChooserUploadOption newInstance() {
    return new FileChooserUploadOption();
  }
}
