/*
 * Home screen that splits its layout into five stacked sections sized from the screen height and
 * sends taps to feature screens. Each feature handler reads the default shared preferences. It
 * opens the feature only when the name, email, id and purchase keys all exist and purchase equals
 * "yes"; otherwise it opens the login screen. The logout menu item wipes those preferences before
 * returning to login, so later taps go to login until the keys are written again. The terms screen
 * opens with no check.
 */
package com.prireno.helal.prireno;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class MainActivity extends AppCompatActivity{
  LinearLayout first,second,third,fourth,fifth;
    /**
     * Default shared preferences holding the keys the tap handlers check; assigned in onCreate, so
     * the handlers rely on it having run first.
     */
    SharedPreferences customer;
    ImageView imageView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        customer = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        first = findViewById(R.id.first);
        second = findViewById(R.id.second);
        third = findViewById(R.id.third);
        fourth = findViewById(R.id.fourth);
        fifth = findViewById(R.id.fifth);
        imageView = findViewById(R.id.image);
        // Size the sections as tenths of the screen height
        Display display = getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        // One tenth of the display height, truncated by integer division; a 1925 pixel display
        // gives 192, leaving 5 pixels unassigned.
        int height = display.getHeight()/10;
        ViewGroup.LayoutParams params = first.getLayoutParams();
        ViewGroup.LayoutParams params2 = second.getLayoutParams();
        ViewGroup.LayoutParams params3 = third.getLayoutParams();
        ViewGroup.LayoutParams params4 = fourth.getLayoutParams();
        ViewGroup.LayoutParams params5 = fifth.getLayoutParams();
        // Sections take 3, 2, 2, 2 and 1 tenths, filling the height; with a tenth of 192 that is
        // 576, 384, 384, 384 and 192 pixels. Only the first section keeps the width given by its
        // layout.
        params.height = height*3;
        // The layout params are changed in place, so requestLayout is what makes the new size
        // apply on the next layout pass.
        first.requestLayout();
        params2.height = height*2;
        params2.width  = width;
        second.requestLayout();
        params3.height = height*2;
        params3.width  = width;
        third.requestLayout();
        params4.height = height*2;
        params4.width  = width;
        fourth.requestLayout();
        params5.height = height;
        params5.width  = width;
        fifth.requestLayout();



    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int menuid = item.getItemId();
        // Both branches open the login screen; they differ only in that the preferences are
        // cleared when an id is stored.
        if(menuid==R.id.logout) {
            if (customer.contains("id")) {
                SharedPreferences.Editor editor = customer.edit();
                // clear removes every key in the default preferences, and commit writes
                // synchronously before login starts.
                editor.clear();
                editor.commit();
                startActivity(new Intent(MainActivity.this, login.class));
            }
            else
            {
                startActivity(new Intent(MainActivity.this, login.class));
            }
        }
        // Every item, logout included, still goes on to the superclass handler.
        return super.onOptionsItemSelected(item);
    }
    public void search(View view)
    {
        // Any one missing key sends the user to login; book, sideeffect, pregnecy and effect
        // repeat this check and the purchase test, differing only in the target screen.
        if(!customer.contains("name")||!customer.contains("email")||!customer.contains("id")||!customer.contains("purchase"))
        {
            startActivity(new Intent(MainActivity.this,login.class));

        }
        else
        {
            // Only the exact string "yes" unlocks the screen; any other stored value, such as "no"
            // or "Yes", leads to login.
            if(customer.getString("purchase","no").equals("yes"))
            {
                startActivity(new Intent(MainActivity.this, seffect.class));
            }
            else
            {
                startActivity(new Intent(MainActivity.this,login.class));
            }
        }
    }
    public void book(View view)
    {
        if(!customer.contains("name")||!customer.contains("email")||!customer.contains("id")||!customer.contains("purchase"))
        {
            startActivity(new Intent(MainActivity.this,login.class));

        }
        else
        {
            if(customer.getString("purchase","no").equals("yes"))
            {
                startActivity(new Intent(MainActivity.this, book.class));
            }
            else
            {
                startActivity(new Intent(MainActivity.this,login.class));
            }
        }
    }
    public void sideeffect(View view)
    {
        if(!customer.contains("name")||!customer.contains("email")||!customer.contains("id")||!customer.contains("purchase"))
        {
            startActivity(new Intent(MainActivity.this,login.class));

        }
        else
        {
            if(customer.getString("purchase","no").equals("yes"))
            {
                startActivity(new Intent(MainActivity.this, sideeffect.class));
            }
            else
            {
                startActivity(new Intent(MainActivity.this,login.class));
            }
        }
    }

    public void pregnecy(View view)
    {
        if(!customer.contains("name")||!customer.contains("email")||!customer.contains("id")||!customer.contains("purchase"))
        {
            startActivity(new Intent(MainActivity.this,login.class));

        }
        else
        {
            if(customer.getString("purchase","no").equals("yes"))
            {
                startActivity(new Intent(MainActivity.this, pregnecy.class));
            }
            else
            {
                startActivity(new Intent(MainActivity.this,login.class));
            }
        }
    }
    public void termsandcondition(View view)
    {
        // Opens without any preference check, so it is reachable before login.
        startActivity(new Intent(MainActivity.this, termsandconditon.class));
    }

    public void effect(View view)
    {
        if(!customer.contains("name")||!customer.contains("email")||!customer.contains("id")||!customer.contains("purchase"))
        {
            startActivity(new Intent(MainActivity.this,login.class));

        }
        else
        {
            if(customer.getString("purchase","no").equals("yes"))
            {
                startActivity(new Intent(MainActivity.this, effect.class));
            }
            else
            {
                startActivity(new Intent(MainActivity.this,login.class));
            }
        }
    }

}
