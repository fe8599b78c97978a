package com.onesignal;

/**
 * The ad config: one value per key of the config answer, in AdConfigListener's order. The splash
 * fills them from the adview table, AdConfigListener from the server.
 */
public final class d1_2 {
    public static String g = "", h = "", i = "", j = "", k_4 = "", l = "", m = "", n = "", o = "", p = "";
    public static String q = "", r = "", s = "", t = "", u = "", v = "", w = "", x = "", y = "", z = "";
    public static String A = "", B = "", C = "", D = "", E = "", F = "", G = "", H = "", I = "", J = "";
    public static String K = "", L = "", M = "", N = "", O = "", P = "", Q = "", R = "", S = "", T = "";
    public static String U = "", V = "", W = "", X = "", Y = "", Z = "", a0 = "", b0 = "", c0 = "", d0 = "";
}
