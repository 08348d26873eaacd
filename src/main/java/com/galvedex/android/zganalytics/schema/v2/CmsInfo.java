/*
 * Holds content-management attributes for an analytics event as nullable public fields, grouped by
 * the section comments and each mapped to a snake_case JSON key by @SerializedName. There is no
 * builder, so callers assign fields directly after construction, and Gson reads or writes them by
 * reflection. The deprecated apex_ group and the form_ group share suffixes but use separate keys,
 * so a value set in one is never copied to the other. toString() lists every field in declaration
 * order.
 */
package com.galvedex.android.zganalytics.schema.v2;

import com.emergetools.reaper.ReaperInternal;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * There is no equals or hashCode override, so two instances holding the same values are unequal
 * under equals.
 */
public final class CmsInfo {
  // Common
  @SerializedName("taxonomy_target_personas_txt")
  public List<String> taxonomyTargetPersonasTxt = null;

  @SerializedName("taxonomy_target_brands_txt")
  public List<String> taxonomyTargetBrandsTxt = null;

  @SerializedName("taxonomy_categories_txt")
  public List<String> taxonomyCategoriesTxt = null;

  @SerializedName("taxonomy_tags_txt")
  public List<String> taxonomyTagsTxt = null;

  // Block
  @SerializedName("agent_type_txt")
  public String agentTypeTxt;

  @SerializedName("block_id")
  public String blockId;

  @SerializedName("block_type_cd")
  public String blockTypeCd;

  @SerializedName("block_displayed_txt")
  public String blockDisplayedTxt;

  @SerializedName("block_target_url")
  public String blockTargetUrl;

  @SerializedName("block_target_window_txt")
  public String blockTargetWindowTxt;

  /**
   * Double, so Gson writes a slide number of 2 as 2.0.
   */
  @SerializedName("block_slide_nb")
  public Double blockSlideNb;

  @SerializedName("block_media_host_txt")
  public String blockMediaHostTxt;

  @SerializedName("block_media_url")
  public String blockMediaUrl;

  // APEX (business_line, warm leads, and form approvals)
  @SerializedName("apex_business_line_txt")
  @Deprecated
  public String apexBusinessLineTxt;

  @SerializedName("apex_warm_lead_source_txt")
  @Deprecated
  public String apexWarmLeadSourceTxt;

  @SerializedName("apex_form_is_valid_ind")
  @Deprecated
  public Boolean apexFormIsValidInd;

  @SerializedName("apex_invalid_fields_txt")
  @Deprecated
  public List<String> apexInvalidFieldsTxt = null;

  @SerializedName("apex_submit_success_ind")
  @Deprecated
  public Boolean apexSubmitSuccessInd;

  @SerializedName("apex_server_response_message_txt")
  @Deprecated
  public String apexServerResponseMessageTxt;

  @SerializedName("apex_sms_txt")
  @Deprecated
  public String apexSmsTxt;

  @SerializedName("apex_submit_label_txt")
  @Deprecated
  public String apexSubmitLabelTxt;

  @SerializedName("apex_mobile_submit_label_txt")
  @Deprecated
  public String apexMobileSubmitLabelTxt;

  @SerializedName("apex_mobile_url")
  @Deprecated
  public String apexMobileUrl;

  // Form (business_line, warm leads, and form approvals)
  @SerializedName("form_business_line_txt")
  public String formBusinessLineTxt;

  @SerializedName("form_warm_lead_source_txt")
  public String formWarmLeadSourceTxt;

  @SerializedName("form_is_valid_ind")
  public Boolean formIsValidInd;

  /**
   * Gson writes the list in its iteration order, so entries keep the order in which the caller
   * added them.
   */
  @SerializedName("form_invalid_fields_txt")
  public List<String> formInvalidFieldsTxt = null;

  @SerializedName("form_submit_success_ind")
  public Boolean formSubmitSuccessInd;

  @SerializedName("form_server_response_message_txt")
  public String formServerResponseMessageTxt;

  @SerializedName("form_sms_txt")
  public String formSmsTxt;

  @SerializedName("form_submit_label_txt")
  public String formSubmitLabelTxt;

  @SerializedName("form_mobile_submit_label_txt")
  public String formMobileSubmitLabelTxt;

  @SerializedName("form_mobile_url")
  public String formMobileUrl;

  // Content Location (scroll depth, etc)
  @SerializedName("content_location_scroll_depth_percentage_nb")
  public Double contentLocationScrollDepthPercentageNb;

  @SerializedName("content_location_scroll_depth_pixels_nb")
  public Double contentLocationScrollDepthPixelsNb;

  @SerializedName("content_location_scroll_depth_page_height_nb")
  public Double contentLocationScrollDepthPageHeightNb;

  // Additional Taxonomy
  @SerializedName("taxonomy_page_identifier_txt")
  public List<String> taxonomyPageIdentifierTxt = null;

  // Rate
  @SerializedName("rate_type_txt")
  public String rateTypeTxt;

  // Multistep
  @SerializedName("pa_multistep_step_txt")
  public String paMultistepStepTxt;

  // Generic form fields
  @SerializedName("form_field_value_txt")
  public String formFieldValueTxt;

  /**
   * Gson uses this no-argument constructor when it creates a CmsInfo from JSON, so the
   * ReaperInternal entry log with its fixed identifier runs for deserialized instances as well as
   * for ones made with new.
   */
  public CmsInfo() {
    ReaperInternal.logMethodEntry(-3253623445581929197L);
  }

  @Override
  public String toString() {
    // Lists print bare through List.toString(), while scalars, including numbers and flags, are
    // wrapped in single quotes. For example, a null formIsValidInd prints as formIsValidInd='null'
    // and an empty taxonomyTagsTxt as taxonomyTagsTxt=[].
    return "CmsInfo{" +
            "taxonomyTargetPersonasTxt=" + taxonomyTargetPersonasTxt +
            ", taxonomyTargetBrandsTxt=" + taxonomyTargetBrandsTxt +
            ", taxonomyCategoriesTxt=" + taxonomyCategoriesTxt +
            ", taxonomyTagsTxt=" + taxonomyTagsTxt +
            ", agentTypeTxt='" + agentTypeTxt + '\'' +
            ", blockId='" + blockId + '\'' +
            ", blockTypeCd='" + blockTypeCd + '\'' +
            ", blockDisplayedTxt='" + blockDisplayedTxt + '\'' +
            ", blockTargetUrl='" + blockTargetUrl + '\'' +
            ", blockTargetWindowTxt='" + blockTargetWindowTxt + '\'' +
            ", blockSlideNb='" + blockSlideNb + '\'' +
            ", blockMediaHostTxt='" + blockMediaHostTxt + '\'' +
            ", blockMediaUrl='" + blockMediaUrl + '\'' +
            ", apexBusinessLineTxt='" + apexBusinessLineTxt + '\'' +
            ", apexWarmLeadSourceTxt='" + apexWarmLeadSourceTxt + '\'' +
            ", apexFormIsValidInd='" + apexFormIsValidInd + '\'' +
            ", apexInvalidFieldsTxt=" + apexInvalidFieldsTxt +
            ", apexSubmitSuccessInd='" + apexSubmitSuccessInd + '\'' +
            ", apexServerResponseMessageTxt='" + apexServerResponseMessageTxt + '\'' +
            ", apexSmsTxt='" + apexSmsTxt + '\'' +
            ", apexSubmitLabelTxt='" + apexSubmitLabelTxt + '\'' +
            ", apexMobileSubmitLabelTxt='" + apexMobileSubmitLabelTxt + '\'' +
            ", apexMobileUrl='" + apexMobileUrl + '\'' +
            ", formBusinessLineTxt='" + formBusinessLineTxt + '\'' +
            ", formWarmLeadSourceTxt='" + formWarmLeadSourceTxt + '\'' +
            ", formIsValidInd='" + formIsValidInd + '\'' +
            ", formInvalidFieldsTxt=" + formInvalidFieldsTxt +
            ", formSubmitSuccessInd='" + formSubmitSuccessInd + '\'' +
            ", formServerResponseMessageTxt='" + formServerResponseMessageTxt + '\'' +
            ", formSmsTxt='" + formSmsTxt + '\'' +
            ", formSubmitLabelTxt='" + formSubmitLabelTxt + '\'' +
            ", formMobileSubmitLabelTxt='" + formMobileSubmitLabelTxt + '\'' +
            ", formMobileUrl='" + formMobileUrl + '\'' +
            ", contentLocationScrollDepthPercentageNb='" + contentLocationScrollDepthPercentageNb + '\'' +
            ", contentLocationScrollDepthPixelsNb='" + contentLocationScrollDepthPixelsNb + '\'' +
            ", contentLocationScrollDepthPageHeightNb='" + contentLocationScrollDepthPageHeightNb + '\'' +
            ", taxonomyPageIdentifierTxt=" + taxonomyPageIdentifierTxt +
            ", rateTypeTxt='" + rateTypeTxt + '\'' +
            ", paMultistepStepTxt='" + paMultistepStepTxt + '\'' +
            ", formFieldValueTxt='" + formFieldValueTxt + '\'' +
            '}';
  }

}
