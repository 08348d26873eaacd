/*
 * Holds int identifiers for this package's string resources, one static field per name: seventeen
 * amenity labels and three contact and message strings. The values rise with the names in
 * alphabetical order but are not all consecutive, so each one must be read from its own field and
 * never computed from a neighbour.
 */
package com.galvedex.android.rentals.enhancedplus.impl;

public final class R$string {
    public static int amenity_business_center = 2132017415;
    public static int amenity_clubhouse = 2132017416;
    public static int amenity_deck = 2132017417;
    public static int amenity_fitness_center = 2132017418;
    public static int amenity_game_room = 2132017419;
    public static int amenity_in_unit_laundry = 2132017420;
    public static int amenity_laundry = 2132017421;
    public static int amenity_lounge = 2132017422;
    /**
     * The value before this one belongs to no field here, so the gap from amenity_lounge is two.
     */
    public static int amenity_party_room = 2132017424;
    public static int amenity_patio = 2132017425;
    public static int amenity_pet_washing_station = 2132017426;
    public static int amenity_picnic_area = 2132017427;
    public static int amenity_playground = 2132017428;
    public static int amenity_sun_roof_deck = 2132017429;
    public static int amenity_swimming_pool = 2132017430;
    public static int amenity_theater = 2132017431;
    public static int amenity_valet_trash = 2132017432;
    /**
     * The last three identifiers sit well away from the amenity block, so no arithmetic links them
     * to it.
     */
    public static int call_property_manager = 2132018341;
    public static int interested_in_your_property = 2132020687;
    public static int message_sent = 2132021818;
}
