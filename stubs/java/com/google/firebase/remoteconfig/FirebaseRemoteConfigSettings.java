// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): settings; the stand-in
// does not throttle fetches, so the interval is not kept.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    public static class Builder {
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
