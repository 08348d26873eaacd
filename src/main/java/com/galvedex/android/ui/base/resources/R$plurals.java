/*
 * Maps names to integer ids of Android plural string resources, each meant for a quantity lookup
 * such as Resources.getQuantityString, which picks the grammatical form for a given count.
 */
package com.galvedex.android.ui.base.resources;

public final class R$plurals {
    public static int days_on_zillow_plurals = 2131886105;
    public static int homeformat_beds_short_suffix_fmt = 2131886121;
    public static int homeinfocard_bed = 2131886122;
    public static int homeinfocard_building_bed = 2131886123;
    public static int parameter_value_days_on_zillow = 2131886151;
    public static int room_for_rent_housemates = 2131886160;
    public static int timeOnZillowDays = 2131886170;
    public static int timeOnZillowHours = 2131886171;
    public static int timeOnZillowMinutes = 2131886172;

    public R$plurals() {
    }
}
