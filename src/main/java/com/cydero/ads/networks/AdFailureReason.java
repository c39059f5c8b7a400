package com.cydero.ads.networks;

/**
 * Why an ad failed. Unity receives the constant's name as the payload.
 */
public enum AdFailureReason {
    NO_FILL,
    UNSPECIFIED
}
