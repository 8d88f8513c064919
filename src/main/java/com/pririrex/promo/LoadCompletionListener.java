package com.pririrex.promo;

public interface LoadCompletionListener {

    void onLoadComplete();

}
