// Stand-in for Realm Java (io.realm:realm-android-library 10.4.0): its native core is Android-only
// and can't load on this host. This Realm never holds data: no legacy data exists here, so every
// query finds nothing and migrations never run.
package io.realm;

/** How objects are copied into a Realm. */
public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
