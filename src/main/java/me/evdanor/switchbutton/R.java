package me.evdanor.switchbutton;

public final class R {
    public static final class attr {
        public static final int frameDrawable = 2130772073;
        public static final int sliderDrawable = 2130772076;
        public static final int stateDrawable = 2130772074;
        public static final int stateMaskDrawable = 2130772075;
        public static final int withTextInterval = 2130772077;
    }
    public static final class styleable {
        public static final int SwitchButton_frameDrawable = 0;
        public static final int SwitchButton_sliderDrawable = 3;
        public static final int SwitchButton_stateDrawable = 1;
        public static final int SwitchButton_stateMaskDrawable = 2;
        public static final int SwitchButton_withTextInterval = 4;
        public static final int[] SwitchButton = {
            0x7f010069, 0x7f01006a, 0x7f01006b, 0x7f01006c,
            0x7f01006d
        };
    }
}
