package com.live.ui.activity;

import app.adapter.ScheduleAdapter;

import function.a_2;

import collections.l_2;

/**
 * Supplies a new ScheduleAdapter for the lazy scheduleAdapter field of the activity.
 */
final class ScheduleAdapterFactory extends l_2 implements a_2 {
    public static final ScheduleAdapterFactory INSTANCE = new ScheduleAdapterFactory();

    ScheduleAdapterFactory() {
        super(0);
    }

    @Override
    public final ScheduleAdapter invoke() {
        return new ScheduleAdapter();
    }
}
