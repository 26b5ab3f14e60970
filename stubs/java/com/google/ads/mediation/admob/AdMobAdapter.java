// Stand-in for the Google Mobile Ads SDK (play-services-ads): only used as a network-extras key.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
