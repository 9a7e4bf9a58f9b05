/*
 * Each method wraps its SQL in a Callable handed to CoroutinesRoom.execute, which suspends the
 * caller while Room's executors run the work. Writes reuse adapters and a shared statement built
 * once in the constructor, and each runs in its own transaction, while getAll maps cursor rows
 * back to ClickEvent column by column.
 */
package com.p97.offers.data.clickevents.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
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
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room's implementation of {@link ClickEventsDAO}: each ClickEvent is one row of the
 * `click_events` table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClickEventsDAO_Impl implements ClickEventsDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ClickEvent> __insertionAdapterOfClickEvent;

  private final EntityDeletionOrUpdateAdapter<ClickEvent> __deletionAdapterOfClickEvent;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllEvents;

  public ClickEventsDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClickEvent = new EntityInsertionAdapter<ClickEvent>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns the default id 0 into NULL so AUTOINCREMENT assigns a fresh one:
        // ClickEvent(linkId = 7) binds id 0, stores NULL, and SQLite gives the row the next id. A
        // nonzero id already present makes OR ABORT fail the insert with a constraint error.
        return "INSERT OR ABORT INTO `click_events` (`id`,`linkId`,`isWebClick`,`timestamp`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClickEvent value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getLinkId());
        // SQLite has no boolean type, so true is stored as 1 and false as 0; getAll reads any
        // nonzero value back as true.
        stmt.bindLong(3, value.isWebClick() ? 1 : 0);
        stmt.bindLong(4, value.getTimestamp());
      }
    };
    this.__deletionAdapterOfClickEvent = new EntityDeletionOrUpdateAdapter<ClickEvent>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key is matched, so the other fields of the passed event are ignored; an
        // id absent from the table deletes nothing and raises no error.
        return "DELETE FROM `click_events` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClickEvent value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllEvents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM click_events";
      }
    };
  }

  @Override
  public Object insert(final ClickEvent clickEvent, final Continuation<? super Unit> continuation) {
    // The true flag runs the block on Room's transaction executor, and the explicit transaction
    // rolls the insert back if it throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfClickEvent.insert(clickEvent);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final ClickEvent clickEvent, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfClickEvent.handle(clickEvent);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllEvents(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The pooled statement is acquired before the transaction and released in finally, so
        // later calls can reuse it even after a failed delete.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEvents.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllEvents.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<ClickEvent>> continuation) {
    // No ORDER BY, so rows come in whatever order SQLite returns; an empty table gives an empty
    // list.
    final String _sql = "SELECT * FROM click_events";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a single read needs no transaction; the cancellation signal lets a cancelled
    // coroutine abort the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ClickEvent>>() {
      @Override
      public List<ClickEvent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkId");
          final int _cursorIndexOfIsWebClick = CursorUtil.getColumnIndexOrThrow(_cursor, "isWebClick");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final List<ClickEvent> _result = new ArrayList<ClickEvent>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new ClickEvent(
                _cursor.getLong(_cursorIndexOfId),
                _cursor.getLong(_cursorIndexOfLinkId),
                _cursor.getInt(_cursorIndexOfIsWebClick) != 0,
                _cursor.getLong(_cursorIndexOfTimestamp)));
          }
          return _result;
        } finally {
          // The cursor and the pooled query are released even when mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Every column is a primitive, so no converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
