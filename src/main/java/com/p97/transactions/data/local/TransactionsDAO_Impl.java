/*
 * Maps Transaction objects to rows of transactions and back. insertAll writes a batch in one SQL
 * transaction through an INSERT OR REPLACE statement, and clearAll empties the table with a shared
 * DELETE. lastPage reads MAX(page). getAll hands LimitOffsetPagingSource the ordered query plus a
 * row converter, naming the table so that writes by insertAll or clearAll invalidate the source.
 * Every method except getAll runs its SQL at once on the calling thread.
 */
package com.p97.transactions.data.local;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.p97.transactions.data.response.Transaction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room's implementation of {@link TransactionsDAO}: each Transaction is one row of the
 * `transactions` table, its history page in the `page` column.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TransactionsDAO_Impl implements TransactionsDAO {
  private final RoomDatabase __db;

  // Compiles the insert once and binds it again for each Transaction of a batch.
  private final EntityInsertionAdapter<Transaction> __insertionAdapterOfTransaction;

  // One compiled DELETE, lent out by acquire and given back by release.
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public TransactionsDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTransaction = new EntityInsertionAdapter<Transaction>(__db) {
      @Override
      public String createQuery() {
        // A transactionId already stored overwrites its row, so fetching a page again replaces
        // rows rather than adding copies. Bind indexes 1 to 11 follow this column order.
        return "INSERT OR REPLACE INTO `transactions` (`transactionId`,`storeName`,`storeAddress`,`city`,`stateCode`,`postalCode`,`fuelBrand`,`posDatetimeLocal`,`totalAmount`,`currencyCode`,`page`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Transaction value) {
        // A null id binds NULL, which the NOT NULL primary key rejects with a constraint error,
        // and the whole insertAll batch rolls back.
        if (value.getTransactionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTransactionId());
        }
        bindNullable(stmt, 2, value.getStoreName());
        bindNullable(stmt, 3, value.getStoreAddress());
        bindNullable(stmt, 4, value.getCity());
        bindNullable(stmt, 5, value.getStateCode());
        bindNullable(stmt, 6, value.getPostalCode());
        bindNullable(stmt, 7, value.getFuelBrand());
        bindNullable(stmt, 8, value.getPosDatetimeLocal());
        // totalAmount and page are bound without null checks, matching their NOT NULL columns.
        stmt.bindDouble(9, value.getTotalAmount());
        bindNullable(stmt, 10, value.getCurrencyCode());
        stmt.bindLong(11, value.getPage());
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM transactions";
      }
    };
  }

  // A missing string is stored as SQL NULL.
  private static void bindNullable(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void insertAll(final List<Transaction> transactions) {
    __db.assertNotSuspendingTransaction();
    // The batch commits as a whole: if one row fails, none of the list is kept, and observers see
    // a single change.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTransaction.insert(transactions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row. The invalidation tracker then makes open paging sources reload.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is given back even when the delete throws, so the next clearAll can reuse
      // it.
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public Integer lastPage() {
    final String _sql = "SELECT MAX(page) FROM transactions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // MAX over an empty table still returns one row, holding NULL, so the isNull check gives
      // null when no page is stored. With pages 1 and 2 stored, the result is 2.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PagingSource<Integer, Transaction> getAll() {
    final String _sql = "SELECT * FROM transactions ORDER BY page ASC, posDatetimeLocal DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each load runs the query with LIMIT and OFFSET. The ORDER BY must stay stable, or offsets
    // would skip or repeat rows between loads.
    return new LimitOffsetPagingSource<Transaction>(_statement, __db, "transactions") {
      @Override
      protected List<Transaction> convertRows(Cursor cursor) {
        // Columns are found by name once per batch, so the column order of SELECT * does not
        // matter.
        final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(cursor, "transactionId");
        final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(cursor, "storeName");
        final int _cursorIndexOfStoreAddress = CursorUtil.getColumnIndexOrThrow(cursor, "storeAddress");
        final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(cursor, "city");
        final int _cursorIndexOfStateCode = CursorUtil.getColumnIndexOrThrow(cursor, "stateCode");
        final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(cursor, "postalCode");
        final int _cursorIndexOfFuelBrand = CursorUtil.getColumnIndexOrThrow(cursor, "fuelBrand");
        final int _cursorIndexOfPosDatetimeLocal = CursorUtil.getColumnIndexOrThrow(cursor, "posDatetimeLocal");
        final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(cursor, "totalAmount");
        final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(cursor, "currencyCode");
        final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(cursor, "page");
        final List<Transaction> _res = new ArrayList<Transaction>(cursor.getCount());
        while (cursor.moveToNext()) {
          // transactionId is read without a null check because its column is NOT NULL.
          final Transaction _item = new Transaction(
              cursor.getString(_cursorIndexOfTransactionId),
              readString(cursor, _cursorIndexOfStoreName),
              readString(cursor, _cursorIndexOfStoreAddress),
              readString(cursor, _cursorIndexOfCity),
              readString(cursor, _cursorIndexOfStateCode),
              readString(cursor, _cursorIndexOfPostalCode),
              readString(cursor, _cursorIndexOfFuelBrand),
              readString(cursor, _cursorIndexOfPosDatetimeLocal),
              cursor.getDouble(_cursorIndexOfTotalAmount),
              readString(cursor, _cursorIndexOfCurrencyCode));
          // page is not among the constructor's arguments, so it is set here from its column.
          _item.setPage(cursor.getInt(_cursorIndexOfPage));
          _res.add(_item);
        }
        return _res;
      }
    };
  }

  // Checks isNull first, so SQL NULL comes back as null.
  private static String readString(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
