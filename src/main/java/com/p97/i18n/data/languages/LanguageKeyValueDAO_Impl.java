/*
 * Runs the LanguageKeyValueDAO queries. Batch writes pass through one insertion adapter inside a
 * single transaction. The lookup binds both keys, reads at most the first row, and always frees
 * the cursor and the pooled statement.
 */
package com.p97.i18n.data.languages;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.Collections;
import java.util.List;

/**
 * The Room implementation of {@link LanguageKeyValueDAO} for the `languagekeyvalue` table
 * (columns languageId, languagekey, languagevalue) that AppTranslateDataBase_Impl creates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LanguageKeyValueDAO_Impl implements LanguageKeyValueDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LanguageKeyValue> __insertionAdapterOfLanguageKeyValue;

  public LanguageKeyValueDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLanguageKeyValue = new EntityInsertionAdapter<LanguageKeyValue>(__db) {
      @Override
      public String createQuery() {
        // All three fields are bound as strings; REPLACE lets a later row with the same key
        // overwrite the earlier one.
        return "INSERT OR REPLACE INTO `languagekeyvalue` (`languageId`,`languagekey`,`languagevalue`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LanguageKeyValue value) {
        stmt.bindString(1, value.getLanguageId());
        stmt.bindString(2, value.getKey());
        stmt.bindString(3, value.getValue());
      }
    };
  }

  // The whole list shares one transaction. If any row fails, the exception skips
  // setTransactionSuccessful and the entire batch rolls back. An empty list commits nothing.
  @Override
  public void insertAll(final List<LanguageKeyValue> values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLanguageKeyValue.insert(values);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LanguageKeyValue loadByIDKey(final String languageId, final String key) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM languagekeyvalue WHERE languageId = ? AND languagekey = ?", 2);
    // A null id or key binds NULL, which equals nothing in SQL, so the lookup finds no row and
    // returns null.
    if (languageId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, languageId);
    }
    if (key == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the order of SELECT * does not matter; a missing column
      // throws.
      final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageId");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "languagekey");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "languagevalue");
      // Only the first matching row is read; when there are no rows the method returns null.
      if (_cursor.moveToFirst()) {
        return new LanguageKeyValue(
            _cursor.getString(_cursorIndexOfLanguageId),
            _cursor.getString(_cursorIndexOfKey),
            _cursor.getString(_cursorIndexOfValue));
      }
      return null;
    } finally {
      // Runs in finally so the cursor closes and the pooled query returns to its pool on every
      // path, including the early return above.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
