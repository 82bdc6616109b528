/*
 * Lets tests drive screens through their real layouts and read the results from three places: the
 * intent a click starts, view text, and the database the app writes. Clicks run the main looper,
 * so posted work finishes before the assertions. The account helpers are built from the smaller
 * ones.
 */
package com.example.eloy2311.electronics1;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Drives the screens as a person would: type, click, then read what the app did. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    static void type(Activity a, int field, String text) {
        ((EditText) a.findViewById(field)).setText(text);
    }

    static String text(Activity a, int field) {
        return ((TextView) a.findViewById(field)).getText().toString();
    }

    /** Started screens are recorded app-wide: earlier ones are dropped so next() tells of this click. */
    static void click(Activity a, int button) {
        // The loop body is empty on purpose, because the condition itself removes one queued
        // intent on each pass.
        while (shadowOf(a).getNextStartedActivity() != null) {
        }
        a.findViewById(button).performClick();
        // Runs whatever the click posted to the main thread before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String next(Activity a) {
        // Throws a NullPointerException if the click started no screen. To assert that none
        // started, call getNextStartedActivity directly and check for null.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    static long count(String sql, String... args) {
        // Opens the app's database name and version, so it sees rows the screens wrote. For
        // example, "select count(*) from usuarios" returns the number of accounts.
        return DatabaseUtils.longForQuery(new DBHelper(RuntimeEnvironment.getApplication(), "instituto", null, 1)
                .getReadableDatabase(), sql, args);
    }

    /** Opens the screen, types the text into the field and presses the button. */
    static <T extends Activity> T submit(Class<T> screen, int field, String text, int button) {
        T a = open(screen);
        type(a, field, text);
        click(a, button);
        return a;
    }

    static SingUp signUp(String nick, String pass1, String pass2) {
        SingUp a = open(SingUp.class);
        type(a, R.id.nickname, nick);
        // The full-name field gets a fixed value, since only the nickname and passwords vary
        // across tests.
        type(a, R.id.name, "Ana Perez");
        type(a, R.id.pass1, pass1);
        type(a, R.id.pass2, pass2);
        click(a, R.id.register);
        return a;
    }

    static MainActivity logIn(String user, String pass) {
        MainActivity a = open(MainActivity.class);
        type(a, R.id.loginUser, user);
        type(a, R.id.loginPass, pass);
        click(a, R.id.loginButton);
        return a;
    }
}
