package com.braviro.android.business.imgdao;

public final class R {
  public static final class attr {
    public static final int font = 2130968829;
    public static final int fontProviderAuthority = 2130968831;
    public static final int fontProviderCerts = 2130968832;
    public static final int fontProviderFetchStrategy = 2130968833;
    public static final int fontProviderFetchTimeout = 2130968834;
    public static final int fontProviderPackage = 2130968835;
    public static final int fontProviderQuery = 2130968836;
    public static final int fontStyle = 2130968837;
    public static final int fontWeight = 2130968838;
  }
  public static final class bool {
    public static final int abc_action_bar_embed_tabs = 2131034112;
  }
  public static final class color {
    public static final int notification_action_color_filter = 2131099844;
    public static final int notification_icon_bg_color = 2131099845;
    public static final int ripple_material_light = 2131099862;
    public static final int secondary_text_default_material_light = 2131099864;
  }
  public static final class dimen {
    public static final int compat_button_inset_horizontal_material = 2131165269;
    public static final int compat_button_inset_vertical_material = 2131165270;
    public static final int compat_button_padding_horizontal_material = 2131165271;
    public static final int compat_button_padding_vertical_material = 2131165272;
    public static final int compat_control_corner_material = 2131165273;
    public static final int notification_action_icon_size = 2131166536;
    public static final int notification_action_text_size = 2131166537;
    public static final int notification_big_circle_margin = 2131166538;
    public static final int notification_content_margin_start = 2131166539;
    public static final int notification_large_icon_height = 2131166540;
    public static final int notification_large_icon_width = 2131166541;
    public static final int notification_main_column_padding_top = 2131166542;
    public static final int notification_media_narrow_margin = 2131166543;
    public static final int notification_right_icon_size = 2131166544;
    public static final int notification_right_side_padding_top = 2131166545;
    public static final int notification_small_icon_background_padding = 2131166546;
    public static final int notification_small_icon_size_as_large = 2131166547;
    public static final int notification_subtext_size = 2131166548;
    public static final int notification_top_pad = 2131166549;
    public static final int notification_top_pad_large_text = 2131166550;
  }
  public static final class drawable {
    public static final int notification_action_background = 2131232858;
    public static final int notification_bg = 2131232859;
    public static final int notification_bg_low = 2131232860;
    public static final int notification_bg_low_normal = 2131232861;
    public static final int notification_bg_low_pressed = 2131232862;
    public static final int notification_bg_normal = 2131232863;
    public static final int notification_bg_normal_pressed = 2131232864;
    public static final int notification_icon_background = 2131232865;
    public static final int notification_template_icon_bg = 2131232866;
    public static final int notification_template_icon_low_bg = 2131232867;
    public static final int notification_tile_bg = 2131232868;
    public static final int notify_panel_notification_icon_bg = 2131232869;
  }
  public static final class id {
    public static final int action_container = 2131296297;
    public static final int action_divider = 2131296303;
    public static final int action_image = 2131296310;
    public static final int action_text = 2131296350;
    public static final int actions = 2131296357;
    public static final int async = 2131296367;
    public static final int blocking = 2131296388;
    public static final int chronometer = 2131296472;
    public static final int dataBinding = 2131296514;
    public static final int forever = 2131296718;
    public static final int icon = 2131296738;
    public static final int icon_group = 2131296739;
    public static final int info = 2131296765;
    public static final int italic = 2131296767;
    public static final int line1 = 2131296858;
    public static final int line3 = 2131296859;
    public static final int normal = 2131297046;
    public static final int notification_background = 2131297051;
    public static final int notification_main_column = 2131297052;
    public static final int notification_main_column_container = 2131297053;
    public static final int onAttachStateChangeListener = 2131297058;
    public static final int onDateChanged = 2131297059;
    public static final int right_icon = 2131297150;
    public static final int right_side = 2131297151;
    public static final int text = 2131297314;
    public static final int text2 = 2131297315;
    public static final int textWatcher = 2131297326;
    public static final int time = 2131297333;
    public static final int title = 2131297335;
  }
  public static final class integer {
    public static final int status_bar_notification_info_maxnum = 2131361817;
  }
  public static final class layout {
    public static final int notification_action = 2131427577;
    public static final int notification_action_tombstone = 2131427578;
    public static final int notification_template_custom_big = 2131427585;
    public static final int notification_template_icon_group = 2131427586;
    public static final int notification_template_part_chronometer = 2131427590;
    public static final int notification_template_part_time = 2131427591;
  }
  public static final class string {
    public static final int app_name = 2131689515;
    public static final int status_bar_notification_info_overflow = 2131690061;
  }
  public static final class style {
    public static final int TextAppearance_Compat_Notification = 2131755249;
    public static final int TextAppearance_Compat_Notification_Info = 2131755250;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131755252;
    public static final int TextAppearance_Compat_Notification_Time = 2131755255;
    public static final int TextAppearance_Compat_Notification_Title = 2131755257;
    public static final int Widget_Compat_NotificationActionContainer = 2131755376;
    public static final int Widget_Compat_NotificationActionText = 2131755377;
  }
  public static final class styleable {
    public static final int[] FontFamilyFont = {
      16844082, 16844083, 16844095, 2130968829,
      2130968837, 2130968838
    };
    public static final int FontFamilyFont_android_font = 0;
    public static final int FontFamilyFont_android_fontWeight = 1;
    public static final int FontFamilyFont_android_fontStyle = 2;
    public static final int FontFamilyFont_font = 3;
    public static final int FontFamilyFont_fontStyle = 4;
    public static final int FontFamilyFont_fontWeight = 5;
    public static final int[] FontFamily = {
      2130968831, 2130968832, 2130968833, 2130968834,
      2130968835, 2130968836
    };
    public static final int FontFamily_fontProviderAuthority = 0;
    public static final int FontFamily_fontProviderCerts = 1;
    public static final int FontFamily_fontProviderFetchStrategy = 2;
    public static final int FontFamily_fontProviderFetchTimeout = 3;
    public static final int FontFamily_fontProviderPackage = 4;
    public static final int FontFamily_fontProviderQuery = 5;
  }
}
