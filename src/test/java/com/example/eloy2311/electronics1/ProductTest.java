/*
 * Tests the add and search screens. add fills the four product fields and presses register, and
 * the edit tests reuse it to seed products. rows reads what the search list would show by making
 * and binding one holder per item through the adapter, with no layout or scrolling. search picks a
 * filter button, types the term and presses search.
 */
package com.example.eloy2311.electronics1;

import static org.junit.Assert.*;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** add_P and Search_P. */
public class ProductTest extends ScreenTest {

    static add_P add(String name, String detail, String price, String stock) {
        add_P a = open(add_P.class);
        type(a, R.id.nPro, name);
        type(a, R.id.nDet, detail);
        type(a, R.id.nPrice, price);
        type(a, R.id.nStock, stock);
        click(a, R.id.registerP);
        return a;
    }

    /** The rows the list shows, each as "id name detail price stock", as its adapter binds them. */
    private static List<String> rows(Search_P a) {
        RecyclerView list = a.findViewById(R.id.recycleID);
        AdapterofData adapter = (AdapterofData) list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A holder is created and bound for each position, so every item is read even if the
            // screen would show only some of them.
            AdapterofData.ProductHolderDatos row = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(row, i);
            rows.add(row.id.getText() + " " + row.name.getText() + " " + row.detail.getText() + " "
                    + row.price.getText() + " " + row.stock.getText());
        }
        return rows;
    }

    private static void search(Search_P a, int by, String text) {
        click(a, by);
        type(a, R.id.editbusqueda, text);
        click(a, R.id.searchP);
    }

    @Test
    public void addedProductLandsInTheTableAndTheFieldsClear() {
        add_P a = add("Radio", "FM", "19.5", "3");

        assertEquals("The datas have been uploaded", ShadowToast.getTextOfLatestToast());
        assertEquals(1, count("select count(*) from products where name='Radio' and detail='FM' and price=19.5 and stock=3"));
        // The four texts joined give an empty string only if every field was cleared.
        assertEquals("", text(a, R.id.nPro) + text(a, R.id.nDet) + text(a, R.id.nPrice) + text(a, R.id.nStock));
    }

    @Test
    public void addRefusesBlanks() {
        // Only the stock is blank, yet nothing is stored.
        add("Radio", "FM", "19.5", "");

        assertEquals("Please fill the blanks", ShadowToast.getTextOfLatestToast());
        assertEquals(0, count("select count(*) from products"));
    }

    @Test
    public void searchShowsAllThenOnlyEachSearchsRows() {
        add("Radio", "FM", "19.5", "3");
        add("Phone", "4G", "120", "7");
        add("Cable", "USB", "2", "7");
        Search_P a = open(Search_P.class);
        // Opening the screen lists every product in id order. Prices print as decimals, so 120
        // shows as 120.0 and 2 as 2.0.
        assertEquals(Arrays.asList("1 Radio FM 19.5 3", "2 Phone 4G 120.0 7", "3 Cable USB 2.0 7"), rows(a));

        search(a, R.id.busquedaName, "Phone");
        assertEquals(Arrays.asList("2 Phone 4G 120.0 7"), rows(a));
        // Stock 7 is shared by Phone and Cable, so both rows come back, in id order.
        search(a, R.id.busquedaStock, "7");
        assertEquals(Arrays.asList("2 Phone 4G 120.0 7", "3 Cable USB 2.0 7"), rows(a));
        // The all button lists all three products again, with the term left empty.
        search(a, R.id.todo, "");
        assertEquals(3, rows(a).size());
    }

    @Test
    public void searchMatchesEachField() {
        add("Radio", "FM", "19.5", "3");
        add("Phone", "4G", "120", "7");
        Search_P a = open(Search_P.class);

        search(a, R.id.busquedaID, "2");
        assertEquals(Arrays.asList("2 Phone 4G 120.0 7"), rows(a));
        search(a, R.id.busquedaDetail, "FM");
        assertEquals(Arrays.asList("1 Radio FM 19.5 3"), rows(a));
        search(a, R.id.busquedaPrice, "19.5");
        assertEquals(Arrays.asList("1 Radio FM 19.5 3"), rows(a));
        // A name with no match leaves the list empty instead of keeping the previous results.
        search(a, R.id.busquedaName, "Tablet");
        assertEquals(Arrays.asList(), rows(a));
    }
}
