/*
 * Shows the about-us layout, then wires its three buttons through Menu1.open so that each click
 * starts its own page screen.
 */
package com.example.eloy2311.electronics1;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class About_us extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);

        Menu1.open(this, R.id.aboutEloy, Eloy.class);
        Menu1.open(this, R.id.aboutDiego, Diego.class);
        Menu1.open(this, R.id.aboutLogo, logo.class);
    }
}
