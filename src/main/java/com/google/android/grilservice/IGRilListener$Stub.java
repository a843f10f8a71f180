package com.google.android.grilservice;

public abstract class IGRilListener$Stub extends android.os.Binder implements IGRilListener
{
  /**
   * Cast an IBinder object into an com.google.android.grilservice.IGRilListener interface,
   * generating a proxy if needed.
   */
  public static IGRilListener asInterface(android.os.IBinder binder)
  {
    if ((binder==null)) {
      return null;
    }
    // If the binder lives in this process, the local object is returned directly and no parceling
    // happens. Otherwise a proxy wraps the binder.
    android.os.IInterface iin = binder.queryLocalInterface("com.google.android.grilservice.IGRilListener");
    if (((iin!=null)&&(iin instanceof IGRilListener))) {
      return ((IGRilListener)iin);
    }
    return new IGRilListener$Stub$Proxy(binder);
  }
}
