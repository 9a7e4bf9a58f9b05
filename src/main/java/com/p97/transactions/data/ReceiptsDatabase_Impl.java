/*
 * Implements a Room database with a single table, receipts, whose primary key is invoiceId, at
 * schema version 7. createOpenHelper wires a RoomOpenHelper delegate that creates, drops and
 * validates the schema, then hands a configured helper back to the base class. On open, the
 * delegate records the database and starts the invalidation tracker, which watches only the
 * receipts table. receiptsDAO lazily builds one DAO per database object, and clearAllTables
 * empties the table off the main thread. The schema text, the validation column map and the
 * identity hash all describe the same table and must change together.
 */
package com.p97.transactions.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.p97.transactions.data.local.ReceiptsDAO;
import com.p97.transactions.data.local.ReceiptsDAO_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReceiptsDatabase_Impl extends ReceiptsDatabase {
  // Volatile so that a DAO assigned under the lock in receiptsDAO is fully visible to threads that
  // read it without locking.
  private volatile ReceiptsDAO _receiptsDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(7) is the schema version. The two strings at the end are the identity hash and a
    // legacy hash, which RoomOpenHelper compares against the row in room_master_table to decide
    // whether the on-disk schema matches.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only invoiceId and totalAmount are NOT NULL, and every other column accepts null. IF NOT
        // EXISTS makes a repeat call on an existing table a no-op, so a stale table keeps its old
        // layout.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `receipts` (`invoiceId` INTEGER NOT NULL, `partnerInvoiceId` TEXT, `partnerInvoiceDate` TEXT, `invoiceStatus` TEXT, `currencyCode` TEXT, `totalAmount` REAL NOT NULL, `transactionId` TEXT, `invoiceItems` TEXT, `createdOn` TEXT, `createdBy` TEXT, `updatedOn` TEXT, `updatedBy` TEXT, `serviceEventId` INTEGER, `serviceEventLoadId` INTEGER, `partnerAppointmentId` TEXT, `partnerServiceEventId` TEXT, `serviceProviderId` INTEGER, `serviceProviderName` TEXT, `serviceEventInvoiceId` INTEGER, `serviceDate` TEXT, `serviceStart` TEXT, `serviceEnd` TEXT, `gateIn` TEXT, `gateOut` TEXT, `serviceType` TEXT, `serviceEventStatus` TEXT, `serviceEventCreatedOn` TEXT, `serviceEventCreatedBy` TEXT, `serviceEventUpdatedOn` TEXT, `serviceEventUpdatedBy` TEXT, `loadId` INTEGER, `partnerLoadId` TEXT, `loadPhase` TEXT, `driverId` TEXT, `user` TEXT, `tenant` TEXT, `fleetTenant` TEXT, `partnerPoNumbers` TEXT, `originSite` TEXT, `destinationSite` TEXT, `trailer` TEXT, `loadCreatedOn` TEXT, `loadCreatedBy` TEXT, `loadUpdatedOn` TEXT, `loadUpdatedBy` TEXT, `loadPartners` TEXT, `loadItems` TEXT, `isMobilePaymentRequired` INTEGER, `poList` TEXT, `partnerDockId` TEXT, `dockName` TEXT, `partnerDoorId` TEXT, `doorName` TEXT, `siteId` TEXT, `partnerSiteId` TEXT, `siteName` TEXT, `latitude` TEXT, `longitude` TEXT, `address` TEXT, `amount` REAL, `paidCurrencyCode` TEXT, `partnerTransactionId` TEXT, `id` TEXT, `serviceId` INTEGER, `documents` TEXT, `cardType` TEXT, `lastFour` TEXT, PRIMARY KEY(`invoiceId`))");
        // Room's bookkeeping table, whose single row holds the identity hash that is checked when
        // the database is opened.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 combined with INSERT OR REPLACE keeps exactly one row in
        // room_master_table. Writing it again overwrites the hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd421a4d26c32db1527d058b053288a07')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the receipts table, which is this database's single entity table.
        _db.execSQL("DROP TABLE IF EXISTS `receipts`");
        // Registered callbacks learn that data was discarded only after the drop has completed. A
        // null list simply skips the notification.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Must be assigned before the tracker and callbacks run, so that any code they trigger
        // sees an open database.
        mDatabase = _db;
        // Sets up change tracking on this connection, which lets observers of receipts be notified
        // after writes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step so that the migration code works against the schema
        // without sync triggers attached.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 67 matches the 67 columns put below, so the map holds every entry without
        // needing to resize.
        final HashMap<String, TableInfo.Column> _columnsReceipts = new HashMap<String, TableInfo.Column>(67);
        // The fourth argument is the column's position in the primary key. Here invoiceId gets 1,
        // and every other column gets 0, meaning it is not part of the key.
        _columnsReceipts.put("invoiceId", new TableInfo.Column("invoiceId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("partnerInvoiceId", new TableInfo.Column("partnerInvoiceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("partnerInvoiceDate", new TableInfo.Column("partnerInvoiceDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("invoiceStatus", new TableInfo.Column("invoiceStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("currencyCode", new TableInfo.Column("currencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is true here, matching NOT NULL in the CREATE statement. Changing one of these
        // without the other makes validation fail.
        _columnsReceipts.put("totalAmount", new TableInfo.Column("totalAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("transactionId", new TableInfo.Column("transactionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("invoiceItems", new TableInfo.Column("invoiceItems", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("createdOn", new TableInfo.Column("createdOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("createdBy", new TableInfo.Column("createdBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("updatedOn", new TableInfo.Column("updatedOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("updatedBy", new TableInfo.Column("updatedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("serviceEventId", new TableInfo.Column("serviceEventId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("serviceEventLoadId", new TableInfo.Column("serviceEventLoadId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("partnerAppointmentId", new TableInfo.Column("partnerAppointmentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("partnerServiceEventId", new TableInfo.Column("partnerServiceEventId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("serviceProviderId", new TableInfo.Column("serviceProviderId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("serviceProviderName", new TableInfo.Column("serviceProviderName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("serviceEventInvoiceId", new TableInfo.Column("serviceEventInvoiceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("serviceDate", new TableInfo.Column("serviceDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("serviceStart", new TableInfo.Column("serviceStart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("serviceEnd", new TableInfo.Column("serviceEnd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("gateIn", new TableInfo.Column("gateIn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("gateOut", new TableInfo.Column("gateOut", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("serviceType", new TableInfo.Column("serviceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("serviceEventStatus", new TableInfo.Column("serviceEventStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("serviceEventCreatedOn", new TableInfo.Column("serviceEventCreatedOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("serviceEventCreatedBy", new TableInfo.Column("serviceEventCreatedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("serviceEventUpdatedOn", new TableInfo.Column("serviceEventUpdatedOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("serviceEventUpdatedBy", new TableInfo.Column("serviceEventUpdatedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("loadId", new TableInfo.Column("loadId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("partnerLoadId", new TableInfo.Column("partnerLoadId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("loadPhase", new TableInfo.Column("loadPhase", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("driverId", new TableInfo.Column("driverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("user", new TableInfo.Column("user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("tenant", new TableInfo.Column("tenant", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("fleetTenant", new TableInfo.Column("fleetTenant", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("partnerPoNumbers", new TableInfo.Column("partnerPoNumbers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("originSite", new TableInfo.Column("originSite", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("destinationSite", new TableInfo.Column("destinationSite", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("trailer", new TableInfo.Column("trailer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("loadCreatedOn", new TableInfo.Column("loadCreatedOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("loadCreatedBy", new TableInfo.Column("loadCreatedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("loadUpdatedOn", new TableInfo.Column("loadUpdatedOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("loadUpdatedBy", new TableInfo.Column("loadUpdatedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("loadPartners", new TableInfo.Column("loadPartners", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("loadItems", new TableInfo.Column("loadItems", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("isMobilePaymentRequired", new TableInfo.Column("isMobilePaymentRequired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("poList", new TableInfo.Column("poList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("partnerDockId", new TableInfo.Column("partnerDockId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("dockName", new TableInfo.Column("dockName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("partnerDoorId", new TableInfo.Column("partnerDoorId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("doorName", new TableInfo.Column("doorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("siteId", new TableInfo.Column("siteId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("partnerSiteId", new TableInfo.Column("partnerSiteId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("siteName", new TableInfo.Column("siteName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("paidCurrencyCode", new TableInfo.Column("paidCurrencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("partnerTransactionId", new TableInfo.Column("partnerTransactionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("serviceId", new TableInfo.Column("serviceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("documents", new TableInfo.Column("documents", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("cardType", new TableInfo.Column("cardType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("lastFour", new TableInfo.Column("lastFour", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because the expected table declares no foreign keys or indices. The
        // existing table's keys and indices are compared too, so any extra index or foreign key on
        // the device table would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysReceipts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReceipts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReceipts = new TableInfo("receipts", _columnsReceipts, _foreignKeysReceipts, _indicesReceipts);
        // Reads the actual structure of receipts from the open database so it can be compared
        // field by field with the expected description.
        final TableInfo _existingReceipts = TableInfo.read(_db, "receipts");
        // A mismatch returns invalid together with both descriptions. RoomOpenHelper then treats
        // the database as failing validation and raises an error that carries this text.
        if (!_infoReceipts.equals(_existingReceipts)) {
          return new RoomOpenHelper.ValidationResult(false, "receipts(com.p97.transactions.data.response.Invoice).\n"
                  + " Expected:\n" + _infoReceipts + "\n"
                  + " Found:\n" + _existingReceipts);
        }
        // The schema matches, so opening the database continues.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // No work is needed after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "d421a4d26c32db1527d058b053288a07", "2311d37e8cd1590a5f9bf6a8e07b81d3");
    // The database file name comes from the configuration, and a null name gives an in-memory
    // database. The RoomOpenHelper built above is attached as the callback, so its create, open
    // and migrate hooks run on that file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // Delegates construction of the helper to whatever factory the configuration supplies, so the
    // underlying SQLite implementation is chosen outside this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so both maps stay empty and only the names passed after
    // them are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Passes receipts as the only observed table, so invalidation events fire solely for writes to
    // it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "receipts");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the delete, checkpoint and VACUUM below are
    // blocking disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction. If it throws, setTransactionSuccessful is skipped and
      // endTransaction rolls it back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `receipts`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even after a failure, so the transaction is always closed before the cleanup steps
      // that follow.
      super.endTransaction();
      // A FULL checkpoint writes pending WAL content back into the main file, and the cursor is
      // closed immediately because its rows are not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller is still holding
      // an outer transaction open. In that case the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Tells Room which type converters ReceiptsDAO_Impl relies on, so the base class can check
    // that the converters it needs are available.
    _typeConvertersMap.put(ReceiptsDAO.class, ReceiptsDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returns an empty set because no auto-migration specs are declared for this database.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are contributed here, so moving from an older version has to go
    // through migrations or fallback settings given in the configuration.
    return Arrays.asList();
  }

  @Override
  public ReceiptsDAO receiptsDAO() {
    // Fast path: once the DAO exists it is returned without taking the lock.
    if (_receiptsDAO != null) {
      return _receiptsDAO;
    } else {
      // Locks on the database object so that only one thread can create the DAO.
      synchronized(this) {
        // Checked a second time inside the lock because another thread may have created the DAO
        // between the first check and acquiring the lock. Without this check, two DAO instances
        // could be built.
        if(_receiptsDAO == null) {
          _receiptsDAO = new ReceiptsDAO_Impl(this);
        }
        return _receiptsDAO;
      }
    }
  }
}
