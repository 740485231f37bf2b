package com.prireno.helal.prireno;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 *  Used to display the terms and condition of the application
 */

public class termsandconditon extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView so the AppCompat window and theme are set up.
        super.onCreate(savedInstanceState);
        // Content comes only from the layout resource; this activity adds no behavior of its own.
        setContentView(R.layout.activity_termsandconditon);
    }
}
