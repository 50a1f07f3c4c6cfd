package com.valletra.wifianalyzer;

public final class R {
    private R() {
    }

    public static final class array {
        private array() {
        }

        public static int ap_view_array = 2130903042;
        public static int ap_view_index_array = 2130903043;
        public static int connection_view_array = 2130903047;
        public static int connection_view_index_array = 2130903048;
        public static int graph_colors = 2130903049;
        public static int graph_legend_array = 2130903050;
        public static int graph_legend_index_array = 2130903051;
        public static int graph_maximum_y_array = 2130903052;
        public static int graph_maximum_y_index_array = 2130903053;
        public static int group_by_array = 2130903054;
        public static int group_by_index_array = 2130903055;
        public static int scan_speed_array = 2130903057;
        public static int sort_by_array = 2130903058;
        public static int sort_by_index_array = 2130903059;
        public static int theme_array = 2130903060;
        public static int theme_index_array = 2130903061;
    }

    public static final class bool {
        private bool() {
        }

        public static int cache_off_default = 2131034114;
        public static int keep_screen_on_default = 2131034119;
        public static int wifi_off_on_exit_default = 2131034121;
    }

    public static final class color {
        private color() {
        }

        public static int arc_grad_end = 2131099707;
        public static int arc_grad_start = 2131099708;
        public static int background = 2131099709;
        public static int black = 2131099714;
        public static int button_color = 2131099727;
        public static int channel = 2131099736;
        public static int channel_number = 2131099737;
        public static int colorPrimary = 2131099754;
        public static int disable_button_color = 2131099825;
        public static int distance = 2131099826;
        public static int error = 2131099827;
        public static int frequency = 2131099832;
        public static int gray_btn_bg_color = 2131099833;
        public static int greenColor = 2131099834;
        public static int home_card_bg = 2131099837;
        public static int home_grad_end = 2131099838;
        public static int home_grad_start = 2131099839;
        public static int language_border_color = 2131099840;
        public static int language_text_colorr = 2131099841;
        public static int networks_card_bg = 2131100551;
        public static int rating_text_color = 2131100564;
        public static int regular = 2131100565;
        public static int security = 2131100572;
        public static int selected = 2131100573;
        public static int shimmerColor_bg = 2131100574;
        public static int success = 2131100575;
        public static int teal_200 = 2131100582;
        public static int text_color = 2131100583;
        public static int text_color_ = 2131100584;
        public static int warning = 2131100641;
        public static int white = 2131100642;
        public static int yellow = 2131100643;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int activity_horizontal_margin = 2131166025;
        public static int activity_vertical_half_margin = 2131166026;
        public static int activity_vertical_margin = 2131166027;
        public static int icon_large = 2131166164;
        public static int icon_small = 2131166165;
        public static int list_view_item_horizontal_spacer = 2131166169;
        public static int list_view_item_horizontal_tab = 2131166170;
        public static int nav_header_height = 2131166798;
        public static int no_margin = 2131166799;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int button_bg_ad = 2131231033;
        public static int ic_app = 2131231111;
        public static int ic_brightness_low = 2131231114;
        public static int ic_chart = 2131231122;
        public static int ic_check = 2131231123;
        public static int ic_close = 2131231126;
        public static int ic_color_lens = 2131231131;
        public static int ic_expand_less = 2131231140;
        public static int ic_expand_more = 2131231141;
        public static int ic_fast_forward = 2131231142;
        public static int ic_filter_list = 2131231144;
        public static int ic_group = 2131231148;
        public static int ic_import_export = 2131231149;
        public static int ic_info_outline = 2131231150;
        public static int ic_insert_chart = 2131231151;
        public static int ic_lan = 2131231153;
        public static int ic_language = 2131231154;
        public static int ic_launcher_background = 2131231156;
        public static int ic_launcher_foreground = 2131231157;
        public static int ic_list = 2131231160;
        public static int ic_location_on = 2131231161;
        public static int ic_lock = 2131231162;
        public static int ic_lock_open = 2131231164;
        public static int ic_lock_outline = 2131231165;
        public static int ic_network_wifi = 2131231173;
        public static int ic_pause = 2131231175;
        public static int ic_play_arrow = 2131231177;
        public static int ic_scan = 2131231182;
        public static int ic_settings = 2131231185;
        public static int ic_show_chart = 2131231189;
        public static int ic_signal_wifi_0_bar = 2131231190;
        public static int ic_signal_wifi_1_bar = 2131231191;
        public static int ic_signal_wifi_2_bar = 2131231192;
        public static int ic_signal_wifi_3_bar = 2131231193;
        public static int ic_signal_wifi_4_bar = 2131231194;
        public static int ic_signal_wifi_off = 2131231195;
        public static int ic_sort = 2131231196;
        public static int ic_splash = 2131231197;
        public static int ic_view_carousel = 2131231202;
        public static int ic_wifi_4 = 2131231204;
        public static int ic_wifi_5 = 2131231205;
        public static int ic_wifi_6 = 2131231206;
        public static int ic_wifi_legacy = 2131231209;
        public static int ic_wifi_tethering = 2131231212;
        public static int ic_wifi_unknown = 2131231213;
        public static int menu_selector = 2131231407;
        public static int splash_inset = 2131231510;
    }

    public static final class id {
        private id() {
        }

        public static int about_application_name = 2131361826;
        public static int about_copyright = 2131361827;
        public static int about_device = 2131361828;
        public static int about_package_name = 2131361829;
        public static int about_version_info = 2131361830;
        public static int about_wifi_band_2ghz_success = 2131361831;
        public static int about_wifi_band_5ghz_fails = 2131361832;
        public static int about_wifi_band_5ghz_success = 2131361833;
        public static int about_wifi_band_6ghz_fails = 2131361834;
        public static int about_wifi_band_6ghz_success = 2131361835;
        public static int about_wifi_throttling_off = 2131361836;
        public static int about_wifi_throttling_on = 2131361837;
        public static int accessPointCount = 2131361839;
        public static int accessPointsRefresh = 2131361840;
        public static int accessPointsView = 2131361841;
        public static int action_filter = 2131361889;
        public static int action_scanner = 2131361896;
        public static int action_wifi_band = 2131361899;
        public static int action_wifi_band_2ghz = 2131361900;
        public static int action_wifi_band_5ghz = 2131361901;
        public static int action_wifi_band_6ghz = 2131361902;
        public static int adLabel = 2131361905;
        public static int ad_app_icon = 2131361908;
        public static int ad_body = 2131361909;
        public static int ad_call_to_action = 2131361910;
        public static int ad_headline = 2131361913;
        public static int ad_media = 2131361914;
        public static int ad_stars = 2131361916;
        public static int ad_store = 2131361917;
        public static int attachPopup = 2131362000;
        public static int capabilities = 2131362052;
        public static int capabilitiesLong = 2131362053;
        public static int channel = 2131362068;
        public static int channelNumber = 2131362069;
        public static int channelRating = 2131362070;
        public static int channelRatingBestChannels = 2131362071;
        public static int channelRatingRefresh = 2131362072;
        public static int channelRatingView = 2131362073;
        public static int channel_available_country = 2131362074;
        public static int channel_available_ghz_2 = 2131362075;
        public static int channel_available_ghz_5 = 2131362076;
        public static int channel_available_ghz_6 = 2131362077;
        public static int channel_available_title_ghz_2 = 2131362078;
        public static int channel_available_title_ghz_5 = 2131362079;
        public static int channel_available_title_ghz_6 = 2131362080;
        public static int channel_frequency_range = 2131362085;
        public static int channel_rating_best = 2131362086;
        public static int connection = 2131362116;
        public static int connectionDetail = 2131362117;
        public static int constraintLayout3 = 2131362122;
        public static int constraintLayout7 = 2131362124;
        public static int contributors = 2131362131;
        public static int disp_ad_call_to_action = 2131362188;
        public static int distance = 2131362190;
        public static int drawer_layout = 2131362205;
        public static int filterSSID = 2131362244;
        public static int filterSSIDtext = 2131362245;
        public static int filterSecurity = 2131362246;
        public static int filterSecurityNone = 2131362247;
        public static int filterSecurityWEP = 2131362248;
        public static int filterSecurityWPA = 2131362249;
        public static int filterSecurityWPA2 = 2131362250;
        public static int filterSecurityWPA3 = 2131362251;
        public static int filterSecurityWPS = 2131362252;
        public static int filterStrength = 2131362253;
        public static int filterStrength0 = 2131362254;
        public static int filterStrength1 = 2131362255;
        public static int filterStrength2 = 2131362256;
        public static int filterStrength3 = 2131362257;
        public static int filterStrength4 = 2131362258;
        public static int filterWiFiBand = 2131362259;
        public static int filterWifiBand2 = 2131362260;
        public static int filterWifiBand5 = 2131362261;
        public static int filterWifiBand6 = 2131362262;
        public static int flag80211mc = 2131362272;
        public static int graphFlipper = 2131362294;
        public static int graphNavigation = 2131362295;
        public static int graphNavigationLine1 = 2131362296;
        public static int graphNavigationLine2 = 2131362297;
        public static int graphNavigationSet1 = 2131362298;
        public static int graphNavigationSet2 = 2131362299;
        public static int graphNavigationSet3 = 2131362300;
        public static int graphNavigationSet4 = 2131362301;
        public static int graphNavigationSet5 = 2131362302;
        public static int graphNavigationSet6 = 2131362303;
        public static int graphNavigationSet7 = 2131362304;
        public static int graphRefresh = 2131362305;
        public static int graphViewLicense = 2131362306;
        public static int graphsAdConstraint = 2131362308;
        public static int graphs_ad_layout = 2131362309;
        public static int groupIndicator = 2131362310;
        public static int guideline = 2131362314;
        public static int ipAddress = 2131362354;
        public static int level = 2131362380;
        public static int levelImage = 2131362381;
        public static int license = 2131362384;
        public static int linkSpeed = 2131362391;
        public static int mainActivity = 2131362406;
        public static int main_connection = 2131362409;
        public static int main_fragment = 2131362410;
        public static int main_wifi_support = 2131362411;
        public static int main_wifi_throttling = 2131362412;
        public static int materialDesignIconsLicense = 2131362420;
        public static int nativeAdFrameId = 2131362666;
        public static int nativeAdFrameWithoutRating = 2131362667;
        public static int nav_bottom = 2131362674;
        public static int nav_drawer = 2131362676;
        public static int no_data = 2131362694;
        public static int no_location = 2131362695;
        public static int primaryFrequency = 2131362769;
        public static int securityImage = 2131362838;
        public static int securityTypes = 2131362839;
        public static int shimmerAdBig = 2131362854;
        public static int shimmerContainerBig = 2131362855;
        public static int shimmerContainerSmall = 2131362857;
        public static int ssid = 2131362897;
        public static int tab = 2131362922;
        public static int throttling = 2131362978;
        public static int timestamp = 2131362980;
        public static int toolbar = 2131362988;
        public static int txtAd = 2131363041;
        public static int vendorLong = 2131363059;
        public static int vendorSearchText = 2131363060;
        public static int vendorShort = 2131363061;
        public static int vendor_macs = 2131363062;
        public static int vendor_name = 2131363063;
        public static int warning = 2131363076;
        public static int wiFiBand = 2131363080;
        public static int wiFiStandard = 2131363081;
        public static int wiFiStandardImage = 2131363082;
        public static int width = 2131363084;
        public static int writeReview = 2131363122;
    }

    public static final class layout {
        private layout() {
        }

        public static int about_content = 2131558428;
        public static int access_point_view_compact = 2131558429;
        public static int access_point_view_complete = 2131558430;
        public static int access_point_view_hide = 2131558431;
        public static int access_point_view_popup = 2131558432;
        public static int access_points_content = 2131558433;
        public static int channel_available_content = 2131558468;
        public static int channel_available_details = 2131558469;
        public static int channel_rating_best = 2131558470;
        public static int channel_rating_content = 2131558471;
        public static int channel_rating_details = 2131558472;
        public static int channel_rating_header = 2131558473;
        public static int filter_popup = 2131558508;
        public static int filter_security = 2131558509;
        public static int filter_ssid = 2131558510;
        public static int filter_strength = 2131558511;
        public static int filter_wifi_band = 2131558512;
        public static int graph_content = 2131558517;
        public static int info_faq = 2131558521;
        public static int info_location = 2131558522;
        public static int info_permission = 2131558523;
        public static int info_throttling = 2131558524;
        public static int layout_native_ad_frame_without_ratings = 2131558529;
        public static int layout_native_ad_without_mediaview_graphs = 2131558532;
        public static int main_activity = 2131558541;
        public static int main_connection = 2131558542;
        public static int main_content = 2131558543;
        public static int main_navigation = 2131558544;
        public static int main_toolbar = 2131558545;
        public static int main_warning = 2131558546;
        public static int main_wifi_support = 2131558547;
        public static int main_wifi_throttling = 2131558548;
        public static int native_ad_view_big_shimmer_without_ratings = 2131558665;
        public static int native_ad_view_small_shimmer = 2131558666;
        public static int separator_line = 2131558706;
        public static int vendor_content = 2131558714;
        public static int vendor_details = 2131558715;
    }

    public static final class menu {
        private menu() {
        }

        public static int optionmenu = 2131689475;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 2131755008;
        public static int ic_launcher_foreground = 2131755009;
        public static int ic_launcher_round = 2131755010;
    }

    public static final class raw {
        private raw() {
        }

        public static int al = 2131951616;
        public static int contributors = 2131951620;
        public static int data = 2131951621;
        public static int gpl = 2131951624;
    }

    public static final class string {
        private string() {
        }

        public static int about_contributor_title = 2132017183;
        public static int about_description_text = 2132017184;
        public static int about_description_title = 2132017185;
        public static int about_faq = 2132017186;
        public static int about_faq_url = 2132017187;
        public static int about_how_to = 2132017188;
        public static int about_how_to_url = 2132017189;
        public static int about_libraries_title = 2132017190;
        public static int about_library_graph_view = 2132017191;
        public static int about_library_graph_view_url = 2132017192;
        public static int about_library_material = 2132017193;
        public static int about_library_material_url = 2132017194;
        public static int about_license_title = 2132017195;
        public static int about_port_authority_url = 2132017196;
        public static int about_privacy_policy = 2132017197;
        public static int about_privacy_policy_url = 2132017198;
        public static int about_usage_tips = 2132017199;
        public static int about_usage_tips_url = 2132017200;
        public static int about_write_review = 2132017201;
        public static int action_about = 2132017202;
        public static int action_access_points = 2132017203;
        public static int action_channel_available = 2132017204;
        public static int action_channel_graph = 2132017205;
        public static int action_channel_rating = 2132017206;
        public static int action_export = 2132017207;
        public static int action_port_authority = 2132017208;
        public static int action_settings = 2132017209;
        public static int action_time_graph = 2132017210;
        public static int action_vendors = 2132017211;
        public static int admob_banner_id = 2132017216;
        public static int admob_native_ad_exit_dialog = 2132017217;
        public static int admob_native_ad_onboarding = 2132017218;
        public static int admob_native_ad_speed_test = 2132017219;
        public static int admob_native_ad_splash = 2132017220;
        public static int admob_native_ad_wifi_chart = 2132017221;
        public static int admob_native_ad_wifi_scan = 2132017222;
        public static int admob_native_ad_wifi_share = 2132017223;
        public static int admob_splash_inter_id = 2132017225;
        public static int al = 2132017227;
        public static int al_url = 2132017282;
        public static int ap_view_compact = 2132017284;
        public static int ap_view_complete = 2132017285;
        public static int ap_view_default = 2132017286;
        public static int ap_view_key = 2132017287;
        public static int ap_view_summary = 2132017288;
        public static int ap_view_title = 2132017289;
        public static int app_company_name = 2132017290;
        public static int app_copyright = 2132017291;
        public static int app_full_name = 2132017292;
        public static int app_id = 2132017293;
        public static int app_name = 2132017294;
        public static int app_name_new = 2132017295;
        public static int app_open = 2132017296;
        public static int app_open_splash = 2132017297;
        public static int app_url = 2132017298;
        public static int cache_off_key = 2132017317;
        public static int cache_off_title = 2132017318;
        public static int channel_graph_legend_default = 2132017333;
        public static int channel_graph_legend_key = 2132017334;
        public static int channel_graph_legend_summary = 2132017335;
        public static int channel_graph_legend_title = 2132017336;
        public static int channel_rating_best = 2132017337;
        public static int channel_rating_best_alternative = 2132017338;
        public static int channel_rating_best_none = 2132017339;
        public static int channel_rating_heading_count = 2132017340;
        public static int channel_rating_heading_number = 2132017341;
        public static int channel_rating_heading_rating = 2132017342;
        public static int channel_short_name = 2132017343;
        public static int connection_view_compact = 2132017396;
        public static int connection_view_complete = 2132017397;
        public static int connection_view_default = 2132017398;
        public static int connection_view_hide = 2132017399;
        public static int connection_view_key = 2132017400;
        public static int connection_view_summary = 2132017401;
        public static int connection_view_title = 2132017402;
        public static int country_code_key = 2132017405;
        public static int country_code_summary = 2132017406;
        public static int country_code_title = 2132017407;
        public static int experimental_key = 2132017443;
        public static int experimental_title = 2132017444;
        public static int export_not_available = 2132017445;
        public static int filter_apply = 2132017455;
        public static int filter_close = 2132017456;
        public static int filter_reset = 2132017457;
        public static int filter_security_key = 2132017458;
        public static int filter_security_title = 2132017459;
        public static int filter_ssid_hint = 2132017460;
        public static int filter_ssid_key = 2132017461;
        public static int filter_ssid_title = 2132017462;
        public static int filter_strength_key = 2132017463;
        public static int filter_strength_title = 2132017464;
        public static int filter_title = 2132017465;
        public static int filter_wifi_band_key = 2132017466;
        public static int filter_wifi_band_title = 2132017467;
        public static int gpl = 2132017479;
        public static int gpl_url = 2132017480;
        public static int graph_axis_y = 2132017481;
        public static int graph_channel_axis_x = 2132017482;
        public static int graph_legend_hide = 2132017483;
        public static int graph_legend_left = 2132017484;
        public static int graph_legend_right = 2132017485;
        public static int graph_maximum_y_default = 2132017486;
        public static int graph_maximum_y_key = 2132017487;
        public static int graph_maximum_y_summary = 2132017488;
        public static int graph_maximum_y_title = 2132017489;
        public static int graph_time_axis_x = 2132017490;
        public static int group_by_channel = 2132017491;
        public static int group_by_default = 2132017492;
        public static int group_by_key = 2132017493;
        public static int group_by_none = 2132017494;
        public static int group_by_ssid = 2132017495;
        public static int group_by_summary = 2132017496;
        public static int group_by_title = 2132017497;
        public static int group_by_virtual = 2132017498;
        public static int home_collapsible = 2132017500;
        public static int interistitial_id = 2132017504;
        public static int keep_screen_on_key = 2132017508;
        public static int keep_screen_on_title = 2132017509;
        public static int language_key = 2132017511;
        public static int language_summary = 2132017512;
        public static int language_title = 2132017513;
        public static int location_msg = 2132017519;
        public static int mc_flag = 2132017594;
        public static int navigation_drawer_close = 2132017666;
        public static int navigation_drawer_open = 2132017667;
        public static int no_data = 2132017671;
        public static int no_data_msg = 2132017672;
        public static int no_data_url = 2132017673;
        public static int permission_msg = 2132017700;
        public static int remote_ads_topic = 2132017716;
        public static int scan_speed_default = 2132017727;
        public static int scan_speed_key = 2132017728;
        public static int scan_speed_summary = 2132017729;
        public static int scan_speed_title = 2132017730;
        public static int scanner_message = 2132017732;
        public static int scanner_pause = 2132017733;
        public static int scanner_play = 2132017734;
        public static int security_none = 2132017741;
        public static int security_type_dpp = 2132017743;
        public static int security_type_eap = 2132017744;
        public static int security_type_eap_wpa3_enterprise = 2132017745;
        public static int security_type_eap_wpa3_enterprise_192_bit = 2132017746;
        public static int security_type_open = 2132017747;
        public static int security_type_osen = 2132017748;
        public static int security_type_owe = 2132017749;
        public static int security_type_passpoint_r1_r2 = 2132017750;
        public static int security_type_passpoint_r3 = 2132017751;
        public static int security_type_psk = 2132017752;
        public static int security_type_sae = 2132017753;
        public static int security_type_unknown = 2132017754;
        public static int security_type_wapi_cert = 2132017755;
        public static int security_type_wapi_psk = 2132017756;
        public static int security_type_wep = 2132017757;
        public static int security_wep = 2132017758;
        public static int security_wpa = 2132017759;
        public static int security_wpa2 = 2132017760;
        public static int security_wpa3 = 2132017761;
        public static int security_wps = 2132017762;
        public static int selected_menu_key = 2132017763;
        public static int sort_by_channel = 2132017771;
        public static int sort_by_default = 2132017772;
        public static int sort_by_key = 2132017773;
        public static int sort_by_signal_strength = 2132017774;
        public static int sort_by_ssid = 2132017775;
        public static int sort_by_summary = 2132017776;
        public static int sort_by_title = 2132017777;
        public static int theme_dark = 2132017787;
        public static int theme_default = 2132017788;
        public static int theme_key = 2132017789;
        public static int theme_light = 2132017790;
        public static int theme_summary = 2132017791;
        public static int theme_system = 2132017792;
        public static int theme_title = 2132017793;
        public static int throttling_msg = 2132017795;
        public static int time_graph_legend_default = 2132017796;
        public static int time_graph_legend_key = 2132017797;
        public static int time_graph_legend_summary = 2132017798;
        public static int time_graph_legend_title = 2132017799;
        public static int vendor_search_hint = 2132017972;
        public static int wifi_band_2ghz = 2132017977;
        public static int wifi_band_5ghz = 2132017978;
        public static int wifi_band_6ghz = 2132017979;
        public static int wifi_band_key = 2132017980;
        public static int wifi_band_title = 2132017981;
        public static int wifi_channels_list_url = 2132017982;
        public static int wifi_off_on_exit_key = 2132017991;
        public static int wifi_off_on_exit_title = 2132017992;
        public static int wifi_standard_ac = 2132017998;
        public static int wifi_standard_ad = 2132017999;
        public static int wifi_standard_ax = 2132018000;
        public static int wifi_standard_be = 2132018001;
        public static int wifi_standard_legacy = 2132018002;
        public static int wifi_standard_n = 2132018003;
        public static int wifi_standard_unknown = 2132018004;
        public static int wifi_throttling_off = 2132018006;
        public static int wifi_throttling_on = 2132018007;
    }

    public static final class style {
        private style() {
        }

        public static int ThemeDark = 2132083470;
        public static int ThemeDarkNoActionBar = 2132083471;
        public static int ThemeLight = 2132083472;
        public static int ThemeLightNoActionBar = 2132083473;
        public static int ThemeOverlay = 2132083474;
        public static int ThemeSplash = 2132083589;
        public static int ThemeSystem = 2132083590;
        public static int ThemeSystemNoActionBar = 2132083591;
        public static int WindowAnimationTransition = 2132083974;
    }

    public static final class xml {
        private xml() {
        }

        public static int settings = 2132213766;
    }
}
