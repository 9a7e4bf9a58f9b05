/*
 * Concrete TransactionsDatabase. createOpenHelper builds the SQLite helper, whose delegate
 * creates, checks and drops the transactions table and records the schema's identity hash.
 * createInvalidationTracker watches that table, so paging sources and observers learn of writes
 * made through this database. transactionsDAO lends out one TransactionsDAO_Impl bound to this
 * instance, and clearAllTables empties the table and compacts the file.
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

import com.p97.transactions.data.local.TransactionsDAO;
import com.p97.transactions.data.local.TransactionsDAO_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database with one `transactions` table mapped to Transaction, at schema version 1.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TransactionsDatabase_Impl extends TransactionsDatabase {
  // volatile, so a thread that sees a non-null value outside the lock in transactionsDAO also sees
  // a fully built DAO.
  private volatile TransactionsDAO _transactionsDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 1 is the schema version. The two strings after the delegate are identity hashes that
    // RoomOpenHelper compares with the one stored in room_master_table to decide whether a stored
    // file fits this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns, types and NOT NULL flags must match onValidateSchema exactly, or opening fails.
        // totalAmount and page are NOT NULL and are bound without a null check by the insert in
        // TransactionsDAO_Impl.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `transactions` (`transactionId` TEXT NOT NULL, `storeName` TEXT, `storeAddress` TEXT, `city` TEXT, `stateCode` TEXT, `postalCode` TEXT, `fuelBrand` TEXT, `posDatetimeLocal` TEXT, `totalAmount` REAL NOT NULL, `currencyCode` TEXT, `page` INTEGER NOT NULL, PRIMARY KEY(`transactionId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row holding this schema's hash, which RoomOpenHelper
        // reads on later opens.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6b1f0d7c2e4a4f3b9e1c8a5d7f2b3c41')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on a destructive migration, which TransactionsDatabase's builder allows. The
        // registered callbacks are then told that the data is gone.
        _db.execSQL("DROP TABLE IF EXISTS `transactions`");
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
        // The open database is kept before the tracker starts, so callbacks that query it find it
        // in place.
        mDatabase = _db;
        // Without this, the paging source and other observers would not learn of inserts and
        // deletes on transactions.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of 11 columns. The third argument is NOT NULL and the fourth is the
        // primary-key position: only transactionId has 1.
        final HashMap<String, TableInfo.Column> _columnsTransactions = new HashMap<String, TableInfo.Column>(11);
        _columnsTransactions.put("transactionId", new TableInfo.Column("transactionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("storeName", new TableInfo.Column("storeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("storeAddress", new TableInfo.Column("storeAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("stateCode", new TableInfo.Column("stateCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("postalCode", new TableInfo.Column("postalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("fuelBrand", new TableInfo.Column("fuelBrand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("posDatetimeLocal", new TableInfo.Column("posDatetimeLocal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("totalAmount", new TableInfo.Column("totalAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("currencyCode", new TableInfo.Column("currencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("page", new TableInfo.Column("page", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransactions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransactions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransactions = new TableInfo("transactions", _columnsTransactions, _foreignKeysTransactions, _indicesTransactions);
        // Reads the table's actual shape from SQLite. Any difference, such as a missing column or
        // a changed type or NOT NULL flag, gives a failed result whose message shows both shapes.
        final TableInfo _existingTransactions = TableInfo.read(_db, "transactions");
        if (!_infoTransactions.equals(_existingTransactions)) {
          return new RoomOpenHelper.ValidationResult(false, "transactions(com.p97.transactions.data.response.Transaction).\n"
                  + " Expected:\n" + _infoTransactions + "\n"
                  + " Found:\n" + _existingTransactions);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6b1f0d7c2e4a4f3b9e1c8a5d7f2b3c41", "0c9e5d2a7b3f4e6a8d1c2b3a4f5e6d7c");
    // configuration.name is the file name given to the builder, transactions.db.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views, so both maps are empty and only transactions is tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "transactions");
  }

  @Override
  public void clearAllTables() {
    // Clearing runs blocking SQL, so it refuses the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `transactions`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint writes the WAL back into the main file, so VACUUM can then shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while the caller still holds one,
      // and the file keeps its size.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // TransactionsDAO_Impl asks for no converters, so its entry is an empty list.
    _typeConvertersMap.put(TransactionsDAO.class, TransactionsDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations. A version change with no migration drops the table, as the builder
    // allows.
    return Arrays.asList();
  }

  @Override
  public TransactionsDAO transactionsDAO() {
    // Fast path without the lock once the DAO exists.
    if (_transactionsDAO != null) {
      return _transactionsDAO;
    } else {
      synchronized(this) {
        // Checked again inside the lock, so two threads racing here still create only one DAO.
        if(_transactionsDAO == null) {
          _transactionsDAO = new TransactionsDAO_Impl(this);
        }
        return _transactionsDAO;
      }
    }
  }
}
