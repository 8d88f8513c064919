/*
 * Callback that receives one boolean success state per call.
 */
package com.pririrex.promo;

public interface Broadcaster {

    void broadcastState(boolean success);

}
