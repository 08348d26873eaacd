/*
 * Maps two-letter uppercase postal codes for US states, territories and Canadian provinces to
 * their full names, using a table that is built once when the class loads and read through one
 * lookup method.
 */
package com.galvedex.android.util;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class StateCodesUtilKt {
   /**
    * Raw-typed map of String code to String name, assigned only in the static block and never
    * changed afterwards, so lookups need no locking.
    */
   private static final Map stateCodesToNamesMap;

   public static final String getStateNameFromCode(String code) {
      // Null, empty and unknown codes all yield "" rather than null. The match is exact and
      // case-sensitive, so "CA" gives "California" while "ca" or " CA" gives "". The cast is
      // needed because the map is raw-typed.
      return code != null ? ((CharSequence)code).length() != 0 && stateCodesToNamesMap.get(code) != null ? (String)stateCodesToNamesMap.get(code) : "" : "";
   }

   static {
      // Every key is an uppercase two-letter code. A code added here becomes visible to
      // getStateNameFromCode with no other change.
      Map codesToNames = MapsKt.mapOf(new Pair[]{TuplesKt.to("AL", "Alabama"), TuplesKt.to("AK", "Alaska"), TuplesKt.to("AB", "Alberta"), TuplesKt.to("AS", "American Samoa"), TuplesKt.to("AZ", "Arizona"), TuplesKt.to("AR", "Arkansas"), TuplesKt.to("BC", "British Columbia"), TuplesKt.to("CA", "California"), TuplesKt.to("CO", "Colorado"), TuplesKt.to("CT", "Connecticut"), TuplesKt.to("DE", "Delaware"), TuplesKt.to("DC", "District of Columbia"), TuplesKt.to("FL", "Florida"), TuplesKt.to("GA", "Georgia"), TuplesKt.to("GU", "Guam"), TuplesKt.to("HI", "Hawaii"), TuplesKt.to("ID", "Idaho"), TuplesKt.to("IL", "Illinois"), TuplesKt.to("IN", "Indiana"), TuplesKt.to("IA", "Iowa"), TuplesKt.to("KS", "Kansas"), TuplesKt.to("KY", "Kentucky"), TuplesKt.to("LA", "Louisiana"), TuplesKt.to("ME", "Maine"), TuplesKt.to("MB", "Manitoba"), TuplesKt.to("MD", "Maryland"), TuplesKt.to("MA", "Massachusetts"), TuplesKt.to("MI", "Michigan"), TuplesKt.to("MN", "Minnesota"), TuplesKt.to("MS", "Mississippi"), TuplesKt.to("MO", "Missouri"), TuplesKt.to("MT", "Montana"), TuplesKt.to("NE", "Nebraska"), TuplesKt.to("NV", "Nevada"), TuplesKt.to("NB", "New Brunswick"), TuplesKt.to("NH", "New Hampshire"), TuplesKt.to("NJ", "New Jersey"), TuplesKt.to("NM", "New Mexico"), TuplesKt.to("NY", "New York"), TuplesKt.to("NF", "Newfoundland"), TuplesKt.to("NC", "North Carolina"), TuplesKt.to("ND", "North Dakota"), TuplesKt.to("NT", "Northwest Territories"), TuplesKt.to("NS", "Nova Scotia"), TuplesKt.to("NU", "Nunavut"), TuplesKt.to("OH", "Ohio"), TuplesKt.to("OK", "Oklahoma"), TuplesKt.to("ON", "Ontario"), TuplesKt.to("OR", "Oregon"), TuplesKt.to("PA", "Pennsylvania"), TuplesKt.to("PE", "Prince Edward Island"), TuplesKt.to("PR", "Puerto Rico"), TuplesKt.to("QC", "Quebec"), TuplesKt.to("RI", "Rhode Island"), TuplesKt.to("SK", "Saskatchewan"), TuplesKt.to("SC", "South Carolina"), TuplesKt.to("SD", "South Dakota"), TuplesKt.to("TN", "Tennessee"), TuplesKt.to("TX", "Texas"), TuplesKt.to("UT", "Utah"), TuplesKt.to("VT", "Vermont"), TuplesKt.to("VI", "Virgin Islands"), TuplesKt.to("VA", "Virginia"), TuplesKt.to("WA", "Washington"), TuplesKt.to("WV", "West Virginia"), TuplesKt.to("WI", "Wisconsin"), TuplesKt.to("WY", "Wyoming"), TuplesKt.to("YT", "Yukon Territory")});
      stateCodesToNamesMap = codesToNames;
   }
}
