package it.dorrinor.bft.ucontrol.model.api;

import it.dorrinor.bft.ucontrol.model.AutomatismTransferResponse;
import it.dorrinor.bft.ucontrol.model.AutomatismsResponse;
import it.dorrinor.bft.ucontrol.model.AvatarV2Response;
import it.dorrinor.bft.ucontrol.model.ChangePasswordRequest;
import it.dorrinor.bft.ucontrol.model.CirclesResponse;
import it.dorrinor.bft.ucontrol.model.CreateAutomatismRequest;
import it.dorrinor.bft.ucontrol.model.CreateCircleRequest;
import it.dorrinor.bft.ucontrol.model.CreateCircleResponse;
import it.dorrinor.bft.ucontrol.model.CreateScenarioResponse;
import it.dorrinor.bft.ucontrol.model.DeleteCircleSubjectRequest;
import it.dorrinor.bft.ucontrol.model.EditAutomatismLiteRequest;
import it.dorrinor.bft.ucontrol.model.EditAutomatismRequest;
import it.dorrinor.bft.ucontrol.model.EditCircleRequest;
import it.dorrinor.bft.ucontrol.model.EditProfileRequest;
import it.dorrinor.bft.ucontrol.model.EditScenarioRequest;
import it.dorrinor.bft.ucontrol.model.EulaResponse;
import it.dorrinor.bft.ucontrol.model.FaqResponse;
import it.dorrinor.bft.ucontrol.model.FirebaseTokenRequest;
import it.dorrinor.bft.ucontrol.model.LoginRequest;
import it.dorrinor.bft.ucontrol.model.LoginResponse;
import it.dorrinor.bft.ucontrol.model.PairScenarioRequest;
import it.dorrinor.bft.ucontrol.model.PostsResponse;
import it.dorrinor.bft.ucontrol.model.ProfileResponse;
import it.dorrinor.bft.ucontrol.model.QuestionnaireAnswersRequest;
import it.dorrinor.bft.ucontrol.model.QuestionnairesResponse;
import it.dorrinor.bft.ucontrol.model.RefreshTokenRequest;
import it.dorrinor.bft.ucontrol.model.RegisterRequest;
import it.dorrinor.bft.ucontrol.model.ScenarioResponse;
import it.dorrinor.bft.ucontrol.model.SubscribeCircleRequest;
import it.dorrinor.bft.ucontrol.model.SupportResponse;
import it.dorrinor.bft.ucontrol.model.TransferAutomationRequest;
import it.dorrinor.bft.ucontrol.model.UpdateAvatarRequest;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface RetrofitApiInterface {

    // User

    /**
     * Get profile details
     */
    @GET("users")
    Observable<ProfileResponse> getProfile();

    /**
     * Verify password
     * @param password password to check
     * */
    @GET("users/check")
    Observable<Void> checkPassword(@Query("password") String password);

    /**
     * Login with username and password
     * @param loginRequest request param
     * @return Observable<auth token + refresh_token +...>
     */
    @POST("../../oauth/token")
    Observable<LoginResponse> login(@Body LoginRequest loginRequest);

    /**
     * Refresh auth token
     * @return Observable<auth token + refresh_token * ...>
     */
    @POST("../../oauth/token")
    Observable<LoginResponse> refreshToken(@Body RefreshTokenRequest refreshTokenRequest);

    /**
     * Send forgotten password email to email
     * @param email email to send reset link to
     */
    @GET("users/forgot")
    Observable<Void> resetPassword(@Query("email") String email);

    /**
     * Register user to UControl backend
     * @param registerRequest request params
     */
    @POST("users")
    Observable<Void> register(@Body RegisterRequest registerRequest);

    /**
     * Update user profile through backend
     * @param editProfileRequest request params
     */
    @PUT("users")
    Observable<Void> editProfile(@Body EditProfileRequest editProfileRequest);


    /**
     * Change password of logged in user
     * @param changePasswordRequest request params
     * @return void
     */
    @PUT("users/password")
    Observable<Void> changePassword(@Body ChangePasswordRequest changePasswordRequest);

    /**
     * Delete a logged in user
     * @return void
     */
    @DELETE("users")
    Observable<Void> deleteUser();

    /**
     * Set firebase token on backend
     * @param firebaseTokenRequest request params
     * @return void
     */
    @POST("push_notifications")
    Observable<Void> setDeviceToken(@Body FirebaseTokenRequest firebaseTokenRequest);

    /**
     * Delete firebase token on backend
     * @param firebaseTokenRequest request params
     * @return void
     */
    @HTTP(method = "DELETE", path = "push_notifications", hasBody = true)
    Observable<Void> deleteDeviceToken(@Body FirebaseTokenRequest firebaseTokenRequest);

    /**
     * @param userId avatar owner id
     * @return AvatarV2Response
     */
    @GET("users/{id}/avatar")
    Observable<AvatarV2Response> getAvatar(@Path("id") String userId);

    /**
     * @return Observable<AvatarV2Response>
     */
    @GET("users/avatar")
    Observable<AvatarV2Response> getAvatar();

    /**
     * Writes the logged-in user's avatar. Only success or failure comes back, so the stored image
     * has to be read again through getAvatar() to be shown.
     */
    @PUT("users/avatar")
    Observable<Void> updateAvatar(@Body UpdateAvatarRequest request);


    /**
     * Circles
     */


    /**
     * Get circles which belong to logged in user
     * @return Observable<CirclesResponse>
     */
    @GET("circles")
    Observable<CirclesResponse> getCircles();

    /**
     * Edit a circle name
     * @param circleRequest request params
     * @return void
     */
    @PUT("circles/{id}")
    Observable<Void> editCircle(@Path("id") String circleId, @Body EditCircleRequest circleRequest);

    /**
     * Delete a circle
     * @param id circle id
     * @return void
     */
    @DELETE("circles/{id}")
    Observable<Void> deleteCircle(@Path("id") String id);

    /**
     * Create a circle
     * @param createCircleRequest request params
     * @return CreateCircleResponse
     */
    @POST("circles")
    Observable<CreateCircleResponse> createCircle(@Body CreateCircleRequest createCircleRequest);


    /**
     * Get licenses of a circle
     */
    @GET("circles/{id}/licenses")
    Observable<Void> circlesLicenses(@Path("id") String circleId);

    /**
     * Subscribe to a circle
     * @param subscribeCircleRequest request params
     * @return void
     */
    @POST("circles/subscribe")
    Observable<Void> subscribeToCircle(@Body SubscribeCircleRequest subscribeCircleRequest);

    /**
     * Delete a subject inside a circle (i.e. automatism and baby automatisms)
     * @param subjectsRequest request params
     * @return String
     */
    @HTTP(method = "DELETE", path = "circles/{id}/remove", hasBody = true)
    Observable<String> deleteCircleSubject(@Path("id") String id, @Body DeleteCircleSubjectRequest subjectsRequest);


    /**
     * Get user EULA
     * @param language lang to get eula
     * @return EulaResponse
     */
    @GET("settings/eula")
    Observable<EulaResponse> getEula(@Query("lan") String language);

    /**
     * Get user FAQs
     * @param language lang to get faqs
     * @param category faq category
     * @return FaqResponse
     */
    @GET("settings/faq")
    Observable<FaqResponse> getFaqs(@Query("lan") String language, @Query("category") String category);

    /**
     * Get Support infos for user
     * @param language lang to get support info
     * @return SupportResponse
     */
    @GET("settings/support")
    Observable<SupportResponse> getSupport(@Query("lan") String language);

    /**
     * Check if new posts
     * @param language lang to check posts
     * @return void
     */
    @GET("posts/check")
    Observable<Void> checkPost(@Query("lan") String language);

    /**
     * Get all new posts
     * @param language lang to get posts
     * @return PostsResponse
     */
    @GET("posts")
    Observable<PostsResponse> getPosts(@Query("lan") String language);


    @POST("posts/{id}")
    Observable<Void> savePostRead(@Path("id") String id);


    /**
     * Get user automatisms
     * @param isNearby value of the "all" query
     * @return AutomatismsResponse
     */
    @GET("automations")
    Observable<AutomatismsResponse> getAutomatisms(@Query("all") String isNearby);

    /**
     * Delete an automatism
     * @param automatismId automatism id
     * @return void
     */
    @DELETE("automations/{id}")
    Observable<Void> deleteAutomation(@Path("id") String automatismId);

    /**
     * Create a UControlApiAutomatism inside a circle
     * @param automatismRequest  request params
     * @return void
     */
    @POST("automations")
    Observable<Void> createAutomatism(@Body CreateAutomatismRequest automatismRequest);

    /**
     * Edit a UControlApiAutomatism name inside a circle
     * @param automatismRequest request params
     * @return void
     */
    @PUT("automations")
    Observable<Void> editAutomatism(@Body EditAutomatismLiteRequest automatismRequest);

    /**
     * Edit a UControlApiAutomatism with geofence
     * @param automatismRequest request params
     * @return void
     */
    @PUT("automations")
    Observable<Void> editAutomatism(@Body EditAutomatismRequest automatismRequest);


    /**
     * Get transfer token to transfer automatism
     * @param id automatism id
     * @return AutomatismTransferResponse
     */
    @GET("automations/{id}/transfer")
    Observable<AutomatismTransferResponse> getAutomatismTransferToken(@Path("id") String id);

    /**
     * Transfer a UControlApiAutomatism
     * @param request request params
     * @return void
     */
    @PUT("automations/transfer")
    Observable<Void> transferAutomatism(@Body TransferAutomationRequest request);

    /**
     * Gets all questionnaire available to user
     * @param language lang to get questionnaires
     * @return QuestionnairesResponse
     */
    @GET("questionnaires")
    Observable<QuestionnairesResponse> getQuestionnaires(@Query("lan") String language);

    /**
     * check if a questionnaire is available or has been updated
     * @param language lang to get questionnaires
     * @return void
     */
    @GET("questionnaires/check")
    Observable<Void> checkQuestionnaire(@Query("lan") String language);

    /**
     * Save user answers to questionnaire
     * @param questionnaireId questionnaire id
     * @param answers request params
     * @return void
     */
    @POST("users/questionnaires/{id}")
    Observable<Void> saveQuestionnaireAnswers(@Path("id") String questionnaireId, @Body QuestionnaireAnswersRequest answers);

    // SCENARIOS

    /**
     * Get all scenarios belonging to logged in user
     * @return ScenarioResponse
     */
    @GET("scenarios")
    Observable<ScenarioResponse> getScenarios();

    /**
     * Create scenario
     * @param scenarioRequest request params
     * @return CreateScenarioResponse
     */
    @POST("scenarios")
    Observable<CreateScenarioResponse> createScenario(@Body EditScenarioRequest scenarioRequest);

    /**
     * Edit scenario
     * @param scenarioId scenario id
     * @param scenarioRequest request params
     * @return void
     */
    @PUT("scenarios/{id}")
    Observable<Void> editScenario(@Path("id") String scenarioId, @Body EditScenarioRequest scenarioRequest);

    /**
     * Delete Scenario
     * @param scenarioId scenario id to delete
     * @return void
     */
    @DELETE("scenarios/{id}")
    Observable<Void> deleteScenario(@Path("id") String scenarioId);

    /**
     * Add association between an scenario and automatism
     * @param scenarioId scenario id
     * @param pairScenarioRequest request params
     * @return void
     */
    @POST("scenarios/{id}/association")
    Observable<Void> pairScenario(@Path("id") String scenarioId, @Body PairScenarioRequest pairScenarioRequest);
}
