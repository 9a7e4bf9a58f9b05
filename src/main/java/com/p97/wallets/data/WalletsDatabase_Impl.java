/*
 * Room database implementation for one table, card_names_table, which maps a paymentSourceId key
 * to a cardName. createOpenHelper builds a RoomOpenHelper at schema version 1. Its delegate
 * creates or drops the table, checks that the on-disk layout matches the expected one, and passes
 * create, open and destructive-migration events to any registered callbacks. The invalidation
 * tracker watches that single table. savedCardNameDao builds its DAO lazily and keeps one instance
 * per database object.
 */
package com.p97.wallets.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.p97.wallets.data.local.SavedCardNameDao;
import com.p97.wallets.data.local.SavedCardNameDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class WalletsDatabase_Impl extends WalletsDatabase {
  /**
   * volatile lets the double-checked locking in savedCardNameDao publish the fully built DAO to
   * other threads.
   */
  private volatile SavedCardNameDao _savedCardNameDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // paymentSourceId is the primary key, so each payment source holds at most one name, and
        // IF NOT EXISTS makes rerunning the statement harmless.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `card_names_table` (`paymentSourceId` TEXT NOT NULL, `cardName` TEXT NOT NULL, PRIMARY KEY(`paymentSourceId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single identity row. RoomOpenHelper compares its hash with the
        // first hash string passed to it below, so the two copies must stay identical.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e955602f260c46f1b0c174423540ca9c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `card_names_table`");
        // mCallbacks is null when no callbacks are registered. Otherwise each callback hears about
        // the destructive migration after the table is gone.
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
        // mDatabase is set before the tracker and callbacks run, so they see the opened database.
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
        // Runs Room's standard step of dropping FTS sync triggers before any migration.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsCardNamesTable = new HashMap<String, TableInfo.Column>(2);
        // Arguments are name, type, notNull, primary-key position, default value and origin.
        // Position 1 marks paymentSourceId as the key, and cardName's 0 marks it as outside the
        // key.
        _columnsCardNamesTable.put("paymentSourceId", new TableInfo.Column("paymentSourceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardNamesTable.put("cardName", new TableInfo.Column("cardName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCardNamesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCardNamesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCardNamesTable = new TableInfo("card_names_table", _columnsCardNamesTable, _foreignKeysCardNamesTable, _indicesCardNamesTable);
        final TableInfo _existingCardNamesTable = TableInfo.read(_db, "card_names_table");
        // Any difference in columns, foreign keys or indices makes this fail, with expected and
        // found layouts in the message, and RoomOpenHelper then refuses to open the database.
        if (! _infoCardNamesTable.equals(_existingCardNamesTable)) {
          return new RoomOpenHelper.ValidationResult(false, "card_names_table(com.p97.wallets.data.local.SavedCardName).\n"
                  + " Expected:\n" + _infoCardNamesTable + "\n"
                  + " Found:\n" + _existingCardNamesTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e955602f260c46f1b0c174423540ca9c", "bed82cb13f1767884c69d50c93e21bb4");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only card_names_table is observed, because there are no shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "card_names_table");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction, so rows are removed all together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `card_names_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so the checkpoint happens even if the delete fails. VACUUM runs only when
      // no outer transaction is open, since SQLite rejects it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the converters the DAO needs, keyed by the DAO class.
    _typeConvertersMap.put(SavedCardNameDao.class, SavedCardNameDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public SavedCardNameDao savedCardNameDao() {
    // The fast path skips the lock. The second null check inside the lock stops two racing callers
    // from each building a DAO.
    if (_savedCardNameDao != null) {
      return _savedCardNameDao;
    } else {
      synchronized(this) {
        if(_savedCardNameDao == null) {
          _savedCardNameDao = new SavedCardNameDao_Impl(this);
        }
        return _savedCardNameDao;
      }
    }
  }
}
