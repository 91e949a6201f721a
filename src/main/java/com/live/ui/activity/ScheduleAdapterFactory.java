/*
 * Supplies a new ScheduleAdapter each time it is invoked, serving as the shared factory that
 * LazyKt.lazy calls for the activity's schedule adapter.
 */
package com.live.ui.activity;

import app.adapter.ScheduleAdapter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ScheduleAdapterFactory extends Lambda implements Function0 {
    public static final ScheduleAdapterFactory INSTANCE = new ScheduleAdapterFactory();

    ScheduleAdapterFactory() {
        super(0);
    }

    @Override
    public final ScheduleAdapter invoke() {
        return new ScheduleAdapter();
    }
}
