package com.nortavan.android.base;

public final class R {
  private R() {}
}
