package com.nortavan.android;

public final class R {
  private R() {}

  public static final class color {
    public static final int black = 2131099689;
    public static final int purple_200 = 2131100511;
    public static final int purple_500 = 2131100512;
    public static final int purple_700 = 2131100513;
    public static final int teal_200 = 2131100574;
    public static final int teal_700 = 2131100575;
    public static final int white = 2131100610;

    private color() {}
  }

  public static final class dimen {
    public static final int fab_margin = 2131165368;

    private dimen() {}
  }

  public static final class drawable {
    public static final int app_home_tab_select = 2131230840;
    public static final int app_home_tab_unselect = 2131230841;
    public static final int app_mine_tab_select = 2131230843;
    public static final int app_mine_tab_unselect = 2131230844;
    public static final int app_search_tab_select = 2131230845;
    public static final int app_search_tab_unselect = 2131230846;
    public static final int ic_splash = 2131231044;

    private drawable() {}
  }

  public static final class id {
    public static final int FirstFragment = 2131361803;
    public static final int SecondFragment = 2131361815;
    public static final int action_FirstFragment_to_SecondFragment = 2131361858;
    public static final int action_SecondFragment_to_FirstFragment = 2131361859;
    public static final int action_settings = 2131361876;
    public static final int btConfirm = 2131361934;
    public static final int button_first = 2131361944;
    public static final int button_second = 2131361945;
    public static final int clBottom = 2131361967;
    public static final int cl_main = 2131361976;
    public static final int fl_content = 2131362181;
    public static final int indicator = 2131362259;
    public static final int ivBack = 2131362273;
    public static final int ivInterestPic = 2131362316;
    public static final int ivLogo = 2131362328;
    public static final int ivTab = 2131362389;
    public static final int iv_bottom_bg = 2131362406;
    public static final int iv_line_bottom = 2131362408;
    public static final int linearAction = 2131362433;
    public static final int linearInteresting = 2131362456;
    public static final int nav_graph = 2131362614;
    public static final int nav_host_fragment_content_main = 2131362616;
    public static final int pRoot = 2131362662;
    public static final int rlTitle = 2131362787;
    public static final int rvInterestList = 2131362800;
    public static final int rvLeagues = 2131362801;
    public static final int rvSelected = 2131362805;
    public static final int rvTeams = 2131362806;
    public static final int rv_list = 2131362808;
    public static final int textview_first = 2131363001;
    public static final int textview_second = 2131363002;
    public static final int tvDesc = 2131363093;
    public static final int tvLabel = 2131363133;
    public static final int tvName = 2131363166;
    public static final int tvRedCount = 2131363226;
    public static final int tvSkip = 2131363261;
    public static final int tvTab = 2131363269;
    public static final int tvTitle = 2131363283;
    public static final int vb = 2131363352;
    public static final int viewSelect = 2131363394;
    public static final int vp2_main = 2131363418;

    private id() {}
  }

  public static final class layout {
    public static final int activity_follow_interesting = 2131558451;
    public static final int activity_main = 2131558452;
    public static final int activity_privacy_layout = 2131558458;
    public static final int app_fragment_main = 2131558463;
    public static final int app_fragment_main_tab_item = 2131558464;
    public static final int content_main = 2131558496;
    public static final int follow_leagues_item = 2131558536;
    public static final int follow_leagues_layout = 2131558537;
    public static final int follow_left_leagues_item = 2131558538;
    public static final int follow_right_teams_layout = 2131558539;
    public static final int follow_selected_bottom_item = 2131558540;
    public static final int fragment_first = 2131558546;
    public static final int fragment_second = 2131558551;
    public static final int view_item_follow_interest = 2131558824;

    private layout() {}
  }

  public static final class menu {
    public static final int menu_main = 2131689472;

    private menu() {}
  }

  public static final class mipmap {
    public static final int app_find_tab_select = 2131755008;
    public static final int app_find_tab_unselect = 2131755009;
    public static final int main_laucher = 2131755013;

    private mipmap() {}
  }

  public static final class navigation {
    public static final int nav_graph = 2131820544;

    private navigation() {}
  }

  public static final class string {
    public static final int action_settings = 2132017197;
    public static final int app_name = 2132017218;
    public static final int done = 2132017324;
    public static final int facebook_app_id = 2132017397;
    public static final int facebook_client_token = 2132017398;
    public static final int fb_login_protocol_scheme = 2132017400;
    public static final int first_fragment_label = 2132017403;
    public static final int get_interests_recommendations = 2132017419;
    public static final int hello_first_fragment = 2132017429;
    public static final int hello_second_fragment = 2132017430;
    public static final int next = 2132017576;
    public static final int previous = 2132017626;
    public static final int second_fragment_label = 2132017729;
    public static final int skip = 2132017747;
    public static final int what_are_you_interested_in = 2132017805;

    private string() {}
  }

  public static final class style {
    public static final int Theme_App_Starting = 2132083275;
    public static final int Theme_Nortavan = 2132083304;

    private style() {}
  }

  public static final class xml {
    public static final int backup_rules = 2132213760;
    public static final int data_extraction_rules = 2132213761;
    public static final int network_security_config = 2132213764;

    private xml() {}
  }
}
