package j6;

import android.os.RemoteException;

/**
 * Stand-in for the Google Mobile Ads native ad loader; this base one loads nothing.
 */
public class tq {
    public tq(uq inner) {
    }

    public void a0(iq request) throws RemoteException {
    }
}
