/*
 * Tests the user management screen. Looking a user up by name fills the nickname and password
 * fields, and the delete button removes that row. An unknown name gives a toast, and an account
 * named admin is refused deletion.
 */
package com.example.eloy2311.electronics1;

import static org.junit.Assert.*;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** User_M. */
public class UserTest extends ScreenTest {

    @Test
    public void looksUpThenDeletesTheUser() {
        signUp("ana", "pw1", "pw1");
        signUp("bob", "pw2", "pw2");
        User_M a = submit(User_M.class, R.id.userid, "bob", R.id.userSearch);
        assertEquals("bob", text(a, R.id.deleteNick));
        assertEquals("pw2", text(a, R.id.deletepass));

        click(a, R.id.userSent);
        assertEquals("User deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(0, count("select count(*) from usuarios where usuario='bob'"));
        assertEquals(1, count("select count(*) from usuarios"));
    }

    @Test
    public void unknownNameToasts() {
        submit(User_M.class, R.id.userid, "zoe", R.id.userSearch);
        // This screen reuses the product not-found text, which the assertion must match exactly.
        assertEquals("Product doesn\u00b4t exist", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adminIsNotDeleted() {
        signUp("admin", "admin", "admin");
        User_M a = submit(User_M.class, R.id.userid, "admin", R.id.userSearch);

        click(a, R.id.userSent);
        assertEquals("You couldn\u00b4t delete the admin user", ShadowToast.getTextOfLatestToast());

        // Pressing delete on a new screen, without searching first, must also leave the admin row
        // in place.
        submit(User_M.class, R.id.userid, "admin", R.id.userSent);
        assertEquals(1, count("select count(*) from usuarios where usuario='admin'"));
    }
}
