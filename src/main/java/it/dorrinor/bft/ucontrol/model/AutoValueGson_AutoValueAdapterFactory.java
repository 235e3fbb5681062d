/*
 * Finds the Gson type adapter for each model class in this package. create takes the raw class of
 * the requested type and tests it against a fixed chain of model classes and their nested data
 * classes, top to bottom. The first class that matches supplies the result through its static
 * typeAdapter(gson) method. If no class matches, create returns null. The factory keeps no fields
 * of its own, so the result depends only on the requested type and on what the matched class's
 * typeAdapter returns for the given Gson.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * Final, so the matching chain cannot be widened by subclassing. A new model type gets its own
 * adapter from here only by adding a branch to create.
 */
public final class AutoValueGson_AutoValueAdapterFactory extends AutoValueAdapterFactory {
  /**
   * The gson argument is passed on unchanged to every typeAdapter call, so the returned adapter
   * can look up adapters for its own fields from the same configured Gson. The Automatism adapter,
   * for example, gets its String, Boolean, Double and Float adapters this way. Every cast to
   * TypeAdapter<T> is unchecked: generics are erased at runtime, so nothing here checks that the
   * adapter's type matches T.
   */
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    // getRawType drops generic arguments. List<Profile> gives List, which no branch below matches,
    // so create returns null for it. Gson's own collection handling then asks again for Profile,
    // and that request does match a branch.
    Class<? super T> rawType = typeToken.getRawType();
    // isAssignableFrom(rawType) is true when rawType is the named class itself or any subclass or
    // implementor of it. This lets a generated concrete subclass reach its parent's adapter. Asked
    // for AutoValue_Automatism, the Automatism.class test further down is true, because that class
    // is a subtype of Automatism, so Automatism.typeAdapter(gson) is returned.
    if (FirebaseTokenRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FirebaseTokenRequest.typeAdapter(gson);
    }
    // Nested data classes have their own branches, because being declared inside
    // FirebaseTokenRequest does not make a class assignable to it. A nested type matches only its
    // own test, unless it also extends or implements a class tested earlier.
    if (FirebaseTokenRequest.FirebaseTokenDataRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FirebaseTokenRequest.FirebaseTokenDataRequest.typeAdapter(gson);
    }
    if (SubscribeCircleRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SubscribeCircleRequest.typeAdapter(gson);
    }
    if (SubscribeCircleRequest.SubscribeCircleDataRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SubscribeCircleRequest.SubscribeCircleDataRequest.typeAdapter(gson);
    }
    // Checks run in the written order and the first true test returns. If a type is assignable to
    // two listed classes, the earlier branch wins, so moving a branch can change which adapter
    // that type receives.
    if (EditProfileRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EditProfileRequest.typeAdapter(gson);
    }
    if (EditProfileRequest.EditProfileDataRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EditProfileRequest.EditProfileDataRequest.typeAdapter(gson);
    }
    if (AutomatismActionRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AutomatismActionRequest.typeAdapter(gson);
    }
    if (AutomatismsResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AutomatismsResponse.typeAdapter(gson);
    }
    if (AutomatismActionResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AutomatismActionResponse.typeAdapter(gson);
    }
    if (UpdateAvatarRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UpdateAvatarRequest.typeAdapter(gson);
    }
    if (UpdateAvatarRequest.UpdateAvatarDataRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UpdateAvatarRequest.UpdateAvatarDataRequest.typeAdapter(gson);
    }
    if (Profile.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Profile.typeAdapter(gson);
    }
    if (AutomatismAction.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AutomatismAction.typeAdapter(gson);
    }
    if (EditScenarioRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EditScenarioRequest.typeAdapter(gson);
    }
    if (EditScenarioRequest.EditScenarioDataRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EditScenarioRequest.EditScenarioDataRequest.typeAdapter(gson);
    }
    if (ScenarioDataResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ScenarioDataResponse.typeAdapter(gson);
    }
    if (TransferAutomationRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TransferAutomationRequest.typeAdapter(gson);
    }
    if (TransferAutomationRequest.TransferAutomationDataRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TransferAutomationRequest.TransferAutomationDataRequest.typeAdapter(gson);
    }
    if (CircleShare.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CircleShare.typeAdapter(gson);
    }
    if (Scenario.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Scenario.typeAdapter(gson);
    }
    if (EulaDataResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EulaDataResponse.typeAdapter(gson);
    }
    if (CircleSubject.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CircleSubject.typeAdapter(gson);
    }
    if (EditCircleRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EditCircleRequest.typeAdapter(gson);
    }
    if (EditCircleRequest.EditCircleDataRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EditCircleRequest.EditCircleDataRequest.typeAdapter(gson);
    }
    if (PostsResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PostsResponse.typeAdapter(gson);
    }
    if (CreateAutomatismRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CreateAutomatismRequest.typeAdapter(gson);
    }
    if (CreateAutomatismRequest.CreateAutomatismDataRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CreateAutomatismRequest.CreateAutomatismDataRequest.typeAdapter(gson);
    }
    if (EditAutomatismRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EditAutomatismRequest.typeAdapter(gson);
    }
    if (EditAutomatismRequest.EditAutomatismDataRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EditAutomatismRequest.EditAutomatismDataRequest.typeAdapter(gson);
    }
    if (FaqDataResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FaqDataResponse.typeAdapter(gson);
    }
    if (CircleResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CircleResponse.typeAdapter(gson);
    }
    if (EditAutomatismLiteRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EditAutomatismLiteRequest.typeAdapter(gson);
    }
    if (EditAutomatismLiteRequest.EditAutomatismLiteDataRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EditAutomatismLiteRequest.EditAutomatismLiteDataRequest.typeAdapter(gson);
    }
    if (ScenarioResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ScenarioResponse.typeAdapter(gson);
    }
    if (PairAutomatismResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PairAutomatismResponse.typeAdapter(gson);
    }
    if (CreateCircleRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CreateCircleRequest.typeAdapter(gson);
    }
    if (CreateCircleRequest.CreateCircleDataRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CreateCircleRequest.CreateCircleDataRequest.typeAdapter(gson);
    }
    if (CirclesResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CirclesResponse.typeAdapter(gson);
    }
    if (Circle.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Circle.typeAdapter(gson);
    }
    if (EepromResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EepromResponse.typeAdapter(gson);
    }
    // Asked for AutoValue_Automatism, this branch returns the adapter built for Automatism, cast
    // as if it were for the subclass; the unchecked cast hides the difference.
    if (Automatism.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Automatism.typeAdapter(gson);
    }
    if (Faq.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Faq.typeAdapter(gson);
    }
    if (PostResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PostResponse.typeAdapter(gson);
    }
    if (AvatarResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AvatarResponse.typeAdapter(gson);
    }
    if (QuestionnaireAnswersRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) QuestionnaireAnswersRequest.typeAdapter(gson);
    }
    if (QuestionnaireAnswersRequest.QuestionnaireAnswersDataRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) QuestionnaireAnswersRequest.QuestionnaireAnswersDataRequest.typeAdapter(gson);
    }
    if (SupportDataResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SupportDataResponse.typeAdapter(gson);
    }
    if (SupportResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SupportResponse.typeAdapter(gson);
    }
    if (AvatarV2Response.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AvatarV2Response.typeAdapter(gson);
    }
    if (AvatarV2Response.AvatarV2DataResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AvatarV2Response.AvatarV2DataResponse.typeAdapter(gson);
    }
    if (LoginResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LoginResponse.typeAdapter(gson);
    }
    if (CreateScenarioDataResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CreateScenarioDataResponse.typeAdapter(gson);
    }
    if (EulaResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EulaResponse.typeAdapter(gson);
    }
    if (AutomatismInitData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AutomatismInitData.typeAdapter(gson);
    }
    if (RefreshTokenRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RefreshTokenRequest.typeAdapter(gson);
    }
    if (ProfileResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ProfileResponse.typeAdapter(gson);
    }
    if (ProfileResponse.ProfileDataResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ProfileResponse.ProfileDataResponse.typeAdapter(gson);
    }
    if (CreateCircleResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CreateCircleResponse.typeAdapter(gson);
    }
    if (CreateCircleResponse.CreateCircleInnerResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CreateCircleResponse.CreateCircleInnerResponse.typeAdapter(gson);
    }
    if (ChangePasswordRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ChangePasswordRequest.typeAdapter(gson);
    }
    if (ChangePasswordRequest.ChangePasswordDataRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ChangePasswordRequest.ChangePasswordDataRequest.typeAdapter(gson);
    }
    if (CircleDataResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CircleDataResponse.typeAdapter(gson);
    }
    if (DeleteCircleSubjectRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) DeleteCircleSubjectRequest.typeAdapter(gson);
    }
    if (DeleteCircleSubjectRequest.DeleteCircleSubjectDataRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) DeleteCircleSubjectRequest.DeleteCircleSubjectDataRequest.typeAdapter(gson);
    }
    if (CircleSimpleResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CircleSimpleResponse.typeAdapter(gson);
    }
    if (FaqResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FaqResponse.typeAdapter(gson);
    }
    if (AutomatismResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AutomatismResponse.typeAdapter(gson);
    }
    if (AutomatismResponse.AutomatismInfoResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AutomatismResponse.AutomatismInfoResponse.typeAdapter(gson);
    }
    if (PairScenarioRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PairScenarioRequest.typeAdapter(gson);
    }
    if (PairScenarioRequest.PairScenarioDataRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PairScenarioRequest.PairScenarioDataRequest.typeAdapter(gson);
    }
    if (RegisterRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RegisterRequest.typeAdapter(gson);
    }
    if (RegisterRequest.RegisterDataRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RegisterRequest.RegisterDataRequest.typeAdapter(gson);
    }
    if (DiagnosisResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) DiagnosisResponse.typeAdapter(gson);
    }
    if (QuestionnaireResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) QuestionnaireResponse.typeAdapter(gson);
    }
    if (QuestionnaireResponse.QuestionsResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) QuestionnaireResponse.QuestionsResponse.typeAdapter(gson);
    }
    // AnswerResponse sits two levels deep, inside QuestionsResponse, which sits inside
    // QuestionnaireResponse. The test uses only the class object, so how deeply a type is nested
    // has no effect on matching.
    if (QuestionnaireResponse.QuestionsResponse.AnswerResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) QuestionnaireResponse.QuestionsResponse.AnswerResponse.typeAdapter(gson);
    }
    if (CreateScenarioResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CreateScenarioResponse.typeAdapter(gson);
    }
    if (CreateScenarioResponse.CreateScenarioInnerResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CreateScenarioResponse.CreateScenarioInnerResponse.typeAdapter(gson);
    }
    if (AutomatismTransferResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AutomatismTransferResponse.typeAdapter(gson);
    }
    if (AutomatismTransferResponse.AutomatismTransferDataResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AutomatismTransferResponse.AutomatismTransferDataResponse.typeAdapter(gson);
    }
    if (LoginRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LoginRequest.typeAdapter(gson);
    }
    if (AutomatismStatus.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AutomatismStatus.typeAdapter(gson);
    }
    if (QuestionnairesResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) QuestionnairesResponse.typeAdapter(gson);
    }
    // Under Gson's TypeAdapterFactory contract, null means this factory does not handle the type,
    // and Gson tries its other factories. Types such as String, boxed numbers and collections
    // therefore still serialize. A model class left out of the chain above gets no adapter from
    // this factory.
    return null;
  }
}
