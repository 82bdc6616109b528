/*
 * Lets the user look up an account in the usuarios table by the id typed in et1, and delete it.
 * Search copies the matched row's second and third columns into et2 and et3. Delete removes rows
 * whose usuario equals et1's text, but refuses some admin inputs. Each action opens its own
 * writable handle to the instituto database through DBHelper and closes it before returning. The
 * third button opens Menu1 and finishes this screen.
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

public class User_M extends AppCompatActivity {
    EditText et1,et2,et3;
    /**
     * Cursor from the latest search; searchUser both assigns and closes it, so it holds no usable
     * data outside that call.
     */
    Cursor fila;
    Button bt1, bt2, bt3;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user__m);

        et1 = findViewById(R.id.userid);
        et2 = findViewById(R.id.deleteNick);
        et3 = findViewById(R.id.deletepass);

        bt1 = findViewById(R.id.userSearch);
        bt2 = findViewById(R.id.userSent);
        bt3 = findViewById(R.id.backMenu6);



        bt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                searchUser();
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
                Intent intent = new Intent(User_M.this,Menu1.class);
                startActivity(intent);
                finish();
            }
        });
    }
    private void delete()
    {
        DBHelper admin = new DBHelper(this,"instituto",null,1);
        SQLiteDatabase db = admin.getWritableDatabase();

        String id = et1.getText().toString();
        String un = et2.getText().toString();
        String pas = et3.getText().toString();
        // Because && binds tighter than ||, this refuses when the id is admin, or when nick and
        // password are both admin; for example, id admin with any other field values is refused.
        if (id.equals("admin") || un.equals("admin") && pas.equals("admin"))
        {
            Toast.makeText(getApplicationContext(),"You couldn´t delete the admin user",Toast.LENGTH_LONG).show();
        }
        else {
            // Only the id text is matched against usuario; delete returns the number of removed
            // rows, so 0 means no account had that id.
            int rows = db.delete("usuarios", "usuario=?", new String[]{id});
            Toast.makeText(getApplicationContext(), rows > 0 ? "User deleted" : "User doesn´t exist", Toast.LENGTH_LONG).show();
            et2.setText("");
            et3.setText("");
        }
        db.close();
    }
    public void searchUser()
    {
        DBHelper admin = new DBHelper(this,"instituto",null,1);
        SQLiteDatabase db = admin.getWritableDatabase();

        String id = et1.getText().toString();

        fila = db.rawQuery("select * from usuarios where usuario=?", new String[]{id});

        if (fila != null && fila.getCount() > 0)
        {
            // Each row overwrites et2 and et3, so with several matches the last row's values
            // remain.
            while (fila.moveToNext()) {
                // Indexes 1 and 2 rely on the column order of usuarios, so changing the table
                // layout changes what lands in et2 and et3.
                String nick = fila.getString(1);
                String pass = fila.getString(2);


                et2.setText(nick);
                et3.setText(pass);
            }
        }
        else
        {
            Toast.makeText(this,"Product doesn´t exist", Toast.LENGTH_LONG).show();
        }
        fila.close();
        db.close();
    }
}
