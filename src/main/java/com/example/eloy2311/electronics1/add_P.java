/*
 * Collects a product's name, detail, price and stock from four fields and inserts them as one row
 * into the products table of the instituto database. The register button first checks that no
 * field is empty, and only then calls cargar. cargar rereads the fields, writes the row, reports
 * it and clears the form. The back button opens Menu1 and finishes this screen.
 */
package com.example.eloy2311.electronics1;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class add_P extends AppCompatActivity {
    EditText et1,et2,et3,et4;
    Button bt, bt1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add__p);

        et1 = findViewById(R.id.nPro);
        et2= findViewById(R.id.nDet);
        et3= findViewById(R.id.nPrice);
        et4= findViewById(R.id.nStock);

        bt = findViewById(R.id.registerP);
        bt1 = findViewById(R.id.backMenu);

        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = et1.getText().toString(), detail = et2.getText().toString(), price = et3.getText().toString(), stock = et4.getText().toString();
                // The test is for exactly empty text, so a field holding only spaces passes and is
                // stored as typed.
                if (name.equals("")||detail.equals("")||price.equals("")||stock.equals(""))
                {
                    Toast.makeText(add_P.this, "Please fill the blanks", Toast.LENGTH_LONG).show();
                }
                else
                {
                    cargar();
                }
            }
        });
        bt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent ven= new Intent(add_P.this,Menu1.class);
                startActivity(ven);
                finish();
            }
        });
    }

    /**
     * cargar does no validation of its own and relies on the listener's check; price and stock are
     * put as the raw text entered.
     */
    public void cargar()
    {
        DBHelper admin = new DBHelper(this,"instituto",null,1);
        SQLiteDatabase db = admin.getWritableDatabase();

        String name = et1.getText().toString();
        String detail = et2.getText().toString();
        String price = et3.getText().toString();
        String stock = et4.getText().toString();

            ContentValues registro = new ContentValues();
            // Each key in registro must match a column name in products, or the insert cannot map
            // the value.
            registro.put("name", name);
            registro.put("detail", detail);
            registro.put("price", price);
            registro.put("stock", stock);

            db.insert("products", null, registro);
            Toast.makeText(this, "The datas have been uploaded", Toast.LENGTH_LONG).show();
            db.close();
            // Fields are cleared only after the write and close, leaving the form ready for the
            // next product.
            et1.setText("");
            et2.setText("");
            et3.setText("");
            et4.setText("");

    }
}
