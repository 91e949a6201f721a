package com.widget;

public final class R {
    public static final class drawable {
        public static final int poster_focus = 0x7f080231;
    }

    public static final class id {
        public static final int focus_boder_aphla = 0x7f0a00f3;
        public static final int focus_boder_bg = 0x7f0a00f4;
        public static final int focus_boder_decrease_y = 0x7f0a00f5;
        public static final int focus_boder_durtion = 0x7f0a00f6;
        public static final int focus_boder_next_rect = 0x7f0a00f7;
        public static final int focus_boder_no_trans = 0x7f0a00f8;
        public static final int focus_boder_regular = 0x7f0a00f9;
        public static final int focus_boder_scale_x = 0x7f0a00fa;
        public static final int focus_boder_scale_y = 0x7f0a00fb;
    }
}
