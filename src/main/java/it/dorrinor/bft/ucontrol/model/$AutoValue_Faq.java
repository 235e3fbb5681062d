/*
 * Holds an immutable record of four non-null strings: id, question, answer and language. Callers
 * reach them through the accessors that Faq declares. Instances come from the constructor, which
 * throws NullPointerException on the first null argument, or from the nested Builder. The Builder
 * gathers values through chained setters and validates them in build() before calling the
 * AutoValue_Faq constructor. equals and hashCode both use all four strings, which keeps the two
 * consistent.
 */
package it.dorrinor.bft.ucontrol.model;

abstract class $AutoValue_Faq extends Faq {

  private final String id;
  private final String question;
  private final String answer;
  private final String language;

  $AutoValue_Faq(
      String id,
      String question,
      String answer,
      String language) {
    // Here id is a String, so unlike a primitive id it gets the same null check as the other
    // properties.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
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
  public String id() {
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
    return "Faq{"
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
    if (o instanceof Faq) {
      Faq that = (Faq) o;
      // String.equals makes the comparison case-sensitive, so a language of "en" does not match
      // "EN".
      return (this.id.equals(that.id()))
           && (this.question.equals(that.question()))
           && (this.answer.equals(that.answer()))
           && (this.language.equals(that.language()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and multiplies the running value by 1000003 before XORing in each string's hash.
    // Each earlier property is therefore multiplied again as later ones are mixed in, so the
    // result depends on which property holds which value.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= question.hashCode();
    h$ *= 1000003;
    h$ ^= answer.hashCode();
    h$ *= 1000003;
    h$ ^= language.hashCode();
    return h$;
  }

  static final class Builder extends Faq.Builder {
    /**
     * Builder fields start null and setters accept null, so a value is only checked when build()
     * runs.
     */
    private String id;
    private String question;
    private String answer;
    private String language;
    Builder() {
    }
    Builder(Faq source) {
      this.id = source.id();
      this.question = source.question();
      this.answer = source.answer();
      this.language = source.language();
    }
    @Override
    public Faq.Builder setId(String id) {
      this.id = id;
      return this;
    }
    @Override
    public Faq.Builder setQuestion(String question) {
      this.question = question;
      return this;
    }
    @Override
    public Faq.Builder setAnswer(String answer) {
      this.answer = answer;
      return this;
    }
    @Override
    public Faq.Builder setLanguage(String language) {
      this.language = language;
      return this;
    }
    @Override
    public Faq build() {
      // A builder with only question and answer set fails with "Missing required properties: id
      // language", with the names listed in declaration order.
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
      return new AutoValue_Faq(
          this.id,
          this.question,
          this.answer,
          this.language);
    }
  }

}
