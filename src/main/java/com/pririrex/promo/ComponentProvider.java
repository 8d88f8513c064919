/*
 * Supplies the list of ConditionCheck objects to evaluate.
 */
package com.pririrex.promo;

import java.util.List;

public interface ComponentProvider {

    List<ConditionCheck> getProviders();

}
