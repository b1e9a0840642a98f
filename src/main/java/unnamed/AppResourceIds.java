/*
 * Holds integer resource ids as compile-time constants, grouped by resource kind into nested
 * classes for drawables, sign-in colors, strings and styleable attributes. Code reads a value by
 * class and name, and the numbers are fixed here rather than looked up at run time.
 */
package unnamed;

/**
 * Carries no instance state; every member is a static nested class of constants.
 */
public final class AppResourceIds
{
  /**
   * Drawable ids for sign-in button icons and text backgrounds in dark, light, focused, normal and
   * disabled forms, plus small icons. Each is a static final int, so Java copies its value into
   * the code that uses it, and changing a value here needs that code recompiled to take effect.
   */
  public static final class DrawableIds
  {
    public static final int common_full_open_on_phone = 2130837602;
    public static final int common_google_signin_btn_icon_dark = 2130837603;
    public static final int common_google_signin_btn_icon_dark_focused = 2130837604;
    public static final int common_google_signin_btn_icon_dark_normal = 2130837605;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2130837606;
    public static final int common_google_signin_btn_icon_disabled = 2130837607;
    public static final int common_google_signin_btn_icon_light = 2130837608;
    public static final int common_google_signin_btn_icon_light_focused = 2130837609;
    public static final int common_google_signin_btn_icon_light_normal = 2130837610;
    public static final int common_google_signin_btn_icon_light_normal_background = 2130837611;
    public static final int common_google_signin_btn_text_dark = 2130837612;
    public static final int common_google_signin_btn_text_dark_focused = 2130837613;
    public static final int common_google_signin_btn_text_dark_normal = 2130837614;
    public static final int common_google_signin_btn_text_dark_normal_background = 2130837615;
    public static final int common_google_signin_btn_text_disabled = 2130837616;
    public static final int common_google_signin_btn_text_light = 2130837617;
    public static final int common_google_signin_btn_text_light_focused = 2130837618;
    public static final int common_google_signin_btn_text_light_normal = 2130837619;
    public static final int common_google_signin_btn_text_light_normal_background = 2130837620;
    public static final int googleg_disabled_color_18 = 2130837622;
    public static final int googleg_standard_color_18 = 2130837623;
  }
  
  /**
   * Ids named for sign-in button text colors by theme and state, plus one tint. The names overlap
   * with DrawableIds, but these are separate constants with their own values, so a drawable id and
   * a color id of the same name are not interchangeable.
   */
  public static final class SignInIds
  {
    public static final int common_google_signin_btn_text_dark = 2131361894;
    public static final int common_google_signin_btn_text_dark_default = 2131361819;
    public static final int common_google_signin_btn_text_dark_disabled = 2131361820;
    public static final int common_google_signin_btn_text_dark_focused = 2131361821;
    public static final int common_google_signin_btn_text_dark_pressed = 2131361822;
    public static final int common_google_signin_btn_text_light = 2131361895;
    public static final int common_google_signin_btn_text_light_default = 2131361823;
    public static final int common_google_signin_btn_text_light_disabled = 2131361824;
    public static final int common_google_signin_btn_text_light_focused = 2131361825;
    public static final int common_google_signin_btn_text_light_pressed = 2131361826;
    public static final int common_google_signin_btn_tint = 2131361896;
  }
  
  /**
   * String ids for accept and decline labels, Play services enable, install and update prompts,
   * sign-in button labels, calendar and picture-storing prompts, and debug menu entries. Resolving
   * one through resources returns the text for the current locale.
   */
  public static final class StringIds
  {
    public static final int accept = 2131099667;
    public static final int common_google_play_services_enable_button = 2131099668;
    public static final int common_google_play_services_enable_text = 2131099669;
    public static final int common_google_play_services_enable_title = 2131099670;
    public static final int common_google_play_services_install_button = 2131099671;
    public static final int common_google_play_services_install_text = 2131099672;
    public static final int common_google_play_services_install_title = 2131099673;
    public static final int common_google_play_services_notification_ticker = 2131099674;
    public static final int common_google_play_services_unknown_issue = 2131099675;
    public static final int common_google_play_services_unsupported_text = 2131099676;
    public static final int common_google_play_services_update_button = 2131099677;
    public static final int common_google_play_services_update_text = 2131099678;
    public static final int common_google_play_services_update_title = 2131099679;
    public static final int common_google_play_services_updating_text = 2131099680;
    public static final int common_google_play_services_wear_update_text = 2131099681;
    public static final int common_open_on_phone = 2131099682;
    public static final int common_signin_button_text = 2131099683;
    public static final int common_signin_button_text_long = 2131099684;
    public static final int create_calendar_message = 2131099685;
    public static final int create_calendar_title = 2131099686;
    public static final int debug_menu_ad_information = 2131099687;
    public static final int debug_menu_creative_preview = 2131099688;
    public static final int debug_menu_title = 2131099689;
    public static final int debug_menu_troubleshooting = 2131099690;
    public static final int decline = 2131099691;
    public static final int store_picture_message = 2131099694;
    public static final int store_picture_title = 2131099695;
  }
  
  /**
   * Each int array lists attribute ids in a fixed order, and each index constant is a position in
   * its matching array. This is the form used with obtainStyledAttributes to read values from a
   * TypedArray.
   */
  public static final class StyleableIds
  {
    public static final int AdsAttrs_adSize = 0;
    public static final int AdsAttrs_adSizes = 1;
    /**
     * For example, AdsAttrs_adUnitId is 2, so the unit id is read at index 2 of a TypedArray built
     * from AdsAttrs, which matches the array's third entry.
     */
    public static final int AdsAttrs_adUnitId = 2;
    public static final int[] AdsAttrs = { 2130772045, 2130772046, 2130772047 };
    /**
     * Here the order runs the other way: imageAspectRatioAdjust is index 0 and circleCrop is index
     * 2. The index constants, not the order they are listed in, decide which entry each name
     * reads.
     */
    public static final int LoadingImageView_circleCrop = 2;
    public static final int LoadingImageView_imageAspectRatio = 1;
    public static final int LoadingImageView_imageAspectRatioAdjust = 0;
    public static final int[] LoadingImageView = { 2130772198, 2130772199, 2130772200 };
    /**
     * Indexes 0 to 2 read button size, color scheme and scope URIs from a TypedArray built from
     * SignInButton. Adding an attribute would need both a new array entry and a matching index
     * constant.
     */
    public static final int SignInButton_buttonSize = 0;
    public static final int SignInButton_colorScheme = 1;
    public static final int SignInButton_scopeUris = 2;
    public static final int[] SignInButton = { 2130772228, 2130772229, 2130772230 };
  }
}
