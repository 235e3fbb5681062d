/*
 * Adds an Accept header to every request passing through OkHttp, plus an Authorization header
 * carrying the user's token as-is.
 */
package it.dorrinor.bft.ucontrol.model.api;

import it.dorrinor.bft.ucontrol.model.User;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthInterceptor implements Interceptor {
    private User mUser;

    public AuthInterceptor(User user) {
        mUser = user;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder b = chain.request().newBuilder().addHeader("Accept", "*/*");
        // The token is read on each request, so later token changes apply at once; a null or empty
        // token sends no Authorization header.
        if (mUser.getToken() != null && mUser.getToken().length() > 0)
            b.addHeader("Authorization", mUser.getToken());
        return chain.proceed(b.build());
    }
}
