package com.elmezo.sichu;

public final class R {
    /**
     * Each value packs three fields: the top byte 0x7f marks the application package, the next byte is
     * the resource type, and the low 16 bits are the entry index. Every id in this class shares the
     * prefix 0x7f0b, so 0x0b is the id type here. The fields are static final ints, so Java copies
     * their values into every class that reads them. A changed value takes effect only after those
     * classes are rebuilt, and it must still match the packaged resource table or lookups fail. Being
     * compile-time constants, they can also serve as switch case labels.
     */
    public static final class id {
        /**
         * Worked example: 0x7f0b004f splits into package 0x7f, type 0x0b and entry 0x004f, which is
         * index 79. The next line holds entry 0x004e, one lower, even though its name sorts after this
         * one.
         */
        public static final int abs__action_bar = 0x7f0b004f;
        /**
         * Fields are ordered by name, not by value, so neighbouring lines say nothing about
         * neighbouring indices. Look a value up by name, never by its position in this list.
         */
        public static final int abs__action_bar_container = 0x7f0b004e;
        public static final int abs__action_bar_subtitle = 0x7f0b003e;
        public static final int abs__action_bar_title = 0x7f0b003d;
        public static final int abs__action_context_bar = 0x7f0b0050;
        public static final int abs__action_menu_divider = 0x7f0b0013;
        public static final int abs__action_menu_presenter = 0x7f0b0014;
        public static final int abs__action_mode_bar = 0x7f0b0053;
        public static final int abs__action_mode_bar_stub = 0x7f0b0052;
        public static final int abs__action_mode_close_button = 0x7f0b0041;
        public static final int abs__activity_chooser_view_content = 0x7f0b0042;
        public static final int abs__checkbox = 0x7f0b004b;
        public static final int abs__content = 0x7f0b004a;
        public static final int abs__default_activity_button = 0x7f0b0045;
        public static final int abs__expand_activities_button = 0x7f0b0043;
        public static final int abs__home = 0x7f0b0011;
        public static final int abs__icon = 0x7f0b0047;
        public static final int abs__image = 0x7f0b0044;
        public static final int abs__imageButton = 0x7f0b003f;
        public static final int abs__list_item = 0x7f0b0046;
        public static final int abs__progress_circular = 0x7f0b0015;
        public static final int abs__progress_horizontal = 0x7f0b0016;
        public static final int abs__radio = 0x7f0b004d;
        public static final int abs__search_badge = 0x7f0b0056;
        public static final int abs__search_bar = 0x7f0b0055;
        public static final int abs__search_button = 0x7f0b0057;
        public static final int abs__search_close_btn = 0x7f0b005c;
        public static final int abs__search_edit_frame = 0x7f0b0058;
        public static final int abs__search_go_btn = 0x7f0b005e;
        public static final int abs__search_mag_icon = 0x7f0b0059;
        public static final int abs__search_plate = 0x7f0b005a;
        public static final int abs__search_src_text = 0x7f0b005b;
        public static final int abs__search_voice_btn = 0x7f0b005f;
        public static final int abs__shortcut = 0x7f0b004c;
        public static final int abs__split_action_bar = 0x7f0b0051;
        public static final int abs__submit_area = 0x7f0b005d;
        public static final int abs__textButton = 0x7f0b0040;
        public static final int abs__title = 0x7f0b0048;
        public static final int abs__titleDivider = 0x7f0b0049;
        public static final int abs__up = 0x7f0b0012;
        public static final int alarm = 0x7f0b0027;
        public static final int alertTitle = 0x7f0b009f;
        public static final int all = 0x7f0b0028;
        public static final int amPm = 0x7f0b0122;
        public static final int apiCancel = 0x7f0b0092;
        public static final int auth = 0x7f0b008f;
        public static final int back_button = 0x7f0b00e0;
        public static final int barcode_image_view = 0x7f0b00bc;
        public static final int beginning = 0x7f0b002e;
        public static final int bookmark_title = 0x7f0b00b3;
        public static final int bookmark_url = 0x7f0b00b4;
        public static final int bottom = 0x7f0b0018;
        public static final int btn_action = 0x7f0b00ee;
        public static final int btn_cancel = 0x7f0b0096;
        public static final int btn_delete = 0x7f0b006f;
        public static final int btn_douban = 0x7f0b006b;
        public static final int btn_export = 0x7f0b007c;
        public static final int btn_go_verify = 0x7f0b007d;
        public static final int btn_login = 0x7f0b008c;
        public static final int btn_login_by_weibo = 0x7f0b008e;
        public static final int btn_register = 0x7f0b008d;
        public static final int btn_return_date = 0x7f0b0079;
        public static final int btn_save = 0x7f0b006e;
        public static final int btn_send = 0x7f0b007a;
        public static final int btn_verify = 0x7f0b0061;
        public static final int button1 = 0x7f0b00aa;
        public static final int button2 = 0x7f0b00a8;
        public static final int button3 = 0x7f0b00a9;
        public static final int buttonPanel = 0x7f0b00a6;
        public static final int buttonPanelTopDivivder = 0x7f0b00a7;
        public static final int button_bar = 0x7f0b0109;
        /**
         * The same name also exists in R.layout, with value 0x7f030028. Only the type byte tells them
         * apart, so passing this id where a layout is expected, or the reverse, finds no matching
         * resource.
         */
        public static final int calendar_view = 0x7f0b00cc;
        public static final int center = 0x7f0b001f;
        public static final int center_horizontal = 0x7f0b001d;
        public static final int center_vertical = 0x7f0b001b;
        /**
         * checkbox (entry 0x00f6) and abs__checkbox (entry 0x004b) are separate ids. A view carrying
         * one is not found by a lookup using the other, and findViewById then returns null. The same
         * split holds for title, icon, radio and shortcut against their abs__ counterparts.
         */
        public static final int checkbox = 0x7f0b00f6;
        public static final int chk_following = 0x7f0b00cf;
        public static final int clip_horizontal = 0x7f0b0022;
        public static final int clip_vertical = 0x7f0b0021;
        public static final int contentPanel = 0x7f0b00a1;
        public static final int contents_supplement_text_view = 0x7f0b00c3;
        public static final int contents_text_view = 0x7f0b00c2;
        public static final int custom = 0x7f0b00a5;
        public static final int customPanel = 0x7f0b00a4;
        public static final int datePicker = 0x7f0b00c7;
        public static final int day = 0x7f0b00ca;
        public static final int day_names = 0x7f0b00b7;
        /**
         * This entry holds index 0x0000, the lowest in the class, and indices 0x0000 through 0x0006
         * belong to the seven names from here to return_scan_result. All values in this class are
         * distinct, so these ints can be compared with == without clashing with any other id here.
         */
        public static final int decode = 0x7f0b0000;
        public static final int decode_failed = 0x7f0b0001;
        public static final int decode_succeeded = 0x7f0b0002;
        public static final int decrement = 0x7f0b0039;
        public static final int dialog = 0x7f0b0030;
        /**
         * These are resource ids, not flag bits. ORing showHome (0x7f0b000c) with showTitle
         * (0x7f0b000e) gives 0x7f0b000e, which is just showTitle's id, so combining them with bitwise
         * operators carries no meaning.
         */
        public static final int disableHome = 0x7f0b0010;
        public static final int divider = 0x7f0b0120;
        public static final int done_button = 0x7f0b00e1;
        public static final int download_icon = 0x7f0b00ae;
        public static final int download_name = 0x7f0b00af;
        public static final int dropdown = 0x7f0b0031;
        public static final int edit = 0x7f0b0034;
        public static final int edit_email = 0x7f0b0093;
        public static final int edit_invite = 0x7f0b0089;
        public static final int edit_password = 0x7f0b008b;
        public static final int edit_pwd_1 = 0x7f0b0094;
        public static final int edit_pwd_2 = 0x7f0b0095;
        public static final int edit_query = 0x7f0b0054;
        public static final int edit_remark = 0x7f0b006d;
        public static final int edit_username = 0x7f0b008a;
        public static final int edittext_container = 0x7f0b0103;
        public static final int empty = 0x7f0b010c;
        public static final int end = 0x7f0b0024;
        public static final int et_email = 0x7f0b0060;
        public static final int expanded_menu = 0x7f0b00ce;
        public static final int fill = 0x7f0b0020;
        public static final int fill_horizontal = 0x7f0b001e;
        public static final int fill_vertical = 0x7f0b001c;
        public static final int format_text_view = 0x7f0b00bd;
        public static final int fullscreen = 0x7f0b003b;
        public static final int headers = 0x7f0b0105;
        public static final int help_contents = 0x7f0b00df;
        public static final int history_detail = 0x7f0b00e3;
        public static final int history_title = 0x7f0b00e2;
        public static final int homeAsUp = 0x7f0b000d;
        public static final int hour = 0x7f0b011f;
        public static final int icon = 0x7f0b009e;
        public static final int image_view = 0x7f0b00cd;
        public static final int img_avatar = 0x7f0b007f;
        public static final int img_borrow_date = 0x7f0b00e6;
        public static final int img_borrower = 0x7f0b00e4;
        public static final int img_cover = 0x7f0b0066;
        public static final int img_logo = 0x7f0b0098;
        public static final int img_planed_return_date = 0x7f0b00e8;
        public static final int img_remark = 0x7f0b00ed;
        public static final int img_returned_date = 0x7f0b00ea;
        public static final int img_status = 0x7f0b00ec;
        public static final int increment = 0x7f0b0038;
        public static final int internalEmpty = 0x7f0b00f5;
        public static final int launch_product_query = 0x7f0b0003;
        public static final int lbl_author = 0x7f0b0067;
        public static final int lbl_bind_weibo = 0x7f0b00db;
        public static final int lbl_borrow = 0x7f0b0078;
        public static final int lbl_borrowed = 0x7f0b0086;
        public static final int lbl_isbn = 0x7f0b0069;
        public static final int lbl_loaned = 0x7f0b0084;
        public static final int lbl_no_books = 0x7f0b00d4;
        public static final int lbl_no_borrowed = 0x7f0b00d0;
        public static final int lbl_no_follower = 0x7f0b00d7;
        public static final int lbl_no_following = 0x7f0b00d9;
        public static final int lbl_no_loaned = 0x7f0b00d2;
        public static final int lbl_no_message = 0x7f0b00dd;
        public static final int lbl_owner = 0x7f0b0071;
        public static final int lbl_owns = 0x7f0b0082;
        public static final int lbl_status = 0x7f0b0073;
        public static final int lbl_type = 0x7f0b00f1;
        public static final int left = 0x7f0b0019;
        public static final int leftSpacer = 0x7f0b0035;
        public static final int left_icon = 0x7f0b00d6;
        /**
         * This shares its name with R.layout.list (0x7f030040). Pick the class by the kind of lookup,
         * because the two values differ.
         */
        public static final int list = 0x7f0b00b8;
        public static final int listContainer = 0x7f0b00f4;
        public static final int listMode = 0x7f0b0009;
        public static final int list_footer = 0x7f0b0106;
        public static final int lst_bookowns = 0x7f0b00d5;
        public static final int lst_books = 0x7f0b0088;
        public static final int lst_books_borrowed = 0x7f0b00d1;
        public static final int lst_books_loaned = 0x7f0b00d3;
        public static final int lst_follower = 0x7f0b00d8;
        public static final int lst_following = 0x7f0b00da;
        public static final int lst_may_know = 0x7f0b00dc;
        public static final int lst_msg = 0x7f0b00de;
        public static final int margin = 0x7f0b003a;
        public static final int menu_agree = 0x7f0b0149;
        /**
         * The menu_ fields up to menu_sync form a contiguous block, indices 0x0147 through 0x0153. They are
         * single ids, distinct from the R.menu values that name whole menus.
         */
        public static final int menu_edit = 0x7f0b0147;
        public static final int menu_encode = 0x7f0b014e;
        public static final int menu_export = 0x7f0b0150;
        public static final int menu_help = 0x7f0b014d;
        public static final int menu_history = 0x7f0b014c;
        public static final int menu_history_clear_text = 0x7f0b0152;
        public static final int menu_history_send = 0x7f0b0151;
        public static final int menu_reject = 0x7f0b014a;
        public static final int menu_scan = 0x7f0b014f;
        public static final int menu_settings = 0x7f0b014b;
        public static final int menu_share = 0x7f0b0148;
        public static final int menu_sync = 0x7f0b0153;
        public static final int message = 0x7f0b00a3;
        public static final int meta_text_view = 0x7f0b00c1;
        public static final int meta_text_view_label = 0x7f0b00c0;
        public static final int middle = 0x7f0b002f;
        public static final int minute = 0x7f0b0121;
        public static final int month = 0x7f0b00c9;
        public static final int month_name = 0x7f0b00b6;
        public static final int music = 0x7f0b002c;
        public static final int navigationListView = 0x7f0b00fa;
        public static final int next_button = 0x7f0b010b;
        public static final int none = 0x7f0b002d;
        public static final int normal = 0x7f0b0008;
        /**
         * R.layout.notification (0x7f030048) has the same name but a different value. This one,
         * 0x7f0b0026, only identifies a view or item.
         */
        public static final int notification = 0x7f0b0026;
        public static final int notification_background = 0x7f0b00fb;
        public static final int notification_icon = 0x7f0b00fd;
        public static final int notification_layout = 0x7f0b00fc;
        public static final int notification_name = 0x7f0b00ff;
        public static final int notification_title = 0x7f0b00fe;
        public static final int numberpicker_input = 0x7f0b0100;
        public static final int page_number_view = 0x7f0b0111;
        public static final int parentPanel = 0x7f0b009a;
        public static final int pickers = 0x7f0b00c8;
        public static final int prefs = 0x7f0b0108;
        public static final int prefs_frame = 0x7f0b0107;
        public static final int preview_view = 0x7f0b00b9;
        public static final int progress = 0x7f0b0032;
        public static final int progressContainer = 0x7f0b00f3;
        public static final int progress_number = 0x7f0b00ac;
        public static final int progress_percent = 0x7f0b00ab;
        public static final int query_button = 0x7f0b010f;
        public static final int query_text_view = 0x7f0b010e;
        public static final int quit = 0x7f0b0004;
        public static final int radio = 0x7f0b00f8;
        public static final int restart_preview = 0x7f0b0005;
        public static final int result_button_view = 0x7f0b00c4;
        public static final int result_list_view = 0x7f0b0110;
        public static final int result_view = 0x7f0b00bb;
        public static final int return_scan_result = 0x7f0b0006;
        public static final int right = 0x7f0b001a;
        public static final int rightSpacer = 0x7f0b0036;
        public static final int ring = 0x7f0b002b;
        public static final int ringtone = 0x7f0b0025;
        public static final int rl_available = 0x7f0b0077;
        public static final int rl_bookinfo = 0x7f0b0064;
        public static final int rl_bookowninfo = 0x7f0b0070;
        public static final int rl_unavailable = 0x7f0b0075;
        public static final int scrollView = 0x7f0b00a2;
        public static final int secondaryProgress = 0x7f0b0033;
        public static final int seekbar = 0x7f0b0104;
        public static final int select_dialog_listview = 0x7f0b0113;
        public static final int selected_view = 0x7f0b003c;
        public static final int selectionHandler = 0x7f0b00f9;
        public static final int share_app_button = 0x7f0b0115;
        public static final int share_bookmark_button = 0x7f0b0116;
        public static final int share_clipboard_button = 0x7f0b0118;
        public static final int share_contact_button = 0x7f0b0117;
        public static final int share_text_view = 0x7f0b0119;
        public static final int shopper_button = 0x7f0b00c5;
        public static final int shortcut = 0x7f0b00f7;
        public static final int show = 0x7f0b0091;
        public static final int showCustom = 0x7f0b000f;
        public static final int showHome = 0x7f0b000c;
        public static final int showTitle = 0x7f0b000e;
        public static final int skip_button = 0x7f0b010a;
        public static final int slidingmenulayout = 0x7f0b011b;
        /**
         * A layout named slidingmenumain also exists (0x7f030071). setContentView or inflate takes
         * that value, while findViewById takes this one.
         */
        public static final int slidingmenumain = 0x7f0b011a;
        public static final int slidingmenurowicon = 0x7f0b011c;
        public static final int slidingmenurowtitle = 0x7f0b011d;
        public static final int snippet_view = 0x7f0b0112;
        public static final int spin_status = 0x7f0b006c;
        public static final int sso = 0x7f0b0090;
        public static final int start = 0x7f0b0023;
        public static final int status_view = 0x7f0b00c6;
        public static final int summary = 0x7f0b0101;
        public static final int switchWidget = 0x7f0b010d;
        public static final int system = 0x7f0b002a;
        public static final int tabMode = 0x7f0b000a;
        public static final int text1 = 0x7f0b0114;
        public static final int timePicker = 0x7f0b011e;
        public static final int time_text_view = 0x7f0b00bf;
        public static final int title = 0x7f0b00b5;
        public static final int titleDivider = 0x7f0b00a0;
        public static final int titleDividerTop = 0x7f0b009c;
        public static final int title_container = 0x7f0b00ad;
        public static final int title_template = 0x7f0b009d;
        public static final int top = 0x7f0b0017;
        public static final int topPanel = 0x7f0b009b;
        public static final int tv_export_hint = 0x7f0b007b;
        public static final int tv_failed = 0x7f0b0063;
        public static final int tv_success = 0x7f0b0062;
        public static final int tv_verify = 0x7f0b007e;
        public static final int txt_author = 0x7f0b0068;
        public static final int txt_book = 0x7f0b00f2;
        public static final int txt_borrow_date = 0x7f0b00e7;
        public static final int txt_borrowed = 0x7f0b0087;
        public static final int txt_borrower = 0x7f0b00e5;
        public static final int txt_datetime = 0x7f0b00f0;
        public static final int txt_isbn = 0x7f0b006a;
        public static final int txt_loaned = 0x7f0b0085;
        public static final int txt_micabinet = 0x7f0b0097;
        public static final int txt_owner = 0x7f0b0072;
        public static final int txt_owns = 0x7f0b0083;
        public static final int txt_planed_return_date = 0x7f0b00e9;
        public static final int txt_remark = 0x7f0b0081;
        public static final int txt_requester = 0x7f0b00ef;
        public static final int txt_returned_date = 0x7f0b00eb;
        public static final int txt_slogan = 0x7f0b0099;
        public static final int txt_status = 0x7f0b0074;
        public static final int txt_title = 0x7f0b0065;
        public static final int txt_unavailable = 0x7f0b0076;
        public static final int txt_username = 0x7f0b0080;
        public static final int type_text_view = 0x7f0b00be;
        public static final int typeface = 0x7f0b0037;
        public static final int umeng_common_app = 0x7f0b0123;
        public static final int umeng_common_appIcon = 0x7f0b0124;
        public static final int umeng_common_description = 0x7f0b012b;
        public static final int umeng_common_notification = 0x7f0b0129;
        public static final int umeng_common_notification_controller = 0x7f0b0126;
        public static final int umeng_common_progress_bar = 0x7f0b012c;
        public static final int umeng_common_progress_text = 0x7f0b0125;
        public static final int umeng_common_rich_notification_cancel = 0x7f0b0128;
        public static final int umeng_common_rich_notification_continue = 0x7f0b0127;
        public static final int umeng_common_title = 0x7f0b012a;
        public static final int umeng_fb_age_spinner = 0x7f0b0144;
        public static final int umeng_fb_atomLinearLayout = 0x7f0b012d;
        public static final int umeng_fb_atom_left_margin = 0x7f0b012e;
        public static final int umeng_fb_atom_right_margin = 0x7f0b0132;
        public static final int umeng_fb_atomtxt = 0x7f0b0130;
        public static final int umeng_fb_bottom_sub = 0x7f0b0134;
        public static final int umeng_fb_btnSendFb = 0x7f0b0136;
        public static final int umeng_fb_bubble = 0x7f0b012f;
        public static final int umeng_fb_content = 0x7f0b0143;
        public static final int umeng_fb_conversation_title = 0x7f0b0133;
        public static final int umeng_fb_dev_reply = 0x7f0b013a;
        public static final int umeng_fb_editTxtFb = 0x7f0b0135;
        public static final int umeng_fb_exitBtn = 0x7f0b013e;
        public static final int umeng_fb_feedbackpreview = 0x7f0b0139;
        public static final int umeng_fb_gender_spinner = 0x7f0b0145;
        public static final int umeng_fb_goback_btn = 0x7f0b0141;
        public static final int umeng_fb_imgBtn_submitFb = 0x7f0b0137;
        public static final int umeng_fb_new_dev_reply_box = 0x7f0b013d;
        public static final int umeng_fb_new_reply_alert_title = 0x7f0b013c;
        public static final int umeng_fb_new_reply_notifier = 0x7f0b0138;
        public static final int umeng_fb_rootId = 0x7f0b0140;
        public static final int umeng_fb_see_detail_btn = 0x7f0b013f;
        public static final int umeng_fb_see_list_btn = 0x7f0b0142;
        public static final int umeng_fb_stateOrTime = 0x7f0b0131;
        public static final int umeng_fb_state_or_date = 0x7f0b013b;
        public static final int umeng_fb_submit = 0x7f0b0146;
        public static final int update_notification_progressbar = 0x7f0b00b2;
        public static final int update_notification_progressblock = 0x7f0b00b1;
        public static final int update_notification_progresstext = 0x7f0b00b0;
        public static final int useLogo = 0x7f0b000b;
        public static final int viewfinder_view = 0x7f0b00ba;
        public static final int voice = 0x7f0b0029;
        public static final int widget_frame = 0x7f0b0102;
        public static final int wrap_content = 0x7f0b0007;
        /**
         * Indices 0x0000 through 0x015d are each used exactly once, giving 350 ids with no gaps.
         * Values can differ between builds, so never store them in files or preferences. All values
         * exceed 0x7f000000 and stay positive, so none equals 0 or View.NO_ID (-1).
         */
        public static final int year = 0x7f0b00cb;
        public static final int request_list = 0x7f0b0154;
        public static final int list_empty_view = 0x7f0b0155;
        public static final int menu_refresh = 0x7f0b0156;
        public static final int b_b_lv = 0x7f0b0157;
        public static final int b_b_empty_tv = 0x7f0b0158;
        public static final int b_l_lv = 0x7f0b0159;
        public static final int b_l_empty_tv = 0x7f0b015a;
        public static final int r_i_refresh = 0x7f0b015b;
        public static final int content_frame = 0x7f0b015c;
        public static final int btn_unbind_weibo = 0x7f0b015d;
    }
    /**
     * These are ids of integer resources (type 0x0f), not the integers themselves. Read the value
     * through Resources.getInteger, since 0x7f0f0003 is an index, not a duration.
     */
    public static final class integer {
        public static final int abs__max_action_buttons = 0x7f0f0000;
        public static final int config_activityShortDur = 0x7f0f0001;
        public static final int config_activityDefaultDur = 0x7f0f0002;
        public static final int config_shortAnimTime = 0x7f0f0003;
        public static final int config_mediumAnimTime = 0x7f0f0004;
        public static final int config_longAnimTime = 0x7f0f0005;
        public static final int preference_screen_header_scrollbarStyle = 0x7f0f0006;
        public static final int preference_fragment_scrollbarStyle = 0x7f0f0007;
        public static final int preferences_left_pane_weight = 0x7f0f0008;
        public static final int preferences_right_pane_weight = 0x7f0f0009;
    }
    /**
     * Declaration order differs from value order, and indices 0 through 3 are each used once.
     */
    public static final class interpolator {
        public static final int accelerate_quad = 0x7f050000;
        public static final int decelerate_quint = 0x7f050003;
        public static final int decelerate_quad = 0x7f050002;
        public static final int decelerate_cubic = 0x7f050001;
    }
    /**
     * Layout ids use type 0x03 and run from 0x7f030000 to 0x7f030082: 131 entries with no gaps, and
     * here name order matches value order. Pass them to setContentView or a LayoutInflater. A view id
     * from R.id carries type 0x0b and will not resolve as a layout.
     */
    public static final class layout {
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
         * R.menu.activity_main (0x7f100002) has the same name: inflating a menu needs that value,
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
         * R.id.calendar_view (0x7f0b00cc) has the same name. Only the type byte, 0x03 here versus 0x0b
         * there, separates a layout from a view id.
         */
        public static final int calendar_view = 0x7f030028;
        /**
         * R.menu.capture (0x7f100003) shares this name, so a MenuInflater must receive that value
         * rather than this layout id.
         */
        public static final int capture = 0x7f030029;
        public static final int date_picker_dialog = 0x7f03002a;
        public static final int date_picker_holo = 0x7f03002b;
        /**
         * R.menu.encode (0x7f100004) shares this name. Mixing the two sends a layout id to a menu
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
         * R.id.list (0x7f0b00b8) has the same name. Use this value to inflate the layout and R.id.list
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
         * R.id.notification is 0x7f0b0026, a view id with the same name. Only this value names the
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
         * The view id R.id.slidingmenumain (0x7f0b011a) has the same name. Passing it here instead of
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
        public static final int fragment_borrow_request = 0x7f03007f;
        public static final int fragment_borrow_records = 0x7f030080;
        public static final int fragment_borrow_list = 0x7f030081;
        public static final int fragment_weibo_settings = 0x7f030082;
    }
    /**
     * Menu ids use type 0x10 and cover entries 0 through 9. main (0x7f100007) is declared out of value
     * order.
     */
    public static final class menu {
        public static final int actionmode_booksmine = 0x7f100000;
        public static final int actionmode_messages = 0x7f100001;
        public static final int activity_main = 0x7f100002;
        public static final int main = 0x7f100007;
        public static final int capture = 0x7f100003;
        public static final int encode = 0x7f100004;
        public static final int fragment_booksmine = 0x7f100005;
        public static final int history = 0x7f100006;
        public static final int borrow_request = 0x7f100008;
        public static final int borrow_records = 0x7f100009;
    }
    /**
     * String ids use type 0x0c, entries 0 through 0x24.
     */
    public static final class string {
        public static final int request_approve_failed = 0x7f0c0000;
        public static final int request_approve_success = 0x7f0c0001;
        public static final int request_dialog_title = 0x7f0c0002;
        public static final int request_dialog_content = 0x7f0c0003;
        public static final int request_dialog_btn_approve = 0x7f0c0004;
        public static final int request_dialog_btn_reject = 0x7f0c0005;
        public static final int err_return_book = 0x7f0c0006;
        public static final int success_return_book = 0x7f0c0007;
        public static final int err_get_br = 0x7f0c0008;
        public static final int return_book = 0x7f0c0009;
        public static final int return_confirm = 0x7f0c000a;
        public static final int app_name = 0x7f0c000b;
        public static final int api_base = 0x7f0c000c;
        public static final int weibo_api_base = 0x7f0c000d;
        public static final int refresh = 0x7f0c000e;
        public static final int menu_borrow_requests = 0x7f0c000f;
        public static final int menu_borrowed_books = 0x7f0c0010;
        public static final int menu_loaned_books = 0x7f0c0011;
        public static final int menu_find_friends = 0x7f0c0012;
        public static final int menu_weibo_settings = 0x7f0c0013;
        public static final int status_pending = 0x7f0c0014;
        public static final int status_approved = 0x7f0c0015;
        public static final int status_rejected = 0x7f0c0016;
        public static final int no_borrow_requests = 0x7f0c0017;
        public static final int no_records = 0x7f0c0018;
        public static final int weibo_bound = 0x7f0c0019;
        public static final int weibo_not_bound = 0x7f0c001a;
        public static final int unbind_weibo = 0x7f0c001b;
        public static final int unbind_weibo_confirm = 0x7f0c001c;
        public static final int friend = 0x7f0c001d;
        public static final int may_know = 0x7f0c001e;
        public static final int owner_name = 0x7f0c001f;
        public static final int borrower_name = 0x7f0c0020;
        public static final int borrow_date = 0x7f0c0021;
        public static final int planed_return_date = 0x7f0c0022;
        public static final int returned_date = 0x7f0c0023;
        public static final int not_returned = 0x7f0c0024;
    }
}
