// Stand-in for Google Mobile Ads' LoadAdError: a plain type; the stand-in ads never report one.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
