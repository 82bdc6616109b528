/*
 * Checks that each navigation button starts the expected screen: the login screen's two links, the
 * menu's six entries, the about screen's three pages, and each back button listed. Each check
 * opens a new instance of the source screen and reads only the intent started by that click.
 */
package com.example.eloy2311.electronics1;

import static org.junit.Assert.*;

import android.app.Activity;

import org.junit.Test;

/** Menu1, About_us, and every screen's back button. */
public class NavigationTest extends ScreenTest {

    /**
     * The message names the source screen, so a failing assertion says whose button went
     * elsewhere. next throws if the click started nothing.
     */
    private static void opens(Class<? extends Activity> from, int button, Class<?> to) {
        Activity a = open(from);
        click(a, button);
        assertEquals(from.getSimpleName() + " button", to.getName(), next(a));
    }

    @Test
    public void loginScreenOpensSignUpAndForget() {
        opens(MainActivity.class, R.id.singUpButton, SingUp.class);
        opens(MainActivity.class, R.id.forgetButton, Forget.class);
    }

    @Test
    public void menuOpensEachScreen() {
        opens(Menu1.class, R.id.menuAdd, add_P.class);
        opens(Menu1.class, R.id.menuSearch, Search_P.class);
        opens(Menu1.class, R.id.menuUpdate, Update_P.class);
        opens(Menu1.class, R.id.menuDelete, Delete_P.class);
        opens(Menu1.class, R.id.menuUsers, User_M.class);
        opens(Menu1.class, R.id.menuAbout, About_us.class);
    }

    @Test
    public void aboutUsOpensEachPage() {
        opens(About_us.class, R.id.aboutEloy, Eloy.class);
        opens(About_us.class, R.id.aboutDiego, Diego.class);
        opens(About_us.class, R.id.aboutLogo, logo.class);
    }

    @Test
    public void backButtonsReturnWhereTheirCodeSays() {
        // Back buttons are checked by the intent they start, so each one must start its parent
        // screen for the assertion to pass.
        opens(Eloy.class, R.id.backeloy, About_us.class);
        opens(Diego.class, R.id.backdiego, About_us.class);
        opens(logo.class, R.id.backus, About_us.class);
        opens(add_P.class, R.id.backMenu, Menu1.class);
        opens(Update_P.class, R.id.backMenu1, Menu1.class);
        opens(Delete_P.class, R.id.backMenu2, Menu1.class);
        opens(User_M.class, R.id.backMenu6, Menu1.class);
        opens(SingUp.class, R.id.backsing, MainActivity.class);
        opens(Forget.class, R.id.back, MainActivity.class);
    }
}
