/*
 * Declares the method a Hilt component calls to set the injected fields of a TagReaderActivity.
 */
package io.homeassistant.companion.android.nfc;

public interface TagReaderActivity_GeneratedInjector {
  void injectTagReaderActivity(TagReaderActivity tagReaderActivity);
}
