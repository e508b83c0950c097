/*
 * Callback through which an ad listener reports a failed alert ad.
 */
package com.cyviria.denseforest;

public interface MySDAdFailed {
    public abstract void OnSdFailed();
}
