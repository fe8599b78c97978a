/*
 * Room picker screen: it loads a banner, gives the four room images a shared entry animation, and
 * makes each one open CallNowom. All four listeners build the same intent with no extras, so
 * CallNowom gets no sign of which room was tapped.
 */
package com.minobex.videoashf.ayagdfyg.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.minobex.videoashf.ayagdfyg.R;

import android.app.Activity;

import app.ads.AdBannerLoader;

public class AThird_Activityom extends Activity {

    public ImageView room1View;
    public ImageView room2View;
    public ImageView room3View;
    public ImageView room4View;

    @Override
    public final void onCreate(Bundle instanceState) {
        super.onCreate(instanceState);
        setContentView(R.layout.aactivity_third_om);
        // Fields are kept so the click listeners below can be attached after the banner and
        // animation setup.
        this.room1View = (ImageView) findViewById(R.id.room1);
        this.room2View = (ImageView) findViewById(R.id.room2);
        this.room3View = (ImageView) findViewById(R.id.room3);
        this.room4View = (ImageView) findViewById(R.id.room4);

        RelativeLayout layout11 = (RelativeLayout) findViewById(R.id.adMobView11);
        new AdBannerLoader(this, layout11).load();

        // One Animation object is shared, so the four images animate together on entry.
        Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.animation1);
        findViewById(R.id.room1).setAnimation(myAnim);
        findViewById(R.id.room2).setAnimation(myAnim);
        findViewById(R.id.room3).setAnimation(myAnim);
        findViewById(R.id.room4).setAnimation(myAnim);

        this.room1View.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // A new animation is loaded on each tap and started just before the next screen
                // opens, so it may barely show.
                view.startAnimation(AnimationUtils.loadAnimation(AThird_Activityom.this, R.anim.animation1));
                // Carries no extras; the same plain intent is built in all four listeners.
                Intent intent = new Intent(AThird_Activityom.this, CallNowom.class);
                AThird_Activityom.this.startActivity(intent);
            }
        });
        this.room2View.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(AThird_Activityom.this, R.anim.animation1));
                Intent intent = new Intent(AThird_Activityom.this, CallNowom.class);
                AThird_Activityom.this.startActivity(intent);
            }
        });
        this.room3View.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(AThird_Activityom.this, R.anim.animation1));
                Intent intent = new Intent(AThird_Activityom.this, CallNowom.class);
                AThird_Activityom.this.startActivity(intent);
            }
        });
        this.room4View.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(AThird_Activityom.this, R.anim.animation1));
                Intent intent = new Intent(AThird_Activityom.this, CallNowom.class);
                AThird_Activityom.this.startActivity(intent);
            }
        });
    }
}
