/*
 * Describes SkipAuthTokenWrapper to Realm as a class of four persisted properties and makes
 * unmanaged copies of it, while every entry point that would store or import an object throws
 * instead. The schema builder and the column info both walk the same FIELDS array, so a name added
 * there changes both at once. The storage methods share noStorage for their exception.
 * createDetachedCopy is the only method that returns an object, and it fills the cache map that
 * its caller passes in and may share with other proxies.
 */
package io.realm;

import android.util.JsonReader;

import com.evvalor.skipsdk.Model.SkipAuthTokenWrapper;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * The Realm proxy of {@link SkipAuthTokenWrapper} (what Realm's annotation processor generates; written by hand,
 * as no processor runs in this build). The Realm of this host holds no objects (see the Realm
 * stand-in in stubs/libs), so objects can't be written into it; only detached copies are made.
 */
@SuppressWarnings("all")
public class com_evvalor_skipsdk_Model_SkipAuthTokenWrapperRealmProxy extends SkipAuthTokenWrapper implements RealmObjectProxy {

    static final class SkipAuthTokenWrapperColumnInfo extends ColumnInfo {
        SkipAuthTokenWrapperColumnInfo() {
            // Each field becomes a column of the same name, in FIELDS order.
            for (String field : FIELDS) {
                addColumnDetails(field, field);
            }
        }
    }

    private static final String CLASS_NAME = "SkipAuthTokenWrapper";
    private static final String[] FIELDS = {"token", "jwtToken", "email", "password"};

    com_evvalor_skipsdk_Model_SkipAuthTokenWrapperRealmProxy() {
        super();
    }

    @Override
    public void realm$injectObjectContext() {
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(CLASS_NAME);
        for (String field : FIELDS) {
            builder.addPersistedProperty(field);
        }
        return builder.build();
    }

    /**
     * The schema argument is not read; the column info comes from FIELDS alone.
     */
    public static SkipAuthTokenWrapperColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SkipAuthTokenWrapperColumnInfo();
    }

    /**
     * Returns the exception rather than throwing it, so each storage method can end with a plain
     * throw statement whatever its return type.
     */
    private static UnsupportedOperationException noStorage() {
        return new UnsupportedOperationException("The Realm of this host holds no objects: " + CLASS_NAME + " can't be stored");
    }

    public static SkipAuthTokenWrapper copyOrUpdate(Realm realm, SkipAuthTokenWrapperColumnInfo columnInfo, SkipAuthTokenWrapper object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        throw noStorage();
    }

    public static long insert(Realm realm, SkipAuthTokenWrapper object, Map<RealmModel, Long> cache) {
        throw noStorage();
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        throw noStorage();
    }

    public static long insertOrUpdate(Realm realm, SkipAuthTokenWrapper object, Map<RealmModel, Long> cache) {
        throw noStorage();
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        throw noStorage();
    }

    public static SkipAuthTokenWrapper createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        throw noStorage();
    }

    public static SkipAuthTokenWrapper createUsingJsonStream(Realm realm, JsonReader reader) {
        throw noStorage();
    }

    public static SkipAuthTokenWrapper createDetachedCopy(SkipAuthTokenWrapper object, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, there is nothing to copy; for example,
        // currentDepth 2 with maxDepth 1 gives null.
        if (currentDepth > maxDepth || object == null) {
            return null;
        }
        CacheData<RealmModel> cached = cache.get(object);
        // A cached copy is reused only when its minDepth is at most currentDepth: with minDepth 0
        // and a request at depth 1 the cached copy returns, but with minDepth 2 and a request at
        // depth 1 a new copy is made and replaces the entry.
        if (cached != null && currentDepth >= cached.minDepth) {
            return (SkipAuthTokenWrapper) cached.object;
        }
        SkipAuthTokenWrapper copy = new SkipAuthTokenWrapper();
        // The copy is cached before its value is set, so later calls that share this cache, such
        // as a second object pointing at the same wrapper, get this copy back.
        cache.put(object, new CacheData<RealmModel>(currentDepth, copy));
        copy.setSkipAuthToken(object.getSkipAuthToken());
        return copy;
    }
}
