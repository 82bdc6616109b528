package com.example.eloy2311.electronics1;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class Menu1 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu1);

        open(R.id.menuAdd, add_P.class);
        open(R.id.menuSearch, Search_P.class);
        open(R.id.menuUpdate, Update_P.class);
        open(R.id.menuDelete, Delete_P.class);
        open(R.id.menuUsers, User_M.class);
        open(R.id.menuAbout, About_us.class);
    }

    private void open(int button, final Class<?> screen) {
        findViewById(button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Menu1.this, screen));
            }
        });
    }
}
