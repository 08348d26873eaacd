package com.galvedex.android.copilot.voyager.modules.service;

public final class R {
  public static final class string {
    public static int pref_key_voyager_orchestrator_send_prompt_url = 2132023662;
  }
}
