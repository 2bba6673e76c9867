/*
 * Fetches the server's start answers with a plain OkHttp call, decodes them through the same
 * ObjectResponse wrapper the app uses and maps them with the data layer's own functions. Each test
 * gets a fresh server from start() and stops it in stop().
 */
package com.dornedex.data.remote.response

import com.dornedex.data.model.ImageType
import com.dornedex.data.model.catalog.CategoryType
import com.dornedex.data.model.dashboard.DashboardType
import com.dornedex.data.remote.response.base.ObjectResponse
import com.dornedex.data.remote.response.catalog.CategoriesResponse
import com.dornedex.data.remote.response.catalog.toCategoryModel
import com.dornedex.data.remote.response.dashboard.DashboardSliderResponse
import com.dornedex.stubs.StoreApiServer
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** The stand-in store's start answers, decoded as the app decodes them and mapped by the data layer. */
class StoreAnswersTest {

    private lateinit var server: StoreApiServer
    private val json = Json { ignoreUnknownKeys = true }

    @Before
    fun start() {
        server = StoreApiServer.start(0)
    }

    @After
    fun stop() {
        server.stop()
    }

    /**
     * The path has no leading slash and is appended directly to baseUrl. use closes the response
     * after the body is read, body!! throws if there is none, and only the wrapper's result is
     * returned.
     */
    private fun <T> get(path: String, serializer: KSerializer<T>): T {
        val request = Request.Builder().url(server.baseUrl() + path).build()
        val body = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        return json.decodeFromString(ObjectResponse.serializer(serializer), body).result
    }

    @Test
    fun catalogPutsCommonCategoriesFirstThenASeparatorAndBuildsPaths() {
        // The female catalog answer is mapped as the WOMEN category type.
        val model = get("v1/pages/catalog?type=female", CategoriesResponse.serializer())
            .toCategoryModel(CategoryType.WOMEN)

        val common = model.categories.first()!!
        assertTrue(common.isCommon)
        assertEquals("Женщинам - Аксессуары", common.categoryPath)
        // A null entry at index 1 separates the common categories from the regular ones.
        assertNull(model.categories[1])
        val women = model.categories[2]!!
        assertEquals(false, women.isCommon)
        // A child's path is the parent's path and the child's name joined by " - ", so "Женщинам"
        // appears twice before "Платья".
        assertEquals("Женщинам - Женщинам - Платья", women.childs.first().categoryPath)
        assertTrue(women.childs.none { it.isCommon })
        // After these requests the server has recorded no warnings about the models it served.
        assertTrue(server.modelWarnings().isEmpty())
    }

    @OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
    @Test
    fun homePageKeepsTheMobileImageAndShowsStillElementsFiveSeconds() {
        val response = get("v1/pages/home?type=female", DashboardSliderResponse.serializer())
        // toCacheModel suspends, so the test blocks on it.
        val cache = runBlocking { DashboardSliderResponse.toCacheModel(response) }

        assertEquals(DashboardType.FEMALE, cache.value.type)
        val element = cache.value.dashboardBlocks.first().elements.first()
        assertEquals(ImageType.MOBILE, element.image!!.type)
        assertEquals("stz12://catalog/13", element.deeplink)
        // A still element is shown for 5000 ms, that is five seconds.
        assertEquals(5000L, element.showTimeMs)
    }
}
