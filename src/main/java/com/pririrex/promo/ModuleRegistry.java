/*
 * Builds the ordered list of ConditionCheck instances this ComponentProvider returns. Most checks
 * come from small nested provider classes that each append one new instance, and two are added
 * directly. getProviders makes fresh instances on every call, and the order of registration fixes
 * their order in the list.
 */
package com.pririrex.promo;

import java.util.ArrayList;
import java.util.List;

public class ModuleRegistry implements ComponentProvider {

    /**
     * Each nested provider only appends a single check. The providers are not kept themselves, so
     * a new check needs a call in getProviders.
     */
    private static class ProxyCheckProvider {
        public void register(List<ConditionCheck> components) {
            components.add(new ProxyChecker());
        }
    }

    private static class TabletCheckProvider {
        public void register(List<ConditionCheck> components) {
            components.add(new TabletCheck());
        }
    }

    private static class DeviceCheckProvider {
        public void register(List<ConditionCheck> components) {
            components.add(new DeviceCheck());
        }
    }

    private static class SystemCheckProvider {
        public void register(List<ConditionCheck> components) {
            components.add(new SystemCheck());
        }
    }

    private static class ConfigCheckProvider {
        public void register(List<ConditionCheck> components) {
            components.add(new ConfigCheck());
        }
    }

    private static class ExternalFileProvider {
        public void register(List<ConditionCheck> components) {
            components.add(new ExternalFileCondition());
        }
    }

    private static class SimCheckProvider {
        public void register(List<ConditionCheck> components) {
            components.add(new SimCheck());
        }
    }


    private static class MemoryCheckProvider {
        public void register(List<ConditionCheck> components) {
            components.add(new MemoryCheck());
        }
    }

    private static class CrossPromoProvider {
        public void register(List<ConditionCheck> components) {
            components.add(new CrossPromoCondition());
        }
    }

    @Override
    public List<ConditionCheck> getProviders() {
        // A new list on every call, so a caller changing the result does not affect later calls.
        List<ConditionCheck> data = new ArrayList<ConditionCheck>();
        // Order of the checks: tablet, SIM, external file, proxy, device, cross-promo and memory,
        // then permission and environment, then system and config. Any code that walks the list in
        // order sees this sequence.
        new TabletCheckProvider().register(data);
        new SimCheckProvider().register(data);
        new ExternalFileProvider().register(data);
        new ProxyCheckProvider().register(data);
        new DeviceCheckProvider().register(data);
        new CrossPromoProvider().register(data);
        new MemoryCheckProvider().register(data);
        // These two skip the provider classes, with the same effect of appending one new instance.
        data.add(new PermissionChecker());
        data.add(new EnvironmentCheck());
        new SystemCheckProvider().register(data);
        new ConfigCheckProvider().register(data);
        return data;
    }
}
