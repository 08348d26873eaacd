/*
 * Holds string-resource ids as non-final static int fields. Every reference reads the field at
 * runtime, and the values are not folded into callers as compile-time constants. The entries are
 * listed in alphabetical name order, and their values ascend in that same order, so a new entry
 * belongs at its alphabetical place.
 */
package com.galvedex.android.rentalhdp.whatsspecial.ui.impl;

public final class R$string {
    public static int assistance_animal_info = 2132017625;
    public static int credit_score = 2132018729;
    public static int credit_score_plus = 2132018731;
    public static int current_housemates = 2132018763;
    public static int current_pets = 2132018767;
    public static int detailed_pet_policy_negotiable = 2132018849;
    public static int empty_value = 2132018954;
    public static int income_per_month = 2132020441;
    public static int income_per_month_info = 2132020442;
    public static int income_to_rent = 2132020444;
    public static int income_tooltip_body = 2132020447;
    public static int income_tooltip_learn_more = 2132020448;
    public static int landlord_preferences_disclaimer = 2132020758;
    public static int landlords_criteria = 2132020759;
    public static int large_dog_description = 2132020761;
    public static int learn_more_link = 2132020788;
    public static int medium_dog_description = 2132021777;
    public static int negotiable = 2132022446;
    public static int no = 2132022589;
    /**
     * The four num_ ids have consecutive values, running from num_female to
     * num_prefer_not_to_identify.
     */
    public static int num_female = 2132022694;
    public static int num_male = 2132022695;
    public static int num_non_binary = 2132022696;
    public static int num_prefer_not_to_identify = 2132022697;
    /**
     * The ten pet_policy_ ids form one run of consecutive values, from pet_policy_cats_allowed to
     * pet_policy_pet_rent.
     */
    public static int pet_policy_cats_allowed = 2132023236;
    public static int pet_policy_cats_count = 2132023237;
    public static int pet_policy_cats_not_allowed = 2132023238;
    public static int pet_policy_dogs_allowed = 2132023239;
    public static int pet_policy_dogs_count = 2132023240;
    public static int pet_policy_dogs_not_allowed = 2132023241;
    public static int pet_policy_number_of_dogs = 2132023242;
    public static int pet_policy_other_pets = 2132023243;
    public static int pet_policy_pet_deposit = 2132023244;
    public static int pet_policy_pet_rent = 2132023245;
    public static int pets_allowed = 2132023246;
    public static int pets_tooltip_body = 2132023248;
    public static int plus_cats = 2132023374;
    public static int plus_dogs = 2132023375;
    public static int preferred_new_housemate = 2132023678;
    public static int see_pet_policy_content_description = 2132024833;
    public static int small_dog_description = 2132025013;
    public static int tooltip_assistance_animal_exemption = 2132025231;
    /**
     * The five ws_ ids are also consecutive, running from ws_housemate_details to
     * ws_whats_special.
     */
    public static int ws_housemate_details = 2132025589;
    public static int ws_room_details = 2132025590;
    public static int ws_show_less = 2132025591;
    public static int ws_show_more = 2132025592;
    public static int ws_whats_special = 2132025593;
    public static int yes = 2132025599;
}
