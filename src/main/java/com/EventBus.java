package com;

import com.base.edgelightinglibrary.db.bean.EdgeLightingColorGroup;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands the stored colour groups to a theme list. Callers hold EdgeLightingInitializer's lock
 * while subscribing, so the default groups are in place first.
 */
public final class EventBus {
    public static void subscribe(Function1<? super List<EdgeLightingColorGroup>, Unit> callback) {
        ColorGroupRepository.INSTANCE.loadColorGroups(callback::invoke);
    }
}
