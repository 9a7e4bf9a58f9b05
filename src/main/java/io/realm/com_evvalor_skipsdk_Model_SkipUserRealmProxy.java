/*
 * Describes SkipUser to Realm as a class of seventeen persisted properties and makes unmanaged,
 * depth-limited copies of users, while every entry point that would store or import a user throws
 * UnsupportedOperationException. FIELDS drives both the schema builder and the column info, whose
 * columns keep the field names unchanged. createDetachedCopy copies the plain properties one by
 * one and copies the sign-in methods into a new RealmList. It hands the token wrapper to the auth
 * token proxy's createDetachedCopy one level deeper with the same cache, so a wrapper already
 * copied can be reused.
 */
package io.realm;

import android.util.JsonReader;

import com.evvalor.skipsdk.Model.SkipUser;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * The Realm proxy of {@link SkipUser} (what Realm's annotation processor generates; written by hand,
 * as no processor runs in this build). The Realm of this host holds no objects (see the Realm
 * stand-in in stubs/libs), so objects can't be written into it; only detached copies are made.
 */
@SuppressWarnings("all")
public class com_evvalor_skipsdk_Model_SkipUserRealmProxy extends SkipUser implements RealmObjectProxy {

    static final class SkipUserColumnInfo extends ColumnInfo {
        SkipUserColumnInfo() {
            for (String field : FIELDS) {
                addColumnDetails(field, field);
            }
        }
    }

    private static final String CLASS_NAME = "SkipUser";
    /**
     * These names become both the persisted properties and the column names; token is the only one
     * that createDetachedCopy copies through another proxy.
     */
    private static final String[] FIELDS = {"id", "jwt", "firstName", "lastName", "email", "phoneNumber", "referralCode", "avatarURL", "signInMethod", "signInMethods", "refreshToken", "skipBalance", "lastCartID", "birthday", "tester", "signInTypeString", "token"};

    com_evvalor_skipsdk_Model_SkipUserRealmProxy() {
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

    public static SkipUserColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SkipUserColumnInfo();
    }

    private static UnsupportedOperationException noStorage() {
        return new UnsupportedOperationException("The Realm of this host holds no objects: " + CLASS_NAME + " can't be stored");
    }

    public static SkipUser copyOrUpdate(Realm realm, SkipUserColumnInfo columnInfo, SkipUser object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        throw noStorage();
    }

    public static long insert(Realm realm, SkipUser object, Map<RealmModel, Long> cache) {
        throw noStorage();
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        throw noStorage();
    }

    public static long insertOrUpdate(Realm realm, SkipUser object, Map<RealmModel, Long> cache) {
        throw noStorage();
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        throw noStorage();
    }

    public static SkipUser createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        throw noStorage();
    }

    public static SkipUser createUsingJsonStream(Realm realm, JsonReader reader) {
        throw noStorage();
    }

    public static SkipUser createDetachedCopy(SkipUser object, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for a null user, for example currentDepth 1 with
        // maxDepth 0.
        if (currentDepth > maxDepth || object == null) {
            return null;
        }
        CacheData<RealmModel> cached = cache.get(object);
        // Reuses a cached copy whose minDepth is at most currentDepth; a copy cached at a greater
        // depth is replaced by the fresh one made below.
        if (cached != null && currentDepth >= cached.minDepth) {
            return (SkipUser) cached.object;
        }
        SkipUser copy = new SkipUser();
        // The user is cached before its fields are set, so the token copy below, which shares this
        // cache, already finds this user mapped.
        cache.put(object, new CacheData<RealmModel>(currentDepth, copy));
        copy.setId(object.getId());
        copy.setJwt(object.getJwt());
        copy.setFirstName(object.getFirstName());
        copy.setLastName(object.getLastName());
        copy.setEmail(object.getEmail());
        copy.setPhoneNumber(object.getPhoneNumber());
        copy.setReferralCode(object.getReferralCode());
        copy.setAvatarURL(object.getAvatarURL());
        copy.setSignInMethod(object.getSignInMethod());
        // The copy gets a list of its own that holds the source's elements, so adding to or
        // removing from one list leaves the other as it was.
        RealmList<String> signInMethods = new RealmList<>();
        signInMethods.addAll(object.getSignInMethods());
        copy.setSignInMethods(signInMethods);
        copy.setRefreshToken(object.getRefreshToken());
        copy.setSkipBalance(object.getSkipBalance());
        copy.setLastCartID(object.getLastCartID());
        copy.setBirthday(object.getBirthday());
        copy.setTester(object.getTester());
        copy.setSignInTypeString(object.getSignInTypeString());
        // The token is copied only when one is set and a level remains. With currentDepth 0 and
        // maxDepth 0 the copy's token stays as a new SkipUser has it; with maxDepth 1 it is copied
        // at depth 1 through the shared cache.
        if (object.getToken() != null && currentDepth < maxDepth) {
            copy.setToken(com_evvalor_skipsdk_Model_SkipAuthTokenWrapperRealmProxy.createDetachedCopy(object.getToken(), currentDepth + 1, maxDepth, cache));
        }
        return copy;
    }
}
