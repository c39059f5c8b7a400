// Stand-in for Tapjoy's SDK, which the game brings: hears how a connect ended.
package com.tapjoy;

public interface TJConnectListener {

    void onConnectSuccess();

    void onConnectFailure();
}
