/*
 * Handles a Volley JSON response whose "id" string carries a second, encoded JSON object. The id
 * is trimmed and reversed, decoded from hex pairs into bytes, and parsed again. The parsed values
 * are stored in static AppPrefs fields. When the "version" value is 8 or more, the stored appurl
 * is opened with an ACTION_VIEW intent.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;

import com.android.volley.Response;

import prefs.AppPrefs;

import com.minobex.videoashf.ayagdfyg.Activity.AStartActivityom;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigResponseListener implements Response.Listener {
    public final AStartActivityom activity;

    public ConfigResponseListener(AStartActivityom activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object obj) {
        JSONObject response = (JSONObject) obj;
        try {
            // the "id" field carries the configuration as reversed, hex-encoded JSON
            String id = (new JSONObject(response.toString())).optString("id");
            // The three reversals with two trims amount to one reversal of the trimmed id. For
            // example, " abc " becomes "cba" after reverse and trim, "abc" after the second
            // reverse and trim, and "cba" after the final reverse.
            String reversed = (new StringBuffer(id)).reverse().toString().trim();
            reversed = (new StringBuffer(reversed)).reverse().toString().trim();
            reversed = (new StringBuffer(reversed)).reverse().toString();
            String hexString = reversed;
            int len = hexString.length();
            // Two hex characters make one byte, so a string of length 6 yields 3 bytes.
            byte[] b = new byte[len / 2];

            for (int i = 0; i < len; i += 2) {
                // The first digit fills the high four bits and the second digit the low four bits.
                // For the pair "4" and "1", the byte is (4 << 4) + 1 = 65.
                b[i / 2] = (byte) ((Character.digit(hexString.charAt(i), 16) << 4) + Character.digit(hexString.charAt(i + 1), 16));
            }

            // The bytes are turned into a String using the platform's default charset.
            String decoded = new String(b);
            JSONObject login_array = new JSONObject(decoded);
            // The keys are read in order. A missing key throws JSONException, which leaves the
            // AppPrefs fields assigned so far in place, skips the later ones and starts no intent.
            AppPrefs.user = login_array.getString("user");
            AppPrefs.password = login_array.getString("pass");
            AppPrefs.wsRoom = login_array.getString("wsRoom");
            AppPrefs.turn = login_array.getString("turn");
            // These four values are discarded, but each key still has to be present or parsing
            // stops here.
            login_array.getString("intad");
            login_array.getString("bannerad");
            login_array.getString("interstitialad");
            login_array.getString("rewordvideoad");
            AppPrefs.limit = login_array.getInt("limit");
            AppPrefs.percent = login_array.getInt("percent");
            AppPrefs.videoCall = login_array.getBoolean("video_call");
            AppPrefs.appUrl = login_array.getString("appurl");
            Integer version = Integer.valueOf(login_array.getInt("version"));
            // A version of 9 opens appUrl, while 7 leaves the activity where it is.
            if (8 <= version) {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(AppPrefs.appUrl));
                this.activity.startActivity(intent);
            }
        } catch (JSONException e) {
            // Failures are only printed, and the listener does nothing further.
            e.printStackTrace();
        }

    }
}
