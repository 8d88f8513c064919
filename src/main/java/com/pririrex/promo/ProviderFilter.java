package com.pririrex.promo;

import java.util.List;

public interface ProviderFilter {

    boolean filterProviders(AdSettings settings, List providers);

}
