/*
 * Edits a product by id in the products table. searchProduct loads the row for the typed id into
 * the name, detail, price and stock fields; the user edits them and Update writes all four back to
 * the row with that id, reporting with a toast whether any row changed. Unlike the delete screen,
 * every field stays editable, and the fields are cleared only after a successful update so failed
 * input can be corrected. The third button opens Menu1 and finishes this activity.
 */
package com.example.eloy2311.electronics1;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class Update_P extends AppCompatActivity {

    Button bt1,bt2,bt3;
    EditText et1, et2, et3, et4, et5;
    /**
     * Cursor from the latest search; closed at the end of searchProduct.
     */
    Cursor fila;
    /**
     * Rows changed by the last Update; used both for the toast and to decide whether to clear the
     * fields.
     */
    int fila1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update__p);

        bt1 = findViewById(R.id.updateSearch);
        bt2 = findViewById(R.id.updateSent);
        et1 = findViewById(R.id.updateid);
        et2 = findViewById(R.id.updateName);
        et3 = findViewById(R.id.updateDetail);
        et4 = findViewById(R.id.updatePrice);
        et5 = findViewById(R.id.updateStock);
        bt3 = findViewById(R.id.backMenu1);

        bt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                searchProduct();
            }
        });

        bt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Update();
            }
        });

        bt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Update_P.this, Menu1.class);
                startActivity(intent);
                finish();

            }
        });
    }

    public void searchProduct() {

        DBHelper admin = new DBHelper(Update_P.this, "instituto", null, 1);
        SQLiteDatabase db = admin.getWritableDatabase();

        String id = et1.getText().toString();

        // Columns 1 to 4 are read as name, detail, price and stock, with column 0 being the id.
        fila = db.rawQuery("select * from products where id=?", new String[]{id});

        if (fila != null && fila.getCount() > 0) {

            // If more than one row matched, each overwrites the fields and the last one remains.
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
            Toast.makeText(Update_P.this, "Product doesn\u00b4t exist", Toast.LENGTH_LONG).show();
        }
        fila.close();
        db.close();

    }

    public void Update() {


        DBHelper admin = new DBHelper(Update_P.this, "instituto", null, 1);
        SQLiteDatabase db = admin.getWritableDatabase();

        String id = et1.getText().toString();
        String name = et2.getText().toString();
        String detail = et3.getText().toString();
        String price = et4.getText().toString();
        String stock = et5.getText().toString();


        // Price and stock are stored as the typed strings with no parsing here; an empty field
        // writes an empty string.
        ContentValues cv = new ContentValues();
        cv.put("name", name);
        cv.put("detail", detail);
        cv.put("price", price);
        cv.put("stock", stock);

        // All four fields are written, not only the changed ones; the id is bound as an argument
        // and an unmatched id gives 0.
        fila1 = db.update("products", cv, "id=?", new String[]{id});
        Toast.makeText(Update_P.this, fila1 > 0 ? "The datas have been uploaded" : "Product doesn\u00b4t exist", Toast.LENGTH_LONG).show();
        db.close();

        // On failure the typed values stay in place so the id or fields can be corrected and sent
        // again.
        if (fila1 > 0) {
            et2.setText("");
            et3.setText("");
            et4.setText("");
            et5.setText("");
        }

    }

}
