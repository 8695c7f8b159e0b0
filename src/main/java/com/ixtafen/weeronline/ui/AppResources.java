/*
 * Maps names to int values, sorted into seven nested classes named color, dimen, drawable, font,
 * id, layout and string, the same one-nested-class-per-kind shape as Android's R class, so callers
 * write a path such as AppResources.drawable.ic_add and pass the int on. There are no methods and
 * no instance state, only static fields that other code reads. Within each nested class the fields
 * are listed in text order of their names, and the values rise in that same order. The seven value
 * ranges do not overlap, so no value occurs twice. The fields are not final, so they are ordinary
 * static variables, not compile-time constants.
 */
package com.ixtafen.weeronline.ui;

/**
 * Only static nested classes live here; nothing is ever read from an AppResources instance.
 * Because no field is final, none is a constant variable in the Java sense. As a result they
 * cannot be used as case labels in a switch or as annotation element values, and the compiler does
 * not copy them into calling classes. Each read fetches the current field value. Each nested class
 * is also initialized on its own the first time one of its fields is read: reading
 * AppResources.font.figtree runs only the eight assignments in font, not the 604 in string.
 */
public final class AppResources {
    /**
     * Four values, 2131100791 to 2131100794, each one more than the last, in name order advanced,
     * beginner, expert, practice_area. So piste_advanced + 3 currently equals piste_practice_area.
     * That holds only while no field is added or renumbered here, and nothing in the code enforces
     * it. Since the fields are writable, an assignment such as AppResources.color.piste_expert = x
     * changes what every later reader in the same class loader sees.
     */
    public static final class color {
        public static int piste_advanced = 2131100791;
        public static int piste_beginner = 2131100792;
        public static int piste_expert = 2131100793;
        public static int piste_practice_area = 2131100794;
    }

    /**
     * Seven consecutive values, 2131166641 to 2131166647, all sharing the sun_7d_ prefix. The five
     * col_ entries come before horizontal_padding because 'c' sorts before 'h'. Within col_,
     * uv_cloudy_width (2131166645) precedes uv_width (2131166646) because "uv_c" sorts before
     * "uv_w". Any new sun_7d_ entry that keeps the text order would sit between existing values
     * and would therefore need a number not already used in this class.
     */
    public static final class dimen {
        public static int sun_7d_col_chevron_width = 2131166641;
        public static int sun_7d_col_gap = 2131166642;
        public static int sun_7d_col_sun_hours_width = 2131166643;
        public static int sun_7d_col_sun_percentage_width = 2131166644;
        public static int sun_7d_col_uv_cloudy_width = 2131166645;
        public static int sun_7d_col_uv_width = 2131166646;
        public static int sun_7d_horizontal_padding = 2131166647;
    }

    /**
     * The second-largest group, with 643 fields spread over 2131231367 to 2131232582, a span of
     * 1216 integers. Many integers inside that span belong to no field here. Code that walks the
     * range numerically, or that steps from one field to a neighbour by adding 1, will land on
     * values with no name in this class. Values rise strictly in text order of the names, so
     * placing a new name by sort order tells where it falls, but its number still has to be one
     * not taken anywhere in the file.
     */
    public static final class drawable {
        /**
         * First gap example: ic_action_card_menu is 2131231367 and ic_action_close is 2131231369.
         * So 2131231368 is held by no field in this class, even though both neighbours share the
         * ic_action_ prefix. ic_action_menu_tile_settings then jumps to 2131231372. ic_add is
         * 2131231391, so there are eighteen unheld numbers before it.
         */
        public static int ic_action_card_menu = 2131231367;
        public static int ic_action_close = 2131231369;
        public static int ic_action_menu_tile_settings = 2131231372;
        public static int ic_add = 2131231391;
        public static int ic_arrow_right = 2131231422;
        public static int ic_bell_empty = 2131231425;
        public static int ic_bell_full = 2131231426;
        public static int ic_check_mark = 2131231434;
        public static int ic_chevron_left = 2131231436;
        public static int ic_cloudsnow = 2131231439;
        public static int ic_country = 2131231440;
        public static int ic_cross = 2131231441;
        public static int ic_cta_chevron = 2131231443;
        public static int ic_drag = 2131231451;
        public static int ic_empty_places = 2131231455;
        public static int ic_funicular = 2131231460;
        public static int ic_gps = 2131231461;
        /**
         * The names sort as text, not as numbers, so _10 sits directly after _1. ic_grade_1 =
         * 2131231462, ic_grade_10 = 2131231463 and ic_grade_2 = 2131231464. Adding n to ic_grade_1
         * therefore does not give the field for n + 1: ic_grade_1 + 1 lands on ic_grade_10.
         * Turning an integer into one of these fields needs an explicit per-value mapping, not
         * arithmetic on the values.
         */
        public static int ic_grade_1 = 2131231462;
        public static int ic_grade_10 = 2131231463;
        public static int ic_grade_2 = 2131231464;
        public static int ic_grade_3 = 2131231465;
        public static int ic_grade_4 = 2131231466;
        public static int ic_grade_5 = 2131231467;
        public static int ic_grade_6 = 2131231468;
        public static int ic_grade_7 = 2131231469;
        public static int ic_grade_8 = 2131231470;
        public static int ic_grade_9 = 2131231471;
        /**
         * ic_grade_na (2131231472) follows ic_grade_9 because 'n' sorts after '9'. That makes the
         * eleven ic_grade_ fields one unbroken run from 2131231462 to 2131231472. No ic_grade_0
         * field exists, so a zero has no field of its own here.
         */
        public static int ic_grade_na = 2131231472;
        /**
         * ic_graph_error_illustration is 2131231473, and the next field, ic_health_0, is
         * 2131231506. The 32 numbers in between belong to no field in this class.
         */
        public static int ic_graph_error_illustration = 2131231473;
        /**
         * The health runs use single-digit suffixes 0 to 4, so text order and numeric order agree.
         * Inside one run, base + k gives suffix k: ic_health_0 + 2 = 2131231508 = ic_health_2. The
         * runs sit back to back: ic_health_ 506–510, hayfever 511–515 and migraine 516–520. An
         * offset of 5 past a run's last field lands in the next run, not on a "level 5". For
         * example, ic_health_4 + 1 is ic_health_hayfever_0.
         */
        public static int ic_health_0 = 2131231506;
        public static int ic_health_1 = 2131231507;
        public static int ic_health_2 = 2131231508;
        public static int ic_health_3 = 2131231509;
        public static int ic_health_4 = 2131231510;
        public static int ic_health_hayfever_0 = 2131231511;
        public static int ic_health_hayfever_1 = 2131231512;
        public static int ic_health_hayfever_2 = 2131231513;
        public static int ic_health_hayfever_3 = 2131231514;
        public static int ic_health_hayfever_4 = 2131231515;
        public static int ic_health_migraine_0 = 2131231516;
        public static int ic_health_migraine_1 = 2131231517;
        public static int ic_health_migraine_2 = 2131231518;
        public static int ic_health_migraine_3 = 2131231519;
        public static int ic_health_migraine_4 = 2131231520;
        /**
         * ic_health_na (2131231521) sorts between the migraine and rheumatism runs because "na"
         * falls between "migraine" and "rheumatism" as text. So the rheumatism run starts at
         * 2131231522, six after the migraine run's start rather than five. Offsets between runs
         * are therefore not uniform.
         */
        public static int ic_health_na = 2131231521;
        /**
         * Rheumatism run 2131231522–2131231526, again with base + k = suffix k for k from 0 to 4.
         * ic_health_rheumatism_4 + 1 is ic_info_outline at 2131231528? No: it is 2131231527, which
         * no field holds, and ic_info_outline comes one later.
         */
        public static int ic_health_rheumatism_0 = 2131231522;
        public static int ic_health_rheumatism_1 = 2131231523;
        public static int ic_health_rheumatism_2 = 2131231524;
        public static int ic_health_rheumatism_3 = 2131231525;
        public static int ic_health_rheumatism_4 = 2131231526;
        public static int ic_info_outline = 2131231528;
        public static int ic_language = 2131231530;
        /**
         * Paired names sit next to each other: list_row_collapse 2131231531 and list_row_expand
         * 2131231532. Then ic_location 2131231533, ic_location_off 2131231534 and ic_location_on
         * 2131231535. The bare name sorts first because a shorter prefix sorts first, and "off"
         * precedes "on" because 'f' sorts before 'n'.
         */
        public static int ic_list_row_collapse = 2131231531;
        public static int ic_list_row_expand = 2131231532;
        public static int ic_location = 2131231533;
        public static int ic_location_off = 2131231534;
        public static int ic_location_on = 2131231535;
        public static int ic_lock = 2131231536;
        public static int ic_mountain = 2131231552;
        public static int ic_poi = 2131231694;
        public static int ic_region = 2131231705;
        public static int ic_resort = 2131231706;
        public static int ic_search = 2131231711;
        /**
         * ic_ski_closed (2131231715) and ic_ski_open (2131231716) come before ic_skiing_downhill
         * (2131231717). That is because '_' (0x5F) sorts before 'i' (0x69). A prefix scan over
         * names starting with "ic_ski" would therefore pick up the skiing_ fields as well as the
         * ski_ ones.
         */
        public static int ic_ski_closed = 2131231715;
        public static int ic_ski_open = 2131231716;
        public static int ic_skiing_downhill = 2131231717;
        public static int ic_skiing_jump = 2131231718;
        public static int ic_sled = 2131231719;
        public static int ic_snowflake = 2131231720;
        public static int ic_sparkles = 2131231721;
        /**
         * ic_star_selected 2131231722 and ic_star_unselected 2131231723 are adjacent, with
         * selected first because 's' sorts before 'u'.
         */
        public static int ic_star_selected = 2131231722;
        public static int ic_star_unselected = 2131231723;
        /**
         * Five fields in text order 0, 100, 25, 50, 75, holding 2131231725 to 2131231729. So
         * ic_sun_graph_0 + 1 is ic_sun_graph_100, not _25, and the numeric suffix cannot be turned
         * into a value by scaling. ic_sunrise (2131231730) follows because "sun_" sorts before
         * "sunr", since '_' sorts before 'r'.
         */
        public static int ic_sun_graph_0 = 2131231725;
        public static int ic_sun_graph_100 = 2131231726;
        public static int ic_sun_graph_25 = 2131231727;
        public static int ic_sun_graph_50 = 2131231728;
        public static int ic_sun_graph_75 = 2131231729;
        public static int ic_sunrise = 2131231730;
        public static int ic_sunset = 2131231731;
        /**
         * Four consecutive ic_tile_ fields: rain 2131231734, retry 2131231735, snow 2131231736 and
         * sun 2131231737. They are in text order, so "retry" sits between "rain" and "snow".
         */
        public static int ic_tile_rain = 2131231734;
        public static int ic_tile_retry = 2131231735;
        public static int ic_tile_snow = 2131231736;
        public static int ic_tile_sun = 2131231737;
        /**
         * ic_toast_success 2131231738 and ic_toast_undo 2131231739 are adjacent. ic_trees follows
         * at 2131231740, and 2131231741 is unheld before ic_uv_0.
         */
        public static int ic_toast_success = 2131231738;
        public static int ic_toast_undo = 2131231739;
        public static int ic_trees = 2131231740;
        /**
         * Fourteen fields for suffixes 0 to 13 in text order 0, 1, 10, 11, 12, 13, 2, …, 9,
         * holding 2131231742 to 2131231755. ic_uv_0 + 2 = 2131231744 is ic_uv_10, while ic_uv_2 is
         * 2131231748. An integer n reaches ic_uv_n only by name, never by adding n to ic_uv_0. No
         * field exists for 14 or above, or for a negative n.
         */
        public static int ic_uv_0 = 2131231742;
        public static int ic_uv_1 = 2131231743;
        public static int ic_uv_10 = 2131231744;
        public static int ic_uv_11 = 2131231745;
        public static int ic_uv_12 = 2131231746;
        public static int ic_uv_13 = 2131231747;
        public static int ic_uv_2 = 2131231748;
        public static int ic_uv_3 = 2131231749;
        public static int ic_uv_4 = 2131231750;
        public static int ic_uv_5 = 2131231751;
        public static int ic_uv_6 = 2131231752;
        public static int ic_uv_7 = 2131231753;
        public static int ic_uv_8 = 2131231754;
        public static int ic_uv_9 = 2131231755;
        /**
         * ic_uv_message_tip (2131231756) follows ic_uv_9 because 'm' sorts after '9'. So it is
         * part of the same consecutive run, and a scan of names starting with "ic_uv_" would
         * include it alongside the numbered ones.
         */
        public static int ic_uv_message_tip = 2131231756;
        /**
         * Start of the ic_weather_m run: 256 fields from 2131231768 to 2131232023. They rise
         * strictly with no gap, since 256 distinct rising values over 256 integers leave none
         * unused. Suffixes sort as text, so letters follow digits: m000f000 (2131231770) comes
         * after m0000001 (2131231769). Position in the run follows suffix text order only. A
         * suffix built at run time that is not listed here has no field.
         */
        public static int ic_weather_m0000000 = 2131231768;
        public static int ic_weather_m0000001 = 2131231769;
        public static int ic_weather_m000f000 = 2131231770;
        public static int ic_weather_m0100000 = 2131231771;
        public static int ic_weather_m0100001 = 2131231772;
        public static int ic_weather_m0200000 = 2131231773;
        public static int ic_weather_m0200001 = 2131231774;
        public static int ic_weather_m0200010 = 2131231775;
        public static int ic_weather_m0200011 = 2131231776;
        /**
         * Within each leading group (020, 030, 040 and 050), the letters d, r, s and w each carry
         * the same twelve trailing suffixes, from 100 to 311. That gives 48 consecutive values per
         * group. For example, m020d100 is 2131231777 and m020w311 is 2131231824. Before each group
         * sit the four all-digit fields, such as m0200000 to m0200011.
         */
        public static int ic_weather_m020d100 = 2131231777;
        public static int ic_weather_m020d101 = 2131231778;
        public static int ic_weather_m020d110 = 2131231779;
        public static int ic_weather_m020d111 = 2131231780;
        public static int ic_weather_m020d200 = 2131231781;
        public static int ic_weather_m020d201 = 2131231782;
        public static int ic_weather_m020d210 = 2131231783;
        public static int ic_weather_m020d211 = 2131231784;
        public static int ic_weather_m020d300 = 2131231785;
        public static int ic_weather_m020d301 = 2131231786;
        public static int ic_weather_m020d310 = 2131231787;
        public static int ic_weather_m020d311 = 2131231788;
        public static int ic_weather_m020r100 = 2131231789;
        public static int ic_weather_m020r101 = 2131231790;
        public static int ic_weather_m020r110 = 2131231791;
        public static int ic_weather_m020r111 = 2131231792;
        public static int ic_weather_m020r200 = 2131231793;
        public static int ic_weather_m020r201 = 2131231794;
        public static int ic_weather_m020r210 = 2131231795;
        public static int ic_weather_m020r211 = 2131231796;
        public static int ic_weather_m020r300 = 2131231797;
        public static int ic_weather_m020r301 = 2131231798;
        public static int ic_weather_m020r310 = 2131231799;
        public static int ic_weather_m020r311 = 2131231800;
        public static int ic_weather_m020s100 = 2131231801;
        public static int ic_weather_m020s101 = 2131231802;
        public static int ic_weather_m020s110 = 2131231803;
        public static int ic_weather_m020s111 = 2131231804;
        public static int ic_weather_m020s200 = 2131231805;
        public static int ic_weather_m020s201 = 2131231806;
        public static int ic_weather_m020s210 = 2131231807;
        public static int ic_weather_m020s211 = 2131231808;
        public static int ic_weather_m020s300 = 2131231809;
        public static int ic_weather_m020s301 = 2131231810;
        public static int ic_weather_m020s310 = 2131231811;
        public static int ic_weather_m020s311 = 2131231812;
        public static int ic_weather_m020w100 = 2131231813;
        public static int ic_weather_m020w101 = 2131231814;
        public static int ic_weather_m020w110 = 2131231815;
        public static int ic_weather_m020w111 = 2131231816;
        public static int ic_weather_m020w200 = 2131231817;
        public static int ic_weather_m020w201 = 2131231818;
        public static int ic_weather_m020w210 = 2131231819;
        public static int ic_weather_m020w211 = 2131231820;
        public static int ic_weather_m020w300 = 2131231821;
        public static int ic_weather_m020w301 = 2131231822;
        public static int ic_weather_m020w310 = 2131231823;
        public static int ic_weather_m020w311 = 2131231824;
        public static int ic_weather_m0300000 = 2131231825;
        public static int ic_weather_m0300001 = 2131231826;
        public static int ic_weather_m0300010 = 2131231827;
        public static int ic_weather_m0300011 = 2131231828;
        public static int ic_weather_m030d100 = 2131231829;
        public static int ic_weather_m030d101 = 2131231830;
        public static int ic_weather_m030d110 = 2131231831;
        public static int ic_weather_m030d111 = 2131231832;
        public static int ic_weather_m030d200 = 2131231833;
        public static int ic_weather_m030d201 = 2131231834;
        public static int ic_weather_m030d210 = 2131231835;
        public static int ic_weather_m030d211 = 2131231836;
        public static int ic_weather_m030d300 = 2131231837;
        public static int ic_weather_m030d301 = 2131231838;
        public static int ic_weather_m030d310 = 2131231839;
        public static int ic_weather_m030d311 = 2131231840;
        public static int ic_weather_m030r100 = 2131231841;
        public static int ic_weather_m030r101 = 2131231842;
        public static int ic_weather_m030r110 = 2131231843;
        public static int ic_weather_m030r111 = 2131231844;
        public static int ic_weather_m030r200 = 2131231845;
        public static int ic_weather_m030r201 = 2131231846;
        public static int ic_weather_m030r210 = 2131231847;
        public static int ic_weather_m030r211 = 2131231848;
        public static int ic_weather_m030r300 = 2131231849;
        public static int ic_weather_m030r301 = 2131231850;
        public static int ic_weather_m030r310 = 2131231851;
        public static int ic_weather_m030r311 = 2131231852;
        public static int ic_weather_m030s100 = 2131231853;
        public static int ic_weather_m030s101 = 2131231854;
        public static int ic_weather_m030s110 = 2131231855;
        public static int ic_weather_m030s111 = 2131231856;
        public static int ic_weather_m030s200 = 2131231857;
        public static int ic_weather_m030s201 = 2131231858;
        public static int ic_weather_m030s210 = 2131231859;
        public static int ic_weather_m030s211 = 2131231860;
        public static int ic_weather_m030s300 = 2131231861;
        public static int ic_weather_m030s301 = 2131231862;
        public static int ic_weather_m030s310 = 2131231863;
        public static int ic_weather_m030s311 = 2131231864;
        public static int ic_weather_m030w100 = 2131231865;
        public static int ic_weather_m030w101 = 2131231866;
        public static int ic_weather_m030w110 = 2131231867;
        public static int ic_weather_m030w111 = 2131231868;
        public static int ic_weather_m030w200 = 2131231869;
        public static int ic_weather_m030w201 = 2131231870;
        public static int ic_weather_m030w210 = 2131231871;
        public static int ic_weather_m030w211 = 2131231872;
        public static int ic_weather_m030w300 = 2131231873;
        public static int ic_weather_m030w301 = 2131231874;
        public static int ic_weather_m030w310 = 2131231875;
        public static int ic_weather_m030w311 = 2131231876;
        /**
         * The 031 group is sparse: only r200, r210, r211, w100 and w211 exist
         * (2131231877–2131231881). Most combinations that exist under 030 have no 031 counterpart.
         * For example, m030d100 exists but there is no m031d100. Any name assembled from parts
         * with 031 in it may match no field.
         */
        public static int ic_weather_m031r200 = 2131231877;
        public static int ic_weather_m031r210 = 2131231878;
        public static int ic_weather_m031r211 = 2131231879;
        public static int ic_weather_m031w100 = 2131231880;
        public static int ic_weather_m031w211 = 2131231881;
        public static int ic_weather_m0400000 = 2131231882;
        public static int ic_weather_m0400001 = 2131231883;
        public static int ic_weather_m0400010 = 2131231884;
        public static int ic_weather_m0400011 = 2131231885;
        public static int ic_weather_m040d100 = 2131231886;
        public static int ic_weather_m040d101 = 2131231887;
        public static int ic_weather_m040d110 = 2131231888;
        public static int ic_weather_m040d111 = 2131231889;
        public static int ic_weather_m040d200 = 2131231890;
        public static int ic_weather_m040d201 = 2131231891;
        public static int ic_weather_m040d210 = 2131231892;
        public static int ic_weather_m040d211 = 2131231893;
        public static int ic_weather_m040d300 = 2131231894;
        public static int ic_weather_m040d301 = 2131231895;
        public static int ic_weather_m040d310 = 2131231896;
        public static int ic_weather_m040d311 = 2131231897;
        public static int ic_weather_m040r100 = 2131231898;
        public static int ic_weather_m040r101 = 2131231899;
        public static int ic_weather_m040r110 = 2131231900;
        public static int ic_weather_m040r111 = 2131231901;
        public static int ic_weather_m040r200 = 2131231902;
        public static int ic_weather_m040r201 = 2131231903;
        public static int ic_weather_m040r210 = 2131231904;
        public static int ic_weather_m040r211 = 2131231905;
        public static int ic_weather_m040r300 = 2131231906;
        public static int ic_weather_m040r301 = 2131231907;
        public static int ic_weather_m040r310 = 2131231908;
        public static int ic_weather_m040r311 = 2131231909;
        public static int ic_weather_m040s100 = 2131231910;
        public static int ic_weather_m040s101 = 2131231911;
        public static int ic_weather_m040s110 = 2131231912;
        public static int ic_weather_m040s111 = 2131231913;
        public static int ic_weather_m040s200 = 2131231914;
        public static int ic_weather_m040s201 = 2131231915;
        public static int ic_weather_m040s210 = 2131231916;
        public static int ic_weather_m040s211 = 2131231917;
        public static int ic_weather_m040s300 = 2131231918;
        public static int ic_weather_m040s301 = 2131231919;
        public static int ic_weather_m040s310 = 2131231920;
        public static int ic_weather_m040s311 = 2131231921;
        public static int ic_weather_m040w100 = 2131231922;
        public static int ic_weather_m040w101 = 2131231923;
        public static int ic_weather_m040w110 = 2131231924;
        public static int ic_weather_m040w111 = 2131231925;
        public static int ic_weather_m040w200 = 2131231926;
        public static int ic_weather_m040w201 = 2131231927;
        public static int ic_weather_m040w210 = 2131231928;
        public static int ic_weather_m040w211 = 2131231929;
        public static int ic_weather_m040w300 = 2131231930;
        public static int ic_weather_m040w301 = 2131231931;
        public static int ic_weather_m040w310 = 2131231932;
        public static int ic_weather_m040w311 = 2131231933;
        /**
         * Like 031, the 041 group has only five fields: r201, r210, r300, w200 and w210
         * (2131231934–2131231938). Its members differ from 031's, so one group's set cannot be
         * inferred from another's.
         */
        public static int ic_weather_m041r201 = 2131231934;
        public static int ic_weather_m041r210 = 2131231935;
        public static int ic_weather_m041r300 = 2131231936;
        public static int ic_weather_m041w200 = 2131231937;
        public static int ic_weather_m041w210 = 2131231938;
        public static int ic_weather_m0500000 = 2131231939;
        public static int ic_weather_m0500001 = 2131231940;
        public static int ic_weather_m0500010 = 2131231941;
        public static int ic_weather_m0500011 = 2131231942;
        public static int ic_weather_m050d100 = 2131231943;
        public static int ic_weather_m050d101 = 2131231944;
        public static int ic_weather_m050d110 = 2131231945;
        public static int ic_weather_m050d111 = 2131231946;
        public static int ic_weather_m050d200 = 2131231947;
        public static int ic_weather_m050d201 = 2131231948;
        public static int ic_weather_m050d210 = 2131231949;
        public static int ic_weather_m050d211 = 2131231950;
        public static int ic_weather_m050d300 = 2131231951;
        public static int ic_weather_m050d301 = 2131231952;
        public static int ic_weather_m050d310 = 2131231953;
        public static int ic_weather_m050d311 = 2131231954;
        public static int ic_weather_m050r100 = 2131231955;
        public static int ic_weather_m050r101 = 2131231956;
        public static int ic_weather_m050r110 = 2131231957;
        public static int ic_weather_m050r111 = 2131231958;
        public static int ic_weather_m050r200 = 2131231959;
        public static int ic_weather_m050r201 = 2131231960;
        public static int ic_weather_m050r210 = 2131231961;
        public static int ic_weather_m050r211 = 2131231962;
        public static int ic_weather_m050r300 = 2131231963;
        public static int ic_weather_m050r301 = 2131231964;
        public static int ic_weather_m050r310 = 2131231965;
        public static int ic_weather_m050r311 = 2131231966;
        public static int ic_weather_m050s100 = 2131231967;
        public static int ic_weather_m050s101 = 2131231968;
        public static int ic_weather_m050s110 = 2131231969;
        public static int ic_weather_m050s111 = 2131231970;
        public static int ic_weather_m050s200 = 2131231971;
        public static int ic_weather_m050s201 = 2131231972;
        public static int ic_weather_m050s210 = 2131231973;
        public static int ic_weather_m050s211 = 2131231974;
        public static int ic_weather_m050s300 = 2131231975;
        public static int ic_weather_m050s301 = 2131231976;
        public static int ic_weather_m050s310 = 2131231977;
        public static int ic_weather_m050s311 = 2131231978;
        public static int ic_weather_m050w100 = 2131231979;
        public static int ic_weather_m050w101 = 2131231980;
        public static int ic_weather_m050w110 = 2131231981;
        public static int ic_weather_m050w111 = 2131231982;
        public static int ic_weather_m050w200 = 2131231983;
        public static int ic_weather_m050w201 = 2131231984;
        public static int ic_weather_m050w210 = 2131231985;
        public static int ic_weather_m050w211 = 2131231986;
        public static int ic_weather_m050w300 = 2131231987;
        public static int ic_weather_m050w301 = 2131231988;
        public static int ic_weather_m050w310 = 2131231989;
        public static int ic_weather_m050w311 = 2131231990;
        /**
         * The 051 group has nine fields: r100, r200, r201, r210, r211, w100, w200, w210 and w211
         * (2131231991–2131231999). That is more than 031 or 041, but still without d or s entries.
         */
        public static int ic_weather_m051r100 = 2131231991;
        public static int ic_weather_m051r200 = 2131231992;
        public static int ic_weather_m051r201 = 2131231993;
        public static int ic_weather_m051r210 = 2131231994;
        public static int ic_weather_m051r211 = 2131231995;
        public static int ic_weather_m051w100 = 2131231996;
        public static int ic_weather_m051w200 = 2131231997;
        public static int ic_weather_m051w210 = 2131231998;
        public static int ic_weather_m051w211 = 2131231999;
        /**
         * Leading pairs 10 through 15 each carry exactly four suffixes (00000, 00001, 00010 and
         * 00011), giving 24 fields from 2131232000 to 2131232023. m1500011 at 2131232023 is the
         * last field of the m run.
         */
        public static int ic_weather_m1000000 = 2131232000;
        public static int ic_weather_m1000001 = 2131232001;
        public static int ic_weather_m1000010 = 2131232002;
        public static int ic_weather_m1000011 = 2131232003;
        public static int ic_weather_m1100000 = 2131232004;
        public static int ic_weather_m1100001 = 2131232005;
        public static int ic_weather_m1100010 = 2131232006;
        public static int ic_weather_m1100011 = 2131232007;
        public static int ic_weather_m1200000 = 2131232008;
        public static int ic_weather_m1200001 = 2131232009;
        public static int ic_weather_m1200010 = 2131232010;
        public static int ic_weather_m1200011 = 2131232011;
        public static int ic_weather_m1300000 = 2131232012;
        public static int ic_weather_m1300001 = 2131232013;
        public static int ic_weather_m1300010 = 2131232014;
        public static int ic_weather_m1300011 = 2131232015;
        public static int ic_weather_m1400000 = 2131232016;
        public static int ic_weather_m1400001 = 2131232017;
        public static int ic_weather_m1400010 = 2131232018;
        public static int ic_weather_m1400011 = 2131232019;
        public static int ic_weather_m1500000 = 2131232020;
        public static int ic_weather_m1500001 = 2131232021;
        public static int ic_weather_m1500010 = 2131232022;
        public static int ic_weather_m1500011 = 2131232023;
        /**
         * Start of the ic_weather_s run: 256 fields from 2131232024 to 2131232279. They use the
         * same suffixes in the same order as the m run, so for every suffix the s value equals the
         * m value + 256. For example, m0000000 2131231768 → s0000000 2131232024, and m051w211
         * 2131231999 → s051w211 2131232255. The offset holds only while both runs keep identical
         * suffix lists.
         */
        public static int ic_weather_s0000000 = 2131232024;
        public static int ic_weather_s0000001 = 2131232025;
        public static int ic_weather_s000f000 = 2131232026;
        public static int ic_weather_s0100000 = 2131232027;
        public static int ic_weather_s0100001 = 2131232028;
        public static int ic_weather_s0200000 = 2131232029;
        public static int ic_weather_s0200001 = 2131232030;
        public static int ic_weather_s0200010 = 2131232031;
        public static int ic_weather_s0200011 = 2131232032;
        public static int ic_weather_s020d100 = 2131232033;
        public static int ic_weather_s020d101 = 2131232034;
        public static int ic_weather_s020d110 = 2131232035;
        public static int ic_weather_s020d111 = 2131232036;
        public static int ic_weather_s020d200 = 2131232037;
        public static int ic_weather_s020d201 = 2131232038;
        public static int ic_weather_s020d210 = 2131232039;
        public static int ic_weather_s020d211 = 2131232040;
        public static int ic_weather_s020d300 = 2131232041;
        public static int ic_weather_s020d301 = 2131232042;
        public static int ic_weather_s020d310 = 2131232043;
        public static int ic_weather_s020d311 = 2131232044;
        public static int ic_weather_s020r100 = 2131232045;
        public static int ic_weather_s020r101 = 2131232046;
        public static int ic_weather_s020r110 = 2131232047;
        public static int ic_weather_s020r111 = 2131232048;
        public static int ic_weather_s020r200 = 2131232049;
        public static int ic_weather_s020r201 = 2131232050;
        public static int ic_weather_s020r210 = 2131232051;
        public static int ic_weather_s020r211 = 2131232052;
        public static int ic_weather_s020r300 = 2131232053;
        public static int ic_weather_s020r301 = 2131232054;
        public static int ic_weather_s020r310 = 2131232055;
        public static int ic_weather_s020r311 = 2131232056;
        public static int ic_weather_s020s100 = 2131232057;
        public static int ic_weather_s020s101 = 2131232058;
        public static int ic_weather_s020s110 = 2131232059;
        public static int ic_weather_s020s111 = 2131232060;
        public static int ic_weather_s020s200 = 2131232061;
        public static int ic_weather_s020s201 = 2131232062;
        public static int ic_weather_s020s210 = 2131232063;
        public static int ic_weather_s020s211 = 2131232064;
        public static int ic_weather_s020s300 = 2131232065;
        public static int ic_weather_s020s301 = 2131232066;
        public static int ic_weather_s020s310 = 2131232067;
        public static int ic_weather_s020s311 = 2131232068;
        public static int ic_weather_s020w100 = 2131232069;
        public static int ic_weather_s020w101 = 2131232070;
        public static int ic_weather_s020w110 = 2131232071;
        public static int ic_weather_s020w111 = 2131232072;
        public static int ic_weather_s020w200 = 2131232073;
        public static int ic_weather_s020w201 = 2131232074;
        public static int ic_weather_s020w210 = 2131232075;
        public static int ic_weather_s020w211 = 2131232076;
        public static int ic_weather_s020w300 = 2131232077;
        public static int ic_weather_s020w301 = 2131232078;
        public static int ic_weather_s020w310 = 2131232079;
        public static int ic_weather_s020w311 = 2131232080;
        public static int ic_weather_s0300000 = 2131232081;
        public static int ic_weather_s0300001 = 2131232082;
        public static int ic_weather_s0300010 = 2131232083;
        public static int ic_weather_s0300011 = 2131232084;
        public static int ic_weather_s030d100 = 2131232085;
        public static int ic_weather_s030d101 = 2131232086;
        public static int ic_weather_s030d110 = 2131232087;
        public static int ic_weather_s030d111 = 2131232088;
        public static int ic_weather_s030d200 = 2131232089;
        public static int ic_weather_s030d201 = 2131232090;
        public static int ic_weather_s030d210 = 2131232091;
        public static int ic_weather_s030d211 = 2131232092;
        public static int ic_weather_s030d300 = 2131232093;
        public static int ic_weather_s030d301 = 2131232094;
        public static int ic_weather_s030d310 = 2131232095;
        public static int ic_weather_s030d311 = 2131232096;
        public static int ic_weather_s030r100 = 2131232097;
        public static int ic_weather_s030r101 = 2131232098;
        public static int ic_weather_s030r110 = 2131232099;
        public static int ic_weather_s030r111 = 2131232100;
        public static int ic_weather_s030r200 = 2131232101;
        public static int ic_weather_s030r201 = 2131232102;
        public static int ic_weather_s030r210 = 2131232103;
        public static int ic_weather_s030r211 = 2131232104;
        public static int ic_weather_s030r300 = 2131232105;
        public static int ic_weather_s030r301 = 2131232106;
        public static int ic_weather_s030r310 = 2131232107;
        public static int ic_weather_s030r311 = 2131232108;
        public static int ic_weather_s030s100 = 2131232109;
        public static int ic_weather_s030s101 = 2131232110;
        public static int ic_weather_s030s110 = 2131232111;
        public static int ic_weather_s030s111 = 2131232112;
        public static int ic_weather_s030s200 = 2131232113;
        public static int ic_weather_s030s201 = 2131232114;
        public static int ic_weather_s030s210 = 2131232115;
        public static int ic_weather_s030s211 = 2131232116;
        public static int ic_weather_s030s300 = 2131232117;
        public static int ic_weather_s030s301 = 2131232118;
        public static int ic_weather_s030s310 = 2131232119;
        public static int ic_weather_s030s311 = 2131232120;
        public static int ic_weather_s030w100 = 2131232121;
        public static int ic_weather_s030w101 = 2131232122;
        public static int ic_weather_s030w110 = 2131232123;
        public static int ic_weather_s030w111 = 2131232124;
        public static int ic_weather_s030w200 = 2131232125;
        public static int ic_weather_s030w201 = 2131232126;
        public static int ic_weather_s030w210 = 2131232127;
        public static int ic_weather_s030w211 = 2131232128;
        public static int ic_weather_s030w300 = 2131232129;
        public static int ic_weather_s030w301 = 2131232130;
        public static int ic_weather_s030w310 = 2131232131;
        public static int ic_weather_s030w311 = 2131232132;
        /**
         * The s run repeats the m run's sparse groups exactly: 031 has r200, r210, r211, w100 and
         * w211, and likewise 041 and 051 below. A suffix that has no m field therefore has no s
         * field either, and vice versa.
         */
        public static int ic_weather_s031r200 = 2131232133;
        public static int ic_weather_s031r210 = 2131232134;
        public static int ic_weather_s031r211 = 2131232135;
        public static int ic_weather_s031w100 = 2131232136;
        public static int ic_weather_s031w211 = 2131232137;
        public static int ic_weather_s0400000 = 2131232138;
        public static int ic_weather_s0400001 = 2131232139;
        public static int ic_weather_s0400010 = 2131232140;
        public static int ic_weather_s0400011 = 2131232141;
        public static int ic_weather_s040d100 = 2131232142;
        public static int ic_weather_s040d101 = 2131232143;
        public static int ic_weather_s040d110 = 2131232144;
        public static int ic_weather_s040d111 = 2131232145;
        public static int ic_weather_s040d200 = 2131232146;
        public static int ic_weather_s040d201 = 2131232147;
        public static int ic_weather_s040d210 = 2131232148;
        public static int ic_weather_s040d211 = 2131232149;
        public static int ic_weather_s040d300 = 2131232150;
        public static int ic_weather_s040d301 = 2131232151;
        public static int ic_weather_s040d310 = 2131232152;
        public static int ic_weather_s040d311 = 2131232153;
        public static int ic_weather_s040r100 = 2131232154;
        public static int ic_weather_s040r101 = 2131232155;
        public static int ic_weather_s040r110 = 2131232156;
        public static int ic_weather_s040r111 = 2131232157;
        public static int ic_weather_s040r200 = 2131232158;
        public static int ic_weather_s040r201 = 2131232159;
        public static int ic_weather_s040r210 = 2131232160;
        public static int ic_weather_s040r211 = 2131232161;
        public static int ic_weather_s040r300 = 2131232162;
        public static int ic_weather_s040r301 = 2131232163;
        public static int ic_weather_s040r310 = 2131232164;
        public static int ic_weather_s040r311 = 2131232165;
        public static int ic_weather_s040s100 = 2131232166;
        public static int ic_weather_s040s101 = 2131232167;
        public static int ic_weather_s040s110 = 2131232168;
        public static int ic_weather_s040s111 = 2131232169;
        public static int ic_weather_s040s200 = 2131232170;
        public static int ic_weather_s040s201 = 2131232171;
        public static int ic_weather_s040s210 = 2131232172;
        public static int ic_weather_s040s211 = 2131232173;
        public static int ic_weather_s040s300 = 2131232174;
        public static int ic_weather_s040s301 = 2131232175;
        public static int ic_weather_s040s310 = 2131232176;
        public static int ic_weather_s040s311 = 2131232177;
        public static int ic_weather_s040w100 = 2131232178;
        public static int ic_weather_s040w101 = 2131232179;
        public static int ic_weather_s040w110 = 2131232180;
        public static int ic_weather_s040w111 = 2131232181;
        public static int ic_weather_s040w200 = 2131232182;
        public static int ic_weather_s040w201 = 2131232183;
        public static int ic_weather_s040w210 = 2131232184;
        public static int ic_weather_s040w211 = 2131232185;
        public static int ic_weather_s040w300 = 2131232186;
        public static int ic_weather_s040w301 = 2131232187;
        public static int ic_weather_s040w310 = 2131232188;
        public static int ic_weather_s040w311 = 2131232189;
        public static int ic_weather_s041r201 = 2131232190;
        public static int ic_weather_s041r210 = 2131232191;
        public static int ic_weather_s041r300 = 2131232192;
        public static int ic_weather_s041w200 = 2131232193;
        public static int ic_weather_s041w210 = 2131232194;
        public static int ic_weather_s0500000 = 2131232195;
        public static int ic_weather_s0500001 = 2131232196;
        public static int ic_weather_s0500010 = 2131232197;
        public static int ic_weather_s0500011 = 2131232198;
        public static int ic_weather_s050d100 = 2131232199;
        public static int ic_weather_s050d101 = 2131232200;
        public static int ic_weather_s050d110 = 2131232201;
        public static int ic_weather_s050d111 = 2131232202;
        public static int ic_weather_s050d200 = 2131232203;
        public static int ic_weather_s050d201 = 2131232204;
        public static int ic_weather_s050d210 = 2131232205;
        public static int ic_weather_s050d211 = 2131232206;
        public static int ic_weather_s050d300 = 2131232207;
        public static int ic_weather_s050d301 = 2131232208;
        public static int ic_weather_s050d310 = 2131232209;
        public static int ic_weather_s050d311 = 2131232210;
        public static int ic_weather_s050r100 = 2131232211;
        public static int ic_weather_s050r101 = 2131232212;
        public static int ic_weather_s050r110 = 2131232213;
        public static int ic_weather_s050r111 = 2131232214;
        public static int ic_weather_s050r200 = 2131232215;
        public static int ic_weather_s050r201 = 2131232216;
        public static int ic_weather_s050r210 = 2131232217;
        public static int ic_weather_s050r211 = 2131232218;
        public static int ic_weather_s050r300 = 2131232219;
        public static int ic_weather_s050r301 = 2131232220;
        public static int ic_weather_s050r310 = 2131232221;
        public static int ic_weather_s050r311 = 2131232222;
        public static int ic_weather_s050s100 = 2131232223;
        public static int ic_weather_s050s101 = 2131232224;
        public static int ic_weather_s050s110 = 2131232225;
        public static int ic_weather_s050s111 = 2131232226;
        public static int ic_weather_s050s200 = 2131232227;
        public static int ic_weather_s050s201 = 2131232228;
        public static int ic_weather_s050s210 = 2131232229;
        public static int ic_weather_s050s211 = 2131232230;
        public static int ic_weather_s050s300 = 2131232231;
        public static int ic_weather_s050s301 = 2131232232;
        public static int ic_weather_s050s310 = 2131232233;
        public static int ic_weather_s050s311 = 2131232234;
        public static int ic_weather_s050w100 = 2131232235;
        public static int ic_weather_s050w101 = 2131232236;
        public static int ic_weather_s050w110 = 2131232237;
        public static int ic_weather_s050w111 = 2131232238;
        public static int ic_weather_s050w200 = 2131232239;
        public static int ic_weather_s050w201 = 2131232240;
        public static int ic_weather_s050w210 = 2131232241;
        public static int ic_weather_s050w211 = 2131232242;
        public static int ic_weather_s050w300 = 2131232243;
        public static int ic_weather_s050w301 = 2131232244;
        public static int ic_weather_s050w310 = 2131232245;
        public static int ic_weather_s050w311 = 2131232246;
        public static int ic_weather_s051r100 = 2131232247;
        public static int ic_weather_s051r200 = 2131232248;
        public static int ic_weather_s051r201 = 2131232249;
        public static int ic_weather_s051r210 = 2131232250;
        public static int ic_weather_s051r211 = 2131232251;
        public static int ic_weather_s051w100 = 2131232252;
        public static int ic_weather_s051w200 = 2131232253;
        public static int ic_weather_s051w210 = 2131232254;
        public static int ic_weather_s051w211 = 2131232255;
        /**
         * The s run ends like the m run, with 24 fields for leading pairs 10 to 15. s1500011 is
         * 2131232279, exactly 256 above m1500011.
         */
        public static int ic_weather_s1000000 = 2131232256;
        public static int ic_weather_s1000001 = 2131232257;
        public static int ic_weather_s1000010 = 2131232258;
        public static int ic_weather_s1000011 = 2131232259;
        public static int ic_weather_s1100000 = 2131232260;
        public static int ic_weather_s1100001 = 2131232261;
        public static int ic_weather_s1100010 = 2131232262;
        public static int ic_weather_s1100011 = 2131232263;
        public static int ic_weather_s1200000 = 2131232264;
        public static int ic_weather_s1200001 = 2131232265;
        public static int ic_weather_s1200010 = 2131232266;
        public static int ic_weather_s1200011 = 2131232267;
        public static int ic_weather_s1300000 = 2131232268;
        public static int ic_weather_s1300001 = 2131232269;
        public static int ic_weather_s1300010 = 2131232270;
        public static int ic_weather_s1300011 = 2131232271;
        public static int ic_weather_s1400000 = 2131232272;
        public static int ic_weather_s1400001 = 2131232273;
        public static int ic_weather_s1400010 = 2131232274;
        public static int ic_weather_s1400011 = 2131232275;
        public static int ic_weather_s1500000 = 2131232276;
        public static int ic_weather_s1500001 = 2131232277;
        public static int ic_weather_s1500010 = 2131232278;
        public static int ic_weather_s1500011 = 2131232279;
        /**
         * 2131232280, one past the last s value, so the weather runs are followed directly by this
         * field. The next field, ic_wind_digit_1, is 2131232290, so nine numbers in between are
         * unheld.
         */
        public static int ic_weeronline_plus = 2131232280;
        /**
         * Fourteen fields for 1 to 14 in text order 1, 10, 11, 12, 13, 14, 2, …, 9
         * (2131232290–2131232303). ic_wind_digit_1 + 1 is ic_wind_digit_10, and ic_wind_digit_2 is
         * 2131232296. No ic_wind_digit_0 exists, so a zero and anything above 14 have no digit
         * field here. ic_wind_na below is the only other ic_wind_ field without a number.
         */
        public static int ic_wind_digit_1 = 2131232290;
        public static int ic_wind_digit_10 = 2131232291;
        public static int ic_wind_digit_11 = 2131232292;
        public static int ic_wind_digit_12 = 2131232293;
        public static int ic_wind_digit_13 = 2131232294;
        public static int ic_wind_digit_14 = 2131232295;
        public static int ic_wind_digit_2 = 2131232296;
        public static int ic_wind_digit_3 = 2131232297;
        public static int ic_wind_digit_4 = 2131232298;
        public static int ic_wind_digit_5 = 2131232299;
        public static int ic_wind_digit_6 = 2131232300;
        public static int ic_wind_digit_7 = 2131232301;
        public static int ic_wind_digit_8 = 2131232302;
        public static int ic_wind_digit_9 = 2131232303;
        /**
         * ic_wind_direction (2131232304) follows the digit fields because "dig" sorts before
         * "dir". ic_wind_na (2131232305) comes right after. ic_wintersport_hero at 2131232306
         * closes the ic_ names.
         */
        public static int ic_wind_direction = 2131232304;
        public static int ic_wind_na = 2131232305;
        public static int ic_wintersport_hero = 2131232306;
        /**
         * A jump from 2131232306 to 2131232477 separates the last ic_ field from this one. Names
         * without the ic_ prefix sort after "ic_" ('p', 't', 'u' and 'w' all follow 'i'), so they
         * collect at the end of the class.
         */
        public static int premium_cancelled = 2131232477;
        /**
         * Three menu fields (bare, off and on: 2131232559–2131232561), then off/on pairs for news
         * (2131232562/2131232563) and weather (2131232564/2131232565). In every pair on = off + 1,
         * because "off" sorts before "on". Only menu has a bare name as well.
         */
        public static int tab_menu = 2131232559;
        public static int tab_menu_off = 2131232560;
        public static int tab_menu_on = 2131232561;
        public static int tab_news_off = 2131232562;
        public static int tab_news_on = 2131232563;
        public static int tab_weather_off = 2131232564;
        public static int tab_weather_on = 2131232565;
        /**
         * The last four fields have gaps: thick_cross 2131232567, uv_clouds 2131232576, uv_sun
         * 2131232578 and whatsnew_notifications 2131232582. 2131232582 is the highest value in
         * drawable.
         */
        public static int thick_cross = 2131232567;
        public static int uv_clouds = 2131232576;
        public static int uv_sun = 2131232578;
        public static int whatsnew_notifications = 2131232582;
    }

    /**
     * Eight consecutive values from 2131296256 to 2131296263, in two families. Each family has a
     * bare name followed by bold, regular and semibold in text order. be_vietnam_pro sorts before
     * bevietnampro_bold because '_' precedes 'v'. The bare name and the weighted names are spelled
     * differently, so appending "_bold" to be_vietnam_pro names no field. For figtree the same
     * append does give figtree_bold.
     */
    public static final class font {
        public static int be_vietnam_pro = 2131296256;
        public static int bevietnampro_bold = 2131296257;
        public static int bevietnampro_regular = 2131296258;
        public static int bevietnampro_semibold = 2131296259;
        public static int figtree = 2131296260;
        public static int figtree_bold = 2131296261;
        public static int figtree_regular = 2131296262;
        public static int figtree_semibold = 2131296263;
    }

    /**
     * The only field in id, 2131429002; no other view id is listed in this class.
     */
    public static final class id {
        public static int youtube_player_view = 2131429002;
    }

    /**
     * The only field in layout, 2131623970. It is above every id value and below every string
     * value, so the class ranges stay ordered as the classes appear.
     */
    public static final class layout {
        public static int activity_wol_youtube = 2131623970;
    }

    /**
     * The largest group, with 604 fields from 2132082719 to 2132084074, a span of 1356 integers.
     * Values rise strictly in name order, but many integers in the span are unheld: alder is
     * 2132082739, ambrosia is 2132082741 and ash is 2132082748. Stepping between strings by adding
     * 1 is reliable only inside the runs checked below.
     */
    public static final class string {
        public static int about_weeronline_settings = 2132082719;
        public static int active_subscription_settings = 2132082720;
        public static int activities_title = 2132082721;
        /**
         * Fifteen activity_ fields are consecutive from 2132082722 to 2132082736. activities_title
         * (2132082721) sits just before them because "activities" sorts before "activity_" ('i'
         * precedes 'y'). activity_photography_reductions_label falls between photography and
         * running in text order.
         */
        public static int activity_barbecue = 2132082722;
        public static int activity_beach = 2132082723;
        public static int activity_bicycle = 2132082724;
        public static int activity_branded_cinema = 2132082725;
        public static int activity_cinema = 2132082726;
        public static int activity_gardening = 2132082727;
        public static int activity_golf = 2132082728;
        public static int activity_photography = 2132082729;
        public static int activity_photography_reductions_label = 2132082730;
        public static int activity_running = 2132082731;
        public static int activity_tennis = 2132082732;
        public static int activity_terrace = 2132082733;
        public static int activity_walking = 2132082734;
        public static int activity_watersport = 2132082735;
        public static int activity_wintersport = 2132082736;
        public static int add_current_location = 2132082737;
        /**
         * The four times of day are far apart in value: afternoon 2132082738, evening 2132083139,
         * morning 2132083431 and night 2132083556. Each sits where its word falls alphabetically
         * among unrelated names. Going through them in a fixed sequence needs a list the caller
         * supplies, not a range of values.
         */
        public static int afternoon = 2132082738;
        /**
         * Plant names such as alder, ash, beech, birch, hazel, oak, rye and willow are spread
         * through the class by spelling. They are mixed among unrelated strings such as cancel and
         * delete. No value range or name prefix separates them from the rest. trees (2132083903),
         * grasses (2132083262) and grasses_and_herbs (2132083263) are likewise scattered.
         */
        public static int alder = 2132082739;
        public static int ambrosia = 2132082741;
        public static int ash = 2132082748;
        public static int beech = 2132082758;
        public static int birch = 2132082761;
        public static int bookmark_article_title = 2132082762;
        public static int branded_cinema_show_all = 2132082768;
        public static int branded_cinema_today_in_fmt = 2132082769;
        public static int cancel = 2132082787;
        public static int chance = 2132082835;
        public static int city_empty_description = 2132082839;
        public static int city_empty_title = 2132082840;
        public static int city_hide = 2132082841;
        public static int city_hide_tile = 2132082842;
        public static int city_removed_fmt = 2132082843;
        public static int city_saved_fmt = 2132082844;
        public static int city_tile_deleted = 2132082845;
        public static int city_tile_hidden = 2132082846;
        public static int clear_recently_viewed_places = 2132082847;
        public static int cookies_message = 2132082896;
        public static int cookies_settings_button = 2132082897;
        public static int cookies_title = 2132082898;
        public static int current_location = 2132082903;
        public static int cypress = 2132082905;
        public static int dark_mode_settings = 2132082906;
        public static int dark_mode_settings_explanation_no_system_support = 2132082907;
        public static int dark_mode_settings_explanation_with_system_support = 2132082908;
        public static int degree_symbol = 2132082927;
        public static int delete = 2132082928;
        public static int elm = 2132083133;
        public static int evening = 2132083139;
        /**
         * Twenty-three feedback_ fields form one consecutive run from 2132083200 to 2132083222.
         * feedback_allowed, feedback_no, feedback_refused and feedback_yes are interleaved with
         * the _fmt names purely by spelling. So feedback_no (2132083217) and feedback_yes
         * (2132083222) are five apart.
         */
        public static int feedback_advertisement_fmt = 2132083200;
        public static int feedback_allowed = 2132083201;
        public static int feedback_android_email_address = 2132083202;
        public static int feedback_android_version_fmt = 2132083203;
        public static int feedback_app_id_fmt = 2132083204;
        public static int feedback_app_version_fmt = 2132083205;
        public static int feedback_current_location_fmt = 2132083206;
        public static int feedback_current_time_fmt = 2132083207;
        public static int feedback_dark_mode_app_fmt = 2132083208;
        public static int feedback_dark_mode_settings_fmt = 2132083209;
        public static int feedback_device_model_fmt = 2132083210;
        public static int feedback_email_subject = 2132083211;
        public static int feedback_email_user_data_explanation = 2132083212;
        public static int feedback_email_user_header = 2132083213;
        public static int feedback_install_date_fmt = 2132083214;
        public static int feedback_location_permission_fmt = 2132083215;
        public static int feedback_media_permission_fmt = 2132083216;
        public static int feedback_no = 2132083217;
        public static int feedback_previous_user_fmt = 2132083218;
        public static int feedback_refused = 2132083219;
        public static int feedback_saved_places_fmt = 2132083220;
        public static int feedback_saved_places_size_fmt = 2132083221;
        public static int feedback_yes = 2132083222;
        public static int find_a_place = 2132083224;
        public static int go_to_settings = 2132083239;
        public static int got_it = 2132083244;
        public static int graph_cta_view_24h = 2132083245;
        public static int graph_cta_view_7d = 2132083246;
        public static int graph_cta_view_rain = 2132083247;
        public static int graph_cta_view_sunny = 2132083248;
        /**
         * Seven consecutive fields in text order: friday, monday, saturday, sunday, thursday,
         * tuesday and wednesday (2132083249–2132083255). Adding k to graph_day_short_monday does
         * not step through the week: monday + 1 is saturday (2132083251). Mapping a weekday to a
         * field needs a per-day table.
         */
        public static int graph_day_short_friday = 2132083249;
        public static int graph_day_short_monday = 2132083250;
        public static int graph_day_short_saturday = 2132083251;
        public static int graph_day_short_sunday = 2132083252;
        public static int graph_day_short_thursday = 2132083253;
        public static int graph_day_short_tuesday = 2132083254;
        public static int graph_day_short_wednesday = 2132083255;
        public static int graph_error_card_message = 2132083256;
        public static int graph_error_detail_message = 2132083257;
        public static int graph_error_detail_title = 2132083258;
        public static int graph_legend_rain = 2132083259;
        public static int graph_legend_title = 2132083260;
        public static int graph_sun_no_sun_expected = 2132083261;
        public static int grasses = 2132083262;
        public static int grasses_and_herbs = 2132083263;
        public static int hay_fever_chance_of_complaints = 2132083264;
        public static int hay_fever_title = 2132083265;
        public static int hazel = 2132083266;
        /**
         * Single-digit suffixes 0 to 4 run 2132083267–2132083271, so health_level_0 + n =
         * health_level_n for n from 0 to 4. An n of 5 lands on health_min_max_header (2132083272),
         * and a negative n lands below the run. Neither is a level field.
         */
        public static int health_level_0 = 2132083267;
        public static int health_level_1 = 2132083268;
        public static int health_level_2 = 2132083269;
        public static int health_level_3 = 2132083270;
        public static int health_level_4 = 2132083271;
        public static int health_min_max_header = 2132083272;
        public static int health_min_slash_fmt = 2132083273;
        public static int health_title = 2132083274;
        public static int hour_abbrev = 2132083277;
        public static int ig_token = 2132083279;
        /**
         * language (2132083283) sorts first as the bare prefix. Then come language_dutch,
         * language_english and language_french (2132083284–2132083286), in text order.
         */
        public static int language = 2132083283;
        public static int language_dutch = 2132083284;
        public static int language_english = 2132083285;
        public static int language_french = 2132083286;
        public static int location_not_found = 2132083288;
        public static int location_onboarding_fail_message = 2132083289;
        public static int location_onboarding_fail_title = 2132083290;
        public static int location_onboarding_find_location_manually_button = 2132083291;
        public static int location_onboarding_message = 2132083292;
        public static int location_onboarding_open_app_settings = 2132083293;
        public static int location_onboarding_title = 2132083294;
        public static int location_onboarding_use_my_location_button = 2132083295;
        public static int location_permission_explanation = 2132083296;
        public static int manage_tiles_description = 2132083380;
        public static int manage_tiles_title = 2132083381;
        public static int manage_tiles_view_all_benefits = 2132083382;
        public static int max_header = 2132083410;
        public static int menu = 2132083411;
        public static int migraine_air_pressure_header = 2132083413;
        public static int migraine_chance_of_complaints = 2132083414;
        public static int migraine_explanation_message = 2132083415;
        public static int migraine_explanation_title = 2132083416;
        /**
         * migraine_message_0 to _4 are 2132083417–2132083421. Right after them come temp_high,
         * temp_low and uv_index (2132083422–2132083424), because letters sort after digits.
         * migraine_message_0 + 5 is therefore migraine_message_temp_high, not a sixth numbered
         * message.
         */
        public static int migraine_message_0 = 2132083417;
        public static int migraine_message_1 = 2132083418;
        public static int migraine_message_2 = 2132083419;
        public static int migraine_message_3 = 2132083420;
        public static int migraine_message_4 = 2132083421;
        public static int migraine_message_temp_high = 2132083422;
        public static int migraine_message_temp_low = 2132083423;
        public static int migraine_message_uv_index = 2132083424;
        public static int migraine_title = 2132083425;
        public static int min_slash_header = 2132083426;
        public static int more_recent_news = 2132083430;
        public static int morning = 2132083431;
        public static int mugwort = 2132083529;
        public static int my_places = 2132083531;
        public static int my_places_current_location = 2132083532;
        public static int my_places_done = 2132083533;
        public static int my_places_edit = 2132083534;
        public static int my_places_notification_permission_denied_label = 2132083535;
        public static int my_places_notification_permission_denied_message = 2132083536;
        public static int negative_feedback_message = 2132083545;
        public static int negative_feedback_title = 2132083546;
        public static int nettle = 2132083547;
        public static int news = 2132083548;
        public static int news_filter_all = 2132083549;
        public static int next_hour_chance_of_rain_label = 2132083550;
        public static int next_hour_current_temp_al = 2132083551;
        public static int next_hour_feels_like_label = 2132083552;
        public static int next_hour_title = 2132083553;
        public static int next_hour_weather_icon_label = 2132083554;
        public static int next_hour_wind_speed_and_direction = 2132083555;
        public static int night = 2132083556;
        public static int no_internet_message = 2132083558;
        public static int no_internet_title = 2132083559;
        public static int no_place_found_button = 2132083560;
        public static int no_place_found_for_fmt = 2132083561;
        public static int no_place_found_message = 2132083562;
        public static int no_place_found_title = 2132083563;
        public static int no_recently_viewed_places = 2132083564;
        public static int no_thank_you = 2132083565;
        public static int not_available = 2132083566;
        public static int notification_setting_in_app_messages_title = 2132083569;
        public static int notification_setting_news_counter_explanation = 2132083570;
        public static int notification_setting_news_counter_label = 2132083571;
        public static int notification_setting_push_notification_title = 2132083572;
        public static int notification_setting_push_permission = 2132083573;
        public static int notification_setting_rain_explanation = 2132083574;
        public static int notification_setting_rain_label = 2132083575;
        public static int notification_setting_weather_alarm_explanation = 2132083576;
        public static int notification_setting_weather_alarm_label = 2132083577;
        public static int notification_settings = 2132083578;
        public static int now = 2132083580;
        public static int oak = 2132083581;
        public static int open_app_settings = 2132083583;
        public static int or_mail_us_settings = 2132083588;
        public static int percentage_fmt = 2132083595;
        public static int plantain = 2132083596;
        public static int play_services_msg = 2132083597;
        public static int pop_up_internet_issue_subtitle = 2132083604;
        public static int poplar = 2132083605;
        public static int positive_feedback_message = 2132083606;
        public static int positive_feedback_title = 2132083607;
        public static int precipitation_amount_fmt = 2132083609;
        public static int precipitation_chance_fmt = 2132083610;
        public static int precipitation_legend_rain = 2132083611;
        public static int precipitation_legend_snow = 2132083612;
        public static int precipitation_notifications_label = 2132083613;
        public static int premium_cancelled_feedback_message = 2132083615;
        public static int premium_cancelled_feedback_primary_button = 2132083616;
        public static int premium_cancelled_feedback_title = 2132083617;
        public static int price_increase_notice_cancel_info = 2132083618;
        public static int price_increase_notice_confirm = 2132083619;
        public static int price_increase_notice_current_price = 2132083620;
        public static int price_increase_notice_description = 2132083621;
        public static int price_increase_notice_effective_from = 2132083622;
        public static int price_increase_notice_title = 2132083623;
        public static int price_notice_manage_subscription = 2132083624;
        public static int privacy_settings = 2132083627;
        public static int privacy_statement_settings = 2132083628;
        public static int purchased_dialog_button = 2132083631;
        public static int purchased_dialog_message = 2132083632;
        public static int purchased_dialog_title = 2132083633;
        public static int questions_and_feedback_settings = 2132083635;
        public static int radar_error_message = 2132083636;
        public static int radar_legend_label = 2132083637;
        public static int radar_loading_label = 2132083638;
        public static int radar_tab_label = 2132083639;
        /**
         * The hour labels sort as 24_hour, 2_hour, 3_hour (2132083640–2132083642), because '4'
         * (0x34) sorts before '_' (0x5F). So the 24-hour label has the lowest value of the three.
         * The same happens with tile_rain_graph_24h_title, 2h_title and 3h_title
         * (2132083833–2132083835).
         */
        public static int rain_graph_24_hour_label = 2132083640;
        public static int rain_graph_2_hour_label = 2132083641;
        public static int rain_graph_3_hour_label = 2132083642;
        public static int rain_graph_cloudburst = 2132083643;
        public static int rain_graph_cm_per_hour = 2132083644;
        public static int rain_graph_downpour = 2132083645;
        public static int rain_graph_drizzle = 2132083646;
        public static int rain_graph_dry = 2132083647;
        public static int rain_graph_extended_downpour = 2132083648;
        public static int rain_graph_extended_drizzle = 2132083649;
        public static int rain_graph_extended_heavy = 2132083650;
        public static int rain_graph_extended_light = 2132083651;
        public static int rain_graph_extended_moderate = 2132083652;
        public static int rain_graph_extended_rain = 2132083653;
        public static int rain_graph_heavy_shower = 2132083654;
        public static int rain_graph_label_heavy = 2132083655;
        public static int rain_graph_label_light = 2132083656;
        public static int rain_graph_label_moderate = 2132083657;
        public static int rain_graph_light_shower = 2132083658;
        public static int rain_graph_mm_per_hour = 2132083659;
        public static int rain_graph_no_precipitation_expected = 2132083660;
        public static int rain_graph_no_precipitation_expected_hours_fmt = 2132083661;
        public static int rain_graph_shower = 2132083662;
        public static int rain_graph_title = 2132083663;
        public static int rain_graph_view_sun_graph = 2132083664;
        public static int rain_radar_title = 2132083665;
        public static int read_more_label = 2132083668;
        public static int recently_viewed_places = 2132083669;
        public static int review_dialog_message = 2132083674;
        public static int review_dialog_negative_button_text = 2132083675;
        public static int review_dialog_positive_button_text = 2132083676;
        public static int review_dialog_title = 2132083677;
        public static int review_later = 2132083678;
        public static int rheuma_chance_of_complaints = 2132083679;
        public static int rheuma_explanation_message = 2132083680;
        public static int rheuma_explanation_title = 2132083681;
        public static int rheuma_humidity_header = 2132083682;
        /**
         * rheuma_message_0 to _4 are 2132083683–2132083687. rheuma_message_temp follows at
         * 2132083688, so rheuma_message_0 + 5 is that field, not a numbered message. The pattern
         * matches the migraine messages but with a single extra field instead of three.
         */
        public static int rheuma_message_0 = 2132083683;
        public static int rheuma_message_1 = 2132083684;
        public static int rheuma_message_2 = 2132083685;
        public static int rheuma_message_3 = 2132083686;
        public static int rheuma_message_4 = 2132083687;
        public static int rheuma_message_temp = 2132083688;
        public static int rheuma_title = 2132083689;
        public static int rye = 2132083691;
        public static int saved_place_added = 2132083693;
        public static int saved_place_already_added = 2132083694;
        public static int saved_place_removed_fmt = 2132083695;
        public static int saved_places_empty_message = 2132083696;
        public static int saved_places_empty_title = 2132083697;
        public static int search = 2132083698;
        public static int search_delete = 2132083699;
        public static int search_location_permission_denied_label = 2132083700;
        public static int search_location_permission_denied_message = 2132083701;
        public static int search_result_item_sub_country = 2132083703;
        public static int search_result_item_sub_region = 2132083704;
        public static int search_save = 2132083705;
        public static int search_saved = 2132083706;
        public static int send_an_email = 2132083712;
        public static int share = 2132083717;
        public static int snow_graph_extended_downpour = 2132083722;
        public static int snow_graph_extended_heavy = 2132083723;
        public static int snow_graph_extended_light = 2132083724;
        public static int snow_graph_extended_moderate = 2132083725;
        public static int snow_graph_extended_snow = 2132083726;
        public static int snow_graph_extended_wet = 2132083727;
        public static int sorrel = 2132083728;
        public static int start_over = 2132083729;
        /**
         * subscription_benefit_1 to _5 are consecutive (2132083735–2132083739), so benefit_1 + 4 =
         * benefit_5. No _0 exists, so a zero-based index needs +1 before it matches these names.
         */
        public static int subscription_benefit_1 = 2132083735;
        public static int subscription_benefit_2 = 2132083736;
        public static int subscription_benefit_3 = 2132083737;
        public static int subscription_benefit_4 = 2132083738;
        public static int subscription_benefit_5 = 2132083739;
        public static int subscription_cancelled_paid_user_info = 2132083740;
        public static int subscription_ending_on_fmt = 2132083741;
        public static int subscription_free_user_button = 2132083742;
        public static int subscription_free_user_info = 2132083743;
        public static int subscription_label = 2132083744;
        public static int subscription_legal_info = 2132083745;
        public static int subscription_now_active = 2132083746;
        public static int subscription_now_canceled = 2132083747;
        public static int subscription_paid_user_info = 2132083748;
        public static int subscription_period_per_month = 2132083749;
        public static int subscription_period_per_year = 2132083750;
        public static int subscription_play_store_text = 2132083751;
        public static int subscription_pp_text = 2132083752;
        public static int subscription_pp_url = 2132083753;
        /**
         * subscription_push_benefit_1 to _3 are consecutive (2132083754–2132083756). The
         * dont_show_again_button field follows at 2132083757, so push_benefit_1 + 3 is that button
         * string, not a fourth benefit.
         */
        public static int subscription_push_benefit_1 = 2132083754;
        public static int subscription_push_benefit_2 = 2132083755;
        public static int subscription_push_benefit_3 = 2132083756;
        public static int subscription_push_dont_show_again_button = 2132083757;
        /**
         * For each n, description_fmt sorts before title, so the two alternate.
         * free_1_description_fmt 2132083758 and free_1_title 2132083759, then free_2 at
         * 2132083760/2132083761 and free_3 at 2132083762/2132083763. So free_n_title =
         * free_n_description_fmt + 1, and each n starts two above the previous one.
         */
        public static int subscription_push_free_1_description_fmt = 2132083758;
        public static int subscription_push_free_1_title = 2132083759;
        public static int subscription_push_free_2_description_fmt = 2132083760;
        public static int subscription_push_free_2_title = 2132083761;
        public static int subscription_push_free_3_description_fmt = 2132083762;
        public static int subscription_push_free_3_title = 2132083763;
        public static int subscription_settings = 2132083764;
        public static int subscription_title_label = 2132083765;
        public static int subscription_tos_text = 2132083766;
        public static int subscription_tos_url = 2132083767;
        public static int suggested_places = 2132083768;
        public static int sun_detail_24_hour_label = 2132083770;
        public static int sun_detail_7_days_label = 2132083771;
        public static int sun_detail_chip_sunrise_title = 2132083772;
        public static int sun_detail_chip_sunset_title = 2132083773;
        public static int sun_detail_chip_uv_cloudy_title = 2132083774;
        public static int sun_detail_chip_uv_title = 2132083775;
        public static int sun_detail_outlook_label = 2132083776;
        public static int sun_detail_sun_hours_header = 2132083777;
        public static int sun_detail_sun_per_day_header = 2132083778;
        public static int sun_detail_sunrise_label = 2132083779;
        public static int sun_detail_sunset_label = 2132083780;
        public static int sun_detail_title = 2132083781;
        public static int sun_detail_uv_index_header = 2132083782;
        public static int sun_graph_label_little = 2132083783;
        public static int sun_graph_label_moderate = 2132083784;
        public static int sun_graph_little_sun = 2132083785;
        public static int sun_graph_night = 2132083786;
        public static int sun_graph_no_sun = 2132083787;
        public static int sun_graph_pretty_sunny = 2132083788;
        public static int sun_graph_sun_per_hour_fmt = 2132083789;
        public static int sun_graph_sunny = 2132083790;
        public static int sun_graph_sunny_periods = 2132083791;
        public static int sun_hours = 2132083792;
        public static int sweet_chestnut = 2132083793;
        /**
         * The tile_ names form one unbroken run of 87 values from 2132083806 to 2132083892. Inside
         * it, each tile's cta, error and title entries sit together when present. Some tiles lack
         * an error or title entry, for example tile_forecast_5_days_cta, so the triples are not
         * uniform.
         */
        public static int tile_14_days_cta = 2132083806;
        public static int tile_14_days_error = 2132083807;
        public static int tile_14_days_title = 2132083808;
        public static int tile_48_hour_cta = 2132083809;
        public static int tile_48_hour_error = 2132083810;
        public static int tile_48_hour_title = 2132083811;
        public static int tile_activities_cta = 2132083812;
        public static int tile_activities_error = 2132083813;
        public static int tile_activities_title = 2132083814;
        public static int tile_default_error = 2132083815;
        public static int tile_forecast_5_days_cta = 2132083816;
        public static int tile_graph_rain_amount_fmt = 2132083817;
        public static int tile_graph_snow_amount_fmt = 2132083818;
        public static int tile_graph_upcoming_hours_fmt = 2132083819;
        public static int tile_graph_uv = 2132083820;
        public static int tile_health_cta = 2132083821;
        public static int tile_health_error = 2132083822;
        public static int tile_health_title = 2132083823;
        public static int tile_menu_al = 2132083824;
        public static int tile_more_info_cta = 2132083825;
        public static int tile_next_hour_cta = 2132083826;
        public static int tile_next_hour_error = 2132083827;
        public static int tile_next_hour_title = 2132083828;
        public static int tile_rain_and_sun_graph_rain_cta = 2132083829;
        public static int tile_rain_and_sun_graph_sun_cta = 2132083830;
        public static int tile_rain_and_sun_graph_tab_rain = 2132083831;
        public static int tile_rain_and_sun_graph_tab_sun = 2132083832;
        public static int tile_rain_graph_24h_title = 2132083833;
        public static int tile_rain_graph_2h_title = 2132083834;
        public static int tile_rain_graph_3h_title = 2132083835;
        public static int tile_rain_graph_cta = 2132083836;
        public static int tile_rain_graph_error = 2132083837;
        public static int tile_rain_radar_cta = 2132083838;
        public static int tile_rain_radar_error = 2132083839;
        public static int tile_rain_radar_title = 2132083840;
        public static int tile_read_more_cta = 2132083841;
        public static int tile_settings = 2132083842;
        /**
         * description sorts before label, so for each feature that has both, label = description +
         * 1. For example, 14_days is 2132083843/2132083844 and wintersport is
         * 2132083878/2132083879. Two exceptions break the alternation. description_free and
         * description_paid (2132083851/2132083852) are not a pair, and rain_and_sun_graph_label
         * (2132083863) has no description. So after next_hour_label 2132083862,
         * rain_graph_description lands at 2132083864.
         */
        public static int tile_settings_14_days_description = 2132083843;
        public static int tile_settings_14_days_label = 2132083844;
        public static int tile_settings_48_hours_description = 2132083845;
        public static int tile_settings_48_hours_label = 2132083846;
        public static int tile_settings_activities_description = 2132083847;
        public static int tile_settings_activities_label = 2132083848;
        public static int tile_settings_contests_promotions_description = 2132083849;
        public static int tile_settings_contests_promotions_label = 2132083850;
        public static int tile_settings_description_free = 2132083851;
        public static int tile_settings_description_paid = 2132083852;
        public static int tile_settings_hay_fever_description = 2132083853;
        public static int tile_settings_hay_fever_label = 2132083854;
        public static int tile_settings_health_description = 2132083855;
        public static int tile_settings_health_label = 2132083856;
        public static int tile_settings_live_blog_description = 2132083857;
        public static int tile_settings_live_blog_label = 2132083858;
        public static int tile_settings_migraine_description = 2132083859;
        public static int tile_settings_migraine_label = 2132083860;
        public static int tile_settings_next_hour_description = 2132083861;
        public static int tile_settings_next_hour_label = 2132083862;
        public static int tile_settings_rain_and_sun_graph_label = 2132083863;
        public static int tile_settings_rain_graph_description = 2132083864;
        public static int tile_settings_rain_graph_label = 2132083865;
        public static int tile_settings_rain_radar_description = 2132083866;
        public static int tile_settings_rain_radar_label = 2132083867;
        public static int tile_settings_rheuma_description = 2132083868;
        public static int tile_settings_rheuma_label = 2132083869;
        public static int tile_settings_sun_graph_description = 2132083870;
        public static int tile_settings_sun_graph_label = 2132083871;
        public static int tile_settings_weather_advice_description = 2132083872;
        public static int tile_settings_weather_advice_label = 2132083873;
        public static int tile_settings_weather_news_description = 2132083874;
        public static int tile_settings_weather_news_label = 2132083875;
        public static int tile_settings_weather_text_description = 2132083876;
        public static int tile_settings_weather_text_label = 2132083877;
        public static int tile_settings_wintersport_description = 2132083878;
        public static int tile_settings_wintersport_label = 2132083879;
        public static int tile_sun_graph_cta = 2132083880;
        public static int tile_sun_graph_error = 2132083881;
        public static int tile_sun_graph_title = 2132083882;
        public static int tile_view_details_cta = 2132083883;
        public static int tile_weather_advice_cta = 2132083884;
        public static int tile_weather_advice_error = 2132083885;
        public static int tile_weather_advice_title = 2132083886;
        public static int tile_weather_alarm_cta = 2132083887;
        public static int tile_weather_alarm_title = 2132083888;
        public static int tile_weather_news_cta = 2132083889;
        public static int tile_weather_news_error = 2132083890;
        public static int tile_weather_text_error = 2132083891;
        public static int tile_wintersport_cta = 2132083892;
        public static int tips_and_information_title = 2132083893;
        public static int to_news_overview = 2132083894;
        public static int to_the_app = 2132083895;
        public static int today = 2132083896;
        public static int tomorrow = 2132083897;
        public static int tooltip_feels_like_label = 2132083899;
        public static int tooltip_title_format = 2132083901;
        public static int trees = 2132083903;
        public static int try_again = 2132083904;
        public static int two_days_title = 2132083905;
        public static int two_weeks_feels_like_label = 2132083906;
        public static int two_weeks_grade_header = 2132083907;
        public static int two_weeks_humidity_label = 2132083908;
        public static int two_weeks_min_slash_header = 2132083909;
        public static int two_weeks_precipitation_amount_label = 2132083910;
        public static int two_weeks_precipitation_chance_label = 2132083911;
        public static int two_weeks_precipitation_header = 2132083912;
        public static int two_weeks_precipitation_label = 2132083913;
        public static int two_weeks_title = 2132083914;
        public static int two_weeks_wind_direction_from_label = 2132083915;
        public static int two_weeks_wind_direction_label = 2132083916;
        public static int two_weeks_wind_header = 2132083917;
        public static int undo = 2132083918;
        public static int update_my_places = 2132083920;
        public static int use_current_location = 2132083921;
        /**
         * uv_cloudy_index_0 to _8 are 2132083922–2132083930 and _9_up is 2132083931. uv_index_
         * repeats the same ten suffixes at 2132083932–2132083941, so each uv_index_k =
         * uv_cloudy_index_k + 10. Neither run has a plain _9 or higher field; the tenth entry in
         * each is the _9_up name.
         */
        public static int uv_cloudy_index_0_explanation = 2132083922;
        public static int uv_cloudy_index_1_explanation = 2132083923;
        public static int uv_cloudy_index_2_explanation = 2132083924;
        public static int uv_cloudy_index_3_explanation = 2132083925;
        public static int uv_cloudy_index_4_explanation = 2132083926;
        public static int uv_cloudy_index_5_explanation = 2132083927;
        public static int uv_cloudy_index_6_explanation = 2132083928;
        public static int uv_cloudy_index_7_explanation = 2132083929;
        public static int uv_cloudy_index_8_explanation = 2132083930;
        public static int uv_cloudy_index_9_up_explanation = 2132083931;
        public static int uv_index_0_explanation = 2132083932;
        public static int uv_index_1_explanation = 2132083933;
        public static int uv_index_2_explanation = 2132083934;
        public static int uv_index_3_explanation = 2132083935;
        public static int uv_index_4_explanation = 2132083936;
        public static int uv_index_5_explanation = 2132083937;
        public static int uv_index_6_explanation = 2132083938;
        public static int uv_index_7_explanation = 2132083939;
        public static int uv_index_8_explanation = 2132083940;
        public static int uv_index_9_up_explanation = 2132083941;
        /**
         * Four fields in text order, moderate 2132083942, strong 2132083943, very_strong
         * 2132083944 and weak 2132083945. Value order reflects spelling only.
         */
        public static int uv_index_description_moderate = 2132083942;
        public static int uv_index_description_strong = 2132083943;
        public static int uv_index_description_very_strong = 2132083944;
        public static int uv_index_description_weak = 2132083945;
        /**
         * uv_index_fmt, not_available_abbrev and not_available_explanation are
         * 2132083946–2132083948. uv_sun_tile follows at 2132083949, then 2132083950–2132083952 are
         * unheld before version_fmt.
         */
        public static int uv_index_fmt = 2132083946;
        public static int uv_index_not_available_abbrev = 2132083947;
        public static int uv_index_not_available_explanation = 2132083948;
        public static int uv_sun_tile = 2132083949;
        public static int version_fmt = 2132083953;
        public static int vue_weather_advice = 2132083954;
        public static int vue_weather_advice_cta = 2132083955;
        public static int weather = 2132083956;
        /**
         * orange 2132083957, red 2132083958 and yellow 2132083959, in text order.
         */
        public static int weather_alarm_code_orange = 2132083957;
        public static int weather_alarm_code_red = 2132083958;
        public static int weather_alarm_code_yellow = 2132083959;
        public static int weather_news = 2132083960;
        public static int weather_news_author_fmt = 2132083961;
        public static int weather_news_date_fmt = 2132083962;
        public static int weather_news_empty_message = 2132083963;
        public static int weather_news_empty_title = 2132083964;
        public static int weather_tab_label = 2132083965;
        public static int weather_text_default_prefix = 2132083966;
        public static int weather_text_international_prefix = 2132083967;
        public static int welcome_button = 2132083969;
        public static int welcome_message = 2132083970;
        public static int welcome_title = 2132083971;
        public static int whats_new_description = 2132083972;
        public static int whats_new_graph_description = 2132083973;
        public static int whats_new_graph_title = 2132083974;
        public static int whats_new_main_cta = 2132083975;
        public static int whats_new_redesign_badge = 2132083976;
        public static int whats_new_secondary_cta = 2132083977;
        public static int whats_new_title = 2132083978;
        public static int whats_new_update = 2132083979;
        /**
         * Ten widget_configuration_ fields (2132083980–2132083989) are followed directly by four
         * plain widget_ fields (2132083990–2132083993). "widget_c" sorts before "widget_e",
         * "widget_n", "widget_u" and "widget_y", so one prefix scan over "widget_" returns all
         * fourteen.
         */
        public static int widget_configuration_cannot_get_location = 2132083980;
        public static int widget_configuration_error = 2132083981;
        public static int widget_configuration_fixed_location = 2132083982;
        public static int widget_configuration_follow_location = 2132083983;
        public static int widget_configuration_getting_location = 2132083984;
        public static int widget_configuration_loading = 2132083985;
        public static int widget_configuration_location_permission = 2132083986;
        public static int widget_configuration_save_and_close = 2132083987;
        public static int widget_configuration_title = 2132083988;
        public static int widget_configuration_turn_on_gps = 2132083989;
        public static int widget_error = 2132083990;
        public static int widget_now = 2132083991;
        public static int widget_updating = 2132083992;
        public static int widget_your_location = 2132083993;
        public static int willow = 2132083994;
        /**
         * Sixteen abbrev fields (2132083995–2132084010) in text order of their suffixes n, nno,
         * nnw, no, nw, o, ono, ozo, w, wnw, wzw, z, zo, zw, zzo and zzw. The sixteen full-name
         * fields that follow use the same suffixes in the same order. So wind_direction_X =
         * wind_direction_abbrev_X + 16 for each suffix: _n 2132083995 → 2132084011, and _zzw
         * 2132084010 → 2132084026. Neighbouring values follow suffix spelling only.
         */
        public static int wind_direction_abbrev_n = 2132083995;
        public static int wind_direction_abbrev_nno = 2132083996;
        public static int wind_direction_abbrev_nnw = 2132083997;
        public static int wind_direction_abbrev_no = 2132083998;
        public static int wind_direction_abbrev_nw = 2132083999;
        public static int wind_direction_abbrev_o = 2132084000;
        public static int wind_direction_abbrev_ono = 2132084001;
        public static int wind_direction_abbrev_ozo = 2132084002;
        public static int wind_direction_abbrev_w = 2132084003;
        public static int wind_direction_abbrev_wnw = 2132084004;
        public static int wind_direction_abbrev_wzw = 2132084005;
        public static int wind_direction_abbrev_z = 2132084006;
        public static int wind_direction_abbrev_zo = 2132084007;
        public static int wind_direction_abbrev_zw = 2132084008;
        public static int wind_direction_abbrev_zzo = 2132084009;
        public static int wind_direction_abbrev_zzw = 2132084010;
        public static int wind_direction_n = 2132084011;
        public static int wind_direction_nno = 2132084012;
        public static int wind_direction_nnw = 2132084013;
        public static int wind_direction_no = 2132084014;
        public static int wind_direction_nw = 2132084015;
        public static int wind_direction_o = 2132084016;
        public static int wind_direction_ono = 2132084017;
        public static int wind_direction_ozo = 2132084018;
        public static int wind_direction_w = 2132084019;
        public static int wind_direction_wnw = 2132084020;
        public static int wind_direction_wzw = 2132084021;
        public static int wind_direction_z = 2132084022;
        public static int wind_direction_zo = 2132084023;
        public static int wind_direction_zw = 2132084024;
        public static int wind_direction_zzo = 2132084025;
        public static int wind_direction_zzw = 2132084026;
        /**
         * Forty-six wintersport_ fields run unbroken from 2132084027 to 2132084072. Only
         * write_a_review and write_review_settings come after them in the class.
         */
        public static int wintersport_closed_label = 2132084027;
        public static int wintersport_cm_fmt = 2132084028;
        public static int wintersport_funpark = 2132084029;
        public static int wintersport_last_snow_label = 2132084030;
        public static int wintersport_length_km_fmt = 2132084031;
        public static int wintersport_lifts = 2132084032;
        /**
         * Two adjacent pairs: accessibility_collapsed/expanded (2132084033/2132084034) and
         * accessibility_hint_collapse/hint_expand (2132084035/2132084036). "collapsed" and
         * "expanded" sort before "hint_", which keeps each pair together.
         */
        public static int wintersport_lifts_accessibility_collapsed = 2132084033;
        public static int wintersport_lifts_accessibility_expanded = 2132084034;
        public static int wintersport_lifts_accessibility_hint_collapse = 2132084035;
        public static int wintersport_lifts_accessibility_hint_expand = 2132084036;
        public static int wintersport_news_header = 2132084037;
        public static int wintersport_news_label = 2132084038;
        public static int wintersport_open_label = 2132084039;
        public static int wintersport_piste_label = 2132084040;
        public static int wintersport_practice_title = 2132084041;
        public static int wintersport_route_info_header_fmt = 2132084042;
        public static int wintersport_season_open_days = 2132084043;
        public static int wintersport_ski_area_closed_label = 2132084044;
        public static int wintersport_ski_area_open_label = 2132084045;
        public static int wintersport_ski_availability_fmt = 2132084046;
        /**
         * Lift fields chair_lifts, drag_lifts and other are 2132084047–2132084049. Then come
         * ski_slope (2132084050) and ski_slopes (2132084051), followed by slopes_advanced,
         * slopes_beginners and slopes_expert (2132084052–2132084054). The suffix here is
         * "beginners", while the color field is piste_beginner. Pairing the two groups by
         * appending the same suffix would miss one.
         */
        public static int wintersport_ski_lifts_chair_lifts = 2132084047;
        public static int wintersport_ski_lifts_drag_lifts = 2132084048;
        public static int wintersport_ski_lifts_other = 2132084049;
        public static int wintersport_ski_slope = 2132084050;
        public static int wintersport_ski_slopes = 2132084051;
        public static int wintersport_ski_slopes_advanced = 2132084052;
        public static int wintersport_ski_slopes_beginners = 2132084053;
        public static int wintersport_ski_slopes_expert = 2132084054;
        public static int wintersport_ski_snow_height_top_label = 2132084055;
        public static int wintersport_ski_title = 2132084056;
        public static int wintersport_snow_forecast_none = 2132084057;
        public static int wintersport_snow_forecast_title = 2132084058;
        public static int wintersport_snow_quality_label = 2132084059;
        public static int wintersport_tips_card_hint = 2132084060;
        public static int wintersport_tips_carousel_hint = 2132084061;
        public static int wintersport_tips_progress_accessibiltyText = 2132084062;
        public static int wintersport_title = 2132084063;
        public static int wintersport_toboggan_run = 2132084064;
        public static int wintersport_top_label = 2132084065;
        public static int wintersport_top_snow_label_fmt = 2132084066;
        public static int wintersport_unit_km = 2132084067;
        public static int wintersport_unknown = 2132084068;
        public static int wintersport_valley_label = 2132084069;
        public static int wintersport_valley_snow_label_fmt = 2132084070;
        public static int wintersport_village_label = 2132084071;
        public static int wintersport_webcam_label = 2132084072;
        /**
         * write_a_review (2132084073) and write_review_settings (2132084074) close the class.
         * 2132084074 is the highest value anywhere in AppResources, so a new string sorting after
         * "write_review_settings" would need a number above it.
         */
        public static int write_a_review = 2132084073;
        public static int write_review_settings = 2132084074;
    }
}
