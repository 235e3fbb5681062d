/*
 * Wrapper whose data list holds the PostResponse items of a listing; its Gson adapter handles each
 * element with the PostResponse adapter obtained from the given Gson.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class PostsResponse {

    public abstract List<PostResponse> data();

    public static Builder builder() {
        return new AutoValue_PostsResponse.Builder();
    }

    public static TypeAdapter<PostsResponse> typeAdapter(Gson gson) {
        return new AutoValue_PostsResponse.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

         public abstract Builder setData(List<PostResponse> pData);

         public abstract PostsResponse build();

    }

}
