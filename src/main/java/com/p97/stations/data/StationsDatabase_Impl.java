/*
 * Builds the Room open helper for the single-table stations database and hands out its DAO. A new
 * file gets the station table and a stored schema hash. Every open compares the live station table
 * with the columns listed below and fails with both descriptions when they differ. The
 * invalidation tracker watches only station, clearAllTables empties that table and compacts the
 * file, and stationsDAO creates one StationDAO_Impl on first use and shares it.
 */
package com.p97.stations.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.p97.stations.data.repository.StationDAO;
import com.p97.stations.data.repository.StationDAO_Impl;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Room implementation of {@link StationsDatabase}: the `station` table of
 * {@link com.p97.stations.data.network.response.gasstation.Station} (its hours, location, address
 * and payment status embedded as columns) and its DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StationsDatabase_Impl extends StationsDatabase {
  // Volatile so that the unlocked read in stationsDAO sees a DAO that another thread built
  // completely.
  private volatile StationDAO _stationDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 6. RoomOpenHelper compares it with the version stored in the file to decide
    // whether to create the tables, migrate them or just open, and it calls this delegate for each
    // step.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // storeId is TEXT NOT NULL and the primary key, so the table holds at most one row per
        // store. Flags such as isFavorite are INTEGER NOT NULL, while the payment flags are
        // nullable INTEGER, so only the payment flags can be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `station` (`fuelService` TEXT, `storeId` TEXT NOT NULL, `storeName` TEXT, `phone` TEXT, `tenantId` TEXT, `numberOfPumps` INTEGER NOT NULL, `fuelBrand` TEXT, `services` TEXT, `unavailablePumps` TEXT, `isSitePasscodeEnforced` INTEGER NOT NULL, `isFullService` INTEGER NOT NULL, `stationImageUrl` TEXT, `isFavorite` INTEGER NOT NULL, `carWashService` TEXT, `geofenceDistanceMeters` INTEGER NOT NULL, `hardGeofenceEnforced` INTEGER NOT NULL, `filterProduct` TEXT, `partnerStoreInfo` TEXT, `sundayOpen` TEXT, `mondayOpen` TEXT, `tuesdayOpen` TEXT, `wednesdayOpen` TEXT, `thursdayOpen` TEXT, `fridayOpen` TEXT, `saturdayOpen` TEXT, `sundayClose` TEXT, `mondayClose` TEXT, `tuesdayClose` TEXT, `wednesdayClose` TEXT, `thursdayClose` TEXT, `fridayClose` TEXT, `saturdayClose` TEXT, `latitude` REAL, `longitude` REAL, `streetAddress` TEXT, `city` TEXT, `stateCode` TEXT, `postalCode` TEXT, `countryIsoCode` TEXT, `allowInsidePayment` INTEGER, `allowOutsidePayment` INTEGER, `allowScan` INTEGER, `allowOrderAhead` INTEGER, `paymentsOffline` INTEGER, `allowPostPay` INTEGER, PRIMARY KEY(`storeId`))");
        // The master table keeps one row with the fixed id 42, replaced on each write. That row
        // holds the schema identity hash, which Room checks against the hash passed below when the
        // file opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3f6d2b8e91c04a7fb5e2d1c9a8b7e6f5')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the entity table, then tells each registered callback about the destructive
        // migration, using the same handle.
        _db.execSQL("DROP TABLE IF EXISTS `station`");
        // Callbacks run in the order they were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Passes the new database to each registered callback once its tables exist.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored first because the invalidation tracker set up next and the user
        // callbacks both work through the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before any migration; this schema has no FTS
        // table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected station columns, 45 in all. Each entry gives the SQL type, whether the
        // column is NOT NULL and its primary key position (1 for storeId, 0 for the rest), with no
        // default values.
        final HashMap<String, TableInfo.Column> _columnsStation = new HashMap<String, TableInfo.Column>(45);
        _columnsStation.put("fuelService", new TableInfo.Column("fuelService", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The only column at primary key position 1. It has to stay NOT NULL to match the CREATE
        // statement above.
        _columnsStation.put("storeId", new TableInfo.Column("storeId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("storeName", new TableInfo.Column("storeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("tenantId", new TableInfo.Column("tenantId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("numberOfPumps", new TableInfo.Column("numberOfPumps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("fuelBrand", new TableInfo.Column("fuelBrand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("services", new TableInfo.Column("services", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("unavailablePumps", new TableInfo.Column("unavailablePumps", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("isSitePasscodeEnforced", new TableInfo.Column("isSitePasscodeEnforced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("isFullService", new TableInfo.Column("isFullService", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("stationImageUrl", new TableInfo.Column("stationImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("carWashService", new TableInfo.Column("carWashService", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("geofenceDistanceMeters", new TableInfo.Column("geofenceDistanceMeters", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("hardGeofenceEnforced", new TableInfo.Column("hardGeofenceEnforced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("filterProduct", new TableInfo.Column("filterProduct", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("partnerStoreInfo", new TableInfo.Column("partnerStoreInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("sundayOpen", new TableInfo.Column("sundayOpen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("mondayOpen", new TableInfo.Column("mondayOpen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("tuesdayOpen", new TableInfo.Column("tuesdayOpen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("wednesdayOpen", new TableInfo.Column("wednesdayOpen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("thursdayOpen", new TableInfo.Column("thursdayOpen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("fridayOpen", new TableInfo.Column("fridayOpen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("saturdayOpen", new TableInfo.Column("saturdayOpen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("sundayClose", new TableInfo.Column("sundayClose", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("mondayClose", new TableInfo.Column("mondayClose", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("tuesdayClose", new TableInfo.Column("tuesdayClose", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("wednesdayClose", new TableInfo.Column("wednesdayClose", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("thursdayClose", new TableInfo.Column("thursdayClose", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("fridayClose", new TableInfo.Column("fridayClose", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("saturdayClose", new TableInfo.Column("saturdayClose", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("streetAddress", new TableInfo.Column("streetAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("stateCode", new TableInfo.Column("stateCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("postalCode", new TableInfo.Column("postalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("countryIsoCode", new TableInfo.Column("countryIsoCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("allowInsidePayment", new TableInfo.Column("allowInsidePayment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("allowOutsidePayment", new TableInfo.Column("allowOutsidePayment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("allowScan", new TableInfo.Column("allowScan", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("allowOrderAhead", new TableInfo.Column("allowOrderAhead", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("paymentsOffline", new TableInfo.Column("paymentsOffline", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("allowPostPay", new TableInfo.Column("allowPostPay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because the entity declares no foreign keys or indices for
        // validation to expect.
        final HashSet<TableInfo.ForeignKey> _foreignKeysStation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStation = new TableInfo("station", _columnsStation, _foreignKeysStation, _indicesStation);
        // TableInfo.read takes the live table's columns, keys and indices from SQLite, so the
        // equality check catches a column that was renamed, retyped or changed in nullability.
        final TableInfo _existingStation = TableInfo.read(_db, "station");
        if (! _infoStation.equals(_existingStation)) {
          // The message prints the expected and the found tables. RoomOpenHelper then stops the
          // open with this message instead of using a mismatched table.
          return new RoomOpenHelper.ValidationResult(false, "station(com.p97.stations.data.network.response.gasstation.Station).\n"
                  + " Expected:\n" + _infoStation + "\n"
                  + " Found:\n" + _existingStation);
        }
        // Reached only when the live table matches exactly, so no message is needed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3f6d2b8e91c04a7fb5e2d1c9a8b7e6f5", "8c1e4f7a2b5d9e0c3f6a1b4d7e0c2f5a");
    // The file name and this callback go to whichever SQLite helper factory the database builder
    // was configured with.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Returns the helper without opening the file; the schema steps above run when the database is
    // first opened.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so the tracker watches only station for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "station");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread because the delete, checkpoint and VACUUM below all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If the delete throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `station`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint moves the deletion into the main file, and VACUUM then shrinks it.
      // VACUUM runs only outside a transaction because SQLite refuses it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Names the type converters StationDAO_Impl needs, so Room can check that each one was
    // supplied when the database was built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(StationDAO.class, StationDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public StationDAO stationsDAO() {
    // Double-checked locking. The lock is taken only while the DAO is still null, and the second
    // check inside keeps two threads from each building one.
    if (_stationDAO != null) {
      return _stationDAO;
    } else {
      synchronized(this) {
        if(_stationDAO == null) {
          _stationDAO = new StationDAO_Impl(this);
        }
        return _stationDAO;
      }
    }
  }
}
