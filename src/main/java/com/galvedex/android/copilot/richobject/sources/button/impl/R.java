package com.galvedex.android.copilot.richobject.sources.button.impl;

public final class R {
  public static final class string {
    public static int sources = 2132025038;
  }
}
