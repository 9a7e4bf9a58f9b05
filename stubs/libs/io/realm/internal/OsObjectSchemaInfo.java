// Stand-in for Realm Java (io.realm:realm-android-library 10.4.0): its native core is Android-only
// and can't load on this host. This Realm never holds data: no legacy data exists here, so every
// query finds nothing and migrations never run.
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

/** The expected schema of one Realm class, as the generated proxies describe it. */
public class OsObjectSchemaInfo {
    private final String className;
    private final List<String> properties = new ArrayList<>();

    private OsObjectSchemaInfo(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public List<String> getProperties() {
        return properties;
    }

    public static class Builder {
        private final OsObjectSchemaInfo info;

        public Builder(String className) {
            info = new OsObjectSchemaInfo(className);
        }

        /**
         * Keeps only the name; Realm also records type and flags.
         */
        public Builder addPersistedProperty(String name) {
            info.properties.add(name);
            return this;
        }

        public OsObjectSchemaInfo build() {
            return info;
        }
    }
}
