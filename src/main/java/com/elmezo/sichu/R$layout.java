package com.elmezo.sichu;

/**
 * Layout ids use type 0x03 and run from 0x7f030000 to 0x7f03007e: 127 entries with no gaps, and
 * here name order matches value order. Pass them to setContentView or a LayoutInflater. A view id
 * from R$id carries type 0x0b and will not resolve as a layout.
 */
public final class R$layout {
    public static final int abs__action_bar_home = 0x7f030000;
    public static final int abs__action_bar_tab = 0x7f030001;
    public static final int abs__action_bar_tab_bar_view = 0x7f030002;
    public static final int abs__action_bar_title_item = 0x7f030003;
    public static final int abs__action_menu_item_layout = 0x7f030004;
    public static final int abs__action_menu_layout = 0x7f030005;
    public static final int abs__action_mode_bar = 0x7f030006;
    public static final int abs__action_mode_close_item = 0x7f030007;
    public static final int abs__activity_chooser_view = 0x7f030008;
    public static final int abs__activity_chooser_view_list_item = 0x7f030009;
    public static final int abs__dialog_title_holo = 0x7f03000a;
    public static final int abs__list_menu_item_checkbox = 0x7f03000b;
    public static final int abs__list_menu_item_icon = 0x7f03000c;
    public static final int abs__list_menu_item_layout = 0x7f03000d;
    public static final int abs__list_menu_item_radio = 0x7f03000e;
    public static final int abs__popup_menu_item_layout = 0x7f03000f;
    public static final int abs__screen_action_bar = 0x7f030010;
    public static final int abs__screen_action_bar_overlay = 0x7f030011;
    public static final int abs__screen_simple = 0x7f030012;
    public static final int abs__screen_simple_overlay_action_mode = 0x7f030013;
    public static final int abs__search_dropdown_item_icons_2line = 0x7f030014;
    public static final int abs__search_view = 0x7f030015;
    public static final int abs__simple_dropdown_hint = 0x7f030016;
    public static final int activity_bind_email = 0x7f030017;
    public static final int activity_booksedit = 0x7f030018;
    public static final int activity_borrow_book = 0x7f030019;
    public static final int activity_export = 0x7f03001a;
    public static final int activity_friend_detail = 0x7f03001b;
    public static final int activity_invite_weibo_friend = 0x7f03001c;
    public static final int activity_login = 0x7f03001d;
    /**
     * Worked example: 0x7f03001e is type 0x03, entry 30, the 31st field in this class.
     * R$menu.activity_main (0x7f100002) has the same name: inflating a menu needs that value,
     * while inflating a view needs this one.
     */
    public static final int activity_main = 0x7f03001e;
    public static final int activity_register = 0x7f03001f;
    public static final int activity_splash = 0x7f030020;
    public static final int alert_dialog_holo = 0x7f030021;
    public static final int alert_dialog_message = 0x7f030022;
    public static final int alert_dialog_progress_holo = 0x7f030023;
    public static final int alert_dialog_title = 0x7f030024;
    public static final int app_download_notification = 0x7f030025;
    public static final int bookmark_picker_list_item = 0x7f030026;
    public static final int breadcrumbs_in_fragment = 0x7f030027;
    /**
     * R$id.calendar_view (0x7f0b00cc) has the same name. Only the type byte, 0x03 here versus 0x0b
     * there, separates a layout from a view id.
     */
    public static final int calendar_view = 0x7f030028;
    /**
     * R$menu.capture (0x7f100003) shares this name, so a MenuInflater must receive that value
     * rather than this layout id.
     */
    public static final int capture = 0x7f030029;
    public static final int date_picker_dialog = 0x7f03002a;
    public static final int date_picker_holo = 0x7f03002b;
    /**
     * R$menu.encode (0x7f100004) shares this name. Mixing the two sends a layout id to a menu
     * lookup, or the reverse, and no resource matches.
     */
    public static final int encode = 0x7f03002c;
    public static final int expandable_list_content = 0x7f03002d;
    public static final int expanded_menu_layout = 0x7f03002e;
    public static final int following = 0x7f03002f;
    public static final int fragment_booksborrowed = 0x7f030030;
    public static final int fragment_booksloaned = 0x7f030031;
    public static final int fragment_booksmine = 0x7f030032;
    public static final int fragment_bread_crumb_item = 0x7f030033;
    public static final int fragment_bread_crumbs = 0x7f030034;
    public static final int fragment_follower = 0x7f030035;
    public static final int fragment_following = 0x7f030036;
    public static final int fragment_may_know = 0x7f030037;
    public static final int fragment_messages = 0x7f030038;
    public static final int help = 0x7f030039;
    public static final int history_list_item = 0x7f03003a;
    public static final int item_bookborrow = 0x7f03003b;
    public static final int item_bookown = 0x7f03003c;
    public static final int item_follow = 0x7f03003d;
    public static final int item_may_know = 0x7f03003e;
    public static final int item_message = 0x7f03003f;
    /**
     * R$id.list (0x7f0b00b8) has the same name. Use this value to inflate the layout and R$id.list
     * to find the view inside it.
     */
    public static final int list = 0x7f030040;
    public static final int list_content = 0x7f030041;
    public static final int list_menu_item_checkbox = 0x7f030042;
    public static final int list_menu_item_icon = 0x7f030043;
    public static final int list_menu_item_layout = 0x7f030044;
    public static final int list_menu_item_radio = 0x7f030045;
    public static final int navigation_item = 0x7f030046;
    public static final int navigation_widget = 0x7f030047;
    /**
     * R$id.notification is 0x7f0b0026, a view id with the same name. Only this value names the
     * layout.
     */
    public static final int notification = 0x7f030048;
    public static final int number_picker_with_selector_wheel = 0x7f030049;
    public static final int preference_category_holo = 0x7f03004a;
    public static final int preference_child_holo = 0x7f03004b;
    public static final int preference_dialog_edittext = 0x7f03004c;
    public static final int preference_dialog_numberpicker = 0x7f03004d;
    public static final int preference_dialog_seekbar = 0x7f03004e;
    public static final int preference_dialog_seekbar_widget = 0x7f03004f;
    public static final int preference_header_item = 0x7f030050;
    public static final int preference_holo = 0x7f030051;
    public static final int preference_information_holo = 0x7f030052;
    public static final int preference_list_content = 0x7f030053;
    public static final int preference_list_content_single = 0x7f030054;
    public static final int preference_list_fragment = 0x7f030055;
    public static final int preference_widget_checkbox = 0x7f030056;
    public static final int preference_widget_seekbar = 0x7f030057;
    public static final int preference_widget_switch = 0x7f030058;
    public static final int progress_dialog_holo = 0x7f030059;
    public static final int search_book_contents = 0x7f03005a;
    public static final int search_book_contents_header = 0x7f03005b;
    public static final int search_book_contents_list_item = 0x7f03005c;
    public static final int select_dialog_holo = 0x7f03005d;
    public static final int select_dialog_item_holo = 0x7f03005e;
    public static final int select_dialog_multichoice_holo = 0x7f03005f;
    public static final int select_dialog_singlechoice_holo = 0x7f030060;
    public static final int shadow = 0x7f030061;
    public static final int share = 0x7f030062;
    public static final int sherlock_spinner_dropdown_item = 0x7f030063;
    public static final int sherlock_spinner_item = 0x7f030064;
    public static final int simple_dropdown_hint = 0x7f030065;
    public static final int simple_dropdown_item_1line = 0x7f030066;
    public static final int simple_list_item_1 = 0x7f030067;
    public static final int simple_list_item_2 = 0x7f030068;
    public static final int simple_list_item_2_single_choice = 0x7f030069;
    public static final int simple_list_item_activated_1 = 0x7f03006a;
    public static final int simple_list_item_activated_2 = 0x7f03006b;
    public static final int simple_list_item_checked = 0x7f03006c;
    public static final int simple_list_item_multiple_choice = 0x7f03006d;
    public static final int simple_list_item_single_choice = 0x7f03006e;
    public static final int simple_spinner_dropdown_item = 0x7f03006f;
    public static final int simple_spinner_item = 0x7f030070;
    /**
     * The view id R$id.slidingmenumain (0x7f0b011a) has the same name. Passing it here instead of
     * this value finds no layout.
     */
    public static final int slidingmenumain = 0x7f030071;
    public static final int slidingmenumainlist = 0x7f030072;
    public static final int slidingmenurow = 0x7f030073;
    public static final int time_picker_dialog = 0x7f030074;
    public static final int time_picker_holo = 0x7f030075;
    public static final int umeng_common_download_notification = 0x7f030076;
    public static final int umeng_fb_atom = 0x7f030077;
    public static final int umeng_fb_conversation = 0x7f030078;
    public static final int umeng_fb_conversation_item = 0x7f030079;
    public static final int umeng_fb_conversations = 0x7f03007a;
    public static final int umeng_fb_conversations_item = 0x7f03007b;
    public static final int umeng_fb_list_item = 0x7f03007c;
    public static final int umeng_fb_new_reply_alert_dialog = 0x7f03007d;
    public static final int umeng_fb_send_feedback = 0x7f03007e;
}
