/*
 * Stand-in for the ad service's SDK (not rebuilt here): the state handed to the completion
 * listener, which this program doesn't read.
 */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
