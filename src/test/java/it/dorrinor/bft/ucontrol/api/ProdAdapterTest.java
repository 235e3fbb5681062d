/*
 * Chains registration and login through the production adapter taken from the app's Dagger graph
 * and checks that the login response names a Bearer token.
 */
package it.dorrinor.bft.ucontrol.api;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicReference;

import it.dorrinor.bft.ucontrol.AppDriver;
import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.application.BaseApplication;
import it.dorrinor.bft.ucontrol.model.LoginResponse;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import static org.junit.Assert.assertEquals;

/** The login chain every job rests on: the app's own adapter, from its Dagger graph, against the stand-in. */
public class ProdAdapterTest extends AppDriver {

    @Test
    public void registersAndLogsIn() {
        UControlInterface adapter = ((BaseApplication) app()).getComponent().adapter();
        AtomicReference<Object> result = new AtomicReference<>();
        // Success and error both land in result, so the wait ends either way; an error then fails
        // at the cast to LoginResponse.
        adapter.register("Ann", "Lee", "ann@example.com", PASSWORD, true, false, 1)
                .flatMap(ok -> adapter.login("ann@example.com", PASSWORD, "device", app().getString(R.string.oauth_app_key)))
                .subscribe(result::set, result::set);
        await(() -> result.get() != null);
        assertEquals("Bearer", ((LoginResponse) result.get()).tokenType());
    }
}
