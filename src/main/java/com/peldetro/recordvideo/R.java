package com.peldetro.recordvideo;

public final class R {

	public static final class id {
		public static final int custom = 0x7f0e001c;
		public static final int end_padder = 0x7f0e015a;
		public static final int line1 = 0x7f0e0009;
		public static final int line3 = 0x7f0e000a;
		public static final int normal = 0x7f0e0012;
		public static final int action0 = 0x7f0e014c;
		public static final int notification_main_column = 0x7f0e0151;
		public static final int notification_background = 0x7f0e0156;
		public static final int media_actions = 0x7f0e014e;
		public static final int icon = 0x7f0e0089;
		public static final int status_bar_latest_event_content = 0x7f0e0088;
		public static final int icon_group = 0x7f0e0159;
		public static final int chronometer = 0x7f0e0154;
		public static final int time = 0x7f0e0153;
		public static final int title = 0x7f0e000d;
		public static final int action_container = 0x7f0e0149;
		public static final int right_side = 0x7f0e0152;
		public static final int action_divider = 0x7f0e014f;
		public static final int cancel_action = 0x7f0e014d;
		public static final int text = 0x7f0e000b;
		public static final int info = 0x7f0e0155;
		public static final int notification_main_column_container = 0x7f0e0150;
		public static final int text2 = 0x7f0e000c;
		public static final int italic = 0x7f0e0011;
		public static final int async = 0x7f0e000e;
		public static final int forever = 0x7f0e0010;
		public static final int action_text = 0x7f0e014b;
		public static final int action_image = 0x7f0e014a;
		public static final int actions = 0x7f0e0158;
		public static final int blocking = 0x7f0e000f;
		public static final int right_icon = 0x7f0e0157;
		public static final int image = 0x7f0e00a1;
	}
	public static final class styleable {
		public static final int FontFamilyFont_fontStyle = 0;
		public static final int FontFamilyFont_fontWeight = 2;
		public static final int FontFamilyFont_font = 1;
		public static final int FontFamily_fontProviderAuthority = 0;
		public static final int FontFamily_fontProviderFetchStrategy = 4;
		public static final int FontFamily_fontProviderCerts = 3;
		public static final int FontFamily_fontProviderFetchTimeout = 5;
		public static final int FontFamily_fontProviderPackage = 1;
		public static final int FontFamily_fontProviderQuery = 2;
		public static final int[] FontFamily;
		public static final int[] FontFamilyFont;

		static {
			FontFamily = new int[] {0x7f010036, 0x7f010037, 0x7f010038, 0x7f010039, 0x7f01003a, 0x7f01003b};
			FontFamilyFont = new int[] {0x7f01003c, 0x7f01003d, 0x7f01003e};
		}
	}
	public static final class bool {
		public static final int abc_action_bar_embed_tabs = 0x7f0a0000;
	}
	public static final class xml {
		public static final int file_paths = 0x7f060000;
	}
	public static final class drawable {
		public static final int notification_template_icon_bg = 0x7f020104;
		public static final int notification_bg_normal_pressed = 0x7f0200c3;
		public static final int notification_tile_bg = 0x7f0200c5;
		public static final int notification_bg_normal = 0x7f0200c2;
		public static final int notification_bg = 0x7f0200be;
		public static final int notification_template_icon_low_bg = 0x7f020105;
		public static final int notify_panel_notification_icon_bg = 0x7f0200c6;
		public static final int notification_bg_low = 0x7f0200bf;
		public static final int notification_icon_background = 0x7f0200c4;
		public static final int notification_bg_low_normal = 0x7f0200c0;
		public static final int notification_bg_low_pressed = 0x7f0200c1;
		public static final int notification_action_background = 0x7f0200bd;
	}
	public static final class color {
		public static final int ripple_material_light = 0x7f0b0040;
		public static final int notification_material_background_media_default_color = 0x7f0b003e;
		public static final int secondary_text_default_material_dark = 0x7f0b0041;
		public static final int notification_icon_bg_color = 0x7f0b003d;
		public static final int primary_text_default_material_dark = 0x7f0b003f;
		public static final int secondary_text_default_material_light = 0x7f0b0042;
		public static final int notification_action_color_filter = 0x7f0b0000;
	}
	public static final class dimen {
		public static final int notification_main_column_padding_top = 0x7f080bbd;
		public static final int notification_small_icon_background_padding = 0x7f080c31;
		public static final int notification_right_icon_size = 0x7f080c30;
		public static final int notification_right_side_padding_top = 0x7f080bbb;
		public static final int notification_media_narrow_margin = 0x7f080bbe;
		public static final int notification_large_icon_height = 0x7f080c2e;
		public static final int notification_top_pad = 0x7f080c34;
		public static final int notification_subtext_size = 0x7f080c33;
		public static final int compat_button_inset_horizontal_material = 0x7f080bc4;
		public static final int notification_small_icon_size_as_large = 0x7f080c32;
		public static final int notification_action_icon_size = 0x7f080c2b;
		public static final int compat_control_corner_material = 0x7f080bc8;
		public static final int notification_top_pad_large_text = 0x7f080c35;
		public static final int notification_content_margin_start = 0x7f080bbc;
		public static final int compat_button_inset_vertical_material = 0x7f080bc5;
		public static final int notification_action_text_size = 0x7f080c2c;
		public static final int notification_large_icon_width = 0x7f080c2f;
		public static final int notification_big_circle_margin = 0x7f080c2d;
		public static final int compat_button_padding_horizontal_material = 0x7f080bc6;
		public static final int compat_button_padding_vertical_material = 0x7f080bc7;
	}
	public static final class layout {
		public static final int notification_template_icon_group = 0x7f04005a;
		public static final int notification_template_part_time = 0x7f04005f;
		public static final int notification_template_part_chronometer = 0x7f04005e;
		public static final int notification_action_tombstone = 0x7f040052;
		public static final int notification_template_media_custom = 0x7f04005d;
		public static final int notification_action = 0x7f040051;
		public static final int notification_template_lines_media = 0x7f04005b;
		public static final int notification_template_big_media_custom = 0x7f040056;
		public static final int notification_template_custom_big = 0x7f040059;
		public static final int notification_template_big_media_narrow_custom = 0x7f040058;
		public static final int notification_media_cancel_action = 0x7f040054;
		public static final int notification_template_media = 0x7f04005c;
		public static final int notification_template_big_media = 0x7f040055;
		public static final int notification_template_big_media_narrow = 0x7f040057;
		public static final int notification_media_action = 0x7f040053;
	}
	public static final class string {
		public static final int status_bar_notification_info_overflow = 0x7f090000;
	}
	public static final class attr {
		public static final int fontProviderCerts = 0x7f010039;
		public static final int fontProviderQuery = 0x7f010038;
		public static final int fontProviderFetchTimeout = 0x7f01003b;
		public static final int font = 0x7f01003d;
		public static final int fontWeight = 0x7f01003e;
		public static final int fontProviderFetchStrategy = 0x7f01003a;
		public static final int fontProviderPackage = 0x7f010037;
		public static final int fontStyle = 0x7f01003c;
		public static final int fontProviderAuthority = 0x7f010036;
	}
	public static final class integer {
		public static final int status_bar_notification_info_maxnum = 0x7f0f0005;
		public static final int cancel_button_image_alpha = 0x7f0f0000;
	}
	public static final class style {
		public static final int TextAppearance_Compat_Notification_Time = 0x7f0c0004;
		public static final int TextAppearance_Compat_Notification = 0x7f0c0000;
		public static final int TextAppearance_Compat_Notification_Media = 0x7f0c0003;
		public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f0c0002;
		public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f0c0014;
		public static final int TextAppearance_Compat_Notification_Info = 0x7f0c0001;
		public static final int Widget_Compat_NotificationActionContainer = 0x7f0c0008;
		public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0c0013;
		public static final int TextAppearance_Compat_Notification_Title = 0x7f0c0006;
		public static final int Widget_Compat_NotificationActionText = 0x7f0c0009;
		public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f0c0005;
		public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f0c0007;
	}
}
