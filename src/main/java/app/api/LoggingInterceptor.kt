/*
 * Times the rest of the OkHttp chain and returns its response unchanged; a call whose proceed
 * throws is not logged.
 */
package app.api

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/** Logs each API call with its status and duration. */
class LoggingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val started = System.nanoTime()
        val response = chain.proceed(request)
        // Integer division truncates, so 25,400,000 ns is logged as 25 ms.
        Log.d("ApiClient", "${request.method} ${request.url} -> ${response.code} (${(System.nanoTime() - started) / 1_000_000} ms)")
        return response
    }
}
