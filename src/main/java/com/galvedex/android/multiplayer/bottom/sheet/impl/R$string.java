/*
 * Holds integer string-resource identifiers for the save-homes bottom sheet. These are error
 * messages with personal and shared variants for save and for unsave, a null-collection-id error,
 * and the sheet's title, button, error and collection labels.
 */
package com.galvedex.android.multiplayer.bottom.sheet.impl;

public final class R$string {
  public static int error_null_collection_id = 2132018975;
  
  public static int error_save_personal = 2132018978;
  
  public static int error_save_shared = 2132018979;
  
  public static int error_unsave_personal = 2132018987;
  
  public static int error_unsave_shared = 2132018988;
  
  public static int save_homes_bottom_sheet_done_button = 2132024604;
  
  public static int save_homes_bottom_sheet_error = 2132024605;
  
  public static int save_homes_bottom_sheet_personal_collection = 2132024606;
  
  public static int save_homes_bottom_sheet_shared_collection = 2132024607;
  
  public static int save_homes_bottom_sheet_title = 2132024608;
}
