/*
 * Holds a fixed table of named int constants, grouped by name prefix, whose values strictly
 * increase in declaration order, so no two share a value. Most fields get their value in the
 * declaration, which makes them Java constant variables whose values are copied into any code that
 * reads them when that code is compiled. The rest are blank finals given their values in the
 * static initializer at the end, so they are read from this class at run time, and the first such
 * read triggers its initialization. There are no methods; callers only read the fields.
 */
package app.res;

/**
 * Final and with only static members, so it cannot be subclassed, and any instance, which Java's
 * default public constructor still allows, carries no state of its own.
 */
public final class Dimens {
    /**
     * Starts the sequence at 2131099649; each following field is one higher than the one before
     * within this run, so abc_action_bar_content_inset_with_nav is 2131099650, counting the blank
     * finals assigned later in the static block.
     */
    public static final int abc_action_bar_content_inset_material = 2131099649;

    public static final int abc_action_bar_content_inset_with_nav = 2131099650;

    public static final int abc_action_bar_default_height_material = 2131099651;

    public static final int abc_action_bar_default_padding_end_material = 2131099652;

    public static final int abc_action_bar_default_padding_start_material = 2131099653;

    public static final int abc_action_bar_elevation_material = 2131099654;

    public static final int abc_action_bar_icon_vertical_padding_material = 2131099655;

    public static final int abc_action_bar_overflow_padding_end_material = 2131099656;

    public static final int abc_action_bar_overflow_padding_start_material = 2131099657;

    /**
     * Declared without a value, so it is not a constant variable and cannot serve as a switch case
     * label; the static block gives it 2131099658, which keeps the ascending order between
     * 2131099657 above and 2131099660 below.
     */
    public static final int abc_action_bar_stacked_max_height;

    public static final int abc_action_bar_stacked_tab_max_width;

    /**
     * Continues at 2131099660 because the two blank finals before it hold 2131099658 and
     * 2131099659; a field inserted here needs a value that keeps the order strictly ascending.
     */
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131099660;

    public static final int abc_action_bar_subtitle_top_margin_material = 2131099661;

    public static final int abc_action_button_min_height_material = 2131099662;

    public static final int abc_action_button_min_width_material = 2131099663;

    public static final int abc_action_button_min_width_overflow_material = 2131099664;

    public static final int abc_alert_dialog_button_bar_height = 2131099665;

    public static final int abc_alert_dialog_button_dimen = 2131099666;

    public static final int abc_button_inset_horizontal_material = 2131099667;

    public static final int abc_button_inset_vertical_material = 2131099668;

    public static final int abc_button_padding_horizontal_material = 2131099669;

    public static final int abc_button_padding_vertical_material = 2131099670;

    /**
     * Another pair of blank finals; their values, 2131099671 and 2131099672, fill the slot between
     * abc_button_padding_vertical_material at 2131099670 and abc_control_corner_material at
     * 2131099673.
     */
    public static final int abc_cascading_menus_min_smallest_width;

    public static final int abc_config_prefDialogWidth;

    public static final int abc_control_corner_material = 2131099673;

    public static final int abc_control_inset_material = 2131099674;

    public static final int abc_control_padding_material = 2131099675;

    public static final int abc_dialog_corner_radius_material = 2131099676;

    public static final int abc_dialog_fixed_height_major = 2131099677;

    public static final int abc_dialog_fixed_height_minor = 2131099678;

    public static final int abc_dialog_fixed_width_major = 2131099679;

    public static final int abc_dialog_fixed_width_minor = 2131099680;

    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131099681;

    public static final int abc_dialog_list_padding_top_no_title = 2131099682;

    public static final int abc_dialog_min_width_major = 2131099683;

    public static final int abc_dialog_min_width_minor = 2131099684;

    public static final int abc_dialog_padding_material = 2131099685;

    public static final int abc_dialog_padding_top_material = 2131099686;

    public static final int abc_dialog_title_divider_material = 2131099687;

    public static final int abc_disabled_alpha_material_dark = 2131099688;

    public static final int abc_disabled_alpha_material_light = 2131099689;

    /**
     * Here too the value sits in the static block, which assigns 2131099690 to this field and
     * 2131099691 to the next, between 2131099689 and 2131099692.
     */
    public static final int abc_dropdownitem_icon_width;

    public static final int abc_dropdownitem_text_padding_left;

    public static final int abc_dropdownitem_text_padding_right = 2131099692;

    public static final int abc_edit_text_inset_bottom_material = 2131099693;

    public static final int abc_edit_text_inset_horizontal_material = 2131099694;

    public static final int abc_edit_text_inset_top_material = 2131099695;

    public static final int abc_floating_window_z = 2131099696;

    public static final int abc_list_item_height_large_material = 2131099697;

    public static final int abc_list_item_height_material = 2131099698;

    public static final int abc_list_item_height_small_material = 2131099699;

    public static final int abc_list_item_padding_horizontal_material = 2131099700;

    public static final int abc_panel_menu_list_width = 2131099701;

    public static final int abc_progress_bar_height_material = 2131099702;

    /**
     * Blank finals again; code that reads them picks up whatever the static block assigns at run
     * time, while readers of the constant fields keep the value they were compiled with until they
     * are rebuilt.
     */
    public static final int abc_search_view_preferred_height;

    public static final int abc_search_view_preferred_width;

    public static final int abc_seekbar_track_background_height_material = 2131099705;

    public static final int abc_seekbar_track_progress_height_material = 2131099706;

    public static final int abc_select_dialog_padding_start_material = 2131099707;

    public static final int abc_switch_padding = 2131099708;

    public static final int abc_text_size_body_1_material = 2131099709;

    public static final int abc_text_size_body_2_material = 2131099710;

    public static final int abc_text_size_button_material = 2131099711;

    public static final int abc_text_size_caption_material = 2131099712;

    public static final int abc_text_size_display_1_material = 2131099713;

    public static final int abc_text_size_display_2_material = 2131099714;

    public static final int abc_text_size_display_3_material = 2131099715;

    public static final int abc_text_size_display_4_material = 2131099716;

    public static final int abc_text_size_headline_material = 2131099717;

    public static final int abc_text_size_large_material = 2131099718;

    public static final int abc_text_size_medium_material = 2131099719;

    public static final int abc_text_size_menu_header_material = 2131099720;

    public static final int abc_text_size_menu_material = 2131099721;

    public static final int abc_text_size_small_material = 2131099722;

    public static final int abc_text_size_subhead_material = 2131099723;

    public static final int abc_text_size_subtitle_material_toolbar = 2131099724;

    public static final int abc_text_size_title_material = 2131099725;

    public static final int abc_text_size_title_material_toolbar = 2131099726;

    /**
     * The sequence jumps here from 2131099726 to 2131099732, so values are not contiguous across
     * groups and one field's value must not be derived from another's by a fixed offset.
     */
    public static final int compat_button_inset_horizontal_material = 2131099732;

    public static final int compat_button_inset_vertical_material = 2131099733;

    public static final int compat_button_padding_horizontal_material = 2131099734;

    public static final int compat_button_padding_vertical_material = 2131099735;

    public static final int compat_control_corner_material = 2131099736;

    public static final int compat_notification_large_icon_max_height = 2131099737;

    public static final int compat_notification_large_icon_max_width = 2131099738;

    /**
     * Another jump, from 2131099738 to 2131099783, then again to 2131099788 two fields later;
     * within each run the step stays one.
     */
    public static final int disabled_alpha_material_dark = 2131099783;

    public static final int disabled_alpha_material_light = 2131099784;

    public static final int highlight_alpha_material_colored = 2131099788;

    public static final int highlight_alpha_material_dark = 2131099789;

    public static final int highlight_alpha_material_light = 2131099790;

    public static final int hint_alpha_material_dark = 2131099791;

    public static final int hint_alpha_material_light = 2131099792;

    public static final int hint_pressed_alpha_material_dark = 2131099793;

    public static final int hint_pressed_alpha_material_light = 2131099794;

    /**
     * Jumps to 2131099846 and then rises by one per field through 2131099860 on
     * notification_top_pad_large_text.
     */
    public static final int notification_action_icon_size = 2131099846;

    public static final int notification_action_text_size = 2131099847;

    public static final int notification_big_circle_margin = 2131099848;

    public static final int notification_content_margin_start = 2131099849;

    public static final int notification_large_icon_height = 2131099850;

    public static final int notification_large_icon_width = 2131099851;

    public static final int notification_main_column_padding_top = 2131099852;

    public static final int notification_media_narrow_margin = 2131099853;

    public static final int notification_right_icon_size = 2131099854;

    public static final int notification_right_side_padding_top = 2131099855;

    public static final int notification_small_icon_background_padding = 2131099856;

    public static final int notification_small_icon_size_as_large = 2131099857;

    public static final int notification_subtext_size = 2131099858;

    public static final int notification_top_pad = 2131099859;

    public static final int notification_top_pad_large_text = 2131099860;

    public static final int tooltip_corner_radius = 2131099868;

    public static final int tooltip_horizontal_padding = 2131099869;

    public static final int tooltip_margin = 2131099870;

    /**
     * Blank finals mixed among constants: 2131099871 and 2131099872 are assigned in the static
     * block, between tooltip_margin at 2131099870 and tooltip_vertical_padding at 2131099873.
     */
    public static final int tooltip_precise_anchor_extra_offset;

    public static final int tooltip_precise_anchor_threshold;

    public static final int tooltip_vertical_padding = 2131099873;

    /**
     * The last two fields, assigned 2131099874 and 2131099875 in the static block, end the
     * ascending sequence.
     */
    public static final int tooltip_y_offset_non_touch;

    public static final int tooltip_y_offset_touch;

    static {
        // Runs once, when the class is initialized on first access to a blank final; Java requires
        // each blank final to be assigned exactly once here, so removing or repeating an
        // assignment stops compilation.
        abc_action_bar_stacked_max_height = 2131099658;
        abc_action_bar_stacked_tab_max_width = 2131099659;
        abc_cascading_menus_min_smallest_width = 2131099671;
        abc_config_prefDialogWidth = 2131099672;
        abc_dropdownitem_icon_width = 2131099690;
        abc_dropdownitem_text_padding_left = 2131099691;
        abc_search_view_preferred_height = 2131099703;
        abc_search_view_preferred_width = 2131099704;
        tooltip_precise_anchor_extra_offset = 2131099871;
        tooltip_precise_anchor_threshold = 2131099872;
        tooltip_y_offset_non_touch = 2131099874;
        tooltip_y_offset_touch = 2131099875;
    }
}
