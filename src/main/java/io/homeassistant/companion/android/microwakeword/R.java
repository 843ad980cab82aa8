package io.homeassistant.companion.android.microwakeword;

public final class R {
  private R() {
  }
}
