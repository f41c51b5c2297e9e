/*
 * Stand-in for the ad service's SDK (not rebuilt here): told when initialization has finished.
 */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
