// Shortened name of dagger-android's AndroidInjection: a(activity) = inject(activity).
package dagger.android;

public final class a {
  private a() {}

  public static void a(android.app.Activity activity) {
    AndroidInjection.inject(activity);
  }
}
