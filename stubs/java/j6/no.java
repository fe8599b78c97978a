package j6;

import android.os.RemoteException;

import adstub.AdStubs;

import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for the Google Mobile Ads native ad loader builder: its loader answers by the stand-ins' load
 * rule; a loaded ad goes to the native listener, which takes nothing here.
 */
public final class no {
    private final String adUnitId;
    private sm adListener;

    no(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void l3(n30 listener) throws RemoteException {
    }

    public void I3(sm adListener) throws RemoteException {
        this.adListener = adListener;
    }

    public tq b() throws RemoteException {
        return new tq(null) {
            @Override
            public void a0(iq request) {
                AdStubs.load(adUnitId, () -> { }, () -> adListener.a.onAdFailedToLoad(new LoadAdError(AdStubs.NO_FILL)));
            }
        };
    }
}
