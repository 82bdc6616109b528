/*
 * Tests the update and delete screens. Each looks a product up by id and fills its fields, then
 * saves or removes it, and an unknown id gives a toast. Products are first added through
 * ProductTest.add, so on the empty table they get ids 1 and 2 in the order added.
 */
package com.example.eloy2311.electronics1;

import static org.junit.Assert.*;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Update_P and Delete_P. */
public class ProductEditTest extends ScreenTest {

    @Test
    public void updateLooksUpThenSavesTheProduct() {
        ProductTest.add("Radio", "FM", "19.5", "3");
        Update_P a = submit(Update_P.class, R.id.updateid, "1", R.id.updateSearch);
        // Joins the four loaded fields with spaces, so one assertion shows every value the lookup
        // filled in.
        assertEquals("Radio FM 19.5 3", text(a, R.id.updateName) + " " + text(a, R.id.updateDetail) + " "
                + text(a, R.id.updatePrice) + " " + text(a, R.id.updateStock));

        type(a, R.id.updateName, "Radio 2");
        type(a, R.id.updatePrice, "25");
        click(a, R.id.updateSent);
        // Only the name and price were retyped, so the detail and stock must keep their loaded
        // values. The name field is also expected to clear after saving.
        assertEquals(1, count("select count(*) from products where id=1 and name='Radio 2' and detail='FM' and price=25 and stock=3"));
        assertEquals("", text(a, R.id.updateName));
    }

    @Test
    public void updateOfAnUnknownIdToasts() {
        submit(Update_P.class, R.id.updateid, "9", R.id.updateSearch);
        assertEquals("Product doesn\u00b4t exist", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteLooksUpThenRemovesTheProduct() {
        ProductTest.add("Radio", "FM", "19.5", "3");
        ProductTest.add("Phone", "4G", "120", "7");
        Delete_P a = submit(Delete_P.class, R.id.deleteid, "2", R.id.deleteSearch);
        // The stored price 120 is shown as 120.0, a decimal value, on this screen.
        assertEquals("Phone 4G 120.0 7", text(a, R.id.deleteName) + " " + text(a, R.id.deleteDetail) + " "
                + text(a, R.id.deletePrice) + " " + text(a, R.id.deleteStock));

        click(a, R.id.deleteSent);
        assertEquals("Product deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(0, count("select count(*) from products where id=2"));
        // Only the looked-up row is removed, and the other product stays.
        assertEquals(1, count("select count(*) from products"));
    }

    @Test
    public void deleteOfAnUnknownIdToasts() {
        submit(Delete_P.class, R.id.deleteid, "9", R.id.deleteSearch);
        assertEquals("Product doesn\u00b4t exist", ShadowToast.getTextOfLatestToast());
    }
}
