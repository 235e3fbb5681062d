/*
 * Backs persistent app settings with one private SharedPreferences file. The file name is itself a
 * binding, RxSharedPreferences wraps the file, and each named Preference reads and writes one key
 * in it. A stored Repository is saved as an object through a Gson-based adapter. Consumers such as
 * ApplicationModule's User binding ask for these preferences by their Named qualifiers.
 */
package it.dorrinor.bft.ucontrol.di.module.application;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import it.dorrinor.bft.ucontrol.di.scope.PerApplication;
import it.dorrinor.bft.ucontrol.model.Repository;

import javax.inject.Named;

@Module
public class PreferenceModule {

    private Application mApplication;

    public PreferenceModule(Application application) {
        mApplication = application;
    }

    /**
     * MODE_PRIVATE makes the file readable only by this app. The name comes from the
     * "sharedPreferenceFileName" binding, so changing that string points the app at a new, empty
     * file.
     */
    @PerApplication
    @Provides
    SharedPreferences providesSharedPreferences(@Named("sharedPreferenceFileName") String fileName) {
        return mApplication.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    @PerApplication
    @Provides
    RxSharedPreferences providesRxSharedPreferences(SharedPreferences sharedPreferences) {
        return RxSharedPreferences.create(sharedPreferences);
    }

    /**
     * The adapter gets the shared Gson from GsonModule, so the Repository is stored with the same
     * type adapter factory as other JSON.
     */
    @PerApplication
    @Provides
    Repository.Adapter providesRepositoryAdapter(Gson gson) {
        return new Repository.Adapter(gson);
    }

    /**
     * Stored under the key "repository" with default null, so reading it before anything is saved
     * yields null rather than an empty Repository.
     */
    @PerApplication
    @Provides
    Preference<Repository> providesRepository(RxSharedPreferences sharedPreferences, Repository.Adapter repoAdapter) {
        return sharedPreferences.getObject("repository", null, repoAdapter);
    }

    /**
     * Qualifier names and stored keys are separate strings. Renaming a key here loses the saved
     * value, while renaming a qualifier breaks injection.
     */
    @Provides
    @Named("expiringIn")
    @PerApplication
    Preference<Long> expiringIn(RxSharedPreferences rxSharedPreferences) {
        return rxSharedPreferences.getLong("expiringIn");
    }

    @Provides
    @Named("token")
    @PerApplication
    Preference<String> providesToken(RxSharedPreferences rxSharedPreferences) {
        return rxSharedPreferences.getString("token");
    }

    @Provides
    @Named("refreshToken")
    @PerApplication
    Preference<String> providesRefreshToken(RxSharedPreferences rxSharedPreferences) {
        return rxSharedPreferences.getString("refreshToken");
    }

    /**
     * The default is true, so a fresh install or cleared data reads as a first launch until
     * something stores false.
     */
    @Provides
    @Named("firstLaunch")
    @PerApplication
    Preference<Boolean> providesFirstLaunch(RxSharedPreferences rxSharedPreferences) {
        return rxSharedPreferences.getBoolean("firstLaunch", true);
    }

    @Provides
    @Named("branchIoToken")
    @PerApplication
    Preference<String> providesBranchIoToken(RxSharedPreferences rxSharedPreferences) {
        return rxSharedPreferences.getString("branchIoToken");
    }

    @Provides
    @Named("FCMToken")
    @PerApplication
    Preference<String> providesFCMToken(RxSharedPreferences rxSharedPreferences) {
        return rxSharedPreferences.getString("FCMToken");
    }

    /**
     * The stored key "HelpSeen" differs in case from the qualifier "helpSeen". Keys are
     * case-sensitive, so existing data depends on keeping this exact spelling, and no default is
     * passed here.
     */
    @Provides
    @Named("helpSeen")
    @PerApplication
    Preference<Boolean> providesHelpSeen(RxSharedPreferences rxSharedPreferences) {
        return rxSharedPreferences.getBoolean("HelpSeen");
    }

    @Provides
    @Named("firstLand")
    @PerApplication
    Preference<Boolean> providesFirstLand(RxSharedPreferences rxSharedPreferences) {
        return rxSharedPreferences.getBoolean("firstLand", true);
    }

    /**
     * Unlike firstLaunch and firstLand, this flag defaults to false when unset.
     */
    @Provides
    @Named("needsGeofence")
    @PerApplication
    Preference<Boolean> providesNeedsGeofence(RxSharedPreferences rxSharedPreferences) {
        return rxSharedPreferences.getBoolean("needsGeofence", false);
    }

    /**
     * Every preference above lives in the file named by this string.
     */
    @Provides
    @Named("sharedPreferenceFileName")
    @PerApplication
    String providesFileName() {
        return "prefs";
    }

}
