/*
 * Sends blocking HTTP requests with OkHttp and returns each response body as a string. GET builds
 * its query from a map, while the form, JSON and multipart helpers each build a body and hand it
 * to doPostRequest to send. All calls share one client and run on the calling thread through
 * execute(), so I/O failures surface as IOException. The status code isn't checked: an error
 * response's body comes back like any other, and a missing body becomes "".
 */
package com.qualatix.measuring.utils

import java.io.File
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object NetUtils {
    /**
     * One client serves every request, so its connection pool and dispatcher are shared.
     */
    private val okHttpClient = OkHttpClient()
    private const val MultipartFormData = "multipart/form-data"
    private const val JsonMediaType = "application/json; charset=utf-8"

    @Throws(java.io.IOException::class)
    fun doGetRequest(url: String, params: Map<String, String>? = null, headers: Headers? = null): String {
        var urlWithQueryParams = url
        // A null or empty map leaves the url as given.
        if (!params.isNullOrEmpty()) {
            val urlBuilder = url.toHttpUrl().newBuilder()
            for ((key, value) in params) {
                // Keys and values are appended after any query the url already carries. Existing
                // percent-escapes are kept, and characters such as "&", "=" and "#" are escaped.
                urlBuilder.addEncodedQueryParameter(key, value)
            }
            // {a=1, b=2} gives url?a=1&b=2.
            urlWithQueryParams = urlBuilder.build().toString()
        }

        val requestBuilder = Request.Builder().url(urlWithQueryParams).headers(headers ?: Headers.Builder().build()).get()
        val request = requestBuilder.build()
        val response = okHttpClient.newCall(request).execute()
        // string() reads the whole body into memory and closes it.
        return response.body?.string() ?: ""
    }

    @Throws(java.io.IOException::class)
    fun doFormPostRequest(url: String, params: Map<String, String>, headers: Headers? = null): String {
        val formBuilder = FormBody.Builder()
        // FormBody form-urlencodes each key and value, and the map's iteration order sets the
        // field order.
        for ((key, value) in params) {
            formBuilder.add(key, value)
        }
        val formBody = formBuilder.build()
        return doPostRequest(url, formBody, headers)
    }

    @Throws(java.io.IOException::class)
    fun doJsonPostRequest(url: String, json: String, headers: Headers? = null): String {
        val mediaType = JsonMediaType.toMediaType()
        // The charset in the media type makes the JSON string be encoded as UTF-8.
        val requestBody = json.toRequestBody(mediaType)
        return doPostRequest(url, requestBody, headers)
    }

    @Throws(java.io.IOException::class)
    fun doFilePostRequest(url: String, file: List<File>, headers: Headers? = null): String {
        val requestBodyBuilder = MultipartBody.Builder()
        requestBodyBuilder.setType(MultipartBody.FORM)

        for (item in file) {
            val fileBody = item.asRequestBody(MultipartFormData.toMediaType())
            // Every file goes under the same field name "file", with its own name as the filename.
            requestBodyBuilder.addFormDataPart("file", item.name, fileBody)
        }

        return doPostRequest(url, requestBodyBuilder.build(), headers)
    }
    @Throws(java.io.IOException::class)
    fun doFilePostRequest(url: String, file: File, headers: Headers? = null): String {
        val requestBodyBuilder = MultipartBody.Builder()
        requestBodyBuilder.setType(MultipartBody.FORM)

            val fileBody = file.asRequestBody((MultipartFormData).toMediaType())
            requestBodyBuilder.addFormDataPart("file", file.name, fileBody)

        return doPostRequest(url, requestBodyBuilder.build(), headers)
    }

    @Throws(java.io.IOException::class)
    fun doPostRequest(url: String, body: RequestBody? = null, headers: Headers? = null): String {
        val requestBuilder = Request.Builder()
        requestBuilder.url(url)
        headers?.let { requestBuilder.headers(it) }
        // post() needs a non-null body, so a missing one becomes an empty form body.
        requestBuilder.post(body ?: FormBody.Builder().build())
        val request = requestBuilder.build()
        val response = okHttpClient.newCall(request).execute()
        return response.body?.string() ?: ""
    }
}
