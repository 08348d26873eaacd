/*
 * Assigns a fixed token string to each of twelve AdjustEventKey entries. Anvil binds this class as
 * the AppScope AdjustEnumToken, so callers that hold that interface run the assignments by calling
 * setupAdjustEnumTokens.
 */
package com.galvedex.android.rentals.analytics

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.analytics.ZillowAnalyticsTraits.AdjustEventKey
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.ui.base.analytics.adjust.AdjustEnumToken
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
public class AdjustEnumTokenImpl @Inject constructor() : AdjustEnumToken {
  /**
   * Works only through setToken on enum entries, which are single process-wide instances, so
   * whatever setToken keeps is seen by every user of AdjustEventKey; a repeat call passes the same
   * strings again.
   */
  override fun setupAdjustEnumTokens() {
    AdjustEventKey.ADJUST_FOR_RENT_BDP_VIEW.setToken("<ADJUST_TOKEN_FOR_RENT_BDP_VIEW>")
    AdjustEventKey.ADJUST_FOR_RENT_BUILDING_CONTACT_EMAIL.setToken("<ADJUST_TOKEN_FOR_RENT_BUILDING_CONTACT_EMAIL>")
    AdjustEventKey.ADJUST_FOR_RENT_BUILDING_CONTACT_PHONE.setToken("<ADJUST_TOKEN_FOR_RENT_BUILDING_CONTACT_PHONE>")
    AdjustEventKey.ADJUST_FOR_RENT_CONTACT_EMAIL.setToken("<ADJUST_TOKEN_FOR_RENT_CONTACT_EMAIL>")
    AdjustEventKey.ADJUST_FOR_RENT_CONTACT_PHONE.setToken("<ADJUST_TOKEN_FOR_RENT_CONTACT_PHONE>")
    AdjustEventKey.ADJUST_FOR_RENT_HDP_VIEW.setToken("<ADJUST_TOKEN_FOR_RENT_HDP_VIEW>")
    AdjustEventKey.ADJUST_REGISTRATION_SUCCESS_EMAIL.setToken("<ADJUST_TOKEN_REGISTRATION_SUCCESS_EMAIL>")
    AdjustEventKey.ADJUST_REGISTRATION_SUCCESS_FACEBOOK.setToken("<ADJUST_TOKEN_REGISTRATION_SUCCESS_FACEBOOK>")
    AdjustEventKey.ADJUST_REGISTRATION_SUCCESS_GOOGLE.setToken("<ADJUST_TOKEN_REGISTRATION_SUCCESS_GOOGLE>")
    AdjustEventKey.ADJUST_SAVED_HOME.setToken("<ADJUST_TOKEN_SAVED_HOME>")
    AdjustEventKey.ADJUST_SAVED_SEARCH.setToken("<ADJUST_TOKEN_SAVED_SEARCH>")
    AdjustEventKey.ADJUST_SHARED_HOME.setToken("<ADJUST_TOKEN_SHARED_HOME>")
  }
}
