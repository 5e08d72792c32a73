// Stands in for OkHttp's Response under its shrunk name; holds the okhttp3.Response.
package unnamed;

import okhttp3.Response;

public final class lha {

    public final Response response;

    lha(final Response response) {
        this.response = response;
    }
}
