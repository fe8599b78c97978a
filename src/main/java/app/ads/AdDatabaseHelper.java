/*
 * Stores the ad config in one SQLite table whose create and insert statements are both built from
 * COLUMNS, so the column list, the schema and the placeholders always agree in count and order.
 * With version 1 and an empty onUpgrade, an existing database keeps the table it was first created
 * with; changing COLUMNS also needs a version bump and upgrade code.
 */
package app.ads;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Keeps the last ad config in table adview: one text column per key of the config answer, in the
 * order that AdConfigListener reads them and ASplashActivityom.loadAdConfig reads them back.
 */
public final class AdDatabaseHelper extends SQLiteOpenHelper {
    public static final String[] COLUMNS = {"admob_banner", "admob_inter", "admob_banner1", "admob_inter1",
            "admob_intervid", "admob_native", "admob_reward", "fb_banner", "fb_inter", "fb_banner1", "fb_inter1",
            "fb_reward", "fb_native", "fb_nativebanner", "web_link", "startapp", "isupdate", "console", "loadersec",
            "admob_inter2", "admob_inter3", "admob_inter4", "admob_banner2", "admob_banner3", "admob_banner4",
            "admob_native1", "admob_native2", "admob_native3", "admob_native4", "fb_inter2", "fb_inter3", "fb_inter4",
            "fb_banner2", "fb_banner3", "fb_banner4", "fb_native1", "fb_native2", "fb_native3", "fb_native4",
            "admob_count", "fb_count", "show_ads", "admob_open", "admob_intervid1", "admob_reward1", "fb_intervid1",
            "fb_nativebanner1", "fb_reward1", "link", "link1"};

    public AdDatabaseHelper(Context context) {
        super(context, "adview.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // String.join puts " text, " between names and the trailing " text" types the last one,
        // e.g. columns a and b give create table adview (a text, b text).
        db.execSQL("create table adview (" + String.join(" text, ", COLUMNS) + " text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Inserts one row: a value for each of the 50 columns, in their order.
     */
    public void insertAds(String... values) {
        // With 50 columns this builds 49 copies of "?, " and a final "?", so values binds one
        // string per column in COLUMNS order; each call adds a new row rather than replacing an
        // earlier one.
        getWritableDatabase().execSQL("insert into adview values (" + "?, ".repeat(COLUMNS.length - 1) + "?)", values);
    }
}
