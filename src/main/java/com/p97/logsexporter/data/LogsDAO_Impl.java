/*
 * Runs the LogsDAO queries. Inserts pass through an insertion adapter, the two deletes reuse
 * shared prepared statements, and getAll maps every row to a Log. Each write runs in its own
 * transaction on the calling thread.
 */
package com.p97.logsexporter.data;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The Room implementation of {@link LogsDAO}. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LogsDAO_Impl implements LogsDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Log> __insertionAdapterOfLog;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLogs;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLogs;

  public LogsDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLog = new EntityInsertionAdapter<Log>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns the default logId of 0 into NULL, so SQLite assigns the next
        // AUTOINCREMENT id. A nonzero id is stored as given, and OR ABORT makes an id that already
        // exists fail the insert.
        return "INSERT OR ABORT INTO `logs` (`logId`,`time`,`tag`,`message`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Log value) {
        stmt.bindLong(1, value.getLogId());
        stmt.bindLong(2, value.getTime());
        stmt.bindString(3, value.getTag());
        stmt.bindString(4, value.getMessage());
      }
    };
    // A SharedSQLiteStatement compiles its query once and hands the same statement out again;
    // every acquire must be paired with a release.
    this.__preparedStmtOfDeleteLogs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM logs WHERE logId < ?";
      }
    };
    this.__preparedStmtOfDeleteAllLogs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM logs";
      }
    };
  }

  @Override
  public void insert(final Log log) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An exception here skips setTransactionSuccessful, so the finally block rolls the insert
      // back.
      __insertionAdapterOfLog.insert(log);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLogs(final long logId) {
    __db.assertNotSuspendingTransaction();
    // Example: with rows 1 to 10 and logId 8, rows 1 to 7 are deleted and rows 8 to 10 stay.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLogs.acquire();
    _stmt.bindLong(1, logId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, on failure as well, so the shared statement is free
      // for the next call.
      __preparedStmtOfDeleteLogs.release(_stmt);
    }
  }

  @Override
  public void deleteAllLogs() {
    __db.assertNotSuspendingTransaction();
    // With no parameters to bind, it just empties the table inside a transaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLogs.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllLogs.release(_stmt);
    }
  }

  // There is no ORDER BY, so rows come back in whatever order SQLite returns them.
  @Override
  public List<Log> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM logs", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "logId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final List<Log> _result = new ArrayList<Log>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // All four columns are NOT NULL in the schema, so they are read without null checks.
        _result.add(new Log(
            _cursor.getLong(_cursorIndexOfLogId),
            _cursor.getLong(_cursorIndexOfTime),
            _cursor.getString(_cursorIndexOfTag),
            _cursor.getString(_cursorIndexOfMessage)));
      }
      return _result;
    } finally {
      // Runs in finally so the cursor closes and the pooled query is released even when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every Log field maps to a plain SQLite type.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
