/*
 * Holds integer string-resource identifiers for six community review rating labels: caring,
 * confidence, experience, quality, responsiveness and value.
 */
package com.galvedex.android.newcon.communityreviews;

public final class R$string {
  public static int community_reviews_caring_label = 2132018546;
  
  public static int community_reviews_confidence_label = 2132018547;
  
  public static int community_reviews_experience_label = 2132018549;
  
  public static int community_reviews_quality_label = 2132018550;
  
  public static int community_reviews_responsiveness_label = 2132018552;
  
  public static int community_reviews_value_label = 2132018556;
}
