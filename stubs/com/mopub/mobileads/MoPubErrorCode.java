// Stand-in for MoPub's SDK, which the game brings: the error codes that the stand-in sends.
package com.mopub.mobileads;

public enum MoPubErrorCode {
    NO_FILL,
    NETWORK_NO_FILL,
    VIDEO_NOT_AVAILABLE
}
