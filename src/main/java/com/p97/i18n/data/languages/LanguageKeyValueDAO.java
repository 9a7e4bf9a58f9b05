/*
 * Room access to translated strings: it reads one value by language id and key, and writes a
 * batch, replacing rows that clash on a key.
 */
package com.p97.i18n.data.languages;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface LanguageKeyValueDAO {

    @Query("SELECT * FROM languagekeyvalue WHERE languageId = ? AND languagekey = ?")
    LanguageKeyValue loadByIDKey(String languageId, String key);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<LanguageKeyValue> values);
}
