/*
 * Renders a Facebook native ad into the activity's fl_adplaceholder layout. The ad and its views
 * are kept in static fields, which NativeAdHandler and NativeAdRenderTask share. Each render
 * unregisters the ad's old views, inflates a fresh container, fills the text and button from the
 * ad, and registers the container for interaction.
 */
package app.ads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.minobex.videoashf.ayagdfyg.R;

import java.util.ArrayList;

public final class NativeAdRenderer {
    public static com.google.android.gms.ads.nativead.NativeAd adController;
    public static LinearLayout adContainer;
    public static NativeAdLayout adLayout;

    /**
     * NativeAdHandler and NativeAdRenderTask read this field to decide whether to render; this
     * class only reads it and never assigns it.
     */
    public static NativeAd nativeAd;

    public static void renderAd(NativeAd nativeAd, Activity activity) {
        // Unregistering first lets the same ad be registered again on the new container below.
        nativeAd.unregisterView();
        adLayout = (NativeAdLayout) activity.findViewById(R.id.fl_adplaceholder);
        // attachToRoot is false and addView follows, so the inflated root is adContainer rather
        // than adLayout. An earlier render's container is removed first, so only this one is found.
        adContainer = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.afb_nativeom, adLayout, false);
        adLayout.removeAllViews();
        adLayout.addView(adContainer);
        // This view is looked up on the activity, not on adContainer, so the first view in the
        // window with this id is used.
        LinearLayout linearLayout = (LinearLayout) activity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, adLayout);
        linearLayout.removeAllViews();
        // Index 0 places the options view first in its row; removeAllViews keeps repeat renders
        // from stacking options views.
        linearLayout.addView(adOptionsView, 0);
        MediaView mediaView = (MediaView) adContainer.findViewById(R.id.native_ad_icon);
        TextView textView = (TextView) adContainer.findViewById(R.id.native_ad_title);
        MediaView mediaView2 = (MediaView) adContainer.findViewById(R.id.native_ad_media);
        TextView textView2 = (TextView) adContainer.findViewById(R.id.native_ad_social_context);
        TextView textView3 = (TextView) adContainer.findViewById(R.id.native_ad_body);
        TextView textView4 = (TextView) adContainer.findViewById(R.id.native_ad_sponsored_label);
        // Every lookup assumes the inflated layout has these ids; a missing id gives null, and the
        // calls below would then fail.
        Button button = (Button) adContainer.findViewById(R.id.native_ad_call_to_action);
        textView.setText(nativeAd.getAdvertiserName());
        textView3.setText(nativeAd.getAdBodyText());
        textView2.setText(nativeAd.getAdSocialContext());
        // A hidden button still keeps its space.
        button.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        button.setText(nativeAd.getAdCallToAction());
        textView4.setText(nativeAd.getSponsoredTranslation());
        // Only the title and the call-to-action button are registered as clickable; the two
        // MediaViews are passed separately as the media and icon views.
        ArrayList<View> arrayList = new ArrayList<>();
        arrayList.add(textView);
        arrayList.add(button);
        nativeAd.registerViewForInteraction(adContainer, mediaView2, mediaView, arrayList);
    }
}
