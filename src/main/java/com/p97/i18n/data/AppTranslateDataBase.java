/*
 * Defines the Room database stored in the file i18n.db, with one table of languages and one of
 * per-language key/value strings, and returns a single shared instance that is built on first
 * request.
 */
package com.p97.i18n.data;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.p97.i18n.data.languages.LanguageDAO;
import com.p97.i18n.data.languages.LanguageKeyValue;
import com.p97.i18n.data.languages.LanguageKeyValueDAO;
import com.p97.i18n.data.languages.LanguageTable;

/**
 * Raising this version with no migration supplied drops and recreates both tables, losing their
 * rows, because the builder below uses fallbackToDestructiveMigration.
 */
@Database(entities = {LanguageTable.class, LanguageKeyValue.class}, version = 3)
public abstract class AppTranslateDataBase extends RoomDatabase {
    private static AppTranslateDataBase instance;

    public abstract LanguageDAO getLanguageDAO();

    public abstract LanguageKeyValueDAO getLanguageKeyValueDAO();

    public static AppTranslateDataBase getInstance(final Context context){
        if (instance == null) {
            synchronized (AppTranslateDataBase.class) {
                // The second null check, made inside the class lock, stops two threads that both
                // saw null from each building a database.
                if (instance == null) {
                    // The application context is used, so the cached instance keeps no reference
                    // to the caller's own context, and allowMainThreadQueries lets DAO calls run
                    // on the UI thread.
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                            AppTranslateDataBase.class, "i18n.db")
                            .fallbackToDestructiveMigration()
                            .allowMainThreadQueries().build();
                }
            }
        }
        return instance;
    }
}
