package com.galvedex.android.analytics;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of all the referrer params we are interested in parsing
 */
public enum ReferrerParam {
    CAMPAIGN("utm_campaign"),
    SOURCE("utm_source"),
    MEDIUM("utm_medium"),
    TERM("utm_term"),
    CONTENT("utm_content");


    private String mParam;

    private ReferrerParam(String value) {
        mParam = value;
    }

    public String getName() {
        return mParam;
    }

    public static List<String> getNames(){
        //build a list of all the param names
        ReferrerParam[] vals = ReferrerParam.values();
        List<String> ret = new ArrayList<>(vals.length);
        if(vals != null){

            for(ReferrerParam i : vals){
                ret.add(i.getName());
            }
        }

        return ret;
    }
}
