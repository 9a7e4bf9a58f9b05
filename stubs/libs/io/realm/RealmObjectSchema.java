// Stand-in for Realm Java (io.realm:realm-android-library 10.4.0): its native core is Android-only
// and can't load on this host. This Realm never holds data: no legacy data exists here, so every
// query finds nothing and migrations never run.
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

/** The fields of one class of a Realm. */
public class RealmObjectSchema {
    private final String className;
    private final Map<String, Class<?>> fields = new LinkedHashMap<>();
    private String primaryKey;

    RealmObjectSchema(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        if (fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
        // Attributes are ignored here, so PRIMARY_KEY sets no primary key, unlike Realm's
        // addField.
        fields.put(fieldName, fieldType);
        return this;
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        if (!fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field name doesn't exist on object '" + className + "': " + fieldName);
        }
        primaryKey = fieldName;
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        return addField(fieldName, RealmList.class);
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        return addField(fieldName, RealmObject.class);
    }

    public boolean hasField(String fieldName) {
        return fields.containsKey(fieldName);
    }

    public String getPrimaryKey() {
        return primaryKey;
    }
}
