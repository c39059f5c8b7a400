// Stand-in for Tapjoy's SDK, which the game brings: a purchase or reward request of a placement.
package com.tapjoy;

public interface TJActionRequest {
}
