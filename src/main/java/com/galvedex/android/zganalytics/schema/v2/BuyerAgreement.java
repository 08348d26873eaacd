/*
 * Carries a buyer touring agreement's status and two flags as nullable fields that Gson maps to
 * snake_case JSON keys. The constructor logs its entry to ReaperInternal, and toString() quotes
 * every value, so a null flag prints as 'null'.
 */
package com.galvedex.android.zganalytics.schema.v2;

import com.emergetools.reaper.ReaperInternal;
import com.google.gson.annotations.SerializedName;

/**
 * Object that defines a Buyer Agreement
 */
public final class BuyerAgreement {
  @SerializedName("touring_agreement_status")
  public String touringAgreementStatus;

  @SerializedName("touring_agreement_name_complete")
  public Boolean touringAgreementNameComplete;

  @SerializedName("custom_touring_agreement")
  public Boolean customTouringAgreement;

  public BuyerAgreement() {
    ReaperInternal.logMethodEntry(-1158019992733088524L);
  }

  @Override
  public String toString() {
    return "BuyerAgreement{" +
            "touringAgreementStatus='" + touringAgreementStatus + '\'' +
            ", touringAgreementNameComplete='" + touringAgreementNameComplete + '\'' +
            ", customTouringAgreement='" + customTouringAgreement + '\'' +
            '}';
  }
}
