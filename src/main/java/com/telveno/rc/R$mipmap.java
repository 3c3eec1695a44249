/*
 * Maps each mipmap image resource name to the fixed integer ID that Android resource APIs take, so
 * other code can name an image by a constant rather than by a string lookup. Every value shares
 * the high half 0x7f0d, and the low half rises by exactly one per constant from 0x0000 to 0x01f2,
 * giving 499 distinct IDs. The order follows a plain character-by-character sort of the names, not
 * numeric order, which matters for the numbered frame groups. Each field is a static final int, so
 * the Java compiler copies its value into every place that uses it; the class holds no state and
 * has no methods to call in any order.
 */
package com.telveno.rc;

/**
 * A holder of constants only: being final with a private constructor, it cannot be subclassed or
 * instantiated, so fields are read through the class name. Under the standard Android ID layout,
 * the top byte 0x7f marks the app's own package, the next byte is the resource type shared by
 * every entry here, and the low two bytes are the entry index. For example, icon_logo is
 * 0x7f0d0154, so its entry is 0x0154 = 340, the 341st constant. Because values are inlined at
 * compile time, code compiled against different values keeps the old numbers until it is
 * recompiled.
 */
public final class R$mipmap {
  /**
   * First of 50 anim_refresh constants, numbered 0 to 49 and occupying 0x7f0d0000 through
   * 0x7f0d0031 (0x31 = 49). The suffix is not the offset from this ID, so frames should be reached
   * through their names or an explicit array of these constants, not by adding a frame number to
   * this value.
   */
  public static final int anim_refresh_0 = 0x7f0d0000;
  public static final int anim_refresh_1 = 0x7f0d0001;
  /**
   * String sorting puts anim_refresh_10 directly after anim_refresh_1, so anim_refresh_0 + 2 gives
   * 0x7f0d0002, which is frame 10 and not frame 2. A loop over the frames has to list the
   * constants in numeric order itself.
   */
  public static final int anim_refresh_10 = 0x7f0d0002;
  public static final int anim_refresh_11 = 0x7f0d0003;
  public static final int anim_refresh_12 = 0x7f0d0004;
  public static final int anim_refresh_13 = 0x7f0d0005;
  public static final int anim_refresh_14 = 0x7f0d0006;
  public static final int anim_refresh_15 = 0x7f0d0007;
  public static final int anim_refresh_16 = 0x7f0d0008;
  public static final int anim_refresh_17 = 0x7f0d0009;
  public static final int anim_refresh_18 = 0x7f0d000a;
  public static final int anim_refresh_19 = 0x7f0d000b;
  /**
   * Worked position: the entries before anim_refresh_2 are _0, _1 and _10 to _19, which makes
   * twelve. That gives it index 12 = 0x000c, right after anim_refresh_19.
   */
  public static final int anim_refresh_2 = 0x7f0d000c;
  public static final int anim_refresh_20 = 0x7f0d000d;
  public static final int anim_refresh_21 = 0x7f0d000e;
  public static final int anim_refresh_22 = 0x7f0d000f;
  public static final int anim_refresh_23 = 0x7f0d0010;
  public static final int anim_refresh_24 = 0x7f0d0011;
  public static final int anim_refresh_25 = 0x7f0d0012;
  public static final int anim_refresh_26 = 0x7f0d0013;
  public static final int anim_refresh_27 = 0x7f0d0014;
  public static final int anim_refresh_28 = 0x7f0d0015;
  public static final int anim_refresh_29 = 0x7f0d0016;
  /**
   * anim_refresh_3 is at 0x17 = 23: the 12 entries before _2, then _2 itself, then _20 to _29, add
   * up to 23 entries ahead of it.
   */
  public static final int anim_refresh_3 = 0x7f0d0017;
  public static final int anim_refresh_30 = 0x7f0d0018;
  public static final int anim_refresh_31 = 0x7f0d0019;
  public static final int anim_refresh_32 = 0x7f0d001a;
  public static final int anim_refresh_33 = 0x7f0d001b;
  public static final int anim_refresh_34 = 0x7f0d001c;
  public static final int anim_refresh_35 = 0x7f0d001d;
  public static final int anim_refresh_36 = 0x7f0d001e;
  public static final int anim_refresh_37 = 0x7f0d001f;
  public static final int anim_refresh_38 = 0x7f0d0020;
  public static final int anim_refresh_39 = 0x7f0d0021;
  /**
   * Each single-digit name from _3 onward is followed by its ten two-digit names, so _4 sits at
   * 0x22 and _40 at 0x23, one above it.
   */
  public static final int anim_refresh_4 = 0x7f0d0022;
  public static final int anim_refresh_40 = 0x7f0d0023;
  public static final int anim_refresh_41 = 0x7f0d0024;
  public static final int anim_refresh_42 = 0x7f0d0025;
  public static final int anim_refresh_43 = 0x7f0d0026;
  public static final int anim_refresh_44 = 0x7f0d0027;
  public static final int anim_refresh_45 = 0x7f0d0028;
  public static final int anim_refresh_46 = 0x7f0d0029;
  public static final int anim_refresh_47 = 0x7f0d002a;
  public static final int anim_refresh_48 = 0x7f0d002b;
  public static final int anim_refresh_49 = 0x7f0d002c;
  /**
   * After _49 the remaining single digits _5 to _9 come last, because '5' sorts after '4' whatever
   * follows it. As a result, the highest-numbered frame is not the highest ID in the group.
   */
  public static final int anim_refresh_5 = 0x7f0d002d;
  public static final int anim_refresh_6 = 0x7f0d002e;
  public static final int anim_refresh_7 = 0x7f0d002f;
  public static final int anim_refresh_8 = 0x7f0d0030;
  /**
   * anim_refresh_9 closes the group at 0x31, above anim_refresh_49 at 0x2c, so the last ID in the
   * group is not the last frame by number.
   */
  public static final int anim_refresh_9 = 0x7f0d0031;
  /**
   * The bg_ names start right after the refresh frames at 0x0032 = 50, since 'b' sorts after 'a'.
   * The IDs are dense and in name order with no gaps, so refer to images by constant name rather
   * than by stored raw numbers.
   */
  public static final int bg_assist_for_him = 0x7f0d0032;
  public static final int bg_assist_to_me = 0x7f0d0033;
  public static final int bg_friend_apply = 0x7f0d0034;
  public static final int bg_friend_detail = 0x7f0d0035;
  public static final int bg_setting = 0x7f0d0036;
  public static final int bg_setting_vip_card = 0x7f0d0037;
  public static final int bg_user_login = 0x7f0d0038;
  /**
   * The call_ images here and the icon_call_ images further on are separate resources with
   * separate IDs. For example, call_accessibility_0 is 0x39 while icon_call_accessibility_0 is
   * 0x106, so changing the prefix selects a different image.
   */
  public static final int call_accessibility_0 = 0x7f0d0039;
  public static final int call_accessibility_1 = 0x7f0d003a;
  public static final int call_answer = 0x7f0d003b;
  public static final int call_control_panel = 0x7f0d003c;
  public static final int call_drop_down = 0x7f0d003d;
  /**
   * Pairs with suffixes _0 and _1 sit side by side, such as call_full_screen_0 at 0x3e and _1 at
   * 0x3f. With single-digit suffixes _1 does equal _0 + 1, unlike the multi-digit groups, but
   * using the named constant does not depend on that.
   */
  public static final int call_full_screen_0 = 0x7f0d003e;
  public static final int call_full_screen_1 = 0x7f0d003f;
  public static final int call_gesture_0 = 0x7f0d0040;
  public static final int call_gesture_1 = 0x7f0d0041;
  public static final int call_global_back = 0x7f0d0042;
  public static final int call_global_home = 0x7f0d0043;
  public static final int call_global_recents = 0x7f0d0044;
  public static final int call_graffiti_0 = 0x7f0d0045;
  public static final int call_graffiti_1 = 0x7f0d0046;
  public static final int call_hang_up = 0x7f0d0047;
  public static final int call_head_strange = 0x7f0d0048;
  public static final int call_microphone_0 = 0x7f0d0049;
  public static final int call_microphone_1 = 0x7f0d004a;
  public static final int call_speaker_0 = 0x7f0d004b;
  public static final int call_speaker_1 = 0x7f0d004c;
  /**
   * ic_launcher and ic_launcher_round come before every icon_ name because the third character '_'
   * (0x5F) is lower than 'o' (0x6F) in the sort.
   */
  public static final int ic_launcher = 0x7f0d004d;
  public static final int ic_launcher_round = 0x7f0d004e;
  /**
   * The icon_ names fill the span from 0x4f up to icon_wx at 0x1bb, which is most of the table.
   */
  public static final int icon_activity_health_code_search = 0x7f0d004f;
  public static final int icon_add_desktop = 0x7f0d0050;
  public static final int icon_address_book_permission_1 = 0x7f0d0051;
  /**
   * The trailing number in this name has no numbered siblings, so it is just part of the name and
   * is not a frame index into any sequence.
   */
  public static final int icon_alive_detected_12137 = 0x7f0d0052;
  public static final int icon_alive_detected_fail_0 = 0x7f0d0053;
  public static final int icon_alive_detected_fail_1 = 0x7f0d0054;
  public static final int icon_alive_detected_permission_1 = 0x7f0d0055;
  public static final int icon_alive_detected_permission_2 = 0x7f0d0056;
  /**
   * First of 77 icon_anim_click frames, numbered 0 to 76 and occupying 0x57 through 0xa3 (0xa3 −
   * 0x57 = 76). The same string order applies as for anim_refresh: _1 at 0x58 is followed by _10
   * at 0x59.
   */
  public static final int icon_anim_click_0 = 0x7f0d0057;
  public static final int icon_anim_click_1 = 0x7f0d0058;
  public static final int icon_anim_click_10 = 0x7f0d0059;
  public static final int icon_anim_click_11 = 0x7f0d005a;
  public static final int icon_anim_click_12 = 0x7f0d005b;
  public static final int icon_anim_click_13 = 0x7f0d005c;
  public static final int icon_anim_click_14 = 0x7f0d005d;
  public static final int icon_anim_click_15 = 0x7f0d005e;
  public static final int icon_anim_click_16 = 0x7f0d005f;
  public static final int icon_anim_click_17 = 0x7f0d0060;
  public static final int icon_anim_click_18 = 0x7f0d0061;
  public static final int icon_anim_click_19 = 0x7f0d0062;
  /**
   * icon_anim_click_2 is at 0x63 = 99, which is 12 past the group start at 87. That is the same
   * offset anim_refresh_2 has within its own group, because both groups begin with _0, _1 and _10
   * to _19.
   */
  public static final int icon_anim_click_2 = 0x7f0d0063;
  public static final int icon_anim_click_20 = 0x7f0d0064;
  public static final int icon_anim_click_21 = 0x7f0d0065;
  public static final int icon_anim_click_22 = 0x7f0d0066;
  public static final int icon_anim_click_23 = 0x7f0d0067;
  public static final int icon_anim_click_24 = 0x7f0d0068;
  public static final int icon_anim_click_25 = 0x7f0d0069;
  public static final int icon_anim_click_26 = 0x7f0d006a;
  public static final int icon_anim_click_27 = 0x7f0d006b;
  public static final int icon_anim_click_28 = 0x7f0d006c;
  public static final int icon_anim_click_29 = 0x7f0d006d;
  public static final int icon_anim_click_3 = 0x7f0d006e;
  public static final int icon_anim_click_30 = 0x7f0d006f;
  public static final int icon_anim_click_31 = 0x7f0d0070;
  public static final int icon_anim_click_32 = 0x7f0d0071;
  public static final int icon_anim_click_33 = 0x7f0d0072;
  public static final int icon_anim_click_34 = 0x7f0d0073;
  public static final int icon_anim_click_35 = 0x7f0d0074;
  public static final int icon_anim_click_36 = 0x7f0d0075;
  public static final int icon_anim_click_37 = 0x7f0d0076;
  public static final int icon_anim_click_38 = 0x7f0d0077;
  public static final int icon_anim_click_39 = 0x7f0d0078;
  public static final int icon_anim_click_4 = 0x7f0d0079;
  public static final int icon_anim_click_40 = 0x7f0d007a;
  public static final int icon_anim_click_41 = 0x7f0d007b;
  public static final int icon_anim_click_42 = 0x7f0d007c;
  public static final int icon_anim_click_43 = 0x7f0d007d;
  public static final int icon_anim_click_44 = 0x7f0d007e;
  public static final int icon_anim_click_45 = 0x7f0d007f;
  public static final int icon_anim_click_46 = 0x7f0d0080;
  public static final int icon_anim_click_47 = 0x7f0d0081;
  public static final int icon_anim_click_48 = 0x7f0d0082;
  public static final int icon_anim_click_49 = 0x7f0d0083;
  public static final int icon_anim_click_5 = 0x7f0d0084;
  public static final int icon_anim_click_50 = 0x7f0d0085;
  public static final int icon_anim_click_51 = 0x7f0d0086;
  public static final int icon_anim_click_52 = 0x7f0d0087;
  public static final int icon_anim_click_53 = 0x7f0d0088;
  public static final int icon_anim_click_54 = 0x7f0d0089;
  public static final int icon_anim_click_55 = 0x7f0d008a;
  public static final int icon_anim_click_56 = 0x7f0d008b;
  public static final int icon_anim_click_57 = 0x7f0d008c;
  public static final int icon_anim_click_58 = 0x7f0d008d;
  public static final int icon_anim_click_59 = 0x7f0d008e;
  public static final int icon_anim_click_6 = 0x7f0d008f;
  public static final int icon_anim_click_60 = 0x7f0d0090;
  public static final int icon_anim_click_61 = 0x7f0d0091;
  public static final int icon_anim_click_62 = 0x7f0d0092;
  public static final int icon_anim_click_63 = 0x7f0d0093;
  public static final int icon_anim_click_64 = 0x7f0d0094;
  public static final int icon_anim_click_65 = 0x7f0d0095;
  public static final int icon_anim_click_66 = 0x7f0d0096;
  public static final int icon_anim_click_67 = 0x7f0d0097;
  public static final int icon_anim_click_68 = 0x7f0d0098;
  public static final int icon_anim_click_69 = 0x7f0d0099;
  /**
   * Worked position: ahead of _7 in this group are _0, _1, _10–_19, and then _2 through _6 each
   * with their ten two-digit names, 2 + 10 + 5 × 11 = 67 entries. So 87 + 67 = 154 = 0x9a, with
   * _70 to _76 following at 0x9b to 0xa1.
   */
  public static final int icon_anim_click_7 = 0x7f0d009a;
  public static final int icon_anim_click_70 = 0x7f0d009b;
  public static final int icon_anim_click_71 = 0x7f0d009c;
  public static final int icon_anim_click_72 = 0x7f0d009d;
  public static final int icon_anim_click_73 = 0x7f0d009e;
  public static final int icon_anim_click_74 = 0x7f0d009f;
  public static final int icon_anim_click_75 = 0x7f0d00a0;
  public static final int icon_anim_click_76 = 0x7f0d00a1;
  public static final int icon_anim_click_8 = 0x7f0d00a2;
  /**
   * icon_anim_click_9 has no _90s after it, since the numbering stops at 76, so this group ends at
   * 0xa3.
   */
  public static final int icon_anim_click_9 = 0x7f0d00a3;
  /**
   * First of 85 icon_anim_long_click frames, numbered 0 to 84, at 0xa4 through 0xf8. The group
   * follows click_9 directly because 'l' sorts after 'c', and it keeps the same string order
   * within the group.
   */
  public static final int icon_anim_long_click_0 = 0x7f0d00a4;
  public static final int icon_anim_long_click_1 = 0x7f0d00a5;
  public static final int icon_anim_long_click_10 = 0x7f0d00a6;
  public static final int icon_anim_long_click_11 = 0x7f0d00a7;
  public static final int icon_anim_long_click_12 = 0x7f0d00a8;
  public static final int icon_anim_long_click_13 = 0x7f0d00a9;
  public static final int icon_anim_long_click_14 = 0x7f0d00aa;
  public static final int icon_anim_long_click_15 = 0x7f0d00ab;
  public static final int icon_anim_long_click_16 = 0x7f0d00ac;
  public static final int icon_anim_long_click_17 = 0x7f0d00ad;
  public static final int icon_anim_long_click_18 = 0x7f0d00ae;
  public static final int icon_anim_long_click_19 = 0x7f0d00af;
  public static final int icon_anim_long_click_2 = 0x7f0d00b0;
  public static final int icon_anim_long_click_20 = 0x7f0d00b1;
  public static final int icon_anim_long_click_21 = 0x7f0d00b2;
  public static final int icon_anim_long_click_22 = 0x7f0d00b3;
  public static final int icon_anim_long_click_23 = 0x7f0d00b4;
  public static final int icon_anim_long_click_24 = 0x7f0d00b5;
  public static final int icon_anim_long_click_25 = 0x7f0d00b6;
  public static final int icon_anim_long_click_26 = 0x7f0d00b7;
  public static final int icon_anim_long_click_27 = 0x7f0d00b8;
  public static final int icon_anim_long_click_28 = 0x7f0d00b9;
  public static final int icon_anim_long_click_29 = 0x7f0d00ba;
  public static final int icon_anim_long_click_3 = 0x7f0d00bb;
  public static final int icon_anim_long_click_30 = 0x7f0d00bc;
  public static final int icon_anim_long_click_31 = 0x7f0d00bd;
  public static final int icon_anim_long_click_32 = 0x7f0d00be;
  public static final int icon_anim_long_click_33 = 0x7f0d00bf;
  public static final int icon_anim_long_click_34 = 0x7f0d00c0;
  public static final int icon_anim_long_click_35 = 0x7f0d00c1;
  public static final int icon_anim_long_click_36 = 0x7f0d00c2;
  public static final int icon_anim_long_click_37 = 0x7f0d00c3;
  public static final int icon_anim_long_click_38 = 0x7f0d00c4;
  public static final int icon_anim_long_click_39 = 0x7f0d00c5;
  public static final int icon_anim_long_click_4 = 0x7f0d00c6;
  public static final int icon_anim_long_click_40 = 0x7f0d00c7;
  public static final int icon_anim_long_click_41 = 0x7f0d00c8;
  public static final int icon_anim_long_click_42 = 0x7f0d00c9;
  public static final int icon_anim_long_click_43 = 0x7f0d00ca;
  public static final int icon_anim_long_click_44 = 0x7f0d00cb;
  public static final int icon_anim_long_click_45 = 0x7f0d00cc;
  public static final int icon_anim_long_click_46 = 0x7f0d00cd;
  public static final int icon_anim_long_click_47 = 0x7f0d00ce;
  public static final int icon_anim_long_click_48 = 0x7f0d00cf;
  public static final int icon_anim_long_click_49 = 0x7f0d00d0;
  public static final int icon_anim_long_click_5 = 0x7f0d00d1;
  public static final int icon_anim_long_click_50 = 0x7f0d00d2;
  public static final int icon_anim_long_click_51 = 0x7f0d00d3;
  public static final int icon_anim_long_click_52 = 0x7f0d00d4;
  public static final int icon_anim_long_click_53 = 0x7f0d00d5;
  public static final int icon_anim_long_click_54 = 0x7f0d00d6;
  public static final int icon_anim_long_click_55 = 0x7f0d00d7;
  public static final int icon_anim_long_click_56 = 0x7f0d00d8;
  public static final int icon_anim_long_click_57 = 0x7f0d00d9;
  public static final int icon_anim_long_click_58 = 0x7f0d00da;
  public static final int icon_anim_long_click_59 = 0x7f0d00db;
  public static final int icon_anim_long_click_6 = 0x7f0d00dc;
  public static final int icon_anim_long_click_60 = 0x7f0d00dd;
  public static final int icon_anim_long_click_61 = 0x7f0d00de;
  public static final int icon_anim_long_click_62 = 0x7f0d00df;
  public static final int icon_anim_long_click_63 = 0x7f0d00e0;
  public static final int icon_anim_long_click_64 = 0x7f0d00e1;
  public static final int icon_anim_long_click_65 = 0x7f0d00e2;
  public static final int icon_anim_long_click_66 = 0x7f0d00e3;
  public static final int icon_anim_long_click_67 = 0x7f0d00e4;
  public static final int icon_anim_long_click_68 = 0x7f0d00e5;
  public static final int icon_anim_long_click_69 = 0x7f0d00e6;
  public static final int icon_anim_long_click_7 = 0x7f0d00e7;
  public static final int icon_anim_long_click_70 = 0x7f0d00e8;
  public static final int icon_anim_long_click_71 = 0x7f0d00e9;
  public static final int icon_anim_long_click_72 = 0x7f0d00ea;
  public static final int icon_anim_long_click_73 = 0x7f0d00eb;
  public static final int icon_anim_long_click_74 = 0x7f0d00ec;
  public static final int icon_anim_long_click_75 = 0x7f0d00ed;
  public static final int icon_anim_long_click_76 = 0x7f0d00ee;
  public static final int icon_anim_long_click_77 = 0x7f0d00ef;
  public static final int icon_anim_long_click_78 = 0x7f0d00f0;
  public static final int icon_anim_long_click_79 = 0x7f0d00f1;
  /**
   * icon_anim_long_click_8 is at 0xf2 and is followed by _80 to _84 at 0xf3 to 0xf7, since the
   * numbering stops at 84.
   */
  public static final int icon_anim_long_click_8 = 0x7f0d00f2;
  public static final int icon_anim_long_click_80 = 0x7f0d00f3;
  public static final int icon_anim_long_click_81 = 0x7f0d00f4;
  public static final int icon_anim_long_click_82 = 0x7f0d00f5;
  public static final int icon_anim_long_click_83 = 0x7f0d00f6;
  public static final int icon_anim_long_click_84 = 0x7f0d00f7;
  /**
   * The single-digit _9 is last at 0xf8 even though _84 is the highest frame number.
   */
  public static final int icon_anim_long_click_9 = 0x7f0d00f8;
  public static final int icon_anim_move = 0x7f0d00f9;
  /**
   * The eleven icon_avatar_ constants run from 0xfa through 0x104 in name order. Their relative
   * order comes only from the sort.
   */
  public static final int icon_avatar_checked = 0x7f0d00fa;
  public static final int icon_avatar_dad = 0x7f0d00fb;
  public static final int icon_avatar_daughter = 0x7f0d00fc;
  public static final int icon_avatar_granddaughter = 0x7f0d00fd;
  public static final int icon_avatar_grandma = 0x7f0d00fe;
  public static final int icon_avatar_grandpa = 0x7f0d00ff;
  public static final int icon_avatar_grandson = 0x7f0d0100;
  public static final int icon_avatar_lover = 0x7f0d0101;
  public static final int icon_avatar_mom = 0x7f0d0102;
  public static final int icon_avatar_other = 0x7f0d0103;
  public static final int icon_avatar_son = 0x7f0d0104;
  /**
   * icon_back_off_black takes 0x105, which places the icon_call_ images that follow at 0x106
   * onward.
   */
  public static final int icon_back_off_black = 0x7f0d0105;
  public static final int icon_call_accessibility_0 = 0x7f0d0106;
  public static final int icon_call_accessibility_1 = 0x7f0d0107;
  public static final int icon_call_float_window = 0x7f0d0108;
  public static final int icon_call_gesture_0 = 0x7f0d0109;
  public static final int icon_call_gesture_1 = 0x7f0d010a;
  public static final int icon_call_history_caller = 0x7f0d010b;
  public static final int icon_call_history_null = 0x7f0d010c;
  public static final int icon_call_microphone_0 = 0x7f0d010d;
  public static final int icon_call_microphone_1 = 0x7f0d010e;
  public static final int icon_call_speaker_0 = 0x7f0d010f;
  public static final int icon_call_speaker_1 = 0x7f0d0110;
  public static final int icon_click = 0x7f0d0111;
  public static final int icon_close = 0x7f0d0112;
  /**
   * A name without a suffix sorts before its suffixed forms because it is a prefix of them. So
   * icon_control_bluetooth (0x113) precedes _0 and _1, and the three are distinct images.
   */
  public static final int icon_control_bluetooth = 0x7f0d0113;
  public static final int icon_control_bluetooth_0 = 0x7f0d0114;
  public static final int icon_control_bluetooth_1 = 0x7f0d0115;
  public static final int icon_control_display = 0x7f0d0116;
  public static final int icon_control_location = 0x7f0d0117;
  public static final int icon_control_mode_normal_0 = 0x7f0d0118;
  public static final int icon_control_mode_normal_1 = 0x7f0d0119;
  public static final int icon_control_mode_silent_0 = 0x7f0d011a;
  public static final int icon_control_mode_silent_1 = 0x7f0d011b;
  public static final int icon_control_mode_vibrate_0 = 0x7f0d011c;
  public static final int icon_control_mode_vibrate_1 = 0x7f0d011d;
  public static final int icon_control_network = 0x7f0d011e;
  public static final int icon_control_time = 0x7f0d011f;
  /**
   * The four music volume images _0 to _3 take 0x120 to 0x123. Adding 4 to _0 lands on
   * icon_control_volume_ring_0 at 0x124, so arithmetic on these IDs can silently cross into
   * another group.
   */
  public static final int icon_control_volume_music_0 = 0x7f0d0120;
  public static final int icon_control_volume_music_1 = 0x7f0d0121;
  public static final int icon_control_volume_music_2 = 0x7f0d0122;
  public static final int icon_control_volume_music_3 = 0x7f0d0123;
  public static final int icon_control_volume_ring_0 = 0x7f0d0124;
  public static final int icon_control_volume_ring_1 = 0x7f0d0125;
  public static final int icon_control_volume_ring_2 = 0x7f0d0126;
  public static final int icon_control_volume_ring_3 = 0x7f0d0127;
  /**
   * As with bluetooth, icon_control_wifi and its _0 and _1 forms are three consecutive IDs, 0x128
   * to 0x12a.
   */
  public static final int icon_control_wifi = 0x7f0d0128;
  public static final int icon_control_wifi_0 = 0x7f0d0129;
  public static final int icon_control_wifi_1 = 0x7f0d012a;
  public static final int icon_course_detail_direction = 0x7f0d012b;
  public static final int icon_course_detail_next = 0x7f0d012c;
  public static final int icon_course_detail_prev = 0x7f0d012d;
  public static final int icon_course_read_0 = 0x7f0d012e;
  public static final int icon_course_read_1 = 0x7f0d012f;
  public static final int icon_dial_friend = 0x7f0d0130;
  public static final int icon_dialog_close_white = 0x7f0d0131;
  public static final int icon_dialog_permission_1 = 0x7f0d0132;
  public static final int icon_dialog_permission_2 = 0x7f0d0133;
  public static final int icon_dialog_version_1 = 0x7f0d0134;
  public static final int icon_dialog_version_2 = 0x7f0d0135;
  public static final int icon_dialog_version_close = 0x7f0d0136;
  public static final int icon_edit_clear = 0x7f0d0137;
  public static final int icon_feedback_kf = 0x7f0d0138;
  public static final int icon_flashlight_off = 0x7f0d0139;
  public static final int icon_flashlight_on = 0x7f0d013a;
  public static final int icon_float_logo = 0x7f0d013b;
  public static final int icon_friend_add = 0x7f0d013c;
  public static final int icon_friend_add_find_address_book = 0x7f0d013d;
  public static final int icon_friend_add_search = 0x7f0d013e;
  public static final int icon_friend_apply_more = 0x7f0d013f;
  public static final int icon_friend_call = 0x7f0d0140;
  public static final int icon_friend_invite_guide_0 = 0x7f0d0141;
  public static final int icon_friend_invite_guide_1 = 0x7f0d0142;
  public static final int icon_friend_more = 0x7f0d0143;
  public static final int icon_friend_remote_assistance_to_him = 0x7f0d0144;
  public static final int icon_friend_remote_assistance_to_me = 0x7f0d0145;
  public static final int icon_friend_request = 0x7f0d0146;
  public static final int icon_friend_request_bg_0 = 0x7f0d0147;
  public static final int icon_friend_request_bg_1 = 0x7f0d0148;
  public static final int icon_guide_score_0 = 0x7f0d0149;
  public static final int icon_guide_score_1 = 0x7f0d014a;
  public static final int icon_guide_score_close = 0x7f0d014b;
  public static final int icon_head_placeholder = 0x7f0d014c;
  public static final int icon_health_code_location = 0x7f0d014d;
  public static final int icon_health_code_more = 0x7f0d014e;
  /**
   * Digits inside a name sort as characters like any others, so icon_launcher_144_144 comes before
   * icon_launcher_380_380 because '1' < '3'.
   */
  public static final int icon_launcher_144_144 = 0x7f0d014f;
  public static final int icon_launcher_380_380 = 0x7f0d0150;
  public static final int icon_launcher_hint_1 = 0x7f0d0151;
  public static final int icon_launcher_hint_2 = 0x7f0d0152;
  public static final int icon_launcher_xxh = 0x7f0d0153;
  /**
   * icon_logo is the worked example for the ID layout: 0x0154 = 340, the 341st entry counting from
   * 0.
   */
  public static final int icon_logo = 0x7f0d0154;
  public static final int icon_magnifier_flashlight_off = 0x7f0d0155;
  public static final int icon_magnifier_flashlight_on = 0x7f0d0156;
  public static final int icon_magnifier_save = 0x7f0d0157;
  public static final int icon_main_bg = 0x7f0d0158;
  public static final int icon_main_bus = 0x7f0d0159;
  public static final int icon_main_calendar = 0x7f0d015a;
  public static final int icon_main_control = 0x7f0d015b;
  public static final int icon_main_course = 0x7f0d015c;
  public static final int icon_main_dialog_safe = 0x7f0d015d;
  public static final int icon_main_family = 0x7f0d015e;
  public static final int icon_main_feedback = 0x7f0d015f;
  public static final int icon_main_flashlight = 0x7f0d0160;
  public static final int icon_main_guide = 0x7f0d0161;
  public static final int icon_main_health_code = 0x7f0d0162;
  public static final int icon_main_login_bg = 0x7f0d0163;
  public static final int icon_main_login_close = 0x7f0d0164;
  public static final int icon_main_login_left = 0x7f0d0165;
  public static final int icon_main_magnifier = 0x7f0d0166;
  public static final int icon_main_register = 0x7f0d0167;
  public static final int icon_main_remote = 0x7f0d0168;
  public static final int icon_main_setting = 0x7f0d0169;
  public static final int icon_main_shortcut = 0x7f0d016a;
  public static final int icon_main_title_image = 0x7f0d016b;
  public static final int icon_main_weather = 0x7f0d016c;
  public static final int icon_palette_clear = 0x7f0d016d;
  public static final int icon_palette_close = 0x7f0d016e;
  public static final int icon_pay_alipay = 0x7f0d016f;
  public static final int icon_pay_type_checked = 0x7f0d0170;
  public static final int icon_pay_wechat = 0x7f0d0171;
  public static final int icon_phone = 0x7f0d0172;
  public static final int icon_placeholder_112_112 = 0x7f0d0173;
  public static final int icon_protocol_0 = 0x7f0d0174;
  public static final int icon_protocol_1 = 0x7f0d0175;
  public static final int icon_setting = 0x7f0d0176;
  public static final int icon_setting_about = 0x7f0d0177;
  public static final int icon_setting_feedback = 0x7f0d0178;
  public static final int icon_setting_history = 0x7f0d0179;
  public static final int icon_setting_invitation_code = 0x7f0d017a;
  public static final int icon_setting_other = 0x7f0d017b;
  public static final int icon_setting_other_permission_accessibility = 0x7f0d017c;
  public static final int icon_setting_other_permission_camera = 0x7f0d017d;
  public static final int icon_setting_other_permission_float = 0x7f0d017e;
  public static final int icon_setting_other_permission_microphone = 0x7f0d017f;
  public static final int icon_setting_profile = 0x7f0d0180;
  public static final int icon_setting_profile_avatar_selected = 0x7f0d0181;
  public static final int icon_setting_safe = 0x7f0d0182;
  public static final int icon_setting_safe_bind_phone_success = 0x7f0d0183;
  public static final int icon_setting_safe_cancel_user = 0x7f0d0184;
  public static final int icon_setting_share = 0x7f0d0185;
  public static final int icon_setting_vip = 0x7f0d0186;
  /**
   * The icon_share_session_ entries take 0x189 to 0x18b, between icon_share_more and
   * icon_share_sms, because "se" sorts before "sm".
   */
  public static final int icon_share_fzlj = 0x7f0d0187;
  public static final int icon_share_more = 0x7f0d0188;
  public static final int icon_share_session_call = 0x7f0d0189;
  public static final int icon_share_session_sms = 0x7f0d018a;
  public static final int icon_share_session_wx = 0x7f0d018b;
  public static final int icon_share_sms = 0x7f0d018c;
  public static final int icon_share_wx = 0x7f0d018d;
  public static final int icon_share_wxpyq = 0x7f0d018e;
  public static final int icon_shortcut_add = 0x7f0d018f;
  public static final int icon_shortcut_add_application_null = 0x7f0d0190;
  public static final int icon_shortcut_add_contacts = 0x7f0d0191;
  public static final int icon_shortcut_add_install = 0x7f0d0192;
  public static final int icon_shortcut_add_message = 0x7f0d0193;
  public static final int icon_shortcut_add_wifi = 0x7f0d0194;
  public static final int icon_shortcut_checked = 0x7f0d0195;
  public static final int icon_shortcut_clear = 0x7f0d0196;
  public static final int icon_shortcut_contacts = 0x7f0d0197;
  public static final int icon_shortcut_contacts_remove = 0x7f0d0198;
  public static final int icon_shortcut_create = 0x7f0d0199;
  public static final int icon_shortcut_list_receive_null = 0x7f0d019a;
  public static final int icon_shortcut_list_send_null = 0x7f0d019b;
  public static final int icon_shortcut_message = 0x7f0d019c;
  public static final int icon_shortcut_receive = 0x7f0d019d;
  public static final int icon_shortcut_search = 0x7f0d019e;
  public static final int icon_shortcut_send = 0x7f0d019f;
  public static final int icon_shortcut_success = 0x7f0d01a0;
  public static final int icon_shortcut_uncheck = 0x7f0d01a1;
  public static final int icon_shortcut_wifi = 0x7f0d01a2;
  public static final int icon_shortcut_wx = 0x7f0d01a3;
  public static final int icon_shortcut_zfb = 0x7f0d01a4;
  public static final int icon_touch = 0x7f0d01a5;
  public static final int icon_vip_bg_1 = 0x7f0d01a6;
  public static final int icon_vip_card_bg_0 = 0x7f0d01a7;
  public static final int icon_vip_card_bg_1 = 0x7f0d01a8;
  public static final int icon_vip_card_bg_2 = 0x7f0d01a9;
  public static final int icon_vip_comment_head_0 = 0x7f0d01aa;
  public static final int icon_vip_comment_head_1 = 0x7f0d01ab;
  public static final int icon_vip_comment_head_2 = 0x7f0d01ac;
  public static final int icon_vip_commodity_selected = 0x7f0d01ad;
  public static final int icon_vip_false = 0x7f0d01ae;
  public static final int icon_vip_login = 0x7f0d01af;
  public static final int icon_vip_pay_fail = 0x7f0d01b0;
  public static final int icon_vip_pay_success = 0x7f0d01b1;
  public static final int icon_vip_rights_0 = 0x7f0d01b2;
  public static final int icon_vip_rights_1 = 0x7f0d01b3;
  public static final int icon_vip_rights_2 = 0x7f0d01b4;
  public static final int icon_vip_rights_3 = 0x7f0d01b5;
  public static final int icon_vip_scroll_banner = 0x7f0d01b6;
  public static final int icon_vip_title = 0x7f0d01b7;
  public static final int icon_vip_true = 0x7f0d01b8;
  public static final int icon_vip_type_1 = 0x7f0d01b9;
  public static final int icon_vip_type_2 = 0x7f0d01ba;
  public static final int icon_wx = 0x7f0d01bb;
  /**
   * Non-icon prefixes come after the icon_ block by the same sort: img_test at 0x1bc, then the
   * pic_ images at 0x1bd to 0x1c0.
   */
  public static final int img_test = 0x7f0d01bc;
  public static final int pic_dial_null = 0x7f0d01bd;
  public static final int pic_dialog_hangup_prompt_sign = 0x7f0d01be;
  public static final int pic_dialog_login_on_diff_devices_sign = 0x7f0d01bf;
  public static final int pic_friend_apply_list_null = 0x7f0d01c0;
  /**
   * First of 50 prefix constants, numbered 0 to 49 and spanning 0x1c1 to 0x1f2. They follow the
   * same string order as anim_refresh, so prefix_2 is 0x1cd = 0x1c1 + 12.
   */
  public static final int prefix_0 = 0x7f0d01c1;
  public static final int prefix_1 = 0x7f0d01c2;
  public static final int prefix_10 = 0x7f0d01c3;
  public static final int prefix_11 = 0x7f0d01c4;
  public static final int prefix_12 = 0x7f0d01c5;
  public static final int prefix_13 = 0x7f0d01c6;
  public static final int prefix_14 = 0x7f0d01c7;
  public static final int prefix_15 = 0x7f0d01c8;
  public static final int prefix_16 = 0x7f0d01c9;
  public static final int prefix_17 = 0x7f0d01ca;
  public static final int prefix_18 = 0x7f0d01cb;
  public static final int prefix_19 = 0x7f0d01cc;
  public static final int prefix_2 = 0x7f0d01cd;
  public static final int prefix_20 = 0x7f0d01ce;
  public static final int prefix_21 = 0x7f0d01cf;
  public static final int prefix_22 = 0x7f0d01d0;
  public static final int prefix_23 = 0x7f0d01d1;
  public static final int prefix_24 = 0x7f0d01d2;
  public static final int prefix_25 = 0x7f0d01d3;
  public static final int prefix_26 = 0x7f0d01d4;
  public static final int prefix_27 = 0x7f0d01d5;
  public static final int prefix_28 = 0x7f0d01d6;
  public static final int prefix_29 = 0x7f0d01d7;
  public static final int prefix_3 = 0x7f0d01d8;
  public static final int prefix_30 = 0x7f0d01d9;
  public static final int prefix_31 = 0x7f0d01da;
  public static final int prefix_32 = 0x7f0d01db;
  public static final int prefix_33 = 0x7f0d01dc;
  public static final int prefix_34 = 0x7f0d01dd;
  public static final int prefix_35 = 0x7f0d01de;
  public static final int prefix_36 = 0x7f0d01df;
  public static final int prefix_37 = 0x7f0d01e0;
  public static final int prefix_38 = 0x7f0d01e1;
  public static final int prefix_39 = 0x7f0d01e2;
  /**
   * prefix_4 is at 0x1e3, which is 0x1c1 + 34. This matches anim_refresh_4's offset of 0x22 = 34,
   * since both 50-entry groups sort the same way.
   */
  public static final int prefix_4 = 0x7f0d01e3;
  public static final int prefix_40 = 0x7f0d01e4;
  public static final int prefix_41 = 0x7f0d01e5;
  public static final int prefix_42 = 0x7f0d01e6;
  public static final int prefix_43 = 0x7f0d01e7;
  public static final int prefix_44 = 0x7f0d01e8;
  public static final int prefix_45 = 0x7f0d01e9;
  public static final int prefix_46 = 0x7f0d01ea;
  public static final int prefix_47 = 0x7f0d01eb;
  public static final int prefix_48 = 0x7f0d01ec;
  public static final int prefix_49 = 0x7f0d01ed;
  public static final int prefix_5 = 0x7f0d01ee;
  public static final int prefix_6 = 0x7f0d01ef;
  public static final int prefix_7 = 0x7f0d01f0;
  public static final int prefix_8 = 0x7f0d01f1;
  /**
   * The last and highest ID, 0x7f0d01f2. Its entry 0x1f2 = 498 counted from zero gives 499
   * constants in all.
   */
  public static final int prefix_9 = 0x7f0d01f2;

  /**
   * With no other constructor and the class declared final, no instances or subclasses can exist,
   * and every field is reached statically.
   */
  private R$mipmap() {}
}
