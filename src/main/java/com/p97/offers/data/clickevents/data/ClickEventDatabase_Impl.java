/*
 * Room's concrete subclass of ClickEventDatabase. createOpenHelper gives Room a delegate whose
 * callbacks create, validate, drop or open the click_events table as the file's stored version
 * requires; createInvalidationTracker names the table Room watches for changes; clearAllTables
 * empties it; and clickEventsDAO hands out one shared ClickEventsDAO_Impl built on this database.
 */
package com.p97.offers.data.clickevents.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database with one `click_events` table mapped to ClickEvent, at schema version 1.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClickEventDatabase_Impl extends ClickEventDatabase {
  // volatile so the double-checked lock in clickEventsDAO never lets another thread see a partly
  // built DAO.
  private volatile ClickEventsDAO _clickEventsDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version passed here must match the @Database version; Room compares it with the version
    // stored in the file to choose between creating, migrating or the destructive fallback.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `click_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `linkId` INTEGER NOT NULL, `isWebClick` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL)");
        // The master table keeps the schema's identity hash, which Room checks on open to catch a
        // schema changed without a version bump.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3d5c1b7e9a2f4c6e8b0d1f3a5c7e9b2d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used by the destructive fallback: after the drop, registered callbacks are told the data
        // was discarded.
        _db.execSQL("DROP TABLE IF EXISTS `click_events`");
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
        // The connection is stored first because the invalidation tracker sets itself up on it
        // before any user callback runs.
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
        // Drops full-text search sync triggers before migrating; this schema has no full-text
        // tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected layout from ClickEvent: four INTEGER NOT NULL columns, id the sole primary key
        // column, no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsClickEvents = new HashMap<String, TableInfo.Column>(4);
        _columnsClickEvents.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClickEvents.put("linkId", new TableInfo.Column("linkId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClickEvents.put("isWebClick", new TableInfo.Column("isWebClick", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClickEvents.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClickEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClickEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClickEvents = new TableInfo("click_events", _columnsClickEvents, _foreignKeysClickEvents, _indicesClickEvents);
        final TableInfo _existingClickEvents = TableInfo.read(_db, "click_events");
        // A mismatch marks the schema invalid, and Room then refuses to open the database,
        // reporting both layouts in this message.
        if (!_infoClickEvents.equals(_existingClickEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "click_events(com.p97.offers.data.clickevents.data.ClickEvent).\n"
                  + " Expected:\n" + _infoClickEvents + "\n"
                  + " Found:\n" + _existingClickEvents);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3d5c1b7e9a2f4c6e8b0d1f3a5c7e9b2d", "9f1e3d5b7a2c4e6f8a0b2d4f6e8c1a3b");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // click_events is the only table watched for changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "click_events");
  }

  @Override
  public void clearAllTables() {
    // Deleting and vacuuming block, so the main thread is refused.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `click_events`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After commit, a full WAL checkpoint moves the deletions into the main file; VACUUM, which
      // SQLite forbids inside a transaction, then shrinks it, and is skipped while an outer
      // transaction remains open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters, so its list is empty.
    _typeConvertersMap.put(ClickEventsDAO.class, ClickEventsDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public ClickEventsDAO clickEventsDAO() {
    // The unlocked read serves every call after the first; the second check under the lock keeps
    // two racing threads from each building a DAO.
    if (_clickEventsDAO != null) {
      return _clickEventsDAO;
    } else {
      synchronized(this) {
        if(_clickEventsDAO == null) {
          _clickEventsDAO = new ClickEventsDAO_Impl(this);
        }
        return _clickEventsDAO;
      }
    }
  }
}
