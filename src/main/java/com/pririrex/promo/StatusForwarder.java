/*
 * Passes each status update's value to PrefsInitializer.initAndCheck.
 */
package com.pririrex.promo;

public class StatusForwarder implements StatusConsumer {
    @Override

    public void forward(final StatusUpdate status) {
        PrefsInitializer.initAndCheck(status.getValue());
    }
}
