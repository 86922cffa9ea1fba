// Shortened name of Dagger's Preconditions: b(reference, message) = checkNotNull.
package f.b;

public final class f_2 {
  private f_2() {}

  public static <T> T b(T reference, String errorMessage) {
    return dagger.internal.Preconditions.checkNotNull(reference, errorMessage);
  }
}
