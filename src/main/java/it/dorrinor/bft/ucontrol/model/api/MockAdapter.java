/*
 * Stands in for the remote UControl API with canned, in-memory data so the app can run without a
 * server. Most results pass through toDelayedObservable, which waits one second, ticks a static
 * counter shared by all instances, fails every 999th emission with FakeErrorException, and
 * delivers on the Android main thread. Single-item lookups rebuild the whole list and index into
 * it by parsing the id, so ids must be decimal list positions. Scenarios are assembled from the
 * automatism and circle lists, so they need both. Status polling advances a static progress value
 * across calls.
 */
package it.dorrinor.bft.ucontrol.model.api;

import android.graphics.Color;

import it.dorrinor.bft.ucontrol.model.Automatism;
import it.dorrinor.bft.ucontrol.model.AutomatismAction;
import it.dorrinor.bft.ucontrol.model.AutomatismStatus;
import it.dorrinor.bft.ucontrol.model.Circle;
import it.dorrinor.bft.ucontrol.model.CircleShare;
import it.dorrinor.bft.ucontrol.model.CircleSubject;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Implements the interface with fixed data and keeps no per-instance state; the only mutable state
 * is the two static fields, which every instance shares.
 */
public class MockAdapter implements UControlInterface {

  /**
   * Error emitted by toDelayedObservable to simulate a failed request; as a non-static inner
   * class, each instance is bound to an enclosing adapter.
   */
  public class FakeErrorException extends Exception {
  }

  /**
   * Counts items emitted through toDelayedObservable across all adapters; it is updated only under
   * the MockAdapter class lock, so the failure cadence is global rather than per instance.
   */
  private static int counter = 0;

  @Override public Observable<String> setFirebaseDeviceToken(String token) {
    // Acknowledges without storing the token anywhere.
    return toDelayedObservable("ok");
  }

  @Override public Observable<String> deleteFirebaseDeviceToken(String token) {
    return toDelayedObservable("ok");
  }

  @Override public Observable<List<Automatism>> getAutomatisms() {
    // Delegates to the overload with force set to false.
    return getAutomatisms(false);
  }

  @Override public Observable<List<Automatism>> getAutomatisms(boolean force) {
    List<Automatism> automatisms = new ArrayList<>();
    // Builds 20 automatisms whose ids "0" to "19" equal their list index, which getAutomatism
    // relies on; even indexes are admin, and every one belongs to circle "3" with the same
    // coordinates, range and installer.
    for (int i = 0; i < 20; i++) {
      Automatism automatism =
          Automatism.builder().setId(Long.toString(i)).setUuid("uuid-" + Long.toString(i)).setCircleId("3")
              .setName("Automatism #" + i).setAdmin(i % 2 == 0)
              .setLatitude(45.47f).setLongitude(9.18f).setRange(100).setGeofence(false).setInstallerName("Sample Installer")
              .setInstallerMail("installer@mail.example").setInstallerPhone("0123456789").build();
      automatisms.add(automatism);
    }
    // Each call builds a new list, so changes a caller makes to it are not seen by later calls.
    return toDelayedObservable(automatisms);
  }

  @Override public Observable<Automatism> getAutomatism(final String id) {
    // Re-fetches all 20 and indexes by the parsed id, so "7" yields "Automatism #7"; a non-numeric
    // id makes parseLong throw inside map, and an id outside 0 to 19 throws
    // IndexOutOfBoundsException, both reaching the subscriber as onError.
    return getAutomatisms().map(automatisms -> automatisms.get((int) Long.parseLong(id)));
  }

  @Override public Observable<String> editAutomatism(String id, String displayName, boolean geofence,
                                                     double latitude, double longitude, float rangeMeters) {
    return toDelayedObservable("ok");
  }

  @Override
  public void addGeofence(String id, double latitude, double longitude, float rangeMeters) {

  }

  @Override
  public void updateGeofence(List<Automatism> automatisms) {

  }

  @Override
  public void removeGeofence(String id) {

  }

  @Override
  public Observable<String> editAutomatismLite(String id, String displayName, String installerName, String installerPhone, String installerMail) {
    return toDelayedObservable("ok");
  }

  @Override
  public Observable<Map> getAutomationDetails(String id) {
    return null;
  }

  @Override public Observable<String> initAutomatism(String uuid, String name, String referencePerson,
                                                     String phone, boolean admin,
                                                     String installerName, String installerMail,
                                                     String installerPhone, String circleId, String token) {
    return toDelayedObservable("Ok");
  }

  @Override public Observable<String> pairAutomatismWithDispatcher(String id,
                                                                   String displayName, String referencePerson, String phone, boolean admin,
                                                                   String installerName, String installerMail, String installerPhone,
                                                                   String circleId, String token) {
    // Unlike the other pairing calls, this reports a fixed id string rather than an
    // acknowledgement.
    return toDelayedObservable("newId");
  }

  @Override public Observable<String> pairAutomatismWithApi(String uuid,
                                                            String displayName, String token, double latitude, double longitude) {
    return toDelayedObservable("Ok");
  }

  @Override public Observable<String> generateAutomatismTransferToken(final String id) {
    return toDelayedObservable("aToken");
  }

  @Override public Observable<String> transferAutomatism(final String token) {
    return toDelayedObservable("aToken");
  }

  @Override public Observable<String> editCircle(final String id, final String name) {
    return toDelayedObservable("Ok");
  }

  @Override public Observable<String> deleteCircle(final String id) {
    return toDelayedObservable("Ok");
  }

  @Override public Observable<String> deleteCircleSubjects(final String id, final String ids) {
    return toDelayedObservable("Ok");
  }

  @Override public Observable<Circle> newCircle(final String name) {
    // Emits a null Circle after the delay, so subscribers receive null rather than a created
    // circle.
    return toDelayedObservable(null);
  }

  @Override public Observable<String> editProfile(String firstName, String lastName, String email,
                                                  String password, Boolean antintrusion, Boolean notifications, Long userId) {
    return toDelayedObservable("Ok");
  }

  @Override public Observable<String> getProfileAvatar() {
    // Returns a fixed string literal; nothing is fetched or stored.
    return toDelayedObservable(
        "R0lGODlhPQBEAPeoAJosM//AwO/AwHVYZ/z595kzAP/s7P+goOXMv8+fhw/v739/f+8PD98fH/8mJl+fn/9ZWb8/PzWlwv///6wWGbImAPgTEMImIN9gUFCEm/gDALULDN8PAD6atYdCTX9gUNKlj8wZAKUsAOzZz+UMAOsJAP/Z2ccMDA8PD/95eX5NWvsJCOVNQPtfX/8zM8+QePLl38MGBr8JCP+zs9myn/8GBqwpAP/GxgwJCPny78lzYLgjAJ8vAP9fX/+MjMUcAN8zM/9wcM8ZGcATEL+QePdZWf/29uc/P9cmJu9MTDImIN+/r7+/vz8/P8VNQGNugV8AAF9fX8swMNgTAFlDOICAgPNSUnNWSMQ5MBAQEJE3QPIGAM9AQMqGcG9vb6MhJsEdGM8vLx8fH98AANIWAMuQeL8fABkTEPPQ0OM5OSYdGFl5jo+Pj/+pqcsTE78wMFNGQLYmID4dGPvd3UBAQJmTkP+8vH9QUK+vr8ZWSHpzcJMmILdwcLOGcHRQUHxwcK9PT9DQ0O/v70w5MLypoG8wKOuwsP/g4P/Q0IcwKEswKMl8aJ9fX2xjdOtGRs/Pz+Dg4GImIP8gIH0sKEAwKKmTiKZ8aB/f39Wsl+LFt8dgUE9PT5x5aHBwcP+AgP+WltdgYMyZfyywz78AAAAAAAD///8AAP9mZv///wAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAACH5BAEAAKgALAAAAAA9AEQAAAj/AFEJHEiwoMGDCBMqXMiwocAbBww4nEhxoYkUpzJGrMixogkfGUNqlNixJEIDB0SqHGmyJSojM1bKZOmyop0gM3Oe2liTISKMOoPy7GnwY9CjIYcSRYm0aVKSLmE6nfq05QycVLPuhDrxBlCtYJUqNAq2bNWEBj6ZXRuyxZyDRtqwnXvkhACDV+euTeJm1Ki7A73qNWtFiF+/gA95Gly2CJLDhwEHMOUAAuOpLYDEgBxZ4GRTlC1fDnpkM+fOqD6DDj1aZpITp0dtGCDhr+fVuCu3zlg49ijaokTZTo27uG7Gjn2P+hI8+PDPERoUB318bWbfAJ5sUNFcuGRTYUqV/3ogfXp1rWlMc6awJjiAAd2fm4ogXjz56aypOoIde4OE5u/F9x199dlXnnGiHZWEYbGpsAEA3QXYnHwEFliKAgswgJ8LPeiUXGwedCAKABACCN+EA1pYIIYaFlcDhytd51sGAJbo3onOpajiihlO92KHGaUXGwWjUBChjSPiWJuOO/LYIm4v1tXfE6J4gCSJEZ7YgRYUNrkji9P55sF/ogxw5ZkSqIDaZBV6aSGYq/lGZplndkckZ98xoICbTcIJGQAZcNmdmUc210hs35nCyJ58fgmIKX5RQGOZowxaZwYA+JaoKQwswGijBV4C6SiTUmpphMspJx9unX4KaimjDv9aaXOEBteBqmuuxgEHoLX6Kqx+yXqqBANsgCtit4FWQAEkrNbpq7HSOmtwag5w57GrmlJBASEU18ADjUYb3ADTinIttsgSB1oJFfA63bduimuqKB1keqwUhoCSK374wbujvOSu4QG6UvxBRydcpKsav++Ca6G8A6Pr1x2kVMyHwsVxUALDq/krnrhPSOzXG1lUTIoffqGR7Goi2MAxbv6O2kEG56I7CSlRsEFKFVyovDJoIRTg7sugNRDGqCJzJgcKE0ywc0ELm6KBCCJo8DIPFeCWNGcyqNFE06ToAfV0HBRgxsvLThHn1oddQMrXj5DyAQgjEHSAJMWZwS3HPxT/QMbabI/iBCliMLEJKX2EEkomBAUCxRi42VDADxyTYDVogV+wSChqmKxEKCDAYFDFj4OmwbY7bDGdBhtrnTQYOigeChUmc1K3QTnAUfEgGFgAWt88hKA6aCRIXhxnQ1yg3BCayK44EWdkUQcBByEQChFXfCB776aQsG0BIlQgQgE8qO26X1h8cEUep8ngRBnOy74E9QgRgEAC8SvOfQkh7FDBDmS43PmGoIiKUUEGkMEC/PJHgxw0xH74yx/3XnaYRJgMB8obxQW6kL9QYEJ0FIFgByfIL7/IQAlvQwEpnAC7DtLNJCKUoO/w45c44GwCXiAFB/OXAATQryUxdN4LfFiwgjCNYg+kYMIEFkCKDs6PKAIJouyGWMS1FSKJOMRB/BoIxYJIUXFUxNwoIkEKPAgCBZSQHQ1A2EWDfDEUVLyADj5AChSIQW6gu10bE/JG2VnCZGfo4R4d0sdQoBAHhPjhIB94v/wRoRKQWGRHgrhGSQJxCS+0pCZbEhAAOw==");
  }

  @Override public Observable<String> editProfileAvatar(String avatar) {
    return toDelayedObservable("Ok");
  }

  @Override
  public Observable<String> getSubjectAvatar(final String avatar) {
    // Returns the same literal as getProfileAvatar, whatever avatar argument is passed.
    return toDelayedObservable(
        "R0lGODlhPQBEAPeoAJosM//AwO/AwHVYZ/z595kzAP/s7P+goOXMv8+fhw/v739/f+8PD98fH/8mJl+fn/9ZWb8/PzWlwv///6wWGbImAPgTEMImIN9gUFCEm/gDALULDN8PAD6atYdCTX9gUNKlj8wZAKUsAOzZz+UMAOsJAP/Z2ccMDA8PD/95eX5NWvsJCOVNQPtfX/8zM8+QePLl38MGBr8JCP+zs9myn/8GBqwpAP/GxgwJCPny78lzYLgjAJ8vAP9fX/+MjMUcAN8zM/9wcM8ZGcATEL+QePdZWf/29uc/P9cmJu9MTDImIN+/r7+/vz8/P8VNQGNugV8AAF9fX8swMNgTAFlDOICAgPNSUnNWSMQ5MBAQEJE3QPIGAM9AQMqGcG9vb6MhJsEdGM8vLx8fH98AANIWAMuQeL8fABkTEPPQ0OM5OSYdGFl5jo+Pj/+pqcsTE78wMFNGQLYmID4dGPvd3UBAQJmTkP+8vH9QUK+vr8ZWSHpzcJMmILdwcLOGcHRQUHxwcK9PT9DQ0O/v70w5MLypoG8wKOuwsP/g4P/Q0IcwKEswKMl8aJ9fX2xjdOtGRs/Pz+Dg4GImIP8gIH0sKEAwKKmTiKZ8aB/f39Wsl+LFt8dgUE9PT5x5aHBwcP+AgP+WltdgYMyZfyywz78AAAAAAAD///8AAP9mZv///wAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAACH5BAEAAKgALAAAAAA9AEQAAAj/AFEJHEiwoMGDCBMqXMiwocAbBww4nEhxoYkUpzJGrMixogkfGUNqlNixJEIDB0SqHGmyJSojM1bKZOmyop0gM3Oe2liTISKMOoPy7GnwY9CjIYcSRYm0aVKSLmE6nfq05QycVLPuhDrxBlCtYJUqNAq2bNWEBj6ZXRuyxZyDRtqwnXvkhACDV+euTeJm1Ki7A73qNWtFiF+/gA95Gly2CJLDhwEHMOUAAuOpLYDEgBxZ4GRTlC1fDnpkM+fOqD6DDj1aZpITp0dtGCDhr+fVuCu3zlg49ijaokTZTo27uG7Gjn2P+hI8+PDPERoUB318bWbfAJ5sUNFcuGRTYUqV/3ogfXp1rWlMc6awJjiAAd2fm4ogXjz56aypOoIde4OE5u/F9x199dlXnnGiHZWEYbGpsAEA3QXYnHwEFliKAgswgJ8LPeiUXGwedCAKABACCN+EA1pYIIYaFlcDhytd51sGAJbo3onOpajiihlO92KHGaUXGwWjUBChjSPiWJuOO/LYIm4v1tXfE6J4gCSJEZ7YgRYUNrkji9P55sF/ogxw5ZkSqIDaZBV6aSGYq/lGZplndkckZ98xoICbTcIJGQAZcNmdmUc210hs35nCyJ58fgmIKX5RQGOZowxaZwYA+JaoKQwswGijBV4C6SiTUmpphMspJx9unX4KaimjDv9aaXOEBteBqmuuxgEHoLX6Kqx+yXqqBANsgCtit4FWQAEkrNbpq7HSOmtwag5w57GrmlJBASEU18ADjUYb3ADTinIttsgSB1oJFfA63bduimuqKB1keqwUhoCSK374wbujvOSu4QG6UvxBRydcpKsav++Ca6G8A6Pr1x2kVMyHwsVxUALDq/krnrhPSOzXG1lUTIoffqGR7Goi2MAxbv6O2kEG56I7CSlRsEFKFVyovDJoIRTg7sugNRDGqCJzJgcKE0ywc0ELm6KBCCJo8DIPFeCWNGcyqNFE06ToAfV0HBRgxsvLThHn1oddQMrXj5DyAQgjEHSAJMWZwS3HPxT/QMbabI/iBCliMLEJKX2EEkomBAUCxRi42VDADxyTYDVogV+wSChqmKxEKCDAYFDFj4OmwbY7bDGdBhtrnTQYOigeChUmc1K3QTnAUfEgGFgAWt88hKA6aCRIXhxnQ1yg3BCayK44EWdkUQcBByEQChFXfCB776aQsG0BIlQgQgE8qO26X1h8cEUep8ngRBnOy74E9QgRgEAC8SvOfQkh7FDBDmS43PmGoIiKUUEGkMEC/PJHgxw0xH74yx/3XnaYRJgMB8obxQW6kL9QYEJ0FIFgByfIL7/IQAlvQwEpnAC7DtLNJCKUoO/w45c44GwCXiAFB/OXAATQryUxdN4LfFiwgjCNYg+kYMIEFkCKDs6PKAIJouyGWMS1FSKJOMRB/BoIxYJIUXFUxNwoIkEKPAgCBZSQHQ1A2EWDfDEUVLyADj5AChSIQW6gu10bE/JG2VnCZGfo4R4d0sdQoBAHhPjhIB94v/wRoRKQWGRHgrhGSQJxCS+0pCZbEhAAOw==");
  }

  @Override
  public Observable<String> editScenario(String id, String name, List<String> shared,
                                         List<AutomatismAction> actions) {
    return toDelayedObservable("Ok");
  }

  @Override
  public Observable<String> deleteScenario(String id) {
    return toDelayedObservable("Ok");
  }

  @Override
  public Observable<String> newScenario(String id) {
    return toDelayedObservable("Ok");
  }

  @Override public Observable<List<Scenario>> getScenarios() {
    // combineLatest subscribes to both sources at once; each emits a single list, so the combiner
    // runs once, after both one-second delays, receiving automatisms and circles (named shares
    // here).
    return Observable.combineLatest(getAutomatisms(), getCircles(), (automatisms, shares) -> {
      List<AutomatismAction> automatismActions = new ArrayList<>();
      List<CircleShare> shareList = new ArrayList<>();
      for (int i = 0; i < automatisms.size(); i++) {
        // Action flags come from the index: active on even indexes, open on multiples of 3, so
        // index 6 is active and open, 3 is open only and 4 is active only.
        AutomatismAction action = AutomatismAction
            .builder()
            .setAutomatism(automatisms.get(i))
            .setActive(i % 2 == 0)
            .setOpen(i % 3 == 0).build();
        automatismActions.add(action);
      }
      for (int i = 0; i < shares.size(); i++) {
        // Even-indexed circles are marked shared, odd ones not.
        CircleShare share = CircleShare.builder().setCircle(shares.get(i))
            .setShared(i % 2 == 0)
            .build();
        shareList.add(share);
      }
      // Packs both lists into a raw array because the combiner returns one value; the flatMap
      // below reads index 0 as actions and index 1 as shares, so the order here must match.
      return new List[] { automatismActions, shareList };
    }).flatMap(actionsAndShares -> {
      List<AutomatismAction> actions = actionsAndShares[0];
      List<CircleShare> shares = actionsAndShares[1];
      List<Scenario> scenarios = new ArrayList<>();
      for (int i = 0; i < 20; i++) {

        // Scenario i gets the first i actions, so scenario 0 has none and scenario 5 has
        // automatisms 0 to 4; i stays below the 20 actions, keeping subList in range. subList
        // returns views over one list and every scenario gets the same shares list, so action and
        // share objects are shared between scenarios.
        Scenario scenario = Scenario
            .builder()
            .setId(Long.toString(i))
            .setName("Scenario #" + i)
            .setAdmin(i % 2 == 0)
            .setActions(actions.subList(0, i))
            .setCircles(shares)
            .build();
        scenarios.add(scenario);
      }
      return toDelayedObservable(scenarios);
    });
  }

  @Override public Observable<Scenario> getEmptyScenario() {
    // Same pairing as getScenarios, but every action starts inactive and closed and every circle
    // unshared, giving a blank template.
    return Observable.combineLatest(getAutomatisms(), getCircles(), (automatisms, shares) -> {
      List<AutomatismAction> automatismActions = new ArrayList<>();
      List<CircleShare> shareList = new ArrayList<>();
      for (int i = 0; i < automatisms.size(); i++) {
        AutomatismAction action = AutomatismAction
            .builder()
            .setAutomatism(automatisms.get(i))
            .setActive(false)
            .setOpen(false).build();
        automatismActions.add(action);
      }
      for (int i = 0; i < shares.size(); i++) {
        CircleShare share = CircleShare.builder().setCircle(shares.get(i))
            .setShared(false)
            .build();
        shareList.add(share);
      }
      return new List[] { automatismActions, shareList };
    }).flatMap(actionsAndShares -> {
      List<AutomatismAction> actions = actionsAndShares[0];
      List<CircleShare> shares = actionsAndShares[1];
      // The template has an empty id and name, admin rights, all 20 actions and all 10 shares, so
      // an editor can offer every automatism and circle.
      Scenario scenario = Scenario
          .builder()
          .setId("")
          .setName("")
          .setAdmin(true)
          .setActions(actions)
          .setCircles(shares)
          .build();
      return toDelayedObservable(scenario);
    });
  }

  @Override public Observable<Scenario> getScenario(final String id) {
    // Same index lookup as getAutomatism: ids 0 to 19 are valid, and the full two-second scenario
    // build runs on each call.
    return getScenarios().map(automatisms -> automatisms.get((int) Long.parseLong(id)));
  }

  @Override public Observable<List<Circle>> getCircles() {
    List<Circle> circles = new ArrayList<>();
    // Circle i holds i subjects with ids "0" to "i-1", so circle 0 is empty and circle 9 has nine;
    // subject ids repeat across circles.
    for (int i = 0; i < 10; i++) {
      List<CircleSubject> subjectList = new ArrayList<>();
      for (int j = 0; j < i; j++) {
        subjectList.add(CircleSubject.builder().setId(Long.toString(j)).setName("Person #" + j)
            .setAvatarUrl("https://s-media-cache-ak0.pinimg.com/236x/92/3b/72/923b728f57febb1bf5a3429ac78464f7.jpg")
            .build());
      }
      // Even circles are blue and odd ones green; ids "0" to "9" equal list positions, which
      // getCircle relies on.
      Circle circle = Circle.builder().setId(Long.toString(i)).setName("Circle #" + i)
          .setColor(i % 2 == 0 ? Color.BLUE : Color.GREEN).setToken("abcd").setSubjects(subjectList).build();
      circles.add(circle);
    }
    return toDelayedObservable(circles);
  }

  @Override public Observable<Circle> getCircle(final String id) {
    // Valid ids are "0" to "9"; anything else fails through onError, as in getAutomatism.
    return getCircles().map(circles -> circles.get((int) Long.parseLong(id)));
  }

  @Override public Observable<String> circleLicenses(final String token) {
    return toDelayedObservable("ok");
  }

  @Override public Observable<String> subscribeCircle(final String token) {
    return toDelayedObservable("ok");
  }

  @Override public Observable<Profile> getProfile() {
    // Profile fields are literals; the counts are not derived from the mock lists.
    return toDelayedObservable(Profile.builder().setId("1").setFirstName("Sample").setLastName("User")
        .setRole("Admin").setAvatarUrl(
            "http://static.zerochan.net/Michiko.Malandro.full.1016437.jpg")
        .setAutomatisms(3).setScenarios(5).setCircles(78).build());
  }

  @Override public Observable<String> deleteUser() {
    return toDelayedObservable("ok");
  }

  @Override
  public Observable<String> register(String email, String password, String firstName,
                                     String lastName, boolean admin, boolean newsletter, long installerUserId) {
    // Acknowledges only; no account is kept, so later calls see no trace of it.
    return toDelayedObservable("ok");
  }

  @Override public Observable<String> checkPassword(String password) {
    return toDelayedObservable("ok");
  }

  @Override public Observable<String> changePassword(String currentPassword, String newPassword) {
    return toDelayedObservable("ok");
  }

  @Override public Observable<String> resetPassword(String email) {
    return toDelayedObservable("ok");
  }

  @Override public Observable<String> openAutomatism(String id) {
    // Commands only acknowledge; they do not affect what getAutomatismStatus reports.
    return toDelayedObservable("ok");
  }

  @Override public Observable<String> closeAutomatism(String id) {
    return toDelayedObservable("ok");
  }

  @Override public Observable<String> stopAutomatism(String id) {
    return toDelayedObservable("ok");
  }

  @Override public Observable<String> executeScenario(String id) {
    // Acknowledges without running any actions of the scenario.
    return toDelayedObservable("ok");
  }

  @Override public Observable<String> deleteAutomationFromApi(String id) {
    return toDelayedObservable("ok");
  }

  @Override public Observable<String> deleteAutomationFromDispatcher(String id) {
    return toDelayedObservable("ok");
  }

  @Override
  public Observable<String> checkPosts() {
    return toDelayedObservable("ok");
  }

  @Override
  public Observable<String> savePostRead(String telegramId) {
    return toDelayedObservable("ok");
  }

  @Override
  public Observable<PostsResponse> getPosts() {
    return null;
  }

  @Override
  public Observable<String> checkQuestionnaires() {
    return toDelayedObservable("ok");
  }

  @Override
  public Observable<String> saveQuestionnaireAnswers(String telegramId, QuestionnaireAnswersRequest questionnaireAnswersRequest) {
    return toDelayedObservable("ok");
  }

  @Override
  public Observable<QuestionnairesResponse> getQuestionnaires() {
    return null;
  }

  @Override
  public Observable<LoginResponse> login(String email, String password, String firebaseToken, String deviceId) {
    return null;
  }

  @Override
  public Observable<EepromResponse> readEeprom(String id) {
    return null;
  }

  @Override
  public Observable<LoginResponse> refreshToken(String oldToken, String email) {
    return null;
  }

  /**
   * Shared by every adapter and every uuid, so all automatisms report the same progress and
   * polling any one of them advances it.
   */
  static float percentSum = 0f;

  @Override public Observable<AutomatismStatus> getAutomatismStatus(String uuid) {
    // A delayed placeholder value supplies the delay and failure behaviour; the emitted boolean
    // itself is ignored by the map.
    return toDelayedObservable(true).map(aBoolean -> {
      // Advances the simulated movement by 5% per call, wrapping back to 0
      percentSum += 0.05f;
      // Successive calls report 0.05, 0.10, 0.15 and so on; once the sum passes 1 it drops to 0
      // and that 0 is reported.
      percentSum = percentSum > 1 ? 0 : percentSum;
      // Only the percentage varies; the status always reports moving, neither opened nor closed.
      return AutomatismStatus
          .builder()
          .setMoving(true)
          .setOpened(false)
          .setClosed(false)
          .setStatusPercent(percentSum)
          .build();
    });
  }

  @Override
  public Observable<List<Faq>> getFaqs(final String language) {
    List<Faq> faqs = new ArrayList<>();
    for (int i = 0; i < 10; i++) {
      // Languages alternate, "it" on even ids and "en" on odd ones, giving five of each among the
      // ten entries.
      Faq faq = Faq.builder().setId(String.valueOf(i)).setLanguage(i % 2 == 0 ? "it" : "en").setQuestion("Question #" + i)
          .setAnswer("Answer #" + i)
          .build();
      faqs.add(faq);
    }
    return toDelayedObservable(faqs);
  }

  @Override
  public Observable<EulaResponse> getEula() {
    // Emits null after the delay, as getSupport does.
    return toDelayedObservable(null);
  }

  @Override
  public Observable<SupportResponse> getSupport() {
    return toDelayedObservable(null);
  }

  // Emits the item after a simulated network delay; every 999th call fails with a fake error
  private <T> Observable<T> toDelayedObservable(T item) {
    // delay moves the emission off the calling thread, and the observeOn at the end brings it back
    // to the main thread for UI subscribers.
    return Observable.just(item)
        .delay(1000, TimeUnit.MILLISECONDS)
        .flatMap(next -> {
          // The counter ticks inside flatMap, so it counts emitted items when subscribed, not
          // calls of this method; an observable that is never subscribed never ticks, and one
          // subscribed twice ticks twice.
          int current;
          synchronized (MockAdapter.class) {
            // Incrementing and reading under the class lock gives concurrent emissions distinct
            // numbers, so no multiple of 999 is skipped or seen twice.
            current = ++counter;
          }
          // If the counter stood at 998, this emission gets 999 and fails; the next failure comes
          // at 1998, and so on.
          if (current % 999 == 0) {
            return Observable.error(new FakeErrorException());
          }
          return Observable.just(next);
        })
        .observeOn(AndroidSchedulers.mainThread());
  }
}
