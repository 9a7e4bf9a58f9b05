/*
 * Stores Station objects in one SQLite table through Room and reads them back. Each Station is
 * flattened into 45 columns. Four nested objects (opening hours, coordinates, address and mobile
 * payment flags) are spread over their own groups of columns. Writes use statements created once
 * in the constructor, and each write runs in its own transaction. Reads turn each cursor row back
 * into a Station with one column-to-constructor mapping, and that mapping is copied into every
 * query method. Three reads return LiveData that Room runs again after any change to the table.
 * The other two, find and loadAllByIds, query once on the caller's thread. The insert binder and
 * all five readers must agree on the column list, so a change to Station's fields touches each of
 * them.
 */
package com.p97.stations.data.repository;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.p97.stations.data.StationsConverters;
import com.p97.stations.data.network.response.gasstation.Address;
import com.p97.stations.data.network.response.gasstation.CarWashService;
import com.p97.stations.data.network.response.gasstation.FuelService;
import com.p97.stations.data.network.response.gasstation.GeoLocation;
import com.p97.stations.data.network.response.gasstation.MobilePaymentStatus;
import com.p97.stations.data.network.response.gasstation.OperationTime;
import com.p97.stations.data.network.response.gasstation.PartnerStoreInfo;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements StationDAO against the RoomDatabase given to the constructor. Every read builds new
 * Station, OperationTime, GeoLocation, Address and MobilePaymentStatus instances from the cursor,
 * so objects returned by one call are never shared with another call or with the objects that were
 * inserted.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StationDAO_Impl implements StationDAO {
  // Database that every adapter, shared statement and transaction in this class is tied to.
  // Because the adapters are built on this same instance, the beginTransaction/endTransaction
  // pairs in the write methods cover the statements those methods run.
  private final RoomDatabase __db;

  // Binds all 45 columns of a Station into one INSERT OR REPLACE. Both insert and insertAll use
  // it, so the column list and bind order below serve both single and batch writes.
  private final EntityInsertionAdapter<Station> __insertionAdapterOfStation;

  // Removes rows by storeId alone. Every other field of the Station passed to delete is ignored,
  // so a stale copy of a station still deletes the current row that has the same id.
  private final EntityDeletionOrUpdateAdapter<Station> __deletionAdapterOfStation;

  // Reusable UPDATE that changes only isFavorite, so marking a favourite never rewrites the other
  // 44 columns. update() borrows it with acquire and hands it back with release, so the compiled
  // statement is kept between calls rather than rebuilt each time.
  private final SharedSQLiteStatement __updateStatement;

  // Reusable DELETE without a WHERE clause, so running it empties the whole table rather than
  // removing selected rows.
  private final SharedSQLiteStatement __deleteAllStatement;

  // Sets up the four write helpers once for the life of the DAO. Each supplies its SQL through
  // createQuery, which Room calls when the statement is first acquired. The constructor therefore
  // only records what to run and does not touch the database itself.
  public StationDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE means that when a new row collides with an existing row on a unique key, SQLite
    // deletes the old row and writes the new one in full. Every column, isFavorite included, then
    // takes the inserted object's value. Example: a station stored with isFavorite 1 and inserted
    // again from an object whose isFavorite is false ends up with 0 in that column.
    this.__insertionAdapterOfStation = new EntityInsertionAdapter<Station>(__db) {
      @Override
      public String createQuery() {
        // Column names and placeholders are matched by position. Placeholder n receives whatever
        // bind() puts at index n, and there are 45 of each. Adding, removing or reordering a
        // column therefore means changing this list, the bind indices below and the index lookups
        // in every reader together.
        return "INSERT OR REPLACE INTO `station` (`fuelService`,`storeId`,`storeName`,`phone`,`tenantId`,`numberOfPumps`,`fuelBrand`,`services`,`unavailablePumps`,`isSitePasscodeEnforced`,`isFullService`,`stationImageUrl`,`isFavorite`,`carWashService`,`geofenceDistanceMeters`,`hardGeofenceEnforced`,`filterProduct`,`partnerStoreInfo`,`sundayOpen`,`mondayOpen`,`tuesdayOpen`,`wednesdayOpen`,`thursdayOpen`,`fridayOpen`,`saturdayOpen`,`sundayClose`,`mondayClose`,`tuesdayClose`,`wednesdayClose`,`thursdayClose`,`fridayClose`,`saturdayClose`,`latitude`,`longitude`,`streetAddress`,`city`,`stateCode`,`postalCode`,`countryIsoCode`,`allowInsidePayment`,`allowOutsidePayment`,`allowScan`,`allowOrderAhead`,`paymentsOffline`,`allowPostPay`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills indices 1 to 45 in the column order of the INSERT. Reference-typed values bind NULL
      // when they are null. Primitive ints and booleans always bind a number, so numberOfPumps,
      // geofenceDistanceMeters and the flag columns are never NULL when a row is written by this
      // binder.
      @Override
      public void bind(SupportSQLiteStatement stmt, Station value) {
        final String _tmp;
        // The converter's output is what gets tested for null. Whatever the converter returns for
        // a null FuelService therefore decides whether column 1 is NULL or holds text; this code
        // never looks at the FuelService itself.
        _tmp = StationsConverters.fuelServiceToString(value.getFuelService());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // storeId may be bound as NULL. The delete adapter, update, find and findBy all match rows
        // with storeId = ?, and SQL equality with NULL is never true. A row stored with a NULL
        // storeId can be reached only through getAll or getStoresForArea.
        if (value.getStoreId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStoreId());
        }
        if (value.getStoreName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStoreName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhone());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTenantId());
        }
        // numberOfPumps is a Java int widened to long for binding, and it is always written. A
        // value of 0 is stored as 0, not as NULL, so readers can call getInt without a null check.
        stmt.bindLong(6, value.getNumberOfPumps());
        if (value.getFuelBrand() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFuelBrand());
        }
        final String _tmp_1;
        // Each list field is turned into a single TEXT column by a converter. The readers undo
        // this with stringToStringList and stringToIntList, so each pair of converters must be the
        // inverse of the other for a stored list to come back equal.
        _tmp_1 = StationsConverters.stringListToString(value.getServices());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = StationsConverters.intListToString(value.getUnavailablePumps());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        final int _tmp_3;
        // Booleans are stored as the integers 1 and 0. The readers treat any nonzero value as
        // true, so the column type is INTEGER even though Station holds a boolean.
        _tmp_3 = value.isSitePasscodeEnforced() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isFullService() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        if (value.getStationImageUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStationImageUrl());
        }
        // isFavorite is taken from the object on every insert. update() below is the only
        // statement in this class that changes this column without touching the rest of the row.
        final int _tmp_5;
        _tmp_5 = value.isFavorite() ? 1 : 0;
        stmt.bindLong(13, _tmp_5);
        final String _tmp_6;
        // carWashService, filterProduct and partnerStoreInfo are whole objects that converters
        // turn into one TEXT column each. This differs from the embedded objects further down,
        // whose fields get separate columns and can therefore be used in WHERE clauses such as the
        // one in getStoresForArea.
        _tmp_6 = StationsConverters.carWashServiceToString(value.getCarWashService());
        if (_tmp_6 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_6);
        }
        // Geofence distance is a primitive int, so it is always written, with 0 as a possible
        // value. The readers call getInt on it without a null check, which relies on this.
        stmt.bindLong(15, value.getGeofenceDistanceMeters());
        final int _tmp_7;
        _tmp_7 = value.getHardGeofenceEnforced() ? 1 : 0;
        stmt.bindLong(16, _tmp_7);
        final String _tmp_8;
        _tmp_8 = StationsConverters.fuelProductToString(value.getFilterProduct());
        if (_tmp_8 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_8);
        }
        final String _tmp_9;
        _tmp_9 = StationsConverters.partnerStoreInfoToString(value.getPartnerStoreInfo());
        if (_tmp_9 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_9);
        }
        // Opening hours are an embedded object whose 14 strings take columns 19 to 32. Columns 19
        // to 25 hold the seven open times, starting with Sunday, and columns 26 to 32 hold the
        // seven close times in the same day order. Mixing the two halves would swap open and close
        // times without any error.
        final OperationTime _tmpHoursOfOperation = value.getHoursOfOperation();
        if (_tmpHoursOfOperation != null) {
          // Each day's value is bound on its own, so some days can be NULL while others hold text.
          // On reading, only the case where all 14 columns are NULL is treated specially.
          if (_tmpHoursOfOperation.getSundayOpen() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpHoursOfOperation.getSundayOpen());
          }
          if (_tmpHoursOfOperation.getMondayOpen() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpHoursOfOperation.getMondayOpen());
          }
          if (_tmpHoursOfOperation.getTuesdayOpen() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpHoursOfOperation.getTuesdayOpen());
          }
          if (_tmpHoursOfOperation.getWednesdayOpen() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpHoursOfOperation.getWednesdayOpen());
          }
          if (_tmpHoursOfOperation.getThursdayOpen() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpHoursOfOperation.getThursdayOpen());
          }
          if (_tmpHoursOfOperation.getFridayOpen() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpHoursOfOperation.getFridayOpen());
          }
          if (_tmpHoursOfOperation.getSaturdayOpen() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpHoursOfOperation.getSaturdayOpen());
          }
          if (_tmpHoursOfOperation.getSundayClose() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpHoursOfOperation.getSundayClose());
          }
          if (_tmpHoursOfOperation.getMondayClose() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpHoursOfOperation.getMondayClose());
          }
          if (_tmpHoursOfOperation.getTuesdayClose() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpHoursOfOperation.getTuesdayClose());
          }
          if (_tmpHoursOfOperation.getWednesdayClose() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpHoursOfOperation.getWednesdayClose());
          }
          if (_tmpHoursOfOperation.getThursdayClose() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpHoursOfOperation.getThursdayClose());
          }
          if (_tmpHoursOfOperation.getFridayClose() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpHoursOfOperation.getFridayClose());
          }
          if (_tmpHoursOfOperation.getSaturdayClose() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpHoursOfOperation.getSaturdayClose());
          }
        } else {
          // A null OperationTime writes NULL into all 14 hour columns. The readers rebuild the
          // object only when at least one of these columns is non-NULL, so a null value reads back
          // as null.
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
        }
        // Latitude and longitude come from one GeoLocation and are bound as doubles in columns 33
        // and 34. Through this binder they are therefore either both set or both NULL, and
        // getStoresForArea depends on both being present.
        final GeoLocation _tmpGeoLocation = value.getGeoLocation();
        if (_tmpGeoLocation != null) {
          stmt.bindDouble(33, _tmpGeoLocation.getLatitude());
          stmt.bindDouble(34, _tmpGeoLocation.getLongitude());
        } else {
          stmt.bindNull(33);
          stmt.bindNull(34);
        }
        // Address fills columns 35 to 39 in the order street, city, state code, postal code,
        // country code. A null Address makes all five NULL, and the readers turn that all-NULL
        // pattern back into a null Address.
        final Address _tmpAddress = value.getAddress();
        if (_tmpAddress != null) {
          if (_tmpAddress.getStreetAddress() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpAddress.getStreetAddress());
          }
          if (_tmpAddress.getCity() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpAddress.getCity());
          }
          if (_tmpAddress.getStateCode() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpAddress.getStateCode());
          }
          if (_tmpAddress.getPostalCode() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpAddress.getPostalCode());
          }
          if (_tmpAddress.getCountryIsoCode() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpAddress.getCountryIsoCode());
          }
        } else {
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
        }
        // Mobile payment flags fill columns 40 to 45 with 1 or 0 when the object exists, and with
        // NULL in all six when it is null. A status whose six flags are all false is stored as six
        // zeros and reads back as an object, not as null, because zeros are not NULL.
        final MobilePaymentStatus _tmpMobilePaymentStatus = value.getMobilePaymentStatus();
        if (_tmpMobilePaymentStatus != null) {
          final int _tmp_10;
          _tmp_10 = _tmpMobilePaymentStatus.getAllowInsidePayment() ? 1 : 0;
          stmt.bindLong(40, _tmp_10);
          final int _tmp_11;
          _tmp_11 = _tmpMobilePaymentStatus.getAllowOutsidePayment() ? 1 : 0;
          stmt.bindLong(41, _tmp_11);
          final int _tmp_12;
          _tmp_12 = _tmpMobilePaymentStatus.getAllowScan() ? 1 : 0;
          stmt.bindLong(42, _tmp_12);
          final int _tmp_13;
          _tmp_13 = _tmpMobilePaymentStatus.getAllowOrderAhead() ? 1 : 0;
          stmt.bindLong(43, _tmp_13);
          final int _tmp_14;
          _tmp_14 = _tmpMobilePaymentStatus.getPaymentsOffline() ? 1 : 0;
          stmt.bindLong(44, _tmp_14);
          final int _tmp_15;
          _tmp_15 = _tmpMobilePaymentStatus.getAllowPostPay() ? 1 : 0;
          stmt.bindLong(45, _tmp_15);
        } else {
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
        }
      }
    };
    // Matches on storeId only. A Station whose storeId is null binds NULL here, and WHERE storeId
    // = NULL is never true in SQL, so such a delete removes nothing and raises no error.
    this.__deletionAdapterOfStation = new EntityDeletionOrUpdateAdapter<Station>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `station` WHERE `storeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Station value) {
        if (value.getStoreId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStoreId());
        }
      }
    };
    // This SQL writes the table name as Station, while the INSERT uses `station`. SQLite compares
    // table names without regard to case, so both statements reach the same table.
    this.__updateStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Station SET isFavorite = ? WHERE storeId = ?";
        return _query;
      }
    };
    // Removes every row in one statement. Any LiveData from getAll, getStoresForArea or findBy
    // then runs its query again and receives an empty list or null.
    this.__deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Station";
        return _query;
      }
    };
  }

  // Writes all the stations in one transaction. If any insert throws, setTransactionSuccessful is
  // skipped and endTransaction rolls back the rows already written. Example: with three stations
  // where the second fails, none is stored. An empty list opens and commits a transaction that
  // writes nothing. Duplicate storeIds within the list follow OR REPLACE, so the later entry wins.
  @Override
  public void insertAll(final List<Station> stationDetails) {
    // Room's guard that throws if this blocking method is called while a coroutine-based
    // (suspending) transaction is in progress. It runs before any statement is prepared.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStation.insert(stationDetails);
      // Reached only when every insert returned normally. The finally block then commits on
      // success and rolls back when an exception skipped this line.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single-row version of insertAll with the same OR REPLACE rule: a station whose storeId already
  // exists replaces the stored row in full. It also has its own transaction, so observers are
  // notified once per call.
  @Override
  public void insert(final Station station) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its shared statement, binds this station with bind() above, runs it
      // and releases it. That is why no acquire or release appears here, unlike in update and
      // deleteAll.
      __insertionAdapterOfStation.insert(station);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose storeId equals station.getStoreId(). The count that handle returns is
  // discarded, so a caller cannot tell whether a matching row existed.
  @Override
  public void delete(final Station station) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStation.handle(station);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets isFavorite on the row with this storeId and returns how many rows changed. The result is
  // 1 when the id exists and 0 when it does not. It is also 0 when storeId is null, because WHERE
  // storeId = NULL never matches.
  @Override
  public int update(final String storeId, final boolean isFavorite) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement. It must be handed back with release in finally, as
    // done below; otherwise a later acquire cannot reuse it and prepares a new statement.
    final SupportSQLiteStatement _stmt = __updateStatement.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isFavorite ? 1 : 0;
    // Parameter 1 is isFavorite and parameter 2 is storeId, matching the order of the placeholders
    // in SET and then WHERE. Swapping them would compare storeId against 0 or 1 and write the id
    // into isFavorite.
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (storeId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, storeId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows the UPDATE changed. That count is returned
      // only after setTransactionSuccessful, so a failure throws instead of returning a partial
      // count.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, including when executeUpdateDelete
      // throws, so the next update call can reuse it.
      __updateStatement.release(_stmt);
    }
  }

  // Empties the table in one transaction. The row count from executeUpdateDelete is ignored, so
  // this method cannot report how many stations were removed.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deleteAllStatement.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteAllStatement.release(_stmt);
    }
  }

  // Returns a LiveData whose value is every stored Station. The query has no ORDER BY, so the
  // order is whatever SQLite yields. Nothing is read during this call: the callable runs on Room's
  // background executor when the LiveData becomes active, and again after each write to the
  // Station table.
  @Override
  public LiveData<List<Station>> getAll() {
    final String _sql = "SELECT * FROM Station";
    // The pooled query is kept for as long as the LiveData may run it again, and it is returned to
    // the pool only in finalize below. find and loadAllByIds, by contrast, release theirs as soon
    // as their single query finishes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tables array lists what to watch. Any insert, update or delete on Station, including
    // those made through this class, marks the data stale and triggers a new query. The false
    // argument means the read does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Station"}, false, new Callable<List<Station>>() {
      @Override
      public List<Station> call() throws Exception {
        // The false argument asks Room not to copy the cursor into memory first, and null passes
        // no cancellation signal, so a query that has started runs to completion.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, not once per row. Each lookup
          // throws if the column is missing, so a table lacking any of the 45 columns fails at
          // once instead of producing partly filled Stations.
          final int _cursorIndexOfFuelService = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelService");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
          final int _cursorIndexOfNumberOfPumps = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfPumps");
          final int _cursorIndexOfFuelBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelBrand");
          final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "services");
          final int _cursorIndexOfUnavailablePumps = CursorUtil.getColumnIndexOrThrow(_cursor, "unavailablePumps");
          final int _cursorIndexOfIsSitePasscodeEnforced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSitePasscodeEnforced");
          final int _cursorIndexOfIsFullService = CursorUtil.getColumnIndexOrThrow(_cursor, "isFullService");
          final int _cursorIndexOfStationImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "stationImageUrl");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfCarWashService = CursorUtil.getColumnIndexOrThrow(_cursor, "carWashService");
          final int _cursorIndexOfGeofenceDistanceMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "geofenceDistanceMeters");
          final int _cursorIndexOfHardGeofenceEnforced = CursorUtil.getColumnIndexOrThrow(_cursor, "hardGeofenceEnforced");
          final int _cursorIndexOfFilterProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "filterProduct");
          final int _cursorIndexOfPartnerStoreInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerStoreInfo");
          final int _cursorIndexOfSundayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "sundayOpen");
          final int _cursorIndexOfMondayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "mondayOpen");
          final int _cursorIndexOfTuesdayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesdayOpen");
          final int _cursorIndexOfWednesdayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesdayOpen");
          final int _cursorIndexOfThursdayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "thursdayOpen");
          final int _cursorIndexOfFridayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "fridayOpen");
          final int _cursorIndexOfSaturdayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "saturdayOpen");
          final int _cursorIndexOfSundayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "sundayClose");
          final int _cursorIndexOfMondayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "mondayClose");
          final int _cursorIndexOfTuesdayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesdayClose");
          final int _cursorIndexOfWednesdayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesdayClose");
          final int _cursorIndexOfThursdayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "thursdayClose");
          final int _cursorIndexOfFridayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "fridayClose");
          final int _cursorIndexOfSaturdayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "saturdayClose");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "streetAddress");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfStateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "stateCode");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
          final int _cursorIndexOfCountryIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryIsoCode");
          final int _cursorIndexOfAllowInsidePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "allowInsidePayment");
          final int _cursorIndexOfAllowOutsidePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "allowOutsidePayment");
          final int _cursorIndexOfAllowScan = CursorUtil.getColumnIndexOrThrow(_cursor, "allowScan");
          final int _cursorIndexOfAllowOrderAhead = CursorUtil.getColumnIndexOrThrow(_cursor, "allowOrderAhead");
          final int _cursorIndexOfPaymentsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentsOffline");
          final int _cursorIndexOfAllowPostPay = CursorUtil.getColumnIndexOrThrow(_cursor, "allowPostPay");
          // The list is sized to the row count, so it does not grow while being filled. No rows
          // gives an empty list, never null.
          final List<Station> _result = new ArrayList<Station>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Station _item;
            final FuelService _tmpFuelService;
            final String _tmp;
            // Nullable TEXT columns are first read into a String or null, and that raw value is
            // passed to the converter, mirroring the write side where the converter's output was
            // tested for null.
            if (_cursor.isNull(_cursorIndexOfFuelService)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFuelService);
            }
            _tmpFuelService = StationsConverters.stringToFuelService(_tmp);
            final String _tmpStoreId;
            if (_cursor.isNull(_cursorIndexOfStoreId)) {
              _tmpStoreId = null;
            } else {
              _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
            }
            final String _tmpStoreName;
            if (_cursor.isNull(_cursorIndexOfStoreName)) {
              _tmpStoreName = null;
            } else {
              _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpTenantId;
            if (_cursor.isNull(_cursorIndexOfTenantId)) {
              _tmpTenantId = null;
            } else {
              _tmpTenantId = _cursor.getString(_cursorIndexOfTenantId);
            }
            final int _tmpNumberOfPumps;
            // getInt is read without a null check because the insert binder always stores a number
            // in this column.
            _tmpNumberOfPumps = _cursor.getInt(_cursorIndexOfNumberOfPumps);
            final String _tmpFuelBrand;
            if (_cursor.isNull(_cursorIndexOfFuelBrand)) {
              _tmpFuelBrand = null;
            } else {
              _tmpFuelBrand = _cursor.getString(_cursorIndexOfFuelBrand);
            }
            final List<String> _tmpServices;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfServices)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfServices);
            }
            _tmpServices = StationsConverters.stringToStringList(_tmp_1);
            final List<Integer> _tmpUnavailablePumps;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUnavailablePumps)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUnavailablePumps);
            }
            _tmpUnavailablePumps = StationsConverters.stringToIntList(_tmp_2);
            final boolean _tmpIsSitePasscodeEnforced;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSitePasscodeEnforced);
            // The != 0 test maps 1 to true and 0 to false. Any other nonzero value, such as 2,
            // also reads as true.
            _tmpIsSitePasscodeEnforced = _tmp_3 != 0;
            final boolean _tmpIsFullService;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsFullService);
            _tmpIsFullService = _tmp_4 != 0;
            final String _tmpStationImageUrl;
            if (_cursor.isNull(_cursorIndexOfStationImageUrl)) {
              _tmpStationImageUrl = null;
            } else {
              _tmpStationImageUrl = _cursor.getString(_cursorIndexOfStationImageUrl);
            }
            final boolean _tmpIsFavorite;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_5 != 0;
            final CarWashService _tmpCarWashService;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCarWashService)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCarWashService);
            }
            _tmpCarWashService = StationsConverters.stringToCarWashService(_tmp_6);
            final int _tmpGeofenceDistanceMeters;
            _tmpGeofenceDistanceMeters = _cursor.getInt(_cursorIndexOfGeofenceDistanceMeters);
            final boolean _tmpHardGeofenceEnforced;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfHardGeofenceEnforced);
            _tmpHardGeofenceEnforced = _tmp_7 != 0;
            final FuelProduct _tmpFilterProduct;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfFilterProduct)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfFilterProduct);
            }
            _tmpFilterProduct = StationsConverters.stringToFuelProduct(_tmp_8);
            final PartnerStoreInfo _tmpPartnerStoreInfo;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfPartnerStoreInfo)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfPartnerStoreInfo);
            }
            _tmpPartnerStoreInfo = StationsConverters.stringToPartnerStoreInfo(_tmp_9);
            final OperationTime _tmpHoursOfOperation;
            // OperationTime is rebuilt only when at least one of its 14 columns is non-NULL;
            // otherwise the field is null. Example: a row with only mondayOpen set gives an
            // OperationTime whose other 13 fields are null. A row with none set gives no object at
            // all, so an OperationTime inserted with all strings null comes back as null.
            if (!(_cursor.isNull(_cursorIndexOfSundayOpen) && _cursor.isNull(_cursorIndexOfMondayOpen) && _cursor.isNull(_cursorIndexOfTuesdayOpen) && _cursor.isNull(_cursorIndexOfWednesdayOpen) && _cursor.isNull(_cursorIndexOfThursdayOpen) && _cursor.isNull(_cursorIndexOfFridayOpen) && _cursor.isNull(_cursorIndexOfSaturdayOpen) && _cursor.isNull(_cursorIndexOfSundayClose) && _cursor.isNull(_cursorIndexOfMondayClose) && _cursor.isNull(_cursorIndexOfTuesdayClose) && _cursor.isNull(_cursorIndexOfWednesdayClose) && _cursor.isNull(_cursorIndexOfThursdayClose) && _cursor.isNull(_cursorIndexOfFridayClose) && _cursor.isNull(_cursorIndexOfSaturdayClose))) {
              final String _tmpSundayOpen;
              if (_cursor.isNull(_cursorIndexOfSundayOpen)) {
                _tmpSundayOpen = null;
              } else {
                _tmpSundayOpen = _cursor.getString(_cursorIndexOfSundayOpen);
              }
              final String _tmpMondayOpen;
              if (_cursor.isNull(_cursorIndexOfMondayOpen)) {
                _tmpMondayOpen = null;
              } else {
                _tmpMondayOpen = _cursor.getString(_cursorIndexOfMondayOpen);
              }
              final String _tmpTuesdayOpen;
              if (_cursor.isNull(_cursorIndexOfTuesdayOpen)) {
                _tmpTuesdayOpen = null;
              } else {
                _tmpTuesdayOpen = _cursor.getString(_cursorIndexOfTuesdayOpen);
              }
              final String _tmpWednesdayOpen;
              if (_cursor.isNull(_cursorIndexOfWednesdayOpen)) {
                _tmpWednesdayOpen = null;
              } else {
                _tmpWednesdayOpen = _cursor.getString(_cursorIndexOfWednesdayOpen);
              }
              final String _tmpThursdayOpen;
              if (_cursor.isNull(_cursorIndexOfThursdayOpen)) {
                _tmpThursdayOpen = null;
              } else {
                _tmpThursdayOpen = _cursor.getString(_cursorIndexOfThursdayOpen);
              }
              final String _tmpFridayOpen;
              if (_cursor.isNull(_cursorIndexOfFridayOpen)) {
                _tmpFridayOpen = null;
              } else {
                _tmpFridayOpen = _cursor.getString(_cursorIndexOfFridayOpen);
              }
              final String _tmpSaturdayOpen;
              if (_cursor.isNull(_cursorIndexOfSaturdayOpen)) {
                _tmpSaturdayOpen = null;
              } else {
                _tmpSaturdayOpen = _cursor.getString(_cursorIndexOfSaturdayOpen);
              }
              final String _tmpSundayClose;
              if (_cursor.isNull(_cursorIndexOfSundayClose)) {
                _tmpSundayClose = null;
              } else {
                _tmpSundayClose = _cursor.getString(_cursorIndexOfSundayClose);
              }
              final String _tmpMondayClose;
              if (_cursor.isNull(_cursorIndexOfMondayClose)) {
                _tmpMondayClose = null;
              } else {
                _tmpMondayClose = _cursor.getString(_cursorIndexOfMondayClose);
              }
              final String _tmpTuesdayClose;
              if (_cursor.isNull(_cursorIndexOfTuesdayClose)) {
                _tmpTuesdayClose = null;
              } else {
                _tmpTuesdayClose = _cursor.getString(_cursorIndexOfTuesdayClose);
              }
              final String _tmpWednesdayClose;
              if (_cursor.isNull(_cursorIndexOfWednesdayClose)) {
                _tmpWednesdayClose = null;
              } else {
                _tmpWednesdayClose = _cursor.getString(_cursorIndexOfWednesdayClose);
              }
              final String _tmpThursdayClose;
              if (_cursor.isNull(_cursorIndexOfThursdayClose)) {
                _tmpThursdayClose = null;
              } else {
                _tmpThursdayClose = _cursor.getString(_cursorIndexOfThursdayClose);
              }
              final String _tmpFridayClose;
              if (_cursor.isNull(_cursorIndexOfFridayClose)) {
                _tmpFridayClose = null;
              } else {
                _tmpFridayClose = _cursor.getString(_cursorIndexOfFridayClose);
              }
              final String _tmpSaturdayClose;
              if (_cursor.isNull(_cursorIndexOfSaturdayClose)) {
                _tmpSaturdayClose = null;
              } else {
                _tmpSaturdayClose = _cursor.getString(_cursorIndexOfSaturdayClose);
              }
              // The 14 arguments are passed in the same order as the columns: seven open times
              // from Sunday, then seven close times from Sunday. This order must match
              // OperationTime's constructor, because all the arguments are Strings and the
              // compiler cannot catch a swap.
              _tmpHoursOfOperation = new OperationTime(_tmpSundayOpen,_tmpMondayOpen,_tmpTuesdayOpen,_tmpWednesdayOpen,_tmpThursdayOpen,_tmpFridayOpen,_tmpSaturdayOpen,_tmpSundayClose,_tmpMondayClose,_tmpTuesdayClose,_tmpWednesdayClose,_tmpThursdayClose,_tmpFridayClose,_tmpSaturdayClose);
            } else {
              _tmpHoursOfOperation = null;
            }
            final GeoLocation _tmpGeoLocation;
            // The object is built when either coordinate is non-NULL. The value getDouble returns
            // for a NULL cell is left to the cursor implementation. The insert binder never writes
            // one coordinate without the other, so rows written through this class have both or
            // neither.
            if (!(_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _tmpGeoLocation = new GeoLocation(_tmpLatitude,_tmpLongitude);
            } else {
              _tmpGeoLocation = null;
            }
            final Address _tmpAddress;
            // Address follows the same rule as the hours: it is null only when all five address
            // columns are NULL. One non-NULL city, for instance, yields an Address whose other
            // four fields are null.
            if (!(_cursor.isNull(_cursorIndexOfStreetAddress) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfStateCode) && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfCountryIsoCode))) {
              final String _tmpStreetAddress;
              if (_cursor.isNull(_cursorIndexOfStreetAddress)) {
                _tmpStreetAddress = null;
              } else {
                _tmpStreetAddress = _cursor.getString(_cursorIndexOfStreetAddress);
              }
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
              }
              final String _tmpStateCode;
              if (_cursor.isNull(_cursorIndexOfStateCode)) {
                _tmpStateCode = null;
              } else {
                _tmpStateCode = _cursor.getString(_cursorIndexOfStateCode);
              }
              final String _tmpPostalCode;
              if (_cursor.isNull(_cursorIndexOfPostalCode)) {
                _tmpPostalCode = null;
              } else {
                _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
              }
              final String _tmpCountryIsoCode;
              if (_cursor.isNull(_cursorIndexOfCountryIsoCode)) {
                _tmpCountryIsoCode = null;
              } else {
                _tmpCountryIsoCode = _cursor.getString(_cursorIndexOfCountryIsoCode);
              }
              _tmpAddress = new Address(_tmpStreetAddress,_tmpCity,_tmpStateCode,_tmpPostalCode,_tmpCountryIsoCode);
            } else {
              _tmpAddress = null;
            }
            final MobilePaymentStatus _tmpMobilePaymentStatus;
            // The six payment flags are NULL together only when the status was null on insert. The
            // getInt calls below therefore normally read 0 or 1, and each becomes a boolean
            // through != 0.
            if (!(_cursor.isNull(_cursorIndexOfAllowInsidePayment) && _cursor.isNull(_cursorIndexOfAllowOutsidePayment) && _cursor.isNull(_cursorIndexOfAllowScan) && _cursor.isNull(_cursorIndexOfAllowOrderAhead) && _cursor.isNull(_cursorIndexOfPaymentsOffline) && _cursor.isNull(_cursorIndexOfAllowPostPay))) {
              final boolean _tmpAllowInsidePayment;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfAllowInsidePayment);
              _tmpAllowInsidePayment = _tmp_10 != 0;
              final boolean _tmpAllowOutsidePayment;
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfAllowOutsidePayment);
              _tmpAllowOutsidePayment = _tmp_11 != 0;
              final boolean _tmpAllowScan;
              final int _tmp_12;
              _tmp_12 = _cursor.getInt(_cursorIndexOfAllowScan);
              _tmpAllowScan = _tmp_12 != 0;
              final boolean _tmpAllowOrderAhead;
              final int _tmp_13;
              _tmp_13 = _cursor.getInt(_cursorIndexOfAllowOrderAhead);
              _tmpAllowOrderAhead = _tmp_13 != 0;
              final boolean _tmpPaymentsOffline;
              final int _tmp_14;
              _tmp_14 = _cursor.getInt(_cursorIndexOfPaymentsOffline);
              _tmpPaymentsOffline = _tmp_14 != 0;
              final boolean _tmpAllowPostPay;
              final int _tmp_15;
              _tmp_15 = _cursor.getInt(_cursorIndexOfAllowPostPay);
              _tmpAllowPostPay = _tmp_15 != 0;
              _tmpMobilePaymentStatus = new MobilePaymentStatus(_tmpAllowInsidePayment,_tmpAllowOutsidePayment,_tmpAllowScan,_tmpAllowOrderAhead,_tmpPaymentsOffline,_tmpAllowPostPay);
            } else {
              _tmpMobilePaymentStatus = null;
            }
            // Station's constructor takes its 22 arguments in its own order, which differs from
            // the column order: hoursOfOperation is second and geoLocation sixth. Several
            // neighbouring arguments share a type, such as the Strings and the booleans, so a swap
            // would compile and silently mislabel data.
            _item = new Station(_tmpFuelService,_tmpHoursOfOperation,_tmpStoreId,_tmpStoreName,_tmpPhone,_tmpGeoLocation,_tmpTenantId,_tmpNumberOfPumps,_tmpFuelBrand,_tmpServices,_tmpUnavailablePumps,_tmpAddress,_tmpMobilePaymentStatus,_tmpIsSitePasscodeEnforced,_tmpIsFullService,_tmpStationImageUrl,_tmpIsFavorite,_tmpCarWashService,_tmpGeofenceDistanceMeters,_tmpHardGeofenceEnforced,_tmpFilterProduct,_tmpPartnerStoreInfo);
            _result.add(_item);
          }
          // Every row has been mapped by the time this returns. An empty table yields an empty
          // list, which observers receive like any other value.
          return _result;
        } finally {
          // The cursor is closed in finally, so it is released even if a converter or constructor
          // throws partway through the rows.
          _cursor.close();
        }
      }

      // Returns the pooled query once this callable is garbage-collected, which can happen only
      // after the LiveData holding it is no longer referenced. It cannot be released earlier,
      // because each invalidation runs the same query again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a LiveData of stations inside a latitude/longitude box. BETWEEN includes both ends, so
  // with latMin 40.0 and latMax 41.0 a station at exactly 41.0 is included. Rows with a NULL
  // coordinate never match. Each bound pair needs its minimum first: longMin 179 with longMax -179
  // matches nothing.
  @Override
  public LiveData<List<Station>> getStoresForArea(final double latMin, final double latMax,
      final double longMin, final double longMax) {
    final String _sql = "SELECT * FROM Station WHERE (latitude BETWEEN ? AND ?) AND (longitude BETWEEN ? AND ?)";
    // The pooled query is sized for four arguments, matching the four placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // The bounds are bound once, here. Every later run of the LiveData reuses these same four
    // values, so watching a different area needs a new call and a new LiveData.
    _statement.bindDouble(_argIndex, latMin);
    _argIndex = 2;
    _statement.bindDouble(_argIndex, latMax);
    _argIndex = 3;
    _statement.bindDouble(_argIndex, longMin);
    _argIndex = 4;
    _statement.bindDouble(_argIndex, longMax);
    // The watch is on the whole Station table, not on the box. Observers therefore receive a new
    // list after any write, even one to a station far outside the area, and the list may be
    // identical to the previous one.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Station"}, false, new Callable<List<Station>>() {
      @Override
      public List<Station> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These lookups and the row mapping below are the same as in getAll. Each copy of the
          // mapping must be changed in step with the insert binder and with the other readers when
          // a column changes.
          final int _cursorIndexOfFuelService = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelService");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
          final int _cursorIndexOfNumberOfPumps = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfPumps");
          final int _cursorIndexOfFuelBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelBrand");
          final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "services");
          final int _cursorIndexOfUnavailablePumps = CursorUtil.getColumnIndexOrThrow(_cursor, "unavailablePumps");
          final int _cursorIndexOfIsSitePasscodeEnforced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSitePasscodeEnforced");
          final int _cursorIndexOfIsFullService = CursorUtil.getColumnIndexOrThrow(_cursor, "isFullService");
          final int _cursorIndexOfStationImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "stationImageUrl");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfCarWashService = CursorUtil.getColumnIndexOrThrow(_cursor, "carWashService");
          final int _cursorIndexOfGeofenceDistanceMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "geofenceDistanceMeters");
          final int _cursorIndexOfHardGeofenceEnforced = CursorUtil.getColumnIndexOrThrow(_cursor, "hardGeofenceEnforced");
          final int _cursorIndexOfFilterProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "filterProduct");
          final int _cursorIndexOfPartnerStoreInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerStoreInfo");
          final int _cursorIndexOfSundayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "sundayOpen");
          final int _cursorIndexOfMondayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "mondayOpen");
          final int _cursorIndexOfTuesdayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesdayOpen");
          final int _cursorIndexOfWednesdayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesdayOpen");
          final int _cursorIndexOfThursdayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "thursdayOpen");
          final int _cursorIndexOfFridayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "fridayOpen");
          final int _cursorIndexOfSaturdayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "saturdayOpen");
          final int _cursorIndexOfSundayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "sundayClose");
          final int _cursorIndexOfMondayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "mondayClose");
          final int _cursorIndexOfTuesdayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesdayClose");
          final int _cursorIndexOfWednesdayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesdayClose");
          final int _cursorIndexOfThursdayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "thursdayClose");
          final int _cursorIndexOfFridayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "fridayClose");
          final int _cursorIndexOfSaturdayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "saturdayClose");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "streetAddress");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfStateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "stateCode");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
          final int _cursorIndexOfCountryIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryIsoCode");
          final int _cursorIndexOfAllowInsidePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "allowInsidePayment");
          final int _cursorIndexOfAllowOutsidePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "allowOutsidePayment");
          final int _cursorIndexOfAllowScan = CursorUtil.getColumnIndexOrThrow(_cursor, "allowScan");
          final int _cursorIndexOfAllowOrderAhead = CursorUtil.getColumnIndexOrThrow(_cursor, "allowOrderAhead");
          final int _cursorIndexOfPaymentsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentsOffline");
          final int _cursorIndexOfAllowPostPay = CursorUtil.getColumnIndexOrThrow(_cursor, "allowPostPay");
          // The list is sized from the rows inside the box, not from the size of the whole table.
          final List<Station> _result = new ArrayList<Station>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Station _item;
            final FuelService _tmpFuelService;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFuelService)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFuelService);
            }
            _tmpFuelService = StationsConverters.stringToFuelService(_tmp);
            final String _tmpStoreId;
            if (_cursor.isNull(_cursorIndexOfStoreId)) {
              _tmpStoreId = null;
            } else {
              _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
            }
            final String _tmpStoreName;
            if (_cursor.isNull(_cursorIndexOfStoreName)) {
              _tmpStoreName = null;
            } else {
              _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpTenantId;
            if (_cursor.isNull(_cursorIndexOfTenantId)) {
              _tmpTenantId = null;
            } else {
              _tmpTenantId = _cursor.getString(_cursorIndexOfTenantId);
            }
            final int _tmpNumberOfPumps;
            _tmpNumberOfPumps = _cursor.getInt(_cursorIndexOfNumberOfPumps);
            final String _tmpFuelBrand;
            if (_cursor.isNull(_cursorIndexOfFuelBrand)) {
              _tmpFuelBrand = null;
            } else {
              _tmpFuelBrand = _cursor.getString(_cursorIndexOfFuelBrand);
            }
            final List<String> _tmpServices;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfServices)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfServices);
            }
            _tmpServices = StationsConverters.stringToStringList(_tmp_1);
            final List<Integer> _tmpUnavailablePumps;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUnavailablePumps)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUnavailablePumps);
            }
            _tmpUnavailablePumps = StationsConverters.stringToIntList(_tmp_2);
            final boolean _tmpIsSitePasscodeEnforced;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSitePasscodeEnforced);
            _tmpIsSitePasscodeEnforced = _tmp_3 != 0;
            final boolean _tmpIsFullService;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsFullService);
            _tmpIsFullService = _tmp_4 != 0;
            final String _tmpStationImageUrl;
            if (_cursor.isNull(_cursorIndexOfStationImageUrl)) {
              _tmpStationImageUrl = null;
            } else {
              _tmpStationImageUrl = _cursor.getString(_cursorIndexOfStationImageUrl);
            }
            final boolean _tmpIsFavorite;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_5 != 0;
            final CarWashService _tmpCarWashService;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCarWashService)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCarWashService);
            }
            _tmpCarWashService = StationsConverters.stringToCarWashService(_tmp_6);
            final int _tmpGeofenceDistanceMeters;
            _tmpGeofenceDistanceMeters = _cursor.getInt(_cursorIndexOfGeofenceDistanceMeters);
            final boolean _tmpHardGeofenceEnforced;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfHardGeofenceEnforced);
            _tmpHardGeofenceEnforced = _tmp_7 != 0;
            final FuelProduct _tmpFilterProduct;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfFilterProduct)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfFilterProduct);
            }
            _tmpFilterProduct = StationsConverters.stringToFuelProduct(_tmp_8);
            final PartnerStoreInfo _tmpPartnerStoreInfo;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfPartnerStoreInfo)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfPartnerStoreInfo);
            }
            _tmpPartnerStoreInfo = StationsConverters.stringToPartnerStoreInfo(_tmp_9);
            final OperationTime _tmpHoursOfOperation;
            // Same all-NULL test as in getAll: a station whose hours were null on insert comes
            // back with null hours here too.
            if (!(_cursor.isNull(_cursorIndexOfSundayOpen) && _cursor.isNull(_cursorIndexOfMondayOpen) && _cursor.isNull(_cursorIndexOfTuesdayOpen) && _cursor.isNull(_cursorIndexOfWednesdayOpen) && _cursor.isNull(_cursorIndexOfThursdayOpen) && _cursor.isNull(_cursorIndexOfFridayOpen) && _cursor.isNull(_cursorIndexOfSaturdayOpen) && _cursor.isNull(_cursorIndexOfSundayClose) && _cursor.isNull(_cursorIndexOfMondayClose) && _cursor.isNull(_cursorIndexOfTuesdayClose) && _cursor.isNull(_cursorIndexOfWednesdayClose) && _cursor.isNull(_cursorIndexOfThursdayClose) && _cursor.isNull(_cursorIndexOfFridayClose) && _cursor.isNull(_cursorIndexOfSaturdayClose))) {
              final String _tmpSundayOpen;
              if (_cursor.isNull(_cursorIndexOfSundayOpen)) {
                _tmpSundayOpen = null;
              } else {
                _tmpSundayOpen = _cursor.getString(_cursorIndexOfSundayOpen);
              }
              final String _tmpMondayOpen;
              if (_cursor.isNull(_cursorIndexOfMondayOpen)) {
                _tmpMondayOpen = null;
              } else {
                _tmpMondayOpen = _cursor.getString(_cursorIndexOfMondayOpen);
              }
              final String _tmpTuesdayOpen;
              if (_cursor.isNull(_cursorIndexOfTuesdayOpen)) {
                _tmpTuesdayOpen = null;
              } else {
                _tmpTuesdayOpen = _cursor.getString(_cursorIndexOfTuesdayOpen);
              }
              final String _tmpWednesdayOpen;
              if (_cursor.isNull(_cursorIndexOfWednesdayOpen)) {
                _tmpWednesdayOpen = null;
              } else {
                _tmpWednesdayOpen = _cursor.getString(_cursorIndexOfWednesdayOpen);
              }
              final String _tmpThursdayOpen;
              if (_cursor.isNull(_cursorIndexOfThursdayOpen)) {
                _tmpThursdayOpen = null;
              } else {
                _tmpThursdayOpen = _cursor.getString(_cursorIndexOfThursdayOpen);
              }
              final String _tmpFridayOpen;
              if (_cursor.isNull(_cursorIndexOfFridayOpen)) {
                _tmpFridayOpen = null;
              } else {
                _tmpFridayOpen = _cursor.getString(_cursorIndexOfFridayOpen);
              }
              final String _tmpSaturdayOpen;
              if (_cursor.isNull(_cursorIndexOfSaturdayOpen)) {
                _tmpSaturdayOpen = null;
              } else {
                _tmpSaturdayOpen = _cursor.getString(_cursorIndexOfSaturdayOpen);
              }
              final String _tmpSundayClose;
              if (_cursor.isNull(_cursorIndexOfSundayClose)) {
                _tmpSundayClose = null;
              } else {
                _tmpSundayClose = _cursor.getString(_cursorIndexOfSundayClose);
              }
              final String _tmpMondayClose;
              if (_cursor.isNull(_cursorIndexOfMondayClose)) {
                _tmpMondayClose = null;
              } else {
                _tmpMondayClose = _cursor.getString(_cursorIndexOfMondayClose);
              }
              final String _tmpTuesdayClose;
              if (_cursor.isNull(_cursorIndexOfTuesdayClose)) {
                _tmpTuesdayClose = null;
              } else {
                _tmpTuesdayClose = _cursor.getString(_cursorIndexOfTuesdayClose);
              }
              final String _tmpWednesdayClose;
              if (_cursor.isNull(_cursorIndexOfWednesdayClose)) {
                _tmpWednesdayClose = null;
              } else {
                _tmpWednesdayClose = _cursor.getString(_cursorIndexOfWednesdayClose);
              }
              final String _tmpThursdayClose;
              if (_cursor.isNull(_cursorIndexOfThursdayClose)) {
                _tmpThursdayClose = null;
              } else {
                _tmpThursdayClose = _cursor.getString(_cursorIndexOfThursdayClose);
              }
              final String _tmpFridayClose;
              if (_cursor.isNull(_cursorIndexOfFridayClose)) {
                _tmpFridayClose = null;
              } else {
                _tmpFridayClose = _cursor.getString(_cursorIndexOfFridayClose);
              }
              final String _tmpSaturdayClose;
              if (_cursor.isNull(_cursorIndexOfSaturdayClose)) {
                _tmpSaturdayClose = null;
              } else {
                _tmpSaturdayClose = _cursor.getString(_cursorIndexOfSaturdayClose);
              }
              _tmpHoursOfOperation = new OperationTime(_tmpSundayOpen,_tmpMondayOpen,_tmpTuesdayOpen,_tmpWednesdayOpen,_tmpThursdayOpen,_tmpFridayOpen,_tmpSaturdayOpen,_tmpSundayClose,_tmpMondayClose,_tmpTuesdayClose,_tmpWednesdayClose,_tmpThursdayClose,_tmpFridayClose,_tmpSaturdayClose);
            } else {
              _tmpHoursOfOperation = null;
            }
            final GeoLocation _tmpGeoLocation;
            // Both coordinates must already be non-NULL for a row to reach this point, because
            // NULL fails BETWEEN. This branch therefore always builds a GeoLocation for stations
            // returned by this method.
            if (!(_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _tmpGeoLocation = new GeoLocation(_tmpLatitude,_tmpLongitude);
            } else {
              _tmpGeoLocation = null;
            }
            final Address _tmpAddress;
            if (!(_cursor.isNull(_cursorIndexOfStreetAddress) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfStateCode) && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfCountryIsoCode))) {
              final String _tmpStreetAddress;
              if (_cursor.isNull(_cursorIndexOfStreetAddress)) {
                _tmpStreetAddress = null;
              } else {
                _tmpStreetAddress = _cursor.getString(_cursorIndexOfStreetAddress);
              }
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
              }
              final String _tmpStateCode;
              if (_cursor.isNull(_cursorIndexOfStateCode)) {
                _tmpStateCode = null;
              } else {
                _tmpStateCode = _cursor.getString(_cursorIndexOfStateCode);
              }
              final String _tmpPostalCode;
              if (_cursor.isNull(_cursorIndexOfPostalCode)) {
                _tmpPostalCode = null;
              } else {
                _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
              }
              final String _tmpCountryIsoCode;
              if (_cursor.isNull(_cursorIndexOfCountryIsoCode)) {
                _tmpCountryIsoCode = null;
              } else {
                _tmpCountryIsoCode = _cursor.getString(_cursorIndexOfCountryIsoCode);
              }
              _tmpAddress = new Address(_tmpStreetAddress,_tmpCity,_tmpStateCode,_tmpPostalCode,_tmpCountryIsoCode);
            } else {
              _tmpAddress = null;
            }
            final MobilePaymentStatus _tmpMobilePaymentStatus;
            if (!(_cursor.isNull(_cursorIndexOfAllowInsidePayment) && _cursor.isNull(_cursorIndexOfAllowOutsidePayment) && _cursor.isNull(_cursorIndexOfAllowScan) && _cursor.isNull(_cursorIndexOfAllowOrderAhead) && _cursor.isNull(_cursorIndexOfPaymentsOffline) && _cursor.isNull(_cursorIndexOfAllowPostPay))) {
              final boolean _tmpAllowInsidePayment;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfAllowInsidePayment);
              _tmpAllowInsidePayment = _tmp_10 != 0;
              final boolean _tmpAllowOutsidePayment;
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfAllowOutsidePayment);
              _tmpAllowOutsidePayment = _tmp_11 != 0;
              final boolean _tmpAllowScan;
              final int _tmp_12;
              _tmp_12 = _cursor.getInt(_cursorIndexOfAllowScan);
              _tmpAllowScan = _tmp_12 != 0;
              final boolean _tmpAllowOrderAhead;
              final int _tmp_13;
              _tmp_13 = _cursor.getInt(_cursorIndexOfAllowOrderAhead);
              _tmpAllowOrderAhead = _tmp_13 != 0;
              final boolean _tmpPaymentsOffline;
              final int _tmp_14;
              _tmp_14 = _cursor.getInt(_cursorIndexOfPaymentsOffline);
              _tmpPaymentsOffline = _tmp_14 != 0;
              final boolean _tmpAllowPostPay;
              final int _tmp_15;
              _tmp_15 = _cursor.getInt(_cursorIndexOfAllowPostPay);
              _tmpAllowPostPay = _tmp_15 != 0;
              _tmpMobilePaymentStatus = new MobilePaymentStatus(_tmpAllowInsidePayment,_tmpAllowOutsidePayment,_tmpAllowScan,_tmpAllowOrderAhead,_tmpPaymentsOffline,_tmpAllowPostPay);
            } else {
              _tmpMobilePaymentStatus = null;
            }
            // Same 22-argument constructor order as in getAll. Rows come out in SQLite's scan
            // order, not sorted by distance or by any column.
            _item = new Station(_tmpFuelService,_tmpHoursOfOperation,_tmpStoreId,_tmpStoreName,_tmpPhone,_tmpGeoLocation,_tmpTenantId,_tmpNumberOfPumps,_tmpFuelBrand,_tmpServices,_tmpUnavailablePumps,_tmpAddress,_tmpMobilePaymentStatus,_tmpIsSitePasscodeEnforced,_tmpIsFullService,_tmpStationImageUrl,_tmpIsFavorite,_tmpCarWashService,_tmpGeofenceDistanceMeters,_tmpHardGeofenceEnforced,_tmpFilterProduct,_tmpPartnerStoreInfo);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query, with its four bound doubles, lives until the LiveData is dropped and
      // this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking lookup of the stations whose storeId is in the given array; it runs on the caller's
  // thread and returns a plain list. The order follows SQLite's scan, not the array. Ids with no
  // row add nothing, and a repeated id still yields that row once, because each row is tested once
  // against the IN list.
  @Override
  public List<Station> loadAllByIds(final int[] stationsIDS) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The placeholders are built to match the array length. For three ids the SQL becomes SELECT *
    // FROM Station WHERE storeId IN (?,?,?). With an empty array it becomes IN (), which SQLite
    // accepts as matching nothing, so an empty list is returned.
    _stringBuilder.append("SELECT * FROM Station WHERE storeId IN (");
    // Reading length throws a NullPointerException for a null array before any SQL is built.
    final int _inputSize = stationsIDS.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of ids, because the query has no other parameters.
    // acquire needs this count to size the bind slots.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each id is bound as an integer at positions 1 to n, in array order. The positions must match
    // the placeholders added by appendPlaceholders above.
    for (int _item : stationsIDS) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // This check and the query run on the caller's thread. Unlike the LiveData methods, the result
    // is read immediately and is not updated by later writes.
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied to memory first and cannot be cancelled, matching the other
    // readers.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFuelService = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelService");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
      final int _cursorIndexOfNumberOfPumps = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfPumps");
      final int _cursorIndexOfFuelBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelBrand");
      final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "services");
      final int _cursorIndexOfUnavailablePumps = CursorUtil.getColumnIndexOrThrow(_cursor, "unavailablePumps");
      final int _cursorIndexOfIsSitePasscodeEnforced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSitePasscodeEnforced");
      final int _cursorIndexOfIsFullService = CursorUtil.getColumnIndexOrThrow(_cursor, "isFullService");
      final int _cursorIndexOfStationImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "stationImageUrl");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfCarWashService = CursorUtil.getColumnIndexOrThrow(_cursor, "carWashService");
      final int _cursorIndexOfGeofenceDistanceMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "geofenceDistanceMeters");
      final int _cursorIndexOfHardGeofenceEnforced = CursorUtil.getColumnIndexOrThrow(_cursor, "hardGeofenceEnforced");
      final int _cursorIndexOfFilterProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "filterProduct");
      final int _cursorIndexOfPartnerStoreInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerStoreInfo");
      final int _cursorIndexOfSundayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "sundayOpen");
      final int _cursorIndexOfMondayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "mondayOpen");
      final int _cursorIndexOfTuesdayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesdayOpen");
      final int _cursorIndexOfWednesdayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesdayOpen");
      final int _cursorIndexOfThursdayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "thursdayOpen");
      final int _cursorIndexOfFridayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "fridayOpen");
      final int _cursorIndexOfSaturdayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "saturdayOpen");
      final int _cursorIndexOfSundayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "sundayClose");
      final int _cursorIndexOfMondayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "mondayClose");
      final int _cursorIndexOfTuesdayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesdayClose");
      final int _cursorIndexOfWednesdayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesdayClose");
      final int _cursorIndexOfThursdayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "thursdayClose");
      final int _cursorIndexOfFridayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "fridayClose");
      final int _cursorIndexOfSaturdayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "saturdayClose");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "streetAddress");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfStateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "stateCode");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
      final int _cursorIndexOfCountryIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryIsoCode");
      final int _cursorIndexOfAllowInsidePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "allowInsidePayment");
      final int _cursorIndexOfAllowOutsidePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "allowOutsidePayment");
      final int _cursorIndexOfAllowScan = CursorUtil.getColumnIndexOrThrow(_cursor, "allowScan");
      final int _cursorIndexOfAllowOrderAhead = CursorUtil.getColumnIndexOrThrow(_cursor, "allowOrderAhead");
      final int _cursorIndexOfPaymentsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentsOffline");
      final int _cursorIndexOfAllowPostPay = CursorUtil.getColumnIndexOrThrow(_cursor, "allowPostPay");
      // Built with the same per-row mapping as getAll. The differences are the bound IN list and
      // the direct return to the caller.
      final List<Station> _result = new ArrayList<Station>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Station _item_1;
        final FuelService _tmpFuelService;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfFuelService)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFuelService);
        }
        _tmpFuelService = StationsConverters.stringToFuelService(_tmp);
        final String _tmpStoreId;
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmpStoreId = null;
        } else {
          _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
        }
        final String _tmpStoreName;
        if (_cursor.isNull(_cursorIndexOfStoreName)) {
          _tmpStoreName = null;
        } else {
          _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final String _tmpTenantId;
        if (_cursor.isNull(_cursorIndexOfTenantId)) {
          _tmpTenantId = null;
        } else {
          _tmpTenantId = _cursor.getString(_cursorIndexOfTenantId);
        }
        final int _tmpNumberOfPumps;
        _tmpNumberOfPumps = _cursor.getInt(_cursorIndexOfNumberOfPumps);
        final String _tmpFuelBrand;
        if (_cursor.isNull(_cursorIndexOfFuelBrand)) {
          _tmpFuelBrand = null;
        } else {
          _tmpFuelBrand = _cursor.getString(_cursorIndexOfFuelBrand);
        }
        final List<String> _tmpServices;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfServices)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfServices);
        }
        _tmpServices = StationsConverters.stringToStringList(_tmp_1);
        final List<Integer> _tmpUnavailablePumps;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUnavailablePumps)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUnavailablePumps);
        }
        _tmpUnavailablePumps = StationsConverters.stringToIntList(_tmp_2);
        final boolean _tmpIsSitePasscodeEnforced;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSitePasscodeEnforced);
        _tmpIsSitePasscodeEnforced = _tmp_3 != 0;
        final boolean _tmpIsFullService;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsFullService);
        _tmpIsFullService = _tmp_4 != 0;
        final String _tmpStationImageUrl;
        if (_cursor.isNull(_cursorIndexOfStationImageUrl)) {
          _tmpStationImageUrl = null;
        } else {
          _tmpStationImageUrl = _cursor.getString(_cursorIndexOfStationImageUrl);
        }
        final boolean _tmpIsFavorite;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _tmpIsFavorite = _tmp_5 != 0;
        final CarWashService _tmpCarWashService;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfCarWashService)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfCarWashService);
        }
        _tmpCarWashService = StationsConverters.stringToCarWashService(_tmp_6);
        final int _tmpGeofenceDistanceMeters;
        _tmpGeofenceDistanceMeters = _cursor.getInt(_cursorIndexOfGeofenceDistanceMeters);
        final boolean _tmpHardGeofenceEnforced;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfHardGeofenceEnforced);
        _tmpHardGeofenceEnforced = _tmp_7 != 0;
        final FuelProduct _tmpFilterProduct;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfFilterProduct)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfFilterProduct);
        }
        _tmpFilterProduct = StationsConverters.stringToFuelProduct(_tmp_8);
        final PartnerStoreInfo _tmpPartnerStoreInfo;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfPartnerStoreInfo)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfPartnerStoreInfo);
        }
        _tmpPartnerStoreInfo = StationsConverters.stringToPartnerStoreInfo(_tmp_9);
        final OperationTime _tmpHoursOfOperation;
        // A missing set of hours comes back as null here as well, so callers of this method face
        // the same null case as LiveData observers.
        if (!(_cursor.isNull(_cursorIndexOfSundayOpen) && _cursor.isNull(_cursorIndexOfMondayOpen) && _cursor.isNull(_cursorIndexOfTuesdayOpen) && _cursor.isNull(_cursorIndexOfWednesdayOpen) && _cursor.isNull(_cursorIndexOfThursdayOpen) && _cursor.isNull(_cursorIndexOfFridayOpen) && _cursor.isNull(_cursorIndexOfSaturdayOpen) && _cursor.isNull(_cursorIndexOfSundayClose) && _cursor.isNull(_cursorIndexOfMondayClose) && _cursor.isNull(_cursorIndexOfTuesdayClose) && _cursor.isNull(_cursorIndexOfWednesdayClose) && _cursor.isNull(_cursorIndexOfThursdayClose) && _cursor.isNull(_cursorIndexOfFridayClose) && _cursor.isNull(_cursorIndexOfSaturdayClose))) {
          final String _tmpSundayOpen;
          if (_cursor.isNull(_cursorIndexOfSundayOpen)) {
            _tmpSundayOpen = null;
          } else {
            _tmpSundayOpen = _cursor.getString(_cursorIndexOfSundayOpen);
          }
          final String _tmpMondayOpen;
          if (_cursor.isNull(_cursorIndexOfMondayOpen)) {
            _tmpMondayOpen = null;
          } else {
            _tmpMondayOpen = _cursor.getString(_cursorIndexOfMondayOpen);
          }
          final String _tmpTuesdayOpen;
          if (_cursor.isNull(_cursorIndexOfTuesdayOpen)) {
            _tmpTuesdayOpen = null;
          } else {
            _tmpTuesdayOpen = _cursor.getString(_cursorIndexOfTuesdayOpen);
          }
          final String _tmpWednesdayOpen;
          if (_cursor.isNull(_cursorIndexOfWednesdayOpen)) {
            _tmpWednesdayOpen = null;
          } else {
            _tmpWednesdayOpen = _cursor.getString(_cursorIndexOfWednesdayOpen);
          }
          final String _tmpThursdayOpen;
          if (_cursor.isNull(_cursorIndexOfThursdayOpen)) {
            _tmpThursdayOpen = null;
          } else {
            _tmpThursdayOpen = _cursor.getString(_cursorIndexOfThursdayOpen);
          }
          final String _tmpFridayOpen;
          if (_cursor.isNull(_cursorIndexOfFridayOpen)) {
            _tmpFridayOpen = null;
          } else {
            _tmpFridayOpen = _cursor.getString(_cursorIndexOfFridayOpen);
          }
          final String _tmpSaturdayOpen;
          if (_cursor.isNull(_cursorIndexOfSaturdayOpen)) {
            _tmpSaturdayOpen = null;
          } else {
            _tmpSaturdayOpen = _cursor.getString(_cursorIndexOfSaturdayOpen);
          }
          final String _tmpSundayClose;
          if (_cursor.isNull(_cursorIndexOfSundayClose)) {
            _tmpSundayClose = null;
          } else {
            _tmpSundayClose = _cursor.getString(_cursorIndexOfSundayClose);
          }
          final String _tmpMondayClose;
          if (_cursor.isNull(_cursorIndexOfMondayClose)) {
            _tmpMondayClose = null;
          } else {
            _tmpMondayClose = _cursor.getString(_cursorIndexOfMondayClose);
          }
          final String _tmpTuesdayClose;
          if (_cursor.isNull(_cursorIndexOfTuesdayClose)) {
            _tmpTuesdayClose = null;
          } else {
            _tmpTuesdayClose = _cursor.getString(_cursorIndexOfTuesdayClose);
          }
          final String _tmpWednesdayClose;
          if (_cursor.isNull(_cursorIndexOfWednesdayClose)) {
            _tmpWednesdayClose = null;
          } else {
            _tmpWednesdayClose = _cursor.getString(_cursorIndexOfWednesdayClose);
          }
          final String _tmpThursdayClose;
          if (_cursor.isNull(_cursorIndexOfThursdayClose)) {
            _tmpThursdayClose = null;
          } else {
            _tmpThursdayClose = _cursor.getString(_cursorIndexOfThursdayClose);
          }
          final String _tmpFridayClose;
          if (_cursor.isNull(_cursorIndexOfFridayClose)) {
            _tmpFridayClose = null;
          } else {
            _tmpFridayClose = _cursor.getString(_cursorIndexOfFridayClose);
          }
          final String _tmpSaturdayClose;
          if (_cursor.isNull(_cursorIndexOfSaturdayClose)) {
            _tmpSaturdayClose = null;
          } else {
            _tmpSaturdayClose = _cursor.getString(_cursorIndexOfSaturdayClose);
          }
          _tmpHoursOfOperation = new OperationTime(_tmpSundayOpen,_tmpMondayOpen,_tmpTuesdayOpen,_tmpWednesdayOpen,_tmpThursdayOpen,_tmpFridayOpen,_tmpSaturdayOpen,_tmpSundayClose,_tmpMondayClose,_tmpTuesdayClose,_tmpWednesdayClose,_tmpThursdayClose,_tmpFridayClose,_tmpSaturdayClose);
        } else {
          _tmpHoursOfOperation = null;
        }
        final GeoLocation _tmpGeoLocation;
        if (!(_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
          final double _tmpLatitude;
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
          final double _tmpLongitude;
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
          _tmpGeoLocation = new GeoLocation(_tmpLatitude,_tmpLongitude);
        } else {
          _tmpGeoLocation = null;
        }
        final Address _tmpAddress;
        if (!(_cursor.isNull(_cursorIndexOfStreetAddress) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfStateCode) && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfCountryIsoCode))) {
          final String _tmpStreetAddress;
          if (_cursor.isNull(_cursorIndexOfStreetAddress)) {
            _tmpStreetAddress = null;
          } else {
            _tmpStreetAddress = _cursor.getString(_cursorIndexOfStreetAddress);
          }
          final String _tmpCity;
          if (_cursor.isNull(_cursorIndexOfCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
          }
          final String _tmpStateCode;
          if (_cursor.isNull(_cursorIndexOfStateCode)) {
            _tmpStateCode = null;
          } else {
            _tmpStateCode = _cursor.getString(_cursorIndexOfStateCode);
          }
          final String _tmpPostalCode;
          if (_cursor.isNull(_cursorIndexOfPostalCode)) {
            _tmpPostalCode = null;
          } else {
            _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
          }
          final String _tmpCountryIsoCode;
          if (_cursor.isNull(_cursorIndexOfCountryIsoCode)) {
            _tmpCountryIsoCode = null;
          } else {
            _tmpCountryIsoCode = _cursor.getString(_cursorIndexOfCountryIsoCode);
          }
          _tmpAddress = new Address(_tmpStreetAddress,_tmpCity,_tmpStateCode,_tmpPostalCode,_tmpCountryIsoCode);
        } else {
          _tmpAddress = null;
        }
        final MobilePaymentStatus _tmpMobilePaymentStatus;
        if (!(_cursor.isNull(_cursorIndexOfAllowInsidePayment) && _cursor.isNull(_cursorIndexOfAllowOutsidePayment) && _cursor.isNull(_cursorIndexOfAllowScan) && _cursor.isNull(_cursorIndexOfAllowOrderAhead) && _cursor.isNull(_cursorIndexOfPaymentsOffline) && _cursor.isNull(_cursorIndexOfAllowPostPay))) {
          final boolean _tmpAllowInsidePayment;
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfAllowInsidePayment);
          _tmpAllowInsidePayment = _tmp_10 != 0;
          final boolean _tmpAllowOutsidePayment;
          final int _tmp_11;
          _tmp_11 = _cursor.getInt(_cursorIndexOfAllowOutsidePayment);
          _tmpAllowOutsidePayment = _tmp_11 != 0;
          final boolean _tmpAllowScan;
          final int _tmp_12;
          _tmp_12 = _cursor.getInt(_cursorIndexOfAllowScan);
          _tmpAllowScan = _tmp_12 != 0;
          final boolean _tmpAllowOrderAhead;
          final int _tmp_13;
          _tmp_13 = _cursor.getInt(_cursorIndexOfAllowOrderAhead);
          _tmpAllowOrderAhead = _tmp_13 != 0;
          final boolean _tmpPaymentsOffline;
          final int _tmp_14;
          _tmp_14 = _cursor.getInt(_cursorIndexOfPaymentsOffline);
          _tmpPaymentsOffline = _tmp_14 != 0;
          final boolean _tmpAllowPostPay;
          final int _tmp_15;
          _tmp_15 = _cursor.getInt(_cursorIndexOfAllowPostPay);
          _tmpAllowPostPay = _tmp_15 != 0;
          _tmpMobilePaymentStatus = new MobilePaymentStatus(_tmpAllowInsidePayment,_tmpAllowOutsidePayment,_tmpAllowScan,_tmpAllowOrderAhead,_tmpPaymentsOffline,_tmpAllowPostPay);
        } else {
          _tmpMobilePaymentStatus = null;
        }
        // A differently named local is used here because _item is already the loop variable of the
        // id-binding loop above, which is in scope for this whole method.
        _item_1 = new Station(_tmpFuelService,_tmpHoursOfOperation,_tmpStoreId,_tmpStoreName,_tmpPhone,_tmpGeoLocation,_tmpTenantId,_tmpNumberOfPumps,_tmpFuelBrand,_tmpServices,_tmpUnavailablePumps,_tmpAddress,_tmpMobilePaymentStatus,_tmpIsSitePasscodeEnforced,_tmpIsFullService,_tmpStationImageUrl,_tmpIsFavorite,_tmpCarWashService,_tmpGeofenceDistanceMeters,_tmpHardGeofenceEnforced,_tmpFilterProduct,_tmpPartnerStoreInfo);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both released in finally. An exception while building
      // any Station still closes the cursor and returns the query to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking single-station lookup by storeId. It returns the Station built from the first
  // matching row, or null when nothing matches. A null id binds NULL, and storeId = NULL matches
  // nothing, so find(null) returns null.
  @Override
  public Station find(final String id) {
    final String _sql = "SELECT * FROM Station WHERE storeId = ?";
    // One argument slot is used, and it is released in the finally block at the end of this
    // method, because the query runs only once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFuelService = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelService");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
      final int _cursorIndexOfNumberOfPumps = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfPumps");
      final int _cursorIndexOfFuelBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelBrand");
      final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "services");
      final int _cursorIndexOfUnavailablePumps = CursorUtil.getColumnIndexOrThrow(_cursor, "unavailablePumps");
      final int _cursorIndexOfIsSitePasscodeEnforced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSitePasscodeEnforced");
      final int _cursorIndexOfIsFullService = CursorUtil.getColumnIndexOrThrow(_cursor, "isFullService");
      final int _cursorIndexOfStationImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "stationImageUrl");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfCarWashService = CursorUtil.getColumnIndexOrThrow(_cursor, "carWashService");
      final int _cursorIndexOfGeofenceDistanceMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "geofenceDistanceMeters");
      final int _cursorIndexOfHardGeofenceEnforced = CursorUtil.getColumnIndexOrThrow(_cursor, "hardGeofenceEnforced");
      final int _cursorIndexOfFilterProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "filterProduct");
      final int _cursorIndexOfPartnerStoreInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerStoreInfo");
      final int _cursorIndexOfSundayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "sundayOpen");
      final int _cursorIndexOfMondayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "mondayOpen");
      final int _cursorIndexOfTuesdayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesdayOpen");
      final int _cursorIndexOfWednesdayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesdayOpen");
      final int _cursorIndexOfThursdayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "thursdayOpen");
      final int _cursorIndexOfFridayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "fridayOpen");
      final int _cursorIndexOfSaturdayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "saturdayOpen");
      final int _cursorIndexOfSundayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "sundayClose");
      final int _cursorIndexOfMondayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "mondayClose");
      final int _cursorIndexOfTuesdayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesdayClose");
      final int _cursorIndexOfWednesdayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesdayClose");
      final int _cursorIndexOfThursdayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "thursdayClose");
      final int _cursorIndexOfFridayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "fridayClose");
      final int _cursorIndexOfSaturdayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "saturdayClose");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "streetAddress");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfStateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "stateCode");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
      final int _cursorIndexOfCountryIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryIsoCode");
      final int _cursorIndexOfAllowInsidePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "allowInsidePayment");
      final int _cursorIndexOfAllowOutsidePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "allowOutsidePayment");
      final int _cursorIndexOfAllowScan = CursorUtil.getColumnIndexOrThrow(_cursor, "allowScan");
      final int _cursorIndexOfAllowOrderAhead = CursorUtil.getColumnIndexOrThrow(_cursor, "allowOrderAhead");
      final int _cursorIndexOfPaymentsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentsOffline");
      final int _cursorIndexOfAllowPostPay = CursorUtil.getColumnIndexOrThrow(_cursor, "allowPostPay");
      final Station _result;
      // Only the first row is read. If more than one row shared a storeId, the rest would be
      // ignored. With no rows, the else branch makes the result null.
      if(_cursor.moveToFirst()) {
        final FuelService _tmpFuelService;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfFuelService)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFuelService);
        }
        _tmpFuelService = StationsConverters.stringToFuelService(_tmp);
        final String _tmpStoreId;
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmpStoreId = null;
        } else {
          _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
        }
        final String _tmpStoreName;
        if (_cursor.isNull(_cursorIndexOfStoreName)) {
          _tmpStoreName = null;
        } else {
          _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final String _tmpTenantId;
        if (_cursor.isNull(_cursorIndexOfTenantId)) {
          _tmpTenantId = null;
        } else {
          _tmpTenantId = _cursor.getString(_cursorIndexOfTenantId);
        }
        final int _tmpNumberOfPumps;
        _tmpNumberOfPumps = _cursor.getInt(_cursorIndexOfNumberOfPumps);
        final String _tmpFuelBrand;
        if (_cursor.isNull(_cursorIndexOfFuelBrand)) {
          _tmpFuelBrand = null;
        } else {
          _tmpFuelBrand = _cursor.getString(_cursorIndexOfFuelBrand);
        }
        final List<String> _tmpServices;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfServices)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfServices);
        }
        _tmpServices = StationsConverters.stringToStringList(_tmp_1);
        final List<Integer> _tmpUnavailablePumps;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUnavailablePumps)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUnavailablePumps);
        }
        _tmpUnavailablePumps = StationsConverters.stringToIntList(_tmp_2);
        final boolean _tmpIsSitePasscodeEnforced;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSitePasscodeEnforced);
        _tmpIsSitePasscodeEnforced = _tmp_3 != 0;
        final boolean _tmpIsFullService;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsFullService);
        _tmpIsFullService = _tmp_4 != 0;
        final String _tmpStationImageUrl;
        if (_cursor.isNull(_cursorIndexOfStationImageUrl)) {
          _tmpStationImageUrl = null;
        } else {
          _tmpStationImageUrl = _cursor.getString(_cursorIndexOfStationImageUrl);
        }
        final boolean _tmpIsFavorite;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _tmpIsFavorite = _tmp_5 != 0;
        final CarWashService _tmpCarWashService;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfCarWashService)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfCarWashService);
        }
        _tmpCarWashService = StationsConverters.stringToCarWashService(_tmp_6);
        final int _tmpGeofenceDistanceMeters;
        _tmpGeofenceDistanceMeters = _cursor.getInt(_cursorIndexOfGeofenceDistanceMeters);
        final boolean _tmpHardGeofenceEnforced;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfHardGeofenceEnforced);
        _tmpHardGeofenceEnforced = _tmp_7 != 0;
        final FuelProduct _tmpFilterProduct;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfFilterProduct)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfFilterProduct);
        }
        _tmpFilterProduct = StationsConverters.stringToFuelProduct(_tmp_8);
        final PartnerStoreInfo _tmpPartnerStoreInfo;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfPartnerStoreInfo)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfPartnerStoreInfo);
        }
        _tmpPartnerStoreInfo = StationsConverters.stringToPartnerStoreInfo(_tmp_9);
        final OperationTime _tmpHoursOfOperation;
        // The same 14-column all-NULL test decides whether this single Station has hours at all.
        if (!(_cursor.isNull(_cursorIndexOfSundayOpen) && _cursor.isNull(_cursorIndexOfMondayOpen) && _cursor.isNull(_cursorIndexOfTuesdayOpen) && _cursor.isNull(_cursorIndexOfWednesdayOpen) && _cursor.isNull(_cursorIndexOfThursdayOpen) && _cursor.isNull(_cursorIndexOfFridayOpen) && _cursor.isNull(_cursorIndexOfSaturdayOpen) && _cursor.isNull(_cursorIndexOfSundayClose) && _cursor.isNull(_cursorIndexOfMondayClose) && _cursor.isNull(_cursorIndexOfTuesdayClose) && _cursor.isNull(_cursorIndexOfWednesdayClose) && _cursor.isNull(_cursorIndexOfThursdayClose) && _cursor.isNull(_cursorIndexOfFridayClose) && _cursor.isNull(_cursorIndexOfSaturdayClose))) {
          final String _tmpSundayOpen;
          if (_cursor.isNull(_cursorIndexOfSundayOpen)) {
            _tmpSundayOpen = null;
          } else {
            _tmpSundayOpen = _cursor.getString(_cursorIndexOfSundayOpen);
          }
          final String _tmpMondayOpen;
          if (_cursor.isNull(_cursorIndexOfMondayOpen)) {
            _tmpMondayOpen = null;
          } else {
            _tmpMondayOpen = _cursor.getString(_cursorIndexOfMondayOpen);
          }
          final String _tmpTuesdayOpen;
          if (_cursor.isNull(_cursorIndexOfTuesdayOpen)) {
            _tmpTuesdayOpen = null;
          } else {
            _tmpTuesdayOpen = _cursor.getString(_cursorIndexOfTuesdayOpen);
          }
          final String _tmpWednesdayOpen;
          if (_cursor.isNull(_cursorIndexOfWednesdayOpen)) {
            _tmpWednesdayOpen = null;
          } else {
            _tmpWednesdayOpen = _cursor.getString(_cursorIndexOfWednesdayOpen);
          }
          final String _tmpThursdayOpen;
          if (_cursor.isNull(_cursorIndexOfThursdayOpen)) {
            _tmpThursdayOpen = null;
          } else {
            _tmpThursdayOpen = _cursor.getString(_cursorIndexOfThursdayOpen);
          }
          final String _tmpFridayOpen;
          if (_cursor.isNull(_cursorIndexOfFridayOpen)) {
            _tmpFridayOpen = null;
          } else {
            _tmpFridayOpen = _cursor.getString(_cursorIndexOfFridayOpen);
          }
          final String _tmpSaturdayOpen;
          if (_cursor.isNull(_cursorIndexOfSaturdayOpen)) {
            _tmpSaturdayOpen = null;
          } else {
            _tmpSaturdayOpen = _cursor.getString(_cursorIndexOfSaturdayOpen);
          }
          final String _tmpSundayClose;
          if (_cursor.isNull(_cursorIndexOfSundayClose)) {
            _tmpSundayClose = null;
          } else {
            _tmpSundayClose = _cursor.getString(_cursorIndexOfSundayClose);
          }
          final String _tmpMondayClose;
          if (_cursor.isNull(_cursorIndexOfMondayClose)) {
            _tmpMondayClose = null;
          } else {
            _tmpMondayClose = _cursor.getString(_cursorIndexOfMondayClose);
          }
          final String _tmpTuesdayClose;
          if (_cursor.isNull(_cursorIndexOfTuesdayClose)) {
            _tmpTuesdayClose = null;
          } else {
            _tmpTuesdayClose = _cursor.getString(_cursorIndexOfTuesdayClose);
          }
          final String _tmpWednesdayClose;
          if (_cursor.isNull(_cursorIndexOfWednesdayClose)) {
            _tmpWednesdayClose = null;
          } else {
            _tmpWednesdayClose = _cursor.getString(_cursorIndexOfWednesdayClose);
          }
          final String _tmpThursdayClose;
          if (_cursor.isNull(_cursorIndexOfThursdayClose)) {
            _tmpThursdayClose = null;
          } else {
            _tmpThursdayClose = _cursor.getString(_cursorIndexOfThursdayClose);
          }
          final String _tmpFridayClose;
          if (_cursor.isNull(_cursorIndexOfFridayClose)) {
            _tmpFridayClose = null;
          } else {
            _tmpFridayClose = _cursor.getString(_cursorIndexOfFridayClose);
          }
          final String _tmpSaturdayClose;
          if (_cursor.isNull(_cursorIndexOfSaturdayClose)) {
            _tmpSaturdayClose = null;
          } else {
            _tmpSaturdayClose = _cursor.getString(_cursorIndexOfSaturdayClose);
          }
          _tmpHoursOfOperation = new OperationTime(_tmpSundayOpen,_tmpMondayOpen,_tmpTuesdayOpen,_tmpWednesdayOpen,_tmpThursdayOpen,_tmpFridayOpen,_tmpSaturdayOpen,_tmpSundayClose,_tmpMondayClose,_tmpTuesdayClose,_tmpWednesdayClose,_tmpThursdayClose,_tmpFridayClose,_tmpSaturdayClose);
        } else {
          _tmpHoursOfOperation = null;
        }
        final GeoLocation _tmpGeoLocation;
        if (!(_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
          final double _tmpLatitude;
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
          final double _tmpLongitude;
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
          _tmpGeoLocation = new GeoLocation(_tmpLatitude,_tmpLongitude);
        } else {
          _tmpGeoLocation = null;
        }
        final Address _tmpAddress;
        if (!(_cursor.isNull(_cursorIndexOfStreetAddress) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfStateCode) && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfCountryIsoCode))) {
          final String _tmpStreetAddress;
          if (_cursor.isNull(_cursorIndexOfStreetAddress)) {
            _tmpStreetAddress = null;
          } else {
            _tmpStreetAddress = _cursor.getString(_cursorIndexOfStreetAddress);
          }
          final String _tmpCity;
          if (_cursor.isNull(_cursorIndexOfCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
          }
          final String _tmpStateCode;
          if (_cursor.isNull(_cursorIndexOfStateCode)) {
            _tmpStateCode = null;
          } else {
            _tmpStateCode = _cursor.getString(_cursorIndexOfStateCode);
          }
          final String _tmpPostalCode;
          if (_cursor.isNull(_cursorIndexOfPostalCode)) {
            _tmpPostalCode = null;
          } else {
            _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
          }
          final String _tmpCountryIsoCode;
          if (_cursor.isNull(_cursorIndexOfCountryIsoCode)) {
            _tmpCountryIsoCode = null;
          } else {
            _tmpCountryIsoCode = _cursor.getString(_cursorIndexOfCountryIsoCode);
          }
          _tmpAddress = new Address(_tmpStreetAddress,_tmpCity,_tmpStateCode,_tmpPostalCode,_tmpCountryIsoCode);
        } else {
          _tmpAddress = null;
        }
        final MobilePaymentStatus _tmpMobilePaymentStatus;
        if (!(_cursor.isNull(_cursorIndexOfAllowInsidePayment) && _cursor.isNull(_cursorIndexOfAllowOutsidePayment) && _cursor.isNull(_cursorIndexOfAllowScan) && _cursor.isNull(_cursorIndexOfAllowOrderAhead) && _cursor.isNull(_cursorIndexOfPaymentsOffline) && _cursor.isNull(_cursorIndexOfAllowPostPay))) {
          final boolean _tmpAllowInsidePayment;
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfAllowInsidePayment);
          _tmpAllowInsidePayment = _tmp_10 != 0;
          final boolean _tmpAllowOutsidePayment;
          final int _tmp_11;
          _tmp_11 = _cursor.getInt(_cursorIndexOfAllowOutsidePayment);
          _tmpAllowOutsidePayment = _tmp_11 != 0;
          final boolean _tmpAllowScan;
          final int _tmp_12;
          _tmp_12 = _cursor.getInt(_cursorIndexOfAllowScan);
          _tmpAllowScan = _tmp_12 != 0;
          final boolean _tmpAllowOrderAhead;
          final int _tmp_13;
          _tmp_13 = _cursor.getInt(_cursorIndexOfAllowOrderAhead);
          _tmpAllowOrderAhead = _tmp_13 != 0;
          final boolean _tmpPaymentsOffline;
          final int _tmp_14;
          _tmp_14 = _cursor.getInt(_cursorIndexOfPaymentsOffline);
          _tmpPaymentsOffline = _tmp_14 != 0;
          final boolean _tmpAllowPostPay;
          final int _tmp_15;
          _tmp_15 = _cursor.getInt(_cursorIndexOfAllowPostPay);
          _tmpAllowPostPay = _tmp_15 != 0;
          _tmpMobilePaymentStatus = new MobilePaymentStatus(_tmpAllowInsidePayment,_tmpAllowOutsidePayment,_tmpAllowScan,_tmpAllowOrderAhead,_tmpPaymentsOffline,_tmpAllowPostPay);
        } else {
          _tmpMobilePaymentStatus = null;
        }
        // Same constructor order as the list readers. The single result is assigned here, and the
        // else branch gives null when there was no first row.
        _result = new Station(_tmpFuelService,_tmpHoursOfOperation,_tmpStoreId,_tmpStoreName,_tmpPhone,_tmpGeoLocation,_tmpTenantId,_tmpNumberOfPumps,_tmpFuelBrand,_tmpServices,_tmpUnavailablePumps,_tmpAddress,_tmpMobilePaymentStatus,_tmpIsSitePasscodeEnforced,_tmpIsFullService,_tmpStationImageUrl,_tmpIsFavorite,_tmpCarWashService,_tmpGeofenceDistanceMeters,_tmpHardGeofenceEnforced,_tmpFilterProduct,_tmpPartnerStoreInfo);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on both the found and not-found paths,
      // and also when an exception occurs.
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData form of find. It holds null while no row has this storeId and gets a new value after
  // any write to the Station table. Example: observe id "A" before it exists and the value is
  // null; after insert of a station with storeId "A" it becomes that Station, and after delete it
  // returns to null.
  @Override
  public LiveData<Station> findBy(final String id) {
    final String _sql = "SELECT * FROM Station WHERE storeId = ?";
    // The id is bound once here and reused by every later run, so the LiveData follows this one
    // storeId for its whole life.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Watching the whole table means an update to an unrelated station also runs this query again
    // and delivers an equal Station to observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Station"}, false, new Callable<Station>() {
      @Override
      public Station call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFuelService = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelService");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
          final int _cursorIndexOfNumberOfPumps = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfPumps");
          final int _cursorIndexOfFuelBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelBrand");
          final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "services");
          final int _cursorIndexOfUnavailablePumps = CursorUtil.getColumnIndexOrThrow(_cursor, "unavailablePumps");
          final int _cursorIndexOfIsSitePasscodeEnforced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSitePasscodeEnforced");
          final int _cursorIndexOfIsFullService = CursorUtil.getColumnIndexOrThrow(_cursor, "isFullService");
          final int _cursorIndexOfStationImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "stationImageUrl");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfCarWashService = CursorUtil.getColumnIndexOrThrow(_cursor, "carWashService");
          final int _cursorIndexOfGeofenceDistanceMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "geofenceDistanceMeters");
          final int _cursorIndexOfHardGeofenceEnforced = CursorUtil.getColumnIndexOrThrow(_cursor, "hardGeofenceEnforced");
          final int _cursorIndexOfFilterProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "filterProduct");
          final int _cursorIndexOfPartnerStoreInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerStoreInfo");
          final int _cursorIndexOfSundayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "sundayOpen");
          final int _cursorIndexOfMondayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "mondayOpen");
          final int _cursorIndexOfTuesdayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesdayOpen");
          final int _cursorIndexOfWednesdayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesdayOpen");
          final int _cursorIndexOfThursdayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "thursdayOpen");
          final int _cursorIndexOfFridayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "fridayOpen");
          final int _cursorIndexOfSaturdayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "saturdayOpen");
          final int _cursorIndexOfSundayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "sundayClose");
          final int _cursorIndexOfMondayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "mondayClose");
          final int _cursorIndexOfTuesdayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesdayClose");
          final int _cursorIndexOfWednesdayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesdayClose");
          final int _cursorIndexOfThursdayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "thursdayClose");
          final int _cursorIndexOfFridayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "fridayClose");
          final int _cursorIndexOfSaturdayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "saturdayClose");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "streetAddress");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfStateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "stateCode");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
          final int _cursorIndexOfCountryIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryIsoCode");
          final int _cursorIndexOfAllowInsidePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "allowInsidePayment");
          final int _cursorIndexOfAllowOutsidePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "allowOutsidePayment");
          final int _cursorIndexOfAllowScan = CursorUtil.getColumnIndexOrThrow(_cursor, "allowScan");
          final int _cursorIndexOfAllowOrderAhead = CursorUtil.getColumnIndexOrThrow(_cursor, "allowOrderAhead");
          final int _cursorIndexOfPaymentsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentsOffline");
          final int _cursorIndexOfAllowPostPay = CursorUtil.getColumnIndexOrThrow(_cursor, "allowPostPay");
          final Station _result;
          // moveToFirst is false when no row matches, which makes the LiveData value null.
          // Observers must handle null as an ordinary value.
          if(_cursor.moveToFirst()) {
            final FuelService _tmpFuelService;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFuelService)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFuelService);
            }
            _tmpFuelService = StationsConverters.stringToFuelService(_tmp);
            final String _tmpStoreId;
            if (_cursor.isNull(_cursorIndexOfStoreId)) {
              _tmpStoreId = null;
            } else {
              _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
            }
            final String _tmpStoreName;
            if (_cursor.isNull(_cursorIndexOfStoreName)) {
              _tmpStoreName = null;
            } else {
              _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpTenantId;
            if (_cursor.isNull(_cursorIndexOfTenantId)) {
              _tmpTenantId = null;
            } else {
              _tmpTenantId = _cursor.getString(_cursorIndexOfTenantId);
            }
            final int _tmpNumberOfPumps;
            _tmpNumberOfPumps = _cursor.getInt(_cursorIndexOfNumberOfPumps);
            final String _tmpFuelBrand;
            if (_cursor.isNull(_cursorIndexOfFuelBrand)) {
              _tmpFuelBrand = null;
            } else {
              _tmpFuelBrand = _cursor.getString(_cursorIndexOfFuelBrand);
            }
            final List<String> _tmpServices;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfServices)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfServices);
            }
            _tmpServices = StationsConverters.stringToStringList(_tmp_1);
            final List<Integer> _tmpUnavailablePumps;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUnavailablePumps)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUnavailablePumps);
            }
            _tmpUnavailablePumps = StationsConverters.stringToIntList(_tmp_2);
            final boolean _tmpIsSitePasscodeEnforced;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSitePasscodeEnforced);
            _tmpIsSitePasscodeEnforced = _tmp_3 != 0;
            final boolean _tmpIsFullService;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsFullService);
            _tmpIsFullService = _tmp_4 != 0;
            final String _tmpStationImageUrl;
            if (_cursor.isNull(_cursorIndexOfStationImageUrl)) {
              _tmpStationImageUrl = null;
            } else {
              _tmpStationImageUrl = _cursor.getString(_cursorIndexOfStationImageUrl);
            }
            final boolean _tmpIsFavorite;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_5 != 0;
            final CarWashService _tmpCarWashService;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCarWashService)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCarWashService);
            }
            _tmpCarWashService = StationsConverters.stringToCarWashService(_tmp_6);
            final int _tmpGeofenceDistanceMeters;
            _tmpGeofenceDistanceMeters = _cursor.getInt(_cursorIndexOfGeofenceDistanceMeters);
            final boolean _tmpHardGeofenceEnforced;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfHardGeofenceEnforced);
            _tmpHardGeofenceEnforced = _tmp_7 != 0;
            final FuelProduct _tmpFilterProduct;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfFilterProduct)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfFilterProduct);
            }
            _tmpFilterProduct = StationsConverters.stringToFuelProduct(_tmp_8);
            final PartnerStoreInfo _tmpPartnerStoreInfo;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfPartnerStoreInfo)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfPartnerStoreInfo);
            }
            _tmpPartnerStoreInfo = StationsConverters.stringToPartnerStoreInfo(_tmp_9);
            final OperationTime _tmpHoursOfOperation;
            if (!(_cursor.isNull(_cursorIndexOfSundayOpen) && _cursor.isNull(_cursorIndexOfMondayOpen) && _cursor.isNull(_cursorIndexOfTuesdayOpen) && _cursor.isNull(_cursorIndexOfWednesdayOpen) && _cursor.isNull(_cursorIndexOfThursdayOpen) && _cursor.isNull(_cursorIndexOfFridayOpen) && _cursor.isNull(_cursorIndexOfSaturdayOpen) && _cursor.isNull(_cursorIndexOfSundayClose) && _cursor.isNull(_cursorIndexOfMondayClose) && _cursor.isNull(_cursorIndexOfTuesdayClose) && _cursor.isNull(_cursorIndexOfWednesdayClose) && _cursor.isNull(_cursorIndexOfThursdayClose) && _cursor.isNull(_cursorIndexOfFridayClose) && _cursor.isNull(_cursorIndexOfSaturdayClose))) {
              final String _tmpSundayOpen;
              if (_cursor.isNull(_cursorIndexOfSundayOpen)) {
                _tmpSundayOpen = null;
              } else {
                _tmpSundayOpen = _cursor.getString(_cursorIndexOfSundayOpen);
              }
              final String _tmpMondayOpen;
              if (_cursor.isNull(_cursorIndexOfMondayOpen)) {
                _tmpMondayOpen = null;
              } else {
                _tmpMondayOpen = _cursor.getString(_cursorIndexOfMondayOpen);
              }
              final String _tmpTuesdayOpen;
              if (_cursor.isNull(_cursorIndexOfTuesdayOpen)) {
                _tmpTuesdayOpen = null;
              } else {
                _tmpTuesdayOpen = _cursor.getString(_cursorIndexOfTuesdayOpen);
              }
              final String _tmpWednesdayOpen;
              if (_cursor.isNull(_cursorIndexOfWednesdayOpen)) {
                _tmpWednesdayOpen = null;
              } else {
                _tmpWednesdayOpen = _cursor.getString(_cursorIndexOfWednesdayOpen);
              }
              final String _tmpThursdayOpen;
              if (_cursor.isNull(_cursorIndexOfThursdayOpen)) {
                _tmpThursdayOpen = null;
              } else {
                _tmpThursdayOpen = _cursor.getString(_cursorIndexOfThursdayOpen);
              }
              final String _tmpFridayOpen;
              if (_cursor.isNull(_cursorIndexOfFridayOpen)) {
                _tmpFridayOpen = null;
              } else {
                _tmpFridayOpen = _cursor.getString(_cursorIndexOfFridayOpen);
              }
              final String _tmpSaturdayOpen;
              if (_cursor.isNull(_cursorIndexOfSaturdayOpen)) {
                _tmpSaturdayOpen = null;
              } else {
                _tmpSaturdayOpen = _cursor.getString(_cursorIndexOfSaturdayOpen);
              }
              final String _tmpSundayClose;
              if (_cursor.isNull(_cursorIndexOfSundayClose)) {
                _tmpSundayClose = null;
              } else {
                _tmpSundayClose = _cursor.getString(_cursorIndexOfSundayClose);
              }
              final String _tmpMondayClose;
              if (_cursor.isNull(_cursorIndexOfMondayClose)) {
                _tmpMondayClose = null;
              } else {
                _tmpMondayClose = _cursor.getString(_cursorIndexOfMondayClose);
              }
              final String _tmpTuesdayClose;
              if (_cursor.isNull(_cursorIndexOfTuesdayClose)) {
                _tmpTuesdayClose = null;
              } else {
                _tmpTuesdayClose = _cursor.getString(_cursorIndexOfTuesdayClose);
              }
              final String _tmpWednesdayClose;
              if (_cursor.isNull(_cursorIndexOfWednesdayClose)) {
                _tmpWednesdayClose = null;
              } else {
                _tmpWednesdayClose = _cursor.getString(_cursorIndexOfWednesdayClose);
              }
              final String _tmpThursdayClose;
              if (_cursor.isNull(_cursorIndexOfThursdayClose)) {
                _tmpThursdayClose = null;
              } else {
                _tmpThursdayClose = _cursor.getString(_cursorIndexOfThursdayClose);
              }
              final String _tmpFridayClose;
              if (_cursor.isNull(_cursorIndexOfFridayClose)) {
                _tmpFridayClose = null;
              } else {
                _tmpFridayClose = _cursor.getString(_cursorIndexOfFridayClose);
              }
              final String _tmpSaturdayClose;
              if (_cursor.isNull(_cursorIndexOfSaturdayClose)) {
                _tmpSaturdayClose = null;
              } else {
                _tmpSaturdayClose = _cursor.getString(_cursorIndexOfSaturdayClose);
              }
              _tmpHoursOfOperation = new OperationTime(_tmpSundayOpen,_tmpMondayOpen,_tmpTuesdayOpen,_tmpWednesdayOpen,_tmpThursdayOpen,_tmpFridayOpen,_tmpSaturdayOpen,_tmpSundayClose,_tmpMondayClose,_tmpTuesdayClose,_tmpWednesdayClose,_tmpThursdayClose,_tmpFridayClose,_tmpSaturdayClose);
            } else {
              _tmpHoursOfOperation = null;
            }
            final GeoLocation _tmpGeoLocation;
            // The GeoLocation for this station is rebuilt only when a coordinate is present, just
            // as in the other readers.
            if (!(_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _tmpGeoLocation = new GeoLocation(_tmpLatitude,_tmpLongitude);
            } else {
              _tmpGeoLocation = null;
            }
            final Address _tmpAddress;
            if (!(_cursor.isNull(_cursorIndexOfStreetAddress) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfStateCode) && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfCountryIsoCode))) {
              final String _tmpStreetAddress;
              if (_cursor.isNull(_cursorIndexOfStreetAddress)) {
                _tmpStreetAddress = null;
              } else {
                _tmpStreetAddress = _cursor.getString(_cursorIndexOfStreetAddress);
              }
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
              }
              final String _tmpStateCode;
              if (_cursor.isNull(_cursorIndexOfStateCode)) {
                _tmpStateCode = null;
              } else {
                _tmpStateCode = _cursor.getString(_cursorIndexOfStateCode);
              }
              final String _tmpPostalCode;
              if (_cursor.isNull(_cursorIndexOfPostalCode)) {
                _tmpPostalCode = null;
              } else {
                _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
              }
              final String _tmpCountryIsoCode;
              if (_cursor.isNull(_cursorIndexOfCountryIsoCode)) {
                _tmpCountryIsoCode = null;
              } else {
                _tmpCountryIsoCode = _cursor.getString(_cursorIndexOfCountryIsoCode);
              }
              _tmpAddress = new Address(_tmpStreetAddress,_tmpCity,_tmpStateCode,_tmpPostalCode,_tmpCountryIsoCode);
            } else {
              _tmpAddress = null;
            }
            final MobilePaymentStatus _tmpMobilePaymentStatus;
            if (!(_cursor.isNull(_cursorIndexOfAllowInsidePayment) && _cursor.isNull(_cursorIndexOfAllowOutsidePayment) && _cursor.isNull(_cursorIndexOfAllowScan) && _cursor.isNull(_cursorIndexOfAllowOrderAhead) && _cursor.isNull(_cursorIndexOfPaymentsOffline) && _cursor.isNull(_cursorIndexOfAllowPostPay))) {
              final boolean _tmpAllowInsidePayment;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfAllowInsidePayment);
              _tmpAllowInsidePayment = _tmp_10 != 0;
              final boolean _tmpAllowOutsidePayment;
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfAllowOutsidePayment);
              _tmpAllowOutsidePayment = _tmp_11 != 0;
              final boolean _tmpAllowScan;
              final int _tmp_12;
              _tmp_12 = _cursor.getInt(_cursorIndexOfAllowScan);
              _tmpAllowScan = _tmp_12 != 0;
              final boolean _tmpAllowOrderAhead;
              final int _tmp_13;
              _tmp_13 = _cursor.getInt(_cursorIndexOfAllowOrderAhead);
              _tmpAllowOrderAhead = _tmp_13 != 0;
              final boolean _tmpPaymentsOffline;
              final int _tmp_14;
              _tmp_14 = _cursor.getInt(_cursorIndexOfPaymentsOffline);
              _tmpPaymentsOffline = _tmp_14 != 0;
              final boolean _tmpAllowPostPay;
              final int _tmp_15;
              _tmp_15 = _cursor.getInt(_cursorIndexOfAllowPostPay);
              _tmpAllowPostPay = _tmp_15 != 0;
              _tmpMobilePaymentStatus = new MobilePaymentStatus(_tmpAllowInsidePayment,_tmpAllowOutsidePayment,_tmpAllowScan,_tmpAllowOrderAhead,_tmpPaymentsOffline,_tmpAllowPostPay);
            } else {
              _tmpMobilePaymentStatus = null;
            }
            // Same 22-argument constructor order as elsewhere; a change to Station's constructor
            // has to be repeated in all five readers in this class.
            _result = new Station(_tmpFuelService,_tmpHoursOfOperation,_tmpStoreId,_tmpStoreName,_tmpPhone,_tmpGeoLocation,_tmpTenantId,_tmpNumberOfPumps,_tmpFuelBrand,_tmpServices,_tmpUnavailablePumps,_tmpAddress,_tmpMobilePaymentStatus,_tmpIsSitePasscodeEnforced,_tmpIsFullService,_tmpStationImageUrl,_tmpIsFavorite,_tmpCarWashService,_tmpGeofenceDistanceMeters,_tmpHardGeofenceEnforced,_tmpFilterProduct,_tmpPartnerStoreInfo);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The single-argument pooled query is released only when this callable is collected after
      // the LiveData is dropped.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because StationsConverters is called only through static methods. No
  // converter instance therefore has to be given to the database builder for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
