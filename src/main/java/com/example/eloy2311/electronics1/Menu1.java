/*
 * Shows the main menu after login and wires its six buttons to the product, user and about
 * screens. Its static open helper is also used by other screens to bind one button id to starting
 * one activity class.
 */
package com.example.eloy2311.electronics1;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class Menu1 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu1);

        open(this, R.id.menuAdd, add_P.class);
        open(this, R.id.menuSearch, Search_P.class);
        open(this, R.id.menuUpdate, Update_P.class);
        open(this, R.id.menuDelete, Delete_P.class);
        open(this, R.id.menuUsers, User_M.class);
        open(this, R.id.menuAbout, About_us.class);
    }

    /** Makes the button of the given screen open another screen. */
    static void open(final Activity from, int button, final Class<?> screen) {
        // The caller's layout must already be set, because the button is looked up on that
        // activity. An id missing from the layout yields null here, and the call throws.
        from.findViewById(button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                from.startActivity(new Intent(from, screen));
            }
        });
    }
}
