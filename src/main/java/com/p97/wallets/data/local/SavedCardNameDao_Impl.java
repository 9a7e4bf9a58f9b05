/*
 * Runs the three SQL operations of card_names_table against the RoomDatabase passed to the
 * constructor. Insert and delete each run inside a transaction that is ended in a finally block,
 * so an exception rolls the change back. The lookup reads at most one row through a cursor and
 * maps it to SavedCardName. Each call first asserts that it is not inside a suspending
 * transaction, and none of them switches threads, so the caller decides which thread the work runs
 * on.
 */
package com.p97.wallets.data.local;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation for card_names_table (written in the style Room's processor gives).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SavedCardNameDao_Impl implements SavedCardNameDao {
  // The one database that the insert adapter, the shared delete statement and every query use.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert; it compiles the INSERT and binds
  // the entity's two fields by position.
  private final EntityInsertionAdapter<SavedCardName> __insertionAdapterOfSavedCardName;

  // One compiled DELETE shared across calls; delete must acquire it and release it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public SavedCardNameDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSavedCardName = new EntityInsertionAdapter<SavedCardName>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that inserting an existing paymentSourceId overwrites its name, so the
        // table keeps at most one name per id.
        return "INSERT OR REPLACE INTO `card_names_table` (`paymentSourceId`,`cardName`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SavedCardName value) {
        // Bind index 1 is paymentSourceId and index 2 is cardName, matching the column order in
        // the INSERT above.
        if (value.getPaymentSourceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPaymentSourceId());
        }
        if (value.getCardName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCardName());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM card_names_table WHERE paymentSourceId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SavedCardName savedCardName) {
    __db.assertNotSuspendingTransaction();
    // The transaction commits only if setTransactionSuccessful runs; if insert throws,
    // endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSavedCardName.insert(savedCardName);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String paymentSourceId) {
    __db.assertNotSuspendingTransaction();
    // The argument is bound before the transaction starts, and release in the finally block
    // returns the statement even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (paymentSourceId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, paymentSourceId);
    }
    __db.beginTransaction();
    try {
      // An id with no row deletes zero rows and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public SavedCardName getCardName(final String paymentSourceId) {
    final String _sql = "SELECT * FROM card_names_table WHERE paymentSourceId = ?";
    // Takes a pooled query with one argument slot; release in the finally block returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (paymentSourceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paymentSourceId);
    }
    __db.assertNotSuspendingTransaction();
    // Passing false and null means the cursor is not copied and no cancellation signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if the result lacks either column, so a schema without these names fails here
      // rather than reading the wrong data.
      final int _cursorIndexOfPaymentSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentSourceId");
      final int _cursorIndexOfCardName = CursorUtil.getColumnIndexOrThrow(_cursor, "cardName");
      final SavedCardName _result;
      // No row gives null; because paymentSourceId is the primary key, at most one row can match,
      // so only the first row is read.
      if(_cursor.moveToFirst()) {
        final String _tmpPaymentSourceId;
        if (_cursor.isNull(_cursorIndexOfPaymentSourceId)) {
          _tmpPaymentSourceId = null;
        } else {
          _tmpPaymentSourceId = _cursor.getString(_cursorIndexOfPaymentSourceId);
        }
        final String _tmpCardName;
        if (_cursor.isNull(_cursorIndexOfCardName)) {
          _tmpCardName = null;
        } else {
          _tmpCardName = _cursor.getString(_cursorIndexOfCardName);
        }
        _result = new SavedCardName(_tmpPaymentSourceId,_tmpCardName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The table has only String columns, so the DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
