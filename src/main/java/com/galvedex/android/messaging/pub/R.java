package com.galvedex.android.messaging.pub;

public final class R {

  public static final class string {

    public static int messaging_default_active_user_display_name = 2132021851;
    public static int messaging_default_agent_display_name = 2132021852;
    public static int messaging_default_loan_officer_display_name = 2132021853;
    public static int messaging_default_spruce_closer_display_name = 2132021854;
    public static int messaging_default_zillow_concierge_display_name = 2132021855;

    public static int messaging_zim_subtab_title = 2132021907;

    public static int unknown_participant_name = 2132025434;
  }
}
