/*
 * Drives the launch path from the manifest's launcher activity and checks which screen it opens,
 * depending on the stored privacy choice. It also calls the ad config listener directly: a
 * complete answer fills AdConfig's static fields and replaces the rows of the adview table, which
 * a later splash reads back on create, while a malformed answer leaves the fields empty and sets
 * console to "1". AdConfig's public static fields are shared by every test in the run, so reset()
 * writes the empty string into each one afterwards.
 */
package com.minobex.videoashf.ayagdfyg.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.ads.AdDatabaseHelper;
import app.ui.AdConfigListener;

import app.ads.AdConfig;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The app's start: the manifest's launcher, its 3 s delay, and where it leads. The README's start
 * command runs this class.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * An ad config answer with one object in a message array; %s takes the comma-separated
     * "name":"value" pairs.
     */
    static final String ROW = "{\"message\":[{%s}]}";

    @After
    public void reset() throws Exception {
        // getFields returns public fields, static ones included, and set(null, ...) writes a
        // static field; this relies on every public field of AdConfig being a String, because a
        // field of another type would make set throw.
        for (java.lang.reflect.Field field : AdConfig.class.getFields()) {
            field.set(null, "");
        }
    }

    /** Launches the manifest's launcher activity, runs its delay, and returns the screen it opens. */
    static Intent launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher is looked up through the package manager, so the test follows whatever
        // activity the manifest marks as launcher.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, intent).setup().get();
        // Advances the looper clock by 3 s so the delayed hand-off fires without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // If nothing has been started by then, next is null and the getComponent call below
        // throws.
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("Started " + launcher.getSimpleName() + ", then after 3 s: "
                + next.getComponent().getShortClassName());
        return next;
    }

    @Test
    public void firstStartLeadsToPrivacyAndTheFailedConfigRequestTakesTheStoredConfig() throws Exception {
        assertEquals(APrivacyActivityom.class.getName(), launch().getComponent().getClassName());
        // The config request fails at once through the proxy setting: SplashErrorListener runs.
        for (int i = 0; i < 50 && !AdConfig.console.equals("1"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("1", AdConfig.console);
    }

    @Test
    public void acceptedPrivacyLeadsToHome() throws Exception {
        // commit() writes synchronously, so the choice is stored before the launcher reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
                .edit().putString("Privacy", "accept").commit();
        assertEquals(AStartActivityom.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void adConfigAnswerReplacesTheStoredRowsAndTheNextSplashReadsItBack() {
        ActivityController<ASplashActivityom> controller = Robolectric.buildActivity(ASplashActivityom.class).create();
        ASplashActivityom splash = controller.get();
        // Seeds the table with a row of 50 nulls first, so the single row counted below proves the
        // answer replaced the old rows rather than adding one.
        splash.databaseHelper.insertAds(new String[50]);
        StringBuilder row = new StringBuilder();
        // Each column name becomes both the key and the start of its value; for the column
        // fb_banner this appends "fb_banner":"fb_banner-v".
        for (String column : AdDatabaseHelper.COLUMNS) {
            row.append(row.length() == 0 ? "" : ",").append('"').append(column).append("\":\"").append(column).append("-v\"");
        }
        new AdConfigListener(splash).onResponse(String.format(ROW, row));
        assertEquals("fb_banner-v", AdConfig.fbBanner);

        // Clearing these before building a new splash shows that it reads the values back from the
        // database on create, not from memory.
        AdConfig.fbBanner = "";
        AdConfig.console = "";
        ASplashActivityom next = Robolectric.buildActivity(ASplashActivityom.class).create().get();
        assertEquals(1, next.databaseHelper.getReadableDatabase().rawQuery("select * from adview", null).getCount());
        assertEquals("fb_banner-v", AdConfig.fbBanner);
        assertEquals("console-v", AdConfig.console);
    }

    @Test
    public void malformedAdConfigAnswerTakesTheErrorPath() {
        ASplashActivityom splash = Robolectric.buildActivity(ASplashActivityom.class).create().get();
        // An answer with just one column counts as malformed: console becomes "1" and fbBanner
        // stays empty.
        new AdConfigListener(splash).onResponse(String.format(ROW, "\"admob_banner\":\"only\""));
        assertEquals("1", AdConfig.console);
        assertEquals("", AdConfig.fbBanner);
    }
}
