/*
 * Holds only the database it is bound to. It offers no queries and asks for no type converters.
 */
package com.p97.transactions.data.local;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room's implementation of {@link ReceiptsDAO}, which declares no queries.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReceiptsDAO_Impl implements ReceiptsDAO {
  private final RoomDatabase __db;

  public ReceiptsDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Empty, so the database registers no type converters for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
