package com.pririrex.promo;

public interface StatusConsumer {

    void forward(StatusUpdate status);

}
