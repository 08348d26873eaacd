/*
 * Holds integer resource ids for this module's strings, as non-final static ints read at run time.
 * Fields are listed alphabetically, and within each block the values rise by one, so a name's
 * place fixes its value only inside its block. Between blocks the values jump, for example from
 * 2132017389 to 2132017595. Most stems come with a _prompt counterpart, as a _text or a pill
 * entry, but the pairing is not exactly one to one, so each id must be looked up by its full name.
 */
package com.galvedex.android.ai.module.enhancer.impl;

public final class R$string {
  /**
   * Fifteen aime entries run from 2132017375 to 2132017389. This first stem has one _prompt
   * followed by two _text variants, suffixed _bdp and _udp, so it does not follow the single
   * prompt-and-text pattern.
   */
  public static int aime_bdp_compare_units_prompt = 2132017375;

  public static int aime_bdp_compare_units_text_bdp = 2132017376;

  public static int aime_bdp_compare_units_text_udp = 2132017377;

  /**
   * From here each aime stem has exactly one _prompt and one _text, and the prompt is always one
   * below its text, for example 2132017378 and 2132017379.
   */
  public static int aime_compare_rent_prompt = 2132017378;

  public static int aime_compare_rent_text = 2132017379;

  public static int aime_dining_amenities_prompt = 2132017380;

  public static int aime_dining_amenities_text = 2132017381;

  public static int aime_move_in_prompt = 2132017382;

  public static int aime_move_in_text = 2132017383;

  public static int aime_pets_allowed_prompt = 2132017384;

  public static int aime_pets_allowed_text = 2132017385;

  public static int aime_tradeoffs_to_consider_prompt = 2132017386;

  public static int aime_tradeoffs_to_consider_text = 2132017387;

  public static int aime_utilities_included_prompt = 2132017388;

  public static int aime_utilities_included_text = 2132017389;

  /**
   * The title sits alone at 2132017595, just before the pill block that starts at 2132017596.
   */
  public static int ask_ai_hub_title = 2132017595;

  /**
   * Fifteen ask_ai_pill entries span 2132017596 to 2132017610: four for_sale, four off_market and
   * seven paid_builder.
   */
  public static int ask_ai_pill_for_sale_nearby_points = 2132017596;

  public static int ask_ai_pill_for_sale_price_compare = 2132017597;

  public static int ask_ai_pill_for_sale_recent_renovations = 2132017598;

  public static int ask_ai_pill_for_sale_what_stands_out = 2132017599;

  public static int ask_ai_pill_off_market_claiming = 2132017600;

  public static int ask_ai_pill_off_market_hide_photos = 2132017601;

  public static int ask_ai_pill_off_market_net_proceeds = 2132017602;

  /**
   * This pill's suffix, update_home_details, differs from the matching off_market prompt suffix,
   * home_details, at 2132017617.
   */
  public static int ask_ai_pill_off_market_update_home_details = 2132017603;

  /**
   * about_community exists only as a pill, and the paid_builder prompts below start at
   * community_highlights, giving seven pills but six prompts.
   */
  public static int ask_ai_pill_paid_builder_about_community = 2132017604;

  public static int ask_ai_pill_paid_builder_community_highlights = 2132017605;

  public static int ask_ai_pill_paid_builder_nearby_location = 2132017606;

  public static int ask_ai_pill_paid_builder_new_con_vs_resale = 2132017607;

  public static int ask_ai_pill_paid_builder_price_compare = 2132017608;

  public static int ask_ai_pill_paid_builder_warranty = 2132017609;

  public static int ask_ai_pill_paid_builder_what_stands_out = 2132017610;

  /**
   * Fourteen ask_ai_prompt entries span 2132017611 to 2132017624, grouped in the same for_sale,
   * off_market and paid_builder order as the pills.
   */
  public static int ask_ai_prompt_for_sale_nearby_points = 2132017611;

  public static int ask_ai_prompt_for_sale_price_compare = 2132017612;

  public static int ask_ai_prompt_for_sale_recent_renovations = 2132017613;

  public static int ask_ai_prompt_for_sale_what_stands_out = 2132017614;

  public static int ask_ai_prompt_off_market_claiming = 2132017615;

  public static int ask_ai_prompt_off_market_hide_photos = 2132017616;

  public static int ask_ai_prompt_off_market_home_details = 2132017617;

  public static int ask_ai_prompt_off_market_net_proceeds = 2132017618;

  public static int ask_ai_prompt_paid_builder_community_highlights = 2132017619;

  public static int ask_ai_prompt_paid_builder_nearby_location = 2132017620;

  public static int ask_ai_prompt_paid_builder_new_con_vs_resale = 2132017621;

  public static int ask_ai_prompt_paid_builder_price_compare = 2132017622;

  public static int ask_ai_prompt_paid_builder_warranty = 2132017623;

  public static int ask_ai_prompt_paid_builder_what_stands_out = 2132017624;

  /**
   * The inline_prompt block holds fifty-nine entries, 2132020556 through 2132020614, in ten
   * alphabetical groups; within a group, pill n's _prompt sits directly before its _text.
   */
  public static int inline_prompt_buyability_pill_1_prompt = 2132020556;

  public static int inline_prompt_buyability_pill_1_text = 2132020557;

  public static int inline_prompt_buyability_pill_2_prompt = 2132020558;

  public static int inline_prompt_buyability_pill_2_text = 2132020559;

  public static int inline_prompt_buyability_pill_3_prompt = 2132020560;

  public static int inline_prompt_buyability_pill_3_text = 2132020561;

  public static int inline_prompt_buyability_pill_4_prompt = 2132020562;

  public static int inline_prompt_buyability_pill_4_text = 2132020563;

  /**
   * The description entries use _button in place of a pill number and form a single prompt and
   * text pair.
   */
  public static int inline_prompt_description_button_prompt = 2132020564;

  public static int inline_prompt_description_button_text = 2132020565;

  /**
   * market_value has nine entries rather than eight, because pill 1 adds a _prompt_paid_builder
   * variant at 2132020567. That shifts every later market_value value up by one, so pill 2 starts
   * at 2132020569.
   */
  public static int inline_prompt_market_value_pill_1_prompt = 2132020566;

  public static int inline_prompt_market_value_pill_1_prompt_paid_builder = 2132020567;

  public static int inline_prompt_market_value_pill_1_text = 2132020568;

  public static int inline_prompt_market_value_pill_2_prompt = 2132020569;

  public static int inline_prompt_market_value_pill_2_text = 2132020570;

  public static int inline_prompt_market_value_pill_3_prompt = 2132020571;

  public static int inline_prompt_market_value_pill_3_text = 2132020572;

  public static int inline_prompt_market_value_pill_4_prompt = 2132020573;

  public static int inline_prompt_market_value_pill_4_text = 2132020574;

  public static int inline_prompt_neighborhood_pill_1_prompt = 2132020575;

  public static int inline_prompt_neighborhood_pill_1_text = 2132020576;

  public static int inline_prompt_neighborhood_pill_2_prompt = 2132020577;

  public static int inline_prompt_neighborhood_pill_2_text = 2132020578;

  public static int inline_prompt_neighborhood_pill_3_prompt = 2132020579;

  public static int inline_prompt_neighborhood_pill_3_text = 2132020580;

  /**
   * The om_ groups follow the same numbered layout with their own counts: three comps pills, three
   * market_value pills, two owner_options pills and four price_history pills, plus one
   * explore_selling button.
   */
  public static int inline_prompt_om_comps_pill_1_prompt = 2132020581;

  public static int inline_prompt_om_comps_pill_1_text = 2132020582;

  public static int inline_prompt_om_comps_pill_2_prompt = 2132020583;

  public static int inline_prompt_om_comps_pill_2_text = 2132020584;

  public static int inline_prompt_om_comps_pill_3_prompt = 2132020585;

  public static int inline_prompt_om_comps_pill_3_text = 2132020586;

  public static int inline_prompt_om_explore_selling_button_prompt = 2132020587;

  public static int inline_prompt_om_explore_selling_button_text = 2132020588;

  public static int inline_prompt_om_market_value_pill_1_prompt = 2132020589;

  public static int inline_prompt_om_market_value_pill_1_text = 2132020590;

  public static int inline_prompt_om_market_value_pill_2_prompt = 2132020591;

  public static int inline_prompt_om_market_value_pill_2_text = 2132020592;

  public static int inline_prompt_om_market_value_pill_3_prompt = 2132020593;

  public static int inline_prompt_om_market_value_pill_3_text = 2132020594;

  public static int inline_prompt_om_owner_options_pill_1_prompt = 2132020595;

  public static int inline_prompt_om_owner_options_pill_1_text = 2132020596;

  public static int inline_prompt_om_owner_options_pill_2_prompt = 2132020597;

  public static int inline_prompt_om_owner_options_pill_2_text = 2132020598;

  public static int inline_prompt_om_price_history_pill_1_prompt = 2132020599;

  public static int inline_prompt_om_price_history_pill_1_text = 2132020600;

  public static int inline_prompt_om_price_history_pill_2_prompt = 2132020601;

  public static int inline_prompt_om_price_history_pill_2_text = 2132020602;

  public static int inline_prompt_om_price_history_pill_3_prompt = 2132020603;

  public static int inline_prompt_om_price_history_pill_3_text = 2132020604;

  public static int inline_prompt_om_price_history_pill_4_prompt = 2132020605;

  public static int inline_prompt_om_price_history_pill_4_text = 2132020606;

  /**
   * price_history, unlike om_price_history above, has no om_ prefix; it closes the block with four
   * pills ending at 2132020614.
   */
  public static int inline_prompt_price_history_pill_1_prompt = 2132020607;

  public static int inline_prompt_price_history_pill_1_text = 2132020608;

  public static int inline_prompt_price_history_pill_2_prompt = 2132020609;

  public static int inline_prompt_price_history_pill_2_text = 2132020610;

  public static int inline_prompt_price_history_pill_3_prompt = 2132020611;

  public static int inline_prompt_price_history_pill_3_text = 2132020612;

  public static int inline_prompt_price_history_pill_4_prompt = 2132020613;

  public static int inline_prompt_price_history_pill_4_text = 2132020614;
}
