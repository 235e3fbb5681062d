/*
 * Translates the app's account, device, circle, scenario and geofence operations into calls on
 * three Retrofit interfaces. One serves the account and content API, one is a dispatcher that
 * commands and diagnoses devices, and one talks directly to a device while it is being set up.
 * Most methods wrap their arguments in builder-made request objects, then either collapse the
 * reply to "ok" or map its data into app model objects. Composite reads chain several requests:
 * automatisms need the profile to work out admin rights, and scenarios need both the automatisms
 * and the circles. Geofences are registered through ReactiveLocationProvider in open/close pairs
 * keyed by device uuid. The geofence methods subscribe themselves and only log their outcome.
 */
package it.dorrinor.bft.ucontrol.model.api;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.support.v4.app.ActivityCompat;
import android.util.Base64;
import android.util.Log;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;

import it.dorrinor.bft.ucontrol.app.receiver.GeofenceBroadcastReceiver;
import it.dorrinor.bft.ucontrol.model.Automatism;
import it.dorrinor.bft.ucontrol.model.AutomatismAction;
import it.dorrinor.bft.ucontrol.model.AutomatismActionRequest;
import it.dorrinor.bft.ucontrol.model.AutomatismActionResponse;
import it.dorrinor.bft.ucontrol.model.AutomatismInitData;
import it.dorrinor.bft.ucontrol.model.AutomatismStatus;
import it.dorrinor.bft.ucontrol.model.ChangePasswordRequest;
import it.dorrinor.bft.ucontrol.model.Circle;
import it.dorrinor.bft.ucontrol.model.CircleShare;
import it.dorrinor.bft.ucontrol.model.CircleSimpleResponse;
import it.dorrinor.bft.ucontrol.model.CircleSubject;
import it.dorrinor.bft.ucontrol.model.CreateCircleRequest;
import it.dorrinor.bft.ucontrol.model.CreateCircleResponse;
import it.dorrinor.bft.ucontrol.model.DeleteCircleSubjectRequest;
import it.dorrinor.bft.ucontrol.model.EditAutomatismLiteRequest;
import it.dorrinor.bft.ucontrol.model.EditAutomatismRequest;
import it.dorrinor.bft.ucontrol.model.EditCircleRequest;
import it.dorrinor.bft.ucontrol.model.EditProfileRequest;
import it.dorrinor.bft.ucontrol.model.EditScenarioRequest;
import it.dorrinor.bft.ucontrol.model.EepromResponse;
import it.dorrinor.bft.ucontrol.model.EulaResponse;
import it.dorrinor.bft.ucontrol.model.Faq;
import it.dorrinor.bft.ucontrol.model.FirebaseTokenRequest;
import it.dorrinor.bft.ucontrol.model.LoginRequest;
import it.dorrinor.bft.ucontrol.model.LoginResponse;
import it.dorrinor.bft.ucontrol.model.PairAutomatismResponse;
import it.dorrinor.bft.ucontrol.model.PairScenarioRequest;
import it.dorrinor.bft.ucontrol.model.PostsResponse;
import it.dorrinor.bft.ucontrol.model.Profile;
import it.dorrinor.bft.ucontrol.model.QuestionnaireAnswersRequest;
import it.dorrinor.bft.ucontrol.model.QuestionnairesResponse;
import it.dorrinor.bft.ucontrol.model.RefreshTokenRequest;
import it.dorrinor.bft.ucontrol.model.RegisterRequest;
import it.dorrinor.bft.ucontrol.model.Scenario;
import it.dorrinor.bft.ucontrol.model.ScenarioDataResponse;
import it.dorrinor.bft.ucontrol.model.SubscribeCircleRequest;
import it.dorrinor.bft.ucontrol.model.SupportResponse;
import it.dorrinor.bft.ucontrol.model.TransferAutomationRequest;
import it.dorrinor.bft.ucontrol.model.UpdateAvatarRequest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.Observable;
import rx.exceptions.Exceptions;
import rx.functions.Func1;

/**
 * All collaborators are fixed in the constructor and shared by every method, so the adapter keeps
 * no per-call state apart from what its Observables capture.
 */
public class ProdAdapter implements UControlInterface {

    /**
     * Log tag used by the geofence methods for their success and error messages.
     */
    public static final String TAG = "ProdAdapter";
    private static final String BUCKET_NAME = "bft-dev";
    /**
     * Prefix for the entry geofence request id. A uuid "abc" gives "Oabc" for the entry fence and
     * "Cabc" for the exit fence, and removal must use the same prefixes to match.
     */
    public static final String OPEN = "O";
    /**
     * Prefix for the exit geofence request id; see OPEN for how the two ids pair up.
     */
    public static final String CLOSE = "C";

    /**
     * Account and content endpoints: profile, circles, scenarios, posts, FAQs and automatism
     * metadata.
     */
    private RetrofitApiInterface retrofitApi;
    /**
     * Dispatcher endpoints that link devices, run commands and scenarios, and read diagnosis and
     * EEPROM data.
     */
    private RetrofitDispatcherInterface retrofitDispatcher;
    /**
     * Endpoints on the device itself, used only by initAutomatism to push the network setup.
     */
    private RetrofitAutomatismInterface retrofitAutomatism;
    /**
     * Sent to the device during setup as ambient 1 when true and 0 when false.
     */
    private boolean isProduction;
    /**
     * Registers and removes the geofences. Every geofence call subscribes to it immediately.
     */
    private ReactiveLocationProvider locationProvider;
    /**
     * Needed for the fine-location permission check and for building the geofence PendingIntent.
     */
    private Context context;

    /**
     * Stores the collaborators as given. None is checked for null, so a missing one fails only
     * when a method first uses it.
     */
    public ProdAdapter(RetrofitApiInterface retrofitApi,
                       RetrofitDispatcherInterface retrofitDispatcher,
                       RetrofitAutomatismInterface retrofitAutomatism,
                       boolean isProduction,
                       ReactiveLocationProvider locationProvider,
                       Context context) {
        this.retrofitApi = retrofitApi;
        this.retrofitDispatcher = retrofitDispatcher;
        this.retrofitAutomatism = retrofitAutomatism;
        this.isProduction = isProduction;
        this.locationProvider = locationProvider;
        this.context = context;
    }

    @Override
    public Observable<String> setFirebaseDeviceToken(String token) {
        // The token is nested inside a data wrapper, and the reply body is dropped in favour of a
        // single "ok".
        return retrofitApi.setDeviceToken(
                FirebaseTokenRequest.builder()
                        .setData(FirebaseTokenRequest.FirebaseTokenDataRequest.builder()
                                .setToken(token)
                                .build())
                        .build()
        ).map(lifecycle -> "ok");
    }

    @Override
    public Observable<String> deleteFirebaseDeviceToken(String token) {
        // Same request shape as setFirebaseDeviceToken, sent to the delete endpoint.
        return retrofitApi.deleteDeviceToken(
                FirebaseTokenRequest.builder()
                        .setData(FirebaseTokenRequest.FirebaseTokenDataRequest.builder()
                                .setToken(token)
                                .build())
                        .build()
        ).map(lifecycle -> "ok");
    }

    @Override
    public Observable<List<Automatism>> getAutomatisms() {
        // Plain listing without scenario data; the query flag is sent as "false".
        return getAutomatisms(false);
    }

    @Override
    public Observable<List<Automatism>> getAutomatisms(boolean withScenarios) {
        // The profile is fetched first so each automatism can be flagged admin when the profile id
        // equals the string form of its owner userId (profile id "42" and userId 42 give admin
        // true). The boolean is sent as the text "true" or "false". Null support name, mail or
        // phone become "". toList gathers the mapped entries, so subscribers get one list per
        // profile emission rather than single items.
        return getProfile().flatMap(profile ->
                retrofitApi.getAutomatisms(withScenarios ? "true" : "false")
                        .flatMap(automatismsResponse ->Observable.from(automatismsResponse.data()))
                        .map(automatismResponse ->
                                Automatism.builder()
                                        .setId(String.valueOf(automatismResponse.id()))
                                        .setCircleId(String.valueOf(automatismResponse.circleId()))
                                        .setUuid(automatismResponse.uuid())
                                        .setAdmin(Objects.equals(
                                                profile.id(),
                                                String.valueOf(automatismResponse.userId())))
                                        .setName(automatismResponse.info().name())
                                        .setLatitude(automatismResponse.info().latitude())
                                        .setLongitude(automatismResponse.info().longitude())
                                        .setRange(automatismResponse.info().geofenceRange())
                                        .setGeofence(automatismResponse.info().geofenceActive())
                                        .setInstallerName(orEmpty(automatismResponse.info().supportName()))
                                        .setInstallerMail(orEmpty(automatismResponse.info().supportMail()))
                                        .setInstallerPhone(orEmpty(automatismResponse.info().supportPhone()))
                                        .build()
                        ).toList()
        );
    }

    private PendingIntent getPendingGeofenceBroadcast(Context context) {
        // Request code 0 and the same receiver intent on every call make each registration share
        // one PendingIntent. FLAG_UPDATE_CURRENT keeps that shared intent and refreshes its
        // extras, so every fence is delivered to GeofenceBroadcastReceiver.
        return PendingIntent.getBroadcast(
                context,
                0,
                new Intent(context, GeofenceBroadcastReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT
        );
    }

    @Override
    public Observable<Automatism> getAutomatism(String uuid) {
        // Loads the full list with scenarios and keeps only entries whose id() equals the
        // argument; the comparison uses id(), not uuid(). If nothing matches, the stream completes
        // without emitting.
        return getAutomatisms(true).flatMap(Observable::from)
                .filter(automatism -> Objects.equals(automatism.id(), uuid));
    }

    @Override
    public Observable<Map> getAutomationDetails(String uuid) {
        // Passes the dispatcher's raw map through with no mapping.
        return retrofitDispatcher.getAutomation(uuid);
    }

    @Override
    public Observable<String> editAutomatism(
            String uuid,
            String name,
            boolean geofence,
            double latitude,
            double longitude,
            float range) {
        // Sends name, position, range and the geofence flag as the text "true" or "false". Support
        // contact fields are not set here; editAutomatismLite covers those.
        return retrofitApi.editAutomatism(
                EditAutomatismRequest.builder()
                        .setData(EditAutomatismRequest.EditAutomatismDataRequest.builder()
                                .setUuid(uuid)
                                .setName(name)
                                .setLatitude(latitude)
                                .setLongitude(longitude)
                                .setGeofenceRange(range)
                                .setGeofenceActive(geofence ? "true" : "false")
                                .build())
                        .build()
        ).map(lifecycle -> "ok");
    }

    @Override
    public Observable<String> editAutomatismLite(String uuid, String name, String installerName, String installerPhone, String installerMail) {
        // Uses the same editAutomatism endpoint with a different request type that carries only
        // uuid, name and support contact fields, with no position or geofence data.
        return retrofitApi.editAutomatism(
                EditAutomatismLiteRequest.builder()
                        .setData(EditAutomatismLiteRequest.EditAutomatismLiteDataRequest.builder()
                                .setUuid(uuid)
                                .setName(name)
                                .setSupportName(installerName)
                                .setSupportPhone(installerPhone)
                                .setSupportMail(installerMail)
                                .build())
                        .build()
        ).map(lifecycle -> "ok");
    }

    @Override
    public Observable<String> initAutomatism(
            String ssid,
            String password,
            String aesPassword,
            String port,
            boolean isDhcpEnabled,
            String ip,
            String mask,
            String gateway,
            String dns1,
            String dns2) {
        // Each step starts only after the previous one emits, so the device receives the settings
        // strictly in this order. An error in any step except ambient and reboot ends the chain
        // with that error. An ambient failure is replaced by "ok" so setup still continues.
        return Observable.just(true)
                .flatMap(start -> retrofitAutomatism.setAmbient(isProduction ? 1 : 0)
                        .onErrorResumeNext(throwable -> Observable.just("ok")))
                .flatMap(result -> retrofitAutomatism.setSsid(ssid))
                .flatMap(result -> retrofitAutomatism.setPassword(password))
                .flatMap(result -> retrofitAutomatism.setAesPassword(aesPassword))
                .flatMap(result -> retrofitAutomatism.setPort(port))
                .flatMap(result -> retrofitAutomatism.setDhcpEnabled(isDhcpEnabled ? 1 : 0))
                .flatMap(result -> {
                    // With DHCP on, the manual IP, mask, gateway and DNS values are never sent,
                    // even if they were supplied.
                    if (isDhcpEnabled) {
                        return Observable.just("ok");
                    }

                    // without DHCP the device also needs the manual network settings
                    return Observable.just("sending also manual net configuration info")
                            .flatMap(info -> retrofitAutomatism.setIp(ip))
                            .flatMap(info -> retrofitAutomatism.setNetMask(mask))
                            .flatMap(info -> retrofitAutomatism.setGateway(gateway))
                            .flatMap(info -> retrofitAutomatism.setDns1(dns1))
                            .flatMap(info -> retrofitAutomatism.setDns2(dns2));
                })
                .flatMap(result -> retrofitAutomatism.setMode(1))
                .flatMap(result -> retrofitAutomatism.reboot()
                        .onErrorResumeNext(throwable -> Observable.just("ok")))
                .map(result -> "ok");
    }

    @Override
    public void removeGeofence(String uuid) {
        // Both ids of the pair are removed together, so a uuid never keeps a stray half of its
        // open/close pair.
        List<String> ids = new ArrayList<>();
        ids.add(OPEN + uuid);
        ids.add(CLOSE + uuid);

        // Fire and forget: the caller gets no result, and failures are only printed.
        this.locationProvider.removeGeofences(ids)
                .subscribe(status -> Log.i(TAG, "Removed geofence requests"), Throwable::printStackTrace);
    }

    @Override
    public void addGeofence(String uuid, double latitude, double longitude, float range) {
        // Registers a pair of fences for one device. The entry fence uses the given radius in
        // metres, and the exit fence uses 1.2 times that radius, so 100 m gives 120 m. An exit is
        // therefore reported only well past the point where entry fired. Missing fine-location
        // permission throws IllegalStateException straight to the caller, because the check runs
        // outside any Observable.
        List<Geofence> geofences = new ArrayList<>();

        Geofence openGeofence = new Geofence.Builder()
                .setRequestId(OPEN + uuid)
                .setCircularRegion(latitude, longitude, range)
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)
                .build();

        Geofence closeGeofence = new Geofence.Builder()
                .setRequestId(CLOSE + uuid)
                .setCircularRegion(latitude, longitude, (float)(range * 1.2))
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_EXIT)
                .build();

        geofences.add(openGeofence);
        geofences.add(closeGeofence);

        GeofencingRequest request = new GeofencingRequest.Builder()
                .addGeofences(geofences)
                .build();

        // The check runs after the request is built but before anything is registered, so no
        // half-registered pair can result from a missing permission.
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
            throw Exceptions.propagate(new IllegalStateException("No permission for geofence action"));
        }

        // Subscribes immediately, and errors from the provider are only printed.
        this.locationProvider
                .addGeofences(getPendingGeofenceBroadcast(context), request)
                .subscribe(status -> Log.i(TAG, "Added geofence request"), Throwable::printStackTrace);
    }

    @Override
    public void updateGeofence(List<Automatism> automatisms){
        // Starts a four-stage chain: remove entry fences, remove exit fences, add entry fences,
        // add exit fences. Each stage starts the next from both its success and its error
        // callback, so one failing stage does not stop the rest. The method returns before any
        // stage finishes.
        removeGeofenceOpen(automatisms);
    }

    @Override
    public Observable<String> pairAutomatismWithDispatcher(
            String mac,
            String aes,
            String password,
            String port,
            boolean isDhcpEnabled,
            String ip,
            String mask,
            String gateway,
            String dns1,
            String dns2) {
        // Sends the device MAC, keys and network settings to the dispatcher and emits the id from
        // the pairing reply. Callers use that id as the automatism id in later API calls.
        return retrofitDispatcher.linkAutomatism(
                AutomatismInitData.builder()
                    .setMac(mac)
                        .setAes(aes)
                        .setPassword(password)
                        .setPort(port)
                        .setDhcp(isDhcpEnabled)
                        .setIp(ip)
                        .setNetMask(mask)
                        .setGateway(gateway)
                        .setDns1(dns1)
                        .setDns2(dns2)
                    .build())
                .map(PairAutomatismResponse::id);
    }

    @Override
    public Observable<String> pairAutomatismWithApi(
            String automatismId,
            String name,
            String supportMail,
            double latitude,
            double longitude) {
        // Registers the newly paired device's name, support mail and position through the edit
        // endpoint with range 0 and geofence "false". addGeofenceOpen and addGeofenceClose skip
        // any device with range 0, so no fence exists until the user edits it.
        return retrofitApi.editAutomatism(
                EditAutomatismRequest.builder()
                        .setData(EditAutomatismRequest.EditAutomatismDataRequest.builder()
                                .setUuid(automatismId)
                                .setName(name)
                                .setSupportMail(supportMail)
                                .setLatitude(latitude)
                                .setLongitude(longitude)
                                .setGeofenceRange(0)
                                .setGeofenceActive("false")
                                .build())
                        .build()
        ).map(lifecycle -> "ok");
    }

    @Override
    public Observable<String> generateAutomatismTransferToken(String automatismId) {
        // Emits only the ownership token taken from the reply.
        return retrofitApi.getAutomatismTransferToken(automatismId)
                .map(transferAutomatismResponse -> transferAutomatismResponse.data().ownershipToken());
    }

    @Override
    public Observable<String> transferAutomatism(String token) {
        // Sends back a token obtained from generateAutomatismTransferToken, wrapped in the data
        // envelope.
        return retrofitApi.transferAutomatism(
                TransferAutomationRequest.builder()
                        .setData(TransferAutomationRequest.TransferAutomationDataRequest.builder()
                                .setOwnershipToken(token)
                                .build())
                        .build()
        ).map(lifecycle -> "ok");
    }

    @Override
    public Observable<List<Scenario>> getScenarios() {
        // The requests run one after another: profile, automatisms with scenarios, circles, then
        // scenarios. One ScenarioDataMapper carries the automatism and circle lists, so every
        // scenario lists all automatisms and all circles with per-scenario flags. If any of the
        // requests fails, the whole listing fails.
        return getAutomatisms(true).flatMap(automatisms ->
                getCircles().flatMap(circles ->
                        retrofitApi.getScenarios()
                                .flatMap(scenariosResponse -> Observable.from(scenariosResponse.data()))
                                .map(new ScenarioDataMapper(automatisms, circles)))
                        .toList());
    }

    /**
     * Linear scan that compares the circle's string id with the string form of each shared
     * circle's numeric id. An empty list gives false.
     */
    private boolean isShared(Circle circle, List<CircleSimpleResponse> adapted) {
        for (CircleSimpleResponse circleSimpleResponse : adapted) {
            if (Objects.equals(circle.id(), Long.toString(circleSimpleResponse.id()))) {
                return true;
            }
        }

        return false;
    }

    /**
     * An automatism takes part in a scenario when its id appears among the scenario's automation
     * entries. It is matched by id(), not uuid().
     */
    private boolean isActive(Automatism automatism, List<AutomatismActionResponse> automations) {
        for (AutomatismActionResponse action : automations) {
            if (Objects.equals(automatism.id(), String.valueOf(action.id()))) {
                return true;
            }
        }

        return false;
    }

    /**
     * Automatisms outside the scenario report open, so a new action defaults to open. For one
     * inside the scenario, only an action of exactly "open" gives true; "close" or any other text
     * gives false.
     */
    private boolean isOpen(Automatism automatism, List<AutomatismActionResponse> automations) {
        if (!isActive(automatism, automations)) {
            return true;
        }

        for (AutomatismActionResponse action : automations) {
            if (Objects.equals(automatism.id(), String.valueOf(action.id()))) {
                return Objects.equals(action.action(), "open");
            }
        }

        return false;
    }

    @Override
    public Observable<Scenario> getScenario(String id) {
        // Loads every scenario and filters by id. An unknown id completes with no item.
        return getScenarios().flatMap(Observable::from)
                .filter(scenario -> Objects.equals(scenario.id(), id));
    }

    @Override
    public Observable<Scenario> getEmptyScenario() {
        // Feeds a placeholder response with id -1 and empty lists through the same mapper. The
        // result lists every automatism as inactive and open and every circle as unshared, and the
        // mapper turns id -1 into an empty id.
        return getAutomatisms(true).flatMap(automatisms ->
                        getCircles().flatMap(circles -> {
                        return Observable.just(ScenarioDataResponse.builder()
                                .setId(-1)
                                .setUuid("")
                                .setName("")
                                .setAutomations(new ArrayList<>())
                                .setCircles(new ArrayList<>())
                                .build())
                                .map(new ScenarioDataMapper(automatisms, circles));
                        })
                );
    }

    @Override
    public Observable<String> editScenario(
            String id,
            String name,
            List<String> circleIds,
            List<AutomatismAction> actions) {
        // Two optional steps in order: rename, then pair circles and actions. Each is replaced by
        // "no need" when its input is absent, so calling with a null name and null lists sends no
        // request and still emits "ok".
        return Observable.just(true).flatMap(success -> {
            // A name that is blank after trimming, such as "  ", is treated as no change rather
            // than being sent.
            if (name != null && name.trim().length() > 0) {
                return retrofitApi.editScenario(
                        id,
                        EditScenarioRequest.builder()
                                .setData(EditScenarioRequest.EditScenarioDataRequest.builder()
                                        .setName(name)
                                        .build())
                                .build());
            } else {
                return Observable.just("no need");
            }
        }).flatMap(success -> {
            // A null list is sent as null, while an empty list is sent as empty. When only one
            // list is given, the request carries the other as null.
            if (circleIds != null || actions != null) {
                // Converts in memory over Observable.just, so toBlocking does not wait on the
                // network. A non-numeric id makes parseLong fail and the returned Observable ends
                // in error.
                List<Long> circles = circleIds == null ? null : Observable.just(circleIds)
                        .flatMap(Observable::from)
                        .map(Long::parseLong)
                        .toList()
                        .toBlocking()
                        .first();

                // Each action becomes the automatism id plus "open" or "close", the same text
                // values that isOpen reads back.
                List<AutomatismActionRequest> automatisms = actions == null ? null :
                        Observable.just(actions)
                                .flatMap(Observable::from)
                                .map(action -> AutomatismActionRequest.builder()
                                        .setId(action.automatism().id())
                                        .setAction(action.open() ? "open" : "close")
                                        .build())
                                .toList()
                                .toBlocking()
                                .first();

                PairScenarioRequest pairScenarioRequest = PairScenarioRequest.builder()
                        .setData(PairScenarioRequest.PairScenarioDataRequest.builder()
                                .setAutomations(automatisms)
                                .setCircles(circles)
                                .build())
                        .build();

                return retrofitApi.pairScenario(id, pairScenarioRequest);
            } else {
                return Observable.just("no need");
            }
        }).map(lifecycle -> "ok");
    }

    @Override
    public Observable<String> deleteScenario(String id) {
        // Deletes by id and drops the reply body.
        return retrofitApi.deleteScenario(id).map(lifecycle -> "ok");
    }

    @Override
    public Observable<String> newScenario(String name) {
        // Creates the scenario by name only and emits the new scenario's id as a string. Circles
        // and actions are added later through editScenario.
        return retrofitApi.createScenario(
                EditScenarioRequest.builder()
                        .setData(EditScenarioRequest.EditScenarioDataRequest.builder()
                                .setName(name)
                                .build())
                        .build()
        ).map(lifecycle -> String.valueOf(lifecycle.data().scenario().id()));
    }

    @Override
    public Observable<List<Circle>> getCircles() {
        // Every circle gets Color.RED, because the reply carries no colour. Guests become subjects
        // with a combined name and the original avatar URL, or null when there is no avatar. The
        // subject list is built synchronously over the in-memory guest list.
        return retrofitApi.getCircles()
                .flatMap(circlesResponse -> Observable.from(circlesResponse.data()))
                .map(circleDataResponse ->
                    Circle.builder()
                            .setId(Long.toString(circleDataResponse.id()))
                            .setName(circleDataResponse.name())
                            .setColor(Color.RED)
                            .setSubjects(
                                    Observable.from(circleDataResponse.guests())
                                            .map(user -> CircleSubject.builder()
                                                    .setId(String.valueOf(user.id()))
                                                    .setName(buildFullName(user.firstName(), user.lastName()))
                                                    .setAvatarUrl(user.avatar() != null ? user.avatar().original() : null)
                                                    .build())
                                            .toList().toBlocking().first())
                            .setToken(circleDataResponse.token())
                            .build())
                .toList();
    }

    @Override
    public Observable<Circle> getCircle(String id) {
        // Loads every circle and filters by string id, completing empty when none matches.
        return getCircles().flatMap(Observable::from)
                .filter(circle -> Objects.equals(circle.id(), id));
    }

    @Override
    public Observable<String> editCircle(String id, String name) {
        // Sends only the new name for the circle with this id.
        return retrofitApi.editCircle(id,
                EditCircleRequest.builder()
                        .setData(EditCircleRequest.EditCircleDataRequest.builder()
                                .setName(name)
                                .build())
                        .build()).map(lifecycle -> "ok");
    }

    @Override
    public Observable<String> deleteCircle(String id) {
        // Deletes by id and drops the reply body.
        return retrofitApi.deleteCircle(id).map(lifecycle -> "ok");
    }

    @Override
    public Observable<String> deleteCircleSubjects(String circleId, String subjectId) {
        // Removes one guest from the circle; the subject id goes in the guest_id field.
        return retrofitApi.deleteCircleSubject(
                circleId,
                DeleteCircleSubjectRequest.builder()
                        .setData(DeleteCircleSubjectRequest.DeleteCircleSubjectDataRequest.builder()
                                .setGuest_id(subjectId)
                                .build())
                .build()
        ).map(lifecycle -> "ok");
    }

    @Override
    public Observable<String> circleLicenses(String circleId) {
        // Calls the circle's licenses endpoint and keeps only success as "ok".
        return retrofitApi.circlesLicenses(circleId).map(lifecycle -> "ok");
    }

    @Override
    public Observable<String> subscribeCircle(String token) {
        // Sends the circle token wrapped in the data envelope.
        return retrofitApi.subscribeToCircle(
                SubscribeCircleRequest.builder()
                        .setData(SubscribeCircleRequest.SubscribeCircleDataRequest.builder()
                                .setToken(token)
                                .build())
                        .build()
        ).map(lifecycle -> "ok");
    }

    @Override
    public Observable<Circle> newCircle(String name) {
        // Builds the new circle from the reply with an empty subject list and the same fixed red
        // colour that getCircles uses. A null name or token becomes "".
        return retrofitApi.createCircle(
                CreateCircleRequest.builder()
                        .setData(CreateCircleRequest.CreateCircleDataRequest.builder()
                                .setName(name)
                                .build())
                        .build()).map(new Func1<CreateCircleResponse, Circle>() {
                            @Override
                            public Circle call(CreateCircleResponse createCircleResponse) {

                                return Circle.builder()
                                        .setName(orEmpty(createCircleResponse.data().circle().name()))
                                        .setId(orEmpty(String.valueOf(createCircleResponse.data().circle().id())))
                                        .setToken(orEmpty(createCircleResponse.data().circle().token()))
                                        .setColor(Color.RED)
                                        .setSubjects(new ArrayList<>())
                                        .build();
                            }
        });
    }

    @Override
    public Observable<Profile> getProfile() {
        // The role is always "admin" whatever the server returns. A null email, first name or last
        // name becomes "".
        return retrofitApi.getProfile().map(profileResponse ->
                Profile.builder()
                        .setId(String.valueOf(profileResponse.data().id()))
                        .setRole("admin")
                        .setEmail(orEmpty(profileResponse.data().email()))
                        .setFirstName(orEmpty(profileResponse.data().firstName()))
                        .setLastName(orEmpty(profileResponse.data().lastName()))
                        .setCircles(profileResponse.data().circlesMembership())
                        .setScenarios(profileResponse.data().scenariosMembership())
                        .setAutomatisms(profileResponse.data().automationsOwner())
                        .setMarketingAcceptance(profileResponse.data().marketingAcceptance())
                        .build()
        );
    }

    @Override
    public Observable<String> editProfile(
            String firstName,
            String lastName,
            String avatar,
            String language,
            Boolean eulaAcceptance,
            Boolean marketingAcceptance,
            Long eulaId) {

        // Only non-null arguments are set, so null means leave that field out of the request. For
        // example, passing only language "it" sends a request that carries just the language.
        EditProfileRequest.EditProfileDataRequest.Builder builder = EditProfileRequest.EditProfileDataRequest.builder();
        if (firstName != null) {
            builder.setFirstName(firstName);
        }
        if (lastName != null) {
            builder.setLastName(lastName);
        }
        if (avatar != null) {
            builder.setOriginalAvatar(avatar);
        }
        if (language != null) {
            builder.setLanguage(language);
        }
        if (eulaAcceptance != null) {
            builder.setEulaAcceptance(eulaAcceptance);
        }
        if (marketingAcceptance != null) {
            builder.setMarketingAcceptance(marketingAcceptance);
        }
        if (eulaId != null) {
            builder.setEulaId(eulaId);
        }
        EditProfileRequest editProfileRequest = EditProfileRequest.builder()
                .setData(builder.build())
                .build();
        return retrofitApi.editProfile(editProfileRequest).map(lifecycle -> "ok");
    }

    @Override
    public Observable<String> getProfileAvatar() {
        // Emits only the avatar value from the reply data.
        return retrofitApi.getAvatar().map(avatarV2Response -> avatarV2Response.data().avatar());
    }

    @Override
    public Observable<String> editProfileAvatar(String path) {
        // The file is read on the subscribing thread, in 8192-byte chunks, into memory. The bytes
        // are then Base64-encoded with DEFAULT flags, which insert line breaks, and uploaded.
        return Observable.just(path)
                .map(avatarPath -> {
                    byte[] imageBytes;
                    try (InputStream fileStream = new FileInputStream(new File(avatarPath))) {

                        byte[] chunk = new byte[8192];
                        int bytesRead;
                        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
                        while ((bytesRead = fileStream.read(chunk)) != -1) {
                            byteStream.write(chunk, 0, bytesRead);
                        }
                        imageBytes = byteStream.toByteArray();
                    }
                    catch (IOException e) {
                        // Wrapping the IOException lets a missing or unreadable file reach
                        // subscribers as an error instead of escaping the lambda.
                        throw Exceptions.propagate(e);
                    }

                    return Base64.encodeToString(imageBytes, Base64.DEFAULT);
                }).flatMap(base64 -> retrofitApi.updateAvatar(
                        UpdateAvatarRequest.builder()
                                .setData(UpdateAvatarRequest.UpdateAvatarDataRequest.builder()
                                        .setAvatar(base64)
                                        .build())
                                .build()).map(lifecycle -> "ok"));
    }

    @Override
    public Observable<String> getSubjectAvatar(String guestId) {
        // Same as getProfileAvatar, but for the guest with this id.
        return retrofitApi.getAvatar(guestId).map(avatarV2Response -> avatarV2Response.data().avatar());
    }

    @Override
    public Observable<LoginResponse> refreshToken(String username, String appKey) {
        // The value passed as username is sent as the refresh token, with grant type
        // "refresh_token". The login reply is returned unmapped.
        return retrofitApi.refreshToken(RefreshTokenRequest.builder()
                    .setRefreshToken(username)
                    .setAppKey(appKey)
                    .setGrantType("refresh_token")
                    .build());
    }

    @Override
    public Observable<LoginResponse> login(
            String username,
            String password,
            String deviceId,
            String appKey) {
        // Password grant: credentials, device id and app key go in one request, and the reply is
        // returned unmapped.
        return retrofitApi.login(
                LoginRequest.builder()
                    .setUsername(username)
                    .setPassword(password)
                    .setDeviceId(deviceId)
                    .setAppKey(appKey)
                    .setGrantType("password")
                    .build());
    }

    @Override
    public Observable<String> register(
            String firstName,
            String lastName,
            String email,
            String password,
            boolean eulaAcceptance,
            boolean marketingAcceptance,
            long eulaId) {
        // firstName and lastName are sent as name and surname. Both acceptance flags and the EULA
        // id are always included.
        return retrofitApi.register(
                RegisterRequest.builder()
                    .setData(RegisterRequest.RegisterDataRequest.builder()
                            .setName(firstName)
                            .setSurname(lastName)
                            .setEmail(email)
                            .setPassword(password)
                            .setEulaAcceptance(eulaAcceptance)
                            .setMarketingAcceptance(marketingAcceptance)
                            .setEulaId(eulaId)
                            .build()).build()
        ).map(lifecycle -> "ok");
    }

    @Override
    public Observable<String> deleteUser() {
        // Deletes the current account and drops the reply body.
        return retrofitApi.deleteUser().map(lifecycle -> "ok");
    }

    @Override
    public Observable<String> checkPassword(String password) {
        // Success emits "ok"; a failed check arrives as an error from the call.
        return retrofitApi.checkPassword(password).map(lifecycle -> "ok");
    }

    @Override
    public Observable<String> changePassword(String currentPassword, String newPassword) {
        // The confirmation field is filled with newPassword itself, so the two always match in the
        // request.
        return retrofitApi.changePassword(ChangePasswordRequest.builder()
                .setData(ChangePasswordRequest.ChangePasswordDataRequest.builder()
                        .setPasswordCurrent(currentPassword)
                        .setPassword(newPassword)
                        .setPasswordConfirmation(newPassword)
                        .build())
                .build()).map(lifecycle -> "ok");
    }

    @Override
    public Observable<String> resetPassword(String email) {
        // Sends only the email and drops the reply body.
        return retrofitApi.resetPassword(email).map(lifecycle -> "ok");
    }

    @Override
    public Observable<String> openAutomatism(String automatism) {
        // Commands go through the dispatcher by device id, using the text "open", "close" or
        // "stop".
        return retrofitDispatcher.executeCommand(automatism, "open")
                .map(lifecycle -> "ok");
    }

    @Override
    public Observable<String> closeAutomatism(String automatism) {
        return retrofitDispatcher.executeCommand(automatism, "close")
                .map(lifecycle -> "ok");
    }

    @Override
    public Observable<String> stopAutomatism(String automatism) {
        return retrofitDispatcher.executeCommand(automatism, "stop")
                .map(lifecycle -> "ok");
    }

    @Override
    public Observable<String> executeScenario(String scenario) {
        // Runs the scenario on the dispatcher side and keeps only success as "ok".
        return retrofitDispatcher.executeScenario(scenario)
                .map(lifecycle -> "ok");
    }

    @Override
    public Observable<String> deleteAutomationFromApi(String automation) {
        // Removes the automation only from the account API. Removing it from the dispatcher needs
        // a separate deleteAutomationFromDispatcher call.
        return retrofitApi.deleteAutomation(automation)
                .map(lifecycle -> "ok");
    }

    @Override
    public Observable<String> deleteAutomationFromDispatcher(String automation) {
        // Dispatcher counterpart of deleteAutomationFromApi; the two backends are not kept in step
        // here.
        return retrofitDispatcher.deleteAutomation(automation)
                .map(lifecycle -> "ok");
    }

    @Override
    public Observable<AutomatismStatus> getAutomatismStatus(String automatism) {
        return retrofitDispatcher.getDiagnosis(automatism).map(diagnosisResponse -> {
            // Position values are divided by 100, so 100 gives 1.0. A single-engine device uses
            // the second engine only. Two engines are averaged: first 80 and second 100 give (0.8
            // + 1.0) / 2 = 0.9.
            float statusPercentage = diagnosisResponse.singleEngine() ?
                    diagnosisResponse.secondEnginePositionValue() / 100f :
                    (diagnosisResponse.firstEnginePositionValue() / 100f
                            + diagnosisResponse.secondEnginePositionValue() / 100f) / 2f;

            boolean isMoving;
            boolean isOpen;
            boolean isClosed;

            // Any non-zero velocity marks the device as moving and neither open nor closed,
            // whatever its positions are.
            if (diagnosisResponse.firstEngineVelocityValue() != 0 ||
                    diagnosisResponse.secondEngineVelocityValue() != 0) {
                isMoving = true;
                isOpen = false;
                isClosed = false;
            } else {
                isMoving = false;
                // Single engine: 10 or less is closed, 90 or more is open, and values in between
                // such as 50 are neither.
                if (diagnosisResponse.singleEngine()) {
                    if (diagnosisResponse.secondEnginePositionValue() > 10) {
                        if (diagnosisResponse.secondEnginePositionValue() >= 90) {
                            isOpen = true;
                            isClosed = false;
                        } else {
                            isOpen = false;
                            isClosed = false;
                        }
                    } else {
                        isOpen = false;
                        isClosed = true;
                    }
                } else {
                    // Two engines: closed only when both are 10 or less, and open only when both
                    // are 90 or more. First 95 with second 50 is neither open nor closed.
                    if (diagnosisResponse.firstEnginePositionValue() > 10
                            || diagnosisResponse.secondEnginePositionValue() > 10) {
                        if (diagnosisResponse.firstEnginePositionValue() >= 90
                                && diagnosisResponse.secondEnginePositionValue() >= 90) {
                            isOpen = true;
                            isClosed = false;
                        } else {
                            isOpen = false;
                            isClosed = false;
                        }
                    } else {
                        isOpen = false;
                        isClosed = true;
                    }
                }
            }

            // The percentage and rssi are reported even while moving, so the UI can show progress
            // alongside the moving flag.
            return AutomatismStatus.builder()
                    .setMoving(isMoving)
                    .setOpened(isOpen)
                    .setClosed(isClosed)
                    .setStatusPercent(statusPercentage)
                    .setRssi(diagnosisResponse.rssi())
                    .build();
        });
    }

    @Override
    public Observable<List<Faq>> getFaqs(String topic) {
        // Language comes from the device's default locale in lower case, so an Italian device
        // sends "it". Each FAQ is mapped with its numeric id turned into a string.
        return retrofitApi.getFaqs(Locale.getDefault().getLanguage().toLowerCase(), topic)
                .flatMap(faqsResponse -> Observable.from(faqsResponse.data()))
                .map(faqResponse ->
                        Faq.builder()
                           .setId(String.valueOf(faqResponse.id()))
                           .setLanguage(faqResponse.language())
                           .setAnswer(faqResponse.answer())
                           .setQuestion(faqResponse.question())
                           .build()
                ).toList();
    }

    @Override
    public Observable<SupportResponse> getSupport() {
        // Same locale-based language code as getFaqs, with the reply returned unmapped.
        return retrofitApi.getSupport(Locale.getDefault().getLanguage().toLowerCase());
    }

    @Override
    public Observable<EulaResponse> getEula() {
        // The EULA for the device language. Its id is what register and editProfile pass as
        // eulaId.
        return retrofitApi.getEula(Locale.getDefault().getLanguage().toLowerCase());
    }

    @Override
    public Observable<EepromResponse> readEeprom(String automatism) {
        // Raw EEPROM reply from the dispatcher for this device.
        return retrofitDispatcher.readEeprom(automatism);
    }

    private void removeGeofenceOpen(List<Automatism> automatisms){
        // First stage of updateGeofence. It removes the entry fences of automatisms whose geofence
        // flag is off, then moves on to the exit fences on both success and error. Fences for
        // enabled automatisms are left for the add stages.
        Observable.just(automatisms)
                .flatMap(Observable::from)
                .filter(automatism -> !automatism.geofence())
                .map(Automatism::uuid)
                .map(uuid -> OPEN + uuid)
                .toList()
                .flatMap(locationProvider::removeGeofences)
                .subscribe(status -> {
                            Log.i(TAG, "Removed geofence requests");
                            removeGeofenceClose(automatisms);
                        },
                        throwable -> {
                            Log.e(TAG, "Error removing geofence request");
                            throwable.printStackTrace();
                            removeGeofenceClose(automatisms);
                        });
    }

    private void removeGeofenceClose(List<Automatism> automatisms){
        // Second stage. It removes the exit ids for the same geofence-off automatisms, then starts
        // the add stages whatever the outcome.
        Observable.just(automatisms)
                .flatMap(Observable::from)
                .filter(automatism -> !automatism.geofence())
                .map(Automatism::uuid)
                .map(uuid -> CLOSE + uuid)
                .toList()
                .flatMap(locationProvider::removeGeofences)
                .subscribe(status -> {
                            Log.i(TAG, "Removed geofence requests");
                            addGeofenceOpen(automatisms);
                        },
                        throwable -> {
                            Log.e(TAG, "Error removing geofence request");
                            throwable.printStackTrace();
                            addGeofenceOpen(automatisms);
                        });
    }

    private void addGeofenceOpen(List<Automatism> automatisms){
        // Third stage. An entry fence is built only for automatisms that have geofence on, a range
        // above 0 and admin rights. Non-admin devices and devices paired with range 0 are skipped.
        Observable.just(automatisms)
                .flatMap(Observable::from)
                .filter(automatism -> automatism.geofence() && automatism.range() > 0 && automatism.admin())
                .map(automatism -> new Geofence.Builder()
                        .setRequestId(OPEN + automatism.uuid())
                        .setCircularRegion(automatism.latitude(), automatism.longitude(), automatism.range())
                        .setExpirationDuration(Geofence.NEVER_EXPIRE)
                        .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)
                        .build())
                .toList()
                .map(geofences -> new GeofencingRequest.Builder()
                        .addGeofences(geofences)
                        .build())
                .flatMap(geofencingRequest -> {
                    // Here the permission check runs inside flatMap, so a missing permission
                    // becomes an error callback. The error callback still starts the exit-fence
                    // stage.
                    if (ActivityCompat.checkSelfPermission(
                            context,
                            Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED) {
                        throw Exceptions
                                .propagate(new IllegalStateException("No permission for geofence action"));
                    }

                    return locationProvider
                            .addGeofences(getPendingGeofenceBroadcast(context), geofencingRequest);
                })
                .subscribe(status -> {
                            Log.i(TAG, "Added geofence request");
                            addGeofenceClose(automatisms);
                        },
                        throwable -> {
                            Log.e(TAG, "Error adding geofence request");
                            throwable.printStackTrace();
                            addGeofenceClose(automatisms);
                        });
    }

    private void addGeofenceClose(List<Automatism> automatisms){
        // Last stage. It builds exit fences at 1.2 times each range for the same filtered
        // automatisms (range 50 gives 60 m) and only logs the result.
        Observable.just(automatisms)
                .flatMap(Observable::from)
                .filter(automatism -> automatism.geofence() && automatism.range() > 0 && automatism.admin())
                .map(automatism -> new Geofence.Builder()
                        .setRequestId(CLOSE + automatism.uuid())
                        .setCircularRegion(automatism.latitude(), automatism.longitude(), (float)(automatism.range() * 1.2))
                        .setExpirationDuration(Geofence.NEVER_EXPIRE)
                        .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_EXIT)
                        .build())
                .toList()
                .map(geofences -> new GeofencingRequest.Builder()
                        .addGeofences(geofences)
                        .build())
                .flatMap(geofencingRequest -> {
                    // A missing permission here ends the chain with a logged error, because no
                    // later stage follows.
                    if (ActivityCompat.checkSelfPermission(
                            context,
                            Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED) {
                        throw Exceptions
                                .propagate(new IllegalStateException("No permission for geofence action"));
                    }

                    return locationProvider
                            .addGeofences(getPendingGeofenceBroadcast(context), geofencingRequest);
                })
                .subscribe(status -> Log.i(TAG, "Added geofence request"),
                        throwable -> {
                            Log.e(TAG, "Error adding geofence request");
                            throwable.printStackTrace();
                        });
    }

    @Override
    public Observable<PostsResponse> getPosts() {
        // Posts for the device locale's lower-case language, returned unmapped.
        return retrofitApi.getPosts(Locale.getDefault().getLanguage().toLowerCase());
    }

    @Override
    public Observable<String> checkPosts() {
        // Keeps only success as "ok"; the reply contents are dropped.
        return retrofitApi.checkPost(Locale.getDefault().getLanguage().toLowerCase())
                .map(lifecycle -> "ok");
    }

    @Override
    public Observable<String> savePostRead(String id) {
        // Marks the post with this id as read.
        return retrofitApi.savePostRead(id).map(lifecycle -> "ok");
    }

    @Override
    public Observable<QuestionnairesResponse> getQuestionnaires() {
        // Questionnaires for the device locale's lower-case language, returned unmapped.
        return retrofitApi.getQuestionnaires(Locale.getDefault().getLanguage().toLowerCase());
    }

    @Override
    public Observable<String> checkQuestionnaires() {
        // Same pattern as checkPosts, for questionnaires.
        return retrofitApi.checkQuestionnaire(Locale.getDefault().getLanguage().toLowerCase())
                .map(lifecycle -> "ok");
    }

    @Override
    public Observable<String> saveQuestionnaireAnswers(String id, QuestionnaireAnswersRequest request) {
        // Sends the caller-built answers for this questionnaire id and drops the reply body.
        return retrofitApi.saveQuestionnaireAnswers(id, request).map(lifecycle -> "ok");
    }

    /**
     * Joins the parts with one space and drops a null part: ("Ann", null) gives "Ann", (null,
     * "Lee") gives "Lee", and both null gives "".
     */
    private String buildFullName(String name, String surname) {
        if (name == null) {
            if (surname == null) {
                return "";
            } else {
                return surname;
            }
        } else {
            if (surname == null) {
                return name;
            } else {
                return name + " " + surname;
            }
        }
    }

    /**
     * Clamps value into [floor, ceil]: 120 with 0 and 100 gives 100, and -5 gives 0.
     */
    @SuppressWarnings({"unused", "SameParameterValue"})
    private float include(int value, float floor, float ceil) {
        if (value < floor) {
            return floor;
        } else if (value > ceil) {
            return ceil;
        } else {
            return value;
        }
    }

    /**
     * Turns null into "" so the model builders never receive null for these text fields.
     */
    private static String orEmpty(String input) {
        if (input == null) {
            return "";
        } else {
            return input;
        }
    }

    /**
     * Maps one scenario reply onto the automatism and circle lists captured at construction. One
     * instance is reused for every scenario in a listing.
     */
    private class ScenarioDataMapper implements Func1<ScenarioDataResponse, Scenario> {

        private final List<Automatism> automatisms;
        private final List<Circle> circles;

        public ScenarioDataMapper(List<Automatism> automatisms, List<Circle> circlesResponse) {
            this.automatisms = automatisms;
            this.circles = circlesResponse;
        }

        @Override
        public Scenario call(ScenarioDataResponse scenarioDataResponse) {
            // One action per known automatism, not only those in the scenario, with active and
            // open flags taken from the scenario's automations.
            List<AutomatismAction> actions = Observable.from(automatisms)
                    .map(automatism ->
                            AutomatismAction.builder()
                                    .setActive(isActive(automatism, scenarioDataResponse.automations()))
                                    .setOpen(isOpen(automatism, scenarioDataResponse.automations()))
                                    .setAutomatism(automatism)
                                    .build()
                    ).toList().toBlocking().first();

            // One share entry per known circle, flagged shared when the scenario lists that
            // circle's id.
            List<CircleShare> shares = Observable.from(circles)
                    .map(circle ->
                            CircleShare.builder()
                                    .setShared(isShared(circle, scenarioDataResponse.circles()))
                                    .setCircle(circle)
                                    .build()
                    ).toList().toBlocking().first();

            String scenarioId;
            // A negative id, as in the -1 placeholder from getEmptyScenario, becomes "" to mark a
            // scenario that does not exist yet.
            if (scenarioDataResponse.id() < 0) {
                scenarioId = "";
            } else {
                scenarioId = Long.toString(scenarioDataResponse.id());
            }

            // Admin is always true for mapped scenarios, whoever owns them.
            return Scenario.builder()
                    .setId(scenarioId)
                    .setUuid(scenarioDataResponse.uuid())
                    .setName(scenarioDataResponse.name())
                    .setAdmin(true)
                    .setActions(actions)
                    .setCircles(shares)
                    .build();
        }
    }
}
