package it.dorrinor.bft.ucontrol.account;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import it.dorrinor.bft.ucontrol.AppDriver;
import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.activity.ForgotActivity;
import it.dorrinor.bft.ucontrol.app.activity.LoginActivity;
import it.dorrinor.bft.ucontrol.app.activity.MainActivity;
import it.dorrinor.bft.ucontrol.app.activity.RegisterActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RegisterTest extends AppDriver {

    @Test
    public void registerNeedsTheLicenceMatchingPasswordsAndANewEmailThenLogsIn() {
        register("ann@example.com");
        preference("firstLand", false);
        MainActivity main = loginForm();
        click(R.id.register);
        follow(RegisterActivity.class);
        await(() -> screen().contains("Terms of use"));
        click(R.id.submit);
        // Submitting before the licence switch is on only raises the licence alert.
        assertTrue(dialogShows(R.string.alert_eula_message));
        ShadowDialog.getLatestDialog().dismiss();
        click(R.id.switch_license);
        click(R.id.submit);
        // Once the licence is accepted it gives way to the form, which has no switch.
        await(() -> current().findViewById(R.id.switch_license) == null);
        type(R.id.first_name, "Bob");
        type(R.id.last_name, "Ray");
        type(R.id.username, "ann@example.com");
        type(R.id.password, PASSWORD);
        // A mismatching confirmation shows its error as soon as it is typed, without a submit.
        type(R.id.password_confirm, "other1");
        assertTrue(shows(R.string.error_password_does_not_match));
        type(R.id.password_confirm, PASSWORD);
        click(R.id.submit);
        // Ann is already registered, so the server refuses this e-mail.
        await(() -> shows(R.string.error_email_already_used));
        type(R.id.username, "bob@example.com");
        click(R.id.submit);
        // The new account is logged in at once and the register screen finishes back to main.
        await(() -> current() == main && main.findViewById(R.id.recycler) != null);
        assertEquals("Bob", server.user("bob@example.com").get("name").getAsString());
        assertTrue(prefs().getString("token", "").startsWith("Bearer "));
    }

    @Test
    public void forgotPasswordNeedsAKnownEmailThenCloses() {
        register("ann@example.com");
        launch();
        follow(LoginActivity.class);
        click(R.id.submit);
        click(R.id.forgot);
        follow(ForgotActivity.class);
        type(R.id.email, "nobody@example.com");
        click(R.id.submit);
        await(() -> shows(R.string.error_mail_not_found));
        type(R.id.email, "ann@example.com");
        click(R.id.submit);
        // A known e-mail closes the forgot screen, leaving the login form on top.
        await(() -> current() instanceof LoginActivity);
    }

    @Test
    public void profileAsksToAcceptTheNewEulaThenLoads() {
        register("ann@example.com");
        // Clearing Ann's acceptance on the server makes the app ask for the licence again.
        call("PUT", "api/v1/users", token("ann@example.com"), "{\"data\":{\"eula_acceptance\":false}}");
        MainActivity main = logIn("ann@example.com");
        awaitOpened(); // the unread post, asked for after login
        // The post's request is dropped so the next awaitOpened sees only what the profile click
        // asks for.
        shadowOf(app()).clearNextStartedActivities();
        click(R.id.action_profile);
        // With the licence not accepted, the profile action asks for the register screen.
        assertEquals(RegisterActivity.class.getName(), awaitOpened().getComponent().getClassName());
        follow(RegisterActivity.class);
        await(() -> screen().contains("Terms of use"));
        click(R.id.switch_license);
        click(R.id.submit);
        // Accepting finishes the screen; main then shows Ann's e-mail, and the server records the
        // acceptance.
        await(() -> current() == main && screen().contains("ann@example.com"));
        assertTrue(server.user("ann@example.com").get("eula_acceptance").getAsBoolean());
    }
}
