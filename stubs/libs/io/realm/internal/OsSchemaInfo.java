// Stand-in for Realm Java (io.realm:realm-android-library 10.4.0): its native core is Android-only
// and can't load on this host. This Realm never holds data: no legacy data exists here, so every
// query finds nothing and migrations never run.
package io.realm.internal;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/** The expected schemas of all classes of a Realm. */
public class OsSchemaInfo {
    private final Map<String, OsObjectSchemaInfo> classes = new HashMap<>();

    public OsSchemaInfo(Collection<OsObjectSchemaInfo> objectSchemas) {
        for (OsObjectSchemaInfo info : objectSchemas) {
            classes.put(info.getClassName(), info);
        }
    }

    public OsObjectSchemaInfo getObjectSchemaInfo(String className) {
        return classes.get(className);
    }
}
