/*
 * Holds the criteria for an agent search as a mutable, serializable bean. Its fields start at
 * defaults: empty text, ANY property type and specialty, buying-or-selling service, combined sort,
 * and null map bounds and region. The three nested enums each pair a server value, read through
 * getServerParam, with a display label returned by toString. The ANY, BUYING_OR_SELLING and
 * COMBINED constants carry a null server value. hasLocationTextOrName tests whether either
 * free-text field is filled. copy builds an independent duplicate by serializing and deserializing
 * the whole object, so every field type reachable from it must be Serializable for the copy to
 * succeed.
 */
package com.galvedex.android.data;

import com.galvedex.android.util.IntegerRange;
import com.galvedex.android.util.ZAssert;
import com.galvedex.android.util.ZGeoRect;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class AgentFilter implements Serializable {
    /**
     * Fixed so that bytes written by writeObject in copy read back as this class; changing it
     * makes previously serialized bytes fail to deserialize.
     */
    private static final long serialVersionUID = 7518289476814603481L;

    /**
     * Location and agent name default to empty rather than null, but their setters accept null,
     * which hasLocationTextOrName treats the same as empty.
     */
    private String mLocation = "";
    private String mAgentName = "";
    private AgentService mService = AgentService.BUYING_OR_SELLING;
    private IntegerRange mPriceRange = new IntegerRange();
    private AgentPropertyType mPropertyType = AgentPropertyType.ANY;
    private AgentSpecialtyFilter.AgentSpecialty mAgentSpecialty = AgentSpecialtyFilter.AgentSpecialty.ANY;
    private LanguageFilter.Language mLanguage = LanguageFilter.Language.ENGLISH;
    private AgentSortOrder mAgentSortOrder = AgentSortOrder.COMBINED;
    /**
     * Map bounds and region id and type stay null until set; the boxed Integer lets the region
     * fields be unset rather than 0.
     */
    private ZGeoRect mZGeoRect = null;
    private Integer mRegionId = null;
    private Integer mRegionType = null;

    public void setLocation(String location) {
        this.mLocation = location;
    }

    public String getLocation() {
        return mLocation;
    }

    public void setAgentName(String name) {
        this.mAgentName = name;
    }

    public String getAgentName() {
        return mAgentName;
    }

    public void setPriceRange(IntegerRange priceRange) {
        this.mPriceRange = priceRange;
    }

    public IntegerRange getPriceRange() {
        return mPriceRange;
    }

    public void setService(AgentService service) {
        this.mService = service;
    }

    public AgentService getService() {
        return mService;
    }

    public void setPropertyType(AgentPropertyType propertyType) {
        this.mPropertyType = propertyType;
    }

    public AgentPropertyType getPropertyType() {
        return mPropertyType;
    }

    public void setAgentSpecialty(AgentSpecialtyFilter.AgentSpecialty specialty) {
        this.mAgentSpecialty = specialty;
    }

    public AgentSpecialtyFilter.AgentSpecialty getAgentSpecialty() {
        return mAgentSpecialty;
    }

    public void setLanguage(LanguageFilter.Language language) {
        this.mLanguage = language;
    }

    public LanguageFilter.Language getLanguage() {
        return mLanguage;
    }

    public void setAgentSortOrder(AgentSortOrder agentSortOrder) {
        this.mAgentSortOrder = agentSortOrder;
    }

    public AgentSortOrder getAgentSortOrder() {
        return mAgentSortOrder;
    }

    public void setZGeoRect(ZGeoRect geoRect) {
        mZGeoRect = geoRect;
    }

    public ZGeoRect getZGeoRect() {
        return mZGeoRect;
    }

    public void setRegionId(Integer regionId) {
        mRegionId = regionId;
    }

    public Integer getRegionId() {
        return mRegionId;
    }

    public void setRegionType(Integer regionType) {
        mRegionType = regionType;
    }

    public Integer getRegionType() {
        return mRegionType;
    }

    /**
     * Each constant pairs a hyphenated server value with a display label; ANY has a null server
     * value, so callers of getServerParam must handle null.
     */
    public enum AgentPropertyType {
        ANY(null, "Any"),
        HOUSES("houses", "Houses"),
        APARTMENTS("apartments", "Apartments"),
        CONDOS("condo-co-ops", "Condo/co-ops"),
        TOWNHOMES("town-homes", "Townhomes"), 
        MANUFACTURED("manufactured", "Manufactured"),
        LOTS_LAND("lots-land", "Lots/Land");
        
        private String mServerParam;
        private String mPropertyType;

        AgentPropertyType(String serverparam, String propertyType) {
            this.mServerParam = serverparam;
            this.mPropertyType = propertyType;
        }

        public String getServerParam() {
            return mServerParam;
        }

        /**
         * Returns the label, e.g. CONDOS gives "Condo/co-ops", while name() still returns the
         * constant name, so valueOf(toString()) throws IllegalArgumentException.
         */
        @Override
        public String toString() {
            return this.mPropertyType;
        }
    }

    /**
     * Server values are capitalized words such as "Buying"; BUYING_OR_SELLING has a null server
     * value.
     */
    public enum AgentService {
        BUYING_OR_SELLING(null, "Buying or selling"),
        BUYING("Buying", "Buying a home"),
        SELLING("Selling", "Selling a home");
        
        private String mServerParam;
        private String mAgentService;

        AgentService(String serverparam, String service) {
            this.mServerParam = serverparam;
            this.mAgentService = service;
        }

        public String getServerParam() {
            return mServerParam;
        }

        @Override
        public String toString() {
            return this.mAgentService;
        }
    }
    
    /**
     * COMBINED has a null server value; the others map to lower-case keys, e.g. RECENT_SALES to
     * "sales".
     */
    public enum AgentSortOrder {
        COMBINED(null, "Combined Sort"),
        REVIEWS("reviews", "Reviews"),
        RECENT_SALES("sales", "Recent Sales"),
        LISTINGS("listings", "Listings");
 
        private String mServerParam;
        private String mSortOrder;
       
       AgentSortOrder(String serverparam, String sort) {
            this.mServerParam = serverparam;
            this.mSortOrder = sort;
        }

        public String getServerParam() {
            return this.mServerParam;
        }

        @Override
        public String toString() {
            return this.mSortOrder;
        }
    }
        
    /**
     * True when at least one of location or agent name is non-null and non-empty; e.g. a null
     * location with name "x" gives true, and both empty gives false. A whitespace-only value such
     * as " " counts as text because only isEmpty is checked.
     */
    public boolean hasLocationTextOrName() {
    		return !((mLocation == null || mLocation.isEmpty()) && (mAgentName == null || mAgentName.isEmpty()));
    }
    
    /**
     * Use Java Serializable to deep copy a AgentFilter object.
     * If the copy fails, return null.
     *
     * @return A deep copy of the AgentFilter object. If the copy fails, return null.
     */
    public AgentFilter copy() {
        AgentFilter o = null;
        try {
            // Write the object out to a byte array.
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream out;
            out = new ObjectOutputStream(bos);
            // Serializes the whole object graph, including price range and geo rect; a field type
            // that is not Serializable throws NotSerializableException, an IOException, which
            // lands in the first catch.
            out.writeObject(this);

            // Make an input stream from the byte array and read a copy of the object back in.
            ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
            ObjectInputStream in;
            in = new ObjectInputStream(bis);
            // The cast holds because exactly this object was written. Mutable fields come back as
            // fresh objects, while enum constants resolve to the same single instances.
            o = (AgentFilter) in.readObject();
            // Closing byte-array streams has no effect on the bytes already read; they hold no
            // system resources.
            bos.close();
            bis.close();
        } catch (IOException e) {
            // Reports the failure through ZAssert; unless that call throws, execution falls
            // through and o is returned still null.
            ZAssert.assertTrue(false, "Problem creating a deep copy of AgentFilter "
                    + "object! IOException");
        } catch (ClassNotFoundException e) {
        		ZAssert.assertTrue(false, "Problem creating a deep copy of AgentFilter "
        				+ "object! ClassNotFoundException.");
        }
        return o;
    }
}
