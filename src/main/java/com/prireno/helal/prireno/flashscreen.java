/*
 * Splash screen that hides the title bar and goes full screen. On a background thread it starts
 * the image animation once and steps a progress bar through about five seconds of sleeps, then
 * opens the login activity and finishes itself.
 */
package com.prireno.helal.prireno;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;

public class flashscreen extends AppCompatActivity {


    private ProgressBar progressBar;
    int i = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must be called before setContentView, or Android throws an
        // exception.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_flashscreen);

        progressBar = findViewById(R.id.progress);
        new Thread(new Runnable() {
            public void run() {
                doFlash();
                // Not when the user has already left the splash with Back.
                if (!isFinishing()) {
                    goToNext();
                }
            }
        }).start();
    }



    public void doFlash() {


        // i takes the values 1, 21, 41, 61 and 81, so the loop sleeps five times for 1000 ms each
        // and the last progress set is 81.
        for(i=1;i<=100;i=i+20) {
            // Only the first pass, with i equal to 1, starts the image animation; views belong to
            // the main thread, so it is handed there.
            if(i < 20){
            runOnUiThread(new Runnable() {
                public void run() {
                    animate();
                }
            });}
            try {
                Thread.sleep(1000);
                progressBar.setProgress(i);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }


    public void goToNext(){
        startActivity(new Intent(this, login.class));
        // finish removes the splash from the back stack, so Back from the login screen does not
        // return here.
        finish();

    }

    public void animate(){
        ImageView imageview = findViewById(R.id.image);
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.anim);
        imageview.setAnimation(anim);
    }

}
