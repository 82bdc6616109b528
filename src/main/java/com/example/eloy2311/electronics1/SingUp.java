/*
 * Registration: the user enters a nickname, a name and the password twice. The register button
 * rejects the form if any field is empty, then cargar inserts a usuarios row with the nickname and
 * password when the two passwords match, or shows a mismatch toast otherwise. The click handler
 * repeats the same comparison to decide whether to return to MainActivity, so it leaves only in
 * the case where cargar tried the insert. The name field is checked for emptiness but not stored.
 * The back button returns to MainActivity without saving.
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

public class SingUp extends AppCompatActivity {

    Button bt,bt1;

    EditText et1,et2,et3,et4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sing_up);

        et1 = findViewById(R.id.nickname);
        et2 = findViewById(R.id.name);
        et3 = findViewById(R.id.pass1);
        et4 = findViewById(R.id.pass2);

        bt = findViewById(R.id.register);
        bt1 = findViewById(R.id.backsing);


        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String nick = et1.getText().toString();
                String name = et2.getText().toString();
                String pass1 = et3.getText().toString();
                String pass2 = et4.getText().toString();

                if (!nick.equals("") && !name.equals("") && !pass1.equals("") && !pass2.equals(""))
                {
                    // cargar shows its own toast for both outcomes, so this handler adds no
                    // message of its own.
                    cargar();

                    // Same test as in cargar: for example "abc" and "abc" insert and leave, while
                    // "abc" and "abd" show the mismatch toast and stay here.
                    if (pass1.equals(pass2)) {
                        Intent ven = new Intent(SingUp.this, MainActivity.class);
                        startActivity(ven);
                        finish();
                    }

                } else {
                    Toast.makeText(SingUp.this,"Please fill the blanks",Toast.LENGTH_LONG).show();
                }
            }
        });

        bt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent ven = new Intent(SingUp.this, MainActivity.class);
                startActivity(ven);
                finish();
            }
        });

    }

    /**
     * Reads the fields again rather than taking them as parameters, so it sees the same text the
     * click handler has just checked.
     */
    public void cargar() {
        DBHelper admin = new DBHelper(SingUp.this, "instituto", null, 1);
        // Le decimos que utilice y modifique la BDD
        SQLiteDatabase db = admin.getWritableDatabase();
        // Recuperamos los datos
        String nick = et1.getText().toString();
        String pass1 = et3.getText().toString();
        String pass2 = et4.getText().toString();
        if (pass1.equals(pass2)) {

            ContentValues registro = new ContentValues();
            // Only usuario and contrasena are written; Forget later updates contrasena by matching
            // usuario.
            registro.put("usuario", nick);
            registro.put("contrasena", pass1);
            db.insert("usuarios", null, registro);

            Toast.makeText(this, "The datas have been uploaded", Toast.LENGTH_LONG).show();

        } else {
            Toast.makeText(this, "The password Fills aren\u00b4t similar", Toast.LENGTH_LONG).show();
        }
        db.close();
    }

}
