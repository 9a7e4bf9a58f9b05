// Stand-in for Realm Java (io.realm:realm-android-library 10.4.0): its native core is Android-only
// and can't load on this host. This Realm never holds data: no legacy data exists here, so every
// query finds nothing and migrations never run.
package io.realm;

import android.content.Context;

/** A Realm: on this host a store without data (no legacy database exists here). */
public class Realm extends BaseRealm {
    private static Context applicationContext;

    private Realm(RealmConfiguration configuration) {
        super(configuration);
    }

    public static synchronized void init(Context context) {
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (applicationContext == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }
        // A new instance each call; Realm caches one per thread.
        return new Realm(configuration);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<E>(clazz);
    }
}
