// Stand-in for MoPub's SDK, which the game brings: only the request of a rewarded-video load.
package com.mopub.mobileads;

public class MoPubRewardedVideoManager {

    public static class RequestParameters {
        public final String customerId;

        public RequestParameters(String keywords, String userDataKeywords, Object location, String customerId) {
            this.customerId = customerId;
        }
    }
}
