// Stand-in for Realm Java (io.realm:realm-android-library 10.4.0): its native core is Android-only
// and can't load on this host. This Realm never holds data: no legacy data exists here, so every
// query finds nothing and migrations never run.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;

import java.util.List;

/** What Realm and DynamicRealm share: the schema, and the context proxies are created in. */
public abstract class BaseRealm {
    static final ThreadLocal<RealmObjectContext> objectContext = new ThreadLocal<RealmObjectContext>() {
        @Override
        protected RealmObjectContext initialValue() {
            return new RealmObjectContext();
        }
    };

    final RealmConfiguration configuration;
    final RealmSchema schema = new RealmSchema();

    BaseRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    public RealmSchema getSchema() {
        return schema;
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    /**
     * Closing does nothing here; a real Realm frees its resources and throws IllegalStateException
     * when used after close.
     */
    public void close() {
    }

    /** The realm, row and column info a proxy being created belongs to. */
    public static final class RealmObjectContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludeFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        public BaseRealm getRealm() {
            return realm;
        }

        public Row getRow() {
            return row;
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        public List<String> getExcludeFields() {
            return excludeFields;
        }

        public void clear() {
            realm = null;
            row = null;
            columnInfo = null;
            acceptDefaultValue = false;
            excludeFields = null;
        }
    }
}
