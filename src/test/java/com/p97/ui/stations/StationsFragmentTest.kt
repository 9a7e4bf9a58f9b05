package com.p97.ui.stations

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.p97.stations.ShadowRetrofitPlatform
import stubs.routes.IdentityRoutes
import stubs.routes.StationsRoutes
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRetrofitPlatform::class], instrumentedPackages = ["retrofit2"])
class StationsFragmentTest {

    @Before
    fun setUp() {
        StubServer.start()
        IdentityRoutes.reset()
        StationsRoutes.reset()
    }

    private fun titles(list: RecyclerView): List<String> {
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.textview_storetitle).text.toString() }
    }

    @Test
    fun theMapOpensWhereTheDriverStandsAndListsTheStationsAroundNearestFirst() {
        StationsHost.standAt(36.7480, -95.9800)
        val host = StationsHost.start()
        val list = host.stations.viewBinding.storesList
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("Bartlesville Frank Phillips"), titles(list).take(1))
    }
}
