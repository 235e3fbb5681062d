/*
 * Holds the signed-in state of the account: the access and refresh tokens, their expiry in epoch
 * seconds, a login status and the last connection error. Tokens are mirrored into injected
 * preferences so they survive restarts. Login and refresh store server replies through setTokens,
 * while failures, logout and account deletion clear state through setToken(null, null). Every
 * change is pushed through a BehaviorSubject that emits the User itself.
 */
package it.dorrinor.bft.ucontrol.model;

import android.support.annotation.StringRes;

import com.f2prateek.rx.preferences.Preference;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.Locale;

import javax.inject.Named;
import javax.inject.Provider;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.Subject;

public class User {
    private String token;
    private String refreshToken;
    private long expiringIn;
    private Preference<String> tokenPreference;
    private Preference<String> refreshTokenPreference;
    private Preference<Long> expiringInPreference;
    private Status status = Status.NOT_LOGGED;
    private Subject<User, User> changesSubject = BehaviorSubject.create();
    private Provider<UControlInterface> adapterProvider;
    /**
     * String resource id set by the last failed login or refresh; it stays 0 until a failure and
     * is not reset on success.
     */
    @StringRes
    private int lastConnectionError;

    public int getLastConnectionError() {
        return lastConnectionError;
    }

    public User(Provider<UControlInterface> adapterProvider, @Named("token") Preference<String> tokenPreference,@Named("refreshToken") Preference<String> refreshTokenPreference, @Named("expiringIn") Preference<Long> expiringInPreference) {
        this.adapterProvider = adapterProvider;
        this.tokenPreference = tokenPreference;
        this.refreshTokenPreference = refreshTokenPreference;
        this.expiringInPreference = expiringInPreference;
        // The expiry is reloaded only when that preference was injected; otherwise it stays 0, so
        // refreshToken treats the token as expired.
        if (this.expiringInPreference != null) {
            this.expiringIn = this.expiringInPreference.get();
        }
        // Restoring the saved tokens derives the status, writes the same values back to the
        // preferences and emits once.
        setToken(tokenPreference.get(), refreshTokenPreference.get());
        changesSubject.onNext(this);
    }

    public enum Status {
        NOT_LOGGED,
        LOGGING,
        LOGGED
    }

    public Observable<User> asObservable() {
        return changesSubject.asObservable();
    }

    public Status getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public long getExpiringIn() {
        return expiringIn;
    }

    public void setToken(String token, String refreshToken) {
        this.token = token;
        this.refreshToken = refreshToken;
        // An absent or empty token means logged out; the expiry is left untouched here.
        if (token == null || token.length() == 0) {
            status = Status.NOT_LOGGED;
        } else {
            status = Status.LOGGED;
        }
        tokenPreference.set(this.token);
        refreshTokenPreference.set(this.refreshToken);
        changesSubject.onNext(this);
    }

    public void setTokens(LoginResponse loginResponse) {
        // Joins the token type and the access token with a space, e.g. Bearer and abc give "Bearer
        // abc".
        token = loginResponse.tokenType().concat(" ").concat(loginResponse.accessToken());
        refreshToken = loginResponse.refreshToken();
        // Absolute expiry in seconds: created at 1000 with expires in 7200 gives 8200, which
        // refreshToken compares with the current time divided by 1000.
        expiringIn = loginResponse.createdAt() + loginResponse.expiresIn();

        if (token == null || token.length() == 0) {
            status = Status.NOT_LOGGED;
        } else {
            status = Status.LOGGED;
        }
        tokenPreference.set(token);
        refreshTokenPreference.set(refreshToken);
        expiringInPreference.set(expiringIn);
        changesSubject.onNext(this);
    }

    public void refreshToken(String uuid) {
        Date now = new Date();
        long actualUTCTimestamp = now.getTime()/1000L;

        // Token still valid, no refresh needed
        if (actualUTCTimestamp < expiringIn) return;

        // Without a stored refresh token, an expired session is left as it is, with no status
        // change and no emission.
        if (refreshToken != null) {
            status = Status.LOGGING;
            // A fresh interface is taken from the provider on each call; doAfterTerminate emits
            // once more after either success or failure.
            adapterProvider.get()
                    .refreshToken(refreshToken, uuid)
                    .doAfterTerminate(() -> changesSubject.onNext(this))
                    .subscribe(
                            this::setTokens,
                            throwable -> {
                                // Timeouts and unresolved hosts count as no connection; any other
                                // error is reported as wrong credentials, and both cases log the
                                // user out.
                                if (throwable instanceof SocketTimeoutException || throwable instanceof UnknownHostException) {
                                    lastConnectionError = R.string.error_login_no_connection;
                                } else {
                                    lastConnectionError = R.string.error_login_wrong_credentials;
                                }
                                setToken(null, null);
                                throwable.printStackTrace();
                            }
                    );
            // Publishes the LOGGING status right after subscribing, unless the callbacks have
            // already run and changed it.
            changesSubject.onNext(this);
        }
    }

    public void login(String email, String password, String client_id, String client_secret) {
        // Same flow as refreshToken but unconditional, with no expiry or refresh-token check.
        status = Status.LOGGING;
        adapterProvider.get()
                .login(email, password, client_id, client_secret)
                .doAfterTerminate(() -> changesSubject.onNext(this))
                .subscribe(
                        this::setTokens,
                        throwable -> {
                            if (throwable instanceof SocketTimeoutException || throwable instanceof UnknownHostException) {
                                lastConnectionError = R.string.error_login_no_connection;
                            } else {
                                lastConnectionError = R.string.error_login_wrong_credentials;
                            }
                            setToken(null, null);
                            throwable.printStackTrace();
                        }
                );
        changesSubject.onNext(this);
    }

    public void logout(String firebaseToken, Runnable onLogoutCompleted) {
        // A failed device-token deletion is replaced by a placeholder value, so the local tokens
        // are cleared and the callback runs whatever the server answered.
        adapterProvider.get().deleteFirebaseDeviceToken(firebaseToken)
                .onErrorResumeNext(ex -> {
                    ex.printStackTrace();
                    return Observable.just("token not deleted ...");
                })
                .subscribe(result -> {
                    setToken(null, null);
                    onLogoutCompleted.run();
                }, ex -> {
                    ex.printStackTrace();
                    setToken(null, null);
                    onLogoutCompleted.run();
                });
    }

    public void deleteUser(Runnable onDeleteUserCompleted) {
        adapterProvider.get().deleteUser()
                .subscribe(result -> {
                    // Unlike logout, the callback runs before the tokens are cleared, so it still
                    // sees the user as logged in.
                    onDeleteUserCompleted.run();
                    setToken(null, null);
                }, ex -> {
                    onDeleteUserCompleted.run();
                    setToken(null, null);
                });
    }

    public void updateLanguage() {
        // Sends only the device language in lower case, e.g. "it", with every other profile field
        // null; the result is ignored.
        adapterProvider.get()
                .editProfile(null, null, null, Locale.getDefault().getLanguage().toLowerCase(), null, null, null)
                .doAfterTerminate(() -> changesSubject.onNext(this))
                .subscribe(result -> {}, ex -> ex.printStackTrace());

        changesSubject.onNext(this);
    }
}
