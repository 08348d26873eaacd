package com.galvedex.android.bdp.hubbuilder.impl;

public final class R {

    public static final class string {
        public static int hub_builder_agent_listings = 2132020234;
        public static int hub_builder_condo_units = 2132020235;
        public static int hub_builder_condo_units_inline_alert = 2132020236;
        public static int hub_builder_other_listings = 2132020237;
        public static int hub_builder_pm_rentals = 2132020238;
    }
}
