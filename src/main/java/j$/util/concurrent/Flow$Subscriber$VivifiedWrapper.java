package j$.util.concurrent;

import java.util.concurrent.Flow;

/** Wraps instances of {@link Flow.Subscriber} to implement {@link Flow$Subscriber}. */
public final class Flow$Subscriber$VivifiedWrapper implements Flow$Subscriber {
  public final Flow.Subscriber wrappedValue; // Guaranteed non-null

  /**
   * Returns a {@link Flow$Subscriber} wrapping the given {@link Flow.Subscriber}, or {@code null}
   * if the given instance is {@code null}.
   */
  public static Flow$Subscriber convert(Flow.Subscriber subscriber) {
    // Null maps to null, which keeps wrappedValue non-null.
    return subscriber == null ? null : new Flow$Subscriber$VivifiedWrapper(subscriber);
  }

  /**
   * Returns a new Flow$Subscriber wrapping the given Flow.Subscriber. Does not check for a null
   * argument.
   */
  private Flow$Subscriber$VivifiedWrapper(Flow.Subscriber subscriber) {
    wrappedValue = subscriber;
  }

  @Override
  public boolean equals(Object other) {
    if (other instanceof Flow$Subscriber$VivifiedWrapper) {
      other = ((Flow$Subscriber$VivifiedWrapper) other).wrappedValue;
    }
    // A wrapper argument is unwrapped first, so two wrappers of one subscriber compare equal.
    return wrappedValue.equals(other);
  }

  @Override
  public int hashCode() {
    // Delegates so that hashCode stays consistent with the unwrapping equals.
    return wrappedValue.hashCode();
  }

  @Override
  public void onComplete() {
    wrappedValue.onComplete();
  }

  @Override
  public void onError(Throwable throwable) {
    wrappedValue.onError(throwable);
  }

  @Override
  public void onNext(Object item) {
    wrappedValue.onNext(item);
  }

  @Override
  public void onSubscribe(Flow$Subscription subscription) {
    // The subscription is converted back to the type the wrapped subscriber expects.
    wrappedValue.onSubscribe(Flow$Subscription$Wrapper.convert(subscription));
  }
}
