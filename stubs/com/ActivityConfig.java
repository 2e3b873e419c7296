// Stands in for the ad SDK's per-screen ad settings (not served here): a host screen, the screens it opens and its placements.
package com;

import java.util.List;

public final class ActivityConfig {
    public ActivityConfig(Class<?> hostActivity, List<Class> targetActivities, List<AdConfig2> placements) {
    }
}
