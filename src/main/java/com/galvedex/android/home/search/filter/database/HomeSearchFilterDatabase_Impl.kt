/*
 * Sets up a Room database with one table, home_search_filter, keyed by the text column
 * subscriptionId, and supplies the hooks Room calls while opening it. On a fresh file Room runs
 * createAllTables, which creates the table and stores the identity hash. On a file at an older
 * version Room runs the migrations from createAutoMigrations, then calls onValidateSchema to
 * compare the live table with the expected column list. The invalidation tracker and
 * clearAllTables use the same table name, and the DAO is built lazily on first request against
 * this instance. The table name and every column definition must match across the CREATE
 * statement, the validation map, the tracker and the clear call.
 */
package com.galvedex.android.home.search.filter.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import com.emergetools.reaper.ReaperInternal
import kotlin.reflect.KClass

/**
 * Suppresses the casting, unchecked-cast, underscore local-name and projection warnings that this
 * class's code would otherwise raise. The class supplies Room with everything it needs to open,
 * create, migrate, validate, observe and clear the home_search_filter table.
 */
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION"])
public class HomeSearchFilterDatabase_Impl : HomeSearchFilterDatabase() {
  /**
   * Runs once per database instance, before any DAO or delegate exists. It passes the same fixed
   * id that the companion initializer passes.
   */
  init {
    ReaperInternal.logMethodEntry(3209818625620299679L)
  }

  /**
   * Built on first access and then reused, so every homeSearchFilterDao() call returns one
   * instance. Kotlin's default lazy is synchronized, so concurrent first callers still share that
   * instance. Passing this ties the DAO's queries to this database's connections and invalidation
   * tracker.
   */
  private val _homeSearchFilterDao: Lazy<HomeSearchFilterDao> = lazy {
    HomeSearchFilterDao_Impl(this)
  }

  /**
   * Room asks for this delegate when it opens the file, and uses it to decide between creating the
   * table, migrating it or validating it.
   */
  override fun createOpenDelegate(): RoomOpenDelegate {
    // The first argument, 8, is the schema version: a stored version below it triggers migrations,
    // and a stored version equal to it skips them. The first hash must equal the value that
    // createAllTables writes into room_master_table. Room compares the stored hash with this value
    // on open to detect a schema change that came without a version bump.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(8,
        "d9101888a084ff4abedb8afbd490779f", "1173d39642741042a807320732972b35") {
      // Runs once when the delegate object is created, which happens on each call to
      // createOpenDelegate, and logs its own fixed id.
      init {
        ReaperInternal.logMethodEntry(-4861519411183154037L)
      }

      // Called only when Room creates the database from scratch, not when it migrates an existing
      // file. The three statements run in order, so the identity hash is recorded only after the
      // data table exists.
      public override fun createAllTables(connection: SQLiteConnection) {
        // Booleans are stored as INTEGER, and a column without NOT NULL accepts NULL. Each column
        // here needs a matching entry in onValidateSchema with the same type, nullability, key
        // position and default. For example, noPetsAllowed is declared with DEFAULT false here and
        // registered with default "false" in the validation map. IF NOT EXISTS leaves a table that
        // already exists untouched, even if its columns differ, so such a difference only surfaces
        // at validation.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `home_search_filter` (`subscriptionId` TEXT NOT NULL, `description` TEXT NOT NULL, `isEmailNotification` INTEGER NOT NULL, `staticMapURL` TEXT, `nlsQuery` TEXT, `searchTypeText` TEXT, `isDebugEnabled` INTEGER NOT NULL, `debugRules` TEXT NOT NULL, `bounds` TEXT, `viewLatitudeDelta` REAL NOT NULL, `zoomLevel` INTEGER NOT NULL, `regionsBounds` TEXT, `regionLabel` TEXT, `regionId` INTEGER NOT NULL, `regionType` TEXT, `regions` TEXT NOT NULL, `clipRegion` TEXT, `schoolClipRegion` TEXT, `commutePolygon` TEXT, `priceRange` TEXT NOT NULL, `monthlyPriceRange` TEXT NOT NULL, `enableMonthlyMortgageFilter` INTEGER NOT NULL, `monthlyMortgagePriceRange` TEXT NOT NULL, `downPaymentAmount` INTEGER NOT NULL, `creditScore` TEXT, `maxHoaFee` INTEGER NOT NULL, `includeNoHoaData` INTEGER NOT NULL, `minBeds` INTEGER NOT NULL, `maxBeds` INTEGER NOT NULL, `minBaths` REAL NOT NULL, `showSingleFamilyHomes` INTEGER NOT NULL, `showLotsLand` INTEGER NOT NULL, `showTownhomes` INTEGER NOT NULL, `showApartments` INTEGER NOT NULL, `showCondosAndCoops` INTEGER NOT NULL, `showMultiFamilyHomes` INTEGER NOT NULL, `showManufacturedHomes` INTEGER NOT NULL, `showOtherHomeTypes` INTEGER NOT NULL, `squareFeetRange` TEXT NOT NULL, `lotSizeRange` TEXT NOT NULL, `yearBuiltRange` TEXT NOT NULL, `maxDaysOnZillow` INTEGER NOT NULL, `entirePlaceChecked` INTEGER NOT NULL, `roomChecked` INTEGER NOT NULL, `moveInDateForAPI` TEXT, `excludeNullMoveInDates` INTEGER NOT NULL, `hasPool` INTEGER NOT NULL, `hasWaterfront` INTEGER NOT NULL, `hasAirConditioning` INTEGER NOT NULL, `allowLargeDogs` INTEGER NOT NULL, `allowSmallDogs` INTEGER NOT NULL, `allowAllowCats` INTEGER NOT NULL, `noPetsAllowed` INTEGER NOT NULL DEFAULT false, `isShowOnlyAssignedParking` INTEGER NOT NULL, `isShowOnlyInUnitLaundry` INTEGER NOT NULL, `isShowOnlyHousingConnectorHomes` INTEGER NOT NULL, `isShowOnlyIncomeRestricted` INTEGER NOT NULL, `isShowOnlyApartmentCommunity` INTEGER NOT NULL, `isShowOnlyApplicationAccepted` INTEGER NOT NULL, `hasElevatorAccess` INTEGER NOT NULL DEFAULT false, `isFurnished` INTEGER NOT NULL DEFAULT false, `hasHardwoodFloor` INTEGER NOT NULL DEFAULT false, `hasDisabledAccess` INTEGER NOT NULL DEFAULT false, `areUtilitiesIncluded` INTEGER NOT NULL DEFAULT false, `hasHighSpeedInternet` INTEGER NOT NULL DEFAULT false, `outdoorSpace` INTEGER NOT NULL DEFAULT false, `shortTermLease` INTEGER NOT NULL DEFAULT false, `instantTourAvailable` INTEGER NOT NULL DEFAULT false, `minParkingSpots` INTEGER NOT NULL, `hasGarage` INTEGER NOT NULL, `isShowOnlySingleStory` INTEGER NOT NULL, `mustHaveBasement` INTEGER NOT NULL, `hasFinishedBasement` INTEGER NOT NULL, `hasPartialBasement` INTEGER NOT NULL, `hasUnfinishedBasement` INTEGER NOT NULL, `saleStatuses` TEXT NOT NULL, `listingCategory` TEXT, `showAgentListings` INTEGER NOT NULL, `showOwnerListings` INTEGER NOT NULL, `showNewConstructions` INTEGER NOT NULL, `showForeclosures` INTEGER NOT NULL, `showAuctions` INTEGER NOT NULL, `showComingSoonListings` INTEGER NOT NULL, `showOtherListingTypes` INTEGER NOT NULL, `isShowOnlyPriceCuts` INTEGER NOT NULL, `isShowOnlyOpenHouse` INTEGER NOT NULL, `enableShowOnly3DHomes` INTEGER NOT NULL, `isShowOnly3DTours` INTEGER NOT NULL, `isShowOnlyShowcaseListings` INTEGER NOT NULL DEFAULT false, `showSchools` INTEGER NOT NULL, `showElementarySchools` INTEGER NOT NULL, `showMiddleSchools` INTEGER NOT NULL, `showHighSchools` INTEGER NOT NULL, `showPublicSchools` INTEGER NOT NULL, `showPrivateSchools` INTEGER NOT NULL, `showCharterSchools` INTEGER NOT NULL, `minSchoolRating` INTEGER NOT NULL, `showUnratedSchools` INTEGER NOT NULL, `schoolName` TEXT, `schoolClassification` TEXT, `schoolIds` TEXT NOT NULL, `schoolDistrictId` INTEGER NOT NULL, `hasCityView` INTEGER NOT NULL, `hasMountainView` INTEGER NOT NULL, `hasParkView` INTEGER NOT NULL, `hasWaterView` INTEGER NOT NULL, `commuteAddress` TEXT, `commuteGeoLocation` TEXT, `userEnteredCommuteLocation` TEXT, `commuteTravelMode` TEXT, `commuteTimeOfDay` TEXT, `maxCommuteTime` INTEGER, `seniorCommunityType` TEXT NOT NULL, `filterHiddenHomes` INTEGER NOT NULL, `keywords` TEXT NOT NULL, `isShowOnlyZillowOwned` INTEGER NOT NULL, `resultCount` INTEGER NOT NULL, `interestRate` REAL, `loanTerm` INTEGER, PRIMARY KEY(`subscriptionId`))")
        // A single-row table that Room uses to remember which schema built this file. The hash row
        // is always written at id 42.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE overwrites the row at id 42 instead of failing, so running this a
        // second time still leaves exactly one hash row.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd9101888a084ff4abedb8afbd490779f')")
      }

      // Used when Room falls back to rebuilding the database. It drops only home_search_filter, so
      // every saved row is lost, while room_master_table is kept and its hash row is replaced when
      // createAllTables runs again.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `home_search_filter`")
      }

      // No extra work after creation: the table starts empty and no rows are seeded.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Runs on every open, after creation or migration has finished.
      public override fun onOpen(connection: SQLiteConnection) {
        // Prepares the invalidation tracker on this connection so that later writes to
        // home_search_filter reach query observers. Without it, observable DAO queries would not
        // refresh after inserts, updates or deletes.
        internalInitInvalidationTracker(connection)
      }

      // Runs before any migration step executes.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Removes Room's full-text-search sync triggers so that migrations can alter tables
        // freely. This schema has no FTS table, so normally nothing matches.
        dropFtsSyncTriggers(connection)
      }

      // Nothing is needed after migrations: onValidateSchema does the checking and onOpen re-arms
      // the tracker.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Called after migrations, and during creation, to confirm that the table on disk has the
      // shape the entity expects. A false result carries a message that Room reports as an error,
      // so the database does not open with a mismatched table.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // Keyed by column name, so the order of entries does not matter. Comparison happens per
        // name against what SQLite reports.
        val _columnsHomeSearchFilter: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The arguments are name, SQL type, notNull, primary-key position, default value and
        // source. Position 1 makes subscriptionId the first and only primary-key column. Every
        // other entry passes 0, which means it is not part of the key.
        _columnsHomeSearchFilter.put("subscriptionId", Column("subscriptionId", "TEXT", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("description", Column("description", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("isEmailNotification", Column("isEmailNotification", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // notNull is false because the CREATE statement declares staticMapURL as TEXT with no NOT
        // NULL. If a migration added this column as NOT NULL, the comparison would fail on this
        // entry.
        _columnsHomeSearchFilter.put("staticMapURL", Column("staticMapURL", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("nlsQuery", Column("nlsQuery", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("searchTypeText", Column("searchTypeText", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("isDebugEnabled", Column("isDebugEnabled", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("debugRules", Column("debugRules", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("bounds", Column("bounds", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // REAL matches the SQL type of viewLatitudeDelta. minBaths and interestRate also use REAL,
        // so fractional values survive storage.
        _columnsHomeSearchFilter.put("viewLatitudeDelta", Column("viewLatitudeDelta", "REAL", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("zoomLevel", Column("zoomLevel", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("regionsBounds", Column("regionsBounds", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("regionLabel", Column("regionLabel", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("regionId", Column("regionId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("regionType", Column("regionType", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("regions", Column("regions", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("clipRegion", Column("clipRegion", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("schoolClipRegion", Column("schoolClipRegion", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("commutePolygon", Column("commutePolygon", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("priceRange", Column("priceRange", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("monthlyPriceRange", Column("monthlyPriceRange", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("enableMonthlyMortgageFilter",
            Column("enableMonthlyMortgageFilter", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("monthlyMortgagePriceRange",
            Column("monthlyMortgagePriceRange", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("downPaymentAmount", Column("downPaymentAmount", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("creditScore", Column("creditScore", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("maxHoaFee", Column("maxHoaFee", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("includeNoHoaData", Column("includeNoHoaData", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("minBeds", Column("minBeds", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("maxBeds", Column("maxBeds", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("minBaths", Column("minBaths", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("showSingleFamilyHomes",
            Column("showSingleFamilyHomes", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("showLotsLand", Column("showLotsLand", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("showTownhomes", Column("showTownhomes", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("showApartments", Column("showApartments", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("showCondosAndCoops", Column("showCondosAndCoops", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("showMultiFamilyHomes", Column("showMultiFamilyHomes", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("showManufacturedHomes", Column("showManufacturedHomes",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("showOtherHomeTypes", Column("showOtherHomeTypes", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("squareFeetRange", Column("squareFeetRange", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("lotSizeRange", Column("lotSizeRange", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("yearBuiltRange", Column("yearBuiltRange", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("maxDaysOnZillow", Column("maxDaysOnZillow", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("entirePlaceChecked", Column("entirePlaceChecked", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("roomChecked", Column("roomChecked", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("moveInDateForAPI", Column("moveInDateForAPI", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("excludeNullMoveInDates", Column("excludeNullMoveInDates",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("hasPool", Column("hasPool", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("hasWaterfront", Column("hasWaterfront", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("hasAirConditioning", Column("hasAirConditioning", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("allowLargeDogs", Column("allowLargeDogs", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("allowSmallDogs", Column("allowSmallDogs", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("allowAllowCats", Column("allowAllowCats", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // The "false" default must match the DEFAULT false clause in the CREATE statement. A
        // migration that added noPetsAllowed without that default, or with a different one, would
        // produce a mismatch here.
        _columnsHomeSearchFilter.put("noPetsAllowed", Column("noPetsAllowed", "INTEGER", true, 0,
            "false", TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("isShowOnlyAssignedParking",
            Column("isShowOnlyAssignedParking", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("isShowOnlyInUnitLaundry",
            Column("isShowOnlyInUnitLaundry", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("isShowOnlyHousingConnectorHomes",
            Column("isShowOnlyHousingConnectorHomes", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("isShowOnlyIncomeRestricted",
            Column("isShowOnlyIncomeRestricted", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("isShowOnlyApartmentCommunity",
            Column("isShowOnlyApartmentCommunity", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("isShowOnlyApplicationAccepted",
            Column("isShowOnlyApplicationAccepted", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // This entry and the other amenity flags through instantTourAvailable all carry the
        // "false" default, matching their DEFAULT false clauses in the CREATE statement.
        _columnsHomeSearchFilter.put("hasElevatorAccess", Column("hasElevatorAccess", "INTEGER", true,
            0, "false", TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("isFurnished", Column("isFurnished", "INTEGER", true, 0, "false",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("hasHardwoodFloor", Column("hasHardwoodFloor", "INTEGER", true, 0,
            "false", TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("hasDisabledAccess", Column("hasDisabledAccess", "INTEGER", true,
            0, "false", TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("areUtilitiesIncluded", Column("areUtilitiesIncluded", "INTEGER",
            true, 0, "false", TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("hasHighSpeedInternet", Column("hasHighSpeedInternet", "INTEGER",
            true, 0, "false", TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("outdoorSpace", Column("outdoorSpace", "INTEGER", true, 0, "false",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("shortTermLease", Column("shortTermLease", "INTEGER", true, 0,
            "false", TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("instantTourAvailable", Column("instantTourAvailable", "INTEGER",
            true, 0, "false", TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("minParkingSpots", Column("minParkingSpots", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("hasGarage", Column("hasGarage", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("isShowOnlySingleStory", Column("isShowOnlySingleStory",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("mustHaveBasement", Column("mustHaveBasement", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("hasFinishedBasement", Column("hasFinishedBasement", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("hasPartialBasement", Column("hasPartialBasement", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("hasUnfinishedBasement", Column("hasUnfinishedBasement", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("saleStatuses", Column("saleStatuses", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("listingCategory", Column("listingCategory", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("showAgentListings", Column("showAgentListings", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("showOwnerListings", Column("showOwnerListings", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("showNewConstructions", Column("showNewConstructions", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("showForeclosures", Column("showForeclosures", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("showAuctions", Column("showAuctions", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("showComingSoonListings", Column("showComingSoonListings",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("showOtherListingTypes", Column("showOtherListingTypes", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("isShowOnlyPriceCuts", Column("isShowOnlyPriceCuts", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("isShowOnlyOpenHouse", Column("isShowOnlyOpenHouse", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("enableShowOnly3DHomes", Column("enableShowOnly3DHomes",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("isShowOnly3DTours", Column("isShowOnly3DTours", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        // Like the amenity flags, this column carries a "false" default, unlike the neighbouring
        // show and isShowOnly flags, which have none.
        _columnsHomeSearchFilter.put("isShowOnlyShowcaseListings",
            Column("isShowOnlyShowcaseListings", "INTEGER", true, 0, "false",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("showSchools", Column("showSchools", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("showElementarySchools",
            Column("showElementarySchools", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("showMiddleSchools", Column("showMiddleSchools", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("showHighSchools", Column("showHighSchools", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("showPublicSchools", Column("showPublicSchools", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("showPrivateSchools", Column("showPrivateSchools", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("showCharterSchools", Column("showCharterSchools", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("minSchoolRating", Column("minSchoolRating", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("showUnratedSchools", Column("showUnratedSchools", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("schoolName", Column("schoolName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("schoolClassification", Column("schoolClassification", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("schoolIds", Column("schoolIds", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("schoolDistrictId", Column("schoolDistrictId", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("hasCityView", Column("hasCityView", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("hasMountainView", Column("hasMountainView", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("hasParkView", Column("hasParkView", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("hasWaterView", Column("hasWaterView", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("commuteAddress", Column("commuteAddress", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("commuteGeoLocation", Column("commuteGeoLocation", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("userEnteredCommuteLocation",
            Column("userEnteredCommuteLocation", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("commuteTravelMode", Column("commuteTravelMode", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("commuteTimeOfDay", Column("commuteTimeOfDay", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // maxCommuteTime is a nullable INTEGER, unlike most numeric columns here, so rows may hold
        // NULL for it. That is why notNull is false.
        _columnsHomeSearchFilter.put("maxCommuteTime", Column("maxCommuteTime", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("seniorCommunityType", Column("seniorCommunityType", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("filterHiddenHomes", Column("filterHiddenHomes", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("keywords", Column("keywords", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("isShowOnlyZillowOwned", Column("isShowOnlyZillowOwned",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("resultCount", Column("resultCount", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // interestRate and loanTerm are both nullable, so rows may leave them unset. Changing
        // either to NOT NULL requires a schema version bump and a migration.
        _columnsHomeSearchFilter.put("interestRate", Column("interestRate", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeSearchFilter.put("loanTerm", Column("loanTerm", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // An empty set means the table is expected to declare no foreign keys.
        val _foreignKeysHomeSearchFilter: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // An empty set means the table is expected to have no declared indices. The primary key on
        // subscriptionId is checked through the column's key position instead.
        val _indicesHomeSearchFilter: MutableSet<TableInfo.Index> = mutableSetOf()
        // Bundles the expected name, columns, foreign keys and indices into the single object that
        // is compared below.
        val _infoHomeSearchFilter: TableInfo = TableInfo("home_search_filter", _columnsHomeSearchFilter,
            _foreignKeysHomeSearchFilter, _indicesHomeSearchFilter)
        // Builds the same kind of description from the live database by querying SQLite's table
        // metadata for home_search_filter.
        val _existingHomeSearchFilter: TableInfo = read(connection, "home_search_filter")
        // Equality covers the table name, the column map, the foreign keys and the indices. For
        // example, if hasPool were found as nullable, its notNull flag would differ and the check
        // would fail.
        if (!_infoHomeSearchFilter.equals(_existingHomeSearchFilter)) {
          // The failure message names the table and its entity class, then prints the expected and
          // found descriptions. trimMargin strips the leading | from each line, so the two dumps
          // appear on separate lines.
          return RoomOpenDelegate.ValidationResult(false,
              """
              |home_search_filter(com.galvedex.android.home.search.filter.database.HomeSearchFilterEntity).
              | Expected:
              |""".trimMargin() + _infoHomeSearchFilter + """
              |
              | Found:
              |""".trimMargin() + _existingHomeSearchFilter)
        }
        // Reached only when the live table matches in full, and a null message signals success.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    // A new delegate object is returned on each call.
    return _openDelegate
  }

  /**
   * Room calls this once while setting up the database, and the resulting tracker watches only the
   * table names passed here.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Empty because there are no FTS tables whose content would live in shadow tables.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    // Empty because no database views depend on this table.
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Registers home_search_filter by name, so observers of DAO queries on it are notified after
    // writes. A table left out of this list would not trigger refreshes.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "home_search_filter")
  }

  /**
   * Deletes every row in home_search_filter but keeps the schema, so the database stays at version
   * 8 and its stored hash is unchanged.
   */
  public override fun clearAllTables() {
    // false states that the table has no foreign keys, so the clear does not need to adjust
    // foreign key checking around the delete.
    super.performClear(false, "home_search_filter")
  }

  /**
   * Tells Room which type converters the DAO needs, so that converters which must be supplied from
   * outside can be checked when the database is built.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // The list comes from the DAO's own implementation, so any change to the DAO's converters is
    // reflected here.
    _typeConvertersMap.put(HomeSearchFilterDao::class, HomeSearchFilterDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration needs a spec class, so the set is empty and Room requires none from the
   * builder.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * The specs map is unused, which follows from the empty spec set above.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    // Room joins these steps into a path from the stored version up to 8, one consecutive version
    // at a time.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    // Only 1→2, 3→4, 5→6, 6→7 and 7→8 are produced here. A file at version 2 or 4 can reach 8 only
    // if a 2→3 or 4→5 migration is provided some other way.
    _autoMigrations.add(HomeSearchFilterDatabase_AutoMigration_1_2_Impl())
    _autoMigrations.add(HomeSearchFilterDatabase_AutoMigration_3_4_Impl())
    _autoMigrations.add(HomeSearchFilterDatabase_AutoMigration_5_6_Impl())
    _autoMigrations.add(HomeSearchFilterDatabase_AutoMigration_6_7_Impl())
    // The final step ends at version 8, the version passed to the open delegate. Raising that
    // version requires a matching step here or elsewhere.
    _autoMigrations.add(HomeSearchFilterDatabase_AutoMigration_7_8_Impl())
    return _autoMigrations
  }

  /**
   * Reading value builds the DAO on first call, and every later call returns the same instance.
   */
  public override fun homeSearchFilterDao(): HomeSearchFilterDao = _homeSearchFilterDao.value

  /**
   * The companion initializer runs once, when the class is loaded, before any instance
   * initializer.
   */
  public companion object {
    init {
      // Uses the same id as the instance initializer, so the two log entries carry the same
      // number.
      ReaperInternal.logMethodEntry(3209818625620299679L)
    }
  }
}
