// Stand-in for Realm Java (io.realm:realm-android-library 10.4.0): its native core is Android-only
// and can't load on this host. This Realm never holds data: no legacy data exists here, so every
// query finds nothing and migrations never run.
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

/** The column of each field of a Realm class. */
public abstract class ColumnInfo {
    private final Map<String, Long> columns = new HashMap<>();

    /**
     * Keys count calls; internalName is ignored, unlike Realm.
     */
    protected final long addColumnDetails(String javaName, String internalName) {
        long key = columns.size();
        columns.put(javaName, key);
        return key;
    }

    public long getColumnKey(String javaName) {
        Long key = columns.get(javaName);
        return key == null ? -1 : key;
    }
}
