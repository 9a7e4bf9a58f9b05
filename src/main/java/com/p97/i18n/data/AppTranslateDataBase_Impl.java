/*
 * Provides the concrete Room database behind the translation store: it builds the SQLite open
 * helper, states the two tables and how to check them, and lazily creates one object for each DAO
 * type. On a new file RoomOpenHelper runs the create statements; on an existing file it compares
 * the stored schema with the expected columns before use. The open hook keeps the database handle
 * and starts the invalidation tracker on LanguageTable and languagekeyvalue. clearAllTables
 * empties both tables in one transaction, then checkpoints the log and vacuums the file.
 */
package com.p97.i18n.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.p97.i18n.data.languages.LanguageDAO;
import com.p97.i18n.data.languages.LanguageDAO_Impl;
import com.p97.i18n.data.languages.LanguageKeyValueDAO;
import com.p97.i18n.data.languages.LanguageKeyValueDAO_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppTranslateDataBase_Impl extends AppTranslateDataBase {
  private volatile LanguageDAO _languageDAO;

  private volatile LanguageKeyValueDAO _languageKeyValueDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 3 passed to the delegate must equal the version in the @Database annotation;
    // RoomOpenHelper uses it to decide whether a migration is needed when the file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // languageId is the sole primary key here, so inserting a second row with the same id
        // conflicts rather than adding a duplicate language.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LanguageTable` (`languageId` TEXT NOT NULL, `languageName` TEXT NOT NULL, `isDefault` INTEGER, `version` INTEGER, `selectionTime` INTEGER, PRIMARY KEY(`languageId`))");
        // The key spans languageId and languagekey, so each key may appear once per language; the
        // same key under two languages is two rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `languagekeyvalue` (`languageId` TEXT NOT NULL, `languagekey` TEXT NOT NULL, `languagevalue` TEXT NOT NULL, PRIMARY KEY(`languageId`, `languagekey`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room stores this identity hash in row 42 of room_master_table and compares it with the
        // expected hash on each open to detect a schema change.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '977ef2298b304190f010e4292cf0fba0')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped here; the registered callbacks are then told that
        // a destructive migration took place.
        _db.execSQL("DROP TABLE IF EXISTS `LanguageTable`");
        _db.execSQL("DROP TABLE IF EXISTS `languagekeyvalue`");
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
        // The handle is stored before the tracker is set up, because the tracker works through
        // this same database.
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
        // Runs before any migration step, removing FTS sync triggers so the migration can change
        // tables freely.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected column set for LanguageTable: type, NOT NULL flag and primary-key
        // position for each column. Position 1 on languageId marks it as the only key column; 0
        // means the column is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsLanguageTable = new HashMap<String, TableInfo.Column>(5);
        _columnsLanguageTable.put("languageId", new TableInfo.Column("languageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguageTable.put("languageName", new TableInfo.Column("languageName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguageTable.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguageTable.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguageTable.put("selectionTime", new TableInfo.Column("selectionTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLanguageTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLanguageTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLanguageTable = new TableInfo("LanguageTable", _columnsLanguageTable, _foreignKeysLanguageTable, _indicesLanguageTable);
        final TableInfo _existingLanguageTable = TableInfo.read(_db, "LanguageTable");
        // Any difference, such as a column of another type or nullability, returns a failed result
        // that prints the expected and found layouts, and the database is not opened.
        if (! _infoLanguageTable.equals(_existingLanguageTable)) {
          return new RoomOpenHelper.ValidationResult(false, "LanguageTable(com.p97.i18n.data.languages.LanguageTable).\n"
                  + " Expected:\n" + _infoLanguageTable + "\n"
                  + " Found:\n" + _existingLanguageTable);
        }
        final HashMap<String, TableInfo.Column> _columnsLanguagekeyvalue = new HashMap<String, TableInfo.Column>(3);
        _columnsLanguagekeyvalue.put("languageId", new TableInfo.Column("languageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The key positions 1 for languageId and 2 for languagekey must match the order in the
        // PRIMARY KEY clause used at creation, or validation fails.
        _columnsLanguagekeyvalue.put("languagekey", new TableInfo.Column("languagekey", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguagekeyvalue.put("languagevalue", new TableInfo.Column("languagevalue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLanguagekeyvalue = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLanguagekeyvalue = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLanguagekeyvalue = new TableInfo("languagekeyvalue", _columnsLanguagekeyvalue, _foreignKeysLanguagekeyvalue, _indicesLanguagekeyvalue);
        final TableInfo _existingLanguagekeyvalue = TableInfo.read(_db, "languagekeyvalue");
        if (! _infoLanguagekeyvalue.equals(_existingLanguagekeyvalue)) {
          return new RoomOpenHelper.ValidationResult(false, "languagekeyvalue(com.p97.i18n.data.languages.LanguageKeyValue).\n"
                  + " Expected:\n" + _infoLanguagekeyvalue + "\n"
                  + " Found:\n" + _existingLanguagekeyvalue);
        }
        // Reached only when both tables match what is expected.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "977ef2298b304190f010e4292cf0fba0", "4ba6edb7d5b415147b178388795c54d6");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The SQLite helper comes from the factory in the configuration, so the file name and callback
    // set above are applied through whatever factory the builder set.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these two tables are tracked, and with no shadow tables or views the two maps stay
    // empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LanguageTable","languagekeyvalue");
  }

  @Override
  public void clearAllTables() {
    // Clearing runs heavy SQL, so calling it on the main thread is rejected before any work
    // starts.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `LanguageTable`");
      _db.execSQL("DELETE FROM `languagekeyvalue`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the deletions into the main file;
      // VACUUM then shrinks the file, but only when no outer transaction is still open, since
      // VACUUM cannot run inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // One entry per DAO, each listing the type converters that DAO needs.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LanguageDAO.class, LanguageDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(LanguageKeyValueDAO.class, LanguageKeyValueDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public LanguageDAO getLanguageDAO() {
    // Fast path without locking once the field is set; the volatile field lets other threads see
    // the finished object.
    if (_languageDAO != null) {
      return _languageDAO;
    } else {
      synchronized(this) {
        // Checked again under the lock so two racing callers share one DAO object.
        if(_languageDAO == null) {
          _languageDAO = new LanguageDAO_Impl(this);
        }
        return _languageDAO;
      }
    }
  }

  @Override
  public LanguageKeyValueDAO getLanguageKeyValueDAO() {
    if (_languageKeyValueDAO != null) {
      return _languageKeyValueDAO;
    } else {
      synchronized(this) {
        // Same double check as above, so at most one key/value DAO object is created per database.
        if(_languageKeyValueDAO == null) {
          _languageKeyValueDAO = new LanguageKeyValueDAO_Impl(this);
        }
        return _languageKeyValueDAO;
      }
    }
  }
}
