/*
 * Holds int constants that identify animation resources, so callers can pass a named constant to a
 * resource lookup instead of a raw number. Every value shares the upper half 0x7f01 and the values
 * count up by one in declaration order. Because the class is final and its only constructor is
 * private, it acts purely as a namespace, with no instances and no subclasses.
 */
package com.telveno.rc;

/**
 * Silences every compiler warning for the class, so this long run of constants adds no noise to
 * builds.
 */
@SuppressWarnings("all")
public final class R$anim {
    /**
     * The numbering starts here at 0x7f010000 and rises by one per field, so abc_fade_out is
     * 0x7f010001 and umcsdk_anim_loading ends the list at 0x7f010031, fifty entries in all. Each
     * value must stay distinct, because two equal constants would make two names select the same
     * animation.
     */
    public static final int abc_fade_in = 0x7f010000;
    public static final int abc_fade_out = 0x7f010001;
    public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
    public static final int abc_popup_enter = 0x7f010003;
    public static final int abc_popup_exit = 0x7f010004;
    public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
    public static final int abc_slide_in_bottom = 0x7f010006;
    public static final int abc_slide_in_top = 0x7f010007;
    public static final int abc_slide_out_bottom = 0x7f010008;
    public static final int abc_slide_out_top = 0x7f010009;
    public static final int abc_tooltip_enter = 0x7f01000a;
    public static final int abc_tooltip_exit = 0x7f01000b;
    /**
     * All these fields are static final ints with constant initializers, so Java inlines their
     * values into any class that uses them. If a value here changes, callers compiled against the
     * old value keep the old number until they are recompiled.
     */
    public static final int activity_fade_in = 0x7f01000c;
    public static final int activity_fade_out = 0x7f01000d;
    public static final int anim_activity_scale_in = 0x7f01000e;
    public static final int anim_activity_scale_out = 0x7f01000f;
    public static final int anim_activity_stay = 0x7f010010;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010011;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010012;
    public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010013;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010014;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010015;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010016;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010017;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010018;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010019;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f01001a;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f01001b;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01001c;
    public static final int design_bottom_sheet_slide_in = 0x7f01001d;
    public static final int design_bottom_sheet_slide_out = 0x7f01001e;
    public static final int design_snackbar_in = 0x7f01001f;
    public static final int design_snackbar_out = 0x7f010020;
    public static final int dialog_alpha_in = 0x7f010021;
    public static final int dialog_alpha_out = 0x7f010022;
    public static final int dialog_bottom_down = 0x7f010023;
    public static final int dialog_bottom_up = 0x7f010024;
    public static final int dialog_center_enlarge = 0x7f010025;
    public static final int dialog_center_narrow = 0x7f010026;
    public static final int dialog_stretch_down = 0x7f010027;
    public static final int dialog_stretch_up = 0x7f010028;
    public static final int dialog_top_down = 0x7f010029;
    public static final int dialog_top_up = 0x7f01002a;
    public static final int fragment_fast_out_extra_slow_in = 0x7f01002b;
    public static final int mtrl_bottom_sheet_slide_in = 0x7f01002c;
    public static final int mtrl_bottom_sheet_slide_out = 0x7f01002d;
    public static final int mtrl_card_lowers_interpolator = 0x7f01002e;
    public static final int popup_stretch_in = 0x7f01002f;
    public static final int popup_stretch_out = 0x7f010030;
    public static final int umcsdk_anim_loading = 0x7f010031;

    /**
     * Blocks instantiation, leaving the static fields as the class's only members.
     */
    private R$anim() {
    }
}
