package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;

/**
 * Kept as JSON in the "repository" preference. Nothing reads its members yet.
 */
public class Repository {

    public static class Adapter extends GsonPreferenceAdapter<Repository> {
        public Adapter(Gson gson) {
            super(gson, Repository.class);
        }
    }
}
