/*
 * OkHttp interceptor that stamps every outgoing request with the user agent from UserAgentUtils.
 */
package axis.android.sdk.client.base.network;

import axis.android.sdk.common.util.UserAgentUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sends the app's User-Agent with every request.
 */
public class UserAgentInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any User-Agent already set rather than adding a second one.
        return chain.proceed(chain.request().newBuilder()
                .header("User-Agent", UserAgentUtils.getUserAgent())
                .build());
    }
}
