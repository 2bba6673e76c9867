package app.spay

import okhttp3.ResponseBody
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Url
import java.lang.reflect.Type

// Written from PageTitleFetcher, which reads each page through SPayComponent.pageTitleApi.

/** Fetches a page by its address; the page comes parsed ([PageTitleConverterFactory]). */
interface PageTitleApi {
    @GET
    suspend fun getByUrl(@Url url: String): Response<PageBody>
}

/** A fetched page as jsoup parsed it. */
class PageBody(val document: Document?)

/** Parses a page's HTML with jsoup for [PageTitleApi]. */
class PageTitleConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? =
        if (type == PageBody::class.java) Converter<ResponseBody, PageBody> { PageBody(Jsoup.parse(it.string())) } else null
}
