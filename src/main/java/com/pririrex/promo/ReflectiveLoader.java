package com.pririrex.promo;

final class ReflectiveLoader {

    private ReflectiveLoader() {
    }

    static Class<?> findClass(String name) throws ClassNotFoundException {
        return Class.forName(name);
    }
}
