/*
 * Maps style names to fixed integer resource identifiers. These cover three app themes (base,
 * splash and translucent) and text styles for the toolbar, tabs and a material calendar.
 */
package com.torbedor.aihealth;

public final class R$style {
  public static int AppTheme = 2132017167;

  public static int AppTheme_Splash = 2132017168;

  public static int AppTheme_Translucent = 2132017169;

  public static int MaterialCalendarHeaderTitle = 2132017507;

  public static int TabTextAppearance = 2132017641;

  public static int ThemeMaterialCalendar = 2132017897;

  public static int ToolbarSubTitleTextAppearance = 2132018018;

  public static int ToolbarTitleTextAppearance = 2132018019;
}
