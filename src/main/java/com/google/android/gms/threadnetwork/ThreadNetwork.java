package com.google.android.gms.threadnetwork;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.threadnetwork.zzy;

/** Entry point to Thread network functionalities. */
public final class ThreadNetwork {

  /**
   * @deprecated Use {@link #getNetworkClient(Activity)}.
   */
  @Deprecated
  public static ThreadNetworkClient getClient(Activity activity) {
    // Builds the same client as getNetworkClient(Activity) with DEFAULT options; keep both in step
    // when construction changes.
    return new zzy(activity, ThreadNetworkClientOptions.DEFAULT);
  }

  /**
   * Creates a {@link ThreadNetworkClient} for the given {@link Activity} with the default
   * {@link ThreadNetworkClientOptions}.
   *
   * @param activity the {@link Activity}.
   * @return a {@link ThreadNetworkClient} instance.
   */
  public static ThreadNetworkClient getNetworkClient(Activity activity) {
    return new zzy(activity, ThreadNetworkClientOptions.DEFAULT);
  }

  /**
   * @deprecated Use {@link #getNetworkClient(Context)}.
   */
  @Deprecated
  public static ThreadNetworkClient getClient(Context context) {
    // Builds the same client as getNetworkClient(Context); keep both in step when construction
    // changes.
    return new zzy(context, ThreadNetworkClientOptions.DEFAULT);
  }

  /**
   * Creates a {@link ThreadNetworkClient} for the given {@link Activity} with {@link
   * ThreadNetworkClientOptions}.
   *
   * @param activity the {@link Activity}.
   * @param options The {@link ThreadNetworkClientOptions} for creating the instance.
   * @return a {@link ThreadNetworkClient} instance.
   */
  public static ThreadNetworkClient getNetworkClient(
      Activity activity, ThreadNetworkClientOptions options) {
    // Options are passed through unchanged; no default is substituted here.
    return new zzy(activity, options);
  }

  /**
   * Creates a {@link ThreadNetworkClient} for the given {@link Context} with the default
   * {@link ThreadNetworkClientOptions}.
   *
   * @param context the application {@link Context}.
   * @return a {@link ThreadNetworkClient} instance.
   */
  public static ThreadNetworkClient getNetworkClient(Context context) {
    // Routes through the two-argument overload, so the Context path has one construction site,
    // unlike the Activity overloads.
    return getNetworkClient(context, ThreadNetworkClientOptions.DEFAULT);
  }

  /**
   * Creates a {@link ThreadNetworkClient} for the given {@link Context} with {@link
   * ThreadNetworkClientOptions}.
   *
   * @param context the application {@link Context}.
   * @param options The {@link ThreadNetworkClientOptions} for creating the instance.
   * @return a {@link ThreadNetworkClient} instance.
   */
  public static ThreadNetworkClient getNetworkClient(
      Context context, ThreadNetworkClientOptions options) {
    return new zzy(context, options);
  }

  /**
   * Holds only static factories, so it is never instantiated.
   */
  private ThreadNetwork() {}
}
