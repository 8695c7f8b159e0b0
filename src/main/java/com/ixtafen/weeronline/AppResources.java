/*
 * Holds integer lookup keys, grouped by kind into static nested classes: animations, attributes,
 * booleans, colors, dimensions, drawables, fonts, fractions, view and navigation ids, layouts,
 * launcher icons, navigation graphs, raw files, strings, styles, styleable tables and XML files.
 * Other code reads a field and passes the number to a lookup that returns the actual resource. The
 * class has no methods. Its only shared state is the public static fields, and each nested class
 * is initialized the first time it is used. In the styleable group, the attribute arrays and their
 * index constants must stay in step. The same field name can appear in several groups with
 * different numbers, so the enclosing class decides which resource a name refers to.
 */
package com.ixtafen.weeronline;

/**
 * AppResources is a final class that identifies the resources in use by this given package (app).
 * They can then be referenced in the Java source (for example) by these identifiers; e.g., an int that's used to retrieve a string from
 * the package's stringtable.
 */
public final class AppResources {

    /**
     * Animation keys. Each field is a number to hand to an animation lookup, not an animation
     * object or a duration. Like every field in every group of this file, these are public static
     * but not final. So they are not constant expressions: they cannot serve as switch case
     * labels, each use reads the field at run time instead of having a value copied into callers,
     * and any code can assign a new number to them.
     */
    public static final class anim {
        /**
         * fade_in is 2130772008 and the next entry, slide_in_left, is 2130772031. The values are
         * not contiguous, so no entry can be reached by adding an offset to another.
         */
        public static int fade_in = 2130772008;
        public static int slide_in_left = 2130772031;
        public static int slide_in_right = 2130772032;
        public static int slide_out_left = 2130772033;
        public static int slide_out_right = 2130772034;
        public static int slide_up = 2130772035;
    }

    /**
     * Attribute keys. Three of these numbers also appear, written out as literals, inside the
     * arrays of the styleable group below. That group fixes where each attribute sits when a set
     * of attributes is read together.
     */
    public static final class attr {
        /**
         * 2130969058 is the first element of styleable.WolLottieAnimationView, where
         * WolLottieAnimationView_dark_mode_src = 0 points at it. Changing this literal without
         * changing that array would break the match.
         */
        public static int dark_mode_src = 2130969058;
        /**
         * The same number, 2130969307, is the only element of styleable.HealthIndicatorView, which
         * HealthIndicatorView_healthLevel = 0 indexes. The array repeats the literal rather than
         * reading this field, so assigning a new value here at run time does not change the array.
         */
        public static int healthLevel = 2130969307;
        /**
         * 2130969551 sits at index 1 of styleable.WolLottieAnimationView, matching
         * WolLottieAnimationView_lottie_rawRes = 1.
         */
        public static int lottie_rawRes = 2130969551;
        /**
         * 2130969800 is element 0 of styleable.PreferenceItemView, matching
         * PreferenceItemView_preferenceDescription = 0.
         */
        public static int preferenceDescription = 2130969800;
        /**
         * 2130969804 is element 1 of styleable.PreferenceItemView, matching
         * PreferenceItemView_preferenceImage = 1.
         */
        public static int preferenceImage = 2130969804;
        /**
         * 2130969809 is element 2 of styleable.PreferenceItemView, matching
         * PreferenceItemView_preferenceTitle = 2. Reordering the array without renumbering the
         * index constants would make a read of the title return the description or the image
         * instead.
         */
        public static int preferenceTitle = 2130969809;
        public static int withCurrentViewedPlace = 2130970292;
    }

    /**
     * Keys for boolean resources. Each int only selects an entry; the true or false answer comes
     * from the lookup. Testing the int itself, for example against zero, says nothing about the
     * flag.
     */
    public static final class bool {
        /**
         * isTablet holds 2131034118 and is_light_status_bar holds 2131034119. Each must be passed
         * to a boolean lookup; it must not be used directly in a condition.
         */
        public static int isTablet = 2131034118;
        public static int is_light_status_bar = 2131034119;
    }

    /**
     * Color keys. Each number picks a color entry; it is not a packed color value. Passing one of
     * these ints where a ready color is expected would paint with a meaningless color instead of
     * failing.
     */
    public static final class color {
        /**
         * The suffixes tint, fill, outline, bg and shadow are only parts of each name. Every one
         * is a separate key with its own value, here 2131099676 for accent_icon_tint.
         */
        public static int accent_icon_tint = 2131099676;
        public static int activity_icon_fill = 2131099679;
        public static int activity_icon_outline = 2131099680;
        public static int ad_placeholder_bg = 2131099681;
        public static int badge_blue = 2131099696;
        public static int badge_orange = 2131099697;
        public static int badge_red = 2131099698;
        public static int bg_label = 2131099699;
        public static int black = 2131099700;
        /**
         * black_light_1 through black_light_8 happen to hold consecutive values, 2131099701 to
         * 2131099708. The digit is still part of the name and not an index, so pick the field by
         * name rather than adding to black_light_1.
         */
        public static int black_light_1 = 2131099701;
        public static int black_light_2 = 2131099702;
        public static int black_light_3 = 2131099703;
        public static int black_light_4 = 2131099704;
        public static int black_light_5 = 2131099705;
        public static int black_light_6 = 2131099706;
        public static int black_light_7 = 2131099707;
        public static int black_light_8 = 2131099708;
        /**
         * blue, blue_dark_1..3 and blue_light_1..3 form one named family with consecutive values,
         * 2131099709 to 2131099715. As with the other families, each shade is fetched through its
         * own field.
         */
        public static int blue = 2131099709;
        public static int blue_dark_1 = 2131099710;
        public static int blue_dark_2 = 2131099711;
        public static int blue_dark_3 = 2131099712;
        public static int blue_light_1 = 2131099713;
        public static int blue_light_2 = 2131099714;
        public static int blue_light_3 = 2131099715;
        public static int body_text_color = 2131099716;
        public static int caption_text_color = 2131099731;
        public static int charcoal = 2131099757;
        public static int circular_button_bg = 2131099758;
        public static int circular_button_icon_tint = 2131099759;
        public static int city_bg = 2131099760;
        public static int color_primary = 2131099761;
        public static int color_secondary = 2131099762;
        public static int divider_color = 2131099871;
        public static int feratel_bg = 2131099882;
        public static int gold = 2131099885;
        public static int gold_dark = 2131099886;
        public static int gold_light = 2131099887;
        public static int grade_na = 2131099888;
        public static int green = 2131099889;
        public static int green_light_1 = 2131099890;
        public static int highlight_icon_tint = 2131099891;
        public static int highlight_text_color = 2131099892;
        public static int hint_text_color = 2131099895;
        /**
         * The ic_ colors share their leading words with drawable entries such as
         * drawable.ic_review, but they are different keys in a different group. color.ic_review_bg
         * (2131099912) is not a drawable and cannot stand in for one.
         */
        public static int ic_app_settings_notification_bg_color = 2131099896;
        public static int ic_app_settings_widget_bg_color = 2131099897;
        public static int ic_app_settings_widget_location_hint_button_bg_color = 2131099898;
        public static int ic_edit_widget_tint = 2131099899;
        public static int ic_empty_cards_bg = 2131099900;
        public static int ic_empty_cards_leaf_fill = 2131099901;
        public static int ic_empty_cards_outline = 2131099902;
        public static int ic_empty_news_bg = 2131099903;
        public static int ic_empty_news_outline = 2131099904;
        public static int ic_empty_news_page_1 = 2131099905;
        public static int ic_empty_news_page_2 = 2131099906;
        public static int ic_empty_news_page_3 = 2131099907;
        public static int ic_empty_news_page_content = 2131099908;
        public static int ic_no_internet_dots = 2131099909;
        public static int ic_no_internet_fill = 2131099910;
        public static int ic_no_internet_outline = 2131099911;
        public static int ic_review_bg = 2131099912;
        public static int ic_review_emoji_default_shadow = 2131099913;
        public static int ic_review_emoji_inside_shadow = 2131099914;
        public static int ic_review_emoji_sad_shadow = 2131099915;
        public static int ic_review_fill = 2131099916;
        public static int ic_review_outline = 2131099917;
        public static int ic_review_star_inside_bg = 2131099918;
        public static int ic_review_star_outside_bg = 2131099919;
        public static int ic_widget_gps_tint = 2131099920;
        public static int ic_widget_loading_tint = 2131099921;
        public static int ic_widget_settings_bg = 2131099922;
        public static int ic_widget_settings_fill = 2131099923;
        public static int ic_widget_settings_gear_fill = 2131099924;
        public static int ic_widget_settings_outline = 2131099925;
        public static int ic_widget_settings_shadow = 2131099926;
        public static int ice = 2131099927;
        public static int ice_bg = 2131099928;
        public static int icon_label_tint = 2131099929;
        public static int inverse_text_color = 2131099930;
        public static int link_text_color = 2131099931;
        public static int live_blog_bg_blue = 2131099932;
        public static int live_blog_bg_orange = 2131099933;
        public static int live_blog_bg_red = 2131099934;
        public static int live_blog_bg_white = 2131099935;
        public static int live_blog_bg_yellow = 2131099936;
        /**
         * main_bg jumps to 2131100543 after live_blog_bg_yellow at 2131099936. Gaps like this are
         * normal here, so no range check on these numbers would tell a color key from any other
         * int.
         */
        public static int main_bg = 2131100543;
        public static int na_color = 2131100780;
        /**
         * navy and navy_dark_1..3 run 2131100781 to 2131100784, and navy_light_1 follows at
         * 2131100785. The digits order the shades only by name.
         */
        public static int navy = 2131100781;
        public static int navy_dark_1 = 2131100782;
        public static int navy_dark_2 = 2131100783;
        public static int navy_dark_3 = 2131100784;
        public static int navy_light_1 = 2131100785;
        public static int news_image_caption_footer_bg = 2131100786;
        public static int orange = 2131100790;
        public static int preference_default_bg = 2131100818;
        public static int preference_selected_bg = 2131100820;
        public static int preference_switch_thumb_color = 2131100821;
        public static int preference_switch_track_color = 2131100822;
        public static int primary_background = 2131100823;
        public static int primary_button_default_bg = 2131100824;
        public static int primary_button_pressed_bg = 2131100825;
        public static int primary_text_color = 2131100830;
        public static int purple = 2131100835;
        public static int radar_legend_bg = 2131100836;
        public static int radar_legend_header_text_color = 2131100837;
        public static int radar_legend_text_color = 2131100838;
        public static int radar_loading_bg = 2131100839;
        public static int radar_timestamp_bg = 2131100840;
        public static int rain_radar_divider_color = 2131100841;
        public static int rain_radar_seekbar_bg = 2131100842;
        public static int rain_radar_seekbar_fill = 2131100843;
        public static int rain_radar_tooltip_bg = 2131100844;
        public static int rain_radar_tooltip_text_color = 2131100845;
        public static int red = 2131100846;
        public static int review_dialog_borderless_button_bg_border = 2131100847;
        public static int rounded_corner_border_color = 2131100850;
        public static int secondary_button_border = 2131100851;
        public static int secondary_button_default_bg = 2131100852;
        public static int secondary_button_default_text_color = 2131100853;
        public static int secondary_button_pressed_bg = 2131100854;
        public static int secondary_button_pressed_text_color = 2131100855;
        /**
         * secondary_button_text_color_selector lives in the color group next to plain colors. It
         * is used through the same color lookup key, 2131100856, as its neighbours.
         */
        public static int secondary_button_text_color_selector = 2131100856;
        public static int secondary_text_color = 2131100857;
        public static int slate_blue = 2131100864;
        public static int slate_blue_light = 2131100865;
        public static int slate_gray = 2131100866;
        public static int slate_gray_light = 2131100867;
        public static int snackbar_background = 2131100868;
        public static int snackbar_text_color = 2131100869;
        public static int sticky_banner_bg = 2131100870;
        public static int sub_text_color = 2131100871;
        public static int subscription_check_tint = 2131100872;
        public static int subscription_highlight_text_color = 2131100873;
        public static int subscription_list_bullet_color = 2131100874;
        public static int subscription_secondary_title_text_color = 2131100875;
        public static int sunrise_sunset_arrow_tint = 2131100876;
        public static int supporting_text_color = 2131100877;
        /**
         * The switch_thumb_* and switch_track_* entries come in matching disabled, off and on
         * names, except that thumb disabled (2131100878) and thumb off (2131100885) are not
         * adjacent. Choose each state's key by name.
         */
        public static int switch_thumb_disabled_color = 2131100878;
        public static int switch_thumb_off_color = 2131100885;
        public static int switch_thumb_on_color = 2131100886;
        public static int switch_track_disabled_color = 2131100887;
        public static int switch_track_off_color = 2131100888;
        public static int switch_track_on_color = 2131100889;
        public static int tertiary_text_color = 2131100890;
        public static int tile_cta_text_color = 2131100891;
        public static int tile_rain_radar_link_bg = 2131100892;
        public static int time_text_color = 2131100893;
        public static int toolbar_action_text_color = 2131100894;
        public static int toolbar_icon_tint = 2131100895;
        public static int tooltip_primary_text_color = 2131100898;
        public static int tooltip_secondary_text_color = 2131100899;
        /**
         * transparent is a key like any other (2131100900), not the zero alpha value. Code that
         * wants no color must still look it up or use an actual zero color, not this int.
         */
        public static int transparent = 2131100900;
        public static int twitter_border_color = 2131100901;
        public static int two_weeks_forecast_detail_border = 2131100902;
        public static int ui_bg_0 = 2131100903;
        public static int ui_bg_1 = 2131100904;
        public static int ui_bg_2 = 2131100905;
        public static int ui_navigation_bg_bottom = 2131100906;
        public static int ui_navigation_bg_detail_top = 2131100907;
        public static int ui_navigation_bg_home_top = 2131100908;
        public static int ui_tab_bg = 2131100909;
        public static int ui_tab_selected_bg = 2131100910;
        public static int ui_tooltip_bg = 2131100911;
        public static int weather_advice_image_foreground = 2131100914;
        public static int weather_map_shadow_bottomRight = 2131100915;
        public static int weather_map_timestamp_bg = 2131100916;
        public static int webcam_tint = 2131100917;
        public static int white = 2131100918;
        public static int widget_day_part_action_bg = 2131100919;
        public static int widget_day_part_bg_night_overlay = 2131100920;
        public static int widget_day_part_icon_tint = 2131100921;
        public static int widget_day_part_last_update_default_text_color = 2131100922;
        public static int widget_day_part_last_update_updating_text_color = 2131100923;
        public static int widget_day_part_shadow = 2131100924;
        public static int widget_options_disabled_text_color = 2131100925;
        public static int widget_options_text_color = 2131100926;
        public static int widget_search_bg = 2131100927;
        public static int widget_search_text_color = 2131100928;
        public static int widget_search_text_color_disabled = 2131100929;
        public static int widget_search_text_color_enabled = 2131100930;
        public static int wintersport_ad_bg = 2131100931;
        public static int wintersport_bg = 2131100932;
    }

    /**
     * Dimension keys. The int selects a size entry; it is not a size in pixels or any other unit.
     * Arithmetic on these numbers gives meaningless results, so look the size up first and then
     * compute.
     */
    public static final class dimen {
        /**
         * The names pair entries into sets that are used together, such as action_button_height
         * and action_button_width (2131165267 and 2131165268). Swapping the two would swap the
         * resulting sizes.
         */
        public static int action_bar_size = 2131165265;
        public static int action_button_font_size = 2131165266;
        public static int action_button_height = 2131165267;
        public static int action_button_width = 2131165268;
        public static int activity_branded_cinema_movie_font_size = 2131165269;
        public static int activity_branded_cinema_movie_horizontal_padding = 2131165270;
        public static int activity_branded_cinema_movie_image_height = 2131165271;
        public static int activity_branded_cinema_movie_image_width = 2131165272;
        public static int activity_branded_cinema_paddingStart = 2131165273;
        public static int activity_card_grade_size = 2131165274;
        public static int activity_card_icon_size = 2131165275;
        public static int activity_grade_size = 2131165276;
        public static int activity_icon_size = 2131165277;
        public static int activity_item_horizontal_padding = 2131165278;
        public static int activity_item_vertical_padding = 2131165279;
        public static int activity_margin_image_and_title = 2131165280;
        public static int activity_photography_paddingStart = 2131165281;
        public static int activity_photography_reduction_margin = 2131165282;
        public static int body_text_line_spacing_extra = 2131165291;
        public static int caption_font_size = 2131165294;
        public static int card_menu_end_offset = 2131165295;
        public static int card_menu_padding = 2131165296;
        public static int card_menu_width = 2131165297;
        public static int card_shadow_bottom_margin = 2131165298;
        public static int card_shadow_horizontal_margin = 2131165299;
        public static int card_shadow_top_margin = 2131165300;
        public static int card_swipe_bg_offset = 2131165301;
        public static int card_swipe_escape_max_velocity = 2131165302;
        public static int card_swipe_escape_velocity = 2131165303;
        public static int default_elevation = 2131165368;
        public static int default_primary_body_font_size = 2131165371;
        public static int default_primary_title_font_size = 2131165372;
        public static int default_secondary_body_font_size = 2131165373;
        public static int default_secondary_title_font_size = 2131165374;
        public static int dialog_text_font_size = 2131165425;
        public static int dialog_title_font_size = 2131165426;
        public static int divider_height = 2131165490;
        public static int error_font_size = 2131165491;
        public static int faq_help_bottom_bar_height = 2131165527;
        /**
         * The grid_8_x_ entries are listed in text order, not numeric order: _1, _10 … _19, _2,
         * _20, _21, _27, _28, _3 … _9. Their values rise in that listed order, so grid_8_x_2
         * (2131165542) is larger than grid_8_x_19 (2131165541). Suffixes 22 to 26 have no entry.
         * Never derive one grid key from another by arithmetic.
         */
        public static int grid_8_x_1 = 2131165531;
        public static int grid_8_x_10 = 2131165532;
        public static int grid_8_x_11 = 2131165533;
        public static int grid_8_x_12 = 2131165534;
        public static int grid_8_x_13 = 2131165535;
        public static int grid_8_x_14 = 2131165536;
        public static int grid_8_x_15 = 2131165537;
        public static int grid_8_x_16 = 2131165538;
        public static int grid_8_x_17 = 2131165539;
        public static int grid_8_x_18 = 2131165540;
        public static int grid_8_x_19 = 2131165541;
        /**
         * grid_8_x_2 comes after grid_8_x_19 in both position and value, because the listing sorts
         * suffixes as text. The suffix therefore gives no ordering of these keys.
         */
        public static int grid_8_x_2 = 2131165542;
        public static int grid_8_x_20 = 2131165543;
        public static int grid_8_x_21 = 2131165544;
        /**
         * After grid_8_x_21 the next names are grid_8_x_27 and grid_8_x_28 (2131165545 and
         * 2131165546). A loop over suffixes 1 to 28 would meet names with no field.
         */
        public static int grid_8_x_27 = 2131165545;
        public static int grid_8_x_28 = 2131165546;
        public static int grid_8_x_3 = 2131165547;
        public static int grid_8_x_4 = 2131165548;
        public static int grid_8_x_5 = 2131165549;
        public static int grid_8_x_6 = 2131165550;
        public static int grid_8_x_7 = 2131165551;
        public static int grid_8_x_8 = 2131165552;
        public static int grid_8_x_9 = 2131165553;
        public static int hay_fever_detail_indicator_size = 2131165554;
        public static int hay_fever_indicator_padding_default = 2131165555;
        public static int hay_fever_indicator_size = 2131165556;
        public static int hay_fever_padding_default = 2131165557;
        public static int hay_fever_padding_right = 2131165558;
        public static int hay_fever_parent_expand_margin_start = 2131165559;
        public static int hay_fever_parent_label_min_height = 2131165560;
        public static int health_indicator_legend_size = 2131165561;
        public static int menu_weeronline_logo_size = 2131166224;
        public static int news_article_default_margin_bottom = 2131166439;
        public static int news_article_default_video_icon_height = 2131166440;
        public static int news_article_default_video_icon_weight = 2131166441;
        public static int news_article_featured_margin_bottom = 2131166442;
        public static int news_article_featured_margin_end = 2131166443;
        public static int news_article_featured_video_icon_height = 2131166444;
        public static int news_article_featured_video_icon_weight = 2131166445;
        public static int next_hour_data_default_height = 2131166446;
        public static int next_hour_divider_size = 2131166447;
        public static int next_hour_font_size = 2131166448;
        public static int next_hour_temp_font_size = 2131166449;
        public static int next_hour_weather_grade_size = 2131166450;
        public static int on_boarding_animation_minHeight = 2131166466;
        public static int popup_window_elevation = 2131166609;
        public static int post_default_image_size = 2131166610;
        public static int post_featured_image_height = 2131166611;
        public static int post_list_image_marginStart = 2131166612;
        public static int post_list_marginStart = 2131166613;
        public static int post_text_line_spacing_extra = 2131166614;
        public static int purchase_padding = 2131166622;
        public static int purchased_dialog_image_min_height = 2131166623;
        public static int rain_graph_card_graph_height = 2131166624;
        public static int rain_radar_height = 2131166625;
        public static int required_rect_height = 2131166626;
        public static int review_dialog_button_marginTop = 2131166627;
        public static int rheuma_table_default_padding = 2131166628;
        public static int search_progress_offset_btm = 2131166630;
        public static int subscription_promo_image_min_height = 2131166639;
        public static int subscription_push_image_min_height = 2131166640;
        public static int sun_graph_7d_item_default_margin = 2131166648;
        public static int sun_graph_7d_item_vertical_margin = 2131166649;
        public static int sun_graph_7d_sun_percentage_symbol_marginEnd = 2131166650;
        public static int sun_graph_7d_sun_percentage_width = 2131166651;
        public static int sun_graph_7d_uv_indicator_marginEnd = 2131166652;
        public static int sun_graph_7d_uv_message_tip_marginEnd = 2131166653;
        public static int sun_graph_info_spacing = 2131166654;
        public static int tile_settings_description_marginTop = 2131166655;
        public static int tile_settings_manage_tiles_dialog_anim_height = 2131166656;
        public static int toolbar_elevation = 2131166657;
        public static int toolbar_subtitle_text_size = 2131166658;
        public static int toolbar_title_text_size = 2131166659;
        public static int tooltip_arrow_size = 2131166660;
        public static int tooltip_rectangle_corner = 2131166666;
        public static int tooltip_rectangle_width = 2131166667;
        public static int two_days_bar_item_width = 2131166671;
        public static int two_days_weather_symbol_height = 2131166672;
        public static int two_days_weather_symbol_width = 2131166673;
        public static int two_days_wind_direction_size = 2131166674;
        public static int widget_caption_font_size = 2131166675;
        /**
         * The widget_day_* and widget_day_part_* sizes are two parallel sets that differ only by
         * "_part", for example widget_day_min_width (2131166686) and widget_day_part_min_width
         * (2131166695). Mixing them would size one widget with the other's measure.
         */
        public static int widget_day_container_height = 2131166676;
        public static int widget_day_default_font_size = 2131166677;
        public static int widget_day_default_padding = 2131166678;
        public static int widget_day_divider_margin = 2131166679;
        public static int widget_day_edit_button_height = 2131166680;
        public static int widget_day_edit_button_width = 2131166681;
        public static int widget_day_gps_symbol_size = 2131166682;
        public static int widget_day_gps_warning_symbol_size = 2131166683;
        public static int widget_day_max_width = 2131166684;
        public static int widget_day_min_height = 2131166685;
        public static int widget_day_min_width = 2131166686;
        /**
         * widget_day_part_container_height here and widget_day_container_height above are separate
         * keys, 2131166687 and 2131166676. Each layout family has to read its own.
         */
        public static int widget_day_part_container_height = 2131166687;
        public static int widget_day_part_edit_button_height = 2131166688;
        public static int widget_day_part_edit_button_touch_height = 2131166689;
        public static int widget_day_part_edit_button_width = 2131166690;
        public static int widget_day_part_gps_symbol_size = 2131166691;
        public static int widget_day_part_gps_warning_symbol_size = 2131166692;
        public static int widget_day_part_max_width = 2131166693;
        public static int widget_day_part_min_height = 2131166694;
        public static int widget_day_part_min_width = 2131166695;
        public static int widget_day_part_refresh_button_touch_width = 2131166696;
        public static int widget_day_part_refresh_symbol_size = 2131166697;
        public static int widget_day_part_small_padding = 2131166698;
        public static int widget_day_part_symbol_height = 2131166699;
        public static int widget_day_part_symbol_width = 2131166700;
        public static int widget_day_part_temperature_font_size = 2131166701;
        public static int widget_day_part_wind_size = 2131166702;
        public static int widget_day_refresh_symbol_size = 2131166703;
        public static int widget_day_small_padding = 2131166704;
        public static int widget_day_symbol_height = 2131166705;
        public static int widget_day_symbol_width = 2131166706;
        public static int widget_day_temperature_font_size = 2131166707;
        public static int widget_divider_size = 2131166708;
        public static int widget_edit_symbol_size = 2131166709;
        public static int widget_give_location_access_padding = 2131166710;
        public static int wintersport_tile_info_spacing = 2131166711;
    }

    /**
     * Drawable keys. The number selects an image or shape entry, and a lookup turns it into a
     * drawable.
     */
    public static final class drawable {
        /**
         * ad_view_container_bg (2131231018) is distinct from layout.ad_view_container (2131623971)
         * and ViewIds.ad_view_container (2131427459). All three share a stem, but each group
         * expects its own key.
         */
        public static int ad_view_container_bg = 2131231018;
        public static int card_background_ripple = 2131231122;
        public static int card_bg_clipper = 2131231123;
        public static int card_menu_bg = 2131231124;
        public static int card_swipe_bg = 2131231125;
        public static int dialog_borderless_button_bg = 2131231241;
        public static int ic_action_card_menu = 2131231367;
        public static int ic_action_card_menu_white_outlined = 2131231368;
        public static int ic_action_close_grey = 2131231370;
        public static int ic_action_close_white = 2131231371;
        public static int ic_action_menu_tile_settings = 2131231372;
        /**
         * The ic_activity_* icons are separate keys with consecutive values, 2131231373 to
         * 2131231390. Choose the icon by field and do not index from the first one, since a later
         * insertion in the listing could shift everything after it.
         */
        public static int ic_activity_barbecue = 2131231373;
        public static int ic_activity_beach = 2131231374;
        public static int ic_activity_bicycle = 2131231375;
        public static int ic_activity_branded_cinema = 2131231376;
        public static int ic_activity_cinema = 2131231377;
        public static int ic_activity_gardening = 2131231378;
        public static int ic_activity_golf = 2131231379;
        public static int ic_activity_kamperen = 2131231380;
        public static int ic_activity_photography = 2131231381;
        public static int ic_activity_rokjes = 2131231382;
        public static int ic_activity_running = 2131231383;
        public static int ic_activity_schaatsen = 2131231384;
        public static int ic_activity_skaten = 2131231385;
        public static int ic_activity_tennis = 2131231386;
        public static int ic_activity_terrace = 2131231387;
        public static int ic_activity_voetbal = 2131231388;
        public static int ic_activity_walking = 2131231389;
        public static int ic_activity_watersport = 2131231390;
        /**
         * The ic_advice_* backgrounds, from 2131231392 to 2131231418, each match one named
         * condition. The fallback by name is ic_advice_unknown_bg (2131231418).
         */
        public static int ic_advice_alarm_orange_bg = 2131231392;
        public static int ic_advice_alarm_red_bg = 2131231393;
        public static int ic_advice_alarm_yellow_bg = 2131231394;
        public static int ic_advice_cloudy_bg = 2131231395;
        public static int ic_advice_cloudy_raining_bg = 2131231396;
        public static int ic_advice_cloudy_snow_bg = 2131231397;
        public static int ic_advice_cloudy_sunny_cold_bg = 2131231398;
        public static int ic_advice_cloudy_sunny_warm_bg = 2131231399;
        public static int ic_advice_dry_bg = 2131231400;
        public static int ic_advice_dry_raining_bg = 2131231401;
        public static int ic_advice_fresh_breeze_bg = 2131231402;
        public static int ic_advice_golden_hour = 2131231403;
        public static int ic_advice_photography = 2131231404;
        public static int ic_advice_raining_bg = 2131231405;
        public static int ic_advice_raining_cloudy_bg = 2131231406;
        public static int ic_advice_raining_dry_bg = 2131231407;
        public static int ic_advice_snow_bg = 2131231408;
        public static int ic_advice_snow_cloudy_bg = 2131231409;
        public static int ic_advice_snow_sunny_cold_bg = 2131231410;
        public static int ic_advice_sunny_cold_bg = 2131231411;
        public static int ic_advice_sunny_cold_cloudy_bg = 2131231412;
        public static int ic_advice_sunny_cold_snow_bg = 2131231413;
        public static int ic_advice_sunny_warm_bg = 2131231414;
        public static int ic_advice_sunny_warm_cloudy_bg = 2131231415;
        public static int ic_advice_super_cold_bg = 2131231416;
        public static int ic_advice_super_hot_bg = 2131231417;
        public static int ic_advice_unknown_bg = 2131231418;
        public static int ic_app_settings_redirect_bg = 2131231419;
        public static int ic_arrow_right = 2131231422;
        public static int ic_branded_cinema_movies_bg = 2131231427;
        public static int ic_crown = 2131231442;
        public static int ic_dark_cloud_point = 2131231444;
        public static int ic_dark_cloud_strings = 2131231445;
        public static int ic_dark_happy_cloud = 2131231446;
        public static int ic_dark_jam = 2131231447;
        public static int ic_dark_reorder_cards = 2131231448;
        public static int ic_edit_cards = 2131231452;
        public static int ic_empty_cards = 2131231453;
        public static int ic_empty_news = 2131231454;
        public static int ic_feedback = 2131231458;
        public static int ic_feels_like = 2131231459;
        public static int ic_info = 2131231527;
        public static int ic_list_row_collapse = 2131231531;
        public static int ic_list_row_expand = 2131231532;
        public static int ic_main_logo = 2131231540;
        public static int ic_moon = 2131231551;
        public static int ic_no_internet = 2131231687;
        public static int ic_notification = 2131231688;
        public static int ic_notifications_logo = 2131231689;
        public static int ic_notifications_news_badge = 2131231690;
        public static int ic_notifications_weather_alarm = 2131231691;
        public static int ic_photography_check = 2131231692;
        public static int ic_photography_tip = 2131231693;
        public static int ic_precipitation = 2131231695;
        public static int ic_privacy_settings = 2131231696;
        public static int ic_privacy_statement = 2131231697;
        public static int ic_question = 2131231698;
        public static int ic_radar_pause = 2131231699;
        public static int ic_radar_play = 2131231700;
        /**
         * The four radio button keys cover the checked/unchecked and enabled/disabled combinations
         * (2131231701 to 2131231704). Code choosing one must test both flags to land on the
         * matching name.
         */
        public static int ic_radio_button_checked_disabled = 2131231701;
        public static int ic_radio_button_checked_enabled = 2131231702;
        public static int ic_radio_button_unchecked_disabled = 2131231703;
        public static int ic_radio_button_unchecked_enabled = 2131231704;
        public static int ic_review = 2131231707;
        public static int ic_review_happy = 2131231708;
        public static int ic_review_sad = 2131231709;
        public static int ic_review_sad_happy = 2131231710;
        public static int ic_search_grey = 2131231713;
        public static int ic_share = 2131231714;
        public static int ic_ski_closed = 2131231715;
        public static int ic_ski_open = 2131231716;
        public static int ic_subscription_check = 2131231724;
        public static int ic_tile_drag = 2131231732;
        public static int ic_tile_lock = 2131231733;
        public static int ic_uv_message_tip = 2131231756;
        public static int ic_video = 2131231757;
        public static int ic_vue_advice_bg = 2131231766;
        public static int ic_vue_logo = 2131231767;
        public static int ic_widget_bg = 2131232281;
        public static int ic_widget_day_part_preview = 2131232282;
        public static int ic_widget_day_preview = 2131232283;
        public static int ic_widget_edit = 2131232284;
        public static int ic_widget_gps = 2131232285;
        public static int ic_widget_loading = 2131232286;
        public static int ic_widget_settings = 2131232287;
        public static int ic_widget_settings_search_bg = 2131232288;
        public static int ic_widget_warning = 2131232289;
        public static int li_menu_item_bg = 2131232312;
        public static int list_divider = 2131232314;
        public static int map_marker = 2131232329;
        public static int photography_bg = 2131232441;
        public static int post_image_outline = 2131232475;
        public static int primary_button_bg_selector = 2131232479;
        public static int progress_bar_circle = 2131232480;
        public static int progress_bar_widget = 2131232481;
        /**
         * The radar_legend_rain* and radar_legend_snow* entries are parallel sets with the same
         * suffixes: cloudburst, downpour, drizzle, heavy_shower, light_shower, shower, plus the
         * bare name. Each set has seven keys, rain from 2131232523 to 2131232529 and snow from
         * 2131232530 to 2131232536.
         */
        public static int radar_legend_rain = 2131232523;
        public static int radar_legend_rain_cloudburst = 2131232524;
        public static int radar_legend_rain_downpour = 2131232525;
        public static int radar_legend_rain_drizzle = 2131232526;
        public static int radar_legend_rain_heavy_shower = 2131232527;
        public static int radar_legend_rain_light_shower = 2131232528;
        public static int radar_legend_rain_shower = 2131232529;
        public static int radar_legend_snow = 2131232530;
        public static int radar_legend_snow_cloudburst = 2131232531;
        public static int radar_legend_snow_downpour = 2131232532;
        public static int radar_legend_snow_drizzle = 2131232533;
        public static int radar_legend_snow_heavy_shower = 2131232534;
        public static int radar_legend_snow_light_shower = 2131232535;
        public static int radar_legend_snow_shower = 2131232536;
        public static int radar_location_reset = 2131232537;
        public static int radio_button_selector = 2131232538;
        public static int rounded_corner_border = 2131232541;
        public static int secondary_button_bg_selector = 2131232546;
        public static int startup_bg = 2131232554;
        public static int subscription_active_container_bg = 2131232555;
        public static int subscription_bg_button = 2131232556;
        public static int sun_info_container_bg = 2131232558;
        public static int tile_settings_subscription_promo_bg = 2131232569;
        public static int uv_index_message_bg = 2131232577;
        public static int widget_tooltip_bg = 2131232583;
    }

    /**
     * Font keys. By name there are two families, each with a bare family entry and bold, regular
     * and semibold entries. The family's own key is be_vietnam_pro or figtree, while the single
     * weights are spelled bevietnampro_* and figtree_*.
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
     * Fraction keys. The single entry is a lookup key, not the fraction itself. Its value,
     * 2131361792, is no ratio between 0 and 1.
     */
    public static final class fraction {
        /**
         * Reading this as a number instead of looking it up would give a huge "alpha" rather than
         * the stored fraction.
         */
        public static int ic_empty_news_page_content_alpha = 2131361792;
    }

    /**
     * Identifier keys. By their names, these cover individual views, screen destinations ending in
     * Fragment or Dialog, action_ transitions and nav_ graphs, all as plain ints in this one
     * class. Several names here also exist in other groups with different numbers.
     */
    public static final class ViewIds {
        public static int aboutFragment = 2131427342;
        public static int about_content = 2131427343;
        public static int about_text = 2131427344;
        /**
         * action_ names join a source and a target that are also listed in this class. For
         * example, action_mainFragment_to_aboutFragment (2131427398) joins mainFragment
         * (2131428122) and aboutFragment (2131427342). That link exists only in the names: the
         * three numbers are unrelated, so the action key cannot be worked out from the two
         * destination keys.
         */
        public static int action_blankFragment_to_nav_main = 2131427391;
        public static int action_cookiesFragment_to_subscriptionFragment = 2131427394;
        public static int action_locationOnBoardingFragment_to_nav_search = 2131427397;
        public static int action_mainFragment_to_aboutFragment = 2131427398;
        public static int action_mainFragment_to_activitiesFragment = 2131427399;
        public static int action_mainFragment_to_darkModeSettingsFragment = 2131427400;
        public static int action_mainFragment_to_faqFragment = 2131427401;
        public static int action_mainFragment_to_hayFeverFragment = 2131427402;
        public static int action_mainFragment_to_healthFragment = 2131427403;
        public static int action_mainFragment_to_migraineFragment = 2131427404;
        public static int action_mainFragment_to_nav_search = 2131427405;
        public static int action_mainFragment_to_newsDetailFragment = 2131427406;
        public static int action_mainFragment_to_nextHourFragment = 2131427407;
        public static int action_mainFragment_to_notificationSettingsFragment = 2131427408;
        public static int action_mainFragment_to_rainGraphMainFragment = 2131427409;
        public static int action_mainFragment_to_rainRadarFragment = 2131427410;
        public static int action_mainFragment_to_rheumaFragment = 2131427411;
        public static int action_mainFragment_to_subscriptionFragment = 2131427412;
        public static int action_mainFragment_to_sunFragment = 2131427413;
        public static int action_mainFragment_to_tileSettingsFragment = 2131427414;
        public static int action_mainFragment_to_twoDaysFragment = 2131427415;
        public static int action_mainFragment_to_twoWeeksFragment = 2131427416;
        public static int action_mainFragment_to_weatherAlarmFragment = 2131427417;
        public static int action_mainFragment_to_weatherTextFragment = 2131427418;
        public static int action_mainFragment_to_wintersportFragment = 2131427419;
        public static int action_manageTilesPromoDialog_to_subscriptionFragment = 2131427420;
        /**
         * action_newsDetailFragment_self names the same screen as source and target. It is still a
         * separate key (2131427426), distinct from newsDetailFragment (2131428297).
         */
        public static int action_newsDetailFragment_self = 2131427426;
        public static int action_newsDetailFragment_to_mainFragment = 2131427427;
        public static int action_rainGraphMainFragment_to_sunFragment = 2131427428;
        public static int action_sunFragment_to_rainGraphMainFragment = 2131427429;
        public static int action_tileSettingsFragment_to_manageTilesPromoDialog = 2131427431;
        public static int action_tileSettingsFragment_to_subscriptionFragment = 2131427432;
        public static int action_weatherTextFragment_to_mainFragment = 2131427433;
        public static int action_weatherTextFragment_to_newsDetailFragment = 2131427434;
        public static int action_widgetConfigurationFragment_to_nav_search = 2131427435;
        public static int action_winterSportFragment_to_newsDetailFragment = 2131427436;
        public static int activitiesFragment = 2131427438;
        public static int activities_list = 2131427439;
        /**
         * activity_0 to activity_3 hold consecutive values, 2131427440 to 2131427443, and
         * activity_grade follows at 2131427445 after a gap. Code that fills four slots should list
         * the four fields explicitly rather than count up from activity_0.
         */
        public static int activity_0 = 2131427440;
        public static int activity_1 = 2131427441;
        public static int activity_2 = 2131427442;
        public static int activity_3 = 2131427443;
        public static int activity_grade = 2131427445;
        public static int activity_grades_container = 2131427446;
        public static int activity_icon = 2131427447;
        public static int activity_image = 2131427448;
        public static int activity_name = 2131427449;
        /**
         * ad_placeholder, ad_view and ad_view_container are three different view keys.
         * ad_view_container (2131427459) must not be confused with layout.ad_view_container, which
         * is 2131623971.
         */
        public static int ad_placeholder = 2131427455;
        public static int ad_view = 2131427458;
        public static int ad_view_container = 2131427459;
        public static int air_pressure = 2131427467;
        public static int alarm_subtitle = 2131427468;
        public static int alarm_text = 2131427469;
        public static int animationView = 2131427482;
        public static int background = 2131427500;
        public static int blankFragment = 2131427519;
        public static int bottom_navigation = 2131427525;
        public static int branded_cinema_movie_image = 2131427531;
        public static int branded_cinema_movie_list_container = 2131427532;
        public static int branded_cinema_movie_title = 2131427533;
        public static int button_container = 2131427550;
        /**
         * card_activities here (2131427596) identifies a view. layout.card_activities (2131623986)
         * identifies a layout. The card_* names repeat between the two groups with different
         * numbers, so a view search needs this group's key and an inflate needs the layout one.
         */
        public static int card_activities = 2131427596;
        public static int card_base_container = 2131427597;
        public static int card_content = 2131427598;
        public static int card_cta = 2131427600;
        public static int card_default_state_container = 2131427601;
        public static int card_error_message = 2131427602;
        public static int card_error_state_container = 2131427603;
        public static int card_health = 2131427604;
        public static int card_live_blog = 2131427605;
        public static int card_menu_button = 2131427606;
        public static int card_next_hour = 2131427607;
        public static int card_rain_graph = 2131427608;
        public static int card_rain_radar = 2131427609;
        public static int card_sun_graph = 2131427611;
        public static int card_title = 2131427612;
        public static int card_two_days = 2131427613;
        public static int card_two_weeks = 2131427614;
        public static int card_weather_advice = 2131427615;
        public static int card_weather_text = 2131427616;
        public static int card_wintersport = 2131427617;
        public static int card_wintersport_tips = 2131427618;
        public static int cards_empty_view = 2131427619;
        public static int cards_recyclerview = 2131427620;
        public static int children_list = 2131427647;
        public static int cinema_name = 2131427649;
        public static int city_name = 2131427651;
        public static int compose_view = 2131427675;
        public static int confirmation_message = 2131427680;
        public static int confirmation_negative_button = 2131427681;
        public static int confirmation_positive_button = 2131427682;
        public static int confirmation_title = 2131427683;
        public static int container_layout = 2131427693;
        public static int content_container = 2131427697;
        public static int cookiesFragment = 2131427703;
        public static int cookies_settings_button = 2131427704;
        /**
         * Each current_hour_* key has a *_small twin, for example current_hour_temp (2131427717)
         * and current_hour_temp_small (2131427718). Both members of a pair are separate views and
         * need to be updated separately.
         */
        public static int current_hour_container = 2131427711;
        public static int current_hour_container_small = 2131427712;
        public static int current_hour_now = 2131427713;
        public static int current_hour_now_small = 2131427714;
        public static int current_hour_symbol = 2131427715;
        public static int current_hour_symbol_small = 2131427716;
        public static int current_hour_temp = 2131427717;
        public static int current_hour_temp_small = 2131427718;
        public static int darkModeSettingsFragment = 2131427725;
        /**
         * dark_mode_settings appears as a view key here (2131427726) and as
         * string.dark_mode_settings (2132082906). Using one where the other is expected finds
         * nothing or the wrong item.
         */
        public static int dark_mode_settings = 2131427726;
        public static int date_label = 2131427727;
        public static int day_label = 2131427729;
        /**
         * day_part_0 to day_part_3 are four parallel slots. Each slot has eight keys: the bare
         * name plus _bg, _container, _name, _overlay, _symbol, _temperature and _wind. As listed,
         * the same suffix is 8 apart from one slot to the next; for example, day_part_0_wind is
         * 2131427737 and day_part_1_wind is 2131427745. That spacing is only a fact of these
         * literals, so address each slot through its fields.
         */
        public static int day_part_0 = 2131427730;
        public static int day_part_0_bg = 2131427731;
        public static int day_part_0_container = 2131427732;
        public static int day_part_0_name = 2131427733;
        public static int day_part_0_overlay = 2131427734;
        public static int day_part_0_symbol = 2131427735;
        public static int day_part_0_temperature = 2131427736;
        public static int day_part_0_wind = 2131427737;
        /**
         * Slot 1 starts at 2131427738, right after slot 0's last key, day_part_0_wind
         * (2131427737). Keys for a slot never overlap with another slot's here.
         */
        public static int day_part_1 = 2131427738;
        public static int day_part_1_bg = 2131427739;
        public static int day_part_1_container = 2131427740;
        public static int day_part_1_name = 2131427741;
        public static int day_part_1_overlay = 2131427742;
        public static int day_part_1_symbol = 2131427743;
        public static int day_part_1_temperature = 2131427744;
        public static int day_part_1_wind = 2131427745;
        public static int day_part_2 = 2131427746;
        public static int day_part_2_bg = 2131427747;
        public static int day_part_2_container = 2131427748;
        public static int day_part_2_name = 2131427749;
        public static int day_part_2_overlay = 2131427750;
        public static int day_part_2_symbol = 2131427751;
        public static int day_part_2_temperature = 2131427752;
        public static int day_part_2_wind = 2131427753;
        public static int day_part_3 = 2131427754;
        public static int day_part_3_bg = 2131427755;
        public static int day_part_3_container = 2131427756;
        public static int day_part_3_name = 2131427757;
        public static int day_part_3_overlay = 2131427758;
        public static int day_part_3_symbol = 2131427759;
        public static int day_part_3_temperature = 2131427760;
        public static int day_part_3_wind = 2131427761;
        /**
         * day_part_label, day_part_name, day_part_symbol and day_part_temp carry no slot number.
         * They are keys separate from the four numbered slots above, for example day_part_name
         * (2131427763) versus day_part_0_name (2131427733).
         */
        public static int day_part_label = 2131427762;
        public static int day_part_name = 2131427763;
        public static int day_part_symbol = 2131427764;
        public static int day_part_temp = 2131427765;
        public static int description_text_view = 2131427772;
        public static int details_recycler_view = 2131427778;
        public static int digit_explained = 2131427781;
        public static int divider = 2131427811;
        public static int edit_button = 2131427830;
        public static int edit_indicator = 2131427831;
        public static int error_loading_image = 2131427848;
        public static int explanation_description = 2131427918;
        public static int explanation_title = 2131427919;
        public static int faqFragment = 2131427922;
        public static int faq_content = 2131427923;
        public static int faq_text = 2131427924;
        public static int feels_like_temp = 2131427925;
        public static int find_location_manually_button = 2131427930;
        public static int force_refresh_button = 2131427945;
        public static int fragment_container = 2131427947;
        public static int gps_indicator = 2131427958;
        public static int hayFeverFragment = 2131427965;
        public static int hay_fever_container = 2131427966;
        public static int hay_fever_content = 2131427967;
        public static int hay_fever_health_indicator = 2131427968;
        public static int hay_fever_health_indicator_title = 2131427969;
        public static int hay_fever_label = 2131427970;
        public static int hay_fever_summary = 2131427971;
        public static int hay_fever_title = 2131427972;
        public static int header_container = 2131427973;
        public static int header_icon = 2131427975;
        public static int header_title = 2131427981;
        public static int healthFragment = 2131427982;
        public static int health_devider = 2131427983;
        public static int health_indicator = 2131427984;
        public static int health_legend = 2131427985;
        public static int health_message = 2131427986;
        public static int health_recyclerview = 2131427987;
        public static int health_title = 2131427988;
        public static int help_bottom_bar = 2131427990;
        public static int humidity = 2131428002;
        public static int icon_image_view = 2131428023;
        public static int label = 2131428067;
        public static int last_update = 2131428070;
        public static int legal_info_text_view = 2131428081;
        public static int legend_title = 2131428082;
        public static int list_expand_icon = 2131428097;
        /**
         * list_item_divider here (2131428099) and layout.list_item_divider (2131624227) share a
         * name but not a value. The drawable list_divider is a third, unrelated key.
         */
        public static int list_item_divider = 2131428099;
        public static int loading_image = 2131428108;
        public static int loading_indicator = 2131428109;
        public static int loading_progress = 2131428110;
        public static int locationOnBoardingFragment = 2131428112;
        public static int location_hint = 2131428113;
        public static int location_hint_button = 2131428114;
        public static int location_hint_container = 2131428115;
        public static int location_on_boarding_message = 2131428116;
        public static int location_on_boarding_title = 2131428117;
        public static int location_warning_indicator = 2131428118;
        public static int mainFragment = 2131428122;
        public static int main_nav_host = 2131428123;
        public static int manageTilesPromoDialog = 2131428124;
        public static int map_view_container = 2131428125;
        /**
         * max (2131428151) and min (2131428182) are view keys only. They hold no bound values, and
         * comparing against them as limits would be meaningless.
         */
        public static int max = 2131428151;
        public static int menu_hide_tile = 2131428155;
        public static int menu_item_about = 2131428156;
        public static int menu_item_ads_active = 2131428157;
        public static int menu_item_dark_mode = 2131428158;
        public static int menu_item_feedback = 2131428159;
        public static int menu_item_language = 2131428160;
        public static int menu_item_notifications = 2131428161;
        public static int menu_item_preferences = 2131428162;
        public static int menu_item_privacy = 2131428163;
        public static int menu_item_privacy_settings = 2131428164;
        public static int menu_item_review = 2131428165;
        public static int menu_item_subscription = 2131428166;
        public static int menu_items_container = 2131428167;
        public static int menu_subscription_settings_label = 2131428169;
        public static int menu_tile_settings = 2131428170;
        public static int migraineFragment = 2131428176;
        public static int migraine_container = 2131428177;
        public static int migraine_health_indicator = 2131428178;
        public static int migraine_health_indicator_title = 2131428179;
        public static int migraine_table = 2131428180;
        public static int migrane_scroll_view = 2131428181;
        public static int min = 2131428182;
        public static int movie_list = 2131428194;
        /**
         * The five nav_* entries here (nav_main, nav_onboarding, nav_search,
         * nav_widget_configuration, nav_wol) have the same names as the five entries of the
         * navigation group, but different numbers. For example, nav_main is 2131428273 here and
         * 2131886080 there. Use this group when an identifier is wanted and the navigation group
         * when a graph file is loaded.
         */
        public static int nav_main = 2131428273;
        public static int nav_onboarding = 2131428274;
        public static int nav_search = 2131428275;
        public static int nav_widget_configuration = 2131428276;
        public static int nav_wol = 2131428277;
        public static int negative_button = 2131428288;
        public static int negative_container = 2131428289;
        public static int negative_maybe_later_button = 2131428290;
        public static int nested_scroll_view = 2131428291;
        public static int newsDetailFragment = 2131428297;
        public static int news_compose_view = 2131428298;
        public static int news_detail_container = 2131428299;
        public static int news_empty_view = 2131428300;
        public static int news_list = 2131428301;
        public static int news_tag_compose_view = 2131428302;
        public static int nextHourFragment = 2131428303;
        public static int next_hour_digit = 2131428304;
        public static int next_hour_symbol = 2131428305;
        public static int next_hour_temp = 2131428306;
        /**
         * no_internet_title is a view key here (2131428309) and a text key in the string group
         * (2132083559). Setting a view's text needs both: this one to find the view and the string
         * one to fetch its text.
         */
        public static int no_internet_title = 2131428309;
        public static int no_thank_you_button = 2131428310;
        public static int notificationSettingsFragment = 2131428314;
        public static int notification_hint_button = 2131428316;
        public static int notification_hint_container = 2131428317;
        public static int notification_hint_text = 2131428318;
        public static int notifications_new_counter = 2131428321;
        public static int notifications_rain = 2131428322;
        public static int notifications_weather_alarm = 2131428323;
        public static int notifications_weather_alarm_container = 2131428324;
        public static int option_fixed_location = 2131428349;
        public static int option_fixed_location_container = 2131428350;
        public static int option_follow_location = 2131428351;
        public static int option_follow_location_container = 2131428352;
        public static int paywall = 2131428367;
        public static int paywallComposeView = 2131428368;
        public static int pending_update_screen = 2131428370;
        public static int photography_info_container = 2131428372;
        public static int photography_reductions = 2131428373;
        public static int photography_reductions_container = 2131428374;
        public static int pointer = 2131428428;
        public static int positive_button = 2131428431;
        public static int positive_container = 2131428432;
        public static int positive_maybe_later_button = 2131428433;
        public static int post_date = 2131428435;
        public static int post_image = 2131428436;
        public static int post_tag = 2131428437;
        public static int post_title = 2131428438;
        public static int precipitation_percentage = 2131428439;
        public static int preference_action = 2131428440;
        public static int preference_card_list = 2131428441;
        public static int preference_subtitle = 2131428442;
        public static int preference_switch = 2131428443;
        public static int preference_title = 2131428444;
        public static int priceIncreaseNoticeFragment = 2131428449;
        public static int progress_bar = 2131428454;
        public static int progress_container = 2131428456;
        public static int progress_text = 2131428458;
        public static int promoFragment = 2131428459;
        /**
         * purchased_dialog_button (2131428460) finds the button. string.purchased_dialog_button
         * (2132083631) supplies its label, so both keys are used together.
         */
        public static int purchased_dialog_button = 2131428460;
        public static int purchased_dialog_message_text = 2131428461;
        public static int question_container = 2131428464;
        public static int rainGraphMainFragment = 2131428466;
        public static int rainRadarFragment = 2131428467;
        public static int rain_graph_compose_view = 2131428468;
        public static int rain_radar_menu_button = 2131428469;
        public static int recent_news = 2131428471;
        public static int recent_news_container = 2131428472;
        public static int refresh_layout = 2131428475;
        public static int reviewNegative = 2131428481;
        public static int reviewPositive = 2131428482;
        public static int reviewQuestion = 2131428483;
        public static int review_dialog_title_text = 2131428484;
        public static int review_image = 2131428485;
        public static int rheumaFragment = 2131428486;
        public static int rheuma_table = 2131428487;
        public static int rheumatism_container = 2131428488;
        public static int rheumatism_health_indicator = 2131428489;
        public static int rheumatism_health_indicator_title = 2131428490;
        public static int root_layout = 2131428510;
        public static int save_and_close_button = 2131428516;
        public static int scroll = 2131428526;
        public static int searchFragment = 2131428537;
        public static int search_city_button = 2131428541;
        /**
         * send_an_email here (2131428558) is separate from send_email_button (2131428559) just
         * after it and from string.send_an_email (2132083712).
         */
        public static int send_an_email = 2131428558;
        public static int send_email_button = 2131428559;
        public static int show_all_movies_button = 2131428566;
        public static int start_button = 2131428603;
        public static int subscribe_button = 2131428624;
        public static int subscriptionFragment = 2131428625;
        public static int subscription_benefits_container = 2131428626;
        public static int subscription_container = 2131428627;
        public static int subscription_info = 2131428628;
        public static int subscription_promo_description = 2131428629;
        public static int subscription_promotion_container = 2131428630;
        public static int subscription_push_animation = 2131428631;
        public static int subscription_push_description = 2131428632;
        public static int subscription_push_title = 2131428633;
        public static int subscription_status = 2131428634;
        public static int subscription_status_container = 2131428635;
        public static int subscription_title = 2131428636;
        public static int sunFragment = 2131428638;
        public static int sun_7d_header_compose_view = 2131428639;
        public static int sun_7d_row_compose_view = 2131428640;
        public static int sun_detail_info_compose_view = 2131428641;
        public static int sun_forecast_recyclerview = 2131428642;
        public static int sun_graph_compose_view = 2131428643;
        public static int support_web_view = 2131428645;
        public static int swipe_refresh_layout = 2131428647;
        public static int tab_row_compose_view = 2131428657;
        public static int temperature = 2131428673;
        public static int tileSettingsFragment = 2131428799;
        public static int tile_settings_button = 2131428800;
        public static int title_text_view = 2131428806;
        public static int title_textview = 2131428807;
        public static int to_news_overview_button = 2131428809;
        public static int toast_host = 2131428810;
        public static int today_label = 2131428811;
        public static int today_symbol = 2131428812;
        public static int today_temp = 2131428813;
        public static int tomorrow_label = 2131428817;
        public static int tomorrow_symbol = 2131428818;
        public static int tomorrow_temp = 2131428819;
        public static int toolbar = 2131428820;
        public static int toolbar_layout = 2131428821;
        /**
         * try_again (2131428840) and try_again_button (2131428841) are two different view keys.
         * string.try_again (2132083904) is the text, in another group.
         */
        public static int try_again = 2131428840;
        public static int try_again_button = 2131428841;
        public static int twoDaysFragment = 2131428860;
        public static int twoWeeksFragment = 2131428861;
        public static int two_day_forecast_view = 2131428862;
        public static int use_my_location_button = 2131428869;
        public static int valid_subscription_container = 2131428877;
        public static int version = 2131428914;
        public static int view_all_benefits_button = 2131428919;
        public static int view_subscription_promo = 2131428945;
        public static int vue_advice_text = 2131428957;
        public static int vue_ctaf = 2131428958;
        public static int vue_logo = 2131428959;
        public static int weatherAlarmFragment = 2131428960;
        public static int weatherTextFragment = 2131428961;
        public static int weather_advice_container = 2131428962;
        public static int weather_advice_cta = 2131428963;
        public static int weather_advice_menu_button = 2131428964;
        public static int weather_advice_text = 2131428965;
        public static int weather_digit = 2131428966;
        public static int weather_image = 2131428967;
        public static int weather_symbol = 2131428968;
        public static int weather_text_header = 2131428969;
        public static int weather_text_summary = 2131428970;
        public static int welcomeFragment = 2131428971;
        public static int welcome_text = 2131428972;
        public static int widgetConfigurationFragment = 2131428976;
        public static int widget_container = 2131428977;
        public static int widget_default_container = 2131428978;
        public static int widget_error_container = 2131428979;
        public static int widget_error_text = 2131428980;
        public static int widget_forecast_container = 2131428981;
        public static int widget_loading_container = 2131428982;
        public static int widget_nav_host = 2131428983;
        public static int widget_updating_text = 2131428984;
        public static int wind_icon = 2131428985;
        public static int wind_strength_direction = 2131428986;
        public static int winterSportFragment = 2131428987;
        public static int wol_logo = 2131428991;
        /**
         * write_a_review here is 2131428997, while string.write_a_review is 2132084073. The shared
         * name does not make the keys interchangeable.
         */
        public static int write_a_review = 2131428997;
        public static int youtube_player_view = 2131429002;
    }

    /**
     * Layout keys. Each int selects a layout description to inflate, and several names match
     * entries in ViewIds with different numbers.
     */
    public static final class layout {
        public static int activity_main = 2131623965;
        public static int activity_onboarding = 2131623967;
        public static int activity_subscription_push = 2131623968;
        public static int activity_widget_configuration = 2131623969;
        public static int activity_wol_youtube = 2131623970;
        /**
         * layout.ad_view_container (2131623971) is the layout. ViewIds.ad_view_container
         * (2131427459) is a view key inside some layout. Passing the view key to an inflate call
         * would select the wrong entry or none.
         */
        public static int ad_view_container = 2131623971;
        public static int card_activities = 2131623986;
        public static int card_ad = 2131623987;
        public static int card_base = 2131623988;
        public static int card_container = 2131623989;
        public static int card_error_state = 2131623990;
        public static int card_health = 2131623991;
        public static int card_live_blog = 2131623993;
        public static int card_menu = 2131623994;
        public static int card_next_hour = 2131623995;
        public static int card_rain_graph = 2131623997;
        public static int card_rain_radar = 2131623998;
        public static int card_sun_graph = 2131623999;
        public static int card_swipe_hide_content = 2131624000;
        public static int card_tooltip_detail = 2131624001;
        public static int card_two_days = 2131624002;
        public static int card_two_weeks = 2131624003;
        public static int card_view_activity = 2131624004;
        public static int card_view_day_part = 2131624005;
        public static int card_weather_advice = 2131624006;
        public static int card_weather_advice_default = 2131624007;
        public static int card_weather_advice_vue = 2131624008;
        public static int card_weather_text = 2131624009;
        public static int card_wintersports = 2131624010;
        public static int dialog_confirmation = 2131624039;
        public static int dialog_manage_tiles_promo = 2131624040;
        public static int dialog_no_internet = 2131624041;
        public static int dialog_purchased = 2131624042;
        public static int dialog_review_app = 2131624043;
        public static int fragment_about = 2131624166;
        public static int fragment_activities = 2131624167;
        public static int fragment_city = 2131624168;
        public static int fragment_cookies = 2131624169;
        public static int fragment_dark_mode_settings = 2131624170;
        public static int fragment_faq = 2131624171;
        public static int fragment_hay_fever = 2131624172;
        public static int fragment_health = 2131624173;
        public static int fragment_location_onboarding = 2131624174;
        public static int fragment_main = 2131624175;
        public static int fragment_menu = 2131624176;
        public static int fragment_migraine = 2131624177;
        public static int fragment_news = 2131624178;
        public static int fragment_news_detail = 2131624179;
        public static int fragment_next_hour = 2131624180;
        public static int fragment_notification_settings = 2131624181;
        public static int fragment_rain_graph = 2131624182;
        public static int fragment_rain_graph_main = 2131624183;
        public static int fragment_rain_radar = 2131624184;
        public static int fragment_rheuma = 2131624185;
        public static int fragment_subscription = 2131624186;
        public static int fragment_sun = 2131624187;
        public static int fragment_sun_graph_24h = 2131624188;
        public static int fragment_sun_graph_7d = 2131624189;
        public static int fragment_tile_settings = 2131624190;
        public static int fragment_two_days = 2131624191;
        public static int fragment_weather_alarm = 2131624192;
        public static int fragment_weather_text = 2131624193;
        public static int fragment_welcome = 2131624194;
        public static int fragment_widget_configuration = 2131624195;
        public static int fragment_wintersport = 2131624196;
        public static int li_activities = 2131624203;
        public static int li_activities_branded = 2131624204;
        public static int li_activities_branded_cinema = 2131624205;
        public static int li_activities_branded_cinema_movie = 2131624206;
        public static int li_activities_label = 2131624207;
        public static int li_activities_photography = 2131624208;
        public static int li_hay_fever_child = 2131624209;
        public static int li_hay_fever_indicator = 2131624210;
        public static int li_hay_fever_parent = 2131624211;
        public static int li_health_label = 2131624212;
        public static int li_migraine = 2131624213;
        public static int li_migraine_header = 2131624214;
        public static int li_post_ad = 2131624215;
        public static int li_post_default = 2131624216;
        public static int li_post_featured = 2131624217;
        public static int li_preference = 2131624218;
        public static int li_rheuma = 2131624219;
        public static int li_rheuma_header = 2131624220;
        public static int li_sun_7d_ad = 2131624221;
        public static int li_sun_graph_7d_item = 2131624222;
        public static int li_tile_settings_footer = 2131624223;
        public static int li_tile_settings_header = 2131624224;
        public static int li_wol_header = 2131624225;
        public static int li_wol_header_item = 2131624226;
        /**
         * list_item_divider as a layout is 2131624227, and as a view key 2131428099. Inflating
         * requires this one.
         */
        public static int list_item_divider = 2131624227;
        public static int review_negative_contain = 2131624346;
        public static int review_positive_contain = 2131624347;
        public static int review_question_contain = 2131624348;
        public static int view_cards_empty = 2131624356;
        public static int view_health_legend = 2131624357;
        public static int view_news_empty = 2131624358;
        /**
         * view_subscription_promo as a layout (2131624359) differs from
         * ViewIds.view_subscription_promo (2131428945).
         */
        public static int view_subscription_promo = 2131624359;
        public static int view_tile_settings = 2131624360;
        public static int view_wol_logo_version = 2131624361;
        /**
         * The widget_day_* and widget_day_part_* layouts are parallel sets. Each has container,
         * default, error, forecast and loading entries; widget_day_container also has _dark and
         * _light variants. Picking from the wrong set would build one widget kind with the other's
         * layout.
         */
        public static int widget_day_container = 2131624362;
        public static int widget_day_container_dark = 2131624363;
        public static int widget_day_container_light = 2131624364;
        public static int widget_day_default = 2131624365;
        public static int widget_day_error = 2131624366;
        public static int widget_day_forecast = 2131624367;
        public static int widget_day_loading = 2131624368;
        /**
         * widget_day_part_container (2131624369) starts the day-part set, which has no _dark or
         * _light container entry in this group.
         */
        public static int widget_day_part_container = 2131624369;
        public static int widget_day_part_default = 2131624370;
        public static int widget_day_part_error = 2131624371;
        public static int widget_day_part_forecast = 2131624372;
        public static int widget_day_part_loading = 2131624373;
        public static int widget_detailed_tooltip = 2131624374;
    }

    /**
     * Launcher icon keys. The four entries are the base icon, its background and foreground, and a
     * round variant, each a separate key from 2131820544 to 2131820547.
     */
    public static final class mipmap {
        public static int ic_launcher = 2131820544;
        public static int ic_launcher_background = 2131820545;
        public static int ic_launcher_foreground = 2131820546;
        public static int ic_launcher_round = 2131820547;
    }

    /**
     * Navigation graph keys. Every name here also exists in ViewIds with another value, and this
     * group is the one to use when loading a graph by resource.
     */
    public static final class navigation {
        /**
         * nav_main is 2131886080 here and 2131428273 in ViewIds. Swapping the two would load no
         * graph or the wrong one.
         */
        public static int nav_main = 2131886080;
        public static int nav_onboarding = 2131886081;
        public static int nav_search = 2131886082;
        public static int nav_widget_configuration = 2131886083;
        public static int nav_wol = 2131886084;
    }

    /**
     * Raw file keys. Each int selects a bundled file whose contents are read through a lookup. The
     * number says nothing about the file's size or format.
     */
    public static final class raw {
        public static int cloud_point_anim = 2132017155;
        public static int cloud_strings = 2132017156;
        public static int cookies_anim = 2132017159;
        public static int happy_cloud_anim = 2132017165;
        public static int jam_anim = 2132017166;
        public static int location_onboarding_anim = 2132017168;
        public static int reorder_tiles_anim = 2132017169;
        public static int welcome_anim = 2132017170;
        public static int wollie_premium_subscription_page = 2132017171;
    }

    /**
     * Text keys. Each int selects a text entry; the text returned comes from the lookup, not from
     * this class. Entries come in named families, such as tile_*_cta, tile_*_error and
     * tile_*_title, that code uses side by side.
     */
    public static final class string {
        public static int about_weeronline_settings = 2132082719;
        public static int active_subscription_settings = 2132082720;
        public static int activities_title = 2132082721;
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
        public static int afternoon = 2132082738;
        public static int alder = 2132082739;
        public static int ambrosia = 2132082741;
        public static int app_name = 2132082746;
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
        public static int com_google_firebase_crashlytics_mapping_file_id = 2132082852;
        public static int cookies_message = 2132082896;
        /**
         * cookies_settings_button here (2132082897) is the label. ViewIds.cookies_settings_button
         * (2131427704) is the button that shows it.
         */
        public static int cookies_settings_button = 2132082897;
        public static int cookies_title = 2132082898;
        public static int current_location = 2132082903;
        public static int cypress = 2132082905;
        /**
         * string.dark_mode_settings (2132082906) is text. ViewIds.dark_mode_settings (2131427726)
         * is a view. The names match, but the keys are not interchangeable.
         */
        public static int dark_mode_settings = 2132082906;
        public static int dark_mode_settings_explanation_no_system_support = 2132082907;
        public static int dark_mode_settings_explanation_with_system_support = 2132082908;
        public static int deeplink_news_host = 2132082909;
        public static int deeplink_news_host_slash = 2132082910;
        public static int deeplink_news_mobile = 2132082911;
        public static int deeplink_news_mobile_slash = 2132082912;
        public static int deeplink_news_web = 2132082913;
        public static int deeplink_news_web_slash = 2132082914;
        public static int deeplink_notification_settings = 2132082915;
        public static int deeplink_rain_graph = 2132082916;
        public static int deeplink_upgrade_mobile = 2132082917;
        public static int deeplink_upgrade_web = 2132082918;
        public static int deeplink_weather_fourteen_days = 2132082919;
        public static int deeplink_weather_two_days = 2132082920;
        public static int deeplink_weathertext_be = 2132082921;
        public static int deeplink_weathertext_nl = 2132082922;
        public static int default_web_client_id = 2132082926;
        public static int degree_symbol = 2132082927;
        public static int delete = 2132082928;
        public static int elm = 2132083133;
        public static int evening = 2132083139;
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
        public static int firebase_database_url = 2132083225;
        public static int gcm_defaultSenderId = 2132083238;
        public static int go_to_settings = 2132083239;
        public static int google_api_key = 2132083240;
        public static int google_app_id = 2132083241;
        public static int google_crash_reporting_api_key = 2132083242;
        public static int google_storage_bucket = 2132083243;
        public static int got_it = 2132083244;
        public static int graph_cta_view_24h = 2132083245;
        public static int graph_cta_view_7d = 2132083246;
        public static int graph_cta_view_rain = 2132083247;
        public static int graph_cta_view_sunny = 2132083248;
        /**
         * The seven graph_day_short_* keys are listed alphabetically, Friday first, with values
         * 2132083249 to 2132083255. Their value order is therefore not weekday order, so mapping a
         * weekday number to a key must name each field.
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
         * health_level_0 to health_level_4 are five consecutive keys, 2132083267 to 2132083271. A
         * level outside 0..4 has no matching entry, so code choosing by level has to bound the
         * level first.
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
         * migraine_message_0 to migraine_message_4 (2132083417 to 2132083421) cover five levels,
         * like rheuma_message_0 to _4 and health_level_0 to _4. The temperature and UV messages
         * that follow are separate keys outside that numbered run.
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
        /**
         * no_internet_title here (2132083559) is the text; ViewIds.no_internet_title (2131428309)
         * is where it is shown.
         */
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
        public static int notifications_default_channel = 2132083579;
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
        public static int project_id = 2132083629;
        /**
         * purchased_dialog_button as text is 2132083631. The view of the same name is
         * ViewIds.purchased_dialog_button, 2131428460.
         */
        public static int purchased_dialog_button = 2132083631;
        public static int purchased_dialog_message = 2132083632;
        public static int purchased_dialog_title = 2132083633;
        public static int questions_and_feedback_settings = 2132083635;
        public static int radar_error_message = 2132083636;
        public static int radar_legend_label = 2132083637;
        public static int radar_loading_label = 2132083638;
        public static int radar_tab_label = 2132083639;
        /**
         * The rain graph period labels are ordered by text, so 24_hour (2132083640) comes before
         * 2_hour and 3_hour. Their values do not follow the number of hours.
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
         * rheuma_message_0 to rheuma_message_4 run 2132083683 to 2132083687, five levels in a row.
         * rheuma_message_temp (2132083688) is an extra message, not level 5.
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
        /**
         * string.send_an_email (2132083712) is the text. ViewIds.send_an_email (2131428558) is the
         * view.
         */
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
         * subscription_benefit_1 to _5 are consecutive keys, 2132083735 to 2132083739. There is no
         * _0, so counting from zero would miss the first one and ask for a sixth that does not
         * exist.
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
         * subscription_push_benefit_1 to _3 (2132083754 to 2132083756) are a separate, shorter set
         * from subscription_benefit_1 to _5.
         */
        public static int subscription_push_benefit_1 = 2132083754;
        public static int subscription_push_benefit_2 = 2132083755;
        public static int subscription_push_benefit_3 = 2132083756;
        public static int subscription_push_dont_show_again_button = 2132083757;
        /**
         * The subscription_push_free_1 to _3 entries come in description_fmt and title pairs. For
         * example, free_1 pairs 2132083758 with 2132083759, and each step must use both keys of
         * the same number.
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
        /**
         * string.try_again (2132083904) is text. ViewIds.try_again and ViewIds.try_again_button
         * are views.
         */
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
         * uv_cloudy_index_0 to _8 and uv_cloudy_index_9_up are ten keys, 2132083922 to 2132083931.
         * They mirror uv_index_0 to _8 and uv_index_9_up, 2132083932 to 2132083941. An index of 9
         * or more maps to the 9_up entry, and a negative index has none.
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
        /**
         * Each uv_index_N_explanation is exactly 10 above its cloudy twin in these literals; for
         * example, uv_index_0 is 2132083932 and uv_cloudy_index_0 is 2132083922. Pick the field by
         * name rather than adding 10.
         */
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
        public static int uv_index_description_moderate = 2132083942;
        public static int uv_index_description_strong = 2132083943;
        public static int uv_index_description_very_strong = 2132083944;
        public static int uv_index_description_weak = 2132083945;
        public static int uv_index_fmt = 2132083946;
        /**
         * uv_index_not_available_abbrev and uv_index_not_available_explanation are the keys for a
         * missing index. They are separate from the 0 to 9_up run above.
         */
        public static int uv_index_not_available_abbrev = 2132083947;
        public static int uv_index_not_available_explanation = 2132083948;
        public static int uv_sun_tile = 2132083949;
        public static int ux_cam_key = 2132083950;
        public static int version_fmt = 2132083953;
        public static int vue_weather_advice = 2132083954;
        public static int vue_weather_advice_cta = 2132083955;
        public static int weather = 2132083956;
        /**
         * The three weather alarm code keys are listed orange, red, yellow (2132083957 to
         * 2132083959). That is alphabetical, not severity order.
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
         * The sixteen wind_direction_abbrev_* keys have the same suffixes as the sixteen full
         * wind_direction_* keys: n, nno, nnw, no, nw, o, ono, ozo, w, wnw, wzw, z, zo, zw, zzo,
         * zzw. The listing is alphabetical, not around the compass, so mapping a bearing to a key
         * needs an explicit table.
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
        /**
         * Each full wind_direction_* key is 16 above its abbreviated twin in these literals; for
         * example, _n is 2132084011 and abbrev_n is 2132083995. That spacing is only a fact of the
         * values as written, so fetch each form through its own field.
         */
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
        public static int wintersport_closed_label = 2132084027;
        public static int wintersport_cm_fmt = 2132084028;
        public static int wintersport_funpark = 2132084029;
        public static int wintersport_last_snow_label = 2132084030;
        public static int wintersport_length_km_fmt = 2132084031;
        public static int wintersport_lifts = 2132084032;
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
         * string.write_a_review (2132084073) is the text. ViewIds.write_a_review (2131428997) is
         * the view it goes into. write_review_settings (2132084074) is a separate text key.
         */
        public static int write_a_review = 2132084073;
        public static int write_review_settings = 2132084074;
    }

    /**
     * Style keys. The underscore-joined names group themes into families by prefix, but each is
     * its own key. For example, AppTheme_ActionBar (2132148236) and AppTheme_ActionBar_Base
     * (2132148237) must each be requested by name.
     */
    public static final class style {
        public static int AppTheme = 2132148235;
        public static int AppTheme_ActionBar = 2132148236;
        public static int AppTheme_ActionBar_Base = 2132148237;
        public static int AppTheme_ActionBar_Detail = 2132148238;
        public static int AppTheme_ActionBar_Main = 2132148239;
        public static int AppTheme_ActionBar_Subtitle = 2132148240;
        public static int AppTheme_ActionBar_Title = 2132148241;
        public static int AppTheme_ActionBar_Title_Dark = 2132148242;
        public static int AppTheme_ActionBar_Widget = 2132148243;
        public static int AppTheme_Base = 2132148244;
        public static int AppTheme_BottomSheet = 2132148245;
        public static int AppTheme_BottomSheetDialogTheme = 2132148246;
        public static int AppTheme_Button = 2132148247;
        public static int AppTheme_Button_Borderless = 2132148248;
        /**
         * AppTheme_DayAppWidget_Dark and AppTheme_DayAppWidget_Light are a pair (2132148249 and
         * 2132148250) that matches by name the _dark and _light widget_day_container layouts.
         */
        public static int AppTheme_DayAppWidget_Dark = 2132148249;
        public static int AppTheme_DayAppWidget_Light = 2132148250;
        public static int AppTheme_Detail = 2132148251;
        public static int AppTheme_Dialog = 2132148252;
        public static int AppTheme_Main = 2132148253;
        public static int AppTheme_Main_Base = 2132148254;
        public static int AppTheme_Menu_Item = 2132148255;
        public static int AppTheme_PromoBottomSheet = 2132148256;
        public static int AppTheme_PromoBottomSheetDialogTheme = 2132148257;
        public static int AppTheme_Startup = 2132148258;
        public static int AppTheme_TextAppearance = 2132148259;
        public static int AppTheme_TextViewStyle = 2132148260;
        public static int AppTheme_Widget = 2132148261;
        public static int BottomSheet = 2132148549;
        public static int BottomSheet_TopRounded = 2132148550;
        public static int PromoBottomSheet_TopRounded = 2132148745;
    }

    /**
     * Attribute tables. Each int[] lists attribute keys from the attr group, written as literals
     * in ascending order. Each int field gives the position of one attribute in its table. When
     * the set of attributes is read with a table, the value for attribute X is found at index
     * Owner_X. So table contents and index constants must change together. Arrays and ints alike
     * are public and not final, and the array elements themselves can also be overwritten.
     */
    public static final class styleable {
        /**
         * One element, equal to attr.healthLevel (2130969307). HealthIndicatorView_healthLevel = 0
         * is its only valid index; any other index would fall outside this one-element table.
         */
        public static int[] HealthIndicatorView = {
            2130969307
        };
        /**
         * Index 0 of PreferenceItemView, whose element 2130969800 is attr.preferenceDescription.
         * The three PreferenceItemView_* constants are 0, 1 and 2, in the same ascending order as
         * the table.
         */
        public static int PreferenceItemView_preferenceDescription = 0;
        public static int PreferenceItemView_preferenceImage = 1;
        public static int PreferenceItemView_preferenceTitle = 2;
        /**
         * Index into HealthIndicatorView. Reading position 0 gives the value of attribute
         * 2130969307, which is attr.healthLevel.
         */
        public static int HealthIndicatorView_healthLevel = 0;
        /**
         * Index 0 of WolLottieAnimationView selects 2130969058, which is attr.dark_mode_src. The
         * table lists it before lottie_rawRes because its value is lower.
         */
        public static int WolLottieAnimationView_dark_mode_src = 0;
        /**
         * Index 1 of WolLottieAnimationView selects 2130969551, which is attr.lottie_rawRes.
         * Swapping the two elements of the table without swapping these indices would make each
         * read return the other attribute.
         */
        public static int WolLottieAnimationView_lottie_rawRes = 1;
        /**
         * Three elements, in ascending order, matching attr.preferenceDescription,
         * attr.preferenceImage and attr.preferenceTitle. For example, reading index
         * PreferenceItemView_preferenceTitle = 2 gives 2130969809, the title attribute. Adding an
         * attribute with a value between two existing ones would shift later positions, so every
         * index constant after it would need updating.
         */
        public static int[] PreferenceItemView = {
            2130969800, 2130969804, 2130969809
        };
        /**
         * Two elements, matching attr.dark_mode_src and attr.lottie_rawRes. The table holds copies
         * of the literals, not references to the attr fields, so the two stay equal only as
         * written.
         */
        public static int[] WolLottieAnimationView = {
            2130969058, 2130969551
        };
    }

    /**
     * XML file keys. Each int selects a bundled XML file. widget_day_info (2132279306) and
     * widget_day_part_info (2132279307) follow the same day versus day-part split as the widget
     * layouts and sizes.
     */
    public static final class xml {
        public static int network_security_config = 2132279305;
        public static int widget_day_info = 2132279306;
        public static int widget_day_part_info = 2132279307;
    }
}
