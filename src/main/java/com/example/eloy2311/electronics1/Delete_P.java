/*
 * Removes a product row by id from the products table of the "instituto" database. The user types
 * an id and presses search: searchProduct reads the matching row and shows name, detail, price and
 * stock in four read-only fields so the product can be checked first. Pressing delete removes rows
 * with the typed id, reports with a toast whether anything was removed, and clears those fields;
 * it does not need a prior search. The third button opens Menu1 and finishes this activity.
 */
package com.example.eloy2311.electronics1;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class Delete_P extends AppCompatActivity {

    Button bt1,bt2,bt3;
    EditText et1, et2, et3, et4, et5;
    /**
     * Cursor from the latest search; closed at the end of searchProduct.
     */
    Cursor fila;
    /**
     * Number of rows the last delete removed; 0 means no product had that id.
     */
    int fila1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delete__p);

        bt1 = findViewById(R.id.deleteSearch);
        bt2 = findViewById(R.id.deleteSent);
        et1 = findViewById(R.id.deleteid);
        et2 = findViewById(R.id.deleteName);
        et3 = findViewById(R.id.deleteDetail);
        et4 = findViewById(R.id.deletePrice);
        et5 = findViewById(R.id.deleteStock);
        bt3 = findViewById(R.id.backMenu2);

        // Only the id field is editable; the other four just display search results.
        et2.setEnabled(false);
        et3.setEnabled(false);
        et4.setEnabled(false);
        et5.setEnabled(false);

        bt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchProduct();
            }
        });
        bt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete();
            }
        });
        bt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Delete_P.this, Menu1.class);
                startActivity(intent);
                finish();
            }
        });
    }

    private void delete() {

        DBHelper admin = new DBHelper(Delete_P.this, "instituto", null, 1);
        SQLiteDatabase db = admin.getWritableDatabase();

        String id = et1.getText().toString();
        // The id is bound as an argument rather than joined into the SQL; an empty or unknown id
        // matches nothing and returns 0.
        fila1 = db.delete("products", "id=?", new String[]{id});
        Toast.makeText(getApplicationContext(),fila1 > 0 ? "Product deleted" : "Product doesn\u00b4t exist",Toast.LENGTH_LONG).show();
        db.close();

        // The id field is left as typed, so the same id can be searched or deleted again.
        et2.setText("");
        et3.setText("");
        et4.setText("");
        et5.setText("");

    }

    public void searchProduct() {

        DBHelper admin = new DBHelper(Delete_P.this, "instituto", null, 1);
        SQLiteDatabase db = admin.getWritableDatabase();

        String id = et1.getText().toString();

        // Columns are read by position below: 1 name, 2 detail, 3 price, 4 stock, with column 0
        // being the id.
        fila = db.rawQuery("select * from products where id=?", new String[]{id});

        if (fila != null && fila.getCount() > 0) {

            // If several rows share the id, each one overwrites the fields, so the last row stays
            // shown.
            while (fila.moveToNext()) {
                String name = fila.getString(1);
                String detail = fila.getString(2);
                Double price = fila.getDouble(3);
                Integer stock = fila.getInt(4);

                et2.setText(name);
                et3.setText(detail);
                et4.setText(price.toString());
                et5.setText(stock.toString());
            }
        } else {
            // The four fields keep whatever an earlier search put in them.
            Toast.makeText(Delete_P.this, "Product doesn\u00b4t exist", Toast.LENGTH_LONG).show();
        }
        fila.close();
        db.close();
    }
}
