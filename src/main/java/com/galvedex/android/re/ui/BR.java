/*
 * Integer ids that data binding uses for each bindable name in this module; binding code passes
 * them to setVariable and notifyPropertyChanged to name the property.
 */
package com.galvedex.android.re.ui;

public class BR {
   /**
    * Binding id 0 means every bindable property. It matches entry 0 in
    * DataBinderMapperImpl.InnerBrLookup.
    */
   public static final int _all = 0;

   /**
    * Each value differs from every other, so a change to one property reaches only that property's
    * bindings.
    */
   public static final int collection = 1;

   public static final int emptySection = 2;

   public static final int filter = 3;

   public static final int header = 4;

   public static final int info = 5;

   public static final int isKingfisherMoreFilter = 6;

   public static final int isPswdMaxLenReqMet = 7;

   public static final int isPswdMinLenReqMet = 8;

   public static final int item = 9;

   public static final int listener = 10;

   public static final int mode = 11;

   public static final int model = 12;

   public static final int pswd = 13;

   public static final int pswdHasLettersAndNumbers = 14;

   public static final int pswdMatchesEmail = 15;

   public static final int pswdStrngth = 16;

   public static final int recTag = 17;

   public static final int section = 18;

   public static final int showLdqAttributes = 19;

   public static final int showMultiFamily = 20;

   public static final int showPswdStrength = 21;

   public static final int tab = 22;

   public static final int updatesTabViewModel = 23;

   public static final int viewModel = 24;

   /**
    * The only id out of alphabetical order; at 25 it is the highest.
    */
   public static final int homeCount = 25;
}
