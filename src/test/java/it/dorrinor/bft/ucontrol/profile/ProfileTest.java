/*
 * Exercises the profile screens against the server. The first test saves name and marketing
 * consent, sets the avatar from the gallery and then from the camera through
 * outsideActivityReturns, and deletes the account. The second changes the password, which clears
 * the stored token, and logs in again with the new one. The third refuses storage access and walks
 * the change password form through its rules. openEdit expects the profile screen to be current,
 * since it taps the same toolbar button that saves on the edit screen.
 */
package it.dorrinor.bft.ucontrol.profile;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.activity.ChangePasswordActivity;
import it.dorrinor.bft.ucontrol.app.activity.DetailActivity;
import it.dorrinor.bft.ucontrol.app.activity.LoginActivity;
import it.dorrinor.bft.ucontrol.app.activity.MainActivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProfileTest extends ProfileDriver {

    @Test
    public void editSavesTheProfileChangesTheAvatarAndDeletesTheAccount() {
        register(EMAIL);
        MainActivity main = logIn(EMAIL);
        click(R.id.action_profile);
        // No avatar is set yet, so the profile shows initials.
        await(() -> main.findViewById(R.id.avatar_view_initials).getVisibility() == View.VISIBLE);
        DetailActivity edit = openEdit();
        assertTrue(shows(R.string.fragment_profile_edit_title));
        await(() -> texts(edit.findViewById(R.id.tv_marketing)).equals("I agree to receive news and offers by e-mail.\n"));
        type(R.id.first_name, "Bea");
        type(R.id.last_name, "Ray");
        // One click on the switch leaves marketing_acceptance true on the server, as checked after
        // the save.
        click(R.id.switch_marketing);
        click(R.id.toolbar_right_text);
        await(() -> current() == main && texts(main.findViewById(R.id.name)).equals("Bea Ray\n"));
        assertTrue(server.user(EMAIL).get("marketing_acceptance").getAsBoolean());

        // the avatar: a picture from the gallery, then a photo
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The gallery result points at this content URI, and the content resolver serves a blank
        // 4×4 PNG for it.
        Uri picture = Uri.parse("content://media/external/images/media/7");
        shadowOf(app().getContentResolver()).registerInputStreamSupplier(picture, () -> new ByteArrayInputStream(png(4)));
        openEdit();
        pick(R.id.gallery, new Intent().setData(picture));
        // The gallery picture is uploaded as soon as it returns, without a save.
        await(() -> server.user(EMAIL).has("avatar"));
        String fromGallery = server.user(EMAIL).get("avatar").getAsString();
        assertTrue(fromGallery.startsWith("/9j/")); // a JPEG in Base64
        // The camera returns its picture as a Bitmap in the data extra, not as a URI.
        pick(R.id.camera, new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        // The stored avatar must change from the gallery one to show that the camera upload
        // replaced it.
        await(() -> !server.user(EMAIL).get("avatar").getAsString().equals(fromGallery));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        click(R.id.toolbar_left);
        // Back on main, the image view shows in place of the initials.
        await(() -> current() == main && main.findViewById(R.id.avatar_view_image).getVisibility() == View.VISIBLE);

        // delete the account: back on the login screen
        openEdit();
        click(R.id.delete);
        // button1 confirms the delete dialog.
        clickInDialog(android.R.id.button1);
        await(() -> current() == main && opened() != null);
        follow(LoginActivity.class);
        // server.user gives null once the account is gone.
        assertNull(server.user(EMAIL));
    }

    @Test
    public void changePasswordLogsOutAndTheNewPasswordLogsIn() {
        register(EMAIL);
        logIn(EMAIL);
        click(R.id.action_profile);
        openEdit();
        click(R.id.change_password);
        ChangePasswordActivity screen = follow(ChangePasswordActivity.class);
        type(R.id.current_password, PASSWORD);
        type(R.id.password, "newpass1");
        type(R.id.password_confirm, "newpass1");
        click(R.id.toolbar_right_text);
        await(screen::isFinishing);
        // A successful change leaves the stored token empty.
        assertEquals("", prefs().getString("token", ""));
        MainActivity main = follow(MainActivity.class);
        // With no token, main goes on to open the login screen.
        awaitOpened();
        follow(LoginActivity.class);
        click(R.id.submit);
        type(R.id.username, EMAIL);
        type(R.id.password, "newpass1");
        click(R.id.submit);
        await(() -> current() == main);
        // The new token is stored with the Bearer prefix.
        assertTrue(prefs().getString("token", "").startsWith("Bearer "));
    }

    @Test
    public void refusedStoragePermissionAndBadNewPasswordsKeepTheScreens() {
        register(EMAIL);
        logIn(EMAIL);
        click(R.id.action_profile);
        DetailActivity edit = openEdit();
        click(R.id.image);
        ShadowActivity.PermissionsRequest asked = shadowOf(edit).getLastRequestedPermission();
        // The edit screen uses 995 for its storage request; the same code is replayed with a
        // denial.
        assertEquals(995, asked.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);
        edit.onRequestPermissionsResult(995, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        // No dialog was shown at all, so the picture picker never opened.
        assertNull(ShadowDialog.getLatestDialog());

        click(R.id.change_password);
        follow(ChangePasswordActivity.class);
        type(R.id.password, "abcdef");
        type(R.id.password_confirm, "abcdeg");
        assertTrue(shows(R.string.error_password_does_not_match));
        // Save stays hidden while the two new passwords differ.
        assertFalse(saveShown());
        type(R.id.password_confirm, "abcdef");
        assertFalse(shows(R.string.error_password_does_not_match));
        assertFalse(saveShown()); // current password empty
        type(R.id.current_password, "wrong1");
        assertTrue(saveShown());
        // abcde has five characters and hides save, while abcdef with six showed it.
        type(R.id.password, "abcde");
        type(R.id.password_confirm, "abcde");
        assertFalse(saveShown()); // too short
        type(R.id.password, "newpass1");
        type(R.id.password_confirm, "newpass1");
        click(R.id.toolbar_right_text);
        await(() -> shows(R.string.error_current_password_not_valid));
        // The server rejects wrong1, so neither the stored password nor the token changes.
        assertEquals(PASSWORD, server.user(EMAIL).get("password").getAsString());
        assertNotEquals("", prefs().getString("token", ""));
    }

    private DetailActivity openEdit() {
        click(R.id.toolbar_right_text);
        DetailActivity edit = follow(DetailActivity.class);
        // A filled first_name shows the profile has loaded into the form.
        await(() -> ((TextView) edit.findViewById(R.id.first_name)).length() > 0);
        return edit;
    }

    private boolean saveShown() {
        return current().findViewById(R.id.toolbar_right_text).getVisibility() == View.VISIBLE;
    }

    /** Taps the avatar, then a button of the picker dialog; the camera or gallery returns the picture. */
    private void pick(int button, Intent picture) {
        click(R.id.image);
        clickInDialog(button);
        // The picture comes back to the current screen as if the camera or gallery finished with
        // RESULT_OK.
        outsideActivityReturns(picture);
    }
}
