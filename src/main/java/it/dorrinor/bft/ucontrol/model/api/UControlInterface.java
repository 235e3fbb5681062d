package it.dorrinor.bft.ucontrol.model.api;

import it.dorrinor.bft.ucontrol.model.Automatism;
import it.dorrinor.bft.ucontrol.model.AutomatismAction;
import it.dorrinor.bft.ucontrol.model.AutomatismStatus;
import it.dorrinor.bft.ucontrol.model.Circle;
import it.dorrinor.bft.ucontrol.model.EepromResponse;
import it.dorrinor.bft.ucontrol.model.EulaResponse;
import it.dorrinor.bft.ucontrol.model.Faq;
import it.dorrinor.bft.ucontrol.model.LoginResponse;
import it.dorrinor.bft.ucontrol.model.PostsResponse;
import it.dorrinor.bft.ucontrol.model.Profile;
import it.dorrinor.bft.ucontrol.model.QuestionnaireAnswersRequest;
import it.dorrinor.bft.ucontrol.model.QuestionnairesResponse;
import it.dorrinor.bft.ucontrol.model.Scenario;
import it.dorrinor.bft.ucontrol.model.SupportResponse;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * High-level contract over the backend and dispatcher services. Its methods take plain values
 * instead of request objects, and most report the outcome as a String. editProfile takes boxed
 * Boolean and Long, so null can be passed for profiling, newsletter and birthdayMillis. register
 * takes primitives, so every value must be given. Two methods have a no-argument form and an
 * overload: getAutomatisms and getAutomatisms(boolean withDetails). deleteCircleSubjects takes its
 * ids as one comma-separated String rather than a list. Callers must join the ids themselves, e.g.
 * "id1,id2". editScenario takes automatisms and actions as two parallel lists.
 * pairAutomatismWithDispatcher and initAutomatism take the same network values in a different
 * leading order. One starts with SSID and id, the other with id and name, so arguments cannot be
 * passed positionally from one to the other. The geofence methods return void, so they report
 * nothing back to the caller.
 */
public interface UControlInterface {

    /**
     * ### COMMON ENDPOINTS ###
     */

    /**
     * Login with username (mail) and password
     *
     * @param username the username (mail)
     * @param password the password
     * @return Observable<LoginResponse (auth token + refresh token)>
     */
    Observable<LoginResponse> login(String username, String password, String clientId, String clientSecret);

    /**
     * Get new auth token by requesting also a new refresh token
     *
     * @return Observable<LoginResponse (new auth token + new refresh token)>
     */
    Observable<LoginResponse> refreshToken(String currentToken, String refreshToken);

    /**
     * Verify password
     *
     * @param password password to verify
     * @return Observable<String (success or error)>
     */
    Observable<String> checkPassword(String password);

    /**
     * Send reset password email to inserted address
     *
     * @param email account email
     * @return Observable<String (success or error)>
     */
    Observable<String> resetPassword(String email);

    /**
     * Register user to UControl backend
     *
     * @param name           name
     * @param surname        surname
     * @param email          email
     * @param password       password
     * @param acceptedTerms  if user has accepted terms (this param should be set to true)
     * @param newsletter     if user wants to receive newsletter
     * @param birthdayMillis UTC millis of birth date
     * @return Observable<String (success or error)>
     */
    Observable<String> register(String name, String surname, String email, String password, boolean acceptedTerms, boolean newsletter, long birthdayMillis);

    /**
     * Update user profile on backend api
     *
     * @param name           name
     * @param surname        surname
     * @param email          email
     * @param phone          phone
     * @param profiling      user type (profiling)
     * @param newsletter     if user wants to receive newsletter
     * @param birthdayMillis birth date UTC millis
     * @return Observable<String (success or error)>
     */
    Observable<String> editProfile(String name, String surname, String email, String phone, Boolean profiling, Boolean newsletter, Long birthdayMillis);

    /**
     * Get profile details
     *
     * @return Observable<Profile (user's profile/owner's profile )>
     */
    Observable<Profile> getProfile();


    /**
     * Get user avatar
     *
     * @return Observable<String (avatar as plain text/base64)>
     */
    Observable<String> getProfileAvatar();

    /**
     * Update user avatar
     *
     * @param avatar new avatar as plain text/base64
     * @return Observable<String (success/error)>
     */
    Observable<String> editProfileAvatar(String avatar);

    /**
     * Change user's password
     *
     * @param oldPassword old password
     * @param newPassword new password
     * @return Observable<String (success or error)>
     */
    Observable<String> changePassword(String oldPassword, String newPassword);

    /**
     * Delete account
     *
     * @return Observable<String (success or error)>
     */
    Observable<String> deleteUser();

    /**
     * Set firebase token on UControl API
     *
     * @param token Firebase token for push notifications
     * @return Observable<String (success or error)>
     */
    Observable<String> setFirebaseDeviceToken(String token);

    /**
     * Delete firebaseToken from UControl API
     *
     * @param token Firebase token
     * @return Observable<String (success or error)>
     */
    Observable<String> deleteFirebaseDeviceToken(String token);

    /**
     * Get avatar from UControl API for subject by given subject id
     *
     * @param subjectId the id of the subject
     * @return Observable<String (plain avatar as text)>
     */
    Observable<String> getSubjectAvatar(String subjectId);

    /**
     * Get user EULA
     *
     * @return Observable<EULAResponse (eula object)>
     */
    Observable<EulaResponse> getEula();

    /**
     * Get user FAQ
     *
     * @param category faq category
     * @return Observable<List<Faq>>
     */
    Observable<java.util.List<Faq>> getFaqs(String category);

    /**
     * Get user support data
     *
     * @return Observable<SupportResponse (support data)>
     */
    Observable<SupportResponse> getSupport();

    /**
     * Checks if there are new posts
     *
     * @return Observable<String (success or error)>
     */
    Observable<String> checkPosts();

    /**
     * Gets all new posts
     *
     * @return Observable<PostsResponse (list of posts)>
     */
    Observable<PostsResponse> getPosts();

    /**
     * Mark post as read
     *
     * @param id Id of post to be marked as read
     * @return Observable<String (success or error)>
     */
    Observable<String> savePostRead(String id);

    // QUESTIONAIRES

    /**
     * Checks if there are new questionnaires available
     *
     * @return Observable<String (success or error)>
     */

    Observable<String> checkQuestionnaires();

    /**
     * Gets all questionnaires
     *
     * @return Observable<QuestionnairesResponse>
     */
    Observable<QuestionnairesResponse> getQuestionnaires();

    /**
     * Save user answers
     *
     * @param questionnaireId the questionnaire id
     * @param request         param with answers
     * @return Observable<String (success or error)>
     */
    Observable<String> saveQuestionnaireAnswers(String questionnaireId, QuestionnaireAnswersRequest request);

    // SCENARIOS

    /**
     * Gets all user scenarios
     *
     * @return Observable<ArrayList<Scenario>>
     */
    Observable<java.util.List<Scenario>> getScenarios();

    /**
     * Gets a scenario given its id
     *
     * @return Observable<Scenario>
     */
    Observable<Scenario> getScenario(String id);

    /**
     * Gets Empty scenario for scenario creation
     *
     * @return Observable<Scenario>
     */
    Observable<Scenario> getEmptyScenario();

    /**
     * Create scenario
     *
     * @param scenarioName scenario name
     * @return Observable<String>
     */
    Observable<String> newScenario(String scenarioName);

    /**
     * Edit scenario
     *
     * @param id           scenario id
     * @param scenarioName new scenario name
     * @param automatisms  new scenario automatisms
     * @return  Observable<String (success or error)>
     */
    Observable<String> editScenario(String id, String scenarioName, java.util.List<String> automatisms, java.util.List<AutomatismAction> actions);

    /**
     * Delete scenario
     *
     * @param scenarioId scenario id
     * @return Observable<String (success or error)>
     */
    Observable<String> deleteScenario(String scenarioId);

    /**
     * Execute scenario
     *
     * @param id scenario id
     * @return Observable<String (success or error)>
     */
    Observable<String> executeScenario(String id);

    /**
     * Gets owned circles (automatism groups)
     *
     * @return Observable<ArrayList<Circle>>
     */
    Observable<java.util.List<Circle>> getCircles();

    /**
     * Gets a circle (automatism group)
     *
     * @param circleId circle id
     * @return Observable<Circle>
     */
    Observable<Circle> getCircle(String circleId);

    /**
     * Create circle
     *
     * @param circleName Name for the circle
     * @return Observable<Circle> newly created circle
     */
    Observable<Circle> newCircle(String circleName);

    /**
     * Change circle name
     *
     * @param circleId   Circle id
     * @param circleName New circle name
     * @return Observable<String (success or error)>
     */
    Observable<String> editCircle(String circleId, String circleName);

    /**
     * Delete circle
     *
     * @param circleId Circle id
     * @return Observable<String (success or error)>
     */
    Observable<String> deleteCircle(String circleId);

    /**
     * Get circle licenses
     *
     * @param circleId circle id
     * @return Observable<String>
     */
    Observable<String> circleLicenses(String circleId);

    /**
     * Subscribe (add automatisms in circle) to circleId
     *
     * @param circleId circle id
     * @return Observable<String (success or error)>
     */
    Observable<String> subscribeCircle(String circleId);

    /**
     * Delete subjects from circle
     *
     * @param circleId       circle id
     * @param automatisms    automatisms ids to be deleted from circle, comma separated (e.g.: id1,id2)
     * @return Observable<String (success or error)>
     */
    Observable<String> deleteCircleSubjects(String circleId, String automatisms);

    // AUTOMATISMS

    /**
     * Get all automatisms for the logged in user
     *
     * @return Observable<ArrayList<Automatism>>
     */
    Observable<java.util.List<Automatism>> getAutomatisms();

    /**
     * Unlike the other automatism getters, this one takes portaPrincipale instead of an id. It is
     * the only method here that yields an AutomatismStatus.
     */
    Observable<AutomatismStatus> getAutomatismStatus(String portaPrincipale);

    /**
     * Gets automatism
     *
     * @param id Automatism id
     * @return Observable<Automatism>
     */
    Observable<Automatism> getAutomatism(String id);

    /**
     * Get automatism details given its id
     *
     * @param id automatism id
     * @return Observable<Map>
     */
    Observable<Map> getAutomationDetails(String id);

    /**
     * Get automatisms for the logged in user
     *
     * @param withDetails indicates if automatism object has to be fully instantiated or not
     * @return Observable<ArrayList<Automatism>>
     */
    Observable<java.util.List<Automatism>> getAutomatisms(boolean withDetails);

    /**
     * Update automatism name and installer contacts
     *
     * @param automatismId   automatism id
     * @param automatismName new name
     * @param installerName  installer name
     * @param installerPhone installer phone
     * @param installerMail  installer mail
     * @return Observable<String (success or error)>
     */
    Observable<String> editAutomatismLite(String automatismId, String automatismName, String installerName, String installerPhone, String installerMail);

    /**
     * Update automatism name and geofence
     *
     * @param automatismId   automatism id
     * @param automatismName automatism name
     * @param isNearby       nearby flag
     * @param latitude       latitude
     * @param longitude      longitude
     * @param radius         geofence radius
     * @return Observable<String (success or error)>
     */
    Observable<String> editAutomatism(String automatismId, String automatismName, boolean isNearby, double latitude, double longitude, float radius);

    /**
     * Add automatism to circle
     *
     * @param automatismId   automatism id
     * @param circleId       circle id
     * @param automatismName automatism name
     * @param latitude       latitude
     * @param longitude      longitude
     * @return Observable<String (success or error)>
     */
    Observable<String> pairAutomatismWithApi(String automatismId, String circleId, String automatismName, double latitude, double longitude);

    /**
     * Delete automatism from circle
     *
     * @param automatismId Automatism id
     * @return Observable<String (success or error)>
     */
    Observable<String> deleteAutomationFromApi(String automatismId);

    /**
     * ### DISPATCHER ENDPOINTS ###
     */

    /**
     * Reads automatism eeprom given its address
     *
     * @param address automatismAddress (e.g.: 192.168.1.1:3000)
     * @return Observable<EEPROM (eeprom object)>
     */
    Observable<EepromResponse> readEeprom(String address);

    /**
     * Executes "open" command of automatism given its address
     *
     * @param address automatismAddress (e.g.: 192.168.1.1:3000)
     * @return Observable
     */
    Observable<String> openAutomatism(String address);

    /**
     * Executes "stop" command of automatism given its address
     *
     * @param address automatismAddress (e.g.: 192.168.1.1:3000)
     * @return Observable
     */
    Observable<String> stopAutomatism(String address);

    /**
     * Executes "close" command of automatism given its address
     *
     * @param address automatismAddress (e.g.: 192.168.1.1:3000)
     * @return Observable
     */
    Observable<String> closeAutomatism(String address);

    /**
     * Deletes automatism given its mac address
     *
     * @param mac automatism MAC address
     * @return Observable
     */
    Observable<String> deleteAutomationFromDispatcher(String mac);

    /**
     * Links automatism to WiFi
     *
     * @param SSID           WiFi SSID
     * @param id             automatism MAC address
     * @param name           automatism name
     * @param password       WiFi password
     * @param isDhcpEnabled  Indicates if DHCP is enabled or not
     * @param ip             Automatism IP Address
     * @param netmask        WiFi netmask
     * @param gateway        WiFi gateway
     * @param dns1           Automatism primary DNS
     * @param dns2           Automatism secondary DNS
     * @return Observable
     */
    Observable<String> pairAutomatismWithDispatcher(String SSID, String id, String name, String password,
                                                    boolean isDhcpEnabled, String ip, String netmask,
                                                    String gateway, String dns1, String dns2);

    /**
     * Generate transfer token to allow an user to transfer an automatism to another user
     *
     * @param automationId the id of the automatism to be transferred
     * @return Observable<String (transfer token in plain text/base64)>
     */
    Observable<String> generateAutomatismTransferToken(String automationId);

    /**
     * Transfer an automatism to another user
     *
     * @param transferToken transfer token generated by previous endpoint
     * @return Observable<String (success or error)>
     */
    Observable<String> transferAutomatism(String transferToken);

    /**
     * Initializes an automatism with its name and network settings
     */
    Observable<String> initAutomatism(String id, String name, String ssid,
                  String password, boolean isDhcpEnabled, String ip, String netmask,
                  String gateway, String dns1, String dns2);

    /**
     * Remove geofence
     */
    void removeGeofence(String id);

    /**
     * Add geofence
     */
    void addGeofence(String id, double latitude, double longitude, float radius);

    /**
     * Update geofence
     */
    void updateGeofence(java.util.List<Automatism> automatisms);
}
