/*
 * Plays a staged video call. A full-screen player streams the video whose URL comes in the
 * "Random" intent extra, while a small camera preview shows the user. onCreate builds the player
 * and the preview and wires the call buttons, which toggle the preview, the mic icon and the
 * speaker volume, or stop and release the player and finish. The camera field is shared by the
 * switch button, releaseCamera, onPause and onResume: pausing releases it and nulls it, and
 * resuming reopens the front camera when it finds null.
 */
package com.minobex.videoashf.ayagdfyg.PrankCall;

import playerutil.PlayerUtil;

import handlers.PlayerEventListener;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.ads.AdBannerLoader;

import common.CameraPreview;

import com.google.android.exoplayer2.ui.PlayerView;
import com.minobex.videoashf.ayagdfyg.R;

import extractor.ExtractorsProvider;

import player.LoadController;
import player.RendererProvider;
import player.VideoPlayer;

import source.ExtractorSource;

import tracks.TrackChooser;

import datasource.BandwidthTracker;
import datasource.DataSourceProvider;

public class CallPrankActivityaom extends Activity {
    public CallPrankActivityaom activity;
    public LinearLayout previewContainer;
    public BandwidthTracker bandwidthMeter;
    public DataSourceProvider dataSourceFactory;
    public VideoPlayer player;
    public boolean playWhenReady;
    public String randomUrl;
    public Dialog dialog;
    public PlayerView video_view;
    /**
     * Player volume saved at the moment the speaker is muted, so unmuting can restore it.
     */
    public float volume;
    public ImageView visibleButton;
    public ImageView blockButton;
    public ImageView unvisibleButton;
    public ImageView speakerButton;
    public ImageView disconnectButton;
    public ImageView unmuteButton;
    public CameraPreview preview;
    public Camera camera;
    /**
     * Tracks which facing the switch button should leave, so each tap flips between front and
     * back.
     */
    public boolean front = true;
    public Boolean speakerMuted = false, micMuted = false;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 8192 is WindowManager.LayoutParams.FLAG_SECURE, which keeps the window content out of
        // screenshots and non-secure displays.
        getWindow().setFlags(8192, 8192);
        setContentView(R.layout.aactivity_call_pranksom);
        RelativeLayout mAddView = (RelativeLayout) findViewById(R.id.adMobView11);
        AdBannerLoader adBannerLoader = new AdBannerLoader(this, mAddView);
        adBannerLoader.load();

        getIntent().getExtras().getString("activity");
        activity = this;
        randomUrl = getIntent().getStringExtra("Random");


        bandwidthMeter = new BandwidthTracker();


        int sdkInt = PlayerUtil.sdkInt;
        // The version name falls back to "?" when the package lookup fails, so the user agent
        // below is still built.
        String string = "?";
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            string = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException unused) {
        }
        String str = string;
        dataSourceFactory = new DataSourceProvider(this, "mediaPlayerSample" + "/" + str + " (Linux;Android " + Build.VERSION.RELEASE + ") " + "ExoPlayerLib/2.7.0", bandwidthMeter);

        playWhenReady = true;

        video_view = (PlayerView) findViewById(R.id.video_viewCall);

        video_view.requestFocus();

        RendererProvider renderergsom = new RendererProvider(this);

        player = new VideoPlayer(renderergsom, new TrackChooser(bandwidthMeter), new LoadController());
        video_view.setPlayer(player);
        // Play-when-ready is set before prepare, so playback starts as soon as the source has
        // loaded, with no further call.
        player.setPlayWhenReady(playWhenReady);

        player.addListener(new PlayerEventListener(this));

        Uri uri = Uri.parse(randomUrl);

        // The URL comes straight from the intent extra; no other source is tried.
        player.prepare(new ExtractorSource(uri, dataSourceFactory, new ExtractorsProvider(), null));


        camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
        camera.setDisplayOrientation(90);

        previewContainer = (LinearLayout) findViewById(R.id.cPreview);

        ViewGroup.LayoutParams previewParams = previewContainer.getLayoutParams();
        // The preview is 30% of the screen width and 1.5 times as tall, with integer division
        // first: width 1080 gives 324 by 486, and width 325 gives 325 by 486.
        previewParams.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.3);
        previewParams.height = ((previewParams.width) / 2 * 3);
        previewContainer.setLayoutParams(previewParams);

        preview = new CameraPreview(activity, camera);
        previewContainer.addView(preview);

        ImageView swipe = (ImageView) findViewById(R.id.swipe);
        swipe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With only one camera on the device, the tap does nothing.
                if (Camera.getNumberOfCameras() > 1) {
                    // The current camera is released first. If the search below finds no camera of
                    // the other facing, the handler returns with no camera open until onResume
                    // reopens the front one.
                    releaseCamera();

                    if (front) {
                        int cameraId = -1;
                        int numberOfCameras = Camera.getNumberOfCameras();
                        for (int i = 0; i < numberOfCameras; i++) {
                            Camera.CameraInfo info = new Camera.CameraInfo();
                            Camera.getCameraInfo(i, info);
                            // The first back-facing camera found is taken, and the flag flips only
                            // when one exists.
                            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                                front = false;
                                cameraId = i;
                                break;
                            }
                        }
                        if (cameraId < 0) {
                            return;
                        } else {

                            camera = Camera.open(cameraId);
                            camera.setDisplayOrientation(90);
                            preview.setCamera(camera);
                        }
                    } else {
                        int cameraId = -1;
                        int numberOfCameras = Camera.getNumberOfCameras();
                        for (int i = 0; i < numberOfCameras; i++) {
                            Camera.CameraInfo info = new Camera.CameraInfo();
                            Camera.getCameraInfo(i, info);
                            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                                front = true;
                                cameraId = i;
                                break;
                            }
                        }
                        if (cameraId < 0) {
                            return;
                        } else {

                            camera = Camera.open(cameraId);
                            camera.setDisplayOrientation(90);
                            preview.setCamera(camera);
                        }
                    }


                }
            }
        });
        // The preview is started on the camera opened above, after the views and listeners are set
        // up.
        camera.startPreview();
        unmuteButton = (ImageView) findViewById(R.id.unmuteCall);
        blockButton = (ImageView) findViewById(R.id.blockCall);
        visibleButton = (ImageView) findViewById(R.id.visibleCall);
        unvisibleButton = (ImageView) findViewById(R.id.unvisibleCall);
        disconnectButton = (ImageView) findViewById(R.id.disconectCall);
        speakerButton = (ImageView) findViewById(R.id.speakerCall);
        visibleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hiding detaches the preview view. The two buttons swap visibility, so the next
                // tap on the other one adds the preview back.
                previewContainer.removeView(preview);
                unvisibleButton.setVisibility(View.VISIBLE);
                visibleButton.setVisibility(View.GONE);

            }
        });
        unvisibleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                previewContainer.addView(preview);
                visibleButton.setVisibility(View.VISIBLE);
                unvisibleButton.setVisibility(View.GONE);

            }
        });
        unmuteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the flag and the icon change here; the player and the audio are not
                // touched.
                if (micMuted) {
                    micMuted = false;
                    unmuteButton.setImageResource(R.drawable.unmute_mic);

                } else {
                    micMuted = true;
                    unmuteButton.setImageResource(R.drawable.mute_mic);
                }
            }
        });
        blockButton.setOnClickListener(new EmptyClickListener());
        disconnectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The null check guards the player before it is stopped and released. finish then
                // closes the call screen.
                if (player != null) {
                    player.stop();
                    player.release();
                }
                finish();
            }
        });
        speakerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unmuting restores the volume that was saved when the speaker was muted.
                if (speakerMuted) {
                    speakerMuted = false;
                    player.setVolume(volume);
                    speakerButton.setImageResource(R.drawable.unmute_speaker);

                } else {
                    // The current volume is read before it is set to 0; saving it afterwards would
                    // store 0 and unmute would stay silent.
                    volume = player.volume;
                    speakerMuted = true;
                    player.setVolume(0);
                    speakerButton.setImageResource(R.drawable.mute_speaker);
                }
            }
        });

        View more = findViewById(R.id.privacy);
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new report dialog is built on each tap. The dialog field always holds the
                // latest one, which its own buttons dismiss.
                dialog = new Dialog(CallPrankActivityaom.this, R.style.Transparent);
                dialog.setContentView(R.layout.areport_dailogom);
                dialog.findViewById(R.id.reno).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog.isShowing()) dialog.dismiss();

                    }
                });
                dialog.findViewById(R.id.reyes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Confirming the report ends the call the same way the disconnect button
                        // does, after a short toast.
                        if (dialog.isShowing()) dialog.dismiss();
                        Toast.makeText(activity, "User block", Toast.LENGTH_SHORT).show();

                        if (player != null) {
                            player.stop();
                            player.release();
                        }
                        finish();
                    }
                });
                dialog.show();
            }
        });


    }

    /**
     * Stops the preview, clears the preview callback, releases the camera and nulls the field. The
     * null check makes repeated calls do nothing, and the null tells onResume to reopen.
     */
    public final void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Back stops and releases the player, as disconnect does.
        player.stop();
        player.release();
        finish();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The camera is let go whenever the screen leaves the foreground.
        releaseCamera();
    }

    @Override
    public final void onResume() {
        super.onResume();
        String msg = "no null";
        // A null camera means onPause or a failed switch released it; a camera that is still open
        // is kept as it is.
        if (camera == null) {
            msg = "null";
            // The front camera is the one reopened, so the switch flag says front again.
            front = true;
            camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
            camera.setDisplayOrientation(90);
            preview.setCamera(camera);
        }
        Log.d("nu", msg);
    }

}
