/*
 * Room access to the stored languages: it lists all of them, looks one up by id, finds the most
 * recently selected one, inserts with replace on a clashing key, and updates a row in place.
 */
package com.p97.i18n.data.languages;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface LanguageDAO {

    @Query("SELECT * FROM LanguageTable")
    List<LanguageTable> getLangs();

    @Query("SELECT * FROM LanguageTable WHERE languageId = ?")
    LanguageTable getLangBy(String languageId);

    /** The language chosen last; null while none was ever chosen (selection time 0). */
    @Query("SELECT * FROM LanguageTable WHERE selectionTime > 0 ORDER BY selectionTime DESC LIMIT 1")
    LanguageTable getLastSelected();

    /**
     * REPLACE means a row that clashes with an existing key is deleted and the new one written.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(LanguageTable language);

    @Update
    void update(LanguageTable language);
}
