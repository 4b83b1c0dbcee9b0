/*
 * Holds ninety-nine named integer values as public static fields, which any code reads through the
 * class without an instance. The fields are not final, so they are not compile-time constants:
 * they cannot serve as switch case labels, and each read fetches the field's current value. The
 * values rise in the same order as the names sort, from 2131623936 to 2131624089, and only some
 * numbers in that range are used.
 */
package app.ui.strings;

/**
 * Being final, the class cannot be subclassed; with no constructor declared it still gets a public
 * no-argument one, though an instance carries no state.
 */
public final class StringResourceIds {

    /**
     * Starts a run of 27 consecutive values, one per field, that ends at 2131623962 with
     * abc_toolbar_collapse_description.
     */
    public static int abc_action_bar_home_description = 2131623936;

    public static int abc_action_bar_up_description = 2131623937;

    public static int abc_action_menu_overflow_description = 2131623938;

    public static int abc_action_mode_done = 2131623939;

    public static int abc_activity_chooser_view_see_all = 2131623940;

    public static int abc_activitychooserview_choose_application = 2131623941;

    public static int abc_capital_off = 2131623942;

    public static int abc_capital_on = 2131623943;

    public static int abc_menu_alt_shortcut_label = 2131623944;

    public static int abc_menu_ctrl_shortcut_label = 2131623945;

    public static int abc_menu_delete_shortcut_label = 2131623946;

    public static int abc_menu_enter_shortcut_label = 2131623947;

    public static int abc_menu_function_shortcut_label = 2131623948;

    public static int abc_menu_meta_shortcut_label = 2131623949;

    public static int abc_menu_shift_shortcut_label = 2131623950;

    public static int abc_menu_space_shortcut_label = 2131623951;

    public static int abc_menu_sym_shortcut_label = 2131623952;

    public static int abc_prepend_shortcut_label = 2131623953;

    public static int abc_search_hint = 2131623954;

    public static int abc_searchview_description_clear = 2131623955;

    public static int abc_searchview_description_query = 2131623956;

    public static int abc_searchview_description_search = 2131623957;

    public static int abc_searchview_description_submit = 2131623958;

    public static int abc_searchview_description_voice = 2131623959;

    public static int abc_shareactionprovider_share_with = 2131623960;

    public static int abc_shareactionprovider_share_with_application = 2131623961;

    public static int abc_toolbar_collapse_description = 2131623962;

    /**
     * The run breaks here: seven values, 2131623963 through 2131623969, have no field, so
     * neighbouring names do not imply neighbouring numbers.
     */
    public static int appbar_scrolling_view_behavior = 2131623970;

    /**
     * bottom_sheet_behavior sorts before bottomsheet_action_expand_halfway because an underscore
     * sorts before a lowercase letter, and their values follow that same order.
     */
    public static int bottom_sheet_behavior = 2131623971;

    public static int bottomsheet_action_expand_halfway = 2131623972;

    /**
     * The three values 2131623973 to 2131623975 are skipped before this field.
     */
    public static int character_counter_content_description = 2131623976;

    public static int character_counter_overflowed_content_description = 2131623977;

    public static int character_counter_pattern = 2131623978;

    public static int chip_text = 2131623979;

    public static int clear_text_end_icon_content_description = 2131623980;

    /**
     * This is the widest gap in the list: 23 values, 2131623981 to 2131624003, have no field.
     */
    public static int error_icon_content_description = 2131624004;

    /**
     * One value, 2131624005, is skipped.
     */
    public static int exposed_dropdown_menu_content_description = 2131624006;

    public static int fab_transformation_scrim_behavior = 2131624007;

    public static int fab_transformation_sheet_behavior = 2131624008;

    /**
     * Five values, 2131624009 to 2131624013, are skipped before this field.
     */
    public static int hide_bottom_view_on_scroll_behavior = 2131624014;

    public static int icon_content_description = 2131624015;

    /**
     * One value, 2131624016, is skipped.
     */
    public static int item_view_role_description = 2131624017;

    /**
     * After four skipped values, this begins a run of 15 consecutive fields, from 2131624022 to
     * 2131624036.
     */
    public static int material_clock_display_divider = 2131624022;

    public static int material_clock_toggle_content_description = 2131624023;

    public static int material_hour_selection = 2131624024;

    public static int material_hour_suffix = 2131624025;

    public static int material_minute_selection = 2131624026;

    public static int material_minute_suffix = 2131624027;

    public static int material_slider_range_end = 2131624028;

    public static int material_slider_range_start = 2131624029;

    public static int material_timepicker_am = 2131624030;

    public static int material_timepicker_clock_mode_description = 2131624031;

    public static int material_timepicker_hour = 2131624032;

    public static int material_timepicker_minute = 2131624033;

    public static int material_timepicker_pm = 2131624034;

    public static int material_timepicker_select_time = 2131624035;

    public static int material_timepicker_text_input_mode_description = 2131624036;

    /**
     * Three values, 2131624037 to 2131624039, are skipped; then 35 fields run without a gap up to
     * 2131624074.
     */
    public static int mtrl_badge_numberless_content_description = 2131624040;

    public static int mtrl_chip_close_icon_content_description = 2131624041;

    public static int mtrl_exceed_max_badge_number_content_description = 2131624042;

    public static int mtrl_exceed_max_badge_number_suffix = 2131624043;

    public static int mtrl_picker_a11y_next_month = 2131624044;

    public static int mtrl_picker_a11y_prev_month = 2131624045;

    public static int mtrl_picker_announce_current_selection = 2131624046;

    public static int mtrl_picker_cancel = 2131624047;

    public static int mtrl_picker_confirm = 2131624048;

    public static int mtrl_picker_date_header_selected = 2131624049;

    public static int mtrl_picker_date_header_title = 2131624050;

    public static int mtrl_picker_date_header_unselected = 2131624051;

    public static int mtrl_picker_day_of_week_column_header = 2131624052;

    public static int mtrl_picker_invalid_format = 2131624053;

    public static int mtrl_picker_invalid_format_example = 2131624054;

    public static int mtrl_picker_invalid_format_use = 2131624055;

    public static int mtrl_picker_invalid_range = 2131624056;

    public static int mtrl_picker_navigate_to_year_description = 2131624057;

    public static int mtrl_picker_out_of_range = 2131624058;

    public static int mtrl_picker_range_header_only_end_selected = 2131624059;

    public static int mtrl_picker_range_header_only_start_selected = 2131624060;

    public static int mtrl_picker_range_header_selected = 2131624061;

    public static int mtrl_picker_range_header_title = 2131624062;

    public static int mtrl_picker_range_header_unselected = 2131624063;

    public static int mtrl_picker_save = 2131624064;

    public static int mtrl_picker_text_input_date_hint = 2131624065;

    public static int mtrl_picker_text_input_date_range_end_hint = 2131624066;

    public static int mtrl_picker_text_input_date_range_start_hint = 2131624067;

    public static int mtrl_picker_text_input_day_abbr = 2131624068;

    public static int mtrl_picker_text_input_month_abbr = 2131624069;

    public static int mtrl_picker_text_input_year_abbr = 2131624070;

    public static int mtrl_picker_toggle_to_calendar_input_mode = 2131624071;

    public static int mtrl_picker_toggle_to_day_selection = 2131624072;

    public static int mtrl_picker_toggle_to_text_input_mode = 2131624073;

    public static int mtrl_picker_toggle_to_year_selection = 2131624074;

    /**
     * Three more values are skipped; the five fields from here to 2131624082 are consecutive.
     */
    public static int password_toggle_content_description = 2131624078;

    public static int path_password_eye = 2131624079;

    public static int path_password_eye_mask_strike_through = 2131624080;

    public static int path_password_eye_mask_visible = 2131624081;

    public static int path_password_strike_through = 2131624082;

    /**
     * Two values, 2131624083 and 2131624084, are skipped.
     */
    public static int search_menu_title = 2131624085;

    /**
     * This is the last and largest value; its span from 2131623936 is 153, so the range holds 154
     * numbers and 55 of them have no field here.
     */
    public static int status_bar_notification_info_overflow = 2131624089;
}
