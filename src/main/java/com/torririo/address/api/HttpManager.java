/*
 * Builds Retrofit HttpUrlService instances over OkHttp clients that share one interceptor, which
 * stamps each request with the current token and the stored session cookie. The singleton caches
 * the main service and rebuilds it when the "server.url" property yields a different URL between
 * calls. Each call to getDownloadUrlService builds a fresh client whose network interceptor wraps
 * the response body, so reading it reports progress to a DownloadListener. The interceptor reads
 * the token field at request time, so setToken reaches every client this instance has already
 * built, without a rebuild.
 */
package com.torririo.address.api;

import com.torririo.address.ui.AppConstant;
import com.veni.tools.VnUtils;
import com.veni.tools.baserx.DownloadListener;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.SPUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services. Every request carries the login token (header "jwttoken") and the
 * captcha session cookie kept under "session".
 */
public class HttpManager {
    /**
     * The server's address; the system property "server.url" points it elsewhere.
     */
    private static final String SERVER_URL = "https://portal.example:9443/";
    /**
     * Created lazily by getInstance under the class lock; this one instance holds the token and
     * the cached service.
     */
    private static HttpManager httpManager;
    /**
     * Empty means no "jwttoken" header is sent; the interceptor reads this field on every request
     * rather than copying it when the client is built.
     */
    private String token = "";
    /**
     * The URL that urlService was built for; it is compared against getBaseUrl() to see whether
     * the property has changed.
     */
    private String baseUrl;
    private HttpUrlService urlService;

    public static synchronized HttpManager getInstance() {
        if (httpManager == null) {
            httpManager = new HttpManager();
        }
        return httpManager;
    }

    public static String getBaseUrl() {
        return System.getProperty("server.url", SERVER_URL);
    }

    public void setToken(String token) {
        // Null becomes empty so the interceptor's null-or-empty check skips the header.
        this.token = token == null ? "" : token;
    }

    public synchronized HttpUrlService getOkHttpUrlService() {
        // Rebuilds when nothing has been built yet or the URL has moved. For example, if
        // "server.url" is set after the first call, the next call builds a new client and service
        // for the new address.
        if (urlService == null || !getBaseUrl().equals(baseUrl)) {
            baseUrl = getBaseUrl();
            urlService = create(baseUrl, client().build());
        }
        return urlService;
    }

    /**
     * For the captcha image (HttpUrlService.validateCodeServlet), whose response headers are read.
     */
    public HttpUrlService getImageUrlService() {
        return getOkHttpUrlService();
    }

    public HttpUrlService getDownloadUrlService(String baseUrl, final DownloadListener listener) {
        // A new client and service are made on each call and nothing is cached. The wrapper is
        // created as soon as the response arrives, so onStartDownload fires before the caller
        // reads any byte.
        OkHttpClient client = client().addNetworkInterceptor(chain -> {
            Response response = chain.proceed(chain.request());
            return response.newBuilder().body(new ProgressBody(response.body(), listener)).build();
        }).build();
        return create(baseUrl, client);
    }

    private OkHttpClient.Builder client() {
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    // With no token set, the request goes out without the header instead of with
                    // an empty value.
                    if (!DataUtils.isNullString(token)) {
                        request.header("jwttoken", token);
                    }
                    // Read from SPUtils on every request, so a session saved after the captcha
                    // call applies to the very next request.
                    String session = (String) SPUtils.get(VnUtils.getContext(), AppConstant.session, "");
                    // A Cookie header that the caller already set wins; OkHttp's header lookup
                    // ignores case, so "cookie" also matches "Cookie".
                    if (!DataUtils.isNullString(session) && chain.request().header("cookie") == null) {
                        // Keeps only the name=value pair before the first semicolon, e.g. "id=abc;
                        // Path=/" sends "id=abc".
                        request.header("Cookie", session.split(";")[0]);
                    }
                    return chain.proceed(request.build());
                });
    }

    /**
     * Gson parses JSON bodies, and the RxJava 2 adapter lets HttpUrlService methods return Rx
     * types.
     */
    private static HttpUrlService create(String baseUrl, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(HttpUrlService.class);
    }

    /**
     * Reports the length, then the percentage read, of a download.
     */
    private static class ProgressBody extends ResponseBody {
        private final ResponseBody body;
        private final DownloadListener listener;
        /**
         * Built on the first source() call and reused after that, so the byte count keeps adding
         * up across later calls.
         */
        private BufferedSource source;

        ProgressBody(ResponseBody body, DownloadListener listener) {
            this.body = body;
            this.listener = listener;
            // contentLength() may be -1 when the server sends no length; the listener gets that
            // value as it is.
            listener.onStartDownload(body.contentLength());
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (source != null) {
                return source;
            }
            return source = Okio.buffer(new ForwardingSource(body.source()) {
                long read;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    // -1 marks the end of the stream and is not added to the total.
                    long n = super.read(sink, byteCount);
                    read += n == -1 ? 0 : n;
                    // Progress is reported only when the length is known. The math stays in long
                    // before the cast: 512 bytes read of 2048 gives 51200 / 2048 = 25.
                    if (contentLength() > 0) {
                        listener.onProgress((int) (read * 100 / contentLength()));
                    }
                    return n;
                }
            });
        }
    }
}
