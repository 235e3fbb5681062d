/*
 * Declares Retrofit calls on automations and scenarios. They fetch an automation as an untyped
 * Map, read diagnosis and EEPROM data, run a named command, delete an automation, link one from
 * its init data and execute a scenario. Ids and commands are substituted into relative paths
 * resolved against the Retrofit base URL.
 */
package it.dorrinor.bft.ucontrol.model.api;

import it.dorrinor.bft.ucontrol.model.AutomatismInitData;
import it.dorrinor.bft.ucontrol.model.DiagnosisResponse;
import it.dorrinor.bft.ucontrol.model.EepromResponse;
import it.dorrinor.bft.ucontrol.model.PairAutomatismResponse;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface RetrofitDispatcherInterface {

    @GET("automations/{id}")
    Observable<Map> getAutomation(@Path("id") String automatismId);

    @GET("automations/{id}/execute/diagnosis")
    Observable<DiagnosisResponse> getDiagnosis(@Path("id") String automatismId);

    @GET("automations/{id}/execute/eeprom")
    Observable<EepromResponse> readEeprom(@Path("id") String automatismId);
    /**
     * The command is a free path segment. Passing "diagnosis" or "eeprom" reaches the same URLs as
     * the typed calls above, but the response body is discarded as Void.
     */
    @GET("automations/{id}/execute/{command}")
    Observable<Void> executeCommand(@Path("id") String automatismId, @Path("command") String command);

    @DELETE("automations/{id}")
    Observable<Void> deleteAutomation(@Path("id") String automatismId);

    @POST("automations")
    Observable<PairAutomatismResponse> linkAutomatism(@Body AutomatismInitData automatismInitData);

    @GET("scenarios/{id}/execute")
    Observable<Void> executeScenario(@Path("id") String scenarioId);
}
