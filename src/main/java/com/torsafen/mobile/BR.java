package com.torsafen.mobile;

/**
 * Ids of the data binding variables, the same as DataBinderMapperImpl.InnerBrLookup: 0 is _all
 * (every property), the rest in alphabetical order.
 */
public class BR {
  public static final int _all = 0;

  public static final int act = 1;

  public static final int certName = 2;

  public static final int clickListener = 3;

  public static final int dia = 4;

  public static final int fra = 5;

  public static final int item = 6;

  public static final int itemClick = 7;

  public static final int itemLongClick = 8;

  public static final int onLongClickListener = 9;

  public static final int position = 10;

  public static final int selectIndex = 11;
}
