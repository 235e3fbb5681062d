/*
 * Gson support whose static create method returns a new AutoValueGson_AutoValueAdapterFactory
 * instance on each call.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.TypeAdapterFactory;

/**
 * Build an AutoValue Gson parser.
 */
public abstract class AutoValueAdapterFactory implements TypeAdapterFactory {

    public static TypeAdapterFactory create() {
        return new AutoValueGson_AutoValueAdapterFactory();
    }

}
