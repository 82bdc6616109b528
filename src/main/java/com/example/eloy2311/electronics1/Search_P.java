/*
 * Product search screen backed by the products table. On opening, consultarListPro loads every row
 * into listPr and a new adapter shows it. The search button then runs one query per checked radio
 * button: id, name, detail, price or stock compared for equality with the typed text, or all rows
 * for the last option; filtered results go into list, the full reload into listPr. Each branch
 * clears its list, installs a new AdapterofData on that same list, queries, and sets the adapter
 * again after each row so the view shows the refreshed contents. If several buttons were checked,
 * the branches run in order and the last one's adapter stays on screen.
 */
package com.example.eloy2311.electronics1;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import java.util.ArrayList;

public class Search_P extends AppCompatActivity {

    RecyclerView recyclerView;
    Button search;
    EditText et1;
    /**
     * r1 to r5 pick the column to filter by; r6 picks the unfiltered listing.
     */
    RadioButton r1, r2, r3, r4, r5, r6;
    /**
     * Backs the unfiltered listing, both at startup and for the r6 option.
     */
    ArrayList<Product> listPr;
    /**
     * Backs the filtered results of r1 to r5; each of those searches clears and reuses it.
     */
    ArrayList<Product> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search__p);

        // Both lists must exist before consultarListPro or the click handler touch them.
        listPr = new ArrayList<Product>();
        list = new ArrayList<Product>();

        recyclerView = findViewById(R.id.recycleID);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        et1 = findViewById(R.id.editbusqueda);
        r1 = findViewById(R.id.busquedaID);
        r2 = findViewById(R.id.busquedaName);
        r3 = findViewById(R.id.busquedaDetail);
        r4 = findViewById(R.id.busquedaPrice);
        r5 = findViewById(R.id.busquedaStock);

        search = findViewById(R.id.searchP);
        r6 = findViewById(R.id.todo);


        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (r1.isChecked()) {

                    // Clearing first drops the previous results; the new adapter is set before
                    // querying, so a search with no match shows an empty list instead of old rows.
                    list.clear();
                    AdapterofData adapter2 = new AdapterofData(list);
                    recyclerView.setAdapter(adapter2);
                    String parameter = et1.getText().toString();
                    DBHelper connect = new DBHelper(Search_P.this, "instituto", null, 1);
                    SQLiteDatabase db = connect.getWritableDatabase();
                    // Columns are read below as 0 id, 1 name, 2 detail, 3 price, 4 stock; every
                    // branch assumes this order.
                    Cursor cursor = db.rawQuery("SELECT * FROM products WHERE id=?", new String[]{parameter});
                    while (cursor.moveToNext()) {
                        Product product = new Product();
                        product.setID(cursor.getInt(0));
                        product.setName(cursor.getString(1));
                        product.setDetail(cursor.getString(2));
                        product.setPrice(cursor.getDouble(3));
                        product.setStock(cursor.getInt(4));
                        list.add(product);
                        // Setting the adapter again after each add makes the RecyclerView rebuild
                        // from the list, since the adapter is not otherwise notified of the
                        // insert.
                        recyclerView.setAdapter(adapter2);
                        // The search text is cleared only when at least one row is found; with no
                        // match it stays in the box.
                        et1.setText("");
                    }
                    cursor.close();
                    db.close();
                }
                if (r2.isChecked()) {

                    list.clear();
                    AdapterofData adapter3 = new AdapterofData(list);
                    recyclerView.setAdapter(adapter3);
                    String parameter = et1.getText().toString();
                    DBHelper connect = new DBHelper(Search_P.this, "instituto", null, 1);
                    SQLiteDatabase db = connect.getWritableDatabase();
                    // Matches the whole name exactly, not a part of it.
                    Cursor cursor = db.rawQuery("SELECT * FROM products WHERE name=?", new String[]{parameter});
                    while (cursor.moveToNext()) {
                        Product product = new Product();
                        product.setID(cursor.getInt(0));
                        product.setName(cursor.getString(1));
                        product.setDetail(cursor.getString(2));
                        product.setPrice(cursor.getDouble(3));
                        product.setStock(cursor.getInt(4));
                        list.add(product);
                        recyclerView.setAdapter(adapter3);
                        et1.setText("");
                    }
                    cursor.close();
                    db.close();
                }
                if (r3.isChecked()) {

                    list.clear();
                    AdapterofData adapter4 = new AdapterofData(list);
                    recyclerView.setAdapter(adapter4);
                    String parameter = et1.getText().toString();
                    DBHelper connect = new DBHelper(Search_P.this, "instituto", null, 1);
                    SQLiteDatabase db = connect.getWritableDatabase();
                    // Same flow as the id branch; only the filtered column changes, here detail.
                    Cursor cursor = db.rawQuery("SELECT * FROM products WHERE detail=?", new String[]{parameter});
                    while (cursor.moveToNext()) {
                        Product product = new Product();
                        product.setID(cursor.getInt(0));
                        product.setName(cursor.getString(1));
                        product.setDetail(cursor.getString(2));
                        product.setPrice(cursor.getDouble(3));
                        product.setStock(cursor.getInt(4));
                        list.add(product);
                        recyclerView.setAdapter(adapter4);
                        et1.setText("");
                    }
                    cursor.close();
                    db.close();
                }
                if (r4.isChecked()) {

                    list.clear();
                    AdapterofData adapter5 = new AdapterofData(list);
                    recyclerView.setAdapter(adapter5);
                    String parameter = et1.getText().toString();
                    DBHelper connect = new DBHelper(Search_P.this, "instituto", null, 1);
                    SQLiteDatabase db = connect.getWritableDatabase();
                    // Same flow again, filtering on price with the typed text bound as the
                    // argument.
                    Cursor cursor = db.rawQuery("SELECT * FROM products WHERE price=?", new String[]{parameter});
                    while (cursor.moveToNext()) {
                        Product product = new Product();
                        product.setID(cursor.getInt(0));
                        product.setName(cursor.getString(1));
                        product.setDetail(cursor.getString(2));
                        product.setPrice(cursor.getDouble(3));
                        product.setStock(cursor.getInt(4));
                        list.add(product);
                        recyclerView.setAdapter(adapter5);
                        et1.setText("");
                    }
                    cursor.close();
                    db.close();
                }
                if (r5.isChecked()) {

                    list.clear();
                    AdapterofData adapter6 = new AdapterofData(list);
                    recyclerView.setAdapter(adapter6);
                    String parameter = et1.getText().toString();
                    DBHelper connect = new DBHelper(Search_P.this, "instituto", null, 1);
                    SQLiteDatabase db = connect.getWritableDatabase();
                    // Same flow again, filtering on stock.
                    Cursor cursor = db.rawQuery("SELECT * FROM products WHERE stock=?", new String[]{parameter});
                    while (cursor.moveToNext()) {
                        Product product = new Product();
                        product.setID(cursor.getInt(0));
                        product.setName(cursor.getString(1));
                        product.setDetail(cursor.getString(2));
                        product.setPrice(cursor.getDouble(3));
                        product.setStock(cursor.getInt(4));
                        list.add(product);
                        recyclerView.setAdapter(adapter6);
                        et1.setText("");
                    }
                    cursor.close();
                    db.close();
                }
                if (r6.isChecked()) {

                    // Rebuilds listPr from scratch, so repeated clicks do not append copies of the
                    // startup rows.
                    listPr.clear();
                    AdapterofData adapter = new AdapterofData(listPr);
                    recyclerView.setAdapter(adapter);
                    DBHelper connect = new DBHelper(Search_P.this, "instituto", null, 1);
                    SQLiteDatabase db = connect.getWritableDatabase();
                    Cursor cursor = db.rawQuery("SELECT * FROM products", null);
                    while (cursor.moveToNext()) {
                        Product product = new Product();
                        product.setID(cursor.getInt(0));
                        product.setName(cursor.getString(1));
                        product.setDetail(cursor.getString(2));
                        product.setPrice(cursor.getDouble(3));
                        product.setStock(cursor.getInt(4));
                        listPr.add(product);
                        recyclerView.setAdapter(adapter);
                        // Turns off nested scrolling for the list; it is called once per row but
                        // each call has the same effect.
                        recyclerView.setNestedScrollingEnabled(false);

                        et1.setText("");
                    }
                    cursor.close();
                    db.close();
                }
            }
        });

        // Loading happens before the adapter is created, so the first layout already shows all
        // rows.
        consultarListPro();

        AdapterofData adapter = new AdapterofData(listPr);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Appends every product row to listPr without clearing it, so it only gives a clean list when
     * run once on a new list, as onCreate does.
     */
    private void consultarListPro() {
        DBHelper connect = new DBHelper(this, "instituto", null, 1);
        SQLiteDatabase db = connect.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM products", null);
        while (cursor.moveToNext()) {
            Product product = new Product();
            product.setID(cursor.getInt(0));
            product.setName(cursor.getString(1));
            product.setDetail(cursor.getString(2));
            product.setPrice(cursor.getDouble(3));
            product.setStock(cursor.getInt(4));
            listPr.add(product);
        }
        cursor.close();
        db.close();
    }
}
