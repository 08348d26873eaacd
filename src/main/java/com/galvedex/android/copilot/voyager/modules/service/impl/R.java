package com.galvedex.android.copilot.voyager.modules.service.impl;

public final class R {
  public static final class string {
    public static int auth_error = 2132017669;

    public static int conduit_error = 2132018603;

    public static int feedback_error = 2132019148;

    public static int generic_error = 2132019495;

    public static int history_error = 2132019642;

    public static int network_error = 2132022448;

    public static int send_error = 2132024880;
  }
}
