/*
 * OkHttp interceptor that rewrites only the base prefix of an outgoing URL, leaving the path and
 * query as Retrofit built them.
 */
package axis.android.sdk.client.base.network;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends anonymous GET requests (no Authorization header) to the CDN base URL and all others to the
 * API base URL. Retrofit builds every URL on the API base URL; only the base part is swapped.
 */
public class BaseUrlSelectionInterceptor implements Interceptor {

    private final HttpUrl baseUrl;
    private final HttpUrl baseUrlCdn;

    public BaseUrlSelectionInterceptor(String baseUrl, String baseUrlCdn) {
        this.baseUrl = HttpUrl.parse(baseUrl);
        this.baseUrlCdn = baseUrlCdn != null ? HttpUrl.parse(baseUrlCdn) : null;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Keeps the request as it is when either base failed to parse, the CDN equals the API
        // base, the method is not GET or an Authorization header is present.
        if (baseUrl == null || baseUrlCdn == null || baseUrlCdn.equals(baseUrl)
                || !"GET".equals(request.method()) || request.header("Authorization") != null) {
            return chain.proceed(request);
        }
        String url = request.url().toString();
        String base = baseUrl.toString();
        // URLs built on some other base are passed on unchanged.
        if (!url.startsWith(base)) {
            return chain.proceed(request);
        }
        // Swaps the prefix. With base B/ and CDN C/, "B/page?x=1" becomes "C/page?x=1". If the
        // result does not parse, the original request is sent.
        HttpUrl cdnUrl = HttpUrl.parse(baseUrlCdn.toString() + url.substring(base.length()));
        return chain.proceed(cdnUrl == null ? request : request.newBuilder().url(cdnUrl).build());
    }
}
