/*
 * Gender choice screen that stores the user's pick under the "gen" key in "MyPrefs" and gates the
 * continue button on it. onCreate loads a banner and opens the shared preferences, then restores
 * any earlier pick by swapping in the highlighted drawables. The two image listeners switch the
 * highlight and save the pick at once. Continue passes the AThird_Activityom intent to the
 * interstitial manager instead of starting it directly.
 */
package com.minobex.videoashf.ayagdfyg.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import prefs.AppPrefs;

import com.minobex.videoashf.ayagdfyg.R;

import android.app.Activity;

import app.ads.AdBannerLoader;
import app.ads.InterstitialManager;

public class ASecond_Activityom extends Activity {

    public ImageView maleView;
    public ImageView femaleView;

    /**
     * Created in onCreate with this activity; the continue button gives it the intent for the next
     * screen.
     */
    public InterstitialManager adHelper;

    public SharedPreferences.Editor prefsEditor;

    @Override
    public final void onCreate(Bundle instanceState) {
        super.onCreate(instanceState);
        setContentView(R.layout.aactivity_second_om);
        RelativeLayout layout11 = (RelativeLayout) findViewById(R.id.adMobView11);
        new AdBannerLoader(this, layout11).load();

        adHelper = new InterstitialManager(this);

        maleView = findViewById(R.id.male);
        femaleView = findViewById(R.id.female);

        AppPrefs.sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        prefsEditor = AppPrefs.sharedPreferences.edit();

        // Falls back to an empty string when nothing is stored; then neither branch matches and
        // both images keep the drawables set in the layout.
        String gen = AppPrefs.sharedPreferences.getString("gen","");
        if (gen.equals("male")){
            maleView.setImageResource(R.drawable.select_boy);
            femaleView.setImageResource(R.drawable.girl);
        } else if (gen.equals("female")){
            maleView.setImageResource(R.drawable.boy);
            femaleView.setImageResource(R.drawable.select_girl);
        }


        // Each tap highlights one image, clears the other and overwrites the stored pick, so only
        // the last tap counts.
        maleView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View male) {
                maleView.setImageResource(R.drawable.select_boy);
                femaleView.setImageResource(R.drawable.girl);
                prefsEditor.putString("gen","male" );
                // Saved at once rather than on continue, so the choice survives leaving the
                // screen.
                prefsEditor.apply();

            }
        });

        femaleView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View female) {
                maleView.setImageResource(R.drawable.boy);
                femaleView.setImageResource(R.drawable.select_girl);
                prefsEditor.putString("gen", "female");
                prefsEditor.apply();

            }
        });

        findViewById(R.id.continu).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(ASecond_Activityom.this, R.anim.viewpush));
                view.startAnimation(AnimationUtils.loadAnimation(ASecond_Activityom.this, R.anim.viewpush));
                // Reads the stored value instead of a field, so a pick saved in an earlier session
                // also lets the user continue.
                if (AppPrefs.sharedPreferences.getString("gen","").equals("")){
                    Toast.makeText(ASecond_Activityom.this,"Please Select one",Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(ASecond_Activityom.this, AThird_Activityom.class);
                    // The next screen is reached through the interstitial manager, not through
                    // startActivity here.
                    adHelper.showInterstitial(intent);
                }
            }
        });


    }
}
