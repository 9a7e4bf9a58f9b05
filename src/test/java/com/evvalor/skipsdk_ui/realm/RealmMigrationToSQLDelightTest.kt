/*
 * Checks the Realm-to-SQLDelight migration on a freshly started SDK with no legacy account.
 * Initializing it with the Robolectric application leaves a Realm available and no shopper signed
 * in.
 */
package com.evvalor.skipsdk_ui.realm

import com.evvalor.skipshopper.SkipSDK.SdkTestSupport
import com.evvalor.skipshopper.SkipSDK.SkipSDK
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RealmMigrationToSQLDelightTest {
    @Before
    fun setUp() = SdkTestSupport.startSdk()

    @After
    fun tearDown() = SdkTestSupport.settle()

    @Test
    fun withoutALegacyAccountTheMigrationOpensTheOldStoreAndSignsNobodyIn() {
        // The application context comes from Robolectric's runtime environment.
        RealmMigrationToSQLDelight.initializeRealm(RuntimeEnvironment.getApplication())

        assertNotNull(RealmMigrationToSQLDelight.getRealm())
        // Without legacy data, nothing is migrated into a signed-in shopper.
        assertNull(SkipSDK.getShopper())
    }
}
