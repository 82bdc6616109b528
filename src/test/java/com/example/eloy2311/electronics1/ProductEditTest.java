package com.example.eloy2311.electronics1;

import static org.junit.Assert.*;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Update_P and Delete_P. */
public class ProductEditTest extends ScreenTest {

    private static <T extends android.app.Activity> T lookUp(Class<T> screen, int idField, int button, String id) {
        T a = open(screen);
        type(a, idField, id);
        click(a, button);
        return a;
    }

    @Test
    public void updateLooksUpThenSavesTheProduct() {
        ProductTest.add("Radio", "FM", "19.5", "3");
        Update_P a = lookUp(Update_P.class, R.id.updateid, R.id.updateSearch, "1");
        assertEquals("Radio FM 19.5 3", text(a, R.id.updateName) + " " + text(a, R.id.updateDetail) + " "
                + text(a, R.id.updatePrice) + " " + text(a, R.id.updateStock));

        type(a, R.id.updateName, "Radio 2");
        type(a, R.id.updatePrice, "25");
        click(a, R.id.updateSent);
        assertEquals(1, count("select count(*) from products where id=1 and name='Radio 2' and detail='FM' and price=25 and stock=3"));
        assertEquals("", text(a, R.id.updateName));
    }

    @Test
    public void updateOfAnUnknownIdToasts() {
        lookUp(Update_P.class, R.id.updateid, R.id.updateSearch, "9");
        assertEquals("Product doesn\u00b4t exist", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteLooksUpThenRemovesTheProduct() {
        ProductTest.add("Radio", "FM", "19.5", "3");
        ProductTest.add("Phone", "4G", "120", "7");
        Delete_P a = lookUp(Delete_P.class, R.id.deleteid, R.id.deleteSearch, "2");
        assertEquals("Phone 4G 120.0 7", text(a, R.id.deleteName) + " " + text(a, R.id.deleteDetail) + " "
                + text(a, R.id.deletePrice) + " " + text(a, R.id.deleteStock));

        click(a, R.id.deleteSent);
        assertEquals("Product deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(0, count("select count(*) from products where id=2"));
        assertEquals(1, count("select count(*) from products"));
    }

    @Test
    public void deleteOfAnUnknownIdToasts() {
        lookUp(Delete_P.class, R.id.deleteid, R.id.deleteSearch, "9");
        assertEquals("Product doesn\u00b4t exist", ShadowToast.getTextOfLatestToast());
    }
}
