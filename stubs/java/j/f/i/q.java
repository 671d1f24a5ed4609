package j.f.i;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for RxHttp's form request: {@code q(key, value)} adds a form field, {@code b(type)}
 * posts the form through OkHttp off the main thread and answers on it with the body parsed by Gson.
 */
public final class q {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final String url;
    private final FormBody.Builder form = new FormBody.Builder();

    q(String url) {
        this.url = url;
    }

    public q q(String key, Object value) {
        form.add(key, String.valueOf(value));
        return this;
    }

    public <T> Observable<T> b(Class<T> type) {
        Handler main = new Handler(Looper.getMainLooper());
        return Observable.fromCallable(() -> {
            Request request = new Request.Builder().url(url).post(form.build()).build();
            try (Response response = CLIENT.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new java.io.IOException("HTTP " + response.code());
                }
                return new Gson().fromJson(response.body().charStream(), type);
            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.from(main::post));
    }
}
