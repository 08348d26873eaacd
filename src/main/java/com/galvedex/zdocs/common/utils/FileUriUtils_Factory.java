/*
 * Supplies FileUriUtils to Dagger; the class takes no arguments, so get and newInstance simply
 * build a new instance on each call.
 */
package com.galvedex.zdocs.common.utils;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a FileUriUtils; it needs nothing.
 */
public final class FileUriUtils_Factory implements Factory<FileUriUtils> {
  public FileUriUtils_Factory() {
  }

  @Override
  public FileUriUtils get() {
    return newInstance();
  }

  public static FileUriUtils_Factory create() {
    return new FileUriUtils_Factory();
  }

  public static FileUriUtils newInstance() {
    return new FileUriUtils();
  }
}
