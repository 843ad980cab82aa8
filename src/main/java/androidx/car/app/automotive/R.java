package androidx.car.app.automotive;

/** Resource identifier. */
public final class R {
  private R() {}

  public static final class layout {
    public static int activity_template = 0x7f0c001d;
    public static int error_message_view = 0x7f0c0150;
    public static int loading_view = 0x7f0c0284;
    private layout() {}
  }

  public static final class id {
    public static int action_button = 0x7f09003c;
    public static int activity_container = 0x7f090051;
    public static int app_icon = 0x7f090067;
    public static int content_container = 0x7f090104;
    public static int error_message = 0x7f090142;
    public static int error_message_view = 0x7f090143;
    public static int loading_view = 0x7f090397;
    public static int local_content_container = 0x7f090398;
    public static int message_container = 0x7f0903c1;
    public static int message_icon = 0x7f0903c2;
    public static int template_view_snapshot = 0x7f0904b2;
    public static int template_view_surface = 0x7f0904b3;
    private id() {}
  }

  public static final class string {
    public static int error_action_finish = 0x7f12021a;
    public static int error_action_retry = 0x7f12021d;
    public static int error_action_update_host = 0x7f12021e;
    public static int error_message_client_side_error = 0x7f120228;
    public static int error_message_host_connection_lost = 0x7f12022e;
    public static int error_message_host_error = 0x7f12022f;
    public static int error_message_host_incompatible = 0x7f120230;
    public static int error_message_host_not_found = 0x7f120231;
    public static int error_message_multiple_hosts = 0x7f120235;
    public static int error_message_no_vending = 0x7f120236;
    public static int error_message_unknown_error = 0x7f12023e;
    private string() {}
  }

  public static final class drawable {
    public static int car_app_bug_report_icon = 0x7f0800b3;
    public static int car_app_icon_error = 0x7f0800b4;
    public static int car_app_no_content_view_focus_ring = 0x7f0800b5;
    public static int car_app_rounded_corner = 0x7f0800b6;
    private drawable() {}
  }

  public static final class dimen {
    public static int car_app_automotive_default_focus_ring_stroke_width_focused = 0x7f070053;
    public static int car_app_automotive_default_no_content_focus_background_corner_radius = 0x7f070054;
    public static int car_app_automotive_default_padding_4 = 0x7f070055;
    public static int car_app_automotive_default_padding_5 = 0x7f070056;
    public static int car_app_automotive_error_message_font_size = 0x7f070057;
    public static int car_app_automotive_focus_ring_stroke_width_hovered = 0x7f070058;
    public static int car_app_automotive_icon_size = 0x7f070059;
    public static int car_app_automotive_no_content_view_focus_ring_padding = 0x7f07005a;
    public static int car_app_automotive_plain_content_container_padding = 0x7f07005b;
    private dimen() {}
  }

  public static final class color {
    public static int action_button = 0x7f06001b;
    public static int default_focus_no_content = 0x7f06006c;
    public static int default_gray_600 = 0x7f06006d;
    public static int default_white = 0x7f06006e;
    private color() {}
  }
}
