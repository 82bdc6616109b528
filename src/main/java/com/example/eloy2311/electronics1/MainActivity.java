/*
 * Runs the login screen. A click on the login button reads the two fields and refuses blanks with
 * a toast. Otherwise it checks the pair against the usuarios table and starts Menu1 on a match.
 * The other two buttons open the sign-up and forgot-password screens through Menu1.open.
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

public class MainActivity extends AppCompatActivity {

    Button bt1;
    EditText et1, et2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        et1 = findViewById(R.id.loginUser);
        et2 = findViewById(R.id.loginPass);

        bt1 = findViewById(R.id.loginButton);

        bt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String user = et1.getText().toString();
                String pass = et2.getText().toString();

                // Both fields must be non-empty, but text made only of spaces still passes this
                // check and goes on to the query.
                if (!user.equals("") && !pass.equals("")) {
                    login(user, pass);
                } else {
                    Toast.makeText(MainActivity.this, "Please fill the blanks", Toast.LENGTH_LONG).show();
                }
            }
        });

        Menu1.open(this, R.id.singUpButton, SingUp.class);
        Menu1.open(this, R.id.forgetButton, Forget.class);
    }

    public void login(String user, String pass) {
        // Uses the database name "instituto" at version 1, the same pair ScreenTest.count opens,
        // so both see the same rows.
        DBHelper admin = new DBHelper(MainActivity.this, "instituto", null, 1);
        SQLiteDatabase db = admin.getWritableDatabase();

        // The values are bound as ? arguments, so a match needs the exact user name and the exact
        // password in the same row. A count above zero counts as success.
        Cursor fila = db.rawQuery("select * from usuarios where usuario=? and contrasena=?", new String[]{user, pass});

        if (fila != null && fila.getCount() > 0) {
            startActivity(new Intent(MainActivity.this, Menu1.class));
        } else {
            Toast.makeText(MainActivity.this, "Wrong user or password", Toast.LENGTH_LONG).show();
        }
        fila.close();
        db.close();
    }
}
