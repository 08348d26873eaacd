package com.galvedex.android.ui.base.analytics.datablocks;

import com.galvedex.android.zganalytics.schema.v2.ContactRequestForm;

/**
 * Contact-request form blocks of the clickstream events: the form a renter filled in, by its form
 * id. Callers read the block both as getBlock() and as the Kotlin property block.
 */
public enum ContactRequestFormInfo {
    RENTAL_APPLICATION_FORM("rental_application_form"),
    RENTAL_ASK_QUESTION_FORM("rental_ask_question_form"),
    RENTAL_REQUEST_TOUR_FORM("rental_request_tour_form"),
    RENTAL_REQUEST_TO_APPLY_FORM("rental_request_to_apply_form"),
    RENTAL_INSTANT_TOUR_FORM("rental_instant_tour_form");

    private final String formId;

    ContactRequestFormInfo(String formId) {
        this.formId = formId;
    }

    public ContactRequestForm getBlock() {
        return new ContactRequestForm.Builder().formId(formId).build();
    }
}
