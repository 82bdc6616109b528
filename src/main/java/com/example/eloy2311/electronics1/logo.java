/*
 * Shows a screen whose one button opens About_us and finishes this activity, so it leaves the back
 * stack and Back from About_us does not return here.
 */
package com.example.eloy2311.electronics1;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class logo extends AppCompatActivity {
    Button back;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logo);
        back = findViewById(R.id.backus);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(logo.this,About_us.class);
                startActivity(i);
                finish();
            }
        });
    }
}
