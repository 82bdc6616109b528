/*
 * Static screen whose only control is a back button that opens About_us and finishes this
 * activity, so going back from About_us does not return here.
 */
package com.example.eloy2311.electronics1;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class Eloy extends AppCompatActivity {

    Button back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eloy);

        back = findViewById(R.id.backeloy);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Eloy.this, About_us.class);
                startActivity(intent);
                finish();
            }
        });
    }
}
