/*
 * Base for API classes. It builds the Retrofit services and the common request parameters. The
 * base URL comes from AppCache's config URL, or else from the system property or the default, and
 * always ends with a slash. The shared Retrofit is rebuilt whenever that URL changes, so a service
 * created later uses the new URL while services created earlier keep the old one.
 */
package base;

import android.text.TextUtils;

import java.util.HashMap;

import app.cache.AppCache;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 接口基类：创建 Retrofit 服务，提供公共参数。
 * The base URL is the system property {@link #KEY_BASE_URL} (default: the backend stand-in on this
 * machine), replaced by the config base URL once the server has sent one (SplashViewModel).
 */
public class BaseApi {
    public static final String KEY_BASE_URL = "idphoto.api.url";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8090/";

    /**
     * One client is shared by every Retrofit instance, so rebuilding Retrofit keeps the same
     * connection pool.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static Retrofit retrofit;

    protected String logTag = getClass().getSimpleName();

    protected <S> S createService(Class<S> service) {
        return getRetrofit().create(service);
    }

    private static synchronized Retrofit getRetrofit() {
        // The config URL wins whenever it is non-empty; an empty or null one falls back to the
        // property and then the default.
        String url = AppCache.getConfigBaseUrl();
        if (TextUtils.isEmpty(url)) {
            url = System.getProperty(KEY_BASE_URL, DEFAULT_BASE_URL);
        }
        if (!url.endsWith("/")) {
            url += "/";
        }
        // Retrofit is built the first time and again only when the effective URL differs from the
        // one it holds; synchronized keeps two threads from building at once.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(url)) {
            // The call adapter subscribes each call on the io scheduler, so callers need not
            // choose a thread.
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(CLIENT)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .build();
        }
        return retrofit;
    }

    /**
     * 公共参数：每次返回新的可修改的 Map，只含有值的项。
     */
    protected HashMap<String, String> getCommonParams() {
        // tag, appid, uid and oaid are added only when non-empty; the version pair is always sent
        // with these fixed values.
        HashMap<String, String> params = new HashMap<>();
        putIfSet(params, "tag", AppCache.getAppTag());
        putIfSet(params, "appid", AppCache.getAppId());
        putIfSet(params, "uid", AppCache.getUid());
        putIfSet(params, "oaid", AppCache.getOaid());
        params.put("versionCode", "100");
        params.put("versionName", "1.0.0");
        return params;
    }

    private static void putIfSet(HashMap<String, String> params, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            params.put(key, value);
        }
    }
}
