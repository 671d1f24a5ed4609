package j.f.i;

/**
 * Stand-in for the RxHttp request builder, under the name the app calls: {@code n(path)} starts a
 * form POST to the server set by {@link #setBaseUrl}.
 */
public final class o {
    private static String baseUrl = "";

    private o() {
    }

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static q n(String path) {
        return new q(baseUrl + path);
    }
}
