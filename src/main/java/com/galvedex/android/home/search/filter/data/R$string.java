/*
 * Declares string resource IDs for the shared filter value choices: bedroom counts, lot sizes in
 * acres and areas in square feet, monthly HOA fee caps, days-on durations, plus-style minimums and
 * price unit labels. The fields are static but not final, so they are not compile-time constants
 * and each use reads the current value from this class at runtime.
 */
package com.galvedex.android.home.search.filter.data;

/**
 * Declaration order is alphabetical by name, and the IDs rise in that same order, so position says
 * nothing about the size of the quantity: bedrooms_five comes first and bedrooms_two last.
 */
public final class R$string {
    public static int bedrooms_five = 2132018235;
    public static int bedrooms_four = 2132018236;
    public static int bedrooms_one = 2132018237;
    public static int bedrooms_three = 2132018238;
    public static int bedrooms_two = 2132018239;
    /**
     * Acre and square-foot sizes are interleaved by their spelled-out names, e.g. fifty_acre,
     * five_acre, then five_hundred_sqft.
     */
    public static int fifty_acre = 2132019373;
    public static int five_acre = 2132019410;
    public static int five_hundred_sqft = 2132019411;
    public static int five_thousand_sqft = 2132019412;
    public static int four_thousand_sqft = 2132019460;
    public static int half_acre = 2132019541;
    /**
     * The twelve hoa_ entries run from one_hundred to two_thousand per month; the no-fee choice is
     * the separate no_hoa_fee field.
     */
    public static int hoa_eight_hundred_per_month = 2132019644;
    public static int hoa_five_hundred_per_month = 2132019646;
    public static int hoa_four_hundred_per_month = 2132019647;
    public static int hoa_nine_hundred_per_month = 2132019649;
    public static int hoa_one_hundred_per_month = 2132019650;
    public static int hoa_one_thousand_five_hundred_per_month = 2132019651;
    public static int hoa_one_thousand_per_month = 2132019652;
    public static int hoa_seven_hundred_per_month = 2132019653;
    public static int hoa_six_hundred_per_month = 2132019654;
    public static int hoa_three_hundred_per_month = 2132019655;
    public static int hoa_two_hundred_per_month = 2132019657;
    public static int hoa_two_thousand_per_month = 2132019658;
    /**
     * Nine durations from one day to 36 months; name order puts 12_months ahead of 1_day because
     * the character 2 sorts before the underscore.
     */
    public static int homes_filter_days_on_zillow_12_months = 2132019981;
    public static int homes_filter_days_on_zillow_1_day = 2132019982;
    public static int homes_filter_days_on_zillow_1_month = 2132019983;
    public static int homes_filter_days_on_zillow_1_week = 2132019984;
    public static int homes_filter_days_on_zillow_24_months = 2132019985;
    public static int homes_filter_days_on_zillow_2_weeks = 2132019986;
    public static int homes_filter_days_on_zillow_36_months = 2132019987;
    public static int homes_filter_days_on_zillow_3_months = 2132019988;
    public static int homes_filter_days_on_zillow_6_months = 2132019989;
    /**
     * master_any and the plus labels, from master_one_plus up to master_nine_plus with
     * master_one_point_five_plus between them, share the master_ prefix with master_studio,
     * master_ten and master_no_down_payment.
     */
    public static int master_any = 2132021414;
    public static int master_eight_plus = 2132021470;
    public static int master_five_plus = 2132021483;
    public static int master_four_plus = 2132021493;
    public static int master_nine_plus = 2132021582;
    public static int master_no_down_payment = 2132021585;
    public static int master_one_plus = 2132021600;
    public static int master_one_point_five_plus = 2132021601;
    public static int master_seven_plus = 2132021666;
    public static int master_six_plus = 2132021672;
    public static int master_studio = 2132021684;
    public static int master_ten = 2132021692;
    public static int master_three_plus = 2132021696;
    public static int master_two_plus = 2132021701;
    public static int no_hoa_fee = 2132022593;
    public static int one_acre = 2132022932;
    public static int one_hundred_acre = 2132022933;
    public static int one_thousand_five_hundred_sqft = 2132022936;
    public static int one_thousand_seven_hundred_fifty_sqft = 2132022937;
    public static int one_thousand_sqft = 2132022938;
    public static int one_thousand_two_hundred_fifty_sqft = 2132022939;
    /**
     * price_util_millions and price_util_thousands are the price unit labels; they fall between
     * the sqft and acre entries only because of name order.
     */
    public static int price_util_millions = 2132023687;
    public static int price_util_thousands = 2132023688;
    public static int quarter_acre = 2132023875;
    public static int seven_hundred_fifty_sqft = 2132024895;
    public static int seventy_five_hundred_sqft = 2132024896;
    public static int ten_acre = 2132025155;
    public static int three_thousand_five_hundred_sqft = 2132025181;
    public static int three_thousand_sqft = 2132025182;
    public static int twenty_five_acre = 2132025330;
    public static int two_acre = 2132025331;
    public static int two_thousand_five_hundred_sqft = 2132025332;
    public static int two_thousand_seven_hundred_fifty_sqft = 2132025333;
    public static int two_thousand_sqft = 2132025334;
    public static int two_thousand_two_hundred_fifty_sqft = 2132025335;
}
