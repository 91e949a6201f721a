package com.selrovex;

public final class R {
    public static final class drawable {
        public static final int ic_ad_key_down = 0x7f08012f;
    }

    public static final class id {
        public static final int mIvAd = 0x7f0a029e;
        public static final int mIvKey0 = 0x7f0a02bb;
        public static final int mPauseAd = 0x7f0a0395;
        public static final int mTvKeyDesc = 0x7f0a04c4;
    }

    public static final class layout {
        public static final int view_pause_ad = 0x7f0d0113;
    }
}
