package io.homeassistant.companion.android.common;

public final class R {

    private R() {
    }

    public static final class color {

        private color() {
        }

        public static int colorAccent = 2131099701;

        public static int colorActionBar = 2131099702;

        public static int colorActionBarPopupBackground = 2131099703;

        public static int colorAlertInfo = 2131099704;

        public static int colorAlertWarning = 2131099705;

        public static int colorBackground = 2131099706;

        public static int colorCodeBackground = 2131099707;

        public static int colorDeviceControlsCamera = 2131099708;

        public static int colorDeviceControlsDefaultOn = 2131099709;

        public static int colorDeviceControlsLightOn = 2131099710;

        public static int colorDeviceControlsOff = 2131099711;

        public static int colorDeviceControlsThermostatHeat = 2131099712;

        public static int colorDialogBackground = 2131099713;

        public static int colorDialogMessage = 2131099714;

        public static int colorDialogTitle = 2131099715;

        public static int colorDynamicWidgetBackground = 2131099716;

        public static int colorDynamicWidgetOnBackground = 2131099717;

        public static int colorDynamicWidgetPrimary = 2131099718;

        public static int colorHeadline1 = 2131099719;

        public static int colorHeadline2 = 2131099720;

        public static int colorIcon = 2131099721;

        public static int colorLaunchScreenBackground = 2131099722;

        public static int colorLauncherBackground = 2131099723;

        public static int colorOnAlertInfo = 2131099724;

        public static int colorOnAlertSuccess = 2131099725;

        public static int colorOnAlertWarning = 2131099726;

        public static int colorOnBackground = 2131099727;

        public static int colorOnPrimary = 2131099728;

        public static int colorOnSurfaceVariant = 2131099729;

        public static int colorPreferenceSuggestion = 2131099730;

        public static int colorPrimary = 2131099731;

        public static int colorPrimaryDark = 2131099732;

        public static int colorSensorIconEnabled = 2131099733;

        public static int colorSensorTopBackground = 2131099734;

        public static int colorSensorTopEnabled = 2131099735;

        public static int colorSpeechText = 2131099736;

        public static int colorSurface = 2131099737;

        public static int colorSwitchUncheckedThumb = 2131099738;

        public static int colorWarning = 2131099739;

        public static int colorWidgetButtonBackground = 2131099740;

        public static int colorWidgetButtonLabel = 2131099741;

        public static int colorWidgetButtonLabelBlack = 2131099742;

        public static int colorWidgetButtonLabelWhite = 2131099743;

        public static int colorYellow = 2131099744;
    }

    public static final class drawable {

        private drawable() {
        }

        public static int ic_assist_launcher_foreground = 2131230970;

        public static int ic_baseline_video_settings_24 = 2131230972;

        public static int ic_casita = 2131230982;

        public static int ic_color_lens_24dp = 2131230995;

        public static int ic_edit = 2131231000;

        public static int ic_fullscreen = 2131231007;

        public static int ic_globe = 2131231010;

        public static int ic_languages = 2131231016;

        public static int ic_nfc = 2131231039;

        public static int ic_notes = 2131231041;

        public static int ic_notification_history = 2131231043;

        public static int ic_notifications = 2131231045;

        public static int ic_phone_check = 2131231047;

        public static int ic_priority = 2131231053;

        public static int ic_shortcut = 2131231065;

        public static int ic_stat_ic_notification = 2131231066;

        public static int ic_stat_ic_notification_blue = 2131231067;

        public static int ic_tile = 2131231072;

        public static int ic_timeout = 2131231073;

        public static int leak = 2131231086;

        public static int ohf_lockup_inline_monochrome = 2131231295;
    }

    public static final class plurals {

        private plurals() {
        }

        public static int entities_found = 2131755008;

        public static int interval_hours = 2131755009;

        public static int interval_minutes = 2131755010;

        public static int interval_seconds = 2131755011;

        public static int n_entities = 2131755013;
    }

    public static final class raw {

        private raw() {
        }

        public static int assist_listening_chime = 2131820545;
    }

    public static final class string {

        private string() {
        }

        public static int aa_change_server = 2131886081;

        public static int aa_connection_error_message = 2131886082;

        public static int aa_connection_error_title = 2131886083;

        public static int aa_driving_optimized_change = 2131886084;

        public static int aa_favorites = 2131886085;

        public static int aa_favorites_summary = 2131886086;

        public static int aa_launch_native = 2131886087;

        public static int aa_navigation = 2131886088;

        public static int aa_no_entities_with_locations = 2131886089;

        public static int aa_set_favorites = 2131886090;

        public static int account = 2131886118;

        public static int accuracy = 2131886119;

        public static int action_failure = 2131886120;
        public static int action_reply = 2131886121;

        public static int activate = 2131886122;

        public static int activity_intent_error = 2131886123;

        public static int add_action_data_field = 2131886124;

        public static int add_device = 2131886125;

        public static int add_favorite = 2131886126;

        public static int add_shortcut = 2131886127;

        public static int add_ssid = 2131886128;

        public static int add_ssid_name_suggestion = 2131886129;

        public static int add_to_android_auto_driving_favorite = 2131886130;

        public static int add_to_android_auto_favorite = 2131886131;

        public static int add_to_android_auto_success = 2131886132;

        public static int add_to_camera_widget = 2131886133;

        public static int add_to_entity_widget = 2131886134;

        public static int add_to_media_player_widget = 2131886135;

        public static int add_to_shortcut = 2131886136;

        public static int add_to_shortcut_limit = 2131886137;

        public static int add_to_tile = 2131886138;

        public static int add_to_todo_widget = 2131886139;

        public static int add_to_watch_favorite = 2131886140;

        public static int add_to_watch_favorite_disconnected = 2131886141;

        public static int add_widget = 2131886142;

        public static int advanced = 2131886143;

        public static int alarm_control_panels = 2131886144;

        public static int all_entities = 2131886145;

        public static int all_results = 2131886146;

        public static int allow = 2131886147;

        public static int always_show_first_view_on_app_start = 2131886148;

        public static int always_show_first_view_on_app_start_summary = 2131886149;

        public static int android_automotive = 2131886150;

        public static int android_automotive_favorites = 2131886151;

        public static int app_name = 2131886155;

        public static int app_version_info = 2131886157;

        public static int application_version = 2131886159;

        public static int areas = 2131886160;

        public static int assist = 2131886161;

        public static int assist_change_pipeline = 2131886162;

        public static int assist_connnect = 2131886163;

        public static int assist_default_assistant_disabled = 2131886164;

        public static int assist_default_assistant_enabled = 2131886165;

        public static int assist_default_assistant_title = 2131886166;

        public static int assist_enter_a_request = 2131886167;

        public static int assist_enter_text = 2131886168;

        public static int assist_error = 2131886169;

        public static int assist_for_android = 2131886170;

        public static int assist_how_can_i_assist = 2131886171;

        public static int assist_last_used_pipeline = 2131886172;

        public static int assist_listening_channel = 2131886173;

        public static int assist_listening_channel_description = 2131886174;

        public static int assist_listening_chime_enable = 2131886175;

        public static int assist_listening_title = 2131886176;

        public static int assist_listening_wakeword = 2131886177;

        public static int assist_log_in = 2131886178;

        public static int assist_manage_pipelines = 2131886179;

        public static int assist_permission = 2131886180;

        public static int assist_permission_microphone_required = 2131886181;

        public static int assist_pipeline = 2131886182;

        public static int assist_preferred_pipeline = 2131886183;

        public static int assist_send_text = 2131886184;

        public static int assist_set_default = 2131886185;

        public static int assist_shortcut = 2131886186;

        public static int assist_start_listening = 2131886187;

        public static int assist_stop_listening = 2131886188;

        public static int assist_summary = 2131886189;

        public static int assist_wake_word_battery_warning = 2131886190;

        public static int assist_wake_word_detected = 2131886191;

        public static int assist_wake_word_enable = 2131886192;

        public static int assist_wake_word_model = 2131886193;

        public static int assist_wake_word_stop_test = 2131886194;

        public static int assist_wake_word_test = 2131886195;

        public static int assist_wake_word_test_hint = 2131886196;

        public static int assist_wake_word_title = 2131886197;

        public static int attempting_authentication = 2131886198;

        public static int attempting_connection = 2131886199;

        public static int attempting_registration = 2131886200;

        public static int attributes = 2131886201;

        public static int auth_cancel = 2131886202;

        public static int auth_error_message = 2131886204;

        public static int auth_request = 2131886205;

        public static int auth_request_rejected = 2131886206;

        public static int automation = 2131886207;

        public static int autoplay_video = 2131886208;

        public static int autoplay_video_summary = 2131886209;

        public static int available_as_assistant_app = 2131886210;

        public static int back = 2131886211;

        public static int background_access_disabled = 2131886212;

        public static int background_access_enabled = 2131886213;

        public static int background_access_title = 2131886214;

        public static int barcode_camera_permission_action = 2131886215;

        public static int barcode_camera_permission_message = 2131886216;

        public static int barcode_camera_permission_title = 2131886217;

        public static int basic_sensor_name_active_calories_burned = 2131886219;

        public static int basic_sensor_name_active_notification_count = 2131886220;

        public static int basic_sensor_name_activity = 2131886221;

        public static int basic_sensor_name_alarm = 2131886222;

        public static int basic_sensor_name_android_auto = 2131886223;

        public static int basic_sensor_name_android_os_security_patch = 2131886224;

        public static int basic_sensor_name_android_os_version = 2131886225;

        public static int basic_sensor_name_app_importance = 2131886226;

        public static int basic_sensor_name_app_inactive = 2131886227;

        public static int basic_sensor_name_app_memory = 2131886228;

        public static int basic_sensor_name_app_rx_gb = 2131886229;

        public static int basic_sensor_name_app_standby = 2131886230;

        public static int basic_sensor_name_app_tx_gb = 2131886231;

        public static int basic_sensor_name_basal_body_temperature = 2131886232;

        public static int basic_sensor_name_basal_metabolic_rate = 2131886233;

        public static int basic_sensor_name_battery_cycles = 2131886234;

        public static int basic_sensor_name_battery_health = 2131886235;

        public static int basic_sensor_name_battery_level = 2131886236;

        public static int basic_sensor_name_battery_power = 2131886237;

        public static int basic_sensor_name_battery_state = 2131886238;

        public static int basic_sensor_name_battery_temperature = 2131886239;

        public static int basic_sensor_name_blood_glucose = 2131886240;

        public static int basic_sensor_name_bluetooth = 2131886241;

        public static int basic_sensor_name_bluetooth_ble_beacon_monitor = 2131886242;

        public static int basic_sensor_name_bluetooth_ble_emitter = 2131886243;

        public static int basic_sensor_name_bluetooth_state = 2131886244;

        public static int basic_sensor_name_body_fat = 2131886245;

        public static int basic_sensor_name_body_temperature = 2131886246;

        public static int basic_sensor_name_body_water_mass = 2131886247;

        public static int basic_sensor_name_bone_mass = 2131886248;

        public static int basic_sensor_name_car_battery = 2131886250;

        public static int basic_sensor_name_car_charging_status = 2131886251;

        public static int basic_sensor_name_car_ev_connector_type = 2131886252;

        public static int basic_sensor_name_car_fuel = 2131886253;

        public static int basic_sensor_name_car_fuel_type = 2131886254;

        public static int basic_sensor_name_car_name = 2131886255;

        public static int basic_sensor_name_car_odometer = 2131886256;

        public static int basic_sensor_name_car_range_remaining = 2131886257;

        public static int basic_sensor_name_car_speed = 2131886258;

        public static int basic_sensor_name_charger_type = 2131886259;

        public static int basic_sensor_name_charging = 2131886260;

        public static int basic_sensor_name_current_time_zone = 2131886261;

        public static int basic_sensor_name_current_version = 2131886262;

        public static int basic_sensor_name_daily_elevation_gained = 2131886263;

        public static int basic_sensor_name_device_locked = 2131886264;

        public static int basic_sensor_name_device_secure = 2131886265;

        public static int basic_sensor_name_diastolic_blood_pressure = 2131886266;

        public static int basic_sensor_name_doze = 2131886267;

        public static int basic_sensor_name_external_storage = 2131886268;

        public static int basic_sensor_name_geolocation = 2131886269;

        public static int basic_sensor_name_headset_mounted = 2131886270;

        public static int basic_sensor_name_heart_rate_variability = 2131886271;

        public static int basic_sensor_name_height = 2131886272;

        public static int basic_sensor_name_high_accuracy_interval = 2131886273;

        public static int basic_sensor_name_high_accuracy_mode = 2131886274;

        public static int basic_sensor_name_hotspot_state = 2131886275;

        public static int basic_sensor_name_hydration = 2131886276;

        public static int basic_sensor_name_interactive = 2131886277;

        public static int basic_sensor_name_internal_storage = 2131886278;

        public static int basic_sensor_name_ip6_addresses = 2131886279;

        public static int basic_sensor_name_keyguard_locked = 2131886280;

        public static int basic_sensor_name_keyguard_secure = 2131886281;

        public static int basic_sensor_name_last_notification = 2131886282;

        public static int basic_sensor_name_last_reboot = 2131886283;

        public static int basic_sensor_name_last_removed_notification = 2131886284;

        public static int basic_sensor_name_last_update = 2131886285;

        public static int basic_sensor_name_last_used_app = 2131886286;

        public static int basic_sensor_name_lean_body_mass = 2131886287;

        public static int basic_sensor_name_location_accurate = 2131886288;

        public static int basic_sensor_name_location_background = 2131886289;

        public static int basic_sensor_name_location_zone = 2131886290;

        public static int basic_sensor_name_media_session = 2131886291;

        public static int basic_sensor_name_mobile_data = 2131886292;

        public static int basic_sensor_name_mobile_data_roaming = 2131886293;

        public static int basic_sensor_name_mobile_rx_gb = 2131886294;

        public static int basic_sensor_name_mobile_tx_gb = 2131886295;

        public static int basic_sensor_name_network_type = 2131886296;

        public static int basic_sensor_name_nfc_state = 2131886297;

        public static int basic_sensor_name_oxygen_saturation = 2131886298;

        public static int basic_sensor_name_phone = 2131886299;

        public static int basic_sensor_name_power_save = 2131886300;

        public static int basic_sensor_name_public_ip = 2131886301;

        public static int basic_sensor_name_remaining_charge_time = 2131886302;

        public static int basic_sensor_name_respiratory_rate = 2131886303;

        public static int basic_sensor_name_resting_heart_rate = 2131886304;

        public static int basic_sensor_name_screen_brightness = 2131886305;

        public static int basic_sensor_name_sim1 = 2131886306;

        public static int basic_sensor_name_sim2 = 2131886307;

        public static int basic_sensor_name_sim_1_data_network_type = 2131886308;

        public static int basic_sensor_name_sim_1_signal_strength = 2131886309;

        public static int basic_sensor_name_sim_2_data_network_type = 2131886310;

        public static int basic_sensor_name_sim_2_signal_strength = 2131886311;

        public static int basic_sensor_name_sleep_awake_duration = 2131886312;

        public static int basic_sensor_name_sleep_awake_in_bed_duration = 2131886313;

        public static int basic_sensor_name_sleep_confidence = 2131886314;

        public static int basic_sensor_name_sleep_deep_duration = 2131886315;

        public static int basic_sensor_name_sleep_duration = 2131886316;

        public static int basic_sensor_name_sleep_end = 2131886317;

        public static int basic_sensor_name_sleep_light_duration = 2131886318;

        public static int basic_sensor_name_sleep_out_of_bed_duration = 2131886319;

        public static int basic_sensor_name_sleep_rem_duration = 2131886320;

        public static int basic_sensor_name_sleep_segment = 2131886321;

        public static int basic_sensor_name_sleep_start = 2131886322;

        public static int basic_sensor_name_sleep_unknown_duration = 2131886323;

        public static int basic_sensor_name_sleep_unspecified_duration = 2131886324;

        public static int basic_sensor_name_systolic_blood_pressure = 2131886325;

        public static int basic_sensor_name_total_calories_burned = 2131886326;

        public static int basic_sensor_name_total_rx_gb = 2131886327;

        public static int basic_sensor_name_total_tx_gb = 2131886328;

        public static int basic_sensor_name_vo2_max = 2131886329;

        public static int basic_sensor_name_weight = 2131886330;

        public static int basic_sensor_name_wifi = 2131886331;

        public static int basic_sensor_name_wifi_bssid = 2131886332;

        public static int basic_sensor_name_wifi_frequency = 2131886333;

        public static int basic_sensor_name_wifi_ip = 2131886334;

        public static int basic_sensor_name_wifi_link_speed = 2131886335;

        public static int basic_sensor_name_wifi_signal = 2131886336;

        public static int basic_sensor_name_wifi_state = 2131886337;

        public static int beacon_scanning = 2131886340;

        public static int binary_sensor = 2131886341;

        public static int biometric_set_title = 2131886343;

        public static int biometric_title = 2131886344;

        public static int block_insecure_action_configure_home = 2131886353;

        public static int block_insecure_action_enable_location = 2131886354;

        public static int block_insecure_change_security_level = 2131886355;

        public static int block_insecure_content = 2131886356;

        public static int block_insecure_missing_home_setup = 2131886357;

        public static int block_insecure_missing_location = 2131886358;

        public static int block_insecure_open_settings = 2131886359;

        public static int block_insecure_retry = 2131886360;

        public static int block_insecure_title = 2131886361;

        public static int brightness = 2131886373;

        public static int broadcast_intent_error = 2131886374;

        public static int button_forward = 2131886375;

        public static int button_widget_desc = 2131886376;

        public static int button_widgets = 2131886377;

        public static int buttons = 2131886378;

        public static int camera = 2131886387;

        public static int camera_tile = 2131886388;

        public static int camera_tile_desc = 2131886389;

        public static int camera_tile_log_in = 2131886390;

        public static int camera_tile_n = 2131886391;

        public static int camera_tile_no_entity_yet = 2131886392;

        public static int camera_tile_no_tiles_yet = 2131886393;

        public static int camera_tiles = 2131886394;

        public static int camera_widget_desc = 2131886395;

        public static int camera_widgets = 2131886396;

        public static int cancel = 2131886397;

        public static int changelog_category_fixed = 2131886400;

        public static int changelog_category_improved = 2131886401;

        public static int changelog_category_new = 2131886402;

        public static int changelog_copy_release_url = 2131886403;

        public static int changelog_entry_assist_listening_chime = 2131886404;

        public static int changelog_entry_bug_fixes = 2131886405;

        public static int changelog_entry_edge_gestures = 2131886406;

        public static int changelog_entry_fix_media_player_widget = 2131886407;

        public static int changelog_entry_open = 2131886408;

        public static int changelog_got_it = 2131886409;

        public static int changelog_platform_app = 2131886410;

        public static int changelog_platform_automotive = 2131886411;

        public static int changelog_platform_this_device = 2131886412;

        public static int changelog_platform_wear = 2131886413;

        public static int changelog_screen_title = 2131886414;

        public static int changelog_show_full_changelog = 2131886415;

        public static int choose_entity = 2131886419;

        public static int clear_allowed_tags = 2131886420;

        public static int clear_allowed_tags_complete = 2131886421;

        public static int clear_favorites = 2131886422;

        public static int clear_search = 2131886423;

        public static int clear_text = 2131886424;

        public static int clear_webview_cache = 2131886426;

        public static int clear_webview_cache_active = 2131886427;

        public static int clear_webview_cache_failed = 2131886428;

        public static int clear_webview_cache_success = 2131886429;

        public static int climate_cooling = 2131886430;

        public static int climate_heating = 2131886431;

        public static int close = 2131886432;

        public static int collapse = 2131886435;

        public static int color_temp = 2131886436;

        public static int companion_app = 2131886455;

        public static int complication_entity_invalid = 2131886456;

        public static int complication_entity_state_content_description = 2131886457;

        public static int complication_entity_state_label = 2131886458;

        public static int complication_entity_state_preview = 2131886459;

        public static int config = 2131886460;

        public static int configure_action = 2131886461;

        public static int confirm_delete_all_notification_message = 2131886462;

        public static int confirm_delete_all_notification_title = 2131886463;

        public static int confirm_delete_this_notification_message = 2131886464;

        public static int confirm_delete_this_notification_title = 2131886465;

        public static int confirm_negative = 2131886469;

        public static int confirm_positive = 2131886470;

        public static int connect = 2131886471;

        public static int connection_check_dns = 2131886473;

        public static int connection_check_error_dns = 2131886474;

        public static int connection_check_error_dns_timeout = 2131886475;

        public static int connection_check_error_http_status = 2131886476;

        public static int connection_check_error_invalid_url = 2131886477;

        public static int connection_check_error_manifest = 2131886478;

        public static int connection_check_error_not_home_assistant = 2131886479;

        public static int connection_check_error_port = 2131886480;

        public static int connection_check_error_port_timeout = 2131886481;

        public static int connection_check_error_server = 2131886482;

        public static int connection_check_error_server_timeout = 2131886483;

        public static int connection_check_error_tls = 2131886484;

        public static int connection_check_error_tls_timeout = 2131886485;

        public static int connection_check_home_assistant = 2131886486;

        public static int connection_check_home_assistant_success = 2131886487;

        public static int connection_check_port = 2131886488;

        public static int connection_check_server = 2131886489;

        public static int connection_check_server_success = 2131886490;

        public static int connection_check_skipped = 2131886491;

        public static int connection_check_title = 2131886492;

        public static int connection_check_tls = 2131886493;

        public static int connection_check_tls_not_applicable = 2131886494;

        public static int connection_check_tls_success = 2131886495;

        public static int connection_error_discord_content_description = 2131886496;

        public static int connection_error_documentation_content_description = 2131886497;

        public static int connection_error_forum_content_description = 2131886498;

        public static int connection_error_github_content_description = 2131886499;

        public static int connection_error_help = 2131886500;

        public static int connection_error_more_details = 2131886501;

        public static int connection_error_more_details_description = 2131886502;

        public static int connection_error_more_details_description_content = 2131886503;

        public static int connection_error_more_details_error = 2131886504;

        public static int connection_error_unknown_error = 2131886505;

        public static int connection_error_url_info = 2131886506;

        public static int connection_screen_malformed_url = 2131886507;

        public static int connection_security_less_secure = 2131886508;

        public static int connection_security_level_default_summary = 2131886509;

        public static int connection_security_level_title = 2131886510;

        public static int connection_security_most_secure = 2131886511;

        public static int continue_connect = 2131886512;

        public static int continue_on_phone = 2131886513;

        public static int controls_setting_alert = 2131886514;

        public static int controls_setting_category = 2131886515;

        public static int controls_setting_choose_all = 2131886516;

        public static int controls_setting_choose_empty = 2131886517;

        public static int controls_setting_choose_none = 2131886518;

        public static int controls_setting_choose_setting = 2131886519;

        public static int controls_setting_dashboard_setting = 2131886520;

        public static int controls_setting_mode_builtin_info = 2131886521;

        public static int controls_setting_mode_builtin_title = 2131886522;

        public static int controls_setting_mode_panel_info = 2131886523;

        public static int controls_setting_panel = 2131886524;

        public static int controls_setting_summary = 2131886525;

        public static int controls_setting_title = 2131886526;

        public static int controls_structure_enabled = 2131886527;

        public static int covers = 2131886529;

        public static int crash_reporting = 2131886530;

        public static int crash_reporting_summary = 2131886531;

        public static int create_template = 2131886532;

        public static int database_event_failure = 2131886533;

        public static int database_migration_failed = 2131886534;

        public static int default_assistant_required = 2131886535;

        public static int default_launcher_prompt = 2131886538;

        public static int default_launcher_prompt_def = 2131886539;

        public static int delete = 2131886544;

        public static int delete_all_notifications = 2131886545;

        public static int delete_channel = 2131886546;

        public static int delete_shortcut = 2131886547;

        public static int description = 2131886550;

        public static int details = 2131886551;

        public static int device_name = 2131886554;

        public static int device_registration = 2131886555;

        public static int device_tracker = 2131886556;

        public static int disable = 2131886559;

        public static int disabled = 2131886561;

        public static int documentation = 2131886562;

        public static int domain_automation = 2131886563;

        public static int domain_button = 2131886564;

        public static int domain_camera = 2131886565;

        public static int domain_climate = 2131886566;

        public static int domain_cover = 2131886567;

        public static int domain_fan = 2131886568;

        public static int domain_humidifier = 2131886569;

        public static int domain_input_boolean = 2131886570;

        public static int domain_input_button = 2131886571;

        public static int domain_input_number = 2131886572;

        public static int domain_light = 2131886573;

        public static int domain_lock = 2131886574;

        public static int domain_number = 2131886575;

        public static int domain_remote = 2131886576;

        public static int domain_scene = 2131886577;

        public static int domain_script = 2131886578;

        public static int domain_siren = 2131886579;

        public static int domain_switch = 2131886580;

        public static int domain_vacuum = 2131886581;

        public static int downloads = 2131886582;

        public static int downloads_complete = 2131886583;

        public static int downloads_failed = 2131886584;

        public static int downloads_unnamed_file = 2131886585;

        public static int edit_channel = 2131886587;

        public static int empty_template = 2131886588;

        public static int enable_change_log_popup = 2131886591;

        public static int enable_change_log_popup_summary = 2131886592;

        public static int enable_sensor = 2131886597;

        public static int enable_sensor_missing_permission_activity_recognition = 2131886598;

        public static int enable_sensor_missing_permission_general = 2131886599;

        public static int enable_sensor_missing_permission_location = 2131886600;

        public static int enable_sensor_missing_permission_nearby_devices = 2131886601;

        public static int enable_sensor_missing_permission_phone = 2131886602;

        public static int enabled = 2131886603;

        public static int entity = 2131886606;

        public static int entity_attribute_checkbox = 2131886607;

        public static int entity_id_name = 2131886609;

        public static int entity_picker_add_entity = 2131886610;

        public static int entity_picker_loading_failed = 2131886611;

        public static int entity_picker_no_entity_found = 2131886612;

        public static int entity_picker_no_entity_found_for = 2131886613;

        public static int entity_state_widgets = 2131886614;

        public static int entity_widget_desc = 2131886615;

        public static int error_action_clear_credentials = 2131886617;

        public static int error_action_install_certificate = 2131886619;

        public static int error_action_remove_server = 2131886620;

        public static int error_action_update_webview = 2131886623;

        public static int error_auth_revoked = 2131886624;

        public static int error_connection_failed = 2131886625;

        public static int error_connection_failed_no_network = 2131886626;

        public static int error_connection_failed_to = 2131886627;

        public static int error_loading_entities = 2131886629;

        public static int error_ssl = 2131886655;

        public static int error_ssl_subresource = 2131886656;

        public static int error_ssl_subresource_host = 2131886657;

        public static int error_with_registration = 2131886658;

        public static int errors = 2131886659;

        public static int event_error = 2131886660;

        public static int exit = 2131886661;

        public static int expand = 2131886671;

        public static int experimental = 2131886673;

        public static int fail_to_navigate_to_uri = 2131886677;

        public static int failed_connection = 2131886678;

        public static int failed_phone_connection = 2131886679;

        public static int failed_registration = 2131886680;

        public static int failed_unsupported = 2131886681;

        public static int failed_watch_connection = 2131886682;

        public static int failed_watch_registration = 2131886683;

        public static int failure_send_favorites_wear = 2131886684;

        public static int fans = 2131886685;

        public static int favorite = 2131886686;

        public static int favorites = 2131886687;

        public static int feedback = 2131886689;

        public static int filter_notifications = 2131886690;

        public static int filter_sensors = 2131886691;

        public static int filter_sensors_all = 2131886692;

        public static int filter_sensors_disabled = 2131886693;

        public static int filter_sensors_enabled = 2131886694;

        public static int filter_updates = 2131886696;

        public static int fullscreen = 2131886707;

        public static int fullscreen_def = 2131886708;

        public static int general = 2131886710;

        public static int gesture_name_swipe_down_three = 2131886714;

        public static int gesture_name_swipe_down_two = 2131886715;

        public static int gesture_name_swipe_left_one_edge = 2131886716;

        public static int gesture_name_swipe_left_three = 2131886717;

        public static int gesture_name_swipe_left_two = 2131886718;

        public static int gesture_name_swipe_right_one_edge = 2131886719;

        public static int gesture_name_swipe_right_three = 2131886720;

        public static int gesture_name_swipe_right_two = 2131886721;

        public static int gesture_name_swipe_up_three = 2131886722;

        public static int gesture_name_swipe_up_two = 2131886723;

        public static int gestures = 2131886724;

        public static int gestures_action_navigate_dashboard = 2131886725;

        public static int gestures_action_navigate_forward = 2131886726;

        public static int gestures_action_navigate_open_in_browser = 2131886727;

        public static int gestures_action_navigate_reload = 2131886728;

        public static int gestures_action_open_app_developer = 2131886729;

        public static int gestures_action_open_app_settings = 2131886730;

        public static int gestures_action_open_assist = 2131886731;

        public static int gestures_action_quickbar_commands = 2131886732;

        public static int gestures_action_quickbar_default = 2131886733;

        public static int gestures_action_quickbar_devices = 2131886734;

        public static int gestures_action_quickbar_entities = 2131886735;

        public static int gestures_action_server_list = 2131886736;

        public static int gestures_action_server_next = 2131886737;

        public static int gestures_action_server_previous = 2131886738;

        public static int gestures_action_show_sidebar = 2131886739;

        public static int gestures_category_app = 2131886740;

        public static int gestures_category_navigation = 2131886741;

        public static int gestures_category_servers = 2131886742;

        public static int gestures_description = 2131886743;

        public static int gestures_direction_down = 2131886744;

        public static int gestures_direction_left = 2131886745;

        public static int gestures_direction_right = 2131886746;

        public static int gestures_direction_up = 2131886747;

        public static int gestures_pointers_one = 2131886748;

        public static int gestures_pointers_three = 2131886749;

        public static int gestures_pointers_two = 2131886750;

        public static int get_help = 2131886751;

        public static int ha_assist = 2131886759;

        public static int help = 2131886760;

        public static int hidden_entity = 2131886761;

        public static int hide_password = 2131886763;

        public static int high_accuracy_mode_channel_name = 2131886764;

        public static int high_accuracy_mode_notification_title = 2131886765;

        public static int hold_to_reorder = 2131886767;

        public static int home_assistant_branding_icon_content_description = 2131886768;

        public static int icon = 2131886769;

        public static int improv_device_authorization_required = 2131886771;

        public static int improv_device_authorized = 2131886772;

        public static int improv_device_connecting = 2131886773;

        public static int improv_device_provisioned = 2131886774;

        public static int improv_device_provisioning = 2131886775;

        public static int improv_error_invalid_rpc_packet = 2131886776;

        public static int improv_error_not_authorized = 2131886777;

        public static int improv_error_unable_to_connect = 2131886778;

        public static int improv_error_unknown = 2131886779;

        public static int improv_error_unknown_command = 2131886780;

        public static int improv_list_title = 2131886781;

        public static int improv_permission_bluetooth = 2131886782;

        public static int improv_permission_location = 2131886783;

        public static int improv_permission_text = 2131886784;

        public static int improv_permission_title = 2131886785;

        public static int improv_wifi_ssid = 2131886786;

        public static int improv_wifi_title = 2131886787;

        public static int info = 2131886790;

        public static int input_booleans = 2131886791;

        public static int input_buttons = 2131886792;

        public static int input_cloud = 2131886793;

        public static int input_url = 2131886794;

        public static int input_url_hint = 2131886795;

        public static int install = 2131886796;

        public static int install_app = 2131886797;

        public static int install_phone_to_continue = 2131886798;

        public static int interval_in_view = 2131886799;

        public static int interval_manual = 2131886800;

        public static int join_our_server = 2131886802;

        public static int keep_screen_on = 2131886803;

        public static int keep_screen_on_def = 2131886804;

        public static int label = 2131886805;

        public static int label_action = 2131886806;

        public static int label_attribute = 2131886807;

        public static int label_dynamic_data = 2131886808;

        public static int label_entity_id = 2131886809;

        public static int label_icon = 2131886811;

        public static int label_label = 2131886812;

        public static int lang_option_label_default = 2131886813;
        public static int lang_option_value_default = 2131886814;
        public static int lang_summary_settings = 2131886815;
        public static int lang_title_settings = 2131886816;

        public static int last_changed = 2131886818;

        public static int last_num_notifications = 2131886819;

        public static int last_updated = 2131886820;

        public static int launcher = 2131886821;

        public static int launcher_option_summary = 2131886822;

        public static int launcher_option_title = 2131886823;

        public static int learn_more = 2131886824;

        public static int licenses = 2131886834;

        public static int licenses_summary = 2131886835;

        public static int lights = 2131886836;

        public static int list_header_instances = 2131886839;

        public static int loading = 2131886842;

        public static int loading_content_description = 2131886843;

        public static int loading_entities = 2131886844;

        public static int loading_screen_project_from = 2131886845;

        public static int local_first_content = 2131886846;

        public static int local_first_next = 2131886847;

        public static int local_first_title = 2131886848;

        public static int local_network_permission_message = 2131886849;

        public static int local_network_permission_short_message = 2131886850;

        public static int local_network_permission_title = 2131886851;

        public static int local_network_permission_warn_channel = 2131886852;

        public static int location = 2131886853;

        public static int location_disabled_dialog_message = 2131886854;

        public static int location_disabled_notification_message = 2131886856;

        public static int location_disabled_notification_short_message = 2131886857;

        public static int location_disabled_option_disable = 2131886858;

        public static int location_disabled_title = 2131886859;

        public static int location_history_empty_summary = 2131886860;

        public static int location_history_empty_title = 2131886861;

        public static int location_history_failed_send = 2131886862;

        public static int location_history_geofence_dwell = 2131886863;

        public static int location_history_geofence_enter = 2131886864;

        public static int location_history_geofence_exit = 2131886865;

        public static int location_history_off_summary = 2131886866;

        public static int location_history_off_title = 2131886867;

        public static int location_history_sent = 2131886868;

        public static int location_history_skipped = 2131886869;

        public static int location_history_skipped_accuracy = 2131886870;

        public static int location_history_skipped_debounce = 2131886871;

        public static int location_history_skipped_duplicate = 2131886872;

        public static int location_history_skipped_future = 2131886873;

        public static int location_history_skipped_not_latest = 2131886874;

        public static int location_history_skipped_old = 2131886875;

        public static int location_history_use = 2131886876;

        public static int location_perm_info_message = 2131886877;

        public static int location_perm_info_title = 2131886878;

        public static int location_secure_connection_content_http = 2131886879;

        public static int location_secure_connection_content_location = 2131886880;

        public static int location_secure_connection_discard_permission = 2131886881;

        public static int location_secure_connection_hint = 2131886882;

        public static int location_secure_connection_next = 2131886883;

        public static int location_secure_connection_save = 2131886884;

        public static int location_secure_connection_title = 2131886885;

        public static int location_sharing_content = 2131886886;

        public static int location_sharing_no_share = 2131886887;

        public static int location_sharing_share = 2131886888;

        public static int location_sharing_title = 2131886889;

        public static int location_tracking = 2131886890;

        public static int location_tracking_summary = 2131886891;

        public static int location_warn_channel = 2131886892;

        public static int lock_home_bypass_summary = 2131886893;

        public static int lock_home_bypass_title = 2131886894;

        public static int lock_summary = 2131886895;

        public static int lock_title = 2131886896;

        public static int locks = 2131886897;

        public static int log = 2131886900;

        public static int log_file_not_created = 2131886901;

        public static int log_loader_crash = 2131886902;

        public static int log_loader_process = 2131886903;

        public static int log_loader_text = 2131886904;

        public static int logged_in = 2131886906;

        public static int login = 2131886907;

        public static int login_on_phone = 2131886908;

        public static int login_wear_os_device = 2131886909;

        public static int logout = 2131886910;

        public static int lovelace = 2131886911;

        public static int lovelace_view_dashboard = 2131886912;

        public static int manage_shortcuts = 2131887003;

        public static int manage_shortcuts_summary = 2131887004;

        public static int manage_ssids_ethernet = 2131887006;

        public static int manage_ssids_input = 2131887007;

        public static int manage_ssids_input_exists = 2131887008;

        public static int manage_ssids_introduction = 2131887009;

        public static int manage_ssids_permission = 2131887010;

        public static int manage_ssids_vpn = 2131887011;

        public static int manage_ssids_warning = 2131887012;

        public static int manage_ssids_wifi = 2131887013;

        public static int manage_tiles = 2131887015;

        public static int manage_tiles_summary = 2131887016;

        public static int manage_wear_device = 2131887017;

        public static int manage_widgets = 2131887018;

        public static int manage_widgets_summary = 2131887019;

        public static int manual_server_connect = 2131887021;

        public static int manual_server_title = 2131887022;

        public static int manual_server_wrong_url = 2131887023;

        public static int manual_setup = 2131887024;

        public static int manual_title = 2131887025;

        public static int matter_commissioning_cancelled = 2131887054;

        public static int matter_commissioning_unavailable = 2131887055;

        public static int matter_shared_status_confirmation = 2131887056;

        public static int matter_shared_status_confirmation_named = 2131887057;

        public static int matter_shared_status_failure = 2131887058;

        public static int matter_shared_status_failure_code = 2131887059;

        public static int matter_shared_status_not_registered = 2131887060;

        public static int matter_shared_status_not_supported = 2131887061;

        public static int matter_shared_status_select_server = 2131887062;

        public static int matter_shared_status_success = 2131887063;

        public static int matter_shared_status_working = 2131887064;

        public static int matter_shared_title = 2131887065;

        public static int maximum = 2131887066;

        public static int media_control_repeat_all = 2131887074;

        public static int media_control_repeat_off = 2131887075;

        public static int media_control_repeat_one = 2131887076;

        public static int media_control_shuffle_off = 2131887077;

        public static int media_control_shuffle_on = 2131887078;

        public static int media_controls = 2131887079;

        public static int media_controls_description = 2131887080;

        public static int media_controls_remove_entity = 2131887081;

        public static int media_controls_select_entity = 2131887082;

        public static int media_controls_summary = 2131887083;

        public static int media_player = 2131887084;

        public static int media_player_widget_desc = 2131887085;

        public static int media_player_widgets = 2131887086;

        public static int message_checking = 2131887088;

        public static int message_missing_all = 2131887089;

        public static int message_no_connected_nodes = 2131887090;

        public static int missing_bluetooth_permission = 2131887092;

        public static int missing_camera_permission = 2131887093;

        public static int missing_command_permission = 2131887094;

        public static int missing_mic_permission = 2131887095;

        public static int missing_phone_permission = 2131887096;

        public static int more_entities = 2131887097;

        public static int mute_unmute = 2131887170;

        public static int name_your_device_content = 2131887171;

        public static int name_your_device_save = 2131887172;

        public static int name_your_device_title = 2131887173;

        public static int navigate_up = 2131887176;

        public static int need_help = 2131887178;

        public static int nfc_btn_create_duplicate = 2131887179;

        public static int nfc_btn_fire_event = 2131887180;

        public static int nfc_btn_read_tag = 2131887181;

        public static int nfc_btn_share = 2131887182;

        public static int nfc_btn_write_tag = 2131887183;

        public static int nfc_event_fired_fail = 2131887185;

        public static int nfc_event_fired_success = 2131887186;

        public static int nfc_invalid_tag = 2131887188;

        public static int nfc_processing_tag_error = 2131887189;

        public static int nfc_read_tag_instructions = 2131887191;

        public static int nfc_summary = 2131887192;

        public static int nfc_tag_identifier = 2131887193;

        public static int nfc_title_nfc_setup = 2131887194;

        public static int nfc_title_settings = 2131887195;

        public static int nfc_trigger_any = 2131887196;

        public static int nfc_trigger_device = 2131887197;

        public static int nfc_trigger_summary = 2131887198;

        public static int nfc_welcome_message = 2131887200;

        public static int nfc_welcome_turnon = 2131887201;

        public static int nfc_write_tag_change = 2131887203;

        public static int nfc_write_tag_enter_identifier = 2131887204;

        public static int nfc_write_tag_error = 2131887205;

        public static int nfc_write_tag_instructions = 2131887206;

        public static int nfc_write_tag_success = 2131887207;

        public static int nfc_write_tag_turnon = 2131887209;

        public static int no_assist_support = 2131887210;

        public static int no_assist_support_assist_pipeline = 2131887211;

        public static int no_assist_support_conversation = 2131887212;

        public static int no_description = 2131887213;

        public static int no_notifications = 2131887214;

        public static int no_notifications_summary = 2131887215;

        public static int no_supported_entities = 2131887216;

        public static int no_supported_entities_summary = 2131887217;

        public static int no_widgets = 2131887218;

        public static int no_widgets_summary = 2131887219;

        public static int none = 2131887220;

        public static int none_selected = 2131887221;

        public static int not_applicable_content_description = 2131887222;

        public static int not_private = 2131887223;

        public static int not_registered = 2131887224;

        public static int not_set = 2131887226;

        public static int notification_channel_deleted = 2131887227;

        public static int notification_channels = 2131887228;

        public static int notification_channels_description = 2131887229;

        public static int notification_channels_summary = 2131887230;

        public static int notification_data = 2131887232;

        public static int notification_history = 2131887234;

        public static int notification_history_summary = 2131887235;

        public static int notification_message = 2131887236;

        public static int notification_permission = 2131887237;

        public static int notification_permission_dialog_allow = 2131887238;

        public static int notification_permission_dialog_content = 2131887239;

        public static int notification_permission_dialog_deny = 2131887240;

        public static int notification_permission_dialog_title = 2131887241;

        public static int notification_permission_summary = 2131887242;

        public static int notification_received_at = 2131887243;

        public static int notification_source = 2131887244;

        public static int notifications = 2131887245;

        public static int ok = 2131887246;

        public static int only_favorites = 2131887247;

        public static int open_settings = 2131887248;

        public static int open_with_headphone_button = 2131887249;

        public static int open_with_headphone_button_summary = 2131887250;

        public static int other = 2131887251;

        public static int other_settings = 2131887252;

        public static int page_zoom = 2131887253;

        public static int page_zoom_default = 2131887254;

        public static int page_zoom_pct = 2131887255;

        public static int password = 2131887256;

        public static int pause = 2131887262;

        public static int persistent_notification = 2131887264;

        public static int person = 2131887265;

        public static int pinch_to_zoom = 2131887267;

        public static int pinch_to_zoom_def = 2131887268;

        public static int play = 2131887269;

        public static int play_services_unavailable_full_flavor = 2131887270;

        public static int pref_connection_homenetwork = 2131887273;

        public static int pref_connection_internal = 2131887274;

        public static int pref_connection_title = 2131887276;

        public static int pref_connection_url = 2131887277;

        public static int prioritize_internal_off = 2131887280;

        public static int prioritize_internal_on = 2131887281;

        public static int prioritize_internal_on_expanded = 2131887282;

        public static int prioritize_internal_title = 2131887284;

        public static int privacy_policy = 2131887285;

        public static int privacy_url = 2131887286;

        public static int qrcode_processing_tag_error = 2131887289;

        public static int quick_settings = 2131887290;

        public static int rate_limit_summary = 2131887295;

        public static int rate_limit_title = 2131887296;

        public static int refresh = 2131887297;

        public static int refresh_external = 2131887298;

        public static int refresh_internal = 2131887299;

        public static int refresh_interval = 2131887300;

        public static int refresh_log = 2131887301;

        public static int registerDevice = 2131887302;

        public static int remaining = 2131887303;

        public static int remember = 2131887304;

        public static int remote_debugging = 2131887305;

        public static int remote_debugging_summary = 2131887306;

        public static int remove_ssid = 2131887307;

        public static int required_fields = 2131887308;

        public static int resets_at = 2131887309;

        public static int retry = 2131887310;

        public static int save = 2131887311;

        public static int scenes = 2131887312;

        public static int screen_orientation_option_label_landscape = 2131887316;
        public static int screen_orientation_option_label_portrait = 2131887317;
        public static int screen_orientation_option_label_system = 2131887318;
        public static int screen_orientation_title_settings = 2131887319;

        public static int scripts = 2131887320;

        public static int search = 2131887321;

        public static int search_clear_selection = 2131887322;

        public static int search_icons = 2131887323;

        public static int search_icons_in_english = 2131887324;

        public static int search_notifications = 2131887326;

        public static int search_refine_for_more = 2131887327;

        public static int search_results = 2131887328;

        public static int search_sensors = 2131887329;

        public static int searching_home_network = 2131887331;

        public static int security = 2131887334;

        public static int security_settings = 2131887335;

        public static int security_vulnerably_message = 2131887336;

        public static int security_vulnerably_title = 2131887337;

        public static int security_vulnerably_understand = 2131887338;

        public static int security_vulnerably_view = 2131887339;

        public static int select = 2131887340;

        public static int select_entity_to_display = 2131887341;

        public static int select_file = 2131887342;

        public static int sensor = 2131887344;

        public static int sensor_description_accent_color_sensor = 2131887346;

        public static int sensor_description_active_calories_burned = 2131887347;

        public static int sensor_description_active_notification_count = 2131887348;

        public static int sensor_description_activity_state = 2131887349;

        public static int sensor_description_android_auto = 2131887350;

        public static int sensor_description_android_os_security_patch = 2131887351;

        public static int sensor_description_android_os_version = 2131887352;

        public static int sensor_description_app_importance = 2131887353;

        public static int sensor_description_app_inactive = 2131887354;

        public static int sensor_description_app_memory = 2131887355;

        public static int sensor_description_app_rx_gb = 2131887356;

        public static int sensor_description_app_standby = 2131887357;

        public static int sensor_description_app_tx_gb = 2131887358;

        public static int sensor_description_audio_mode = 2131887359;

        public static int sensor_description_audio_sensor = 2131887360;

        public static int sensor_description_basal_body_temperature = 2131887361;

        public static int sensor_description_basal_metabolic_rate = 2131887362;

        public static int sensor_description_battery_cycles = 2131887363;

        public static int sensor_description_battery_health = 2131887364;

        public static int sensor_description_battery_level = 2131887365;

        public static int sensor_description_battery_power = 2131887366;

        public static int sensor_description_battery_state = 2131887367;

        public static int sensor_description_battery_temperature = 2131887368;

        public static int sensor_description_bedtime_mode = 2131887369;

        public static int sensor_description_blood_glucose = 2131887370;

        public static int sensor_description_bluetooth_ble_beacon_monitor = 2131887371;

        public static int sensor_description_bluetooth_ble_emitter = 2131887372;

        public static int sensor_description_bluetooth_connection = 2131887373;

        public static int sensor_description_bluetooth_state = 2131887374;

        public static int sensor_description_body_fat = 2131887375;

        public static int sensor_description_body_temperature = 2131887376;

        public static int sensor_description_body_water_mass = 2131887377;

        public static int sensor_description_bone_mass = 2131887378;

        public static int sensor_description_car_battery = 2131887380;

        public static int sensor_description_car_charging_status = 2131887381;

        public static int sensor_description_car_ev_connector_type = 2131887382;

        public static int sensor_description_car_fuel = 2131887383;

        public static int sensor_description_car_fuel_type = 2131887384;

        public static int sensor_description_car_name = 2131887385;

        public static int sensor_description_car_odometer = 2131887386;

        public static int sensor_description_car_range_remaining = 2131887387;

        public static int sensor_description_car_speed = 2131887388;

        public static int sensor_description_charger_type = 2131887389;

        public static int sensor_description_charging = 2131887390;

        public static int sensor_description_current_time_zone = 2131887391;

        public static int sensor_description_current_version = 2131887392;

        public static int sensor_description_daily_calories = 2131887393;

        public static int sensor_description_daily_distance = 2131887394;

        public static int sensor_description_daily_floors = 2131887395;

        public static int sensor_description_daily_steps = 2131887396;

        public static int sensor_description_data_network_type = 2131887397;

        public static int sensor_description_detected_activity = 2131887398;

        public static int sensor_description_device_locked = 2131887399;

        public static int sensor_description_device_secure = 2131887400;

        public static int sensor_description_diastolic_blood_pressure = 2131887401;

        public static int sensor_description_distance = 2131887402;

        public static int sensor_description_dnd_sensor = 2131887403;

        public static int sensor_description_doze = 2131887404;

        public static int sensor_description_elevation_gained = 2131887405;

        public static int sensor_description_external_storage = 2131887406;

        public static int sensor_description_floors_climbed = 2131887407;

        public static int sensor_description_geocoded_location = 2131887408;

        public static int sensor_description_headphone = 2131887409;

        public static int sensor_description_headset_mounted = 2131887410;

        public static int sensor_description_health_connect_heart_rate = 2131887411;

        public static int sensor_description_heart_rate = 2131887412;

        public static int sensor_description_heart_rate_variability = 2131887413;

        public static int sensor_description_height = 2131887414;

        public static int sensor_description_high_accuracy_interval = 2131887415;

        public static int sensor_description_high_accuracy_mode = 2131887416;

        public static int sensor_description_hotspot = 2131887417;

        public static int sensor_description_hydration = 2131887418;

        public static int sensor_description_interactive = 2131887419;

        public static int sensor_description_internal_storage = 2131887420;

        public static int sensor_description_ip6_addresses = 2131887421;

        public static int sensor_description_keyguard_locked = 2131887422;

        public static int sensor_description_keyguard_secure = 2131887423;

        public static int sensor_description_last_notification = 2131887424;

        public static int sensor_description_last_reboot = 2131887425;

        public static int sensor_description_last_removed_notification = 2131887426;

        public static int sensor_description_last_update = 2131887427;

        public static int sensor_description_last_used_app = 2131887428;

        public static int sensor_description_lean_body_mass = 2131887429;

        public static int sensor_description_light_sensor = 2131887430;

        public static int sensor_description_location_accurate = 2131887431;

        public static int sensor_description_location_background = 2131887432;

        public static int sensor_description_location_zone = 2131887433;

        public static int sensor_description_media_session = 2131887435;

        public static int sensor_description_mic_muted = 2131887436;

        public static int sensor_description_mobile_data = 2131887437;

        public static int sensor_description_mobile_data_roaming = 2131887438;

        public static int sensor_description_mobile_rx_gb = 2131887439;

        public static int sensor_description_mobile_tx_gb = 2131887440;

        public static int sensor_description_music_active = 2131887441;

        public static int sensor_description_network_type = 2131887442;

        public static int sensor_description_next_alarm = 2131887443;

        public static int sensor_description_nfc_state = 2131887444;

        public static int sensor_description_none = 2131887445;

        public static int sensor_description_on_body = 2131887446;

        public static int sensor_description_oxygen_saturation = 2131887447;

        public static int sensor_description_phone_state = 2131887448;

        public static int sensor_description_power_save = 2131887449;

        public static int sensor_description_pressure_sensor = 2131887450;

        public static int sensor_description_proximity_sensor = 2131887451;

        public static int sensor_description_public_ip = 2131887452;

        public static int sensor_description_remaining_charge_time = 2131887453;

        public static int sensor_description_respiratory_rate = 2131887454;

        public static int sensor_description_resting_heart_rate = 2131887455;

        public static int sensor_description_screen_brightness = 2131887456;

        public static int sensor_description_screen_off_timeout = 2131887457;

        public static int sensor_description_screen_orientation = 2131887458;

        public static int sensor_description_screen_rotation = 2131887459;

        public static int sensor_description_signal_strength = 2131887460;

        public static int sensor_description_sim_1 = 2131887461;

        public static int sensor_description_sim_2 = 2131887462;

        public static int sensor_description_sleep_awake_duration = 2131887463;

        public static int sensor_description_sleep_awake_in_bed_duration = 2131887464;

        public static int sensor_description_sleep_confidence = 2131887465;

        public static int sensor_description_sleep_deep_duration = 2131887466;

        public static int sensor_description_sleep_duration = 2131887467;

        public static int sensor_description_sleep_end = 2131887468;

        public static int sensor_description_sleep_light_duration = 2131887470;

        public static int sensor_description_sleep_out_of_bed_duration = 2131887471;

        public static int sensor_description_sleep_rem_duration = 2131887472;

        public static int sensor_description_sleep_segment = 2131887473;

        public static int sensor_description_sleep_start = 2131887474;

        public static int sensor_description_sleep_unknown_duration = 2131887476;

        public static int sensor_description_sleep_unspecified_duration = 2131887477;

        public static int sensor_description_speakerphone = 2131887478;

        public static int sensor_description_steps = 2131887479;

        public static int sensor_description_steps_sensor = 2131887480;

        public static int sensor_description_systolic_blood_pressure = 2131887482;

        public static int sensor_description_theater_mode = 2131887483;

        public static int sensor_description_tonal_palette_sensor = 2131887484;

        public static int sensor_description_total_calories_burned = 2131887485;

        public static int sensor_description_total_rx_gb = 2131887486;

        public static int sensor_description_total_tx_gb = 2131887487;

        public static int sensor_description_vo2_max = 2131887488;

        public static int sensor_description_volume_accessibility = 2131887489;

        public static int sensor_description_volume_alarm = 2131887490;

        public static int sensor_description_volume_assistant = 2131887491;

        public static int sensor_description_volume_call = 2131887492;

        public static int sensor_description_volume_dtmf = 2131887493;

        public static int sensor_description_volume_music = 2131887494;

        public static int sensor_description_volume_notification = 2131887495;

        public static int sensor_description_volume_ring = 2131887496;

        public static int sensor_description_volume_system = 2131887497;

        public static int sensor_description_weight = 2131887498;

        public static int sensor_description_wet_mode = 2131887499;

        public static int sensor_description_wifi_bssid = 2131887500;

        public static int sensor_description_wifi_connection = 2131887501;

        public static int sensor_description_wifi_frequency = 2131887502;

        public static int sensor_description_wifi_ip = 2131887503;

        public static int sensor_description_wifi_link_speed = 2131887504;

        public static int sensor_description_wifi_signal = 2131887505;

        public static int sensor_description_wifi_state = 2131887506;

        public static int sensor_description_work_profile = 2131887507;

        public static int sensor_name_accent_color_sensor = 2131887508;

        public static int sensor_name_activity = 2131887509;

        public static int sensor_name_activity_state = 2131887510;

        public static int sensor_name_alarm = 2131887511;

        public static int sensor_name_android_auto = 2131887512;

        public static int sensor_name_android_os = 2131887513;

        public static int sensor_name_app_sensor = 2131887514;

        public static int sensor_name_audio = 2131887515;

        public static int sensor_name_audio_mode = 2131887516;

        public static int sensor_name_battery = 2131887517;

        public static int sensor_name_bedtime_mode = 2131887518;

        public static int sensor_name_bluetooth = 2131887519;

        public static int sensor_name_car = 2131887520;

        public static int sensor_name_daily_calories = 2131887521;

        public static int sensor_name_daily_distance = 2131887522;

        public static int sensor_name_daily_floors = 2131887523;

        public static int sensor_name_daily_steps = 2131887524;

        public static int sensor_name_device_policy = 2131887525;

        public static int sensor_name_display_sensors = 2131887526;

        public static int sensor_name_dnd = 2131887527;

        public static int sensor_name_dynamic_color = 2131887528;

        public static int sensor_name_geolocation = 2131887529;

        public static int sensor_name_headphone = 2131887530;

        public static int sensor_name_health_connect = 2131887531;

        public static int sensor_name_health_services = 2131887532;

        public static int sensor_name_heart_rate = 2131887533;

        public static int sensor_name_keyguard = 2131887534;

        public static int sensor_name_last_app = 2131887535;

        public static int sensor_name_last_notification = 2131887536;

        public static int sensor_name_last_reboot = 2131887537;

        public static int sensor_name_last_update = 2131887538;

        public static int sensor_name_light = 2131887539;

        public static int sensor_name_location = 2131887540;

        public static int sensor_name_mic_muted = 2131887541;

        public static int sensor_name_mobile_data = 2131887542;

        public static int sensor_name_music_active = 2131887543;

        public static int sensor_name_network = 2131887544;

        public static int sensor_name_nfc = 2131887545;

        public static int sensor_name_on_body = 2131887546;

        public static int sensor_name_phone = 2131887547;

        public static int sensor_name_power = 2131887548;

        public static int sensor_name_pressure = 2131887549;

        public static int sensor_name_proximity = 2131887550;

        public static int sensor_name_quest = 2131887551;

        public static int sensor_name_ringer_mode = 2131887552;

        public static int sensor_name_screen_off_timeout = 2131887553;

        public static int sensor_name_screen_orientation = 2131887554;

        public static int sensor_name_screen_rotation = 2131887555;

        public static int sensor_name_speakerphone = 2131887557;

        public static int sensor_name_steps = 2131887558;

        public static int sensor_name_storage = 2131887559;

        public static int sensor_name_theater_mode = 2131887560;

        public static int sensor_name_time_zone = 2131887561;

        public static int sensor_name_tonal_palette_sensor = 2131887562;

        public static int sensor_name_traffic_stats = 2131887563;

        public static int sensor_name_volume_accessibility = 2131887564;

        public static int sensor_name_volume_alarm = 2131887565;

        public static int sensor_name_volume_assistant = 2131887566;

        public static int sensor_name_volume_call = 2131887567;

        public static int sensor_name_volume_dtmf = 2131887568;

        public static int sensor_name_volume_music = 2131887569;

        public static int sensor_name_volume_notification = 2131887570;

        public static int sensor_name_volume_ring = 2131887571;

        public static int sensor_name_volume_system = 2131887572;

        public static int sensor_name_wet_mode = 2131887573;

        public static int sensor_name_work_profile = 2131887574;

        public static int sensor_privacy = 2131887575;

        public static int sensor_setting_active_notification_count_content_attrs_title = 2131887576;

        public static int sensor_setting_allow_list_no_results = 2131887577;

        public static int sensor_setting_battery_current_divisor_title = 2131887578;

        public static int sensor_setting_battery_voltage_divisor_title = 2131887579;

        public static int sensor_setting_beacon_monitor_enabled_title = 2131887580;

        public static int sensor_setting_beacon_monitor_filter_iterations_title = 2131887581;

        public static int sensor_setting_beacon_monitor_filter_rssi_multiplier_title = 2131887582;

        public static int sensor_setting_beacon_monitor_scan_interval_title = 2131887583;

        public static int sensor_setting_beacon_monitor_scan_period_title = 2131887584;

        public static int sensor_setting_beacon_monitor_uuid_filter_exclude_title = 2131887585;

        public static int sensor_setting_beacon_monitor_uuid_filter_title = 2131887586;

        public static int sensor_setting_ble_advertise_mode_balanced_label = 2131887587;

        public static int sensor_setting_ble_advertise_mode_lowLatency_label = 2131887588;

        public static int sensor_setting_ble_advertise_mode_lowPower_label = 2131887589;

        public static int sensor_setting_ble_advertise_mode_title = 2131887590;

        public static int sensor_setting_ble_enable_toggle_all_title = 2131887591;

        public static int sensor_setting_ble_home_wifi_only_title = 2131887592;

        public static int sensor_setting_ble_major_title = 2131887593;

        public static int sensor_setting_ble_measured_power_at_1m_title = 2131887594;

        public static int sensor_setting_ble_minor_title = 2131887595;

        public static int sensor_setting_ble_transmit_enabled_title = 2131887596;

        public static int sensor_setting_ble_transmit_power_high_label = 2131887597;

        public static int sensor_setting_ble_transmit_power_low_label = 2131887598;

        public static int sensor_setting_ble_transmit_power_medium_label = 2131887599;

        public static int sensor_setting_ble_transmit_power_title = 2131887600;

        public static int sensor_setting_ble_transmit_power_ultraLow_label = 2131887601;

        public static int sensor_setting_ble_uuid_title = 2131887602;

        public static int sensor_setting_geocode_include_location_updates_title = 2131887603;

        public static int sensor_setting_geocode_minimum_accuracy_title = 2131887604;

        public static int sensor_setting_lastreboot_deadband_title = 2131887605;

        public static int sensor_setting_lastupdate_add_new_intent_title = 2131887606;

        public static int sensor_setting_lastupdate_intent_title = 2131887607;

        public static int sensor_setting_location_ham_enabled_title = 2131887608;

        public static int sensor_setting_location_ham_only_bt_dev_title = 2131887609;

        public static int sensor_setting_location_ham_only_enter_zone_title = 2131887610;

        public static int sensor_setting_location_ham_trigger_range_title = 2131887611;

        public static int sensor_setting_location_ham_update_interval_title = 2131887612;

        public static int sensor_setting_location_ham_zone_bt_combined_title = 2131887613;

        public static int sensor_setting_location_include_sensor_update_title = 2131887614;

        public static int sensor_setting_location_minimum_accuracy_title = 2131887615;

        public static int sensor_setting_location_minimum_time_updates_title = 2131887616;

        public static int sensor_setting_location_send_as_exact_label = 2131887617;

        public static int sensor_setting_location_send_as_title = 2131887618;

        public static int sensor_setting_location_send_as_zone_only_label = 2131887619;

        public static int sensor_setting_network_get_current_bssid_title = 2131887620;

        public static int sensor_setting_network_replace_mac_title = 2131887621;

        public static int sensor_setting_nextalarm_allow_list_title = 2131887622;

        public static int sensor_setting_notification_allow_list_title = 2131887623;

        public static int sensor_setting_notification_disable_allow_list_title = 2131887624;

        public static int sensor_settings = 2131887625;

        public static int sensor_summary = 2131887626;

        public static int sensor_title = 2131887627;

        public static int sensor_unfold_less = 2131887628;

        public static int sensor_unfold_more = 2131887629;

        public static int sensor_update_frequency = 2131887630;

        public static int sensor_update_frequency_description = 2131887631;

        public static int sensor_update_frequency_fast_always = 2131887632;

        public static int sensor_update_frequency_fast_charging = 2131887633;

        public static int sensor_update_frequency_normal = 2131887634;

        public static int sensor_update_frequency_summary = 2131887635;

        public static int sensor_update_notification = 2131887636;

        public static int sensor_update_type_chip_custom = 2131887637;

        public static int sensor_update_type_chip_intent = 2131887638;

        public static int sensor_update_type_chip_intent_only = 2131887639;

        public static int sensor_update_type_chip_location = 2131887640;

        public static int sensor_update_type_chip_worker_fast_always = 2131887641;

        public static int sensor_update_type_chip_worker_fast_charging = 2131887642;

        public static int sensor_update_type_chip_worker_normal = 2131887643;

        public static int sensor_update_type_info_custom = 2131887644;

        public static int sensor_update_type_info_enable = 2131887645;

        public static int sensor_update_type_info_intent = 2131887646;

        public static int sensor_update_type_info_intent_only = 2131887647;

        public static int sensor_update_type_info_location = 2131887648;

        public static int sensor_update_type_info_title = 2131887649;

        public static int sensor_update_type_info_worker_fast_always = 2131887650;

        public static int sensor_update_type_info_worker_fast_charging = 2131887651;

        public static int sensor_update_type_info_worker_normal = 2131887652;

        public static int sensor_update_type_info_worker_setting = 2131887653;

        public static int sensor_updates = 2131887654;

        public static int sensor_worker_notification_channel = 2131887655;

        public static int sensor_worker_sync_missing_permissions = 2131887656;

        public static int sensors = 2131887657;

        public static int server = 2131887659;

        public static int server_activate = 2131887660;

        public static int server_activate_gesture_hint = 2131887661;

        public static int server_active = 2131887662;

        public static int server_add = 2131887663;

        public static int server_add_failed = 2131887664;

        public static int server_add_success = 2131887665;

        public static int server_delete = 2131887666;

        public static int server_delete_confirm = 2131887667;

        public static int server_delete_working = 2131887668;

        public static int server_discovery_connect = 2131887669;

        public static int server_discovery_no_server_info = 2131887670;

        public static int server_name = 2131887671;

        public static int server_select = 2131887672;

        public static int server_settings = 2131887673;

        public static int servers_devices_category = 2131887674;

        public static int session_timeout_title = 2131887676;

        public static int set_favorite = 2131887677;

        public static int set_favorites_on_device = 2131887678;

        public static int set_home_network_content = 2131887679;

        public static int set_home_network_next = 2131887680;

        public static int set_home_network_title = 2131887681;

        public static int set_home_network_wifi_name = 2131887682;

        public static int set_lock_message = 2131887683;

        public static int set_lock_title = 2131887684;

        public static int setting_entity_name_on_tile = 2131887686;

        public static int setting_haptic_label = 2131887687;

        public static int setting_toast_label = 2131887688;

        public static int settings = 2131887689;

        public static int share_failed = 2131887690;

        public static int share_logs = 2131887691;

        public static int share_logs_sens_message = 2131887693;

        public static int share_server = 2131887694;

        public static int share_success = 2131887695;

        public static int shortcut = 2131887697;

        public static int shortcut5_note = 2131887698;

        public static int shortcut_icon = 2131887699;

        public static int shortcut_instruction_desc = 2131887700;

        public static int shortcut_n = 2131887702;

        public static int shortcut_path_invalid = 2131887703;

        public static int shortcut_pinned = 2131887704;

        public static int shortcut_pinned_desc = 2131887706;

        public static int shortcut_pinned_id = 2131887707;

        public static int shortcut_pinned_id_reserved = 2131887708;

        public static int shortcut_pinned_label = 2131887709;

        public static int shortcut_pinned_list = 2131887710;

        public static int shortcut_pinned_note = 2131887711;

        public static int shortcut_tiles = 2131887712;

        public static int shortcut_type = 2131887713;

        public static int shortcut_updated = 2131887714;

        public static int shortcuts = 2131887715;

        public static int shortcuts_choose = 2131887716;

        public static int shortcuts_tile_description = 2131887718;

        public static int shortcuts_tile_empty = 2131887719;

        public static int shortcuts_tile_log_in = 2131887720;

        public static int shortcuts_tile_n = 2131887721;

        public static int shortcuts_tile_no_tiles_yet = 2131887722;

        public static int shortcuts_tile_select = 2131887723;

        public static int shortcuts_tile_text_setting = 2131887724;

        public static int show = 2131887725;

        public static int show_changelog = 2131887726;

        public static int show_changelog_summary = 2131887727;

        public static int show_entity_title = 2131887728;

        public static int show_on_map = 2131887729;

        public static int show_password = 2131887730;

        public static int show_share_logs = 2131887731;

        public static int show_share_logs_summary = 2131887732;

        public static int show_unit_title = 2131887733;

        public static int skip = 2131887736;

        public static int slider_decreased = 2131887737;

        public static int slider_fan_speed = 2131887738;

        public static int slider_increased = 2131887739;

        public static int slider_light_brightness = 2131887740;

        public static int slider_light_colortemp = 2131887741;

        public static int speed = 2131887743;

        public static int state = 2131887744;

        public static int state_above_horizon = 2131887745;

        public static int state_active = 2131887746;

        public static int state_armed_away = 2131887747;

        public static int state_armed_custom_bypass = 2131887748;

        public static int state_armed_home = 2131887749;

        public static int state_armed_night = 2131887750;

        public static int state_armed_vacation = 2131887751;

        public static int state_arming = 2131887752;

        public static int state_auto = 2131887753;

        public static int state_below_horizon = 2131887754;

        public static int state_buffering = 2131887755;

        public static int state_charging = 2131887756;

        public static int state_cleaning = 2131887757;

        public static int state_clear = 2131887758;

        public static int state_clear_night = 2131887759;

        public static int state_closed = 2131887760;

        public static int state_closing = 2131887761;

        public static int state_cloudy = 2131887762;

        public static int state_cold = 2131887763;

        public static int state_connected = 2131887764;

        public static int state_cool = 2131887765;

        public static int state_detected = 2131887766;

        public static int state_disarmed = 2131887767;

        public static int state_disarming = 2131887768;

        public static int state_disconnected = 2131887769;

        public static int state_docked = 2131887770;

        public static int state_dry = 2131887771;

        public static int state_error = 2131887773;

        public static int state_exceptional = 2131887774;

        public static int state_fan_only = 2131887775;

        public static int state_fog = 2131887776;

        public static int state_hail = 2131887777;

        public static int state_heat = 2131887778;

        public static int state_heat_cool = 2131887779;

        public static int state_home = 2131887780;

        public static int state_hot = 2131887781;

        public static int state_idle = 2131887782;

        public static int state_jammed = 2131887783;

        public static int state_light_detected = 2131887784;

        public static int state_lightning = 2131887785;

        public static int state_lightning_raining = 2131887786;

        public static int state_locked = 2131887787;

        public static int state_locking = 2131887788;

        public static int state_low = 2131887789;

        public static int state_moving = 2131887790;

        public static int state_mowing = 2131887791;

        public static int state_name = 2131887792;

        public static int state_no_light = 2131887793;

        public static int state_normal = 2131887794;

        public static int state_not_charging = 2131887795;

        public static int state_not_home = 2131887796;

        public static int state_not_moving = 2131887797;

        public static int state_not_running = 2131887798;

        public static int state_off = 2131887799;

        public static int state_ok = 2131887800;

        public static int state_on = 2131887801;

        public static int state_open = 2131887802;

        public static int state_opening = 2131887803;

        public static int state_partlycloudy = 2131887804;

        public static int state_paused = 2131887805;

        public static int state_pending = 2131887806;

        public static int state_playing = 2131887807;

        public static int state_plugged_in = 2131887808;

        public static int state_pouring = 2131887809;

        public static int state_problem = 2131887810;

        public static int state_rainy = 2131887811;

        public static int state_recording = 2131887812;

        public static int state_returning = 2131887813;

        public static int state_running = 2131887814;

        public static int state_safe = 2131887815;

        public static int state_snowy = 2131887816;

        public static int state_snowy_rainy = 2131887817;

        public static int state_standby = 2131887818;

        public static int state_streaming = 2131887819;

        public static int state_sunny = 2131887820;

        public static int state_tampering_detected = 2131887821;

        public static int state_triggered = 2131887822;

        public static int state_unavailable = 2131887823;

        public static int state_unknown = 2131887824;

        public static int state_unlocked = 2131887825;

        public static int state_unlocking = 2131887826;

        public static int state_unplugged = 2131887827;

        public static int state_unsafe = 2131887828;

        public static int state_up_to_date = 2131887829;

        public static int state_update_available = 2131887830;

        public static int state_wet = 2131887831;

        public static int state_windy = 2131887832;

        public static int store_request_successful = 2131887835;

        public static int store_request_unsuccessful = 2131887836;

        public static int successful = 2131887837;

        public static int suggestion_assist_summary = 2131887838;

        public static int suggestion_assist_title = 2131887839;

        public static int suggestion_notifications_summary = 2131887840;

        public static int suggestion_notifications_title = 2131887841;

        public static int sun = 2131887843;

        public static int switches = 2131887845;

        public static int system_webview = 2131887846;

        public static int tag_allow_always = 2131887848;

        public static int tag_allow_once = 2131887849;

        public static int tag_approval_description = 2131887850;

        public static int tag_approval_title = 2131887851;

        public static int tag_copy_id = 2131887852;

        public static int tag_id = 2131887853;

        public static int tag_reader_title = 2131887854;

        public static int template = 2131887855;

        public static int template_error = 2131887856;

        public static int template_preview_label = 2131887858;

        public static int template_render_error = 2131887859;

        public static int template_tile = 2131887860;

        public static int template_tile_change_message = 2131887861;

        public static int template_tile_configure = 2131887862;

        public static int template_tile_content = 2131887863;

        public static int template_tile_desc = 2131887864;

        public static int template_tile_empty = 2131887865;

        public static int template_tile_help = 2131887866;

        public static int template_tile_log_in = 2131887867;

        public static int template_tile_n = 2131887868;

        public static int template_tile_no_tiles_yet = 2131887869;

        public static int template_tile_set_on_watch = 2131887870;

        public static int template_tiles = 2131887871;

        public static int template_widget = 2131887872;

        public static int template_widget_default = 2131887873;

        public static int template_widget_desc = 2131887874;

        public static int template_widgets = 2131887875;

        public static int themes_option_label_dark = 2131887880;

        public static int themes_option_label_light = 2131887881;

        public static int themes_option_label_system = 2131887882;

        public static int themes_title_settings = 2131887887;

        public static int thermostat = 2131887888;

        public static int thermostat_tile = 2131887889;

        public static int thermostat_tile_desc = 2131887890;

        public static int thermostat_tile_log_in = 2131887891;

        public static int thermostat_tile_n = 2131887892;

        public static int thermostat_tile_no_entity_yet = 2131887893;

        public static int thermostat_tile_no_tiles_yet = 2131887894;

        public static int thermostat_tiles = 2131887895;

        public static int thread_debug = 2131887896;

        public static int thread_debug_active = 2131887897;

        public static int thread_debug_result_error = 2131887898;

        public static int thread_debug_result_exported = 2131887899;

        public static int thread_debug_result_imported = 2131887900;

        public static int thread_debug_result_match = 2131887901;

        public static int thread_debug_result_mismatch = 2131887902;

        public static int thread_debug_result_mismatch_detail = 2131887903;

        public static int thread_debug_result_none = 2131887904;

        public static int thread_debug_result_removed = 2131887905;

        public static int thread_debug_result_unsupported_server = 2131887906;

        public static int thread_debug_result_updated = 2131887907;

        public static int thread_debug_summary = 2131887908;

        public static int thread_export_none = 2131887909;

        public static int thread_export_not_connected = 2131887910;

        public static int thread_export_success = 2131887911;

        public static int thread_export_unavailable = 2131887912;

        public static int tile_1 = 2131887913;

        public static int tile_10 = 2131887914;

        public static int tile_11 = 2131887915;

        public static int tile_12 = 2131887916;

        public static int tile_13 = 2131887917;

        public static int tile_14 = 2131887918;

        public static int tile_15 = 2131887919;

        public static int tile_16 = 2131887920;

        public static int tile_17 = 2131887921;

        public static int tile_18 = 2131887922;

        public static int tile_19 = 2131887923;

        public static int tile_2 = 2131887924;

        public static int tile_20 = 2131887925;

        public static int tile_21 = 2131887926;

        public static int tile_22 = 2131887927;

        public static int tile_23 = 2131887928;

        public static int tile_24 = 2131887929;

        public static int tile_25 = 2131887930;

        public static int tile_26 = 2131887931;

        public static int tile_27 = 2131887932;

        public static int tile_28 = 2131887933;

        public static int tile_29 = 2131887934;

        public static int tile_3 = 2131887935;

        public static int tile_30 = 2131887936;

        public static int tile_31 = 2131887937;

        public static int tile_32 = 2131887938;

        public static int tile_33 = 2131887939;

        public static int tile_34 = 2131887940;

        public static int tile_35 = 2131887941;

        public static int tile_36 = 2131887942;

        public static int tile_37 = 2131887943;

        public static int tile_38 = 2131887944;

        public static int tile_39 = 2131887945;

        public static int tile_4 = 2131887946;

        public static int tile_40 = 2131887947;

        public static int tile_5 = 2131887948;

        public static int tile_6 = 2131887949;

        public static int tile_7 = 2131887950;

        public static int tile_8 = 2131887951;

        public static int tile_9 = 2131887952;

        public static int tile_add = 2131887953;

        public static int tile_added = 2131887954;

        public static int tile_auth_required = 2131887955;

        public static int tile_data_missing = 2131887956;

        public static int tile_entity = 2131887957;

        public static int tile_fetch_entity_error = 2131887958;

        public static int tile_icon = 2131887959;

        public static int tile_label = 2131887961;

        public static int tile_not_setup = 2131887965;

        public static int tile_required_field_hint = 2131887966;

        public static int tile_save = 2131887967;

        public static int tile_select = 2131887968;

        public static int tile_server = 2131887969;

        public static int tile_slot_label = 2131887970;

        public static int tile_subtitle = 2131887971;

        public static int tile_updated = 2131887972;

        public static int tile_vibrate = 2131887973;

        public static int tiles = 2131887974;

        public static int tls_cert_expired_message = 2131887975;

        public static int tls_cert_not_found_message = 2131887976;

        public static int tls_cert_onboarding_title = 2131887977;

        public static int tls_cert_title = 2131887978;

        public static int toast_message = 2131887979;

        public static int todo_widget = 2131887980;

        public static int todo_widget_desc = 2131887981;

        public static int todo_widget_select_list = 2131887982;

        public static int todo_widgets = 2131887983;

        public static int toggle_flashlight = 2131887984;

        public static int troubleshooting = 2131887987;

        public static int troubleshooting_summary = 2131887988;

        public static int trust_server_summary = 2131887989;

        public static int trust_server_title = 2131887990;

        public static int tts_error_init = 2131887992;

        public static int tts_error_utterance = 2131887993;

        public static int tts_no_text = 2131887994;

        public static int undo = 2131887996;

        public static int unknown_address = 2131887998;

        public static int unknown_launcher_label = 2131887999;

        public static int update = 2131888000;

        public static int update_shortcut = 2131888002;

        public static int update_widget = 2131888003;

        public static int updating_sensors = 2131888004;

        public static int url_invalid = 2131888005;

        public static int url_parse_error = 2131888006;

        public static int username = 2131888007;

        public static int view_password = 2131888010;

        public static int wait = 2131888011;

        public static int wear_favorite_entities = 2131888012;

        public static int wear_mtls_content = 2131888013;

        public static int wear_mtls_deselect_file = 2131888014;

        public static int wear_mtls_next = 2131888015;

        public static int wear_mtls_open_error = 2131888016;

        public static int wear_os_settings_summary = 2131888018;

        public static int wear_os_settings_title = 2131888019;

        public static int wear_set_favorites = 2131888020;

        public static int wear_settings = 2131888021;

        public static int wear_unsupported_message = 2131888022;

        public static int wear_unsupported_title = 2131888023;

        public static int weather = 2131888024;

        public static int websocket_listening = 2131888025;

        public static int websocket_notification_backgroundaccess = 2131888026;

        public static int websocket_notification_channel = 2131888027;

        public static int websocket_notification_issues = 2131888028;

        public static int websocket_persistent_notification = 2131888029;

        public static int websocket_restricted_fix = 2131888030;

        public static int websocket_restricted_title = 2131888031;

        public static int websocket_setting_always = 2131888032;

        public static int websocket_setting_always_minimal = 2131888033;

        public static int websocket_setting_description = 2131888034;

        public static int websocket_setting_home_wifi = 2131888035;

        public static int websocket_setting_home_wifi_minimal = 2131888036;

        public static int websocket_setting_name = 2131888037;

        public static int websocket_setting_never = 2131888038;

        public static int websocket_setting_never_minimal = 2131888039;

        public static int websocket_setting_summary = 2131888040;

        public static int websocket_setting_while_screen_on = 2131888041;

        public static int websocket_setting_while_screen_on_minimal = 2131888042;

        public static int webview_creation_error_title = 2131888043;

        public static int webview_creation_failed = 2131888044;

        public static int webview_error = 2131888045;

        public static int webview_error_AUTHENTICATION = 2131888046;

        public static int webview_error_AUTH_SCHEME = 2131888047;

        public static int webview_error_CONNECT = 2131888048;

        public static int webview_error_FAILED_SSL_HANDSHAKE = 2131888049;

        public static int webview_error_HOST_LOOKUP = 2131888050;

        public static int webview_error_PROXY_AUTHENTICATION = 2131888051;

        public static int webview_error_SSL_DATE_INVALID = 2131888052;

        public static int webview_error_SSL_EXPIRED = 2131888053;

        public static int webview_error_SSL_IDMISMATCH = 2131888054;

        public static int webview_error_SSL_INVALID = 2131888055;

        public static int webview_error_SSL_NOTYETVALID = 2131888056;

        public static int webview_error_SSL_UNTRUSTED = 2131888057;

        public static int webview_error_TIMEOUT = 2131888058;

        public static int webview_error_description = 2131888059;

        public static int welcome_connect_to_ha = 2131888060;

        public static int welcome_details = 2131888061;

        public static int welcome_hass = 2131888062;

        public static int welcome_home_assistant_title = 2131888064;

        public static int welcome_invitation_accept = 2131888065;

        public static int welcome_invitation_reject = 2131888066;

        public static int welcome_invitation_server_label = 2131888067;

        public static int welcome_invitation_title = 2131888068;

        public static int welcome_invitation_warning_detail = 2131888069;

        public static int welcome_learn_more = 2131888070;

        public static int widget_attribute_add = 2131888073;

        public static int widget_attribute_separator_label = 2131888074;

        public static int widget_background_type_daynight = 2131888075;

        public static int widget_background_type_dynamiccolor = 2131888076;

        public static int widget_background_type_label = 2131888077;

        public static int widget_background_type_title = 2131888078;

        public static int widget_background_type_transparent = 2131888079;

        public static int widget_button_image_description = 2131888080;

        public static int widget_camera_contentdescription = 2131888081;

        public static int widget_camera_description = 2131888082;

        public static int widget_checkbox_require_authentication = 2131888083;

        public static int widget_config_action_error = 2131888084;

        public static int widget_creation_error = 2131888085;

        public static int widget_entity_fetch_error = 2131888086;

        public static int widget_error_authenticating = 2131888087;

        public static int widget_label_placeholder_text_button = 2131888088;

        public static int widget_label_placeholder_text_media_player = 2131888089;

        public static int widget_label_placeholder_text_static_label = 2131888090;

        public static int widget_label_placeholder_text_static_state = 2131888091;

        public static int widget_label_placeholder_text_template = 2131888092;

        public static int widget_media_fastforward_button = 2131888093;

        public static int widget_media_image_description = 2131888094;

        public static int widget_media_next_track_button = 2131888095;

        public static int widget_media_pause_button = 2131888096;

        public static int widget_media_play_button = 2131888097;

        public static int widget_media_player_description = 2131888098;

        public static int widget_media_playpause_button = 2131888099;

        public static int widget_media_prev_track_button = 2131888100;

        public static int widget_media_rewind_button = 2131888101;

        public static int widget_media_selected_entities = 2131888102;

        public static int widget_media_show_seek = 2131888103;

        public static int widget_media_show_skip = 2131888104;

        public static int widget_media_show_source = 2131888105;

        public static int widget_media_show_volume = 2131888106;

        public static int widget_media_stop_button = 2131888107;

        public static int widget_media_volume_down_button = 2131888108;

        public static int widget_media_volume_up_button = 2131888109;

        public static int widget_no_configuration = 2131888110;

        public static int widget_separator_input_hint = 2131888111;

        public static int widget_spinner_server = 2131888114;

        public static int widget_state_separator_label = 2131888115;

        public static int widget_static_image_description = 2131888116;

        public static int widget_tap_action_label = 2131888117;

        public static int widget_tap_action_open = 2131888118;

        public static int widget_tap_action_toggle = 2131888119;

        public static int widget_template_error = 2131888120;

        public static int widget_text_color_black = 2131888121;

        public static int widget_text_color_label = 2131888122;

        public static int widget_text_color_label_icon = 2131888123;

        public static int widget_text_color_title = 2131888124;

        public static int widget_text_color_white = 2131888125;

        public static int widget_text_hint_label = 2131888126;

        public static int widget_text_size_default = 2131888127;

        public static int widget_text_size_error = 2131888128;

        public static int widget_text_size_label = 2131888129;

        public static int widget_todo_add = 2131888131;

        public static int widget_todo_empty = 2131888132;

        public static int widget_todo_label = 2131888133;

        public static int widget_todo_preview_item_first = 2131888134;

        public static int widget_todo_preview_item_second = 2131888135;

        public static int widget_todo_preview_item_third = 2131888136;

        public static int widget_todo_preview_list_name = 2131888137;

        public static int widget_todo_refresh = 2131888138;

        public static int widget_todo_show_completed = 2131888139;

        public static int widget_update_error = 2131888140;

        public static int widgets = 2131888141;

        public static int zone = 2131888142;
    }

    public static final class xml {

        private xml() {
        }

        public static int locales_config = 2132082694;
    }
}
