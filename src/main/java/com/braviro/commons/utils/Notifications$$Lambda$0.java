package com.braviro.commons.utils;

import android.content.Context;

/**
 * Runnable that holds the flash arguments and passes them to flashLedNow when run.
 */
final class Notifications$$Lambda$0 implements Runnable {

  private Context context;

  private int ledARGB;

  private int ledOffMS;

  private int ledOnMS;

  Notifications$$Lambda$0(Context context, int ledARGB, int ledOffMS, int ledOnMS) {
    super();
    this.context = context;
    this.ledARGB = ledARGB;
    this.ledOffMS = ledOffMS;
    this.ledOnMS = ledOnMS;
  }

  @Override
  public void run() {
    Notifications.flashLedNow(this.context, this.ledARGB, this.ledOffMS, this.ledOnMS);
  }
}
