/*
 * Runs the LanguageDAO queries on a Room database. Both writes go through statement adapters that
 * share one column binder, and each write runs in a transaction of its own. All three reads go
 * through queryRows, which maps the cursor rows and then frees the cursor and the pooled query.
 */
package com.p97.i18n.data.languages;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The Room implementation of {@link LanguageDAO} for the `LanguageTable` table that
 * AppTranslateDataBase_Impl creates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LanguageDAO_Impl implements LanguageDAO {
  private final RoomDatabase __db;

  // Compiled once per DAO; binds the five columns of a LanguageTable into the INSERT OR REPLACE
  // statement.
  private final EntityInsertionAdapter<LanguageTable> __insertionAdapterOfLanguageTable;

  private final EntityDeletionOrUpdateAdapter<LanguageTable> __updateAdapterOfLanguageTable;

  public LanguageDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE: a row with a clashing key is deleted first, so the newer language record
    // wins.
    this.__insertionAdapterOfLanguageTable = new EntityInsertionAdapter<LanguageTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LanguageTable` (`languageId`,`languageName`,`isDefault`,`version`,`selectionTime`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LanguageTable value) {
        bindRow(stmt, value);
      }
    };
    // UPDATE OR ABORT keyed by languageId. Placeholders 1 to 5 carry the new values and
    // placeholder 6 picks the row. Both take the same id, so the other columns of that row are
    // rewritten. When no row has the id, nothing changes and no error is raised.
    this.__updateAdapterOfLanguageTable = new EntityDeletionOrUpdateAdapter<LanguageTable>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `LanguageTable` SET `languageId` = ?,`languageName` = ?,`isDefault` = ?,`version` = ?,`selectionTime` = ? WHERE `languageId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LanguageTable value) {
        bindRow(stmt, value);
        // Placeholder 6 is the WHERE id, the same value bound to placeholder 1.
        stmt.bindString(6, value.getLanguageId());
      }
    };
  }

  // Binds placeholders 1 to 5 in the column order that both queries above list, so the two
  // adapters depend on that order. Nullable columns bind SQL NULL when absent. For example
  // isDefault maps true to 1, false to 0 and null to NULL.
  private static void bindRow(SupportSQLiteStatement stmt, LanguageTable value) {
    stmt.bindString(1, value.getLanguageId());
    stmt.bindString(2, value.getLanguageName());
    // Stores the Boolean as the 0/1 integer that queryRows turns back into a Boolean with != 0.
    final Integer isDefault = value.isDefault() == null ? null : (value.isDefault() ? 1 : 0);
    if (isDefault == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindLong(3, isDefault);
    }
    if (value.getVersion() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindLong(4, value.getVersion());
    }
    if (value.getSelectionTime() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindLong(5, value.getSelectionTime());
    }
  }

  // If the insert throws, setTransactionSuccessful is never reached, so endTransaction in finally
  // rolls the write back.
  @Override
  public void insert(final LanguageTable language) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLanguageTable.insert(language);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LanguageTable language) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this one entity; an id with no row updates zero rows without an
      // error.
      __updateAdapterOfLanguageTable.handle(language);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LanguageTable> getLangs() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM LanguageTable", 0);
    return queryRows(_statement);
  }

  @Override
  public LanguageTable getLangBy(final String languageId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM LanguageTable WHERE languageId = ?", 1);
    // A null id binds NULL, and languageId = NULL is never true in SQL, so no row matches and the
    // method returns null.
    if (languageId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, languageId);
    }
    final List<LanguageTable> _rows = queryRows(_statement);
    // The first row is taken; an empty result means no language has this id.
    return _rows.isEmpty() ? null : _rows.get(0);
  }

  @Override
  public LanguageTable getLastSelected() {
    // Rows whose selectionTime is 0 or NULL are excluded, since NULL > 0 is not true. The largest
    // time sorts first and LIMIT 1 keeps only it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM LanguageTable WHERE selectionTime > 0 ORDER BY selectionTime DESC LIMIT 1", 0);
    final List<LanguageTable> _rows = queryRows(_statement);
    return _rows.isEmpty() ? null : _rows.get(0);
  }

  // Shared by the three reads. It maps every cursor row to a LanguageTable, looking columns up by
  // name. It closes the cursor and releases the pooled statement even when mapping throws, so the
  // statement must not be used after this returns.
  private List<LanguageTable> queryRows(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looking up by name keeps the mapping independent of the column order of SELECT *; a
      // missing column throws.
      final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageId");
      final int _cursorIndexOfLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "languageName");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfSelectionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "selectionTime");
      // Sized to the row count up front so the list never has to grow.
      final List<LanguageTable> _result = new ArrayList<LanguageTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpLanguageId = _cursor.isNull(_cursorIndexOfLanguageId) ? null : _cursor.getString(_cursorIndexOfLanguageId);
        final String _tmpLanguageName = _cursor.isNull(_cursorIndexOfLanguageName) ? null : _cursor.getString(_cursorIndexOfLanguageName);
        // Reads the stored integer back: 0 gives false, any other value gives true, and NULL gives
        // null.
        final Boolean _tmpIsDefault = _cursor.isNull(_cursorIndexOfIsDefault) ? null : _cursor.getInt(_cursorIndexOfIsDefault) != 0;
        final Long _tmpVersion = _cursor.isNull(_cursorIndexOfVersion) ? null : _cursor.getLong(_cursorIndexOfVersion);
        final Long _tmpSelectionTime = _cursor.isNull(_cursorIndexOfSelectionTime) ? null : _cursor.getLong(_cursorIndexOfSelectionTime);
        _result.add(new LanguageTable(_tmpLanguageId, _tmpLanguageName, _tmpIsDefault, _tmpVersion, _tmpSelectionTime));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column maps to a plain SQLite type without a converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
