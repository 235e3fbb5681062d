/*
 * Holds an immutable record of a long id and three non-null strings: question, answer and
 * language. Callers read them through the accessors that FaqDataResponse declares. The constructor
 * checks only the strings for null, since id is a primitive. The nested Builder's build() verifies
 * that every property was set and then calls the AutoValue_FaqDataResponse constructor. equals,
 * hashCode and toString all cover the four properties.
 */
package it.dorrinor.bft.ucontrol.model;

abstract class $AutoValue_FaqDataResponse extends FaqDataResponse {

  private final long id;
  private final String question;
  private final String answer;
  private final String language;

  $AutoValue_FaqDataResponse(
      long id,
      String question,
      String answer,
      String language) {
    // id is a primitive long, so it needs no null check and 0 is accepted like any other value.
    this.id = id;
    if (question == null) {
      throw new NullPointerException("Null question");
    }
    this.question = question;
    if (answer == null) {
      throw new NullPointerException("Null answer");
    }
    this.answer = answer;
    if (language == null) {
      throw new NullPointerException("Null language");
    }
    this.language = language;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public String question() {
    return question;
  }

  @Override
  public String answer() {
    return answer;
  }

  @Override
  public String language() {
    return language;
  }

  @Override
  public String toString() {
    return "FaqDataResponse{"
        + "id=" + id + ", "
        + "question=" + question + ", "
        + "answer=" + answer + ", "
        + "language=" + language
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FaqDataResponse) {
      FaqDataResponse that = (FaqDataResponse) o;
      // id is compared with ==, the strings with String.equals; any FaqDataResponse implementation
      // with matching values counts as equal.
      return (this.id == that.id())
           && (this.question.equals(that.question()))
           && (this.answer.equals(that.answer()))
           && (this.language.equals(that.language()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Combines both halves of the long so that bits above bit 31 also affect the hash; for id 7
    // the high half is 0 and the contribution is 7.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= question.hashCode();
    h$ *= 1000003;
    h$ ^= answer.hashCode();
    h$ *= 1000003;
    h$ ^= language.hashCode();
    return h$;
  }

  static final class Builder extends FaqDataResponse.Builder {
    /**
     * Boxed so that an unset id stays null and build() can report it; setId(0) counts as set.
     */
    private Long id;
    private String question;
    private String answer;
    private String language;
    Builder() {
    }
    Builder(FaqDataResponse source) {
      this.id = source.id();
      this.question = source.question();
      this.answer = source.answer();
      this.language = source.language();
    }
    @Override
    public FaqDataResponse.Builder setId(long id) {
      this.id = id;
      return this;
    }
    @Override
    public FaqDataResponse.Builder setQuestion(String question) {
      this.question = question;
      return this;
    }
    @Override
    public FaqDataResponse.Builder setAnswer(String answer) {
      this.answer = answer;
      return this;
    }
    @Override
    public FaqDataResponse.Builder setLanguage(String language) {
      this.language = language;
      return this;
    }
    @Override
    public FaqDataResponse build() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.question == null) {
        missing += " question";
      }
      if (this.answer == null) {
        missing += " answer";
      }
      if (this.language == null) {
        missing += " language";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_FaqDataResponse(
          this.id,
          this.question,
          this.answer,
          this.language);
    }
  }

}
