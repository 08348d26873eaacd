/*
 * Keeps map search chip state in LiveData: a chip list, a school chip, an NLS chip and a
 * single-item chip. The chip list, school chip and NLS chip are each mirrored into a
 * SingleLiveEvent through addSource, so observers of the mirror get each update once. Clears come
 * in two forms: posted ones use postValue, which applies later on the main thread, and immediate
 * ones use the value setter, which must run on the main thread. The updateLastSearch variants
 * reset savedSearchName and record the search through SuggestedSearchesManager. A single lazily
 * created instance is shared through the companion.
 */
package com.galvedex.android.maps

import androidx.lifecycle.MutableLiveData
import com.galvedex.android.data.logInvalidRegionCountError
import com.galvedex.android.recent.search.database.data.RecentSearchType
import com.galvedex.android.ui.base.arch.SingleLiveEvent
import com.galvedex.android.ui.controls.chipgroup.ChipData
import com.galvedex.android.ui.controls.chipgroup.ChipDataType
import com.galvedex.android.ui.search.SuggestedSearchesManager

/**
 * This class acts as a repository for map search data.
 */
class MapSearchRepository {

    var isNewChipExpected: Boolean = false

    /**
     * Only clearChips writes this flag, from its nls argument, so a call with no argument resets
     * it to false.
     */
    var clearingForNls = false

    val chips: MutableLiveData<ArrayList<ChipData>> = MutableLiveData(ArrayList())
        get() {
            // More than 5 chips is only logged; the list is still returned unchanged. The check runs
            // on every read, so callers that read this twice log twice.
            if ((field.value?.size ?: 0) > 5) {
                logInvalidRegionCountError(field.value.orEmpty())
            }
            return field
        }

    // Forwards every chips update as a single event
    private val singleEventChips = SingleLiveEvent<List<ChipData>>().apply {
        // chips must be declared above this property, because initializers run in order and
        // addSource needs the LiveData to exist already.
        addSource(chips) { value = it }
    }
    var savedSearchName: String? = null

    val schoolChip = MutableLiveData<ChipData?>()
    private val singleEventSchoolChip = SingleLiveEvent<ChipData?>().apply {
        addSource(schoolChip) { value = it }
    }

    val nlsChip = MutableLiveData<ChipData?>()
    private val singleEventNlsChip = SingleLiveEvent<ChipData?>().apply {
        addSource(nlsChip) { value = it }
    }

    /**
     * Unlike the other chips, this is a SingleLiveEvent itself and has no mirrored plain LiveData.
     */
    val singleItemChip = SingleLiveEvent<ChipData?>()

    /**
     * The property getter for chips already has the JVM signature getChips(), so this function is
     * renamed for Java to chipsLiveData() to avoid a declaration clash. The other annotated
     * getters work the same way.
     */
    @JvmName("chipsLiveData")
    fun getChips(): MutableLiveData<ArrayList<ChipData>> {
        return chips
    }

    fun getSingleEventChips(): SingleLiveEvent<List<ChipData>> {
        return singleEventChips
    }

    @JvmName("schoolChipLiveData")
    fun getSchoolChip(): MutableLiveData<ChipData?> {
        return schoolChip
    }

    fun getSingleEventSchoolChip(): SingleLiveEvent<ChipData?> {
        return singleEventSchoolChip
    }

    @JvmName("nlsChipLiveData")
    fun getNlsChip(): MutableLiveData<ChipData?> {
        return nlsChip
    }

    fun getSingleEventNlsChip(): SingleLiveEvent<ChipData?> {
        return singleEventNlsChip
    }

    @JvmName("singleItemChipLiveData")
    fun getSingleItemChip(): SingleLiveEvent<ChipData?> {
        return singleItemChip
    }

    fun clearSavedSearchName() {
        savedSearchName = null
    }

    /**
     * savedSearchName is reset even when addToRecentSearch is false, and the recent-search call
     * passes null for the two middle values.
     */
    fun updateLastSearch(
        address: String?,
        addToRecentSearch: Boolean = true,
        recentSearchType: RecentSearchType = RecentSearchType.TEXT,
        regionIds: List<Int> = emptyList()
    ) {
        savedSearchName = null
        if (addToRecentSearch) {
            SuggestedSearchesManager.getInstance()
                .addRecentSearch(address, null, null, recentSearchType, regionIds)
        }
    }

    fun updateLastSearch(address: String?) {
        updateLastSearch(address, addToRecentSearch = true)
    }

    fun updateLastSearchForSchool(
        schoolId: String,
        schoolName: String,
        schoolCity: String,
        recentSearchType: RecentSearchType
    ) {
        savedSearchName = null
        SuggestedSearchesManager.getInstance()
            .addRecentSearch(schoolId, schoolName, schoolCity, recentSearchType)
    }

    /**
     * Marks the actual set of chips to be cleared when app state is stable.  In cases like NLS, we
     * need to track that we are in the process of clearing chips because of a new NLS search.
     */
    fun clearChips(nls: Boolean = false) {
        // The emptiness check reads the current value, not a pending post. Two clearChips calls in
        // a row with a non-empty list therefore both post an empty list.
        if (!getChips().value.isNullOrEmpty()) {
            getChips().postValue(ArrayList())
        }
        // The flag changes at once, even though the list change lands only after the post is
        // applied.
        clearingForNls = nls
    }

    /**
     * Clears all chips immediately instead of posting the change.
     */
    fun clearChipsImmediate() {
        if (!getChips().value.isNullOrEmpty()) {
            getChips().value = ArrayList()
        }
    }

    fun clearSchoolChip() {
        if (schoolChip.value != null) {
            schoolChip.postValue(null)
        }
    }

    private fun clearSchoolChipImmediate() {
        if (schoolChip.value != null) {
            schoolChip.value = null
        }
    }

    fun setSchoolChip(schoolId: Int, name: String) {
        schoolChip.postValue(
            ChipData(
                label = name,
                id = schoolId,
                idType = ChipDataType.SCHOOL
            )
        )
    }

    fun setSchoolDistrictChip(schoolDistrictId: Int, name: String) {
        schoolChip.postValue(
            ChipData(
                label = name,
                id = schoolDistrictId,
                idType = ChipDataType.SCHOOL
            )
        )
    }

    fun clearNlsChip() {
        if (nlsChip.value != null) {
            nlsChip.postValue(null)
        }
    }

    fun clearNlsChipImmediate() {
        if (nlsChip.value != null) {
            nlsChip.value = null
        }
    }

    fun setNlsChipString(query: String) {
        // The check reads the current value, not a pending post. If the value is null and
        // setNlsChipString("x") is called twice quickly, both calls post.
        if (nlsChip.value != null && nlsChip.value?.label == query) {
            return
        }
        nlsChip.postValue(ChipData(query, ChipData.NLS_QUERY_CHIP_ID, ChipDataType.NLS_QUERY))
    }

    fun clearSingleItemChip() {
        if (singleItemChip.value != null) {
            singleItemChip.postValue(null)
        }
    }

    fun clearSingleItemChipImmediate() {
        if (singleItemChip.value != null) {
            singleItemChip.value = null
        }
    }

    /**
     * This calls clearChips with nls defaulting to false, so clearingForNls ends up false.
     */
    fun clearAllChips() {
        clearChips()
        clearNlsChip()
        clearSchoolChip()
        clearSingleItemChip()
    }

    /**
     * Unlike clearAllChips, this leaves clearingForNls unchanged, and it must be called on the
     * main thread.
     */
    fun clearAllChipsImmediate() {
        clearChipsImmediate()
        clearNlsChipImmediate()
        clearSchoolChipImmediate()
        clearSingleItemChipImmediate()
    }

    companion object {
        /**
         * by lazy is synchronized by default, so concurrent first accesses still create only one
         * instance.
         */
        private val _instance: MapSearchRepository by lazy { MapSearchRepository() }

        val instance: MapSearchRepository
            @JvmName("instance") get() = _instance

        @JvmStatic
        fun getInstance(): MapSearchRepository = _instance
    }
}
