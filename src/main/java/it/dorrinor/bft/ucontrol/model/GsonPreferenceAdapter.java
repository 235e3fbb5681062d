/*
 * Stores any Gson-mappable object in SharedPreferences as a JSON string under a key, and reads it
 * back by parsing that string into the class given at construction.
 */
package it.dorrinor.bft.ucontrol.model;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import com.f2prateek.rx.preferences.Preference;
import com.google.gson.Gson;

/**
 * A simple {@link com.f2prateek.rx.preferences.Preference.Adapter}
 * who (de-)serializes an object with json
 *
 * @param <T> the object type
 */
public class GsonPreferenceAdapter<T> implements Preference.Adapter<T> {

    private Gson gson;
    private Class<T> clazz;

    public GsonPreferenceAdapter(Gson gson, Class clazz) {
        this.gson = gson;
        this.clazz = clazz;
    }

    @Override public T get(@NonNull String key, @NonNull SharedPreferences preferences) {
        // With no stored value, getString returns the null default. Gson.fromJson on a null string
        // returns null, so a missing key yields null rather than an exception.
        return gson.fromJson(preferences.getString(key, null), clazz);
    }

    @Override public void set(@NonNull String key, @NonNull T model, @NonNull SharedPreferences.Editor editor) {
        // Only stages the string on the editor; it reaches storage when the owner of the editor
        // commits or applies it.
        editor.putString(key, gson.toJson(model));
    }
}
