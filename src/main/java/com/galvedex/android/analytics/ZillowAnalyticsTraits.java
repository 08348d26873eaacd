/*
 * Holds a fixed set of event keys as an enum. Each key pairs a readable description, set at
 * compile time, with a token that starts out null and is filled in later through setToken. Enum
 * constants are single shared instances, so a token set once is seen by every caller that reads
 * that constant afterwards. Nothing here synchronizes those writes.
 */
package com.galvedex.android.analytics;

/**
 * 
 * this class is used as a global repository only.
 * 
 *
 */
public class ZillowAnalyticsTraits {
	
	/**
	 * Adjust events, each with a description and a token that is set at runtime.
	 */
	public static enum AdjustEventKey { 
		ADJUST_AGENT_FINDER_PAGE_VIEW("Agent finder page view"),
		ADJUST_AGENT_PROFILE_CONTACT_EMAIL("Agent profile contact (email)"),
		ADJUST_AGENT_PROFILE_CONTACT_PHONE("Agent profile contact (phone)"),
		ADJUST_BA_SAVE("BuyAbility save"),
		ADJUST_BA_START("BuyAbility start"),
		ADJUST_CLAIMED_HOME("Claimed home"),
		ADJUST_EDITED_HOME_FACTS("Edited home facts"),
		ADJUST_FOR_RENT_BDP_VIEW("For rent BDP view"),
		ADJUST_FOR_RENT_BUILDING_CONTACT_EMAIL("For rent building contact (email)"),
		ADJUST_FOR_RENT_BUILDING_CONTACT_PHONE("For rent building contact (phone)"),
		ADJUST_FOR_RENT_CONTACT_EMAIL("For rent contact (email)"),
		ADJUST_FOR_RENT_CONTACT_PHONE("For rent contact (phone)"),
		ADJUST_FOR_RENT_HDP_VIEW("For rent HDP view"),
		ADJUST_FOR_SALE_CONTACT_EMAIL("For sale contact (email)"),
		ADJUST_FOR_SALE_CONTACT_PHONE("For sale contact (phone)"),
		ADJUST_FOR_SALE_CONTACT_PHONE_ACTIONBAR("For sale contact (phone, action bar)"),
		ADJUST_FOR_SALE_HOME_SHARE_COMPLETION("For sale home share completion"),
		ADJUST_FOR_SALE_SAVED_HOME("For sale saved home"),
		ADJUST_FOR_SALE_HDP_VIEW("For sale HDP view"),
		ADJUST_FOR_SALE_SAVED_SEARCH("For sale saved search"),
		ADJUST_HLT_VIEW("Home loans tab view"),
		ADJUST_REGISTRATION_SUCCESS_EMAIL("Registration success (email)"),
		ADJUST_REGISTRATION_SUCCESS_FACEBOOK("Registration success (Facebook)"),
		ADJUST_REGISTRATION_SUCCESS_GOOGLE("Registration success (Google)"),
		ADJUST_SAVED_HOME("Saved home"),
		ADJUST_SAVED_SEARCH("Saved search"),
		ADJUST_SHARED_HOME("Shared home"),
		ADJUST_ZCQ_CONTACT_PURCHASE_EMAIL("ZCQ contact purchase (email)"),
		ADJUST_ZCQ_CONTACT_PURCHASE_PHONE("ZCQ contact purchase (phone)"),
		ADJUST_ZCQ_CONTACT_REFI_EMAIL("ZCQ contact refi (email)"),
		ADJUST_ZCQ_CONTACT_REFI_PHONE("ZCQ contact refi (phone)"),
		ADJUST_ZGMI_SUBMIT("ZGMI submit"),
		ADJUST_ZLF_GET_STARTED("ZLF get started"),
		ADJUST_ZLF_CONTACT_PREAPP_EMAIL("ZLF contact pre-app (email)"),
		ADJUST_ZLF_CONTACT_PREAPP_PHONE("ZLF contact pre-app (phone)"),
		ADJUST_ZLF_CONTACT_PURCHASE_EMAIL("ZLF contact purchase (email)"),
		ADJUST_ZLF_CONTACT_PURCHASE_PHONE("ZLF contact purchase (phone)"),
		ADJUST_ZLF_CONTACT_REFI_EMAIL("ZLF contact refi (email)"),
		ADJUST_ZLF_CONTACT_REFI_PHONE("ZLF contact refi (phone)"),
		ADJUST_ZMM_CONTACT_PRE_APPROVAL_EMAIL("ZMM contact pre-approval (email)"),
		ADJUST_ZMM_CONTACT_PRE_APPROVAL_PHONE("ZMM contact pre-approval (phone)"),
		/**
		 * This is the one constant without the ADJUST_ prefix. Like the rest, it is given only a
		 * description here.
		 */
		APP_LAUNCH_FROM_INSTANT_APP("App launch from instant app");
				
		private String mDescription;
		/**
		 * mToken is the only mutable state. getToken returns null for a constant until setToken
		 * has been called on it.
		 */
		private String mToken;

		private AdjustEventKey(String description) {
			mDescription = description;
		}
		
		public String getDescription() {
			return mDescription;
		}

		public String getToken() {
			return mToken;
		}

		/**
		 * Overwrites any earlier token with no check, so null values and the same token on several
		 * constants are accepted as given.
		 */
		public void setToken(String token) {
			this.mToken = token;
		}
	}
}
