package com.nortavan.android.user;

public final class R {

    private R() {
    }

    public static final class color {

        public static final int text_color_with_pressed = 2131100577;

        private color() {
        }
    }

    public static final class drawable {


        public static final int ic_arrow_right = 2131230979;
        public static final int ic_coin = 2131230989;
        public static final int ic_edit_text_un_verify = 2131230992;
        public static final int ic_edit_text_verify = 2131230993;
        public static final int ic_format_success = 2131230996;
        public static final int ic_pwd_close = 2131231017;
        public static final int ic_pwd_open = 2131231018;
        public static final int ic_setting_contact_us = 2131231028;
        public static final int ic_setting_edit_profile = 2131231029;
        public static final int ic_setting_facebook = 2131231030;
        public static final int ic_setting_instagram = 2131231032;
        public static final int ic_setting_my_posts = 2131231033;
        public static final int ic_setting_notification = 2131231034;
        public static final int ic_setting_privacy = 2131231035;
        public static final int ic_setting_threads = 2131231037;
        public static final int ic_setting_x = 2131231038;
        public static final int ic_user_center_header_bg = 2131231048;
        public static final int ic_user_edit_text_bg = 2131231049;
        public static final int ic_user_email_icon = 2131231050;
        public static final int ic_user_facebook_icon = 2131231051;
        public static final int ic_user_google_icon = 2131231052;
        public static final int selector_agreement_check_status = 2131231301;
        public static final int selector_check_format = 2131231302;
        public static final int selector_pwd_icon = 2131231308;
        public static final int shape_coin_balance_bg = 2131231327;
        public static final int shape_coin_bg = 2131231328;
        public static final int text_color_with_pressed = 2131231434;

        private drawable() {
        }
    }

    public static final class id {

        public static final int birthEditText = 2131361916;
        public static final int birthTextInputLayout = 2131361917;
        public static final int bottomLayout = 2131361922;
        public static final int bottom_layout = 2131361925;
        public static final int btnAdd = 2131361935;
        public static final int checkboxAgreement = 2131361963;
        public static final int clCoin = 2131361968;
        public static final int clContainer = 2131361972;
        public static final int clHeader = 2131361973;
        public static final int constraintBar = 2131361991;
        public static final int constraintCode = 2131361994;
        public static final int constraintContent = 2131361996;
        public static final int constraintFollowInfo = 2131361998;
        public static final int constraintPhoneNumber = 2131362008;
        public static final int constraintTitle = 2131362014;
        public static final int content = 2131362019;
        public static final int currentPwdEditText = 2131362030;
        public static final int currentPwdTextInputLayout = 2131362031;
        public static final int day = 2131362042;
        public static final int disCoverItem = 2131362057;
        public static final int drawLayout = 2131362071;
        public static final int editNickname = 2131362082;
        public static final int editPhoneNumber = 2131362083;
        public static final int editVerifyCode = 2131362087;
        public static final int etCode = 2131362098;
        public static final int etEmail = 2131362100;
        public static final int etEmailLayout = 2131362101;
        public static final int etName = 2131362102;
        public static final int etPassword = 2131362103;
        public static final int flContainer = 2131362173;
        public static final int flContent = 2131362174;
        public static final int fl_content = 2131362181;
        public static final int frameAvatar = 2131362191;
        public static final int frameMessage = 2131362195;
        public static final int hour = 2131362228;
        public static final int indicatorMatch = 2131362260;
        public static final int indicator_match = 2131362261;
        public static final int ivAvatar = 2131362271;
        public static final int ivAvatarBg = 2131362272;
        public static final int ivBack = 2131362273;
        public static final int ivBirthEnd = 2131362276;
        public static final int ivClose = 2131362283;
        public static final int ivCodeClear = 2131362284;
        public static final int ivCover = 2131362289;
        public static final int ivEtVisible = 2131362293;
        public static final int ivFoot = 2131362300;
        public static final int ivImageFirst = 2131362308;
        public static final int ivImageSecond = 2131362309;
        public static final int ivImgAvatar = 2131362312;
        public static final int ivIntroEnd = 2131362317;
        public static final int ivLaucherIcon = 2131362319;
        public static final int ivLogo = 2131362328;
        public static final int ivMessage = 2131362332;
        public static final int ivMore = 2131362333;
        public static final int ivNickNameEnd = 2131362335;
        public static final int ivOpenDrawer = 2131362338;
        public static final int ivPhoneClear = 2131362340;
        public static final int ivPhoto = 2131362341;
        public static final int ivPost = 2131362346;
        public static final int ivPromt = 2131362349;
        public static final int ivQqLogin = 2131362350;
        public static final int ivSex = 2131362371;
        public static final int ivSexEnd = 2131362372;
        public static final int ivTopAvatar = 2131362392;
        public static final int ivWxLogin = 2131362405;
        public static final int layerAvatar = 2131362416;
        public static final int line = 2131362426;
        public static final int line1 = 2131362427;
        public static final int line2 = 2131362428;
        public static final int linearAgreement = 2131362439;
        public static final int linearFans = 2131362447;
        public static final int linearFollow = 2131362450;
        public static final int linearHCoin = 2131362451;
        public static final int linearPkStatus = 2131362465;
        public static final int linearRate = 2131362469;
        public static final int linearSettingList = 2131362478;
        public static final int linearSexAge = 2131362479;
        public static final int linearSwitches = 2131362488;
        public static final int linearThirdPart = 2131362489;
        public static final int linearUserName = 2131362494;
        public static final int llBottom = 2131362497;
        public static final int llCoin = 2131362499;
        public static final int llContent = 2131362501;
        public static final int llEmail = 2131362502;
        public static final int llFaceBook = 2131362504;
        public static final int llGoogle = 2131362506;
        public static final int llPrivacy = 2131362510;
        public static final int llSetting = 2131362513;
        public static final int llThirdPart = 2131362515;
        public static final int llTip = 2131362516;
        public static final int llemail = 2131362519;
        public static final int mAppBar = 2131362535;
        public static final int mScrollView = 2131362539;
        public static final int mSmartRefreshLayout = 2131362540;
        public static final int mTextInputLayout = 2131362541;
        public static final int mTitleView = 2131362542;
        public static final int min = 2131362577;
        public static final int month = 2131362579;
        public static final int newPwdEditText = 2131362632;
        public static final int newPwdTextInputLayout = 2131362633;
        public static final int nickNameEditText = 2131362634;
        public static final int nickNameTextInputLayout = 2131362635;
        public static final int progressFirst = 2131362693;
        public static final int progressSecond = 2131362694;
        public static final int recyclerHomeFeed = 2131362726;
        public static final int recyclerView = 2131362749;
        public static final int relativeBirth = 2131362756;
        public static final int relativeCoinMall = 2131362758;
        public static final int relativeIntro = 2131362761;
        public static final int relativeNickName = 2131362763;
        public static final int relativePosts = 2131362765;
        public static final int relativeSex = 2131362768;
        public static final int rv_list = 2131362808;
        public static final int save = 2131362810;
        public static final int scrollView = 2131362822;
        public static final int second = 2131362848;
        public static final int settingsAboutUs = 2131362854;
        public static final int settingsAlbum = 2131362855;
        public static final int settingsBlack = 2131362856;
        public static final int settingsBrowHistory = 2131362857;
        public static final int settingsCamera = 2131362858;
        public static final int settingsChangePassword = 2131362859;
        public static final int settingsCommunity = 2131362860;
        public static final int settingsContactUs = 2131362861;
        public static final int settingsDebug = 2131362862;
        public static final int settingsDeleteAccount = 2131362863;
        public static final int settingsEmail = 2131362864;
        public static final int settingsFacebook = 2131362865;
        public static final int settingsFeedback = 2131362866;
        public static final int settingsFollow = 2131362867;
        public static final int settingsFollowingTeams = 2131362868;
        public static final int settingsHelpFeedback = 2131362869;
        public static final int settingsInstagram = 2131362870;
        public static final int settingsInterest = 2131362871;
        public static final int settingsLogOut = 2131362872;
        public static final int settingsMicrophone = 2131362873;
        public static final int settingsNotification = 2131362874;
        public static final int settingsPersonalList = 2131362875;
        public static final int settingsPrivacy = 2131362876;
        public static final int settingsPrivacyCookie = 2131362877;
        public static final int settingsSend = 2131362878;
        public static final int settingsService = 2131362879;
        public static final int settingsSetting = 2131362880;
        public static final int settingsSystemAuthority = 2131362881;
        public static final int settingsTeenMode = 2131362882;
        public static final int settingsTermsUse = 2131362883;
        public static final int settingsThirdPartyList = 2131362884;
        public static final int settingsThreads = 2131362885;
        public static final int settingsUpdate = 2131362886;
        public static final int settingsX = 2131362887;
        public static final int settingsYourAccount = 2131362888;
        public static final int smartRefresh = 2131362907;
        public static final int switchFollow = 2131362957;
        public static final int switchLike = 2131362958;
        public static final int switchPrivate = 2131362959;
        public static final int switchPublic = 2131362960;
        public static final int switchRating = 2131362961;
        public static final int switchRecommend = 2131362962;
        public static final int tabLayoutBottom = 2131362964;
        public static final int timepicker = 2131363004;
        public static final int titleView = 2131363008;
        public static final int toolbarBg = 2131363015;
        public static final int tvAgree = 2131363039;
        public static final int tvAgreement = 2131363040;
        public static final int tvAlbumTip = 2131363041;
        public static final int tvAmount = 2131363043;
        public static final int tvAvatarLabel = 2131363045;
        public static final int tvBalance = 2131363046;
        public static final int tvBirth = 2131363050;
        public static final int tvBirthLabel = 2131363051;
        public static final int tvBottomFollow = 2131363053;
        public static final int tvCameraTip = 2131363059;
        public static final int tvCancel = 2131363060;
        public static final int tvCoinsNum = 2131363074;
        public static final int tvConfirm = 2131363080;
        public static final int tvConfirmLogin = 2131363082;
        public static final int tvConfirmRead = 2131363083;
        public static final int tvContact = 2131363084;
        public static final int tvCreatePk = 2131363088;
        public static final int tvCreateRating = 2131363089;
        public static final int tvDate = 2131363091;
        public static final int tvDelete = 2131363092;
        public static final int tvDesc = 2131363093;
        public static final int tvEditInfo = 2131363098;
        public static final int tvEditProfile = 2131363099;
        public static final int tvEmptyContent = 2131363101;
        public static final int tvEmptyTitle = 2131363102;
        public static final int tvFansNum = 2131363104;
        public static final int tvFeMale = 2131363105;
        public static final int tvFirstPkCount = 2131363107;
        public static final int tvFollow = 2131363108;
        public static final int tvFollowNum = 2131363109;
        public static final int tvForgetPwd = 2131363110;
        public static final int tvForgot = 2131363111;
        public static final int tvGetCode = 2131363117;
        public static final int tvHaveAccount = 2131363119;
        public static final int tvIcpInfo = 2131363125;
        public static final int tvIntro = 2131363128;
        public static final int tvLabel = 2131363133;
        public static final int tvLetter = 2131363140;
        public static final int tvLogin = 2131363152;
        public static final int tvLogout = 2131363153;
        public static final int tvLogoutLabel = 2131363154;
        public static final int tvLogput = 2131363155;
        public static final int tvMale = 2131363156;
        public static final int tvMessage = 2131363160;
        public static final int tvMessageCount = 2131363161;
        public static final int tvNameNumber = 2131363167;
        public static final int tvNameTxt = 2131363168;
        public static final int tvNext = 2131363173;
        public static final int tvNickName = 2131363174;
        public static final int tvNickValidDesc = 2131363175;
        public static final int tvNicknameLabel = 2131363176;
        public static final int tvNoKnow = 2131363177;
        public static final int tvNotAgree = 2131363180;
        public static final int tvOnlyTitle = 2131363185;
        public static final int tvPkLabel = 2131363191;
        public static final int tvPkName = 2131363193;
        public static final int tvPkNumber = 2131363194;
        public static final int tvPkTitle = 2131363195;
        public static final int tvPostTime = 2131363198;
        public static final int tvPrivacy = 2131363201;
        public static final int tvPwdValidDesc = 2131363203;
        public static final int tvResend = 2131363231;
        public static final int tvSave = 2131363241;
        public static final int tvSecondPkCount = 2131363247;
        public static final int tvSex = 2131363253;
        public static final int tvSignDesc = 2131363255;
        public static final int tvStartDreamTxt = 2131363263;
        public static final int tvSubTitle = 2131363265;
        public static final int tvTermsOfUse = 2131363273;
        public static final int tvText = 2131363274;
        public static final int tvTime = 2131363276;
        public static final int tvTips = 2131363282;
        public static final int tvTitle = 2131363283;
        public static final int tvTitleDesc = 2131363285;
        public static final int tvTxt = 2131363301;
        public static final int tvUpdateBg = 2131363302;
        public static final int tvUserAddress = 2131363303;
        public static final int tvUserDesc = 2131363304;
        public static final int tvUserId = 2131363306;
        public static final int tvUserName = 2131363307;
        public static final int tvUserSexAge = 2131363309;
        public static final int tvValidDesc = 2131363310;
        public static final int tvVersion = 2131363311;
        public static final int viewBgCover = 2131363375;
        public static final int viewBottom = 2131363377;
        public static final int viewDivider = 2131363387;
        public static final int viewMiddle = 2131363390;
        public static final int viewRedDot = 2131363392;
        public static final int viewStatusBar = 2131363395;
        public static final int viewStatusBar1 = 2131363396;
        public static final int viewTop = 2131363397;
        public static final int vp2 = 2131363417;
        public static final int year = 2131363439;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_user_my_posts = 2131558461;
        public static final int bbs_login_activity_sms_code = 2131558477;
        public static final int bbs_login_bottom_dialog_user_agreement = 2131558478;
        public static final int bbs_login_dialog_logout = 2131558479;
        public static final int bottom_dialog_delete_account = 2131558480;
        public static final int dialog_privacy = 2131558517;
        public static final int item_posts_pk_view = 2131558618;
        public static final int item_posts_rating_view = 2131558619;
        public static final int user_activity_brow_history_list = 2131558781;
        public static final int user_activity_edit_nickname = 2131558782;
        public static final int user_activity_edit_profile = 2131558783;
        public static final int user_activity_edit_user_intro = 2131558784;
        public static final int user_activity_follow_fans_list = 2131558785;
        public static final int user_activity_post_pk = 2131558786;
        public static final int user_activity_settings_about_us = 2131558787;
        public static final int user_activity_settings_and_privacy_new = 2131558788;
        public static final int user_activity_settings_notification = 2131558789;
        public static final int user_activity_settings_privacy = 2131558790;
        public static final int user_activity_settings_system_authority = 2131558791;
        public static final int user_activity_user_info = 2131558792;
        public static final int user_birthday_layout = 2131558793;
        public static final int user_bottom_dialog_sex_select = 2131558794;
        public static final int user_center_fragment = 2131558795;
        public static final int user_center_fragment_new = 2131558796;
        public static final int user_center_no_login_fragment = 2131558797;
        public static final int user_coin_detail_activity = 2131558798;
        public static final int user_coin_detail_item = 2131558799;
        public static final int user_coin_details_list_layout = 2131558800;
        public static final int user_comment_dialog_layout = 2131558801;
        public static final int user_create_nickname_layout = 2131558802;
        public static final int user_create_password_layout = 2131558803;
        public static final int user_folloe_view_only_recycler_view = 2131558804;
        public static final int user_forgot_pwd_layout = 2131558805;
        public static final int user_fragment_user_info = 2131558806;
        public static final int user_login_email_layout = 2131558807;
        public static final int user_login_layout = 2131558808;
        public static final int user_login_method_layout = 2131558809;
        public static final int user_reset_password_layout = 2131558810;
        public static final int user_send_code_layout = 2131558811;
        public static final int user_setting_account_info_activity = 2131558812;
        public static final int user_setting_chage_password_activity = 2131558813;
        public static final int user_setting_contact_us_activity = 2131558814;
        public static final int user_setting_edit_profile_activity = 2131558815;
        public static final int user_settings_and_privacy_activity = 2131558816;
        public static final int user_view_item_fans_follow = 2131558817;
        public static final int user_view_item_follow_fans_only_title = 2131558818;
        public static final int user_view_item_user_post_pk_feed = 2131558819;
        public static final int user_view_mine_birthday_wheel_view = 2131558820;
        public static final int user_view_setting_drawer = 2131558821;
        public static final int view_my_posts_pk_empty = 2131558837;
        public static final int view_my_posts_rating_empty = 2131558838;
        public static final int view_my_posts_rating_lock = 2131558839;
        public static final int view_only_fix_recycler_view = 2131558841;
        public static final int view_only_recycler_view = 2131558842;

        private layout() {
        }
    }

    public static final class string {

        public static final int Delete_Account = 2132017153;
        public static final int Delete_Account_Ask = 2132017154;
        public static final int Delete_Account_Tip = 2132017155;
        public static final int Feedback = 2132017156;
        public static final int Interest_Preferences = 2132017157;
        public static final int Log_Out = 2132017158;
        public static final int Log_Out_ASK = 2132017159;
        public static final int Log_Out_Tip = 2132017160;
        public static final int Phone = 2132017161;
        public static final int Privacy_policy = 2132017162;
        public static final int SIGN_IN = 2132017163;
        public static final int Settings_and_Privacy = 2132017164;
        public static final int Terms_of_Use = 2132017165;
        public static final int Your_Account = 2132017166;
        public static final int about_us = 2132017195;
        public static final int account_setting = 2132017196;
        public static final int add_follow = 2132017202;
        public static final int album_permissions = 2132017214;
        public static final int basic_setting = 2132017225;
        public static final int birth_date = 2132017228;
        public static final int black_list = 2132017229;
        public static final int brow_history = 2132017236;
        public static final int camera_permissions = 2132017242;
        public static final int cancel = 2132017244;
        public static final int change_photo = 2132017245;
        public static final int close_album_permission_tip = 2132017261;
        public static final int close_camera_permission_tip = 2132017262;
        public static final int close_microphone_permission_tip = 2132017263;
        public static final int close_personalized_recommend_tip = 2132017264;
        public static final int close_public_collection_tip = 2132017265;
        public static final int coin_details = 2132017266;
        public static final int community_convention = 2132017287;
        public static final int confirm_delete_account = 2132017292;
        public static final int contact_us_email = 2132017296;
        public static final int contact_us_facebook = 2132017297;
        public static final int contact_us_instagram = 2132017298;
        public static final int contact_us_threads = 2132017299;
        public static final int contact_us_twitter = 2132017300;
        public static final int default_str = 2132017314;
        public static final int delete_account = 2132017316;
        public static final int edit_nickname = 2132017327;
        public static final int edit_nickname_tip = 2132017328;
        public static final int edit_profile = 2132017329;
        public static final int edit_user_intro = 2132017332;
        public static final int empty_tip_my_posts_pk = 2132017333;
        public static final int empty_tip_my_posts_rating = 2132017334;
        public static final int female = 2132017402;
        public static final int general = 2132017418;
        public static final int go_to_settings = 2132017423;
        public static final int has_update = 2132017428;
        public static final int help_with_feedback = 2132017431;
        public static final int nortavan_coins = 2132017435;
        public static final int nortavan_store_coming_soon = 2132017439;
        public static final int icp_info = 2132017444;
        public static final int interest_preference = 2132017448;
        public static final int introduce = 2132017449;
        public static final int like_and_collection = 2132017452;
        public static final int male = 2132017477;
        public static final int microphone_permissions = 2132017502;
        public static final int mine_follow = 2132017504;
        public static final int my_posts = 2132017571;
        public static final int nickname = 2132017577;
        public static final int nickname_input_tip = 2132017578;
        public static final int notification_setting = 2132017595;
        public static final int personal_information_collection_use_list = 2132017611;
        public static final int post_pk = 2132017625;
        public static final int privacy_setting = 2132017627;
        public static final int private_message_notification = 2132017629;
        public static final int public_my_collection = 2132017706;
        public static final int rating_and_comment = 2132017713;
        public static final int receive_message_notification = 2132017716;
        public static final int save = 2132017720;
        public static final int select_birthday = 2132017731;
        public static final int service_agreement = 2132017736;
        public static final int sex = 2132017737;
        public static final int sex_not_know = 2132017738;
        public static final int sign_in = 2132017745;
        public static final int support = 2132017768;
        public static final int system_authority = 2132017769;
        public static final int third_party_share_list = 2132017775;
        public static final int turn_on_message_push = 2132017780;
        public static final int turn_on_personalized_recommend = 2132017781;
        public static final int turned_on = 2132017782;
        public static final int user_feedback = 2132017796;
        public static final int user_login_title = 2132017797;
        public static final int user_privacy = 2132017798;
        public static final int user_terms_of_use = 2132017799;
        public static final int version_update = 2132017800;
        public static final int who_can_send_me = 2132017807;

        private string() {
        }
    }

    public static final class style {

        public static final int EditTextHelper = 2132082983;
        public static final int click_textview = 2132083876;

        private style() {
        }
    }

    public static final class xml {

        public static final int file_paths_public = 2132213762;

        private xml() {
        }
    }
}
