/*
 * Shows a connecting screen with a five-second countdown, then opens the call screen with one
 * video picked at random. The URLs come either from a built-in list, when the two AdConfig strings
 * joined in the constructor are empty, or from a VideoListRequest. That request is built from the
 * joined string after hex decoding and AES decryption, and its answers go to VideoListListener and
 * VideoListErrorListener. Only the built-in path moves on when the countdown ends. Going back,
 * pausing or destroying the screen cancels the timer and finishes the activity.
 */
package com.minobex.videoashf.ayagdfyg.PrankCall;

import handlers.VideoListErrorListener;
import handlers.VideoListListener;
import handlers.VideoListRequest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import common.CryptoKeys;

import com.minobex.videoashf.ayagdfyg.R;
import app.ads.AdConfig;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Random;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import com.android.volley.RequestQueue;

import com.android.volley.toolbox.Volley;

public class ConnectPrankActivityaom extends Activity {
    public ArrayList<String> videoUrls;

    public TextView timerText;
    public CountDownTimer countDownTimer;

    public int videoCount, randomIndex;
    public String pendingValue, encodedPayload;
    /**
     * True only when the built-in list was loaded; the countdown's onFinish navigates only in that
     * case.
     */
    public Boolean usingBuiltInList = false;
    /**
     * Set when navigation has been scheduled and cleared again in playVideo and on back.
     */
    public Boolean navigated = false;

    public ConnectPrankActivityaom() {
        new Handler();
        videoUrls = new ArrayList<>();
        // The two config strings are joined here. An empty result chooses the built-in list in
        // onCreate.
        encodedPayload = AdConfig.link + AdConfig.link1;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aactivity_connectingom);

        timerText = (TextView) findViewById(R.id.timer_txt);

        if (encodedPayload.equals("")) {
            videoUrls.clear();

            videoUrls.add("https://media.example/prank/video01.mp4");

            videoUrls.add("https://media.example/prank/video02.mp4");

            videoUrls.add("https://media.example/prank/video03.mp4");

            videoUrls.add("https://media.example/prank/video04.mp4");

            videoUrls.add("https://media.example/prank/video05.mp4");

            videoUrls.add("https://media.example/prank/video06.mp4");

            videoUrls.add("https://media.example/prank/video07.mp4");

            videoUrls.add("https://media.example/prank/video08.mp4");

            videoUrls.add("https://media.example/prank/video09.mp4");

            videoUrls.add("https://media.example/prank/video10.mp4");

            videoUrls.add("https://media.example/prank/video11.mp4");

            videoUrls.size();
            usingBuiltInList = true;
        } else {
            videoUrls.clear();

            final RequestQueue requestQueue = Volley.newRequestQueue(this);
            String encryptedData = null;
            int localSize = encodedPayload.length();
            byte[] myCode;
            myCode = new byte[localSize / 2];
            // Each pair of hex digits becomes one byte; for example, "0aff" gives 10 and -1. With
            // an odd length, the last digit is skipped because the loop needs h + 1 < length.
            for (int h = 0; h + 1 < localSize; h += 2) {
                String value2 = encodedPayload.substring(h, h + 2);
                int code = Integer.valueOf(value2, 16);

                myCode[h / 2] = (byte) code;
            }
            // Decryption uses the key from CryptoKeys with the provider's default "AES"
            // transformation.
            byte[] raw = CryptoKeys.aesKey;
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = null;
            byte[] decryptedBytes = null;
            try {
                cipher = Cipher.getInstance("AES");
                try {
                    cipher.init(Cipher.DECRYPT_MODE, skeySpec);
                } catch (InvalidKeyException e) {
                    e.printStackTrace();
                }
                try {
                    decryptedBytes = cipher.doFinal(myCode);
                } catch (IllegalBlockSizeException e) {
                    e.printStackTrace();
                    // A wrongly sized or badly padded input becomes an empty array, so the request
                    // below receives an empty string.
                    decryptedBytes = new byte[0];
                } catch (BadPaddingException e) {
                    e.printStackTrace();
                    decryptedBytes = new byte[0];
                }
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
            }
            // Only reached when the cipher could not be created
            if (decryptedBytes == null) {
                decryptedBytes = myCode;
                try {
                    cipher.init(Cipher.DECRYPT_MODE, skeySpec);
                } catch (InvalidKeyException e) {
                    e.printStackTrace();
                }
                try {
                    decryptedBytes = cipher.doFinal(myCode);
                } catch (IllegalBlockSizeException e) {
                    e.printStackTrace();
                } catch (BadPaddingException e) {
                    e.printStackTrace();
                }
            }
            // The decrypted bytes are turned into text with the platform default charset.
            encryptedData = new String(decryptedBytes);

            VideoListListener responseListener = new VideoListListener(this);
            VideoListErrorListener errorListener = new VideoListErrorListener(this);
            // No navigation happens from this path here; the response is handled by the two
            // listeners given the activity.
            requestQueue.add(new VideoListRequest(encryptedData, responseListener, errorListener));
        }

        Typewriteraom typewriter = (Typewriteraom) findViewById(R.id.countdown);
        // Each character of the typewriter text appears 280 ms after the one before.
        typewriter.setCharacterDelay(280);
        typewriter.startTyping();

        // Creating the timer
        countDownTimer = new CountDownTimer(5000, 1000) {

            public void onTick(long millisUntilFinished) {
                showTime(millisUntilFinished);
            }

            public void onFinish() {
                timerText.setText("00:00");

                if (!navigated) {
                    if (usingBuiltInList) {
                        // The flag is set before the post, so a second finish cannot schedule
                        // another navigation.
                        navigated = true;
                        // The call screen opens one second after the countdown shows 00:00.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                playVideo();
                            }
                        }, 1000);
                    }
                }
            }
        };

        countDownTimer.start();
    }

    /// <summary>
    /// After the timer finishes, open a video
    /// </summary>
    public void playVideo() {
        videoCount = videoUrls.size();
        // The list must not be empty, because Random.nextInt rejects a bound of 0. With the 11
        // built-in URLs, the index is 0 to 10.
        randomIndex = new Random().nextInt(videoCount - 0) + 0;
        navigated = false;
        Intent intent1 = new Intent(ConnectPrankActivityaom.this, CallPrankActivityaom.class);
        intent1.putExtra("Random", videoUrls.get(randomIndex).toString());
        startActivity(intent1);
        // Finishing removes the connecting screen, so going back from the call does not return to
        // it.
        finish();
    }

    // Shows the remaining whole seconds
    private void showTime(long milliSec) {
        String time = "";
        // Integer division drops the milliseconds; for example, 4999 ms shows as 4.
        long second = (milliSec / 1000);
        time = time + second;
        timerText.setText(time);
    }

    @Override
    public final void onBackPressed() {
        // Back does not call super: it resets both flags, stops the countdown and finishes.
        usingBuiltInList = false;
        navigated = false;
        if (countDownTimer != null)
            countDownTimer.cancel();
        finish();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (countDownTimer != null) countDownTimer.cancel();
        // Pausing ends the screen entirely instead of resuming the countdown later.
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) countDownTimer.cancel();
        finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 sets a result, and that result is RESULT_OK with an empty intent.
        if (requestCode == 100) {
            setResult(RESULT_OK, new Intent());
        }
    }
}
