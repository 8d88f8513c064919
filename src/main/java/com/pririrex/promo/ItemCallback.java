package com.pririrex.promo;

public interface ItemCallback<T> {

    void onItemClick(int position, T item, boolean selected);

}
