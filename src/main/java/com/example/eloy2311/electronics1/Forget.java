/*
 * Password reset: the user gives a user name and the new password twice. The update button first
 * checks that none of the three fields is empty, then validate writes the new password into the
 * usuarios row for that user when both entries match, storing the number of changed rows in fila.
 * The click handler reads fila afterwards and returns to MainActivity only when at least one row
 * changed; otherwise the user stays here with a toast explaining why.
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

public class Forget extends AppCompatActivity {

    Button bt,bt2;
    EditText et1, et2, et3;
    /**
     * Rows changed by the last update; written by validate and read by the update click handler
     * right after.
     */
    private int fila;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget);

        et1 = findViewById(R.id.user);
        et2 = findViewById(R.id.passw1);
        et3 = findViewById(R.id.passw2);

        bt = findViewById(R.id.update);
        bt2 = findViewById(R.id.back);

        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String use = et1.getText().toString();
                String pw1 = et2.getText().toString();
                String pw2 = et3.getText().toString();

                if (!use.equals("") && !pw1.equals("") && !pw2.equals(""))
                {

                    validate();

                    // fila stays 0 until an update changes a row, and after that the activity
                    // finishes; on mismatched passwords validate leaves it untouched.
                    if (fila > 0) {
                        Intent ven = new Intent(Forget.this, MainActivity.class);
                        startActivity(ven);
                        finish();
                    }

                } else {
                    Toast.makeText(Forget.this,"Please Fill the Blanks",Toast.LENGTH_LONG).show();
                }
            }
        });

        bt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent ven = new Intent(Forget.this, MainActivity.class);
                startActivity(ven);
                finish();
            }
        });

    }
    public void validate() {

        DBHelper admin = new DBHelper(Forget.this, "instituto", null, 1);
        SQLiteDatabase db = admin.getWritableDatabase();
        // Recuperamos los datos
        String use = et1.getText().toString();
        String pw1 = et2.getText().toString();
        String pw2 = et3.getText().toString();
        if (pw1.equals(pw2)) {
            ContentValues cv = new ContentValues();
            cv.put("contrasena", pw1);
            // The user name is bound as an argument; an unknown name changes no rows and fila
            // becomes 0.
            fila = db.update("usuarios", cv, "usuario=?", new String[]{use});
            Toast.makeText(Forget.this, fila > 0 ? "The datas have been uploaded" : "User doesn\u00b4t exist", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(Forget.this, "The password Fills aren\u00b4t similar", Toast.LENGTH_LONG).show();
        }
        db.close();

    }

}
