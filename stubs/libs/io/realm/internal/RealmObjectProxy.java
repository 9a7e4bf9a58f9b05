// Stand-in for Realm Java (io.realm:realm-android-library 10.4.0): its native core is Android-only
// and can't load on this host. This Realm never holds data: no legacy data exists here, so every
// query finds nothing and migrations never run.
package io.realm.internal;

import io.realm.RealmModel;

/** Implemented by the generated proxy of each Realm class. */
public interface RealmObjectProxy extends RealmModel {
    /**
     * Realm's interface also declares realmGet$proxyState.
     */
    void realm$injectObjectContext();

    /** A detached copy of an object and the depth it was copied at. */
    final class CacheData<E extends RealmModel> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
