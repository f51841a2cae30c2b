// Stand-in for Google Mobile Ads' AdError: a plain type; the stand-in ads never report one.
package com.google.android.gms.ads;

public class AdError {
}
