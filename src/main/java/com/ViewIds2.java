/*
 * Maps a fixed set of names to distinct int values and does nothing else. The final class declares
 * 1045 public static final int fields, no methods and no per-instance state, so callers read each
 * value straight from the class by name. Counting the eighteen assignments in the static block,
 * the values run without a gap from 2131361792 to 2131362836, rising by one per field in
 * declaration order, so no two fields share a value. Fields given a value where declared are
 * compile-time constants, copied into every class that uses them. The eighteen blank finals are
 * read from this class at run time, once it has been initialized.
 */
package com;

/**
 * No constructor is declared, so Java supplies a public no-argument one. An instance can be
 * created but carries no fields of its own, and every value is reached through the class name.
 * Because the class is final it cannot be subclassed, so no subclass can add to or hide these
 * names.
 */
public final class ViewIds2 {
    /**
     * Starts the run of values at 2131361792. Each later declaration, blank finals included, holds
     * exactly one more than the one before it. So BOTTOM is 2131361792 + 1 = 2131361793 and
     * BOTTOM_CENTER is 2131361794, and any value can be checked by counting declarations from
     * here.
     */
    public static final int ALT = 2131361792;
    /**
     * Java names are case-sensitive, so BOTTOM and the lower-case bottom further down are separate
     * fields with separate values, 2131361793 and 2131361967. Using one in place of the other
     * compiles without complaint and yields a different number.
     */
    public static final int BOTTOM = 2131361793;
    public static final int BOTTOM_CENTER = 2131361794;
    public static final int BOTTOM_END = 2131361795;
    public static final int BOTTOM_LEFT = 2131361796;
    public static final int BOTTOM_RIGHT = 2131361797;
    public static final int BOTTOM_START = 2131361798;
    public static final int Backward = 2131361799;
    /**
     * CENTER (2131361800) does not equal center (2131361997), center_horizontal or
     * center_vertical. Each spelling is its own field with its own value.
     */
    public static final int CENTER = 2131361800;
    public static final int CTRL = 2131361801;
    public static final int ChasingDots = 2131361802;
    public static final int Circle = 2131361803;
    public static final int CubeGrid = 2131361804;
    public static final int DoubleBounce = 2131361805;
    public static final int FLOAT = 2131361806;
    public static final int FUNCTION = 2131361807;
    public static final int FadingCircle = 2131361808;
    public static final int FoldingCube = 2131361809;
    public static final int Forward = 2131361810;
    /**
     * HORIZONTAL holds 2131361811, while the lower-case horizontal holds 2131362174. There is an
     * upper-case VERTICAL but no bare lower-case vertical field, so the two pairs are not
     * symmetric.
     */
    public static final int HORIZONTAL = 2131361811;
    public static final int HalfLineIndicator = 2131361812;
    public static final int INTEGER = 2131361813;
    public static final int KiteIndicator = 2131361814;
    /**
     * LEFT (2131361815) and left (2131362316) differ, as do RIGHT and right and TOP and top. The
     * same case rule that separates BOTTOM from bottom applies to each pair.
     */
    public static final int LEFT = 2131361815;
    public static final int LineIndicator = 2131361816;
    public static final int META = 2131361817;
    public static final int MultiplePulse = 2131361818;
    public static final int MultiplePulseRing = 2131361819;
    /**
     * NORMAL comes before NO_DEBUG because names are ordered by character code and 'R' (82)
     * precedes '_' (95). NORMAL is 2131361820 and NO_DEBUG is 2131361821. The lower-case normal
     * further down is a separate field holding 2131362421.
     */
    public static final int NORMAL = 2131361820;
    public static final int NO_DEBUG = 2131361821;
    public static final int NeedleIndicator = 2131361822;
    public static final int NoIndicator = 2131361823;
    public static final int NormalIndicator = 2131361824;
    public static final int NormalSmallIndicator = 2131361825;
    public static final int Pulse = 2131361826;
    public static final int PulseRing = 2131361827;
    public static final int QuarterLineIndicator = 2131361828;
    /**
     * RIGHT is 2131361829 and right is 2131362470. RIGHT also differs from right_icon and
     * right_side, which follow right directly.
     */
    public static final int RIGHT = 2131361829;
    public static final int RotatingCircle = 2131361830;
    public static final int RotatingPlane = 2131361831;
    public static final int SHIFT = 2131361832;
    /**
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS hold the three consecutive values 2131361833 to
     * 2131361835 only because they are declared next to one another.
     */
    public static final int SHOW_ALL = 2131361833;
    public static final int SHOW_PATH = 2131361834;
    public static final int SHOW_PROGRESS = 2131361835;
    public static final int SYM = 2131361836;
    public static final int SpindleIndicator = 2131361837;
    /**
     * TOP (2131361838) is followed by the six TOP_ variants, ending with TOP_START at 2131361843.
     * The lower-case top is far below at 2131362644.
     */
    public static final int TOP = 2131361838;
    public static final int TOP_CENTER = 2131361839;
    public static final int TOP_END = 2131361840;
    public static final int TOP_LEFT = 2131361841;
    public static final int TOP_RIGHT = 2131361842;
    public static final int TOP_START = 2131361843;
    public static final int ThreeBounce = 2131361844;
    public static final int TriangleIndicator = 2131361845;
    public static final int VERTICAL = 2131361846;
    public static final int WanderingCubes = 2131361847;
    /**
     * Wave is the last field whose name begins with a capital letter. Ordering is by character
     * code, and every capital letter (65 to 90) comes before every lower-case one (97 to 122). So
     * accelerate comes straight after Wave, and its value is Wave + 1 = 2131361849.
     */
    public static final int Wave = 2131361848;
    public static final int accelerate = 2131361849;
    public static final int accessibility_action_clickable_span = 2131361850;
    /**
     * The numbered accessibility_custom_action fields are ordered character by character, not by
     * their numeric suffix, so _1 is followed by _10 through _19 before _2 appears. As a result _0
     * is 2131361851 and _1 is 2131361852, but _2 is 2131361863 rather than 2131361853. Adding the
     * suffix to the _0 value therefore lands on the wrong field.
     */
    public static final int accessibility_custom_action_0 = 2131361851;
    public static final int accessibility_custom_action_1 = 2131361852;
    /**
     * accessibility_custom_action_10 holds 2131361853, one above _1, because '1' followed by '0'
     * sorts ahead of '2'.
     */
    public static final int accessibility_custom_action_10 = 2131361853;
    public static final int accessibility_custom_action_11 = 2131361854;
    public static final int accessibility_custom_action_12 = 2131361855;
    public static final int accessibility_custom_action_13 = 2131361856;
    public static final int accessibility_custom_action_14 = 2131361857;
    public static final int accessibility_custom_action_15 = 2131361858;
    public static final int accessibility_custom_action_16 = 2131361859;
    public static final int accessibility_custom_action_17 = 2131361860;
    public static final int accessibility_custom_action_18 = 2131361861;
    public static final int accessibility_custom_action_19 = 2131361862;
    /**
     * accessibility_custom_action_2 lands at 2131361863, eleven above _1, because the ten fields
     * _10 to _19 are declared between them.
     */
    public static final int accessibility_custom_action_2 = 2131361863;
    public static final int accessibility_custom_action_20 = 2131361864;
    public static final int accessibility_custom_action_21 = 2131361865;
    public static final int accessibility_custom_action_22 = 2131361866;
    public static final int accessibility_custom_action_23 = 2131361867;
    public static final int accessibility_custom_action_24 = 2131361868;
    public static final int accessibility_custom_action_25 = 2131361869;
    public static final int accessibility_custom_action_26 = 2131361870;
    public static final int accessibility_custom_action_27 = 2131361871;
    public static final int accessibility_custom_action_28 = 2131361872;
    public static final int accessibility_custom_action_29 = 2131361873;
    public static final int accessibility_custom_action_3 = 2131361874;
    /**
     * accessibility_custom_action_30 and _31 are declared between _3 and _4. That gives _3 the
     * value 2131361874, _30 2131361875, _31 2131361876 and _4 2131361877.
     */
    public static final int accessibility_custom_action_30 = 2131361875;
    public static final int accessibility_custom_action_31 = 2131361876;
    public static final int accessibility_custom_action_4 = 2131361877;
    public static final int accessibility_custom_action_5 = 2131361878;
    public static final int accessibility_custom_action_6 = 2131361879;
    public static final int accessibility_custom_action_7 = 2131361880;
    public static final int accessibility_custom_action_8 = 2131361881;
    /**
     * accessibility_custom_action_9 closes a series of thirty-two fields numbered 0 to 31. Its
     * value, 2131361882, is 31 above _0 and not 9, so suffix arithmetic does not recover a value.
     */
    public static final int accessibility_custom_action_9 = 2131361882;
    public static final int action0 = 2131361883;
    public static final int action_bar = 2131361884;
    public static final int action_bar_activity_content = 2131361885;
    public static final int action_bar_container = 2131361886;
    public static final int action_bar_root = 2131361887;
    public static final int action_bar_spinner = 2131361888;
    public static final int action_bar_subtitle = 2131361889;
    public static final int action_bar_title = 2131361890;
    public static final int action_container = 2131361891;
    public static final int action_context_bar = 2131361892;
    public static final int action_divider = 2131361893;
    public static final int action_image = 2131361894;
    public static final int action_menu_divider = 2131361895;
    public static final int action_menu_presenter = 2131361896;
    public static final int action_mode_bar = 2131361897;
    public static final int action_mode_bar_stub = 2131361898;
    public static final int action_mode_close_button = 2131361899;
    public static final int action_text = 2131361900;
    public static final int actions = 2131361901;
    public static final int activity_chooser_view_content = 2131361902;
    /**
     * adView comes before ad_root because 'V' (86) sorts before '_' (95). The two hold the
     * consecutive values 2131361903 and 2131361904 but are distinct fields, not aliases.
     */
    public static final int adView = 2131361903;
    public static final int ad_root = 2131361904;
    public static final int add = 2131361905;
    public static final int adjust_height = 2131361906;
    public static final int adjust_width = 2131361907;
    public static final int alertTitle = 2131361908;
    public static final int aligned = 2131361909;
    public static final int all = 2131361910;
    public static final int alphaSlideBar = 2131361911;
    public static final int always = 2131361912;
    public static final int anchor = 2131361913;
    public static final int anchored = 2131361914;
    public static final int android_os = 2131361915;
    public static final int animateToEnd = 2131361916;
    public static final int animateToStart = 2131361917;
    public static final int asConfigured = 2131361918;
    public static final int async = 2131361919;
    public static final int auto = 2131361920;
    public static final int autoComplete = 2131361921;
    public static final int autoCompleteToEnd = 2131361922;
    public static final int autoCompleteToStart = 2131361923;
    public static final int banner = 2131361924;
    public static final int barrier = 2131361925;
    public static final int baseline = 2131361926;
    public static final int battery_info = 2131361927;
    public static final int beginOnFirstDraw = 2131361928;
    public static final int beginning = 2131361929;
    public static final int bg_ad = 2131361930;
    public static final int bg_add = 2131361931;
    public static final int bg_area_code = 2131361932;
    public static final int bg_block = 2131361933;
    public static final int bg_border_settings = 2131361934;
    public static final int bg_border_style = 2131361935;
    public static final int bg_call_blocker = 2131361936;
    public static final int bg_call_locator = 2131361937;
    public static final int bg_circle = 2131361938;
    public static final int bg_color_list = 2131361939;
    public static final int bg_compass = 2131361940;
    public static final int bg_data_usage = 2131361941;
    public static final int bg_device_info = 2131361942;
    public static final int bg_dialog_banner = 2131361943;
    public static final int bg_et = 2131361944;
    public static final int bg_flash = 2131361945;
    public static final int bg_gps = 2131361946;
    public static final int bg_info = 2131361947;
    public static final int bg_isd = 2131361948;
    public static final int bg_joystick = 2131361949;
    public static final int bg_joystick_inner = 2131361950;
    public static final int bg_no_result = 2131361951;
    public static final int bg_permission = 2131361952;
    public static final int bg_phone_info = 2131361953;
    public static final int bg_radar = 2131361954;
    public static final int bg_route = 2131361955;
    public static final int bg_route_info = 2131361956;
    public static final int bg_run_style = 2131361957;
    public static final int bg_screen_shape = 2131361958;
    public static final int bg_search = 2131361959;
    public static final int bg_sms = 2131361960;
    public static final int bg_speedometer = 2131361961;
    public static final int bg_system_info = 2131361962;
    public static final int bg_title = 2131361963;
    public static final int bg_top = 2131361964;
    public static final int big_banner = 2131361965;
    public static final int blocking = 2131361966;
    /**
     * bottom is the lower-case counterpart of BOTTOM (2131361793) yet holds 2131361967. No field
     * here aliases another, so each name maps to a value that no other name shares.
     */
    public static final int bottom = 2131361967;
    public static final int bounce = 2131361968;
    public static final int brightnessSlideBar = 2131361969;
    public static final int browser_actions_header_text = 2131361970;
    public static final int browser_actions_menu_item_icon = 2131361971;
    public static final int browser_actions_menu_item_text = 2131361972;
    public static final int browser_actions_menu_items = 2131361973;
    public static final int browser_actions_menu_view = 2131361974;
    public static final int bt_allow = 2131361975;
    public static final int bt_apply = 2131361976;
    public static final int bt_cancel = 2131361977;
    public static final int bt_choose = 2131361978;
    public static final int bt_download = 2131361979;
    public static final int bt_edit = 2131361980;
    public static final int bt_only_apply = 2131361981;
    public static final int bt_save = 2131361982;
    /**
     * Every bt_ field comes before btn_ad because '_' (95) sorts before 'n' (110). So btn_ad
     * directly follows bt_save, with values 2131361982 and 2131361983.
     */
    public static final int btn_ad = 2131361983;
    /**
     * btn_cancel (2131361984) and bt_cancel (2131361977) differ by one letter and in value, as do
     * cancel_action and cancel_button further down. All of them compile, so the exact spelling
     * decides which number a caller gets.
     */
    public static final int btn_cancel = 2131361984;
    public static final int btn_exit = 2131361985;
    public static final int buttonPanel = 2131361986;
    public static final int cache_measures = 2131361987;
    public static final int call_log_head = 2131361988;
    public static final int camera_info = 2131361989;
    public static final int cancel_action = 2131361990;
    public static final int cancel_button = 2131361991;
    /**
     * cardView is followed by cardViewMore1, cardViewMore2, cardViewPromote and cardView_ad,
     * holding 2131361992 to 2131361996. Capitals sort before the underscore, so the _ad variant
     * comes last.
     */
    public static final int cardView = 2131361992;
    public static final int cardViewMore1 = 2131361993;
    public static final int cardViewMore2 = 2131361994;
    public static final int cardViewPromote = 2131361995;
    public static final int cardView_ad = 2131361996;
    /**
     * center (2131361997), center_horizontal (2131361998) and center_vertical (2131361999) are
     * three separate values, and none of them is derived from CENTER.
     */
    public static final int center = 2131361997;
    public static final int center_horizontal = 2131361998;
    public static final int center_vertical = 2131361999;
    public static final int chain = 2131362000;
    public static final int chains = 2131362001;
    public static final int checkbox = 2131362002;
    public static final int checked = 2131362003;
    public static final int chip = 2131362004;
    /**
     * chip is 2131362004, and chip1 to chip3 follow as 2131362005 to 2131362007. chip_group comes
     * after chip3 because digits (48 to 57) sort before '_'.
     */
    public static final int chip1 = 2131362005;
    public static final int chip2 = 2131362006;
    public static final int chip3 = 2131362007;
    public static final int chip_group = 2131362008;
    public static final int chronometer = 2131362009;
    public static final int circular = 2131362010;
    public static final int cl_ad = 2131362011;
    public static final int cl_address = 2131362012;
    public static final int cl_area_code = 2131362013;
    public static final int cl_bg = 2131362014;
    public static final int cl_bg_ad = 2131362015;
    public static final int cl_bottom = 2131362016;
    public static final int cl_call_block = 2131362017;
    public static final int cl_call_locator = 2131362018;
    public static final int cl_call_log = 2131362019;
    public static final int cl_compass = 2131362020;
    public static final int cl_contact_content = 2131362021;
    public static final int cl_contacts = 2131362022;
    public static final int cl_flash = 2131362023;
    public static final int cl_gps = 2131362024;
    public static final int cl_hole_size = 2131362025;
    public static final int cl_item = 2131362026;
    public static final int cl_location = 2131362027;
    public static final int cl_permission = 2131362028;
    public static final int cl_phone_info = 2131362029;
    public static final int cl_radar = 2131362030;
    public static final int cl_root_short_ad = 2131362031;
    public static final int cl_route = 2131362032;
    public static final int cl_speedometer = 2131362033;
    public static final int cl_theme = 2131362034;
    public static final int cl_title = 2131362035;
    public static final int cl_velometer = 2131362036;
    public static final int clear_text = 2131362037;
    public static final int clip_horizontal = 2131362038;
    public static final int clip_vertical = 2131362039;
    public static final int collapseActionView = 2131362040;
    public static final int collapsed = 2131362041;
    /**
     * colorPicker (2131362042) and color_picker (2131362044) are distinct fields with different
     * values, with color_circle between them. The camel-case name sorts first because 'P' precedes
     * '_'.
     */
    public static final int colorPicker = 2131362042;
    public static final int color_circle = 2131362043;
    public static final int color_picker = 2131362044;
    public static final int color_show = 2131362045;
    public static final int confirm_button = 2131362046;
    public static final int container = 2131362047;
    public static final int content = 2131362048;
    public static final int contentPanel = 2131362049;
    public static final int coordinator = 2131362050;
    public static final int cos = 2131362051;
    public static final int cpu_info = 2131362052;
    public static final int currentColorShow = 2131362053;
    public static final int custom = 2131362054;
    public static final int customPanel = 2131362055;
    public static final int cut = 2131362056;
    public static final int cv = 2131362057;
    public static final int cv_feature = 2131362058;
    public static final int cv_icon = 2131362059;
    public static final int cv_mediaView_ad = 2131362060;
    public static final int dark = 2131362061;
    public static final int date_picker_actions = 2131362062;
    public static final int decelerate = 2131362063;
    public static final int decelerateAndComplete = 2131362064;
    public static final int decor_content_parent = 2131362065;
    public static final int default_activity_button = 2131362066;
    public static final int deltaRelative = 2131362067;
    public static final int dependency_ordering = 2131362068;
    public static final int design_bottom_sheet = 2131362069;
    public static final int design_menu_item_action_area = 2131362070;
    public static final int design_menu_item_action_area_stub = 2131362071;
    public static final int design_menu_item_text = 2131362072;
    public static final int design_navigation_view = 2131362073;
    public static final int device_info = 2131362074;
    public static final int dial = 2131362075;
    public static final int dialog_banner = 2131362076;
    public static final int dialog_button = 2131362077;
    public static final int dimensions = 2131362078;
    public static final int direct = 2131362079;
    public static final int disableHome = 2131362080;
    public static final int disablePostScroll = 2131362081;
    public static final int disableScroll = 2131362082;
    public static final int divider = 2131362083;
    public static final int down = 2131362084;
    public static final int dragDown = 2131362085;
    public static final int dragEnd = 2131362086;
    public static final int dragLeft = 2131362087;
    public static final int dragRight = 2131362088;
    public static final int dragStart = 2131362089;
    public static final int dragUp = 2131362090;
    public static final int drag_bar = 2131362091;
    public static final int dropdown_menu = 2131362092;
    public static final int dynamic = 2131362093;
    public static final int easeIn = 2131362094;
    public static final int easeInOut = 2131362095;
    public static final int easeOut = 2131362096;
    public static final int edge_lighting = 2131362097;
    public static final int edit_query = 2131362098;
    public static final int end = 2131362099;
    public static final int end_padder = 2131362100;
    public static final int enterAlways = 2131362101;
    public static final int enterAlwaysCollapsed = 2131362102;
    public static final int etName = 2131362103;
    public static final int etNumber = 2131362104;
    /**
     * etSearch holds 2131362105 as a compile-time constant. The et_search on the next line is a
     * blank final that receives 2131362106 in the static block. The two names are easy to confuse,
     * but their values are never equal.
     */
    public static final int etSearch = 2131362105;
    /**
     * et_search has no initializer, so the static block must assign it exactly once, and the class
     * does not compile otherwise. It is not a constant variable, so a switch case label cannot use
     * it. Each read fetches the value from this class after initialization, instead of having it
     * copied into the caller at compile time.
     */
    public static final int et_search;
    /**
     * exitUntilCollapsed holds 2131362107; with etSearch at 2131362105, that leaves 2131362106 for
     * et_search. The static block assigns exactly that value, so the run stays free of gaps and
     * duplicates.
     */
    public static final int exitUntilCollapsed = 2131362107;
    public static final int expand_activities_button = 2131362108;
    public static final int expanded = 2131362109;
    public static final int expanded_menu = 2131362110;
    public static final int external_storage_info = 2131362111;
    public static final int fade = 2131362112;
    public static final int fill = 2131362113;
    public static final int fill_horizontal = 2131362114;
    public static final int fill_vertical = 2131362115;
    public static final int filled = 2131362116;
    public static final int fitToContents = 2131362117;
    public static final int fixed = 2131362118;
    public static final int fl = 2131362119;
    public static final int fl_alpha = 2131362120;
    public static final int flip = 2131362121;
    public static final int floating = 2131362122;
    public static final int forever = 2131362123;
    public static final int fragment_container_view_tag = 2131362124;
    public static final int frgMap = 2131362125;
    public static final int fullscreen = 2131362126;
    public static final int ghost_view = 2131362127;
    public static final int ghost_view_holder = 2131362128;
    public static final int gl = 2131362129;
    public static final int gl0 = 2131362130;
    public static final int gl1 = 2131362131;
    public static final int gl2 = 2131362132;
    public static final int gl3 = 2131362133;
    public static final int gl_green = 2131362134;
    public static final int gl_info = 2131362135;
    public static final int gl_red = 2131362136;
    public static final int gl_travel_mode = 2131362137;
    public static final int gl_travel_mode_end = 2131362138;
    public static final int gl_travel_mode_start = 2131362139;
    public static final int gl_tv_capsule = 2131362140;
    public static final int gl_tv_circle = 2131362141;
    public static final int glide_custom_view_target_tag = 2131362142;
    public static final int gone = 2131362143;
    public static final int graph = 2131362144;
    public static final int graph_wrap = 2131362145;
    public static final int green_dot = 2131362146;
    public static final int group_banner = 2131362147;
    public static final int group_copy = 2131362148;
    public static final int group_divider = 2131362149;
    public static final int group_edit = 2131362150;
    /**
     * group_empty is a blank final. The static block gives it 2131362151, the value between
     * group_edit (2131362150) and group_hole (2131362152).
     */
    public static final int group_empty;
    public static final int group_hole = 2131362152;
    public static final int group_hole_size = 2131362153;
    public static final int group_hole_w_h = 2131362154;
    public static final int group_info = 2131362155;
    /**
     * group_no_result is assigned 2131362156 in the static block, one above group_info and one
     * below group_notch.
     */
    public static final int group_no_result;
    public static final int group_notch = 2131362157;
    public static final int group_number = 2131362158;
    public static final int group_permission = 2131362159;
    public static final int group_progress = 2131362160;
    public static final int group_route = 2131362161;
    /**
     * group_search is assigned 2131362162, between group_route (2131362161) and group_video
     * (2131362163). Unlike its group_ neighbours, which are compile-time constants, it cannot
     * serve as a switch case label.
     */
    public static final int group_search;
    public static final int group_video = 2131362163;
    public static final int group_water = 2131362164;
    /**
     * grouping follows group_water because '_' (95) sorts before 'i' (105), and groups follows
     * grouping.
     */
    public static final int grouping = 2131362165;
    public static final int groups = 2131362166;
    public static final int half_size = 2131362167;
    public static final int hcvg = 2131362168;
    public static final int hidden = 2131362169;
    public static final int hideable = 2131362170;
    public static final int home = 2131362171;
    public static final int homeAsUp = 2131362172;
    public static final int honorRequest = 2131362173;
    public static final int horizontal = 2131362174;
    public static final int hybrid = 2131362175;
    public static final int ib_back = 2131362176;
    public static final int ib_delete = 2131362177;
    public static final int ib_edit = 2131362178;
    public static final int ib_ensure = 2131362179;
    public static final int ib_go = 2131362180;
    public static final int icon = 2131362181;
    public static final int icon_group = 2131362182;
    public static final int icon_only = 2131362183;
    public static final int ifRoom = 2131362184;
    public static final int ignore = 2131362185;
    public static final int ignoreRequest = 2131362186;
    public static final int image = 2131362187;
    public static final int immersion_fits_layout_overlap = 2131362188;
    public static final int immersion_navigation_bar_view = 2131362189;
    public static final int immersion_status_bar_view = 2131362190;
    public static final int indicator = 2131362191;
    public static final int indicator_container = 2131362192;
    public static final int info = 2131362193;
    public static final int info_surface = 2131362194;
    public static final int internal_storage_info = 2131362195;
    public static final int invisible = 2131362196;
    public static final int italic = 2131362197;
    public static final int item_touch_helper_previous_elevation = 2131362198;
    public static final int iv = 2131362199;
    public static final int ivAddEdit = 2131362200;
    /**
     * ivBack is a blank final assigned 2131362201 and is a different field from iv_back
     * (2131362221). The camel-case spelling is read at run time, while iv_back is copied in at
     * compile time.
     */
    public static final int ivBack;
    public static final int ivClose = 2131362202;
    public static final int ivFlag = 2131362203;
    public static final int ivFunction = 2131362204;
    public static final int ivGrant = 2131362205;
    public static final int ivHead = 2131362206;
    public static final int ivIcon = 2131362207;
    public static final int ivInstall = 2131362208;
    public static final int ivLoading = 2131362209;
    public static final int ivPromote = 2131362210;
    public static final int ivRemove = 2131362211;
    public static final int ivSliding = 2131362212;
    public static final int ivTick = 2131362213;
    /**
     * iv_ad follows ivTick because every capital letter sorts before '_'. So iv and all camel-case
     * iv names come before all iv_ names.
     */
    public static final int iv_ad = 2131362214;
    public static final int iv_ad_mediaview = 2131362215;
    public static final int iv_ad_small_pic = 2131362216;
    public static final int iv_add = 2131362217;
    public static final int iv_anti_clockwise = 2131362218;
    public static final int iv_area_code = 2131362219;
    public static final int iv_arrow = 2131362220;
    /**
     * iv_back holds 2131362221 as a compile-time constant. Compare ivBack, which has its own
     * value, set in the static block.
     */
    public static final int iv_back = 2131362221;
    public static final int iv_bg = 2131362222;
    public static final int iv_block = 2131362223;
    public static final int iv_call = 2131362224;
    public static final int iv_call_blocker = 2131362225;
    public static final int iv_call_locator = 2131362226;
    public static final int iv_call_log = 2131362227;
    public static final int iv_carrier = 2131362228;
    public static final int iv_check = 2131362229;
    public static final int iv_clear = 2131362230;
    public static final int iv_clockwise = 2131362231;
    public static final int iv_close = 2131362232;
    public static final int iv_compass = 2131362233;
    public static final int iv_contact = 2131362234;
    public static final int iv_contact_entrance = 2131362235;
    public static final int iv_contacts = 2131362236;
    public static final int iv_copy_arrow = 2131362237;
    public static final int iv_current_bg = 2131362238;
    /**
     * iv_cycle gets 2131362239 in the static block, between iv_current_bg (2131362238) and
     * iv_data_usage (2131362240).
     */
    public static final int iv_cycle;
    public static final int iv_data_usage = 2131362240;
    public static final int iv_delete = 2131362241;
    public static final int iv_device = 2131362242;
    /**
     * iv_drive gets 2131362243, the value left open between iv_device (2131362242) and iv_empty
     * (2131362244).
     */
    public static final int iv_drive;
    public static final int iv_empty = 2131362244;
    public static final int iv_feature = 2131362245;
    public static final int iv_fg = 2131362246;
    public static final int iv_flash = 2131362247;
    public static final int iv_gps = 2131362248;
    public static final int iv_gps_ad_icon = 2131362249;
    public static final int iv_head1 = 2131362250;
    public static final int iv_head2 = 2131362251;
    public static final int iv_icon = 2131362252;
    public static final int iv_icon_ad = 2131362253;
    public static final int iv_image_ad = 2131362254;
    public static final int iv_line = 2131362255;
    public static final int iv_locate_icon = 2131362256;
    public static final int iv_location = 2131362257;
    public static final int iv_my_location = 2131362258;
    public static final int iv_net_theme = 2131362259;
    public static final int iv_no_call_log = 2131362260;
    public static final int iv_no_result = 2131362261;
    public static final int iv_number = 2131362262;
    public static final int iv_permission = 2131362263;
    public static final int iv_phone_info = 2131362264;
    public static final int iv_profile = 2131362265;
    public static final int iv_progress_bg = 2131362266;
    public static final int iv_radar = 2131362267;
    public static final int iv_radar_ad_icon = 2131362268;
    public static final int iv_route = 2131362269;
    /**
     * iv_search, iv_search_close and iv_search_hint are three consecutive blank finals, assigned
     * 2131362270, 2131362271 and 2131362272 in the static block. iv_route before them holds
     * 2131362269, and iv_setting after them holds 2131362273.
     */
    public static final int iv_search;
    public static final int iv_search_close;
    public static final int iv_search_hint;
    public static final int iv_setting = 2131362273;
    public static final int iv_slider = 2131362274;
    public static final int iv_sms = 2131362275;
    public static final int iv_speedometer = 2131362276;
    public static final int iv_spot = 2131362277;
    public static final int iv_state = 2131362278;
    /**
     * iv_switch is assigned 2131362279 in the static block, between iv_state (2131362278) and
     * iv_system (2131362280).
     */
    public static final int iv_switch;
    public static final int iv_system = 2131362280;
    public static final int iv_tag = 2131362281;
    public static final int iv_theme = 2131362282;
    public static final int iv_top = 2131362283;
    public static final int iv_type = 2131362284;
    public static final int iv_velometer = 2131362285;
    /**
     * iv_walk is the last iv_ field and gets 2131362286 in the static block. joystick, the next
     * field, is 2131362287.
     */
    public static final int iv_walk;
    public static final int joystick = 2131362287;
    public static final int jumpToEnd = 2131362288;
    public static final int jumpToStart = 2131362289;
    public static final int labeled = 2131362290;
    public static final int largeLabel = 2131362291;
    public static final int last = 2131362292;
    /**
     * layout (2131362293) comes before the layoutAddEdit to layoutStart group, because a name that
     * is a prefix of another sorts first.
     */
    public static final int layout = 2131362293;
    public static final int layoutAddEdit = 2131362294;
    public static final int layoutAreaCodes = 2131362295;
    public static final int layoutBase = 2131362296;
    public static final int layoutBlock = 2131362297;
    public static final int layoutCall = 2131362298;
    public static final int layoutContacts = 2131362299;
    public static final int layoutCountry = 2131362300;
    public static final int layoutDialogBg = 2131362301;
    public static final int layoutFeedback = 2131362302;
    public static final int layoutHasNumber1 = 2131362303;
    public static final int layoutHasNumber2 = 2131362304;
    public static final int layoutInstall = 2131362305;
    public static final int layoutIsdCode = 2131362306;
    public static final int layoutLoading = 2131362307;
    public static final int layoutLocator = 2131362308;
    public static final int layoutPrivacy = 2131362309;
    /**
     * layoutSMS comes before layoutSearch because 'M' (77) sorts before 'e' (101), giving
     * 2131362310 and 2131362311.
     */
    public static final int layoutSMS = 2131362310;
    public static final int layoutSearch = 2131362311;
    public static final int layoutSelectCountry = 2131362312;
    public static final int layoutSettings = 2131362313;
    public static final int layoutShare = 2131362314;
    public static final int layoutStart = 2131362315;
    public static final int left = 2131362316;
    public static final int light = 2131362317;
    /**
     * line, line1 and line3 hold the consecutive values 2131362318, 2131362319 and 2131362320.
     * There is no line2, so the suffix is not an offset from line.
     */
    public static final int line = 2131362318;
    public static final int line1 = 2131362319;
    public static final int line3 = 2131362320;
    public static final int line_h = 2131362321;
    public static final int line_info = 2131362322;
    public static final int linear = 2131362323;
    public static final int listMode = 2131362324;
    public static final int list_item = 2131362325;
    public static final int live_theme = 2131362326;
    public static final int ll_ad_layer1 = 2131362327;
    public static final int ll_address = 2131362328;
    public static final int ll_adview = 2131362329;
    public static final int ll_call_blocker = 2131362330;
    public static final int ll_caller_theme = 2131362331;
    public static final int ll_compass = 2131362332;
    public static final int ll_feedback = 2131362333;
    public static final int ll_flash_alert = 2131362334;
    public static final int ll_latlng = 2131362335;
    public static final int ll_privacy_policy = 2131362336;
    public static final int ll_share = 2131362337;
    public static final int ll_show_notification = 2131362338;
    public static final int ll_speedmeter = 2131362339;
    public static final int ll_toolbar = 2131362340;
    public static final int ll_tools = 2131362341;
    public static final int map_bottom = 2131362342;
    public static final int margin = 2131362343;
    public static final int mask = 2131362344;
    public static final int masked = 2131362345;
    public static final int md_buttonDefaultNegative = 2131362346;
    public static final int md_buttonDefaultNeutral = 2131362347;
    public static final int md_buttonDefaultPositive = 2131362348;
    /**
     * For each of A, B, G and R, the base md_color field is directly followed by its Label and
     * Value fields. For example md_colorA is 2131362349, md_colorALabel 2131362350 and
     * md_colorAValue 2131362351, so each letter's three values sit together.
     */
    public static final int md_colorA = 2131362349;
    public static final int md_colorALabel = 2131362350;
    public static final int md_colorAValue = 2131362351;
    public static final int md_colorB = 2131362352;
    public static final int md_colorBLabel = 2131362353;
    public static final int md_colorBValue = 2131362354;
    /**
     * md_colorChooserCustomFrame falls between the B and G groups because 'C' sorts between 'B'
     * and 'G'. md_colorIndicator falls between the G and R groups for the same reason.
     */
    public static final int md_colorChooserCustomFrame = 2131362355;
    public static final int md_colorG = 2131362356;
    public static final int md_colorGLabel = 2131362357;
    public static final int md_colorGValue = 2131362358;
    public static final int md_colorIndicator = 2131362359;
    public static final int md_colorR = 2131362360;
    public static final int md_colorRLabel = 2131362361;
    public static final int md_colorRValue = 2131362362;
    public static final int md_content = 2131362363;
    public static final int md_contentListViewFrame = 2131362364;
    public static final int md_contentRecyclerView = 2131362365;
    public static final int md_contentScrollView = 2131362366;
    public static final int md_control = 2131362367;
    public static final int md_customViewFrame = 2131362368;
    public static final int md_grid = 2131362369;
    public static final int md_hexInput = 2131362370;
    public static final int md_icon = 2131362371;
    public static final int md_label = 2131362372;
    public static final int md_minMax = 2131362373;
    public static final int md_promptCheckbox = 2131362374;
    public static final int md_root = 2131362375;
    public static final int md_title = 2131362376;
    public static final int md_titleFrame = 2131362377;
    /**
     * mediaView_ad (2131362378) and media_view (2131362380) are separate fields, with
     * media_actions between them. The camel-case name comes first because 'V' sorts before '_'.
     */
    public static final int mediaView_ad = 2131362378;
    public static final int media_actions = 2131362379;
    public static final int media_view = 2131362380;
    public static final int message = 2131362381;
    public static final int middle = 2131362382;
    public static final int mini = 2131362383;
    public static final int month_grid = 2131362384;
    public static final int month_navigation_bar = 2131362385;
    public static final int month_navigation_fragment_toggle = 2131362386;
    public static final int month_navigation_next = 2131362387;
    public static final int month_navigation_previous = 2131362388;
    public static final int month_title = 2131362389;
    public static final int motion_base = 2131362390;
    public static final int mtrl_calendar_day_selector_frame = 2131362391;
    public static final int mtrl_calendar_days_of_week = 2131362392;
    public static final int mtrl_calendar_frame = 2131362393;
    public static final int mtrl_calendar_main_pane = 2131362394;
    public static final int mtrl_calendar_months = 2131362395;
    public static final int mtrl_calendar_selection_frame = 2131362396;
    public static final int mtrl_calendar_text_input_frame = 2131362397;
    public static final int mtrl_calendar_year_selector_frame = 2131362398;
    public static final int mtrl_card_checked_layer_id = 2131362399;
    public static final int mtrl_child_content_container = 2131362400;
    public static final int mtrl_internal_children_alpha_tag = 2131362401;
    public static final int mtrl_motion_snapshot_view = 2131362402;
    public static final int mtrl_picker_fullscreen = 2131362403;
    public static final int mtrl_picker_header = 2131362404;
    public static final int mtrl_picker_header_selection_text = 2131362405;
    public static final int mtrl_picker_header_title_and_selection = 2131362406;
    public static final int mtrl_picker_header_toggle = 2131362407;
    public static final int mtrl_picker_text_input_date = 2131362408;
    public static final int mtrl_picker_text_input_range_end = 2131362409;
    public static final int mtrl_picker_text_input_range_start = 2131362410;
    public static final int mtrl_picker_title_text = 2131362411;
    public static final int multiply = 2131362412;
    /**
     * nativeAdView_ad (2131362413), native_ad_big (2131362414) and native_ad_view (2131362415) are
     * consecutive but distinct. view_native_ad_view_group, much later, is another separate value.
     */
    public static final int nativeAdView_ad = 2131362413;
    public static final int native_ad_big = 2131362414;
    public static final int native_ad_view = 2131362415;
    public static final int navigation_header_container = 2131362416;
    public static final int network_info = 2131362417;
    public static final int never = 2131362418;
    public static final int noScroll = 2131362419;
    public static final int none = 2131362420;
    public static final int normal = 2131362421;
    public static final int notification_background = 2131362422;
    public static final int notification_main_column = 2131362423;
    public static final int notification_main_column_container = 2131362424;
    public static final int off = 2131362425;
    public static final int on = 2131362426;
    public static final int operator_country = 2131362427;
    public static final int outline = 2131362428;
    public static final int packed = 2131362429;
    public static final int parallax = 2131362430;
    /**
     * parent, parentPanel, parentRelative and parent_matrix hold 2131362431 to 2131362434. The
     * underscore form comes last because capitals precede '_'.
     */
    public static final int parent = 2131362431;
    public static final int parentPanel = 2131362432;
    public static final int parentRelative = 2131362433;
    public static final int parent_matrix = 2131362434;
    public static final int password_toggle = 2131362435;
    public static final int path = 2131362436;
    public static final int pathRelative = 2131362437;
    public static final int peekHeight = 2131362438;
    public static final int percent = 2131362439;
    public static final int permission_guide = 2131362440;
    public static final int pin = 2131362441;
    public static final int popColorPicker_CV_alphaSetBase = 2131362442;
    public static final int position = 2131362443;
    public static final int postLayout = 2131362444;
    public static final int profile = 2131362445;
    public static final int progress = 2131362446;
    public static final int progress_bar = 2131362447;
    public static final int progress_bg = 2131362448;
    public static final int progress_circular = 2131362449;
    public static final int progress_fg = 2131362450;
    public static final int progress_horizontal = 2131362451;
    public static final int radio = 2131362452;
    public static final int ram_info = 2131362453;
    public static final int rating_bar_ad = 2131362454;
    public static final int rating_num_ad = 2131362455;
    public static final int ratio = 2131362456;
    public static final int rb_capsule = 2131362457;
    public static final int rb_circle = 2131362458;
    public static final int rb_full = 2131362459;
    public static final int rb_hole = 2131362460;
    public static final int rb_notch = 2131362461;
    public static final int rb_rating = 2131362462;
    public static final int rb_water = 2131362463;
    public static final int rectangles = 2131362464;
    public static final int red_dot = 2131362465;
    public static final int refuse = 2131362466;
    public static final int reverseSawtooth = 2131362467;
    public static final int rg_border_settings = 2131362468;
    public static final int rg_hole_settings = 2131362469;
    public static final int right = 2131362470;
    public static final int right_icon = 2131362471;
    public static final int right_side = 2131362472;
    public static final int rl_compass = 2131362473;
    public static final int rl_flash_alert = 2131362474;
    public static final int rl_frequency = 2131362475;
    public static final int rl_info = 2131362476;
    public static final int rl_masking = 2131362477;
    public static final int rl_number_blinks = 2131362478;
    public static final int rl_shake_stop = 2131362479;
    public static final int rounded = 2131362480;
    public static final int row_index_key = 2131362481;
    public static final int rvAreaCode = 2131362482;
    public static final int rvBlockLog = 2131362483;
    public static final int rvBlockNumber = 2131362484;
    public static final int rvContact = 2131362485;
    public static final int rvIsdCode = 2131362486;
    public static final int rv_border_style = 2131362487;
    public static final int rv_call_log = 2131362488;
    public static final int rv_color = 2131362489;
    /**
     * rv_history is a blank final assigned 2131362490 in the static block, between rv_color
     * (2131362489) and rv_info (2131362491).
     */
    public static final int rv_history;
    public static final int rv_info = 2131362491;
    /**
     * rv_search is assigned 2131362492. Because rv_info sits between it and rv_history, these two
     * blank finals are not adjacent in value.
     */
    public static final int rv_search;
    public static final int rv_theme = 2131362493;
    public static final int satellite = 2131362494;
    public static final int save_non_transition_alpha = 2131362495;
    public static final int save_overlay_view = 2131362496;
    public static final int sawtooth = 2131362497;
    public static final int sb_bottom_radius = 2131362498;
    public static final int sb_bottom_screen = 2131362499;
    public static final int sb_bottom_width = 2131362500;
    public static final int sb_frequency = 2131362501;
    public static final int sb_height = 2131362502;
    public static final int sb_hole_height = 2131362503;
    public static final int sb_hole_width = 2131362504;
    public static final int sb_size = 2131362505;
    public static final int sb_speed = 2131362506;
    public static final int sb_top_radius = 2131362507;
    public static final int sb_top_screen = 2131362508;
    public static final int sb_top_width = 2131362509;
    public static final int sb_water_bottom_radius = 2131362510;
    public static final int sb_water_height = 2131362511;
    public static final int sb_water_top_radius = 2131362512;
    public static final int sb_water_top_width = 2131362513;
    public static final int sb_width = 2131362514;
    public static final int scale = 2131362515;
    public static final int screen = 2131362516;
    public static final int screen_info = 2131362517;
    public static final int scroll = 2131362518;
    public static final int scrollIndicatorDown = 2131362519;
    public static final int scrollIndicatorUp = 2131362520;
    /**
     * scrollView, scroll_view, scrollable and scrollview are four different fields holding
     * 2131362521 to 2131362524. They sort by the character after 'scroll': 'V' (86), '_' (95), 'a'
     * (97) and 'v' (118).
     */
    public static final int scrollView = 2131362521;
    public static final int scroll_view = 2131362522;
    public static final int scrollable = 2131362523;
    public static final int scrollview = 2131362524;
    public static final int search_badge = 2131362525;
    public static final int search_bar = 2131362526;
    public static final int search_button = 2131362527;
    public static final int search_close_btn = 2131362528;
    public static final int search_edit_frame = 2131362529;
    public static final int search_go_btn = 2131362530;
    public static final int search_mag_icon = 2131362531;
    public static final int search_plate = 2131362532;
    public static final int search_src_text = 2131362533;
    public static final int search_voice_btn = 2131362534;
    public static final int select_dialog_listview = 2131362535;
    public static final int selected = 2131362536;
    public static final int selected_view = 2131362537;
    public static final int shadow_border_settings = 2131362538;
    public static final int shadow_border_style = 2131362539;
    public static final int shadow_color_list = 2131362540;
    public static final int shadow_run_style = 2131362541;
    public static final int shadow_screen_shape = 2131362542;
    public static final int shape_view = 2131362543;
    public static final int shortcut = 2131362544;
    public static final int showCustom = 2131362545;
    public static final int showHome = 2131362546;
    public static final int showTitle = 2131362547;
    public static final int sin = 2131362548;
    public static final int skipCollapsed = 2131362549;
    public static final int slide = 2131362550;
    public static final int smallLabel = 2131362551;
    public static final int snackbar_action = 2131362552;
    public static final int snackbar_text = 2131362553;
    public static final int snap = 2131362554;
    public static final int snapMargins = 2131362555;
    public static final int sp_2 = 2131362556;
    public static final int space = 2131362557;
    /**
     * The numbered space fields sort character by character, so space10 comes right after space1.
     * That gives space0 2131362558, space1 2131362559, space10 2131362560 and space2 2131362561.
     * There is no space4, space6, space7 or space9.
     */
    public static final int space0 = 2131362558;
    public static final int space1 = 2131362559;
    public static final int space10 = 2131362560;
    public static final int space2 = 2131362561;
    public static final int space3 = 2131362562;
    public static final int space5 = 2131362563;
    public static final int space8 = 2131362564;
    /**
     * space_bottom follows space8 because digits sort before '_'. spacer, several fields on, comes
     * after every space_ name because '_' (95) sorts before 'r' (114).
     */
    public static final int space_bottom = 2131362565;
    public static final int space_hole = 2131362566;
    public static final int space_joystick = 2131362567;
    /**
     * space_leftTop (2131362568) and space_leftTop1 (2131362569) are adjacent, as are
     * space_rightBottom and space_rightBottom1, because each shorter name is a prefix of the
     * longer one.
     */
    public static final int space_leftTop = 2131362568;
    public static final int space_leftTop1 = 2131362569;
    public static final int space_map = 2131362570;
    public static final int space_rightBottom = 2131362571;
    public static final int space_rightBottom1 = 2131362572;
    public static final int space_star = 2131362573;
    public static final int space_water5 = 2131362574;
    public static final int spacer = 2131362575;
    public static final int spline = 2131362576;
    public static final int split_action_bar = 2131362577;
    public static final int spread = 2131362578;
    public static final int spread_inside = 2131362579;
    public static final int square = 2131362580;
    public static final int src_atop = 2131362581;
    public static final int src_in = 2131362582;
    public static final int src_over = 2131362583;
    public static final int standard = 2131362584;
    public static final int start = 2131362585;
    public static final int startHorizontal = 2131362586;
    public static final int startVertical = 2131362587;
    public static final int staticLayout = 2131362588;
    public static final int staticPostLayout = 2131362589;
    public static final int status_bar_latest_event_content = 2131362590;
    public static final int stop = 2131362591;
    public static final int stretch = 2131362592;
    public static final int submenuarrow = 2131362593;
    public static final int submit_area = 2131362594;
    public static final int sup_layout = 2131362595;
    public static final int svga_iv = 2131362596;
    public static final int switch_call_blocker = 2131362597;
    public static final int switch_flash_alert = 2131362598;
    public static final int switch_flash_shake = 2131362599;
    public static final int switch_notification = 2131362600;
    public static final int switch_permission = 2131362601;
    public static final int switch_theme = 2131362602;
    public static final int tabLayout = 2131362603;
    public static final int tabMode = 2131362604;
    public static final int tag_accessibility_actions = 2131362605;
    public static final int tag_accessibility_clickable_spans = 2131362606;
    public static final int tag_accessibility_heading = 2131362607;
    public static final int tag_accessibility_pane_title = 2131362608;
    public static final int tag_on_apply_window_listener = 2131362609;
    public static final int tag_on_receive_content_listener = 2131362610;
    public static final int tag_on_receive_content_mime_types = 2131362611;
    public static final int tag_screen_reader_focusable = 2131362612;
    public static final int tag_state_description = 2131362613;
    public static final int tag_transition_group = 2131362614;
    public static final int tag_unhandled_key_event_manager = 2131362615;
    public static final int tag_unhandled_key_listeners = 2131362616;
    public static final int tag_window_insets_animation_callback = 2131362617;
    public static final int terrain = 2131362618;
    public static final int test_checkbox_android_button_tint = 2131362619;
    public static final int test_checkbox_app_button_tint = 2131362620;
    public static final int test_radiobutton_android_button_tint = 2131362621;
    public static final int test_radiobutton_app_button_tint = 2131362622;
    /**
     * text and text2 are 2131362623 and 2131362624. The capital-letter continuations such as
     * textEnd come next, then the text_input names, then the textinput names, following
     * character-code order.
     */
    public static final int text = 2131362623;
    public static final int text2 = 2131362624;
    public static final int textEnd = 2131362625;
    public static final int textSpacerNoButtons = 2131362626;
    public static final int textSpacerNoTitle = 2131362627;
    public static final int textStart = 2131362628;
    public static final int text_input_end_icon = 2131362629;
    public static final int text_input_start_icon = 2131362630;
    public static final int textinput_counter = 2131362631;
    public static final int textinput_error = 2131362632;
    public static final int textinput_helper_text = 2131362633;
    public static final int textinput_placeholder = 2131362634;
    public static final int textinput_prefix_text = 2131362635;
    public static final int textinput_suffix_text = 2131362636;
    public static final int thumb = 2131362637;
    public static final int time = 2131362638;
    public static final int title = 2131362639;
    public static final int titleDividerNoCustom = 2131362640;
    public static final int title_container = 2131362641;
    public static final int title_template = 2131362642;
    public static final int toggle = 2131362643;
    public static final int top = 2131362644;
    public static final int topPanel = 2131362645;
    public static final int top_bg = 2131362646;
    public static final int touch_outside = 2131362647;
    public static final int transitionToEnd = 2131362648;
    public static final int transitionToStart = 2131362649;
    public static final int transition_current_scene = 2131362650;
    public static final int transition_layout_save = 2131362651;
    public static final int transition_position = 2131362652;
    public static final int transition_scene_layoutid_cache = 2131362653;
    public static final int transition_transform = 2131362654;
    public static final int triangle = 2131362655;
    /**
     * tvAdd (2131362656) and tv_add (2131362706) are separate fields fifty values apart. Every
     * camel-case tv name sorts before every tv_ name.
     */
    public static final int tvAdd = 2131362656;
    public static final int tvAddEdit = 2131362657;
    public static final int tvAreaCode = 2131362658;
    public static final int tvAreaCodes = 2131362659;
    public static final int tvAreaName = 2131362660;
    public static final int tvBlock = 2131362661;
    public static final int tvCall = 2131362662;
    public static final int tvCallerId = 2131362663;
    public static final int tvCallerLocator = 2131362664;
    public static final int tvCancel = 2131362665;
    public static final int tvContactName = 2131362666;
    public static final int tvContacts = 2131362667;
    public static final int tvCountry = 2131362668;
    public static final int tvCountryFull = 2131362669;
    public static final int tvCountryInfo = 2131362670;
    public static final int tvDesc = 2131362671;
    public static final int tvDesc1 = 2131362672;
    public static final int tvDesc2 = 2131362673;
    public static final int tvFeedback = 2131362674;
    public static final int tvGrant = 2131362675;
    public static final int tvIsdCode = 2131362676;
    public static final int tvLink0 = 2131362677;
    public static final int tvLink1 = 2131362678;
    public static final int tvLink2 = 2131362679;
    public static final int tvLoading = 2131362680;
    public static final int tvLoc = 2131362681;
    public static final int tvLocation = 2131362682;
    public static final int tvManuallyTitle = 2131362683;
    public static final int tvMobile = 2131362684;
    public static final int tvName = 2131362685;
    public static final int tvNotification = 2131362686;
    public static final int tvNumber = 2131362687;
    public static final int tvPermContact = 2131362688;
    public static final int tvPlsSelect = 2131362689;
    public static final int tvPrivacy = 2131362690;
    public static final int tvPromote = 2131362691;
    public static final int tvSMS = 2131362692;
    public static final int tvSettings = 2131362693;
    public static final int tvShare = 2131362694;
    public static final int tvStart = 2131362695;
    public static final int tvTime1 = 2131362696;
    public static final int tvTime2 = 2131362697;
    public static final int tvTitle = 2131362698;
    public static final int tvWelcome = 2131362699;
    public static final int tv_ad_adviser = 2131362700;
    public static final int tv_ad_call_to_action = 2131362701;
    public static final int tv_ad_content = 2131362702;
    public static final int tv_ad_head_line = 2131362703;
    public static final int tv_ad_no = 2131362704;
    public static final int tv_ad_text = 2131362705;
    /**
     * tv_add sorts after tv_ad_text because, after the shared 'tv_ad', the next characters compare
     * as '_' (95) against 'd' (100).
     */
    public static final int tv_add = 2131362706;
    public static final int tv_address = 2131362707;
    public static final int tv_anti_clockwise = 2131362708;
    public static final int tv_applied = 2131362709;
    public static final int tv_area_code = 2131362710;
    public static final int tv_attr = 2131362711;
    public static final int tv_bearing = 2131362712;
    public static final int tv_block = 2131362713;
    public static final int tv_border_color = 2131362714;
    public static final int tv_border_settings = 2131362715;
    public static final int tv_border_style = 2131362716;
    public static final int tv_bottom_radius = 2131362717;
    public static final int tv_bottom_screen = 2131362718;
    public static final int tv_bottom_width = 2131362719;
    public static final int tv_call_blocker = 2131362720;
    public static final int tv_call_locator = 2131362721;
    public static final int tv_call_log = 2131362722;
    public static final int tv_capsule = 2131362723;
    public static final int tv_carrier = 2131362724;
    public static final int tv_circle = 2131362725;
    /**
     * tv_clear is assigned 2131362726 in the static block, between tv_circle (2131362725) and
     * tv_clockwise (2131362727).
     */
    public static final int tv_clear;
    public static final int tv_clockwise = 2131362727;
    public static final int tv_compass = 2131362728;
    public static final int tv_contacts = 2131362729;
    public static final int tv_content = 2131362730;
    public static final int tv_copy = 2131362731;
    public static final int tv_creating = 2131362732;
    public static final int tv_current = 2131362733;
    public static final int tv_data_usage = 2131362734;
    public static final int tv_date = 2131362735;
    public static final int tv_dear = 2131362736;
    public static final int tv_des = 2131362737;
    public static final int tv_describe_ad = 2131362738;
    public static final int tv_description = 2131362739;
    public static final int tv_detail = 2131362740;
    public static final int tv_device = 2131362741;
    public static final int tv_empty = 2131362742;
    /**
     * tv_end gets 2131362743 in the static block, one above tv_empty and one below tv_exit.
     */
    public static final int tv_end;
    public static final int tv_exit = 2131362744;
    public static final int tv_explore = 2131362745;
    public static final int tv_feedback = 2131362746;
    public static final int tv_find_location = 2131362747;
    /**
     * tv_find_route gets 2131362748, directly after the compile-time constant tv_find_location
     * (2131362747). Their values are adjacent, but callers read them differently: one is copied in
     * at compile time and the other is loaded after initialization.
     */
    public static final int tv_find_route;
    public static final int tv_flash = 2131362749;
    public static final int tv_full = 2131362750;
    public static final int tv_gps = 2131362751;
    public static final int tv_gps_ad_bg = 2131362752;
    public static final int tv_height = 2131362753;
    public static final int tv_hole = 2131362754;
    public static final int tv_hole_height = 2131362755;
    public static final int tv_hole_settings = 2131362756;
    public static final int tv_hole_width = 2131362757;
    public static final int tv_info = 2131362758;
    public static final int tv_lat_lon = 2131362759;
    public static final int tv_latitude = 2131362760;
    public static final int tv_live_theme = 2131362761;
    public static final int tv_loading = 2131362762;
    public static final int tv_location = 2131362763;
    public static final int tv_location_history = 2131362764;
    public static final int tv_longtitude = 2131362765;
    public static final int tv_main_ad_gps_tag = 2131362766;
    public static final int tv_main_ad_radar_tag = 2131362767;
    public static final int tv_name = 2131362768;
    public static final int tv_negative = 2131362769;
    public static final int tv_no = 2131362770;
    public static final int tv_no_call_log = 2131362771;
    public static final int tv_no_call_log_des = 2131362772;
    public static final int tv_no_result = 2131362773;
    public static final int tv_notch = 2131362774;
    public static final int tv_num = 2131362775;
    public static final int tv_number = 2131362776;
    public static final int tv_permission = 2131362777;
    public static final int tv_permission_des = 2131362778;
    public static final int tv_permission_name = 2131362779;
    public static final int tv_permission_route = 2131362780;
    public static final int tv_phone_info = 2131362781;
    public static final int tv_position = 2131362782;
    public static final int tv_positive = 2131362783;
    public static final int tv_privacy_policy = 2131362784;
    public static final int tv_progress = 2131362785;
    public static final int tv_question = 2131362786;
    public static final int tv_radar = 2131362787;
    public static final int tv_radar_ad_bg = 2131362788;
    public static final int tv_route = 2131362789;
    public static final int tv_run_style = 2131362790;
    public static final int tv_save = 2131362791;
    public static final int tv_score = 2131362792;
    public static final int tv_screen_shape = 2131362793;
    public static final int tv_search = 2131362794;
    public static final int tv_search_big = 2131362795;
    public static final int tv_share = 2131362796;
    public static final int tv_size = 2131362797;
    public static final int tv_sms = 2131362798;
    public static final int tv_speed = 2131362799;
    public static final int tv_speedometer = 2131362800;
    /**
     * tv_start, assigned 2131362801, is the last blank final in declaration order. Every field
     * after it, from tv_system onward, is a compile-time constant.
     */
    public static final int tv_start;
    public static final int tv_system = 2131362802;
    public static final int tv_test = 2131362803;
    public static final int tv_title = 2131362804;
    public static final int tv_title_ad = 2131362805;
    public static final int tv_tools = 2131362806;
    public static final int tv_top_radius = 2131362807;
    public static final int tv_top_screen = 2131362808;
    public static final int tv_top_width = 2131362809;
    public static final int tv_type = 2131362810;
    public static final int tv_value = 2131362811;
    public static final int tv_water = 2131362812;
    public static final int tv_water_bottom_radius = 2131362813;
    public static final int tv_water_height = 2131362814;
    public static final int tv_water_top_radius = 2131362815;
    public static final int tv_water_top_width = 2131362816;
    public static final int tv_width = 2131362817;
    public static final int unchecked = 2131362818;
    public static final int uniform = 2131362819;
    public static final int unlabeled = 2131362820;
    public static final int up = 2131362821;
    public static final int useLogo = 2131362822;
    public static final int video_view = 2131362823;
    public static final int view = 2131362824;
    public static final int viewPager = 2131362825;
    public static final int view_native_ad_view_group = 2131362826;
    public static final int view_offset_helper = 2131362827;
    public static final int view_speedmeter = 2131362828;
    public static final int visible = 2131362829;
    public static final int visible_removing_fragment_view_tag = 2131362830;
    public static final int wide = 2131362831;
    public static final int withText = 2131362832;
    public static final int withinBounds = 2131362833;
    public static final int wrap = 2131362834;
    public static final int wrap_content = 2131362835;
    /**
     * zero_corner_chip closes the run at 2131362836, which is 1044 above ALT's 2131361792, so the
     * 1045 fields cover 1045 distinct values. That largest value is 16120811 below
     * Integer.MAX_VALUE (2147483647), so every value fits in an int without turning negative.
     */
    public static final int zero_corner_chip = 2131362836;

    // These ids are assigned at class initialization rather than as compile-time constants.
    static {
        // Each blank final must be assigned exactly once here: a second assignment, or leaving one
        // unassigned, stops the class from compiling. None of these lines reads another field, so
        // their order within the block changes no result.
        et_search = 2131362106;
        // Reading any of these eighteen fields from another class first initializes this class,
        // which runs this block. Reading only the constant-initialized fields does not, since
        // their values are already copied into the caller.
        group_empty = 2131362151;
        group_no_result = 2131362156;
        group_search = 2131362162;
        // The assignments follow the same name order as the declarations, so each value here is
        // larger than the one on the line before it, rising from 2131362106 to 2131362801.
        ivBack = 2131362201;
        iv_cycle = 2131362239;
        iv_drive = 2131362243;
        // iv_search, iv_search_close and iv_search_hint take three consecutive values here,
        // matching their three adjacent declarations.
        iv_search = 2131362270;
        iv_search_close = 2131362271;
        iv_search_hint = 2131362272;
        iv_switch = 2131362279;
        iv_walk = 2131362286;
        // rv_history and rv_search differ by two, 2131362490 and 2131362492, because rv_info's
        // constant 2131362491 lies between them.
        rv_history = 2131362490;
        rv_search = 2131362492;
        tv_clear = 2131362726;
        tv_end = 2131362743;
        tv_find_route = 2131362748;
        // tv_start is the highest value assigned in this block. Each value written here fills a
        // slot that no declared constant holds, so none collides with another field.
        tv_start = 2131362801;
    }
}
