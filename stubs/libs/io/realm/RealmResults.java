// Stand-in for Realm Java (io.realm:realm-android-library 10.4.0): its native core is Android-only
// and can't load on this host. This Realm never holds data: no legacy data exists here, so every
// query finds nothing and migrations never run.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

/** The objects a query found. */
public class RealmResults<E> extends ArrayList<E> {
    /**
     * A changeable snapshot list, unlike Realm's live results, which reject add and remove.
     */
    RealmResults(Collection<E> found) {
        super(found);
    }
}
