/*
 * Wraps a required List of PostResponse as data and gives PostsResponse equality, hashing and text
 * from that list. The constructor throws NullPointerException for a null list, and the nested
 * Builder's build throws IllegalStateException naming data if setData was never called or was
 * given null.
 */
package it.dorrinor.bft.ucontrol.model;

import java.util.List;

abstract class $AutoValue_PostsResponse extends PostsResponse {

  private final List<PostResponse> data;

  $AutoValue_PostsResponse(
      List<PostResponse> data) {
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    // The list is kept by reference with no copy; an empty list passes the null check.
    this.data = data;
  }

  @Override
  public List<PostResponse> data() {
    return data;
  }

  @Override
  public String toString() {
    return "PostsResponse{"
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PostsResponse) {
      PostsResponse that = (PostsResponse) o;
      // List.equals compares size and elements in order, so the same posts in another order are
      // unequal.
      return (this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= data.hashCode();
    return h$;
  }

  static final class Builder extends PostsResponse.Builder {
    private List<PostResponse> data;
    Builder() {
    }
    Builder(PostsResponse source) {
      this.data = source.data();
    }
    @Override
    public PostsResponse.Builder setData(List<PostResponse> data) {
      this.data = data;
      return this;
    }
    @Override
    public PostsResponse build() {
      String missing = "";
      if (this.data == null) {
        missing += " data";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PostsResponse(
          this.data);
    }
  }

}
