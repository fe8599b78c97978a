/*
 * Keeps every ad id and link as a static string shared by the whole process; each starts empty,
 * and code such as PrimaryInterstitialListener treats an empty id as absent and skips that ad.
 */
package app.ads;

/**
 * The ad config: one value per key of the config answer, in AdConfigListener's order. The splash
 * fills them from the adview table, AdConfigListener from the server.
 */
public final class AdConfig {
    /**
     * Static values outlive any single screen, so a value set once stays until it is overwritten;
     * the tests reset the ones they assign after each case.
     */
    public static String admobBanner = "", admobInter = "", admobBanner1 = "", admobInter1 = "", admobIntervid = "";
    public static String admobNative = "", admobReward = "", fbBanner = "", fbInter = "", fbBanner1 = "", fbInter1 = "";
    public static String fbReward = "", fbNative = "", fbNativebanner = "", webLink = "", startapp = "", isupdate = "";
    public static String console = "", loadersec = "", admobInter2 = "", admobInter3 = "", admobInter4 = "";
    public static String admobBanner2 = "", admobBanner3 = "", admobBanner4 = "", admobNative1 = "", admobNative2 = "";
    public static String admobNative3 = "", admobNative4 = "", fbInter2 = "", fbInter3 = "", fbInter4 = "";
    public static String fbBanner2 = "", fbBanner3 = "", fbBanner4 = "", fbNative1 = "", fbNative2 = "", fbNative3 = "";
    public static String fbNative4 = "", admobCount = "", fbCount = "", showAds = "", admobOpen = "";
    public static String admobIntervid1 = "", admobReward1 = "", fbIntervid1 = "", fbNativebanner1 = "", fbReward1 = "";
    public static String link = "", link1 = "";
}
