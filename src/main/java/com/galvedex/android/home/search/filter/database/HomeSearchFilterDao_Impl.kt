/*
 * Stores and loads home search filters in one SQLite table through Room. Rows are split into one
 * active filter and a set of saved searches by the text held in subscriptionId. Writes go through
 * a nested insert adapter that binds 119 entity fields by position. The two read queries look up
 * the same columns by name and rebuild each entity field by field. Both paths share eight lazily
 * resolved type converters and paired enum-name functions, so a value the adapter writes reads
 * back as the same value. Reads run without a transaction; writes run inside one.
 */
package com.galvedex.android.home.search.filter.database

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import com.galvedex.android.data.CommuteTimeOfDay
import com.galvedex.android.data.CommuteTravelMode
import com.galvedex.android.data.FinancialResumeCreditScore
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.HomeSearchFilter.SearchTypeText
import com.galvedex.android.data.HomeSearchFilter.SeniorCommunityType
import com.galvedex.android.data.ListingCategoryFilter
import com.galvedex.android.data.RegionType
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.data.SchoolInfo
import com.galvedex.android.data.SchoolInfo.SchoolType
import com.galvedex.android.data.SearchHistoryItem
import com.galvedex.android.data.persistence.converter.IntegerRangeConverter
import com.galvedex.android.data.persistence.converter.ListConverter
import com.galvedex.android.data.persistence.converter.MapConverter
import com.galvedex.android.data.persistence.converter.RegionTypeConverter
import com.galvedex.android.data.persistence.converter.SetConverter
import com.galvedex.android.data.persistence.converter.ZGeoClipRegionConverter
import com.galvedex.android.data.persistence.converter.ZGeoPointConverter
import com.galvedex.android.data.persistence.converter.ZGeoRectConverter
import com.galvedex.android.util.IntegerRange
import com.galvedex.android.util.ZGeoClipRegion
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoRect
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

/**
 * Holds the RoomDatabase it was built with and creates its insert adapter once in init, passing
 * itself so the adapter can reach the converter fields and enum-name functions. Building an
 * instance does no database work. No converter is looked up until a row is first bound or read, so
 * a missing converter shows up at first use, not at construction.
 */
@StabilityInferred(parameters = 0)
public class HomeSearchFilterDao_Impl(
  __db: RoomDatabase,
) : HomeSearchFilterDao {
  /**
   * Declared without an initializer and assigned in init. Every DAO method hands it to
   * performSuspending, and the lazy converter fields below query the same database object for
   * their instances.
   */
  private val __db: RoomDatabase
  /**
   * Each converter field asks the database for its instance only on the first access to value.
   * Kotlin's default lazy is synchronized, so concurrent first calls still share one instance.
   * checkNotNull throws IllegalStateException when getTypeConverter returns null, that is, when
   * the database has no converter of that class. This one serves two unrelated columns, debugRules
   * and saleStatuses, through separate method pairs.
   */
  private val __setConverter: Lazy<SetConverter> = lazy {
      checkNotNull(__db.getTypeConverter<SetConverter>(SetConverter::class))
  }

  /**
   * Used for two nullable columns, bounds and regionsBounds. Both readers skip it when the column
   * is NULL, and bind skips it when the field is null, so it only ever handles real rectangles or
   * their stored text.
   */
  private val __zGeoRectConverter: Lazy<ZGeoRectConverter> = lazy {
      checkNotNull(__db.getTypeConverter<ZGeoRectConverter>(ZGeoRectConverter::class))
  }

  /**
   * Only regionType uses it, and only for non-null values, because the column is nullable in both
   * directions and each side checks for null before converting.
   */
  private val __regionTypeConverter: Lazy<RegionTypeConverter> = lazy {
      checkNotNull(__db.getTypeConverter<RegionTypeConverter>(RegionTypeConverter::class))
  }

  /**
   * Turns the non-null regions map to and from a single text column. Readers call it on every row,
   * because that column is read without an isNull check.
   */
  private val __mapConverter: Lazy<MapConverter> = lazy {
      checkNotNull(__db.getTypeConverter<MapConverter>(MapConverter::class))
  }

  /**
   * Shared by clipRegion and schoolClipRegion. Both are nullable and each is converted on its own,
   * so one can be stored while the other is NULL.
   */
  private val __zGeoClipRegionConverter: Lazy<ZGeoClipRegionConverter> = lazy {
      checkNotNull(__db.getTypeConverter<ZGeoClipRegionConverter>(ZGeoClipRegionConverter::class))
  }

  /**
   * Serves six non-null range columns: priceRange, monthlyPriceRange, monthlyMortgagePriceRange,
   * squareFeetRange, lotSizeRange and yearBuiltRange. Each decoded row therefore calls
   * toIntegerRange six times, and each insert calls fromIntegerRange six times.
   */
  private val __integerRangeConverter: Lazy<IntegerRangeConverter> = lazy {
      checkNotNull(__db.getTypeConverter<IntegerRangeConverter>(IntegerRangeConverter::class))
  }

  /**
   * Handles schoolIds as a list of ints and keywords as a list of strings. Both columns are
   * non-null and use separate method pairs on this one instance.
   */
  private val __listConverter: Lazy<ListConverter> = lazy {
      checkNotNull(__db.getTypeConverter<ListConverter>(ListConverter::class))
  }

  /**
   * Only commuteGeoLocation uses it, and null locations bypass it entirely: they bind as SQL NULL
   * and read back as null.
   */
  private val __zGeoPointConverter: Lazy<ZGeoPointConverter> = lazy {
      checkNotNull(__db.getTypeConverter<ZGeoPointConverter>(ZGeoPointConverter::class))
  }

  /**
   * Built once in init and shared by both add methods. It owns the INSERT text and the positional
   * binding of every column, so any column change has to be made in the adapter and in both
   * readers.
   */
  private val __insertAdapterOfHomeSearchFilterEntity: EntityInsertAdapter<HomeSearchFilterEntity>

  init {
    this.__db = __db
    // __db is assigned first, although the adapter only stores this reference. It reaches the
    // converters and enum helpers later, when bind runs for the first insert.
    this.__insertAdapterOfHomeSearchFilterEntity = HomeSearchFilterEntityInsertAdapter(this)
  }

  /**
   * The false, true arguments ask performSuspending for a writable connection inside a
   * transaction. The single insert therefore commits or rolls back as a unit. If the insert
   * aborts, the exception leaves this suspend call and nothing is written.
   */
  public override suspend fun addFilter(filter: HomeSearchFilterEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfHomeSearchFilterEntity.insert(_connection, filter)
  }

  /**
   * The whole list is inserted inside one transaction. If the third of five entities aborts, the
   * first two are rolled back as well and the caller receives the exception. An empty list opens
   * the transaction, binds nothing and writes nothing.
   */
  public override suspend fun addFilters(filters: List<HomeSearchFilterEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfHomeSearchFilterEntity.insert(_connection, filters)
  }

  // The active (unsaved) filter is stored with the literal subscriptionId 'NULL'.
  public override suspend fun getActiveSearchFilter(): HomeSearchFilterEntity? =
      performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM home_search_filter WHERE subscriptionId = 'NULL' LIMIT 1"
    // Read-only and outside a transaction (true, false). The statement is prepared on the
    // connection that performSuspending supplies. The finally block closes it on every path: when
    // a row is built, when no row exists, and when a converter or enum lookup throws.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Every index is resolved by name before the first step, so decoding does not depend on the
      // table's physical column order under SELECT *. If a listed column is missing from the
      // table, getColumnIndexOrThrow throws before any row is read, and the method fails instead
      // of returning null.
      val _columnIndexOfSubscriptionId: Int = getColumnIndexOrThrow(_stmt, "subscriptionId")
      val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
      val _columnIndexOfIsEmailNotification: Int = getColumnIndexOrThrow(_stmt,
          "isEmailNotification")
      val _columnIndexOfStaticMapURL: Int = getColumnIndexOrThrow(_stmt, "staticMapURL")
      val _columnIndexOfNlsQuery: Int = getColumnIndexOrThrow(_stmt, "nlsQuery")
      val _columnIndexOfSearchTypeText: Int = getColumnIndexOrThrow(_stmt, "searchTypeText")
      val _columnIndexOfIsDebugEnabled: Int = getColumnIndexOrThrow(_stmt, "isDebugEnabled")
      val _columnIndexOfDebugRules: Int = getColumnIndexOrThrow(_stmt, "debugRules")
      val _columnIndexOfBounds: Int = getColumnIndexOrThrow(_stmt, "bounds")
      val _columnIndexOfViewLatitudeDelta: Int = getColumnIndexOrThrow(_stmt, "viewLatitudeDelta")
      val _columnIndexOfZoomLevel: Int = getColumnIndexOrThrow(_stmt, "zoomLevel")
      val _columnIndexOfRegionsBounds: Int = getColumnIndexOrThrow(_stmt, "regionsBounds")
      val _columnIndexOfRegionLabel: Int = getColumnIndexOrThrow(_stmt, "regionLabel")
      val _columnIndexOfRegionId: Int = getColumnIndexOrThrow(_stmt, "regionId")
      val _columnIndexOfRegionType: Int = getColumnIndexOrThrow(_stmt, "regionType")
      val _columnIndexOfRegions: Int = getColumnIndexOrThrow(_stmt, "regions")
      val _columnIndexOfClipRegion: Int = getColumnIndexOrThrow(_stmt, "clipRegion")
      val _columnIndexOfSchoolClipRegion: Int = getColumnIndexOrThrow(_stmt, "schoolClipRegion")
      val _columnIndexOfCommutePolygon: Int = getColumnIndexOrThrow(_stmt, "commutePolygon")
      val _columnIndexOfPriceRange: Int = getColumnIndexOrThrow(_stmt, "priceRange")
      val _columnIndexOfMonthlyPriceRange: Int = getColumnIndexOrThrow(_stmt, "monthlyPriceRange")
      val _columnIndexOfEnableMonthlyMortgageFilter: Int = getColumnIndexOrThrow(_stmt,
          "enableMonthlyMortgageFilter")
      val _columnIndexOfMonthlyMortgagePriceRange: Int = getColumnIndexOrThrow(_stmt,
          "monthlyMortgagePriceRange")
      val _columnIndexOfDownPaymentAmount: Int = getColumnIndexOrThrow(_stmt, "downPaymentAmount")
      val _columnIndexOfCreditScore: Int = getColumnIndexOrThrow(_stmt, "creditScore")
      val _columnIndexOfMaxHoaFee: Int = getColumnIndexOrThrow(_stmt, "maxHoaFee")
      val _columnIndexOfIncludeNoHoaData: Int = getColumnIndexOrThrow(_stmt, "includeNoHoaData")
      val _columnIndexOfMinBeds: Int = getColumnIndexOrThrow(_stmt, "minBeds")
      val _columnIndexOfMaxBeds: Int = getColumnIndexOrThrow(_stmt, "maxBeds")
      val _columnIndexOfMinBaths: Int = getColumnIndexOrThrow(_stmt, "minBaths")
      val _columnIndexOfShowSingleFamilyHomes: Int = getColumnIndexOrThrow(_stmt,
          "showSingleFamilyHomes")
      val _columnIndexOfShowLotsLand: Int = getColumnIndexOrThrow(_stmt, "showLotsLand")
      val _columnIndexOfShowTownhomes: Int = getColumnIndexOrThrow(_stmt, "showTownhomes")
      val _columnIndexOfShowApartments: Int = getColumnIndexOrThrow(_stmt, "showApartments")
      val _columnIndexOfShowCondosAndCoops: Int = getColumnIndexOrThrow(_stmt, "showCondosAndCoops")
      val _columnIndexOfShowMultiFamilyHomes: Int = getColumnIndexOrThrow(_stmt,
          "showMultiFamilyHomes")
      val _columnIndexOfShowManufacturedHomes: Int = getColumnIndexOrThrow(_stmt,
          "showManufacturedHomes")
      val _columnIndexOfShowOtherHomeTypes: Int = getColumnIndexOrThrow(_stmt, "showOtherHomeTypes")
      val _columnIndexOfSquareFeetRange: Int = getColumnIndexOrThrow(_stmt, "squareFeetRange")
      val _columnIndexOfLotSizeRange: Int = getColumnIndexOrThrow(_stmt, "lotSizeRange")
      val _columnIndexOfYearBuiltRange: Int = getColumnIndexOrThrow(_stmt, "yearBuiltRange")
      val _columnIndexOfMaxDaysOnZillow: Int = getColumnIndexOrThrow(_stmt, "maxDaysOnZillow")
      val _columnIndexOfEntirePlaceChecked: Int = getColumnIndexOrThrow(_stmt, "entirePlaceChecked")
      val _columnIndexOfRoomChecked: Int = getColumnIndexOrThrow(_stmt, "roomChecked")
      val _columnIndexOfMoveInDateForAPI: Int = getColumnIndexOrThrow(_stmt, "moveInDateForAPI")
      val _columnIndexOfExcludeNullMoveInDates: Int = getColumnIndexOrThrow(_stmt,
          "excludeNullMoveInDates")
      val _columnIndexOfHasPool: Int = getColumnIndexOrThrow(_stmt, "hasPool")
      val _columnIndexOfHasWaterfront: Int = getColumnIndexOrThrow(_stmt, "hasWaterfront")
      val _columnIndexOfHasAirConditioning: Int = getColumnIndexOrThrow(_stmt, "hasAirConditioning")
      val _columnIndexOfAllowLargeDogs: Int = getColumnIndexOrThrow(_stmt, "allowLargeDogs")
      val _columnIndexOfAllowSmallDogs: Int = getColumnIndexOrThrow(_stmt, "allowSmallDogs")
      val _columnIndexOfAllowAllowCats: Int = getColumnIndexOrThrow(_stmt, "allowAllowCats")
      val _columnIndexOfNoPetsAllowed: Int = getColumnIndexOrThrow(_stmt, "noPetsAllowed")
      val _columnIndexOfIsShowOnlyAssignedParking: Int = getColumnIndexOrThrow(_stmt,
          "isShowOnlyAssignedParking")
      val _columnIndexOfIsShowOnlyInUnitLaundry: Int = getColumnIndexOrThrow(_stmt,
          "isShowOnlyInUnitLaundry")
      val _columnIndexOfIsShowOnlyHousingConnectorHomes: Int = getColumnIndexOrThrow(_stmt,
          "isShowOnlyHousingConnectorHomes")
      val _columnIndexOfIsShowOnlyIncomeRestricted: Int = getColumnIndexOrThrow(_stmt,
          "isShowOnlyIncomeRestricted")
      val _columnIndexOfIsShowOnlyApartmentCommunity: Int = getColumnIndexOrThrow(_stmt,
          "isShowOnlyApartmentCommunity")
      val _columnIndexOfIsShowOnlyApplicationAccepted: Int = getColumnIndexOrThrow(_stmt,
          "isShowOnlyApplicationAccepted")
      val _columnIndexOfHasElevatorAccess: Int = getColumnIndexOrThrow(_stmt, "hasElevatorAccess")
      val _columnIndexOfIsFurnished: Int = getColumnIndexOrThrow(_stmt, "isFurnished")
      val _columnIndexOfHasHardwoodFloor: Int = getColumnIndexOrThrow(_stmt, "hasHardwoodFloor")
      val _columnIndexOfHasDisabledAccess: Int = getColumnIndexOrThrow(_stmt, "hasDisabledAccess")
      val _columnIndexOfAreUtilitiesIncluded: Int = getColumnIndexOrThrow(_stmt,
          "areUtilitiesIncluded")
      val _columnIndexOfHasHighSpeedInternet: Int = getColumnIndexOrThrow(_stmt,
          "hasHighSpeedInternet")
      val _columnIndexOfOutdoorSpace: Int = getColumnIndexOrThrow(_stmt, "outdoorSpace")
      val _columnIndexOfShortTermLease: Int = getColumnIndexOrThrow(_stmt, "shortTermLease")
      val _columnIndexOfInstantTourAvailable: Int = getColumnIndexOrThrow(_stmt,
          "instantTourAvailable")
      val _columnIndexOfMinParkingSpots: Int = getColumnIndexOrThrow(_stmt, "minParkingSpots")
      val _columnIndexOfHasGarage: Int = getColumnIndexOrThrow(_stmt, "hasGarage")
      val _columnIndexOfIsShowOnlySingleStory: Int = getColumnIndexOrThrow(_stmt,
          "isShowOnlySingleStory")
      val _columnIndexOfMustHaveBasement: Int = getColumnIndexOrThrow(_stmt, "mustHaveBasement")
      val _columnIndexOfHasFinishedBasement: Int = getColumnIndexOrThrow(_stmt, "hasFinishedBasement")
      val _columnIndexOfHasPartialBasement: Int = getColumnIndexOrThrow(_stmt, "hasPartialBasement")
      val _columnIndexOfHasUnfinishedBasement: Int = getColumnIndexOrThrow(_stmt,
          "hasUnfinishedBasement")
      val _columnIndexOfSaleStatuses: Int = getColumnIndexOrThrow(_stmt, "saleStatuses")
      val _columnIndexOfListingCategory: Int = getColumnIndexOrThrow(_stmt, "listingCategory")
      val _columnIndexOfShowAgentListings: Int = getColumnIndexOrThrow(_stmt, "showAgentListings")
      val _columnIndexOfShowOwnerListings: Int = getColumnIndexOrThrow(_stmt, "showOwnerListings")
      val _columnIndexOfShowNewConstructions: Int = getColumnIndexOrThrow(_stmt,
          "showNewConstructions")
      val _columnIndexOfShowForeclosures: Int = getColumnIndexOrThrow(_stmt, "showForeclosures")
      val _columnIndexOfShowAuctions: Int = getColumnIndexOrThrow(_stmt, "showAuctions")
      val _columnIndexOfShowComingSoonListings: Int = getColumnIndexOrThrow(_stmt,
          "showComingSoonListings")
      val _columnIndexOfShowOtherListingTypes: Int = getColumnIndexOrThrow(_stmt,
          "showOtherListingTypes")
      val _columnIndexOfIsShowOnlyPriceCuts: Int = getColumnIndexOrThrow(_stmt, "isShowOnlyPriceCuts")
      val _columnIndexOfIsShowOnlyOpenHouse: Int = getColumnIndexOrThrow(_stmt, "isShowOnlyOpenHouse")
      val _columnIndexOfEnableShowOnly3DHomes: Int = getColumnIndexOrThrow(_stmt,
          "enableShowOnly3DHomes")
      val _columnIndexOfIsShowOnly3DTours: Int = getColumnIndexOrThrow(_stmt, "isShowOnly3DTours")
      val _columnIndexOfIsShowOnlyShowcaseListings: Int = getColumnIndexOrThrow(_stmt,
          "isShowOnlyShowcaseListings")
      val _columnIndexOfShowSchools: Int = getColumnIndexOrThrow(_stmt, "showSchools")
      val _columnIndexOfShowElementarySchools: Int = getColumnIndexOrThrow(_stmt,
          "showElementarySchools")
      val _columnIndexOfShowMiddleSchools: Int = getColumnIndexOrThrow(_stmt, "showMiddleSchools")
      val _columnIndexOfShowHighSchools: Int = getColumnIndexOrThrow(_stmt, "showHighSchools")
      val _columnIndexOfShowPublicSchools: Int = getColumnIndexOrThrow(_stmt, "showPublicSchools")
      val _columnIndexOfShowPrivateSchools: Int = getColumnIndexOrThrow(_stmt, "showPrivateSchools")
      val _columnIndexOfShowCharterSchools: Int = getColumnIndexOrThrow(_stmt, "showCharterSchools")
      val _columnIndexOfMinSchoolRating: Int = getColumnIndexOrThrow(_stmt, "minSchoolRating")
      val _columnIndexOfShowUnratedSchools: Int = getColumnIndexOrThrow(_stmt, "showUnratedSchools")
      val _columnIndexOfSchoolName: Int = getColumnIndexOrThrow(_stmt, "schoolName")
      val _columnIndexOfSchoolClassification: Int = getColumnIndexOrThrow(_stmt,
          "schoolClassification")
      val _columnIndexOfSchoolIds: Int = getColumnIndexOrThrow(_stmt, "schoolIds")
      val _columnIndexOfSchoolDistrictId: Int = getColumnIndexOrThrow(_stmt, "schoolDistrictId")
      val _columnIndexOfHasCityView: Int = getColumnIndexOrThrow(_stmt, "hasCityView")
      val _columnIndexOfHasMountainView: Int = getColumnIndexOrThrow(_stmt, "hasMountainView")
      val _columnIndexOfHasParkView: Int = getColumnIndexOrThrow(_stmt, "hasParkView")
      val _columnIndexOfHasWaterView: Int = getColumnIndexOrThrow(_stmt, "hasWaterView")
      val _columnIndexOfCommuteAddress: Int = getColumnIndexOrThrow(_stmt, "commuteAddress")
      val _columnIndexOfCommuteGeoLocation: Int = getColumnIndexOrThrow(_stmt, "commuteGeoLocation")
      val _columnIndexOfUserEnteredCommuteLocation: Int = getColumnIndexOrThrow(_stmt,
          "userEnteredCommuteLocation")
      val _columnIndexOfCommuteTravelMode: Int = getColumnIndexOrThrow(_stmt, "commuteTravelMode")
      val _columnIndexOfCommuteTimeOfDay: Int = getColumnIndexOrThrow(_stmt, "commuteTimeOfDay")
      val _columnIndexOfMaxCommuteTime: Int = getColumnIndexOrThrow(_stmt, "maxCommuteTime")
      val _columnIndexOfSeniorCommunityType: Int = getColumnIndexOrThrow(_stmt,
          "seniorCommunityType")
      val _columnIndexOfFilterHiddenHomes: Int = getColumnIndexOrThrow(_stmt, "filterHiddenHomes")
      val _columnIndexOfKeywords: Int = getColumnIndexOrThrow(_stmt, "keywords")
      val _columnIndexOfIsShowOnlyZillowOwned: Int = getColumnIndexOrThrow(_stmt,
          "isShowOnlyZillowOwned")
      val _columnIndexOfResultCount: Int = getColumnIndexOrThrow(_stmt, "resultCount")
      val _columnIndexOfInterestRate: Int = getColumnIndexOrThrow(_stmt, "interestRate")
      val _columnIndexOfLoanTerm: Int = getColumnIndexOrThrow(_stmt, "loanTerm")
      // _result is a val that is assigned exactly once, in whichever branch runs. step() returns
      // true when a row is available. With LIMIT 1 a single step is enough, and false means no
      // active filter exists.
      val _result: HomeSearchFilterEntity?
      if (_stmt.step()) {
        // subscriptionId and description are read with getText and no isNull check. The entity
        // declares them non-null, and bind always writes them with bindText, so rows inserted here
        // never hold NULL in these columns.
        val _tmpSubscriptionId: String
        _tmpSubscriptionId = _stmt.getText(_columnIndexOfSubscriptionId)
        val _tmpDescription: String
        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
        // Booleans come back as integers, and any non-zero value reads as true. The long is first
        // narrowed with toInt, which keeps only the low 32 bits: a stored 5 reads true, but a
        // stored 4294967296 (2^32) narrows to 0 and reads false. bind only ever writes 1 or 0.
        val _tmpIsEmailNotification: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfIsEmailNotification).toInt()
        _tmpIsEmailNotification = _tmp != 0
        // Nullable text columns are checked with isNull first, and the field stays null, so SQL
        // NULL never reaches getText. An empty string is a real text value and reads back as an
        // empty string, not as null.
        val _tmpStaticMapURL: String?
        if (_stmt.isNull(_columnIndexOfStaticMapURL)) {
          _tmpStaticMapURL = null
        } else {
          _tmpStaticMapURL = _stmt.getText(_columnIndexOfStaticMapURL)
        }
        val _tmpNlsQuery: String?
        if (_stmt.isNull(_columnIndexOfNlsQuery)) {
          _tmpNlsQuery = null
        } else {
          _tmpNlsQuery = _stmt.getText(_columnIndexOfNlsQuery)
        }
        // Enum columns hold the constant's name. A stored "SCHOOL_DISTRICT" becomes
        // SearchTypeText.SCHOOL_DISTRICT. Any name the mapping does not know throws
        // IllegalArgumentException, which fails the whole query instead of yielding null; the
        // finally still closes the statement.
        val _tmpSearchTypeText: SearchTypeText?
        if (_stmt.isNull(_columnIndexOfSearchTypeText)) {
          _tmpSearchTypeText = null
        } else {
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfSearchTypeText)
          _tmpSearchTypeText = __SearchTypeText_stringToEnum(_tmp_1)
        }
        val _tmpIsDebugEnabled: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfIsDebugEnabled).toInt()
        _tmpIsDebugEnabled = _tmp_2 != 0
        // debugRules is a non-null set column. Its text goes to SetConverter on every row, and
        // what an empty stored set decodes to is decided by toSetOfDebugRules, not here.
        val _tmpDebugRules: Set<HomeInfo.DebugRules>
        val _tmp_3: String
        _tmp_3 = _stmt.getText(_columnIndexOfDebugRules)
        _tmpDebugRules = __setConverter.value.toSetOfDebugRules(_tmp_3)
        // Converter-backed nullable columns are read in two steps: first the raw text, or null,
        // then the converter, but only when text exists. A NULL bounds column gives a null
        // ZGeoRect without toZGeoRect ever being called.
        val _tmpBounds: ZGeoRect?
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfBounds)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfBounds)
        }
        _tmpBounds = if (_tmp_4 == null) null else __zGeoRectConverter.value.toZGeoRect(_tmp_4)
        // Doubles map directly to SQLite REAL with no conversion, so the value written with
        // bindDouble reads back unchanged.
        val _tmpViewLatitudeDelta: Double
        _tmpViewLatitudeDelta = _stmt.getDouble(_columnIndexOfViewLatitudeDelta)
        // Int columns are written with toLong and read back with getLong().toInt(). For any Int
        // that bind produced, the round trip is exact: 17 goes out as 17L and comes back as 17.
        val _tmpZoomLevel: Int
        _tmpZoomLevel = _stmt.getLong(_columnIndexOfZoomLevel).toInt()
        val _tmpRegionsBounds: ZGeoRect?
        val _tmp_5: String?
        if (_stmt.isNull(_columnIndexOfRegionsBounds)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfRegionsBounds)
        }
        // regionsBounds goes through the same ZGeoRectConverter as bounds but is converted
        // separately, so either one can be null while the other is set.
        _tmpRegionsBounds = if (_tmp_5 == null) null else __zGeoRectConverter.value.toZGeoRect(_tmp_5)
        val _tmpRegionLabel: String?
        if (_stmt.isNull(_columnIndexOfRegionLabel)) {
          _tmpRegionLabel = null
        } else {
          _tmpRegionLabel = _stmt.getText(_columnIndexOfRegionLabel)
        }
        // regionId is a non-null Int read without an isNull guard. A row written by this adapter
        // always holds a number here.
        val _tmpRegionId: Int
        _tmpRegionId = _stmt.getLong(_columnIndexOfRegionId).toInt()
        val _tmpRegionType: RegionType?
        val _tmp_6: String?
        if (_stmt.isNull(_columnIndexOfRegionType)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(_columnIndexOfRegionType)
        }
        // Same two-step guard as bounds, this time through RegionTypeConverter. A NULL column
        // leaves regionType null without calling the converter.
        _tmpRegionType = if (_tmp_6 == null) null else __regionTypeConverter.value.toRegionType(_tmp_6)
        // The regions map is non-null, so its text is handed to MapConverter on every row,
        // including when the stored map was empty.
        val _tmpRegions: Map<String, SearchHistoryItem>
        val _tmp_7: String
        _tmp_7 = _stmt.getText(_columnIndexOfRegions)
        _tmpRegions = __mapConverter.value.toMap(_tmp_7)
        val _tmpClipRegion: ZGeoClipRegion?
        val _tmp_8: String?
        if (_stmt.isNull(_columnIndexOfClipRegion)) {
          _tmp_8 = null
        } else {
          _tmp_8 = _stmt.getText(_columnIndexOfClipRegion)
        }
        // clipRegion and schoolClipRegion are decoded independently through the shared converter.
        // Either can be null while the other holds a region.
        _tmpClipRegion = if (_tmp_8 == null) null else __zGeoClipRegionConverter.value.toZGeoClipRegion(_tmp_8)
        val _tmpSchoolClipRegion: ZGeoClipRegion?
        val _tmp_9: String?
        if (_stmt.isNull(_columnIndexOfSchoolClipRegion)) {
          _tmp_9 = null
        } else {
          _tmp_9 = _stmt.getText(_columnIndexOfSchoolClipRegion)
        }
        _tmpSchoolClipRegion = if (_tmp_9 == null) null else __zGeoClipRegionConverter.value.toZGeoClipRegion(_tmp_9)
        // commutePolygon is kept as raw nullable text. Unlike the geometry fields above, no
        // converter parses it at this layer.
        val _tmpCommutePolygon: String?
        if (_stmt.isNull(_columnIndexOfCommutePolygon)) {
          _tmpCommutePolygon = null
        } else {
          _tmpCommutePolygon = _stmt.getText(_columnIndexOfCommutePolygon)
        }
        // Each range column is non-null text parsed by IntegerRangeConverter. The text format is
        // defined there and has to match what fromIntegerRange writes in bind; this code never
        // inspects it.
        val _tmpPriceRange: IntegerRange
        val _tmp_10: String
        _tmp_10 = _stmt.getText(_columnIndexOfPriceRange)
        _tmpPriceRange = __integerRangeConverter.value.toIntegerRange(_tmp_10)
        val _tmpMonthlyPriceRange: IntegerRange
        val _tmp_11: String
        _tmp_11 = _stmt.getText(_columnIndexOfMonthlyPriceRange)
        _tmpMonthlyPriceRange = __integerRangeConverter.value.toIntegerRange(_tmp_11)
        // Same 0/1 boolean decoding as above. Only a stored 1 or 0 ever comes from bind.
        val _tmpEnableMonthlyMortgageFilter: Boolean
        val _tmp_12: Int
        _tmp_12 = _stmt.getLong(_columnIndexOfEnableMonthlyMortgageFilter).toInt()
        _tmpEnableMonthlyMortgageFilter = _tmp_12 != 0
        val _tmpMonthlyMortgagePriceRange: IntegerRange
        val _tmp_13: String
        _tmp_13 = _stmt.getText(_columnIndexOfMonthlyMortgagePriceRange)
        _tmpMonthlyMortgagePriceRange = __integerRangeConverter.value.toIntegerRange(_tmp_13)
        val _tmpDownPaymentAmount: Int
        _tmpDownPaymentAmount = _stmt.getLong(_columnIndexOfDownPaymentAmount).toInt()
        // Nullable enum column: the isNull check comes before the name lookup, so a missing score
        // stays null instead of reaching the throwing else branch. A stored "CS_660_719" becomes
        // CS_660_719.
        val _tmpCreditScore: FinancialResumeCreditScore?
        if (_stmt.isNull(_columnIndexOfCreditScore)) {
          _tmpCreditScore = null
        } else {
          val _tmp_14: String
          _tmp_14 = _stmt.getText(_columnIndexOfCreditScore)
          _tmpCreditScore = __FinancialResumeCreditScore_stringToEnum(_tmp_14)
        }
        val _tmpMaxHoaFee: Int
        _tmpMaxHoaFee = _stmt.getLong(_columnIndexOfMaxHoaFee).toInt()
        val _tmpIncludeNoHoaData: Boolean
        val _tmp_15: Int
        _tmp_15 = _stmt.getLong(_columnIndexOfIncludeNoHoaData).toInt()
        _tmpIncludeNoHoaData = _tmp_15 != 0
        // minBeds and maxBeds are two separate non-null Ints. Nothing here checks that minBeds is
        // at most maxBeds; each value is read exactly as it was stored.
        val _tmpMinBeds: Int
        _tmpMinBeds = _stmt.getLong(_columnIndexOfMinBeds).toInt()
        val _tmpMaxBeds: Int
        _tmpMaxBeds = _stmt.getLong(_columnIndexOfMaxBeds).toInt()
        val _tmpMinBaths: Float
        val _tmp_16: Double
        _tmp_16 = _stmt.getDouble(_columnIndexOfMinBaths)
        _tmpMinBaths = _tmp_16.toFloat()
        // Eight home-type flags follow, all decoded the same way. Each is read on its own, so all
        // false and all true can both be stored, and no rule ties them together at this layer.
        val _tmpShowSingleFamilyHomes: Boolean
        val _tmp_17: Int
        _tmp_17 = _stmt.getLong(_columnIndexOfShowSingleFamilyHomes).toInt()
        _tmpShowSingleFamilyHomes = _tmp_17 != 0
        val _tmpShowLotsLand: Boolean
        val _tmp_18: Int
        _tmp_18 = _stmt.getLong(_columnIndexOfShowLotsLand).toInt()
        _tmpShowLotsLand = _tmp_18 != 0
        val _tmpShowTownhomes: Boolean
        val _tmp_19: Int
        _tmp_19 = _stmt.getLong(_columnIndexOfShowTownhomes).toInt()
        _tmpShowTownhomes = _tmp_19 != 0
        val _tmpShowApartments: Boolean
        val _tmp_20: Int
        _tmp_20 = _stmt.getLong(_columnIndexOfShowApartments).toInt()
        _tmpShowApartments = _tmp_20 != 0
        val _tmpShowCondosAndCoops: Boolean
        val _tmp_21: Int
        _tmp_21 = _stmt.getLong(_columnIndexOfShowCondosAndCoops).toInt()
        _tmpShowCondosAndCoops = _tmp_21 != 0
        val _tmpShowMultiFamilyHomes: Boolean
        val _tmp_22: Int
        _tmp_22 = _stmt.getLong(_columnIndexOfShowMultiFamilyHomes).toInt()
        _tmpShowMultiFamilyHomes = _tmp_22 != 0
        val _tmpShowManufacturedHomes: Boolean
        val _tmp_23: Int
        _tmp_23 = _stmt.getLong(_columnIndexOfShowManufacturedHomes).toInt()
        _tmpShowManufacturedHomes = _tmp_23 != 0
        val _tmpShowOtherHomeTypes: Boolean
        val _tmp_24: Int
        _tmp_24 = _stmt.getLong(_columnIndexOfShowOtherHomeTypes).toInt()
        _tmpShowOtherHomeTypes = _tmp_24 != 0
        val _tmpSquareFeetRange: IntegerRange
        val _tmp_25: String
        _tmp_25 = _stmt.getText(_columnIndexOfSquareFeetRange)
        _tmpSquareFeetRange = __integerRangeConverter.value.toIntegerRange(_tmp_25)
        val _tmpLotSizeRange: IntegerRange
        val _tmp_26: String
        _tmp_26 = _stmt.getText(_columnIndexOfLotSizeRange)
        _tmpLotSizeRange = __integerRangeConverter.value.toIntegerRange(_tmp_26)
        val _tmpYearBuiltRange: IntegerRange
        val _tmp_27: String
        _tmp_27 = _stmt.getText(_columnIndexOfYearBuiltRange)
        _tmpYearBuiltRange = __integerRangeConverter.value.toIntegerRange(_tmp_27)
        val _tmpMaxDaysOnZillow: Int
        _tmpMaxDaysOnZillow = _stmt.getLong(_columnIndexOfMaxDaysOnZillow).toInt()
        val _tmpEntirePlaceChecked: Boolean
        val _tmp_28: Int
        _tmp_28 = _stmt.getLong(_columnIndexOfEntirePlaceChecked).toInt()
        _tmpEntirePlaceChecked = _tmp_28 != 0
        val _tmpRoomChecked: Boolean
        val _tmp_29: Int
        _tmp_29 = _stmt.getLong(_columnIndexOfRoomChecked).toInt()
        _tmpRoomChecked = _tmp_29 != 0
        // moveInDateForAPI is nullable text, stored and returned as given. No date parsing or
        // validation happens here.
        val _tmpMoveInDateForAPI: String?
        if (_stmt.isNull(_columnIndexOfMoveInDateForAPI)) {
          _tmpMoveInDateForAPI = null
        } else {
          _tmpMoveInDateForAPI = _stmt.getText(_columnIndexOfMoveInDateForAPI)
        }
        val _tmpExcludeNullMoveInDates: Boolean
        val _tmp_30: Int
        _tmp_30 = _stmt.getLong(_columnIndexOfExcludeNullMoveInDates).toInt()
        _tmpExcludeNullMoveInDates = _tmp_30 != 0
        val _tmpHasPool: Boolean
        val _tmp_31: Int
        _tmp_31 = _stmt.getLong(_columnIndexOfHasPool).toInt()
        _tmpHasPool = _tmp_31 != 0
        val _tmpHasWaterfront: Boolean
        val _tmp_32: Int
        _tmp_32 = _stmt.getLong(_columnIndexOfHasWaterfront).toInt()
        _tmpHasWaterfront = _tmp_32 != 0
        val _tmpHasAirConditioning: Boolean
        val _tmp_33: Int
        _tmp_33 = _stmt.getLong(_columnIndexOfHasAirConditioning).toInt()
        _tmpHasAirConditioning = _tmp_33 != 0
        val _tmpAllowLargeDogs: Boolean
        val _tmp_34: Int
        _tmp_34 = _stmt.getLong(_columnIndexOfAllowLargeDogs).toInt()
        _tmpAllowLargeDogs = _tmp_34 != 0
        val _tmpAllowSmallDogs: Boolean
        val _tmp_35: Int
        _tmp_35 = _stmt.getLong(_columnIndexOfAllowSmallDogs).toInt()
        _tmpAllowSmallDogs = _tmp_35 != 0
        val _tmpAllowAllowCats: Boolean
        val _tmp_36: Int
        _tmp_36 = _stmt.getLong(_columnIndexOfAllowAllowCats).toInt()
        _tmpAllowAllowCats = _tmp_36 != 0
        val _tmpNoPetsAllowed: Boolean
        val _tmp_37: Int
        _tmp_37 = _stmt.getLong(_columnIndexOfNoPetsAllowed).toInt()
        _tmpNoPetsAllowed = _tmp_37 != 0
        val _tmpIsShowOnlyAssignedParking: Boolean
        val _tmp_38: Int
        _tmp_38 = _stmt.getLong(_columnIndexOfIsShowOnlyAssignedParking).toInt()
        _tmpIsShowOnlyAssignedParking = _tmp_38 != 0
        val _tmpIsShowOnlyInUnitLaundry: Boolean
        val _tmp_39: Int
        _tmp_39 = _stmt.getLong(_columnIndexOfIsShowOnlyInUnitLaundry).toInt()
        _tmpIsShowOnlyInUnitLaundry = _tmp_39 != 0
        val _tmpIsShowOnlyHousingConnectorHomes: Boolean
        val _tmp_40: Int
        _tmp_40 = _stmt.getLong(_columnIndexOfIsShowOnlyHousingConnectorHomes).toInt()
        _tmpIsShowOnlyHousingConnectorHomes = _tmp_40 != 0
        val _tmpIsShowOnlyIncomeRestricted: Boolean
        val _tmp_41: Int
        _tmp_41 = _stmt.getLong(_columnIndexOfIsShowOnlyIncomeRestricted).toInt()
        _tmpIsShowOnlyIncomeRestricted = _tmp_41 != 0
        val _tmpIsShowOnlyApartmentCommunity: Boolean
        val _tmp_42: Int
        _tmp_42 = _stmt.getLong(_columnIndexOfIsShowOnlyApartmentCommunity).toInt()
        _tmpIsShowOnlyApartmentCommunity = _tmp_42 != 0
        val _tmpIsShowOnlyApplicationAccepted: Boolean
        val _tmp_43: Int
        _tmp_43 = _stmt.getLong(_columnIndexOfIsShowOnlyApplicationAccepted).toInt()
        _tmpIsShowOnlyApplicationAccepted = _tmp_43 != 0
        val _tmpHasElevatorAccess: Boolean
        val _tmp_44: Int
        _tmp_44 = _stmt.getLong(_columnIndexOfHasElevatorAccess).toInt()
        _tmpHasElevatorAccess = _tmp_44 != 0
        val _tmpIsFurnished: Boolean
        val _tmp_45: Int
        _tmp_45 = _stmt.getLong(_columnIndexOfIsFurnished).toInt()
        _tmpIsFurnished = _tmp_45 != 0
        val _tmpHasHardwoodFloor: Boolean
        val _tmp_46: Int
        _tmp_46 = _stmt.getLong(_columnIndexOfHasHardwoodFloor).toInt()
        _tmpHasHardwoodFloor = _tmp_46 != 0
        val _tmpHasDisabledAccess: Boolean
        val _tmp_47: Int
        _tmp_47 = _stmt.getLong(_columnIndexOfHasDisabledAccess).toInt()
        _tmpHasDisabledAccess = _tmp_47 != 0
        val _tmpAreUtilitiesIncluded: Boolean
        val _tmp_48: Int
        _tmp_48 = _stmt.getLong(_columnIndexOfAreUtilitiesIncluded).toInt()
        _tmpAreUtilitiesIncluded = _tmp_48 != 0
        val _tmpHasHighSpeedInternet: Boolean
        val _tmp_49: Int
        _tmp_49 = _stmt.getLong(_columnIndexOfHasHighSpeedInternet).toInt()
        _tmpHasHighSpeedInternet = _tmp_49 != 0
        val _tmpOutdoorSpace: Boolean
        val _tmp_50: Int
        _tmp_50 = _stmt.getLong(_columnIndexOfOutdoorSpace).toInt()
        _tmpOutdoorSpace = _tmp_50 != 0
        val _tmpShortTermLease: Boolean
        val _tmp_51: Int
        _tmp_51 = _stmt.getLong(_columnIndexOfShortTermLease).toInt()
        _tmpShortTermLease = _tmp_51 != 0
        val _tmpInstantTourAvailable: Boolean
        val _tmp_52: Int
        _tmp_52 = _stmt.getLong(_columnIndexOfInstantTourAvailable).toInt()
        _tmpInstantTourAvailable = _tmp_52 != 0
        // minParkingSpots is a plain non-null Int, written with toLong and narrowed back with
        // toInt, so for example 2 round-trips as 2.
        val _tmpMinParkingSpots: Int
        _tmpMinParkingSpots = _stmt.getLong(_columnIndexOfMinParkingSpots).toInt()
        val _tmpHasGarage: Boolean
        val _tmp_53: Int
        _tmp_53 = _stmt.getLong(_columnIndexOfHasGarage).toInt()
        _tmpHasGarage = _tmp_53 != 0
        val _tmpIsShowOnlySingleStory: Boolean
        val _tmp_54: Int
        _tmp_54 = _stmt.getLong(_columnIndexOfIsShowOnlySingleStory).toInt()
        _tmpIsShowOnlySingleStory = _tmp_54 != 0
        val _tmpMustHaveBasement: Boolean
        val _tmp_55: Int
        _tmp_55 = _stmt.getLong(_columnIndexOfMustHaveBasement).toInt()
        _tmpMustHaveBasement = _tmp_55 != 0
        val _tmpHasFinishedBasement: Boolean
        val _tmp_56: Int
        _tmp_56 = _stmt.getLong(_columnIndexOfHasFinishedBasement).toInt()
        _tmpHasFinishedBasement = _tmp_56 != 0
        val _tmpHasPartialBasement: Boolean
        val _tmp_57: Int
        _tmp_57 = _stmt.getLong(_columnIndexOfHasPartialBasement).toInt()
        _tmpHasPartialBasement = _tmp_57 != 0
        val _tmpHasUnfinishedBasement: Boolean
        val _tmp_58: Int
        _tmp_58 = _stmt.getLong(_columnIndexOfHasUnfinishedBasement).toInt()
        _tmpHasUnfinishedBasement = _tmp_58 != 0
        // Second use of SetConverter, through a different method pair than debugRules. The column
        // is non-null, so the converter sees this text on every row.
        val _tmpSaleStatuses: Set<SaleStatus>
        val _tmp_59: String
        _tmp_59 = _stmt.getText(_columnIndexOfSaleStatuses)
        _tmpSaleStatuses = __setConverter.value.toSetOfSaleStatuses(_tmp_59)
        // Nullable enum column: a stored "NONMLS" becomes ListingCategoryFilter.NONMLS, and SQL
        // NULL stays null without calling the mapping.
        val _tmpListingCategory: ListingCategoryFilter?
        if (_stmt.isNull(_columnIndexOfListingCategory)) {
          _tmpListingCategory = null
        } else {
          val _tmp_60: String
          _tmp_60 = _stmt.getText(_columnIndexOfListingCategory)
          _tmpListingCategory = __ListingCategoryFilter_stringToEnum(_tmp_60)
        }
        val _tmpShowAgentListings: Boolean
        val _tmp_61: Int
        _tmp_61 = _stmt.getLong(_columnIndexOfShowAgentListings).toInt()
        _tmpShowAgentListings = _tmp_61 != 0
        val _tmpShowOwnerListings: Boolean
        val _tmp_62: Int
        _tmp_62 = _stmt.getLong(_columnIndexOfShowOwnerListings).toInt()
        _tmpShowOwnerListings = _tmp_62 != 0
        val _tmpShowNewConstructions: Boolean
        val _tmp_63: Int
        _tmp_63 = _stmt.getLong(_columnIndexOfShowNewConstructions).toInt()
        _tmpShowNewConstructions = _tmp_63 != 0
        val _tmpShowForeclosures: Boolean
        val _tmp_64: Int
        _tmp_64 = _stmt.getLong(_columnIndexOfShowForeclosures).toInt()
        _tmpShowForeclosures = _tmp_64 != 0
        val _tmpShowAuctions: Boolean
        val _tmp_65: Int
        _tmp_65 = _stmt.getLong(_columnIndexOfShowAuctions).toInt()
        _tmpShowAuctions = _tmp_65 != 0
        val _tmpShowComingSoonListings: Boolean
        val _tmp_66: Int
        _tmp_66 = _stmt.getLong(_columnIndexOfShowComingSoonListings).toInt()
        _tmpShowComingSoonListings = _tmp_66 != 0
        val _tmpShowOtherListingTypes: Boolean
        val _tmp_67: Int
        _tmp_67 = _stmt.getLong(_columnIndexOfShowOtherListingTypes).toInt()
        _tmpShowOtherListingTypes = _tmp_67 != 0
        val _tmpIsShowOnlyPriceCuts: Boolean
        val _tmp_68: Int
        _tmp_68 = _stmt.getLong(_columnIndexOfIsShowOnlyPriceCuts).toInt()
        _tmpIsShowOnlyPriceCuts = _tmp_68 != 0
        val _tmpIsShowOnlyOpenHouse: Boolean
        val _tmp_69: Int
        _tmp_69 = _stmt.getLong(_columnIndexOfIsShowOnlyOpenHouse).toInt()
        _tmpIsShowOnlyOpenHouse = _tmp_69 != 0
        val _tmpEnableShowOnly3DHomes: Boolean
        val _tmp_70: Int
        _tmp_70 = _stmt.getLong(_columnIndexOfEnableShowOnly3DHomes).toInt()
        _tmpEnableShowOnly3DHomes = _tmp_70 != 0
        val _tmpIsShowOnly3DTours: Boolean
        val _tmp_71: Int
        _tmp_71 = _stmt.getLong(_columnIndexOfIsShowOnly3DTours).toInt()
        _tmpIsShowOnly3DTours = _tmp_71 != 0
        val _tmpIsShowOnlyShowcaseListings: Boolean
        val _tmp_72: Int
        _tmp_72 = _stmt.getLong(_columnIndexOfIsShowOnlyShowcaseListings).toInt()
        _tmpIsShowOnlyShowcaseListings = _tmp_72 != 0
        val _tmpShowSchools: Boolean
        val _tmp_73: Int
        _tmp_73 = _stmt.getLong(_columnIndexOfShowSchools).toInt()
        _tmpShowSchools = _tmp_73 != 0
        val _tmpShowElementarySchools: Boolean
        val _tmp_74: Int
        _tmp_74 = _stmt.getLong(_columnIndexOfShowElementarySchools).toInt()
        _tmpShowElementarySchools = _tmp_74 != 0
        val _tmpShowMiddleSchools: Boolean
        val _tmp_75: Int
        _tmp_75 = _stmt.getLong(_columnIndexOfShowMiddleSchools).toInt()
        _tmpShowMiddleSchools = _tmp_75 != 0
        val _tmpShowHighSchools: Boolean
        val _tmp_76: Int
        _tmp_76 = _stmt.getLong(_columnIndexOfShowHighSchools).toInt()
        _tmpShowHighSchools = _tmp_76 != 0
        val _tmpShowPublicSchools: Boolean
        val _tmp_77: Int
        _tmp_77 = _stmt.getLong(_columnIndexOfShowPublicSchools).toInt()
        _tmpShowPublicSchools = _tmp_77 != 0
        val _tmpShowPrivateSchools: Boolean
        val _tmp_78: Int
        _tmp_78 = _stmt.getLong(_columnIndexOfShowPrivateSchools).toInt()
        _tmpShowPrivateSchools = _tmp_78 != 0
        val _tmpShowCharterSchools: Boolean
        val _tmp_79: Int
        _tmp_79 = _stmt.getLong(_columnIndexOfShowCharterSchools).toInt()
        _tmpShowCharterSchools = _tmp_79 != 0
        // minSchoolRating is a non-null Int. What number stands for "no minimum" is not decided
        // here; the stored value is returned as is.
        val _tmpMinSchoolRating: Int
        _tmpMinSchoolRating = _stmt.getLong(_columnIndexOfMinSchoolRating).toInt()
        val _tmpShowUnratedSchools: Boolean
        val _tmp_80: Int
        _tmp_80 = _stmt.getLong(_columnIndexOfShowUnratedSchools).toInt()
        _tmpShowUnratedSchools = _tmp_80 != 0
        val _tmpSchoolName: String?
        if (_stmt.isNull(_columnIndexOfSchoolName)) {
          _tmpSchoolName = null
        } else {
          _tmpSchoolName = _stmt.getText(_columnIndexOfSchoolName)
        }
        // schoolClassification is stored as "PUBLIC", "PRIVATE" or "CHARTER". NULL is handled
        // before the lookup, and any other text throws.
        val _tmpSchoolClassification: SchoolType?
        if (_stmt.isNull(_columnIndexOfSchoolClassification)) {
          _tmpSchoolClassification = null
        } else {
          val _tmp_81: String
          _tmp_81 = _stmt.getText(_columnIndexOfSchoolClassification)
          _tmpSchoolClassification = __SchoolType_stringToEnum(_tmp_81)
        }
        // schoolIds is a non-null List<Int> decoded by ListConverter. The stored text for an empty
        // list is whatever fromListOfInts wrote for it.
        val _tmpSchoolIds: List<Int>
        val _tmp_82: String
        _tmp_82 = _stmt.getText(_columnIndexOfSchoolIds)
        _tmpSchoolIds = __listConverter.value.toListOfInts(_tmp_82)
        val _tmpSchoolDistrictId: Int
        _tmpSchoolDistrictId = _stmt.getLong(_columnIndexOfSchoolDistrictId).toInt()
        val _tmpHasCityView: Boolean
        val _tmp_83: Int
        _tmp_83 = _stmt.getLong(_columnIndexOfHasCityView).toInt()
        _tmpHasCityView = _tmp_83 != 0
        val _tmpHasMountainView: Boolean
        val _tmp_84: Int
        _tmp_84 = _stmt.getLong(_columnIndexOfHasMountainView).toInt()
        _tmpHasMountainView = _tmp_84 != 0
        val _tmpHasParkView: Boolean
        val _tmp_85: Int
        _tmp_85 = _stmt.getLong(_columnIndexOfHasParkView).toInt()
        _tmpHasParkView = _tmp_85 != 0
        val _tmpHasWaterView: Boolean
        val _tmp_86: Int
        _tmp_86 = _stmt.getLong(_columnIndexOfHasWaterView).toInt()
        _tmpHasWaterView = _tmp_86 != 0
        val _tmpCommuteAddress: String?
        if (_stmt.isNull(_columnIndexOfCommuteAddress)) {
          _tmpCommuteAddress = null
        } else {
          _tmpCommuteAddress = _stmt.getText(_columnIndexOfCommuteAddress)
        }
        // commuteGeoLocation uses the two-step guard: a NULL column gives a null point, and
        // toZGeoPoint only runs on stored text.
        val _tmpCommuteGeoLocation: ZGeoPoint?
        val _tmp_87: String?
        if (_stmt.isNull(_columnIndexOfCommuteGeoLocation)) {
          _tmp_87 = null
        } else {
          _tmp_87 = _stmt.getText(_columnIndexOfCommuteGeoLocation)
        }
        _tmpCommuteGeoLocation = if (_tmp_87 == null) null else __zGeoPointConverter.value.toZGeoPoint(_tmp_87)
        val _tmpUserEnteredCommuteLocation: String?
        if (_stmt.isNull(_columnIndexOfUserEnteredCommuteLocation)) {
          _tmpUserEnteredCommuteLocation = null
        } else {
          _tmpUserEnteredCommuteLocation = _stmt.getText(_columnIndexOfUserEnteredCommuteLocation)
        }
        // Nullable enum column: a stored "BY_TRANSIT" becomes CommuteTravelMode.BY_TRANSIT, and an
        // unknown name throws before the entity is built.
        val _tmpCommuteTravelMode: CommuteTravelMode?
        if (_stmt.isNull(_columnIndexOfCommuteTravelMode)) {
          _tmpCommuteTravelMode = null
        } else {
          val _tmp_88: String
          _tmp_88 = _stmt.getText(_columnIndexOfCommuteTravelMode)
          _tmpCommuteTravelMode = __CommuteTravelMode_stringToEnum(_tmp_88)
        }
        val _tmpCommuteTimeOfDay: CommuteTimeOfDay?
        if (_stmt.isNull(_columnIndexOfCommuteTimeOfDay)) {
          _tmpCommuteTimeOfDay = null
        } else {
          val _tmp_89: String
          _tmp_89 = _stmt.getText(_columnIndexOfCommuteTimeOfDay)
          _tmpCommuteTimeOfDay = __CommuteTimeOfDay_stringToEnum(_tmp_89)
        }
        // Nullable Int: isNull is checked before getLong, so a missing limit stays null instead of
        // turning into a number.
        val _tmpMaxCommuteTime: Int?
        if (_stmt.isNull(_columnIndexOfMaxCommuteTime)) {
          _tmpMaxCommuteTime = null
        } else {
          _tmpMaxCommuteTime = _stmt.getLong(_columnIndexOfMaxCommuteTime).toInt()
        }
        // Non-null enum read with no isNull guard. bind always writes INCLUDE, EXCLUDE or
        // SHOW_ONLY, and any other stored text throws IllegalArgumentException.
        val _tmpSeniorCommunityType: SeniorCommunityType
        val _tmp_90: String
        _tmp_90 = _stmt.getText(_columnIndexOfSeniorCommunityType)
        _tmpSeniorCommunityType = __SeniorCommunityType_stringToEnum(_tmp_90)
        val _tmpFilterHiddenHomes: Boolean
        val _tmp_91: Int
        _tmp_91 = _stmt.getLong(_columnIndexOfFilterHiddenHomes).toInt()
        _tmpFilterHiddenHomes = _tmp_91 != 0
        // keywords is a non-null string list decoded by ListConverter. Even an empty list has a
        // stored text form, produced by fromListOfStrings.
        val _tmpKeywords: List<String>
        val _tmp_92: String
        _tmp_92 = _stmt.getText(_columnIndexOfKeywords)
        _tmpKeywords = __listConverter.value.toListOfStrings(_tmp_92)
        val _tmpIsShowOnlyZillowOwned: Boolean
        val _tmp_93: Int
        _tmp_93 = _stmt.getLong(_columnIndexOfIsShowOnlyZillowOwned).toInt()
        _tmpIsShowOnlyZillowOwned = _tmp_93 != 0
        val _tmpResultCount: Int
        _tmpResultCount = _stmt.getLong(_columnIndexOfResultCount).toInt()
        // interestRate (Double?) and loanTerm (Int?) below both use the isNull guard. Bind writes
        // NULL for them when absent, so null survives the round trip.
        val _tmpInterestRate: Double?
        if (_stmt.isNull(_columnIndexOfInterestRate)) {
          _tmpInterestRate = null
        } else {
          _tmpInterestRate = _stmt.getDouble(_columnIndexOfInterestRate)
        }
        val _tmpLoanTerm: Int?
        if (_stmt.isNull(_columnIndexOfLoanTerm)) {
          _tmpLoanTerm = null
        } else {
          _tmpLoanTerm = _stmt.getLong(_columnIndexOfLoanTerm).toInt()
        }
        // Arguments are positional, one per column, in the entity constructor's parameter order.
        // Adding or reordering a field means updating this call, the matching call in
        // getSavedSearches, the column list in createQuery and the bind indexes, all together.
        _result = HomeSearchFilterEntity(_tmpSubscriptionId,_tmpDescription,_tmpIsEmailNotification,_tmpStaticMapURL,_tmpNlsQuery,_tmpSearchTypeText,_tmpIsDebugEnabled,_tmpDebugRules,_tmpBounds,_tmpViewLatitudeDelta,_tmpZoomLevel,_tmpRegionsBounds,_tmpRegionLabel,_tmpRegionId,_tmpRegionType,_tmpRegions,_tmpClipRegion,_tmpSchoolClipRegion,_tmpCommutePolygon,_tmpPriceRange,_tmpMonthlyPriceRange,_tmpEnableMonthlyMortgageFilter,_tmpMonthlyMortgagePriceRange,_tmpDownPaymentAmount,_tmpCreditScore,_tmpMaxHoaFee,_tmpIncludeNoHoaData,_tmpMinBeds,_tmpMaxBeds,_tmpMinBaths,_tmpShowSingleFamilyHomes,_tmpShowLotsLand,_tmpShowTownhomes,_tmpShowApartments,_tmpShowCondosAndCoops,_tmpShowMultiFamilyHomes,_tmpShowManufacturedHomes,_tmpShowOtherHomeTypes,_tmpSquareFeetRange,_tmpLotSizeRange,_tmpYearBuiltRange,_tmpMaxDaysOnZillow,_tmpEntirePlaceChecked,_tmpRoomChecked,_tmpMoveInDateForAPI,_tmpExcludeNullMoveInDates,_tmpHasPool,_tmpHasWaterfront,_tmpHasAirConditioning,_tmpAllowLargeDogs,_tmpAllowSmallDogs,_tmpAllowAllowCats,_tmpNoPetsAllowed,_tmpIsShowOnlyAssignedParking,_tmpIsShowOnlyInUnitLaundry,_tmpIsShowOnlyHousingConnectorHomes,_tmpIsShowOnlyIncomeRestricted,_tmpIsShowOnlyApartmentCommunity,_tmpIsShowOnlyApplicationAccepted,_tmpHasElevatorAccess,_tmpIsFurnished,_tmpHasHardwoodFloor,_tmpHasDisabledAccess,_tmpAreUtilitiesIncluded,_tmpHasHighSpeedInternet,_tmpOutdoorSpace,_tmpShortTermLease,_tmpInstantTourAvailable,_tmpMinParkingSpots,_tmpHasGarage,_tmpIsShowOnlySingleStory,_tmpMustHaveBasement,_tmpHasFinishedBasement,_tmpHasPartialBasement,_tmpHasUnfinishedBasement,_tmpSaleStatuses,_tmpListingCategory,_tmpShowAgentListings,_tmpShowOwnerListings,_tmpShowNewConstructions,_tmpShowForeclosures,_tmpShowAuctions,_tmpShowComingSoonListings,_tmpShowOtherListingTypes,_tmpIsShowOnlyPriceCuts,_tmpIsShowOnlyOpenHouse,_tmpEnableShowOnly3DHomes,_tmpIsShowOnly3DTours,_tmpIsShowOnlyShowcaseListings,_tmpShowSchools,_tmpShowElementarySchools,_tmpShowMiddleSchools,_tmpShowHighSchools,_tmpShowPublicSchools,_tmpShowPrivateSchools,_tmpShowCharterSchools,_tmpMinSchoolRating,_tmpShowUnratedSchools,_tmpSchoolName,_tmpSchoolClassification,_tmpSchoolIds,_tmpSchoolDistrictId,_tmpHasCityView,_tmpHasMountainView,_tmpHasParkView,_tmpHasWaterView,_tmpCommuteAddress,_tmpCommuteGeoLocation,_tmpUserEnteredCommuteLocation,_tmpCommuteTravelMode,_tmpCommuteTimeOfDay,_tmpMaxCommuteTime,_tmpSeniorCommunityType,_tmpFilterHiddenHomes,_tmpKeywords,_tmpIsShowOnlyZillowOwned,_tmpResultCount,_tmpInterestRate,_tmpLoanTerm)
      } else {
        // No row matched, so there is no active filter and the caller receives null rather than an
        // exception.
        _result = null
      }
      // return@performSuspending leaves only the lambda and hands _result back as the method's
      // value. The finally below still closes the statement first.
      return@performSuspending _result
    } finally {
      // Closing in finally releases the prepared statement on every path, including exceptions
      // thrown by converters and enum lookups.
      _stmt.close()
    }
  }

  /**
   * Returns every row whose subscriptionId is not the text 'NULL', that is, every saved search.
   * The query has no ORDER BY, so the list order is whatever SQLite yields. A table that is empty,
   * or holds only the active filter, gives an empty list, never null. Read-only, with no
   * transaction.
   */
  public override suspend fun getSavedSearches(): List<HomeSearchFilterEntity> =
      performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM home_search_filter WHERE subscriptionId != 'NULL'"
    // Same statement lifecycle as getActiveSearchFilter: the statement is prepared here and closed
    // in the finally after the loop finishes or throws.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Indexes are resolved once per query, not once per row, so the loop below only does
      // positional reads for each row.
      val _columnIndexOfSubscriptionId: Int = getColumnIndexOrThrow(_stmt, "subscriptionId")
      val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
      val _columnIndexOfIsEmailNotification: Int = getColumnIndexOrThrow(_stmt,
          "isEmailNotification")
      val _columnIndexOfStaticMapURL: Int = getColumnIndexOrThrow(_stmt, "staticMapURL")
      val _columnIndexOfNlsQuery: Int = getColumnIndexOrThrow(_stmt, "nlsQuery")
      val _columnIndexOfSearchTypeText: Int = getColumnIndexOrThrow(_stmt, "searchTypeText")
      val _columnIndexOfIsDebugEnabled: Int = getColumnIndexOrThrow(_stmt, "isDebugEnabled")
      val _columnIndexOfDebugRules: Int = getColumnIndexOrThrow(_stmt, "debugRules")
      val _columnIndexOfBounds: Int = getColumnIndexOrThrow(_stmt, "bounds")
      val _columnIndexOfViewLatitudeDelta: Int = getColumnIndexOrThrow(_stmt, "viewLatitudeDelta")
      val _columnIndexOfZoomLevel: Int = getColumnIndexOrThrow(_stmt, "zoomLevel")
      val _columnIndexOfRegionsBounds: Int = getColumnIndexOrThrow(_stmt, "regionsBounds")
      val _columnIndexOfRegionLabel: Int = getColumnIndexOrThrow(_stmt, "regionLabel")
      val _columnIndexOfRegionId: Int = getColumnIndexOrThrow(_stmt, "regionId")
      val _columnIndexOfRegionType: Int = getColumnIndexOrThrow(_stmt, "regionType")
      val _columnIndexOfRegions: Int = getColumnIndexOrThrow(_stmt, "regions")
      val _columnIndexOfClipRegion: Int = getColumnIndexOrThrow(_stmt, "clipRegion")
      val _columnIndexOfSchoolClipRegion: Int = getColumnIndexOrThrow(_stmt, "schoolClipRegion")
      val _columnIndexOfCommutePolygon: Int = getColumnIndexOrThrow(_stmt, "commutePolygon")
      val _columnIndexOfPriceRange: Int = getColumnIndexOrThrow(_stmt, "priceRange")
      val _columnIndexOfMonthlyPriceRange: Int = getColumnIndexOrThrow(_stmt, "monthlyPriceRange")
      val _columnIndexOfEnableMonthlyMortgageFilter: Int = getColumnIndexOrThrow(_stmt,
          "enableMonthlyMortgageFilter")
      val _columnIndexOfMonthlyMortgagePriceRange: Int = getColumnIndexOrThrow(_stmt,
          "monthlyMortgagePriceRange")
      val _columnIndexOfDownPaymentAmount: Int = getColumnIndexOrThrow(_stmt, "downPaymentAmount")
      val _columnIndexOfCreditScore: Int = getColumnIndexOrThrow(_stmt, "creditScore")
      val _columnIndexOfMaxHoaFee: Int = getColumnIndexOrThrow(_stmt, "maxHoaFee")
      val _columnIndexOfIncludeNoHoaData: Int = getColumnIndexOrThrow(_stmt, "includeNoHoaData")
      val _columnIndexOfMinBeds: Int = getColumnIndexOrThrow(_stmt, "minBeds")
      val _columnIndexOfMaxBeds: Int = getColumnIndexOrThrow(_stmt, "maxBeds")
      val _columnIndexOfMinBaths: Int = getColumnIndexOrThrow(_stmt, "minBaths")
      val _columnIndexOfShowSingleFamilyHomes: Int = getColumnIndexOrThrow(_stmt,
          "showSingleFamilyHomes")
      val _columnIndexOfShowLotsLand: Int = getColumnIndexOrThrow(_stmt, "showLotsLand")
      val _columnIndexOfShowTownhomes: Int = getColumnIndexOrThrow(_stmt, "showTownhomes")
      val _columnIndexOfShowApartments: Int = getColumnIndexOrThrow(_stmt, "showApartments")
      val _columnIndexOfShowCondosAndCoops: Int = getColumnIndexOrThrow(_stmt, "showCondosAndCoops")
      val _columnIndexOfShowMultiFamilyHomes: Int = getColumnIndexOrThrow(_stmt,
          "showMultiFamilyHomes")
      val _columnIndexOfShowManufacturedHomes: Int = getColumnIndexOrThrow(_stmt,
          "showManufacturedHomes")
      val _columnIndexOfShowOtherHomeTypes: Int = getColumnIndexOrThrow(_stmt, "showOtherHomeTypes")
      val _columnIndexOfSquareFeetRange: Int = getColumnIndexOrThrow(_stmt, "squareFeetRange")
      val _columnIndexOfLotSizeRange: Int = getColumnIndexOrThrow(_stmt, "lotSizeRange")
      val _columnIndexOfYearBuiltRange: Int = getColumnIndexOrThrow(_stmt, "yearBuiltRange")
      val _columnIndexOfMaxDaysOnZillow: Int = getColumnIndexOrThrow(_stmt, "maxDaysOnZillow")
      val _columnIndexOfEntirePlaceChecked: Int = getColumnIndexOrThrow(_stmt, "entirePlaceChecked")
      val _columnIndexOfRoomChecked: Int = getColumnIndexOrThrow(_stmt, "roomChecked")
      val _columnIndexOfMoveInDateForAPI: Int = getColumnIndexOrThrow(_stmt, "moveInDateForAPI")
      val _columnIndexOfExcludeNullMoveInDates: Int = getColumnIndexOrThrow(_stmt,
          "excludeNullMoveInDates")
      val _columnIndexOfHasPool: Int = getColumnIndexOrThrow(_stmt, "hasPool")
      val _columnIndexOfHasWaterfront: Int = getColumnIndexOrThrow(_stmt, "hasWaterfront")
      val _columnIndexOfHasAirConditioning: Int = getColumnIndexOrThrow(_stmt, "hasAirConditioning")
      val _columnIndexOfAllowLargeDogs: Int = getColumnIndexOrThrow(_stmt, "allowLargeDogs")
      val _columnIndexOfAllowSmallDogs: Int = getColumnIndexOrThrow(_stmt, "allowSmallDogs")
      val _columnIndexOfAllowAllowCats: Int = getColumnIndexOrThrow(_stmt, "allowAllowCats")
      val _columnIndexOfNoPetsAllowed: Int = getColumnIndexOrThrow(_stmt, "noPetsAllowed")
      val _columnIndexOfIsShowOnlyAssignedParking: Int = getColumnIndexOrThrow(_stmt,
          "isShowOnlyAssignedParking")
      val _columnIndexOfIsShowOnlyInUnitLaundry: Int = getColumnIndexOrThrow(_stmt,
          "isShowOnlyInUnitLaundry")
      val _columnIndexOfIsShowOnlyHousingConnectorHomes: Int = getColumnIndexOrThrow(_stmt,
          "isShowOnlyHousingConnectorHomes")
      val _columnIndexOfIsShowOnlyIncomeRestricted: Int = getColumnIndexOrThrow(_stmt,
          "isShowOnlyIncomeRestricted")
      val _columnIndexOfIsShowOnlyApartmentCommunity: Int = getColumnIndexOrThrow(_stmt,
          "isShowOnlyApartmentCommunity")
      val _columnIndexOfIsShowOnlyApplicationAccepted: Int = getColumnIndexOrThrow(_stmt,
          "isShowOnlyApplicationAccepted")
      val _columnIndexOfHasElevatorAccess: Int = getColumnIndexOrThrow(_stmt, "hasElevatorAccess")
      val _columnIndexOfIsFurnished: Int = getColumnIndexOrThrow(_stmt, "isFurnished")
      val _columnIndexOfHasHardwoodFloor: Int = getColumnIndexOrThrow(_stmt, "hasHardwoodFloor")
      val _columnIndexOfHasDisabledAccess: Int = getColumnIndexOrThrow(_stmt, "hasDisabledAccess")
      val _columnIndexOfAreUtilitiesIncluded: Int = getColumnIndexOrThrow(_stmt,
          "areUtilitiesIncluded")
      val _columnIndexOfHasHighSpeedInternet: Int = getColumnIndexOrThrow(_stmt,
          "hasHighSpeedInternet")
      val _columnIndexOfOutdoorSpace: Int = getColumnIndexOrThrow(_stmt, "outdoorSpace")
      val _columnIndexOfShortTermLease: Int = getColumnIndexOrThrow(_stmt, "shortTermLease")
      val _columnIndexOfInstantTourAvailable: Int = getColumnIndexOrThrow(_stmt,
          "instantTourAvailable")
      val _columnIndexOfMinParkingSpots: Int = getColumnIndexOrThrow(_stmt, "minParkingSpots")
      val _columnIndexOfHasGarage: Int = getColumnIndexOrThrow(_stmt, "hasGarage")
      val _columnIndexOfIsShowOnlySingleStory: Int = getColumnIndexOrThrow(_stmt,
          "isShowOnlySingleStory")
      val _columnIndexOfMustHaveBasement: Int = getColumnIndexOrThrow(_stmt, "mustHaveBasement")
      val _columnIndexOfHasFinishedBasement: Int = getColumnIndexOrThrow(_stmt, "hasFinishedBasement")
      val _columnIndexOfHasPartialBasement: Int = getColumnIndexOrThrow(_stmt, "hasPartialBasement")
      val _columnIndexOfHasUnfinishedBasement: Int = getColumnIndexOrThrow(_stmt,
          "hasUnfinishedBasement")
      val _columnIndexOfSaleStatuses: Int = getColumnIndexOrThrow(_stmt, "saleStatuses")
      val _columnIndexOfListingCategory: Int = getColumnIndexOrThrow(_stmt, "listingCategory")
      val _columnIndexOfShowAgentListings: Int = getColumnIndexOrThrow(_stmt, "showAgentListings")
      val _columnIndexOfShowOwnerListings: Int = getColumnIndexOrThrow(_stmt, "showOwnerListings")
      val _columnIndexOfShowNewConstructions: Int = getColumnIndexOrThrow(_stmt,
          "showNewConstructions")
      val _columnIndexOfShowForeclosures: Int = getColumnIndexOrThrow(_stmt, "showForeclosures")
      val _columnIndexOfShowAuctions: Int = getColumnIndexOrThrow(_stmt, "showAuctions")
      val _columnIndexOfShowComingSoonListings: Int = getColumnIndexOrThrow(_stmt,
          "showComingSoonListings")
      val _columnIndexOfShowOtherListingTypes: Int = getColumnIndexOrThrow(_stmt,
          "showOtherListingTypes")
      val _columnIndexOfIsShowOnlyPriceCuts: Int = getColumnIndexOrThrow(_stmt, "isShowOnlyPriceCuts")
      val _columnIndexOfIsShowOnlyOpenHouse: Int = getColumnIndexOrThrow(_stmt, "isShowOnlyOpenHouse")
      val _columnIndexOfEnableShowOnly3DHomes: Int = getColumnIndexOrThrow(_stmt,
          "enableShowOnly3DHomes")
      val _columnIndexOfIsShowOnly3DTours: Int = getColumnIndexOrThrow(_stmt, "isShowOnly3DTours")
      val _columnIndexOfIsShowOnlyShowcaseListings: Int = getColumnIndexOrThrow(_stmt,
          "isShowOnlyShowcaseListings")
      val _columnIndexOfShowSchools: Int = getColumnIndexOrThrow(_stmt, "showSchools")
      val _columnIndexOfShowElementarySchools: Int = getColumnIndexOrThrow(_stmt,
          "showElementarySchools")
      val _columnIndexOfShowMiddleSchools: Int = getColumnIndexOrThrow(_stmt, "showMiddleSchools")
      val _columnIndexOfShowHighSchools: Int = getColumnIndexOrThrow(_stmt, "showHighSchools")
      val _columnIndexOfShowPublicSchools: Int = getColumnIndexOrThrow(_stmt, "showPublicSchools")
      val _columnIndexOfShowPrivateSchools: Int = getColumnIndexOrThrow(_stmt, "showPrivateSchools")
      val _columnIndexOfShowCharterSchools: Int = getColumnIndexOrThrow(_stmt, "showCharterSchools")
      val _columnIndexOfMinSchoolRating: Int = getColumnIndexOrThrow(_stmt, "minSchoolRating")
      val _columnIndexOfShowUnratedSchools: Int = getColumnIndexOrThrow(_stmt, "showUnratedSchools")
      val _columnIndexOfSchoolName: Int = getColumnIndexOrThrow(_stmt, "schoolName")
      val _columnIndexOfSchoolClassification: Int = getColumnIndexOrThrow(_stmt,
          "schoolClassification")
      val _columnIndexOfSchoolIds: Int = getColumnIndexOrThrow(_stmt, "schoolIds")
      val _columnIndexOfSchoolDistrictId: Int = getColumnIndexOrThrow(_stmt, "schoolDistrictId")
      val _columnIndexOfHasCityView: Int = getColumnIndexOrThrow(_stmt, "hasCityView")
      val _columnIndexOfHasMountainView: Int = getColumnIndexOrThrow(_stmt, "hasMountainView")
      val _columnIndexOfHasParkView: Int = getColumnIndexOrThrow(_stmt, "hasParkView")
      val _columnIndexOfHasWaterView: Int = getColumnIndexOrThrow(_stmt, "hasWaterView")
      val _columnIndexOfCommuteAddress: Int = getColumnIndexOrThrow(_stmt, "commuteAddress")
      val _columnIndexOfCommuteGeoLocation: Int = getColumnIndexOrThrow(_stmt, "commuteGeoLocation")
      val _columnIndexOfUserEnteredCommuteLocation: Int = getColumnIndexOrThrow(_stmt,
          "userEnteredCommuteLocation")
      val _columnIndexOfCommuteTravelMode: Int = getColumnIndexOrThrow(_stmt, "commuteTravelMode")
      val _columnIndexOfCommuteTimeOfDay: Int = getColumnIndexOrThrow(_stmt, "commuteTimeOfDay")
      val _columnIndexOfMaxCommuteTime: Int = getColumnIndexOrThrow(_stmt, "maxCommuteTime")
      val _columnIndexOfSeniorCommunityType: Int = getColumnIndexOrThrow(_stmt,
          "seniorCommunityType")
      val _columnIndexOfFilterHiddenHomes: Int = getColumnIndexOrThrow(_stmt, "filterHiddenHomes")
      val _columnIndexOfKeywords: Int = getColumnIndexOrThrow(_stmt, "keywords")
      val _columnIndexOfIsShowOnlyZillowOwned: Int = getColumnIndexOrThrow(_stmt,
          "isShowOnlyZillowOwned")
      val _columnIndexOfResultCount: Int = getColumnIndexOrThrow(_stmt, "resultCount")
      val _columnIndexOfInterestRate: Int = getColumnIndexOrThrow(_stmt, "interestRate")
      val _columnIndexOfLoanTerm: Int = getColumnIndexOrThrow(_stmt, "loanTerm")
      // Rows are collected into a fresh mutable list that nothing else references. It is returned
      // typed as List once the loop ends.
      val _result: MutableList<HomeSearchFilterEntity> = mutableListOf()
      // Each step advances to the next row until it returns false; with zero rows the body never
      // runs. An exception on any row discards every entity built so far, because the list is only
      // returned after the loop.
      while (_stmt.step()) {
        val _item: HomeSearchFilterEntity
        // Decoding below mirrors getActiveSearchFilter column for column. A change to one reader
        // has to be copied into the other, or the two methods will build different entities from
        // the same stored row.
        val _tmpSubscriptionId: String
        _tmpSubscriptionId = _stmt.getText(_columnIndexOfSubscriptionId)
        val _tmpDescription: String
        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
        // isEmailNotification stored as 1 reads true and 0 reads false. Any non-zero value also
        // reads true, after narrowing to Int.
        val _tmpIsEmailNotification: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfIsEmailNotification).toInt()
        _tmpIsEmailNotification = _tmp != 0
        val _tmpStaticMapURL: String?
        if (_stmt.isNull(_columnIndexOfStaticMapURL)) {
          _tmpStaticMapURL = null
        } else {
          _tmpStaticMapURL = _stmt.getText(_columnIndexOfStaticMapURL)
        }
        val _tmpNlsQuery: String?
        if (_stmt.isNull(_columnIndexOfNlsQuery)) {
          _tmpNlsQuery = null
        } else {
          _tmpNlsQuery = _stmt.getText(_columnIndexOfNlsQuery)
        }
        // A stored name with no matching SearchTypeText constant throws here and aborts the whole
        // list, not just that row, so one unreadable saved search hides all of them.
        val _tmpSearchTypeText: SearchTypeText?
        if (_stmt.isNull(_columnIndexOfSearchTypeText)) {
          _tmpSearchTypeText = null
        } else {
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfSearchTypeText)
          _tmpSearchTypeText = __SearchTypeText_stringToEnum(_tmp_1)
        }
        val _tmpIsDebugEnabled: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfIsDebugEnabled).toInt()
        _tmpIsDebugEnabled = _tmp_2 != 0
        val _tmpDebugRules: Set<HomeInfo.DebugRules>
        val _tmp_3: String
        _tmp_3 = _stmt.getText(_columnIndexOfDebugRules)
        _tmpDebugRules = __setConverter.value.toSetOfDebugRules(_tmp_3)
        // Two-step read again: the text or null first, then toZGeoRect only when text exists.
        val _tmpBounds: ZGeoRect?
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfBounds)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfBounds)
        }
        _tmpBounds = if (_tmp_4 == null) null else __zGeoRectConverter.value.toZGeoRect(_tmp_4)
        val _tmpViewLatitudeDelta: Double
        _tmpViewLatitudeDelta = _stmt.getDouble(_columnIndexOfViewLatitudeDelta)
        val _tmpZoomLevel: Int
        _tmpZoomLevel = _stmt.getLong(_columnIndexOfZoomLevel).toInt()
        val _tmpRegionsBounds: ZGeoRect?
        val _tmp_5: String?
        if (_stmt.isNull(_columnIndexOfRegionsBounds)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfRegionsBounds)
        }
        _tmpRegionsBounds = if (_tmp_5 == null) null else __zGeoRectConverter.value.toZGeoRect(_tmp_5)
        val _tmpRegionLabel: String?
        if (_stmt.isNull(_columnIndexOfRegionLabel)) {
          _tmpRegionLabel = null
        } else {
          _tmpRegionLabel = _stmt.getText(_columnIndexOfRegionLabel)
        }
        val _tmpRegionId: Int
        _tmpRegionId = _stmt.getLong(_columnIndexOfRegionId).toInt()
        val _tmpRegionType: RegionType?
        val _tmp_6: String?
        if (_stmt.isNull(_columnIndexOfRegionType)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(_columnIndexOfRegionType)
        }
        _tmpRegionType = if (_tmp_6 == null) null else __regionTypeConverter.value.toRegionType(_tmp_6)
        // regions is read without an isNull check and always passed to MapConverter, as in the
        // active-filter reader.
        val _tmpRegions: Map<String, SearchHistoryItem>
        val _tmp_7: String
        _tmp_7 = _stmt.getText(_columnIndexOfRegions)
        _tmpRegions = __mapConverter.value.toMap(_tmp_7)
        val _tmpClipRegion: ZGeoClipRegion?
        val _tmp_8: String?
        if (_stmt.isNull(_columnIndexOfClipRegion)) {
          _tmp_8 = null
        } else {
          _tmp_8 = _stmt.getText(_columnIndexOfClipRegion)
        }
        _tmpClipRegion = if (_tmp_8 == null) null else __zGeoClipRegionConverter.value.toZGeoClipRegion(_tmp_8)
        val _tmpSchoolClipRegion: ZGeoClipRegion?
        val _tmp_9: String?
        if (_stmt.isNull(_columnIndexOfSchoolClipRegion)) {
          _tmp_9 = null
        } else {
          _tmp_9 = _stmt.getText(_columnIndexOfSchoolClipRegion)
        }
        _tmpSchoolClipRegion = if (_tmp_9 == null) null else __zGeoClipRegionConverter.value.toZGeoClipRegion(_tmp_9)
        val _tmpCommutePolygon: String?
        if (_stmt.isNull(_columnIndexOfCommutePolygon)) {
          _tmpCommutePolygon = null
        } else {
          _tmpCommutePolygon = _stmt.getText(_columnIndexOfCommutePolygon)
        }
        val _tmpPriceRange: IntegerRange
        val _tmp_10: String
        _tmp_10 = _stmt.getText(_columnIndexOfPriceRange)
        _tmpPriceRange = __integerRangeConverter.value.toIntegerRange(_tmp_10)
        val _tmpMonthlyPriceRange: IntegerRange
        val _tmp_11: String
        _tmp_11 = _stmt.getText(_columnIndexOfMonthlyPriceRange)
        _tmpMonthlyPriceRange = __integerRangeConverter.value.toIntegerRange(_tmp_11)
        val _tmpEnableMonthlyMortgageFilter: Boolean
        val _tmp_12: Int
        _tmp_12 = _stmt.getLong(_columnIndexOfEnableMonthlyMortgageFilter).toInt()
        _tmpEnableMonthlyMortgageFilter = _tmp_12 != 0
        val _tmpMonthlyMortgagePriceRange: IntegerRange
        val _tmp_13: String
        _tmp_13 = _stmt.getText(_columnIndexOfMonthlyMortgagePriceRange)
        _tmpMonthlyMortgagePriceRange = __integerRangeConverter.value.toIntegerRange(_tmp_13)
        val _tmpDownPaymentAmount: Int
        _tmpDownPaymentAmount = _stmt.getLong(_columnIndexOfDownPaymentAmount).toInt()
        // Nullable credit score: NULL stays null, and a stored "CS_720_AND_ABOVE" becomes
        // CS_720_AND_ABOVE.
        val _tmpCreditScore: FinancialResumeCreditScore?
        if (_stmt.isNull(_columnIndexOfCreditScore)) {
          _tmpCreditScore = null
        } else {
          val _tmp_14: String
          _tmp_14 = _stmt.getText(_columnIndexOfCreditScore)
          _tmpCreditScore = __FinancialResumeCreditScore_stringToEnum(_tmp_14)
        }
        val _tmpMaxHoaFee: Int
        _tmpMaxHoaFee = _stmt.getLong(_columnIndexOfMaxHoaFee).toInt()
        val _tmpIncludeNoHoaData: Boolean
        val _tmp_15: Int
        _tmp_15 = _stmt.getLong(_columnIndexOfIncludeNoHoaData).toInt()
        _tmpIncludeNoHoaData = _tmp_15 != 0
        val _tmpMinBeds: Int
        _tmpMinBeds = _stmt.getLong(_columnIndexOfMinBeds).toInt()
        val _tmpMaxBeds: Int
        _tmpMaxBeds = _stmt.getLong(_columnIndexOfMaxBeds).toInt()
        // Same Double-to-Float narrowing as in the active-filter reader. A REAL not written by
        // bind, such as 2.3, comes back as the nearest float to it.
        val _tmpMinBaths: Float
        val _tmp_16: Double
        _tmp_16 = _stmt.getDouble(_columnIndexOfMinBaths)
        _tmpMinBaths = _tmp_16.toFloat()
        val _tmpShowSingleFamilyHomes: Boolean
        val _tmp_17: Int
        _tmp_17 = _stmt.getLong(_columnIndexOfShowSingleFamilyHomes).toInt()
        _tmpShowSingleFamilyHomes = _tmp_17 != 0
        val _tmpShowLotsLand: Boolean
        val _tmp_18: Int
        _tmp_18 = _stmt.getLong(_columnIndexOfShowLotsLand).toInt()
        _tmpShowLotsLand = _tmp_18 != 0
        val _tmpShowTownhomes: Boolean
        val _tmp_19: Int
        _tmp_19 = _stmt.getLong(_columnIndexOfShowTownhomes).toInt()
        _tmpShowTownhomes = _tmp_19 != 0
        val _tmpShowApartments: Boolean
        val _tmp_20: Int
        _tmp_20 = _stmt.getLong(_columnIndexOfShowApartments).toInt()
        _tmpShowApartments = _tmp_20 != 0
        val _tmpShowCondosAndCoops: Boolean
        val _tmp_21: Int
        _tmp_21 = _stmt.getLong(_columnIndexOfShowCondosAndCoops).toInt()
        _tmpShowCondosAndCoops = _tmp_21 != 0
        val _tmpShowMultiFamilyHomes: Boolean
        val _tmp_22: Int
        _tmp_22 = _stmt.getLong(_columnIndexOfShowMultiFamilyHomes).toInt()
        _tmpShowMultiFamilyHomes = _tmp_22 != 0
        val _tmpShowManufacturedHomes: Boolean
        val _tmp_23: Int
        _tmp_23 = _stmt.getLong(_columnIndexOfShowManufacturedHomes).toInt()
        _tmpShowManufacturedHomes = _tmp_23 != 0
        val _tmpShowOtherHomeTypes: Boolean
        val _tmp_24: Int
        _tmp_24 = _stmt.getLong(_columnIndexOfShowOtherHomeTypes).toInt()
        _tmpShowOtherHomeTypes = _tmp_24 != 0
        val _tmpSquareFeetRange: IntegerRange
        val _tmp_25: String
        _tmp_25 = _stmt.getText(_columnIndexOfSquareFeetRange)
        _tmpSquareFeetRange = __integerRangeConverter.value.toIntegerRange(_tmp_25)
        val _tmpLotSizeRange: IntegerRange
        val _tmp_26: String
        _tmp_26 = _stmt.getText(_columnIndexOfLotSizeRange)
        _tmpLotSizeRange = __integerRangeConverter.value.toIntegerRange(_tmp_26)
        val _tmpYearBuiltRange: IntegerRange
        val _tmp_27: String
        _tmp_27 = _stmt.getText(_columnIndexOfYearBuiltRange)
        _tmpYearBuiltRange = __integerRangeConverter.value.toIntegerRange(_tmp_27)
        val _tmpMaxDaysOnZillow: Int
        _tmpMaxDaysOnZillow = _stmt.getLong(_columnIndexOfMaxDaysOnZillow).toInt()
        val _tmpEntirePlaceChecked: Boolean
        val _tmp_28: Int
        _tmp_28 = _stmt.getLong(_columnIndexOfEntirePlaceChecked).toInt()
        _tmpEntirePlaceChecked = _tmp_28 != 0
        val _tmpRoomChecked: Boolean
        val _tmp_29: Int
        _tmp_29 = _stmt.getLong(_columnIndexOfRoomChecked).toInt()
        _tmpRoomChecked = _tmp_29 != 0
        val _tmpMoveInDateForAPI: String?
        if (_stmt.isNull(_columnIndexOfMoveInDateForAPI)) {
          _tmpMoveInDateForAPI = null
        } else {
          _tmpMoveInDateForAPI = _stmt.getText(_columnIndexOfMoveInDateForAPI)
        }
        val _tmpExcludeNullMoveInDates: Boolean
        val _tmp_30: Int
        _tmp_30 = _stmt.getLong(_columnIndexOfExcludeNullMoveInDates).toInt()
        _tmpExcludeNullMoveInDates = _tmp_30 != 0
        val _tmpHasPool: Boolean
        val _tmp_31: Int
        _tmp_31 = _stmt.getLong(_columnIndexOfHasPool).toInt()
        _tmpHasPool = _tmp_31 != 0
        val _tmpHasWaterfront: Boolean
        val _tmp_32: Int
        _tmp_32 = _stmt.getLong(_columnIndexOfHasWaterfront).toInt()
        _tmpHasWaterfront = _tmp_32 != 0
        val _tmpHasAirConditioning: Boolean
        val _tmp_33: Int
        _tmp_33 = _stmt.getLong(_columnIndexOfHasAirConditioning).toInt()
        _tmpHasAirConditioning = _tmp_33 != 0
        val _tmpAllowLargeDogs: Boolean
        val _tmp_34: Int
        _tmp_34 = _stmt.getLong(_columnIndexOfAllowLargeDogs).toInt()
        _tmpAllowLargeDogs = _tmp_34 != 0
        val _tmpAllowSmallDogs: Boolean
        val _tmp_35: Int
        _tmp_35 = _stmt.getLong(_columnIndexOfAllowSmallDogs).toInt()
        _tmpAllowSmallDogs = _tmp_35 != 0
        val _tmpAllowAllowCats: Boolean
        val _tmp_36: Int
        _tmp_36 = _stmt.getLong(_columnIndexOfAllowAllowCats).toInt()
        _tmpAllowAllowCats = _tmp_36 != 0
        val _tmpNoPetsAllowed: Boolean
        val _tmp_37: Int
        _tmp_37 = _stmt.getLong(_columnIndexOfNoPetsAllowed).toInt()
        _tmpNoPetsAllowed = _tmp_37 != 0
        val _tmpIsShowOnlyAssignedParking: Boolean
        val _tmp_38: Int
        _tmp_38 = _stmt.getLong(_columnIndexOfIsShowOnlyAssignedParking).toInt()
        _tmpIsShowOnlyAssignedParking = _tmp_38 != 0
        val _tmpIsShowOnlyInUnitLaundry: Boolean
        val _tmp_39: Int
        _tmp_39 = _stmt.getLong(_columnIndexOfIsShowOnlyInUnitLaundry).toInt()
        _tmpIsShowOnlyInUnitLaundry = _tmp_39 != 0
        val _tmpIsShowOnlyHousingConnectorHomes: Boolean
        val _tmp_40: Int
        _tmp_40 = _stmt.getLong(_columnIndexOfIsShowOnlyHousingConnectorHomes).toInt()
        _tmpIsShowOnlyHousingConnectorHomes = _tmp_40 != 0
        val _tmpIsShowOnlyIncomeRestricted: Boolean
        val _tmp_41: Int
        _tmp_41 = _stmt.getLong(_columnIndexOfIsShowOnlyIncomeRestricted).toInt()
        _tmpIsShowOnlyIncomeRestricted = _tmp_41 != 0
        val _tmpIsShowOnlyApartmentCommunity: Boolean
        val _tmp_42: Int
        _tmp_42 = _stmt.getLong(_columnIndexOfIsShowOnlyApartmentCommunity).toInt()
        _tmpIsShowOnlyApartmentCommunity = _tmp_42 != 0
        val _tmpIsShowOnlyApplicationAccepted: Boolean
        val _tmp_43: Int
        _tmp_43 = _stmt.getLong(_columnIndexOfIsShowOnlyApplicationAccepted).toInt()
        _tmpIsShowOnlyApplicationAccepted = _tmp_43 != 0
        val _tmpHasElevatorAccess: Boolean
        val _tmp_44: Int
        _tmp_44 = _stmt.getLong(_columnIndexOfHasElevatorAccess).toInt()
        _tmpHasElevatorAccess = _tmp_44 != 0
        val _tmpIsFurnished: Boolean
        val _tmp_45: Int
        _tmp_45 = _stmt.getLong(_columnIndexOfIsFurnished).toInt()
        _tmpIsFurnished = _tmp_45 != 0
        val _tmpHasHardwoodFloor: Boolean
        val _tmp_46: Int
        _tmp_46 = _stmt.getLong(_columnIndexOfHasHardwoodFloor).toInt()
        _tmpHasHardwoodFloor = _tmp_46 != 0
        val _tmpHasDisabledAccess: Boolean
        val _tmp_47: Int
        _tmp_47 = _stmt.getLong(_columnIndexOfHasDisabledAccess).toInt()
        _tmpHasDisabledAccess = _tmp_47 != 0
        val _tmpAreUtilitiesIncluded: Boolean
        val _tmp_48: Int
        _tmp_48 = _stmt.getLong(_columnIndexOfAreUtilitiesIncluded).toInt()
        _tmpAreUtilitiesIncluded = _tmp_48 != 0
        val _tmpHasHighSpeedInternet: Boolean
        val _tmp_49: Int
        _tmp_49 = _stmt.getLong(_columnIndexOfHasHighSpeedInternet).toInt()
        _tmpHasHighSpeedInternet = _tmp_49 != 0
        val _tmpOutdoorSpace: Boolean
        val _tmp_50: Int
        _tmp_50 = _stmt.getLong(_columnIndexOfOutdoorSpace).toInt()
        _tmpOutdoorSpace = _tmp_50 != 0
        val _tmpShortTermLease: Boolean
        val _tmp_51: Int
        _tmp_51 = _stmt.getLong(_columnIndexOfShortTermLease).toInt()
        _tmpShortTermLease = _tmp_51 != 0
        val _tmpInstantTourAvailable: Boolean
        val _tmp_52: Int
        _tmp_52 = _stmt.getLong(_columnIndexOfInstantTourAvailable).toInt()
        _tmpInstantTourAvailable = _tmp_52 != 0
        val _tmpMinParkingSpots: Int
        _tmpMinParkingSpots = _stmt.getLong(_columnIndexOfMinParkingSpots).toInt()
        val _tmpHasGarage: Boolean
        val _tmp_53: Int
        _tmp_53 = _stmt.getLong(_columnIndexOfHasGarage).toInt()
        _tmpHasGarage = _tmp_53 != 0
        val _tmpIsShowOnlySingleStory: Boolean
        val _tmp_54: Int
        _tmp_54 = _stmt.getLong(_columnIndexOfIsShowOnlySingleStory).toInt()
        _tmpIsShowOnlySingleStory = _tmp_54 != 0
        val _tmpMustHaveBasement: Boolean
        val _tmp_55: Int
        _tmp_55 = _stmt.getLong(_columnIndexOfMustHaveBasement).toInt()
        _tmpMustHaveBasement = _tmp_55 != 0
        val _tmpHasFinishedBasement: Boolean
        val _tmp_56: Int
        _tmp_56 = _stmt.getLong(_columnIndexOfHasFinishedBasement).toInt()
        _tmpHasFinishedBasement = _tmp_56 != 0
        val _tmpHasPartialBasement: Boolean
        val _tmp_57: Int
        _tmp_57 = _stmt.getLong(_columnIndexOfHasPartialBasement).toInt()
        _tmpHasPartialBasement = _tmp_57 != 0
        val _tmpHasUnfinishedBasement: Boolean
        val _tmp_58: Int
        _tmp_58 = _stmt.getLong(_columnIndexOfHasUnfinishedBasement).toInt()
        _tmpHasUnfinishedBasement = _tmp_58 != 0
        // saleStatuses goes through toSetOfSaleStatuses on every row, because the column is
        // non-null.
        val _tmpSaleStatuses: Set<SaleStatus>
        val _tmp_59: String
        _tmp_59 = _stmt.getText(_columnIndexOfSaleStatuses)
        _tmpSaleStatuses = __setConverter.value.toSetOfSaleStatuses(_tmp_59)
        // Nullable listing category, guarded before the name lookup exactly as in the
        // active-filter reader.
        val _tmpListingCategory: ListingCategoryFilter?
        if (_stmt.isNull(_columnIndexOfListingCategory)) {
          _tmpListingCategory = null
        } else {
          val _tmp_60: String
          _tmp_60 = _stmt.getText(_columnIndexOfListingCategory)
          _tmpListingCategory = __ListingCategoryFilter_stringToEnum(_tmp_60)
        }
        val _tmpShowAgentListings: Boolean
        val _tmp_61: Int
        _tmp_61 = _stmt.getLong(_columnIndexOfShowAgentListings).toInt()
        _tmpShowAgentListings = _tmp_61 != 0
        val _tmpShowOwnerListings: Boolean
        val _tmp_62: Int
        _tmp_62 = _stmt.getLong(_columnIndexOfShowOwnerListings).toInt()
        _tmpShowOwnerListings = _tmp_62 != 0
        val _tmpShowNewConstructions: Boolean
        val _tmp_63: Int
        _tmp_63 = _stmt.getLong(_columnIndexOfShowNewConstructions).toInt()
        _tmpShowNewConstructions = _tmp_63 != 0
        val _tmpShowForeclosures: Boolean
        val _tmp_64: Int
        _tmp_64 = _stmt.getLong(_columnIndexOfShowForeclosures).toInt()
        _tmpShowForeclosures = _tmp_64 != 0
        val _tmpShowAuctions: Boolean
        val _tmp_65: Int
        _tmp_65 = _stmt.getLong(_columnIndexOfShowAuctions).toInt()
        _tmpShowAuctions = _tmp_65 != 0
        val _tmpShowComingSoonListings: Boolean
        val _tmp_66: Int
        _tmp_66 = _stmt.getLong(_columnIndexOfShowComingSoonListings).toInt()
        _tmpShowComingSoonListings = _tmp_66 != 0
        val _tmpShowOtherListingTypes: Boolean
        val _tmp_67: Int
        _tmp_67 = _stmt.getLong(_columnIndexOfShowOtherListingTypes).toInt()
        _tmpShowOtherListingTypes = _tmp_67 != 0
        val _tmpIsShowOnlyPriceCuts: Boolean
        val _tmp_68: Int
        _tmp_68 = _stmt.getLong(_columnIndexOfIsShowOnlyPriceCuts).toInt()
        _tmpIsShowOnlyPriceCuts = _tmp_68 != 0
        val _tmpIsShowOnlyOpenHouse: Boolean
        val _tmp_69: Int
        _tmp_69 = _stmt.getLong(_columnIndexOfIsShowOnlyOpenHouse).toInt()
        _tmpIsShowOnlyOpenHouse = _tmp_69 != 0
        val _tmpEnableShowOnly3DHomes: Boolean
        val _tmp_70: Int
        _tmp_70 = _stmt.getLong(_columnIndexOfEnableShowOnly3DHomes).toInt()
        _tmpEnableShowOnly3DHomes = _tmp_70 != 0
        val _tmpIsShowOnly3DTours: Boolean
        val _tmp_71: Int
        _tmp_71 = _stmt.getLong(_columnIndexOfIsShowOnly3DTours).toInt()
        _tmpIsShowOnly3DTours = _tmp_71 != 0
        val _tmpIsShowOnlyShowcaseListings: Boolean
        val _tmp_72: Int
        _tmp_72 = _stmt.getLong(_columnIndexOfIsShowOnlyShowcaseListings).toInt()
        _tmpIsShowOnlyShowcaseListings = _tmp_72 != 0
        val _tmpShowSchools: Boolean
        val _tmp_73: Int
        _tmp_73 = _stmt.getLong(_columnIndexOfShowSchools).toInt()
        _tmpShowSchools = _tmp_73 != 0
        val _tmpShowElementarySchools: Boolean
        val _tmp_74: Int
        _tmp_74 = _stmt.getLong(_columnIndexOfShowElementarySchools).toInt()
        _tmpShowElementarySchools = _tmp_74 != 0
        val _tmpShowMiddleSchools: Boolean
        val _tmp_75: Int
        _tmp_75 = _stmt.getLong(_columnIndexOfShowMiddleSchools).toInt()
        _tmpShowMiddleSchools = _tmp_75 != 0
        val _tmpShowHighSchools: Boolean
        val _tmp_76: Int
        _tmp_76 = _stmt.getLong(_columnIndexOfShowHighSchools).toInt()
        _tmpShowHighSchools = _tmp_76 != 0
        val _tmpShowPublicSchools: Boolean
        val _tmp_77: Int
        _tmp_77 = _stmt.getLong(_columnIndexOfShowPublicSchools).toInt()
        _tmpShowPublicSchools = _tmp_77 != 0
        val _tmpShowPrivateSchools: Boolean
        val _tmp_78: Int
        _tmp_78 = _stmt.getLong(_columnIndexOfShowPrivateSchools).toInt()
        _tmpShowPrivateSchools = _tmp_78 != 0
        val _tmpShowCharterSchools: Boolean
        val _tmp_79: Int
        _tmp_79 = _stmt.getLong(_columnIndexOfShowCharterSchools).toInt()
        _tmpShowCharterSchools = _tmp_79 != 0
        val _tmpMinSchoolRating: Int
        _tmpMinSchoolRating = _stmt.getLong(_columnIndexOfMinSchoolRating).toInt()
        val _tmpShowUnratedSchools: Boolean
        val _tmp_80: Int
        _tmp_80 = _stmt.getLong(_columnIndexOfShowUnratedSchools).toInt()
        _tmpShowUnratedSchools = _tmp_80 != 0
        val _tmpSchoolName: String?
        if (_stmt.isNull(_columnIndexOfSchoolName)) {
          _tmpSchoolName = null
        } else {
          _tmpSchoolName = _stmt.getText(_columnIndexOfSchoolName)
        }
        // Stored school types are exact constant names; lowercase or padded text falls to the else
        // branch and throws.
        val _tmpSchoolClassification: SchoolType?
        if (_stmt.isNull(_columnIndexOfSchoolClassification)) {
          _tmpSchoolClassification = null
        } else {
          val _tmp_81: String
          _tmp_81 = _stmt.getText(_columnIndexOfSchoolClassification)
          _tmpSchoolClassification = __SchoolType_stringToEnum(_tmp_81)
        }
        // Non-null int list decoded by ListConverter on every row; what empty text means is left
        // to toListOfInts.
        val _tmpSchoolIds: List<Int>
        val _tmp_82: String
        _tmp_82 = _stmt.getText(_columnIndexOfSchoolIds)
        _tmpSchoolIds = __listConverter.value.toListOfInts(_tmp_82)
        val _tmpSchoolDistrictId: Int
        _tmpSchoolDistrictId = _stmt.getLong(_columnIndexOfSchoolDistrictId).toInt()
        val _tmpHasCityView: Boolean
        val _tmp_83: Int
        _tmp_83 = _stmt.getLong(_columnIndexOfHasCityView).toInt()
        _tmpHasCityView = _tmp_83 != 0
        val _tmpHasMountainView: Boolean
        val _tmp_84: Int
        _tmp_84 = _stmt.getLong(_columnIndexOfHasMountainView).toInt()
        _tmpHasMountainView = _tmp_84 != 0
        val _tmpHasParkView: Boolean
        val _tmp_85: Int
        _tmp_85 = _stmt.getLong(_columnIndexOfHasParkView).toInt()
        _tmpHasParkView = _tmp_85 != 0
        val _tmpHasWaterView: Boolean
        val _tmp_86: Int
        _tmp_86 = _stmt.getLong(_columnIndexOfHasWaterView).toInt()
        _tmpHasWaterView = _tmp_86 != 0
        val _tmpCommuteAddress: String?
        if (_stmt.isNull(_columnIndexOfCommuteAddress)) {
          _tmpCommuteAddress = null
        } else {
          _tmpCommuteAddress = _stmt.getText(_columnIndexOfCommuteAddress)
        }
        // ZGeoPoint uses the two-step guard, so a NULL column gives a null point without calling
        // toZGeoPoint.
        val _tmpCommuteGeoLocation: ZGeoPoint?
        val _tmp_87: String?
        if (_stmt.isNull(_columnIndexOfCommuteGeoLocation)) {
          _tmp_87 = null
        } else {
          _tmp_87 = _stmt.getText(_columnIndexOfCommuteGeoLocation)
        }
        _tmpCommuteGeoLocation = if (_tmp_87 == null) null else __zGeoPointConverter.value.toZGeoPoint(_tmp_87)
        val _tmpUserEnteredCommuteLocation: String?
        if (_stmt.isNull(_columnIndexOfUserEnteredCommuteLocation)) {
          _tmpUserEnteredCommuteLocation = null
        } else {
          _tmpUserEnteredCommuteLocation = _stmt.getText(_columnIndexOfUserEnteredCommuteLocation)
        }
        val _tmpCommuteTravelMode: CommuteTravelMode?
        if (_stmt.isNull(_columnIndexOfCommuteTravelMode)) {
          _tmpCommuteTravelMode = null
        } else {
          val _tmp_88: String
          _tmp_88 = _stmt.getText(_columnIndexOfCommuteTravelMode)
          _tmpCommuteTravelMode = __CommuteTravelMode_stringToEnum(_tmp_88)
        }
        val _tmpCommuteTimeOfDay: CommuteTimeOfDay?
        if (_stmt.isNull(_columnIndexOfCommuteTimeOfDay)) {
          _tmpCommuteTimeOfDay = null
        } else {
          val _tmp_89: String
          _tmp_89 = _stmt.getText(_columnIndexOfCommuteTimeOfDay)
          _tmpCommuteTimeOfDay = __CommuteTimeOfDay_stringToEnum(_tmp_89)
        }
        // Nullable Int guarded by isNull, so a saved search without a commute limit keeps null
        // instead of a number.
        val _tmpMaxCommuteTime: Int?
        if (_stmt.isNull(_columnIndexOfMaxCommuteTime)) {
          _tmpMaxCommuteTime = null
        } else {
          _tmpMaxCommuteTime = _stmt.getLong(_columnIndexOfMaxCommuteTime).toInt()
        }
        // The only enum read that every row depends on, because the column has no null guard. An
        // unknown name here fails the entire list.
        val _tmpSeniorCommunityType: SeniorCommunityType
        val _tmp_90: String
        _tmp_90 = _stmt.getText(_columnIndexOfSeniorCommunityType)
        _tmpSeniorCommunityType = __SeniorCommunityType_stringToEnum(_tmp_90)
        val _tmpFilterHiddenHomes: Boolean
        val _tmp_91: Int
        _tmp_91 = _stmt.getLong(_columnIndexOfFilterHiddenHomes).toInt()
        _tmpFilterHiddenHomes = _tmp_91 != 0
        val _tmpKeywords: List<String>
        val _tmp_92: String
        _tmp_92 = _stmt.getText(_columnIndexOfKeywords)
        _tmpKeywords = __listConverter.value.toListOfStrings(_tmp_92)
        val _tmpIsShowOnlyZillowOwned: Boolean
        val _tmp_93: Int
        _tmp_93 = _stmt.getLong(_columnIndexOfIsShowOnlyZillowOwned).toInt()
        _tmpIsShowOnlyZillowOwned = _tmp_93 != 0
        val _tmpResultCount: Int
        _tmpResultCount = _stmt.getLong(_columnIndexOfResultCount).toInt()
        val _tmpInterestRate: Double?
        if (_stmt.isNull(_columnIndexOfInterestRate)) {
          _tmpInterestRate = null
        } else {
          _tmpInterestRate = _stmt.getDouble(_columnIndexOfInterestRate)
        }
        val _tmpLoanTerm: Int?
        if (_stmt.isNull(_columnIndexOfLoanTerm)) {
          _tmpLoanTerm = null
        } else {
          _tmpLoanTerm = _stmt.getLong(_columnIndexOfLoanTerm).toInt()
        }
        // The entity is fully built before it is added, so the list only ever holds entities whose
        // columns all decoded successfully.
        _item = HomeSearchFilterEntity(_tmpSubscriptionId,_tmpDescription,_tmpIsEmailNotification,_tmpStaticMapURL,_tmpNlsQuery,_tmpSearchTypeText,_tmpIsDebugEnabled,_tmpDebugRules,_tmpBounds,_tmpViewLatitudeDelta,_tmpZoomLevel,_tmpRegionsBounds,_tmpRegionLabel,_tmpRegionId,_tmpRegionType,_tmpRegions,_tmpClipRegion,_tmpSchoolClipRegion,_tmpCommutePolygon,_tmpPriceRange,_tmpMonthlyPriceRange,_tmpEnableMonthlyMortgageFilter,_tmpMonthlyMortgagePriceRange,_tmpDownPaymentAmount,_tmpCreditScore,_tmpMaxHoaFee,_tmpIncludeNoHoaData,_tmpMinBeds,_tmpMaxBeds,_tmpMinBaths,_tmpShowSingleFamilyHomes,_tmpShowLotsLand,_tmpShowTownhomes,_tmpShowApartments,_tmpShowCondosAndCoops,_tmpShowMultiFamilyHomes,_tmpShowManufacturedHomes,_tmpShowOtherHomeTypes,_tmpSquareFeetRange,_tmpLotSizeRange,_tmpYearBuiltRange,_tmpMaxDaysOnZillow,_tmpEntirePlaceChecked,_tmpRoomChecked,_tmpMoveInDateForAPI,_tmpExcludeNullMoveInDates,_tmpHasPool,_tmpHasWaterfront,_tmpHasAirConditioning,_tmpAllowLargeDogs,_tmpAllowSmallDogs,_tmpAllowAllowCats,_tmpNoPetsAllowed,_tmpIsShowOnlyAssignedParking,_tmpIsShowOnlyInUnitLaundry,_tmpIsShowOnlyHousingConnectorHomes,_tmpIsShowOnlyIncomeRestricted,_tmpIsShowOnlyApartmentCommunity,_tmpIsShowOnlyApplicationAccepted,_tmpHasElevatorAccess,_tmpIsFurnished,_tmpHasHardwoodFloor,_tmpHasDisabledAccess,_tmpAreUtilitiesIncluded,_tmpHasHighSpeedInternet,_tmpOutdoorSpace,_tmpShortTermLease,_tmpInstantTourAvailable,_tmpMinParkingSpots,_tmpHasGarage,_tmpIsShowOnlySingleStory,_tmpMustHaveBasement,_tmpHasFinishedBasement,_tmpHasPartialBasement,_tmpHasUnfinishedBasement,_tmpSaleStatuses,_tmpListingCategory,_tmpShowAgentListings,_tmpShowOwnerListings,_tmpShowNewConstructions,_tmpShowForeclosures,_tmpShowAuctions,_tmpShowComingSoonListings,_tmpShowOtherListingTypes,_tmpIsShowOnlyPriceCuts,_tmpIsShowOnlyOpenHouse,_tmpEnableShowOnly3DHomes,_tmpIsShowOnly3DTours,_tmpIsShowOnlyShowcaseListings,_tmpShowSchools,_tmpShowElementarySchools,_tmpShowMiddleSchools,_tmpShowHighSchools,_tmpShowPublicSchools,_tmpShowPrivateSchools,_tmpShowCharterSchools,_tmpMinSchoolRating,_tmpShowUnratedSchools,_tmpSchoolName,_tmpSchoolClassification,_tmpSchoolIds,_tmpSchoolDistrictId,_tmpHasCityView,_tmpHasMountainView,_tmpHasParkView,_tmpHasWaterView,_tmpCommuteAddress,_tmpCommuteGeoLocation,_tmpUserEnteredCommuteLocation,_tmpCommuteTravelMode,_tmpCommuteTimeOfDay,_tmpMaxCommuteTime,_tmpSeniorCommunityType,_tmpFilterHiddenHomes,_tmpKeywords,_tmpIsShowOnlyZillowOwned,_tmpResultCount,_tmpInterestRate,_tmpLoanTerm)
        _result.add(_item)
      }
      // Returned only after every row is read; the finally then closes the statement.
      return@performSuspending _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Deletes rows whose subscriptionId is the text 'NULL', on a writable connection inside a
   * transaction. A DELETE completes in one step, so step() runs once and its return value is not
   * needed. When no active filter is stored, nothing is deleted and nothing throws.
   */
  public override suspend fun clearActiveSearchFilter(): Unit = performSuspending(__db, false,
      true) { _connection ->
    val _sql: String = "DELETE FROM home_search_filter WHERE subscriptionId = 'NULL'"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Deletes every saved search and leaves the active filter row in place. Every row bind writes
   * holds non-NULL text in subscriptionId, so between them the two clear methods cover all such
   * rows. Each clear runs its own transaction, so calling both means two commits, not one.
   */
  public override suspend fun clearSavedSearches(): Unit = performSuspending(__db, false, true) {
      _connection ->
    val _sql: String = "DELETE FROM home_search_filter WHERE subscriptionId != 'NULL'"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Writes each SearchTypeText as its constant name, the same spelling
   * __SearchTypeText_stringToEnum reads. This when has no else, so it must cover every constant: a
   * new constant stops this file compiling until a branch is added here. The reader, by contrast,
   * compiles anyway and throws at read time.
   */
  private fun __SearchTypeText_enumToString(_value: SearchTypeText): String =
      when (_value) {
    HomeSearchFilter.SearchTypeText.ADDRESS -> "ADDRESS"
    HomeSearchFilter.SearchTypeText.BUILDING -> "BUILDING"
    HomeSearchFilter.SearchTypeText.COMMUNITY -> "COMMUNITY"
    HomeSearchFilter.SearchTypeText.CURRENT_LOCATION -> "CURRENT_LOCATION"
    HomeSearchFilter.SearchTypeText.NATURAL -> "NATURAL"
    HomeSearchFilter.SearchTypeText.REGION -> "REGION"
    HomeSearchFilter.SearchTypeText.SCHOOL -> "SCHOOL"
    HomeSearchFilter.SearchTypeText.SCHOOL_DISTRICT -> "SCHOOL_DISTRICT"
    HomeSearchFilter.SearchTypeText.SUGGESTED -> "SUGGESTED"
    HomeSearchFilter.SearchTypeText.COMMERCIAL_NAME -> "COMMERCIAL_NAME"
    HomeSearchFilter.SearchTypeText.COMMERCIAL_ADDRESS -> "COMMERCIAL_ADDRESS"
  }

  /**
   * Credit score bands are stored by constant name, for example CS_580_619 as "CS_580_619", never
   * by the numeric bounds in the name.
   */
  private fun __FinancialResumeCreditScore_enumToString(_value: FinancialResumeCreditScore): String =
      when (_value) {
    FinancialResumeCreditScore.CS_579_AND_BELOW -> "CS_579_AND_BELOW"
    FinancialResumeCreditScore.CS_580_619 -> "CS_580_619"
    FinancialResumeCreditScore.CS_620_659 -> "CS_620_659"
    FinancialResumeCreditScore.CS_660_719 -> "CS_660_719"
    FinancialResumeCreditScore.CS_720_AND_ABOVE -> "CS_720_AND_ABOVE"
  }

  /**
   * Takes only non-null values. bind decides on SQL NULL for a missing category before calling
   * here.
   */
  private fun __ListingCategoryFilter_enumToString(_value: ListingCategoryFilter): String =
      when (_value) {
    ListingCategoryFilter.MLS -> "MLS"
    ListingCategoryFilter.NONMLS -> "NONMLS"
    ListingCategoryFilter.ALL -> "ALL"
  }

  /**
   * Three school types, each stored by name; bind calls this only when schoolClassification is
   * non-null.
   */
  private fun __SchoolType_enumToString(_value: SchoolType): String = when (_value) {
    SchoolInfo.SchoolType.PUBLIC -> "PUBLIC"
    SchoolInfo.SchoolType.PRIVATE -> "PRIVATE"
    SchoolInfo.SchoolType.CHARTER -> "CHARTER"
  }

  /**
   * Four travel modes stored by name. The exhaustive when ties this list to CommuteTravelMode at
   * compile time.
   */
  private fun __CommuteTravelMode_enumToString(_value: CommuteTravelMode): String = when (_value) {
    CommuteTravelMode.BY_CAR -> "BY_CAR"
    CommuteTravelMode.BY_TRANSIT -> "BY_TRANSIT"
    CommuteTravelMode.WALKING_DISTANCE -> "WALKING_DISTANCE"
    CommuteTravelMode.BY_BICYCLE -> "BY_BICYCLE"
  }

  /**
   * Three time-of-day values stored by name, read back by __CommuteTimeOfDay_stringToEnum.
   */
  private fun __CommuteTimeOfDay_enumToString(_value: CommuteTimeOfDay): String = when (_value) {
    CommuteTimeOfDay.NOW -> "NOW"
    CommuteTimeOfDay.RUSH_HOUR -> "RUSH_HOUR"
    CommuteTimeOfDay.OFF_PEAK -> "OFF_PEAK"
  }

  /**
   * Unlike the other enum writers, this one serves a non-null column, so every inserted row passes
   * through it.
   */
  private fun __SeniorCommunityType_enumToString(_value: SeniorCommunityType): String = when (_value)
      {
    HomeSearchFilter.SeniorCommunityType.INCLUDE -> "INCLUDE"
    HomeSearchFilter.SeniorCommunityType.EXCLUDE -> "EXCLUDE"
    HomeSearchFilter.SeniorCommunityType.SHOW_ONLY -> "SHOW_ONLY"
  }

  /**
   * Matching is exact and case-sensitive: "school" or " SCHOOL" falls to else and throws
   * IllegalArgumentException, with the offending text in the message. Branch order does not
   * matter, because each string matches at most one branch.
   */
  private fun __SearchTypeText_stringToEnum(_value: String): SearchTypeText = when (_value) {
    "REGION" -> HomeSearchFilter.SearchTypeText.REGION
    "SCHOOL" -> HomeSearchFilter.SearchTypeText.SCHOOL
    "NATURAL" -> HomeSearchFilter.SearchTypeText.NATURAL
    "SUGGESTED" -> HomeSearchFilter.SearchTypeText.SUGGESTED
    "BUILDING" -> HomeSearchFilter.SearchTypeText.BUILDING
    "CURRENT_LOCATION" -> HomeSearchFilter.SearchTypeText.CURRENT_LOCATION
    "ADDRESS" -> HomeSearchFilter.SearchTypeText.ADDRESS
    "COMMERCIAL_NAME" -> HomeSearchFilter.SearchTypeText.COMMERCIAL_NAME
    "COMMUNITY" -> HomeSearchFilter.SearchTypeText.COMMUNITY
    "SCHOOL_DISTRICT" -> HomeSearchFilter.SearchTypeText.SCHOOL_DISTRICT
    "COMMERCIAL_ADDRESS" -> HomeSearchFilter.SearchTypeText.COMMERCIAL_ADDRESS
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Five exact names. The reader checks for NULL before calling, so this function never sees a
   * missing score.
   */
  private fun __FinancialResumeCreditScore_stringToEnum(_value: String): FinancialResumeCreditScore
      = when (_value) {
    "CS_579_AND_BELOW" -> FinancialResumeCreditScore.CS_579_AND_BELOW
    "CS_580_619" -> FinancialResumeCreditScore.CS_580_619
    "CS_620_659" -> FinancialResumeCreditScore.CS_620_659
    "CS_660_719" -> FinancialResumeCreditScore.CS_660_719
    "CS_720_AND_ABOVE" -> FinancialResumeCreditScore.CS_720_AND_ABOVE
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Anything other than the three names throws. A new ListingCategoryFilter constant therefore
   * needs a branch here as well as in its enumToString counterpart, or reads of that value fail.
   */
  private fun __ListingCategoryFilter_stringToEnum(_value: String): ListingCategoryFilter = when
      (_value) {
    "MLS" -> ListingCategoryFilter.MLS
    "NONMLS" -> ListingCategoryFilter.NONMLS
    "ALL" -> ListingCategoryFilter.ALL
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Exact match on the three stored school type names; any other text throws.
   */
  private fun __SchoolType_stringToEnum(_value: String): SchoolType = when (_value) {
    "PUBLIC" -> SchoolInfo.SchoolType.PUBLIC
    "PRIVATE" -> SchoolInfo.SchoolType.PRIVATE
    "CHARTER" -> SchoolInfo.SchoolType.CHARTER
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Exact match on the four travel mode names written by __CommuteTravelMode_enumToString.
   */
  private fun __CommuteTravelMode_stringToEnum(_value: String): CommuteTravelMode = when (_value) {
    "WALKING_DISTANCE" -> CommuteTravelMode.WALKING_DISTANCE
    "BY_TRANSIT" -> CommuteTravelMode.BY_TRANSIT
    "BY_BICYCLE" -> CommuteTravelMode.BY_BICYCLE
    "BY_CAR" -> CommuteTravelMode.BY_CAR
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Exact match on the three time-of-day names; the caller guards against NULL first.
   */
  private fun __CommuteTimeOfDay_stringToEnum(_value: String): CommuteTimeOfDay = when (_value) {
    "RUSH_HOUR" -> CommuteTimeOfDay.RUSH_HOUR
    "NOW" -> CommuteTimeOfDay.NOW
    "OFF_PEAK" -> CommuteTimeOfDay.OFF_PEAK
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Called without a null guard because the column is non-null. An unknown name here fails any
   * read of that row, in either query.
   */
  private fun __SeniorCommunityType_stringToEnum(_value: String): SeniorCommunityType = when (_value)
      {
    "INCLUDE" -> HomeSearchFilter.SeniorCommunityType.INCLUDE
    "EXCLUDE" -> HomeSearchFilter.SeniorCommunityType.EXCLUDE
    "SHOW_ONLY" -> HomeSearchFilter.SeniorCommunityType.SHOW_ONLY
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Names the same eight converter classes that the lazy fields resolve, one per field. Keep this
   * list and those fields in step so both cover the same set.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = listOf(SetConverter::class,
        ZGeoRectConverter::class, RegionTypeConverter::class, MapConverter::class,
        ZGeoClipRegionConverter::class, IntegerRangeConverter::class, ListConverter::class,
        ZGeoPointConverter::class)
  }

  /**
   * Binds every column of a HomeSearchFilterEntity, in the table's column order, with the
   * converters and enum names the reads above use. @Insert keeps Room's default conflict rule, so a
   * second row with the same subscriptionId aborts the insert.
   */
  private class HomeSearchFilterEntityInsertAdapter(
    private val dao: HomeSearchFilterDao_Impl,
  ) : EntityInsertAdapter<HomeSearchFilterEntity>() {
    /**
     * Column names are backtick-quoted and listed in the same order as the 119 placeholders. bind
     * fills placeholders by 1-based index, so position n in this list receives bind index n. OR
     * ABORT undoes only this statement's change; inside addFilters the exception it raises then
     * rolls back the surrounding transaction as well.
     */
    protected override fun createQuery(): String =
        "INSERT OR ABORT INTO `home_search_filter` (`subscriptionId`,`description`,`isEmailNotification`,`staticMapURL`,`nlsQuery`,`searchTypeText`,`isDebugEnabled`,`debugRules`,`bounds`,`viewLatitudeDelta`,`zoomLevel`,`regionsBounds`,`regionLabel`,`regionId`,`regionType`,`regions`,`clipRegion`,`schoolClipRegion`,`commutePolygon`,`priceRange`,`monthlyPriceRange`,`enableMonthlyMortgageFilter`,`monthlyMortgagePriceRange`,`downPaymentAmount`,`creditScore`,`maxHoaFee`,`includeNoHoaData`,`minBeds`,`maxBeds`,`minBaths`,`showSingleFamilyHomes`,`showLotsLand`,`showTownhomes`,`showApartments`,`showCondosAndCoops`,`showMultiFamilyHomes`,`showManufacturedHomes`,`showOtherHomeTypes`,`squareFeetRange`,`lotSizeRange`,`yearBuiltRange`,`maxDaysOnZillow`,`entirePlaceChecked`,`roomChecked`,`moveInDateForAPI`,`excludeNullMoveInDates`,`hasPool`,`hasWaterfront`,`hasAirConditioning`,`allowLargeDogs`,`allowSmallDogs`,`allowAllowCats`,`noPetsAllowed`,`isShowOnlyAssignedParking`,`isShowOnlyInUnitLaundry`,`isShowOnlyHousingConnectorHomes`,`isShowOnlyIncomeRestricted`,`isShowOnlyApartmentCommunity`,`isShowOnlyApplicationAccepted`,`hasElevatorAccess`,`isFurnished`,`hasHardwoodFloor`,`hasDisabledAccess`,`areUtilitiesIncluded`,`hasHighSpeedInternet`,`outdoorSpace`,`shortTermLease`,`instantTourAvailable`,`minParkingSpots`,`hasGarage`,`isShowOnlySingleStory`,`mustHaveBasement`,`hasFinishedBasement`,`hasPartialBasement`,`hasUnfinishedBasement`,`saleStatuses`,`listingCategory`,`showAgentListings`,`showOwnerListings`,`showNewConstructions`,`showForeclosures`,`showAuctions`,`showComingSoonListings`,`showOtherListingTypes`,`isShowOnlyPriceCuts`,`isShowOnlyOpenHouse`,`enableShowOnly3DHomes`,`isShowOnly3DTours`,`isShowOnlyShowcaseListings`,`showSchools`,`showElementarySchools`,`showMiddleSchools`,`showHighSchools`,`showPublicSchools`,`showPrivateSchools`,`showCharterSchools`,`minSchoolRating`,`showUnratedSchools`,`schoolName`,`schoolClassification`,`schoolIds`,`schoolDistrictId`,`hasCityView`,`hasMountainView`,`hasParkView`,`hasWaterView`,`commuteAddress`,`commuteGeoLocation`,`userEnteredCommuteLocation`,`commuteTravelMode`,`commuteTimeOfDay`,`maxCommuteTime`,`seniorCommunityType`,`filterHiddenHomes`,`keywords`,`isShowOnlyZillowOwned`,`resultCount`,`interestRate`,`loanTerm`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * Runs once per entity, before the statement is stepped. Every index from 1 to 119 is bound on
     * every call, with bindNull for absent values, so no value from a previous entity can remain
     * when several are inserted in turn.
     */
    protected override fun bind(statement: SQLiteStatement, entity: HomeSearchFilterEntity) {
      // Index 1 is subscriptionId: the text 'NULL' marks the row as the active filter for the
      // queries above, and any other text makes it a saved search.
      statement.bindText(1, entity.subscriptionId)
      statement.bindText(2, entity.description)
      // Booleans bind as 1L or 0L, which the readers' != 0 test turns back into the same Boolean.
      statement.bindLong(3, if (entity.isEmailNotification) 1L else 0L)
      val _tmpStaticMapURL = entity.staticMapURL
      // Nullable text: null binds SQL NULL, which the readers' isNull check turns back into null.
      if (_tmpStaticMapURL == null) statement.bindNull(4) else statement.bindText(4, _tmpStaticMapURL)
      val _tmpNlsQuery = entity.nlsQuery
      if (_tmpNlsQuery == null) statement.bindNull(5) else statement.bindText(5, _tmpNlsQuery)
      val _tmpSearchTypeText = entity.searchTypeText
      // The enum is bound by name through the dao's helper, so SearchTypeText.REGION binds
      // "REGION"; null binds SQL NULL.
      if (_tmpSearchTypeText == null) statement.bindNull(6) else statement.bindText(6, dao.__SearchTypeText_enumToString(_tmpSearchTypeText))
      statement.bindLong(7, if (entity.isDebugEnabled) 1L else 0L)
      // The non-null set is always bound as text, even when empty, so the reader's getText never
      // meets NULL here.
      statement.bindText(8, dao.__setConverter.value.fromSetOfDebugRules(entity.debugRules))
      val _tmpBounds = entity.bounds
      // The rectangle is converted only when present; a null bounds becomes SQL NULL and skips the
      // converter.
      if (_tmpBounds == null) statement.bindNull(9) else statement.bindText(9, dao.__zGeoRectConverter.value.fromZGeoRect(_tmpBounds))
      statement.bindDouble(10, entity.viewLatitudeDelta)
      // Widening Int to Long is always exact, so the reader's toInt recovers the same value.
      statement.bindLong(11, entity.zoomLevel.toLong())
      val _tmpRegionsBounds = entity.regionsBounds
      if (_tmpRegionsBounds == null) statement.bindNull(12) else statement.bindText(12, dao.__zGeoRectConverter.value.fromZGeoRect(_tmpRegionsBounds))
      val _tmpRegionLabel = entity.regionLabel
      if (_tmpRegionLabel == null) statement.bindNull(13) else statement.bindText(13, _tmpRegionLabel)
      statement.bindLong(14, entity.regionId.toLong())
      val _tmpRegionType = entity.regionType
      if (_tmpRegionType == null) statement.bindNull(15) else statement.bindText(15, dao.__regionTypeConverter.value.fromRegionType(_tmpRegionType))
      // The regions map is always converted and bound as text, matching the reader's unguarded
      // getText.
      statement.bindText(16, dao.__mapConverter.value.fromMap(entity.regions))
      val _tmpClipRegion = entity.clipRegion
      if (_tmpClipRegion == null) statement.bindNull(17) else statement.bindText(17, dao.__zGeoClipRegionConverter.value.fromZGeoClipRegion(_tmpClipRegion))
      val _tmpSchoolClipRegion = entity.schoolClipRegion
      if (_tmpSchoolClipRegion == null) statement.bindNull(18) else statement.bindText(18, dao.__zGeoClipRegionConverter.value.fromZGeoClipRegion(_tmpSchoolClipRegion))
      val _tmpCommutePolygon = entity.commutePolygon
      if (_tmpCommutePolygon == null) statement.bindNull(19) else statement.bindText(19, _tmpCommutePolygon)
      // Ranges are bound as the text fromIntegerRange produces; toIntegerRange in the readers has
      // to accept that same text.
      statement.bindText(20, dao.__integerRangeConverter.value.fromIntegerRange(entity.priceRange))
      statement.bindText(21, dao.__integerRangeConverter.value.fromIntegerRange(entity.monthlyPriceRange))
      statement.bindLong(22, if (entity.enableMonthlyMortgageFilter) 1L else 0L)
      statement.bindText(23, dao.__integerRangeConverter.value.fromIntegerRange(entity.monthlyMortgagePriceRange))
      statement.bindLong(24, entity.downPaymentAmount.toLong())
      val _tmpCreditScore = entity.creditScore
      // A credit score binds as its constant name, for example CS_620_659 as "CS_620_659"; null
      // binds NULL at index 25.
      if (_tmpCreditScore == null) statement.bindNull(25) else statement.bindText(25, dao.__FinancialResumeCreditScore_enumToString(_tmpCreditScore))
      statement.bindLong(26, entity.maxHoaFee.toLong())
      statement.bindLong(27, if (entity.includeNoHoaData) 1L else 0L)
      statement.bindLong(28, entity.minBeds.toLong())
      statement.bindLong(29, entity.maxBeds.toLong())
      // The Float is widened to Double for the REAL column. The reader narrows it back to the same
      // Float.
      statement.bindDouble(30, entity.minBaths.toDouble())
      statement.bindLong(31, if (entity.showSingleFamilyHomes) 1L else 0L)
      statement.bindLong(32, if (entity.showLotsLand) 1L else 0L)
      statement.bindLong(33, if (entity.showTownhomes) 1L else 0L)
      statement.bindLong(34, if (entity.showApartments) 1L else 0L)
      statement.bindLong(35, if (entity.showCondosAndCoops) 1L else 0L)
      statement.bindLong(36, if (entity.showMultiFamilyHomes) 1L else 0L)
      statement.bindLong(37, if (entity.showManufacturedHomes) 1L else 0L)
      statement.bindLong(38, if (entity.showOtherHomeTypes) 1L else 0L)
      statement.bindText(39, dao.__integerRangeConverter.value.fromIntegerRange(entity.squareFeetRange))
      statement.bindText(40, dao.__integerRangeConverter.value.fromIntegerRange(entity.lotSizeRange))
      statement.bindText(41, dao.__integerRangeConverter.value.fromIntegerRange(entity.yearBuiltRange))
      statement.bindLong(42, entity.maxDaysOnZillow.toLong())
      statement.bindLong(43, if (entity.entirePlaceChecked) 1L else 0L)
      statement.bindLong(44, if (entity.roomChecked) 1L else 0L)
      val _tmpMoveInDateForAPI = entity.moveInDateForAPI
      if (_tmpMoveInDateForAPI == null) statement.bindNull(45) else statement.bindText(45, _tmpMoveInDateForAPI)
      statement.bindLong(46, if (entity.excludeNullMoveInDates) 1L else 0L)
      statement.bindLong(47, if (entity.hasPool) 1L else 0L)
      statement.bindLong(48, if (entity.hasWaterfront) 1L else 0L)
      statement.bindLong(49, if (entity.hasAirConditioning) 1L else 0L)
      statement.bindLong(50, if (entity.allowLargeDogs) 1L else 0L)
      statement.bindLong(51, if (entity.allowSmallDogs) 1L else 0L)
      statement.bindLong(52, if (entity.allowAllowCats) 1L else 0L)
      statement.bindLong(53, if (entity.noPetsAllowed) 1L else 0L)
      statement.bindLong(54, if (entity.isShowOnlyAssignedParking) 1L else 0L)
      statement.bindLong(55, if (entity.isShowOnlyInUnitLaundry) 1L else 0L)
      statement.bindLong(56, if (entity.isShowOnlyHousingConnectorHomes) 1L else 0L)
      statement.bindLong(57, if (entity.isShowOnlyIncomeRestricted) 1L else 0L)
      statement.bindLong(58, if (entity.isShowOnlyApartmentCommunity) 1L else 0L)
      statement.bindLong(59, if (entity.isShowOnlyApplicationAccepted) 1L else 0L)
      statement.bindLong(60, if (entity.hasElevatorAccess) 1L else 0L)
      statement.bindLong(61, if (entity.isFurnished) 1L else 0L)
      statement.bindLong(62, if (entity.hasHardwoodFloor) 1L else 0L)
      statement.bindLong(63, if (entity.hasDisabledAccess) 1L else 0L)
      statement.bindLong(64, if (entity.areUtilitiesIncluded) 1L else 0L)
      statement.bindLong(65, if (entity.hasHighSpeedInternet) 1L else 0L)
      statement.bindLong(66, if (entity.outdoorSpace) 1L else 0L)
      statement.bindLong(67, if (entity.shortTermLease) 1L else 0L)
      statement.bindLong(68, if (entity.instantTourAvailable) 1L else 0L)
      statement.bindLong(69, entity.minParkingSpots.toLong())
      statement.bindLong(70, if (entity.hasGarage) 1L else 0L)
      statement.bindLong(71, if (entity.isShowOnlySingleStory) 1L else 0L)
      statement.bindLong(72, if (entity.mustHaveBasement) 1L else 0L)
      statement.bindLong(73, if (entity.hasFinishedBasement) 1L else 0L)
      statement.bindLong(74, if (entity.hasPartialBasement) 1L else 0L)
      statement.bindLong(75, if (entity.hasUnfinishedBasement) 1L else 0L)
      // saleStatuses binds at index 76 as text from fromSetOfSaleStatuses, a separate method from
      // the debugRules one at index 8.
      statement.bindText(76, dao.__setConverter.value.fromSetOfSaleStatuses(entity.saleStatuses))
      val _tmpListingCategory = entity.listingCategory
      if (_tmpListingCategory == null) statement.bindNull(77) else statement.bindText(77, dao.__ListingCategoryFilter_enumToString(_tmpListingCategory))
      statement.bindLong(78, if (entity.showAgentListings) 1L else 0L)
      statement.bindLong(79, if (entity.showOwnerListings) 1L else 0L)
      statement.bindLong(80, if (entity.showNewConstructions) 1L else 0L)
      statement.bindLong(81, if (entity.showForeclosures) 1L else 0L)
      statement.bindLong(82, if (entity.showAuctions) 1L else 0L)
      statement.bindLong(83, if (entity.showComingSoonListings) 1L else 0L)
      statement.bindLong(84, if (entity.showOtherListingTypes) 1L else 0L)
      statement.bindLong(85, if (entity.isShowOnlyPriceCuts) 1L else 0L)
      statement.bindLong(86, if (entity.isShowOnlyOpenHouse) 1L else 0L)
      statement.bindLong(87, if (entity.enableShowOnly3DHomes) 1L else 0L)
      statement.bindLong(88, if (entity.isShowOnly3DTours) 1L else 0L)
      statement.bindLong(89, if (entity.isShowOnlyShowcaseListings) 1L else 0L)
      statement.bindLong(90, if (entity.showSchools) 1L else 0L)
      statement.bindLong(91, if (entity.showElementarySchools) 1L else 0L)
      statement.bindLong(92, if (entity.showMiddleSchools) 1L else 0L)
      statement.bindLong(93, if (entity.showHighSchools) 1L else 0L)
      statement.bindLong(94, if (entity.showPublicSchools) 1L else 0L)
      statement.bindLong(95, if (entity.showPrivateSchools) 1L else 0L)
      statement.bindLong(96, if (entity.showCharterSchools) 1L else 0L)
      // minSchoolRating is non-null and binds as a long; there is no NULL path for it.
      statement.bindLong(97, entity.minSchoolRating.toLong())
      statement.bindLong(98, if (entity.showUnratedSchools) 1L else 0L)
      val _tmpSchoolName = entity.schoolName
      if (_tmpSchoolName == null) statement.bindNull(99) else statement.bindText(99, _tmpSchoolName)
      val _tmpSchoolClassification = entity.schoolClassification
      // Index 100: a school type binds by name, and a null classification binds NULL.
      if (_tmpSchoolClassification == null) statement.bindNull(100) else statement.bindText(100, dao.__SchoolType_enumToString(_tmpSchoolClassification))
      statement.bindText(101, dao.__listConverter.value.fromListOfInts(entity.schoolIds))
      statement.bindLong(102, entity.schoolDistrictId.toLong())
      statement.bindLong(103, if (entity.hasCityView) 1L else 0L)
      statement.bindLong(104, if (entity.hasMountainView) 1L else 0L)
      statement.bindLong(105, if (entity.hasParkView) 1L else 0L)
      statement.bindLong(106, if (entity.hasWaterView) 1L else 0L)
      val _tmpCommuteAddress = entity.commuteAddress
      if (_tmpCommuteAddress == null) statement.bindNull(107) else statement.bindText(107, _tmpCommuteAddress)
      val _tmpCommuteGeoLocation = entity.commuteGeoLocation
      // The point is converted only when present; otherwise index 108 is NULL.
      if (_tmpCommuteGeoLocation == null) statement.bindNull(108) else statement.bindText(108, dao.__zGeoPointConverter.value.fromZGeoPoint(_tmpCommuteGeoLocation))
      val _tmpUserEnteredCommuteLocation = entity.userEnteredCommuteLocation
      if (_tmpUserEnteredCommuteLocation == null) statement.bindNull(109) else statement.bindText(109, _tmpUserEnteredCommuteLocation)
      val _tmpCommuteTravelMode = entity.commuteTravelMode
      if (_tmpCommuteTravelMode == null) statement.bindNull(110) else statement.bindText(110, dao.__CommuteTravelMode_enumToString(_tmpCommuteTravelMode))
      val _tmpCommuteTimeOfDay = entity.commuteTimeOfDay
      if (_tmpCommuteTimeOfDay == null) statement.bindNull(111) else statement.bindText(111, dao.__CommuteTimeOfDay_enumToString(_tmpCommuteTimeOfDay))
      val _tmpMaxCommuteTime = entity.maxCommuteTime
      // Null binds NULL rather than 0, so a limit of 0 and no limit stay distinct when read back.
      if (_tmpMaxCommuteTime == null) statement.bindNull(112) else statement.bindLong(112, _tmpMaxCommuteTime.toLong())
      // Non-null enum bound at 113 with no null branch; the reader likewise has no null branch for
      // it.
      statement.bindText(113, dao.__SeniorCommunityType_enumToString(entity.seniorCommunityType))
      statement.bindLong(114, if (entity.filterHiddenHomes) 1L else 0L)
      // keywords always binds text, even for an empty list, matching the reader's unguarded
      // getText.
      statement.bindText(115, dao.__listConverter.value.fromListOfStrings(entity.keywords))
      statement.bindLong(116, if (entity.isShowOnlyZillowOwned) 1L else 0L)
      statement.bindLong(117, entity.resultCount.toLong())
      val _tmpInterestRate = entity.interestRate
      // For example, 6.5 binds as REAL 6.5; null binds NULL, and the reader returns null.
      if (_tmpInterestRate == null) statement.bindNull(118) else statement.bindDouble(118, _tmpInterestRate)
      val _tmpLoanTerm = entity.loanTerm
      // Last placeholder, index 119. A field added to the entity needs index 120 here and a
      // matching column and ? in createQuery.
      if (_tmpLoanTerm == null) statement.bindNull(119) else statement.bindLong(119, _tmpLoanTerm.toLong())
    }
  }
}
