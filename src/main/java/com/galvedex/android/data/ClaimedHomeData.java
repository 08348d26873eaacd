/*
 * Describes one home claim: an integer home id parsed from a string, a claim type and a sub type,
 * all final. Each enum constant carries the exact string returned by value(), which differs from
 * the constant name, e.g. APP_TIME_OF_DAY gives "AppTimeofDay". The constructors validate the type
 * pair before storing anything. equals and hashCode compare all three fields, so instances work as
 * keys in hash collections.
 */
package com.galvedex.android.data;

public class ClaimedHomeData {
	public static enum ClaimedHomeType {
		IMPLICIT("IMPLICIT"),
		CONFIRMED("CONFIRMED"),
		VERIFIED("VERIFIED"),
		LISTING_AGENT("LISTING_AGENT");
		
		private String value;
		
		private ClaimedHomeType (String value) {
			this.value = value;
		}
		
		public String value() {
			return value;
		}
	}

	public static enum ClaimedHomeSubType {
		SWEEPSTAKES("Sweepstakes"),
		HOME_REPORT("HomeReport"),
		SELL_HOME_PAGE("SellHomePage"),
		SUBMITTED_REVIEW("SubmittedReview"),		
		APP_AGENT("AppAgent"),
		APP_LOCATION("AppLocation"),
		APP_FAVORITE("AppFavorite"),
	    APP_TIME_OF_DAY("AppTimeofDay"),
	    RENTAL("Rental"),
	    BEST_TIME_TO_SELL("BestTimeToSell"),
	    UNKNOWN("Unknown");
  
		private String value;
		
		private ClaimedHomeSubType (String value) {
			this.value = value;
		}
		
		public String value() {
			return value;
		}
	}

	private final int mZpid;
	private final ClaimedHomeType mClaimType;
	private final ClaimedHomeSubType mClaimSubType;

	public ClaimedHomeData(String zpid, ClaimedHomeType claimType) {
		// Defaults the sub type to UNKNOWN, which passes validation for every claim type.
		this (zpid, claimType, ClaimedHomeSubType.UNKNOWN);
	}
		
	public ClaimedHomeData(String zpid, ClaimedHomeType claimType, ClaimedHomeSubType claimSubType) {		
		validateArgs(claimType, claimSubType);
		// Integer.valueOf throws NumberFormatException for a null or non-numeric zpid such as
		// "12a"; validation runs first, so a bad type pair is reported before a bad id.
		mZpid = Integer.valueOf(zpid);
		mClaimType = claimType;
		mClaimSubType = claimSubType;
	}
	
	/** 
	 * Method to lock down the input arguments.  
	 * Currently only allow UNKNOWN for SUBTYPE if it is implicit.
	 * 
	 * @param claimType The type of claim/verification being submitted.
	 * @param subType The sub type of the data.
	 * @throws IllegalArgumentException is the settings are unsupported
	 */
	private static void validateArgs(ClaimedHomeType claimType, ClaimedHomeSubType subType) throws IllegalArgumentException {
		
			// Any type other than IMPLICIT must have sub type UNKNOWN: CONFIRMED with SWEEPSTAKES
			// throws, CONFIRMED with UNKNOWN passes, and IMPLICIT passes with any sub type.
			if (!(claimType == ClaimedHomeType.IMPLICIT) && !(subType == ClaimedHomeSubType.UNKNOWN)) {
				throw new IllegalArgumentException("Claim type: " + claimType.toString() + " cannot have claim sub type: " + subType.toString());
			}		
	}
	
	public int getZpid() {
		return mZpid;
	}

	
	public ClaimedHomeSubType getClaimedHomesDataSubType() {
		return mClaimSubType;
	}
	
	public ClaimedHomeType getClaimedHomeType() {
		return mClaimType;
	}
	
	@Override
	public boolean equals(Object that) {
		if (that == null) {
			return false;
		}
		
		if (!(that instanceof ClaimedHomeData)){
			return false;
		}
		
		ClaimedHomeData n = (ClaimedHomeData) that;
		// == is enough for the enum fields because each constant is a single instance.
		return (n.mZpid == this.mZpid &&
			    n.mClaimType == this.mClaimType &&
			    n.mClaimSubType == this.mClaimSubType);
	}
	
	@Override
	public int hashCode() {
		// Starts from 31 plus the sub type hash, then folds in the type and the id with multiplier
		// 31, covering the same three fields as equals. Enum hashCode is identity-based, so the
		// result can differ between runs and must not be persisted.
		int result = 31 + ((null==mClaimSubType)?0:mClaimSubType.hashCode());
		result = 31*result+((null==mClaimType)?0:mClaimType.hashCode());
		result = 31*result + mZpid;
		return result;
	}
}
