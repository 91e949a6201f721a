package com.magis.tioNel;

public final class R {
    public static final class color {
        public static final int color_0b0b0b = 0x7f060004;
    }

    public static final class drawable {
        public static final int anim_welcome_loading = 0x7f080338;
    }

    public static final class id {
        public static final int mBtnSet = 0x7f0a01e6;
        public static final int mGuideViewPager = 0x7f0a025e;
        public static final int mIvGuide = 0x7f0a02b6;
    }

    public static final class layout {
        public static final int activity_guidepage = 0x7f0d0008;
        public static final int activity_welcome = 0x7f0d0019;
        public static final int dialog_permission = 0x7f0d004c;
        public static final int layout_item_guide_page = 0x7f0d00d0;
    }

    public static final class mipmap {
        public static final int guide_page_01 = 0x7f0f001b;
        public static final int guide_page_02 = 0x7f0f001c;
    }

    public static final class string {
        public static final int version_format = 0x7f1205aa;
        public static final int you_have_not_granted_app_permissions = 0x7f1205f0;
        public static final int launch_version = 0x7f1205f3;
        public static final int storage_permission_to_set_tip = 0x7f1205f4;
        public static final int storage_permission_to_set_tip_new = 0x7f1205f5;
    }

    public static final class style {
        public static final int InputPasswordDialog = 0x7f130003;
    }
}
