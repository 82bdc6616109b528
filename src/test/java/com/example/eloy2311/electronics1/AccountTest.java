/*
 * Tests the account screens end to end through ScreenTest's helpers: finding the launcher
 * activity, signing up, logging in and resetting a password. Each check reads the next started
 * screen, the latest toast, or rows counted in usuarios. Each test relies on an empty usuarios
 * table at the start, as the zero count in the sign-up refusal test shows.
 */
package com.example.eloy2311.electronics1;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** MainActivity (start, log in), SingUp and Forget. */
public class AccountTest extends ScreenTest {

    @Test
    public void launcherEntryOpensTheLoginScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The launcher intent comes from the package manager, so the test follows the manifest
        // instead of naming MainActivity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> screen =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume, so its layout and listeners
        // exist before the views are read.
        Activity a = Robolectric.buildActivity(screen, launch).setup().get();

        // Shows the screen as a line: its class, then each field's hint or button's word.
        ViewGroup form = (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        StringBuilder shown = new StringBuilder(a.getClass().getSimpleName() + ":");
        for (int i = 0; i < form.getChildCount(); i++) {
            TextView v = (TextView) form.getChildAt(i);
            // Buttons have text while empty fields have only a hint. For example, the blank user
            // field prints as [User] and the login button as [Log in].
            shown.append(" [").append(v.getText().length() > 0 ? v.getText() : v.getHint()).append("]");
        }
        System.out.println(shown);
        assertEquals("MainActivity: [User] [Password] [Log in] [Sign up] [Forgot password]", shown.toString());
    }

    @Test
    public void signedUpUserLogsInToTheMenu() {
        // A sign-up with matching passwords returns to the login screen and stores the pair as one
        // row.
        assertEquals(MainActivity.class.getName(), next(signUp("ana", "pw1", "pw1")));
        assertEquals(1, count("select count(*) from usuarios where usuario=? and contrasena=?", "ana", "pw1"));

        assertEquals(Menu1.class.getName(), next(logIn("ana", "pw1")));
    }

    @Test
    public void wrongPasswordOrBlankFieldsStayOnTheLoginScreen() {
        signUp("ana", "pw1", "pw1");

        MainActivity a = logIn("ana", "nope");
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("Wrong user or password", ShadowToast.getTextOfLatestToast());

        // A blank password is caught before any query, so the blank-fields toast replaces the
        // wrong-password one.
        a = logIn("ana", "");
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("Please fill the blanks", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signUpRefusesMismatchedPasswordsAndBlanks() {
        // Mismatched passwords give a toast and stay on the screen. A blank nickname with matching
        // passwords also gives a toast, and neither attempt adds a row.
        SingUp a = signUp("ana", "pw1", "pw2");
        assertEquals("The password Fills aren\u00b4t similar", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());

        a = signUp("", "pw1", "pw1");
        assertEquals("Please fill the blanks", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(0, count("select count(*) from usuarios"));
    }

    /**
     * Fills the forgot-password form with the user name and the new password twice, then presses
     * update.
     */
    private static Forget forget(String user, String pass1, String pass2) {
        Forget a = open(Forget.class);
        type(a, R.id.user, user);
        type(a, R.id.passw1, pass1);
        type(a, R.id.passw2, pass2);
        click(a, R.id.update);
        return a;
    }

    @Test
    public void forgottenPasswordIsReplaced() {
        signUp("ana", "old", "old");

        assertEquals(MainActivity.class.getName(), next(forget("ana", "new", "new")));
        assertEquals(Menu1.class.getName(), next(logIn("ana", "new")));
        // After the reset the old password no longer matches, so logging in with it starts no
        // screen.
        assertNull(shadowOf(logIn("ana", "old")).getNextStartedActivity());
    }

    @Test
    public void forgottenPasswordMismatchKeepsTheOldOne() {
        signUp("ana", "old", "old");

        // A mismatched pair leaves the stored password unchanged, so logging in with "old" still
        // reaches Menu1.
        forget("ana", "new", "other");
        assertEquals("The password Fills aren\u00b4t similar", ShadowToast.getTextOfLatestToast());
        assertEquals(Menu1.class.getName(), next(logIn("ana", "old")));

        Forget a = forget("ana", "", "");
        // This screen's blank-fields toast is capitalised differently from the login one, and the
        // assertion must match its exact text.
        assertEquals("Please Fill the Blanks", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
