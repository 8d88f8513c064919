package com.pririrex.promo;

/**
 *
 * Classes that implement this interface hold a presenter.
 */
interface PresenterHolder {

    /**
     * Loaders reach the ad provider for this screen through this presenter.
     */
    AdViewController getPresenter();

}
