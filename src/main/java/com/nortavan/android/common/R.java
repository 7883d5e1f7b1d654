package com.nortavan.android.common;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int MediumBoldTextMaxLength = 2130968576;
        public static final int MediumBoldTextStrokeWidth = 2130968577;
        public static final int RoundButtonStyle = 2130968578;
        public static final int bottomLeftRadius = 2130968732;
        public static final int bottomRightRadius = 2130968734;
        public static final int enableClickEffect = 2130969040;
        public static final int endColor = 2130969042;
        public static final int etv_EllipsisHint = 2130969065;
        public static final int etv_EnableToggle = 2130969066;
        public static final int etv_GapToExpandHint = 2130969067;
        public static final int etv_GapToShrinkHint = 2130969068;
        public static final int etv_InitState = 2130969069;
        public static final int etv_MaxLinesOnShrink = 2130969070;
        public static final int etv_ToExpandHint = 2130969071;
        public static final int etv_ToExpandHintColor = 2130969072;
        public static final int etv_ToExpandHintColorBgPressed = 2130969073;
        public static final int etv_ToExpandHintShow = 2130969074;
        public static final int etv_ToShrinkHint = 2130969075;
        public static final int etv_ToShrinkHintColor = 2130969076;
        public static final int etv_ToShrinkHintColorBgPressed = 2130969077;
        public static final int etv_ToShrinkHintShow = 2130969078;
        public static final int etv_showShirkBtn = 2130969079;
        public static final int gradientType = 2130969174;
        public static final int left_icon = 2130969361;
        public static final int left_text = 2130969362;
        public static final int no_left = 2130969546;
        public static final int no_right = 2130969547;
        public static final int right_icon = 2130969646;
        public static final int right_text = 2130969647;
        public static final int roundBgColor = 2130969651;
        public static final int roundRadius = 2130969653;
        public static final int roundStrokeColor = 2130969654;
        public static final int roundStrokeWidth = 2130969655;
        public static final int setting_end_icon = 2130969730;
        public static final int setting_end_text = 2130969731;
        public static final int setting_name = 2130969732;
        public static final int setting_name_color = 2130969733;
        public static final int setting_show_end_icon = 2130969734;
        public static final int setting_show_end_text = 2130969735;
        public static final int setting_show_start_icon = 2130969736;
        public static final int setting_show_top_line = 2130969737;
        public static final int setting_start_icon = 2130969738;
        public static final int setting_top_line_color = 2130969739;
        public static final int startColor = 2130969870;
        public static final int title = 2130970041;
        public static final int topLeftRadius = 2130970066;
        public static final int topRightRadius = 2130970067;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131099689;
        public static final int purple_200 = 2131100511;
        public static final int purple_500 = 2131100512;
        public static final int purple_700 = 2131100513;
        public static final int teal_200 = 2131100574;
        public static final int teal_700 = 2131100575;
        public static final int white = 2131100610;
        public static final int white_80FFFFFF = 2131100612;
        public static final int white_F2FFFFFF = 2131100613;

        private color() {
        }
    }

    public static final class dimen {
        public static final int app_bar_height = 2131165265;
        public static final int fab_margin = 2131165368;
        public static final int text_margin = 2131166006;
        public static final int vertical_interval = 2131166037;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ic_launcher_background = 2131230999;

        private drawable() {
        }
    }

    public static final class id {
        public static final int bl_tr = 2131361918;
        public static final int bottom_top = 2131361928;
        public static final int br_tl = 2131361933;
        public static final int customizeDecor = 2131362035;
        public static final int errorPlaceHolder = 2131362097;
        public static final int expand = 2131362155;
        public static final int flContainer = 2131362173;
        public static final int flLeft = 2131362176;
        public static final int flRight = 2131362179;
        public static final int id_activity_show_loading = 2131362232;
        public static final int id_multi_feeds_processor = 2131362233;
        public static final int id_multi_feeds_processor_element = 2131362234;
        public static final int id_multi_feeds_processor_parent = 2131362235;
        public static final int ids_dispatcher_adapter_bind_data = 2131362236;
        public static final int ivBack = 2131362273;
        public static final int ivEnd = 2131362292;
        public static final int ivIcon = 2131362305;
        public static final int ivLeft = 2131362320;
        public static final int ivPlay = 2131362344;
        public static final int ivRight = 2131362358;
        public static final int ivSound = 2131362378;
        public static final int ivStart = 2131362387;
        public static final int left_right = 2131362423;
        public static final int line = 2131362426;
        public static final int load_more_load_complete_view = 2131362521;
        public static final int load_more_load_end_view = 2131362522;
        public static final int load_more_load_fail_view = 2131362523;
        public static final int load_more_loading_view = 2131362524;
        public static final int loadingView = 2131362526;
        public static final int loading_progress = 2131362527;
        public static final int mProgressBar = 2131362536;
        public static final int mWebView = 2131362543;
        public static final int playerControlView = 2131362682;
        public static final int rangeSeekBar = 2131362717;
        public static final int relativeController = 2131362759;
        public static final int rlTitle = 2131362787;
        public static final int right_left = 2131362779;
        public static final int shrink = 2131362898;
        public static final int titleView = 2131363008;
        public static final int tl_br = 2131363012;
        public static final int top_bottom = 2131363021;
        public static final int topLine = 2131363018;
        public static final int tr_bl = 2131363025;
        public static final int tvCancel = 2131363060;
        public static final int tvConfirm = 2131363080;
        public static final int tvEndText = 2131363103;
        public static final int tvLabel = 2131363133;
        public static final int tvLeft = 2131363136;
        public static final int tvMessage = 2131363160;
        public static final int tvRight = 2131363235;
        public static final int tvTitle = 2131363283;
        public static final int tv_prompt = 2131363332;
        public static final int videoDecor = 2131363365;
        public static final int videoLength = 2131363366;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_web_view = 2131558462;
        public static final int comment_dialog_layout = 2131558488;
        public static final int common_leading_load_more = 2131558489;
        public static final int common_setting_item_layout = 2131558490;
        public static final int common_setting_new_item_layout = 2131558491;
        public static final int common_title_layout = 2131558492;
        public static final int common_trailing_load_more = 2131558493;
        public static final int dialog_loading = 2131558515;
        public static final int item_photo_custom_layout = 2131558616;
        public static final int item_video_custom_layout = 2131558620;
        public static final int toast_layout = 2131558770;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131755010;
        public static final int ic_launcher_round = 2131755011;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2132017218;
        public static final int common_web_url_empty = 2132017286;
        public static final int home_appbar_scrolling_view_behavior = 2132017434;

        private string() {
        }
    }

    public static final class style {
        public static final int BottomSheetStyle = 2132082979;
        public static final int MaterialAlertDialogDark = 2132083038;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] ExpandableTextView = {2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079};
        public static final int ExpandableTextView_etv_EllipsisHint = 0;
        public static final int ExpandableTextView_etv_EnableToggle = 1;
        public static final int ExpandableTextView_etv_GapToExpandHint = 2;
        public static final int ExpandableTextView_etv_GapToShrinkHint = 3;
        public static final int ExpandableTextView_etv_InitState = 4;
        public static final int ExpandableTextView_etv_MaxLinesOnShrink = 5;
        public static final int ExpandableTextView_etv_ToExpandHint = 6;
        public static final int ExpandableTextView_etv_ToExpandHintColor = 7;
        public static final int ExpandableTextView_etv_ToExpandHintColorBgPressed = 8;
        public static final int ExpandableTextView_etv_ToExpandHintShow = 9;
        public static final int ExpandableTextView_etv_ToShrinkHint = 10;
        public static final int ExpandableTextView_etv_ToShrinkHintColor = 11;
        public static final int ExpandableTextView_etv_ToShrinkHintColorBgPressed = 12;
        public static final int ExpandableTextView_etv_ToShrinkHintShow = 13;
        public static final int ExpandableTextView_etv_showShirkBtn = 14;
        public static final int[] MediumBoldTextView = {2130968576, 2130968577};
        public static final int MediumBoldTextView_MediumBoldTextMaxLength = 0;
        public static final int MediumBoldTextView_MediumBoldTextStrokeWidth = 1;
        public static final int[] RoundView = {2130968732, 2130968734, 2130969040, 2130969042, 2130969174, 2130969651, 2130969653, 2130969654, 2130969655, 2130969870, 2130970066, 2130970067};
        public static final int RoundView_bottomLeftRadius = 0;
        public static final int RoundView_bottomRightRadius = 1;
        public static final int RoundView_enableClickEffect = 2;
        public static final int RoundView_endColor = 3;
        public static final int RoundView_gradientType = 4;
        public static final int RoundView_roundBgColor = 5;
        public static final int RoundView_roundRadius = 6;
        public static final int RoundView_roundStrokeColor = 7;
        public static final int RoundView_roundStrokeWidth = 8;
        public static final int RoundView_startColor = 9;
        public static final int RoundView_topLeftRadius = 10;
        public static final int RoundView_topRightRadius = 11;
        public static final int[] SettingsItemView = {2130969730, 2130969731, 2130969732, 2130969733, 2130969734, 2130969735, 2130969736, 2130969737, 2130969738, 2130969739};
        public static final int SettingsItemView_setting_end_icon = 0;
        public static final int SettingsItemView_setting_end_text = 1;
        public static final int SettingsItemView_setting_name = 2;
        public static final int SettingsItemView_setting_name_color = 3;
        public static final int SettingsItemView_setting_show_end_icon = 4;
        public static final int SettingsItemView_setting_show_end_text = 5;
        public static final int SettingsItemView_setting_show_start_icon = 6;
        public static final int SettingsItemView_setting_show_top_line = 7;
        public static final int SettingsItemView_setting_start_icon = 8;
        public static final int SettingsItemView_setting_top_line_color = 9;
        public static final int[] TitleView = {2130969361, 2130969362, 2130969546, 2130969547, 2130969646, 2130969647, 2130970041};
        public static final int TitleView_left_icon = 0;
        public static final int TitleView_left_text = 1;
        public static final int TitleView_no_left = 2;
        public static final int TitleView_no_right = 3;
        public static final int TitleView_right_icon = 4;
        public static final int TitleView_right_text = 5;
        public static final int TitleView_title = 6;

        private styleable() {
        }
    }
}
